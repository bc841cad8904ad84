/*
 * Holds one shared Gson instance and wraps serialization and parsing around it. The instance is
 * set up so that a JSON object read as a LinkedHashMap keeps whole numbers as Int or Long instead
 * of Double. Both fromJson overloads return null instead of throwing when parsing fails. Because
 * gson is a var, replacing it changes the behaviour of every method here.
 */
package com.draroro.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Modifier
import java.lang.reflect.Type

object JSONUtils {

    // Maps keep numbers as Int, Long or Double instead of Gson's default Double
    var gson: Gson = GsonBuilder().registerTypeAdapter(
        LinkedHashMap::class.java,
        object : JsonDeserializer<LinkedHashMap<String, Any>> {
            override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
            ): LinkedHashMap<String, Any> {
                val dataMap = linkedMapOf<String, Any>()
                // Only primitive values at this object's own level are typed by this loop;
                // objects, arrays and nulls go to the branch below.
                for ((key, value) in json.asJsonObject.entrySet()) {
                    if (value.isJsonPrimitive) {
                        val primitive = value.asJsonPrimitive
                        when {
                            primitive.isBoolean -> dataMap[key] = primitive.asBoolean
                            primitive.isString -> dataMap[key] = primitive.asString
                            else -> {
                                // Each number tries the narrowest exact type first: 5 and 2.0
                                // become Int, 3000000000 overflows intValueExact and becomes Long,
                                // and 1.5 fails both exact conversions and becomes Double.
                                val decimalValue = primitive.asBigDecimal
                                try {
                                    dataMap[key] = decimalValue.intValueExact()
                                } catch (e: ArithmeticException) {
                                    try {
                                        dataMap[key] = decimalValue.longValueExact()
                                    } catch (e: Exception) {
                                        dataMap[key] = decimalValue.toDouble()
                                    }
                                }
                            }
                        }
                    } else {
                        // Non-primitive values are handed back to Gson as Any, so they are decoded
                        // by Gson's handling for Any rather than by this loop.
                        dataMap[key] = context.deserialize(value, Any::class.java)
                    }
                }
                return dataMap
            }
        }
    ).disableHtmlEscaping().excludeFieldsWithModifiers(
        Modifier.STATIC,
        Modifier.TRANSIENT
    ).create()

    fun toJson(o: Any): String {
        return gson.toJson(o)
    }

    @Suppress("unchecked_cast")
    fun <T> fromJson(json: String, classOfT: Class<T>): T? {
        // Any exception, including malformed JSON or a type mismatch, turns into null, so callers
        // cannot tell a failure from a JSON null.
        return try {
            gson.fromJson(json, classOfT) as T?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * This overload takes a Type, for generic targets such as lists; T is inferred at the call
     * site.
     */
    fun <T> fromJson(json: String, typeOfT: Type): T? {
        return try {
            gson.fromJson(json, typeOfT)
        } catch (e: Exception) {
            null
        }
    }

    fun toJsonTree(o: Any): JsonElement {
        return gson.toJsonTree(o)
    }
}
