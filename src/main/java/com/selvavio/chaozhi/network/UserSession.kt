/*
 * Holds process-wide login and app state as one shared instance. A few values live in memory:
 * context, server URLs, config, current activity, token, user and the login flag. Most others are
 * read and written straight through the default SharedPreferences. Before init, appContext is
 * null, so preference calls and deviceId cannot work. Token and user load lazily from preferences
 * when the cached value is empty, and their setters update memory and storage together;
 * navigateToLoginOrHome ends a session by clearing the token and opening the next screen.
 */
package com.selvavio.chaozhi.network

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.selvavio.chaozhi.api.bean.ConfigBean
import com.selvavio.chaozhi.api.bean.UserBean
import com.draroro.frame.StringIds
import com.draroro.utils.JSONUtils
import com.draroro.util.getAppVersionName
import java.util.UUID

class UserSession private constructor() {
    private var appContext: Application? = null
    var baseUrl: String = ""
        private set
    var h5BaseUrl: String = ""
        private set
    /**
     * App assigns this when a config fetch succeeds; the custom setter only stores the value.
     */
    var config: ConfigBean? = null
        set(value) {
            field = value
        }

    var currentActivity: Activity? = null

    /**
     * Starts as an empty string, which getToken treats like null, so the first read still loads
     * from preferences.
     */
    private var token: String? = ""

    private var user: UserBean? = null
    /**
     * Chooses the branch in navigateToLoginOrHome; false sends the user to the login screen.
     */
    private var loggedIn = false
    private var lastNavigationTime = 0L // 上次跳转时间

    fun getWifi(): String {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getString("wifi", "0")
            ?: "0"
    }

    fun getSubject(): Int {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getInt("subject", -1)
    }

    fun setSubject(subject: Int) {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putInt("subject", subject).apply()
    }

    fun getProductId(): Int {
        // The key is per user id, so id 42 gives productId_42; a null id yields the single key
        // productId_null.
        val uid = getUser()?.id
        return PreferenceManager.getDefaultSharedPreferences(appContext)
            .getInt("productId_$uid", 0)
    }

    fun setProductId(productId: Int) {
        val uid = getUser()?.id
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putInt("productId_$uid", productId)
            .apply()
    }

    fun getAppVersion(): String {
        return appContext?.getAppVersionName() ?: ""
    }

    fun getStringResource(id: Int): String {
        return appContext?.getString(id) ?: ""
    }


    /**
     * Returns two entries in fixed order, account then password, each empty when nothing was
     * saved.
     */
    fun getSavedCredentials(): Array<String> {
        val phoneNumber = PreferenceManager.getDefaultSharedPreferences(appContext).getString("loginAccount", "")
        val password = PreferenceManager.getDefaultSharedPreferences(appContext).getString("loginPassword", "")
        return arrayOf(phoneNumber ?: "", password ?: "")
    }

    fun setWifi(wifi: String) {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putString("wifi", wifi).apply()
    }

    fun getUser(): UserBean? {
        // Loads once from preferences; loadUser falls back to an empty UserBean, so after the
        // first call the result is never null.
        if (user == null) {
            this.user = loadUser()
        }
        return user
    }

    private fun saveUser(user: UserBean) {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putString("user", JSONUtils.toJson(user)).apply()
    }

    private fun loadUser(): UserBean {
        val userStr = PreferenceManager.getDefaultSharedPreferences(appContext).getString("user", "{}")
        // A missing entry (default {}) and a null parse result both end as a blank UserBean rather
        // than null.
        return JSONUtils.fromJson(userStr ?: "{}", UserBean::class.java) ?: UserBean()
    }

    fun setUser(user: UserBean) {
        this.user = user
        saveUser(user)
    }


    fun navigateToLoginOrHome() {
        // 防止快速重复调用
        val currentTime = System.currentTimeMillis()
        // Calls within 1000 ms of the last accepted one return early; a second call 400 ms later
        // neither clears the token nor navigates.
        if (currentTime - lastNavigationTime < 1000) { // 1秒内防止重复
            return
        }
        lastNavigationTime = currentTime

        // The token is cleared before the activity check, so it is dropped even when no activity
        // is available to navigate from.
        clearToken()

        try {

            val activity = currentActivity ?: return // 获取当前 Activity
            val intent = Intent()

            // The login screen is named by a fixed class name, while MainActivity is resolved
            // under the running package name and gets the boolean extra logout set to true.
            if (!loggedIn) {
                // 如果未登录，跳转到登录界面
                intent.setClassName(
                    activity,
                    "com.selvavio.chaozhi.module.login.LoginActivity"
                )
                currentActivity?.startActivity(intent)


            } else {
                // 如果已登录，跳转到主界面并传递退出标志
                intent.setClassName(activity, activity.packageName + ".module.home.MainActivity")
                intent.putExtra("logout", true)
                currentActivity?.startActivity(intent)
            }

        } catch (e: Exception) {
            // Any failure starting the activity, such as an unresolved class, is only printed.
            e.printStackTrace()
        }

    }

    fun clearToken() {
        token = null
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .remove("token").apply()
    }

    fun isToastShown(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("toastShow", false)
    }

    fun markToastShown() {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putBoolean("toastShow", true).apply()
    }

    val webUrl: String
        get() {
            val baseUrl = instance.h5BaseUrl
            // The host is chosen by h5BaseUrl prefix: t- or mtest selects the test hosts over
            // plain http, uat- the uat hosts, and anything else production.
            return if (baseUrl.startsWith("t-") || baseUrl.startsWith("mtest")) {
                if (baseUrl.startsWith("xuezhi")) {
                    "http://uat-m.studyway.example/"
                } else "http://t-m.learnhub.example/"
            } else if (baseUrl.startsWith("uat-")) {
                if (baseUrl.startsWith("xuezhi")) {
                    "https://uat-m.studyway.example/"
                } else "https://uat-m.learnhub.example/"
            } else {
                if (baseUrl.startsWith("xuezhi")) {
                    "https://m.studyway.example/"
                } else "https://m.learnhub.example/"
            }
        }

    val apiUrl: String
        get() {
            val baseUrl = instance.baseUrl
            // The same prefix rule is applied to baseUrl: t- gives the test API, uat- the uat API,
            // and any other value, including the empty default before init, production.
            return if (baseUrl.startsWith("t-")) {
                "https://t-api.learnhub.example/"
            } else if (baseUrl.startsWith("uat-")) {
                "https://uat-api.learnhub.example/"
            } else {
                "https://api.learnhub.example/"
            }
        }

    val deviceId: String?
        get() {
            var deviceID: String? = ""
            // The permission check dereferences appContext, so reading deviceId before init throws
            // NullPointerException.
            val mgr = ContextCompat.checkSelfPermission(
                appContext!!,
                Manifest.permission.READ_PHONE_STATE
            )
            if (mgr == PackageManager.PERMISSION_GRANTED) {
                try {
                    val telephonyManager = appContext!!
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // the IMEI is read but not used; the id below always comes from preferences
                    telephonyManager.deviceId
                } catch (ignore: Exception) {
                }
            }
            if (TextUtils.isEmpty(deviceID)) {
                // A random UUID with dashes removed gives 32 hex characters and serves only as the
                // default when no id is stored.
                val uuid: String = UUID.randomUUID().toString().replace("-", "")
                deviceID = PreferenceManager.getDefaultSharedPreferences(appContext)
                    .getString("deviceId", uuid)
                // Equality with the fresh UUID means nothing was stored, so it is saved; a stored
                // id will not match a new random UUID, so it is never rewritten.
                if (deviceID == uuid) {
                    PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                        .putString("deviceId", deviceID).apply()
                }
            }
            return deviceID
        }

    fun getChannel(): String {
        // The channel comes from the string resource StringIds.resourceId; "1" is returned only
        // when init has not supplied a context.
        return appContext?.getString(StringIds.resourceId) ?: "1"
    }

    fun getToken(): String? {
        // A null or empty cached token triggers a preference read, so after clearToken the next
        // call returns null until setToken runs.
        if (TextUtils.isEmpty(token)) {
            token = PreferenceManager.getDefaultSharedPreferences(appContext).getString("token", null)
        }
        return token
    }

    fun setToken(token: String?) {
        this.token = token
        // Putting null under token makes SharedPreferences drop the key, the same effect as
        // clearToken.
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putString("token", token).apply()
    }

    /**
     * Only stores references and does no I/O; it must precede members that touch preferences,
     * resources or deviceId.
     */
    fun init(context: Application, baseUrl: String, h5Url: String) {
        appContext = context
        this.baseUrl = baseUrl
        h5BaseUrl = h5Url
    }

    val isFirstLaunch: Boolean
        get() = PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("isFirst", true)

    fun markFirstLaunchDone() {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putBoolean("isFirst", false).apply()
    }

    fun hasToken(): Boolean {
        return !TextUtils.isEmpty(getToken())
    }


     fun saveLoginCredentials( loginAccount: String, loginPassword: String) {
        // Account and password go to the default preferences, where getSavedCredentials reads them
        // back.
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putString("loginAccount", loginAccount)
            .putString("loginPassword", loginPassword).apply()
    }


    companion object {
        /**
         * The single instance is created when the companion loads; it keeps an Application and an
         * Activity, which is what the lint suppression covers.
         */
        @SuppressLint("StaticFieldLeak")
        val instance = UserSession()
    }
}
