/*
 * Sets up the application process: installs multidex and, on some devices, halts the finalizer
 * watchdog before anything else runs. It then publishes the instance through a companion property
 * and, in the main process only, tracks the started activity. Each started activity is also pushed
 * into UserSession.instance. While no config is held there, a config fetch starts and its
 * subscription is handed to the activity through addDisposable.
 */
package com.selvavio.chaozhi.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.multidex.MultiDex
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.selvavio.chaozhi.network.ApiRepository
import com.selvavio.chaozhi.network.UserSession
import com.draroro.base.BaseActivity
import com.draroro.base.BaseApplication
import java.io.File
import java.lang.reflect.Field
import kotlin.properties.Delegates

class App : BaseApplication() {

    /**
     * Last activity to reach onActivityStarted; onActivityDestroyed clears it only when that same
     * activity is still held, so a newer one is not dropped.
     */
    var currentActivity: Activity? = null

    companion object {
        /**
         * Delegates.notNull makes reading instance before onCreate assigns it throw
         * IllegalStateException instead of returning null.
         */
        private val instanceDelegate = Delegates.notNull<App>()
        var instance: App by instanceDelegate
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so secondary dex files are loaded before onCreate or any class
        // from them is touched.
        MultiDex.install(this)
        stopFinalizerWatchdog()
    }

    override fun initApp() {}

    override fun onCrash(t: Thread, e: Throwable) {
    }

    override fun onCrashLogSaved(it: File) {
    }

    private fun getCurrentProcessName(): String {
        val pid = android.os.Process.myPid()
        val mActivityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in mActivityManager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        // Empty result when no running process matches this pid, which makes the comparison in
        // onCreate fail and skips callback registration.
        return ""
    }

    // Stops the finalizer watchdog daemon on OPPO devices
    fun stopFinalizerWatchdog() {
        try {
            if (Build.MANUFACTURER.equals("OPPO", ignoreCase = true)) {
                // Reaches the hidden daemon by reflection, taking stop from its superclass and the
                // singleton from the INSTANCE field; any missing member or access failure lands in
                // the catch and only prints the trace.
                val clazz = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
                val method = clazz.superclass.getDeclaredMethod("stop")
                method.setAccessible(true)
                val field: Field = clazz.getDeclaredField("INSTANCE")
                field.setAccessible(true)
                val target = field.get(null)
                method.invoke(target)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Only the process named after the package registers callbacks, so other processes of the
        // app skip activity tracking and the config fetch.
        if (packageName == getCurrentProcessName()) {
            registerLifecycleCallbacks()
        }
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
                UserSession.instance.currentActivity = activity
                // Because an error leaves config null, the fetch is retried on every later start
                // until one succeeds; activities that are not BaseActivity never trigger it.
                if (UserSession.instance.config == null) {
                    if (activity is BaseActivity<*>) {
                        val d = activity as BaseActivity<*>
                        val cb = ApiRepository.getInstance().fetchConfig()
                        cb.onSuccess {
                            UserSession.instance.config = it
                        }
                        cb.onError {}
                        // Both callbacks are attached before subscribe is called, and the
                        // resulting subscription is passed to the activity through addDisposable.
                        d.addDisposable(cb.subscribe())
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Identity checks keep a later-started activity in place when an earlier one is
                // destroyed after it.
                if (currentActivity === activity) {
                    currentActivity = null
                }
                if (UserSession.instance.currentActivity === activity) {
                    UserSession.instance.currentActivity = null
                }
            }

        })
    }

    /**
     * Glide's annotation processor needs an annotated AppGlideModule subclass to generate its API
     * for the app.
     */
    @GlideModule
    class MyAppGlideModule : AppGlideModule()
}
