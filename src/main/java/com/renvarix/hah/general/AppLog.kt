/*
 * Writes message at debug level under tag in Logcat.
 */
package com.renvarix.hah.general

import android.util.Log

fun appLog(tag: String, message: String) {
    Log.d(tag, message)
}
