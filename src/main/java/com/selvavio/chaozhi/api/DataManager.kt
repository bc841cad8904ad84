/*
 * Keeps the app's session and settings in the default SharedPreferences of the Application given
 * to init, exposed through one shared instance. Every preference read and write goes through that
 * context, so init must run before any other member is used. The token and the current user are
 * also cached in fields: reads fill the cache from preferences when it is empty, and writes update
 * the field and the stored copy together. Writes use apply, so the in-memory preferences change at
 * once while the disk write happens in the background.
 */
package com.selvavio.chaozhi.api

import android.annotation.SuppressLint
import android.app.Application
import android.preference.PreferenceManager
import android.text.TextUtils
import com.selvavio.chaozhi.api.bean.UserBean
import com.draroro.utils.JSONUtils

/**
 * 数据管理类
 */
class DataManager private constructor() {


    /**
     * Null until init. It holds the Application, which lives for the whole process.
     */
    private var context: Application? = null
    private var curUser: UserBean? = null
    /**
     * Starts empty so that the first getToken call loads the value from preferences.
     */
    private var token: String? = ""

    /**
     * 获取登录信息
     */
    val loginInfo: Array<String>
        get() {
            // Two slots: index 0 is the account and index 1 is the password. Each is an empty
            // string when nothing was saved.
            val info = arrayOf("", "")
            info[0] = PreferenceManager.getDefaultSharedPreferences(context).getString("loginAccount", "")
            info[1] = PreferenceManager.getDefaultSharedPreferences(context).getString("loginPassword", "")
            return info
        }

    /**
     * Parses the JSON stored under "user", falling back to "{}" when no user was ever saved.
     */
    private val user: UserBean?
        get() = JSONUtils.fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString("user", "{}"), UserBean::class.java)

    fun init(context: Application) {
        this.context = context

    }

    /**
     * 获取当前用户
     */
    fun getCurUser(): UserBean? {
        // Preferences are read only while the cache is null. Once a user is cached, later changes
        // to the stored JSON are not seen here.
        if (curUser == null) {
            curUser = user
        }
        return curUser
    }

    /**
     * 设置当前用户
     */
    fun setCurUser(user: UserBean) {
        this.curUser = user
        // Updates the cache and the stored copy together, so a new process sees the same user
        // through the user getter.
        saveUser(user)
    }

    private fun saveUser(user: UserBean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user", JSONUtils.toJson(user)).apply()
    }

    /**
     * 是否登录
     */
    val isLogin: Boolean
        get() = !TextUtils.isEmpty(getToken())

    /**
     * 获取token
     */
    fun getToken(): String? {
        // The check covers both null and empty. After clearToken sets the field to null, each call
        // re-reads preferences and returns null until saveToken stores a value.
        if (TextUtils.isEmpty(token)) {
           token= PreferenceManager.getDefaultSharedPreferences(context).getString("token", null)
        }
        return token
    }

    fun saveToken(token: String?) {
        this.token =token
        // Passing null to putString removes the key, so saveToken(null) leaves no stored token.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("token", token).apply()
    }

    fun clearToken() {
        this.token = null
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("token").apply()
    }

    fun saveLoginInfo(loginAccount: String, loginPassword: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("loginAccount", loginAccount).putString("loginPassword", loginPassword).apply()
    }

    /**
     * True until saveFirst stores false; no member here sets it back.
     */
    val isFirst: Boolean
        get() = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isFirst", true)

    fun saveFirst() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isFirst", false).apply()
    }

    /**
     * Returns -1 when no subject has been saved.
     */
    val subjectId: Int
        get() = PreferenceManager.getDefaultSharedPreferences(context).getInt("subject", -1)

    fun saveSubjectId(subjectId: Int) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("subject", subjectId).apply()
    }

    /**
     * Falls back to "0" both when the key is missing and when the stored value is null.
     */
    val wifi: String
        get() = PreferenceManager.getDefaultSharedPreferences(context).getString("wifi", "0") ?: "0"

    fun saveWifi(wifi: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("wifi", wifi).apply()
    }

    fun saveBaseUrl(base_url: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("base_url", base_url).apply()
    }

    fun saveH5Url(h5_url: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("h5_url", h5_url).apply()
    }

    val baseUrl: String
        get() = "https://api.example/"

    val h5Url: String
        get() = "https://m.example/"

    /**
     * The lint suppression covers the context held by this static instance; init stores an
     * Application there.
     */
    companion object {
        /**
         * 单例
         */
        @SuppressLint("StaticFieldLeak")
        val instance = DataManager()
    }

}
