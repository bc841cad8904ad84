/*
 * Kotlin extensions for dp-to-pixel conversion, the app version name, hiding the soft keyboard and
 * toasts. JvmName makes Java callers reach them through AndroidUtilsKt.
 */
@file:JvmName("AndroidUtilsKt")

package com.draroro.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

fun Context.dpToPx(dp: Float): Int {
  // toInt truncates: 10dp at density 1.5 gives 15px, and 3dp gives 4.5, which becomes 4.
  return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
          dp,
          resources.displayMetrics).toInt()
}

fun Context.getAppVersionName(): String {
  try {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    return packageInfo.versionName
  } catch (e: Exception) {
    e.printStackTrace()
    return ""
  }
}

/**
 * 隐藏虚拟键盘
 */
fun View.hideSoftKeyboard() {
  (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
          this.windowToken, 0)
}


/**
 * JvmOverloads also gives Java callers a version without duration.
 */
@JvmOverloads
fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
  Toast.makeText(this, message, duration).show()
}
