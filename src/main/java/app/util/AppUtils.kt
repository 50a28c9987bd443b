/*
 * Kotlin top-level forms of the AppUtilsKt helpers, seen from Java as AppUtils; all forward to
 * AppUtilsKt except logInfo, which calls Log.i itself.
 */
@file:JvmName("AppUtils")

package app.util

import android.util.Log

// Kotlin forms of the AppUtilsKt helpers.

fun showToast(message: String) = AppUtilsKt.showToast(message)

fun logErrorTagged(message: String, tag: String) = AppUtilsKt.logErrorTagged(message, tag)

fun checkLogArgs(message: String, tag: String) = AppUtilsKt.checkLogArgs(message, tag)

/**
 * Calls here and below that give no tag log under SFA.
 */
fun logDebug(message: String, tag: String = "SFA") = AppUtilsKt.logDebug(message, tag)

fun logError(message: String, tag: String = "SFA") = AppUtilsKt.logErrorTagged(message, tag)

fun logInfo(message: String, tag: String = "SFA") {
    Log.i(tag, message)
}
