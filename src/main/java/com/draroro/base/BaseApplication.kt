package com.draroro.base

import android.app.Application
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's Application base: it runs initApp once, and on an uncaught exception writes the stack
 * trace to files/crash/, tells onCrash and onCrashLogSaved, then lets the previous handler act.
 */
abstract class BaseApplication : Application() {

    abstract fun initApp()

    abstract fun onCrash(t: Thread, e: Throwable)

    abstract fun onCrashLogSaved(it: File)

    override fun onCreate() {
        super.onCreate()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            onCrash(t, e)
            try {
                val dir = File(filesDir, "crash").apply { mkdirs() }
                val name = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
                val file = File(dir, "$name.log")
                file.writeText(e.stackTraceToString())
                onCrashLogSaved(file)
            } catch (ignored: Exception) {
            }
            previous?.uncaughtException(t, e)
        }
        initApp()
    }
}
