/*
 * Sets up SDK logging through the HSTLog library and routes level-coded calls to it.
 * initializeLogger points HSTLog at a folder under the app's private files directory, stamped with
 * a device description, and starts LCM on that same folder with a logger that forwards LCM's debug
 * and error output back into HSTLog. hstLog then dispatches each call by a numeric level code.
 */
package br.com.bravodex.issuersdk.utils

import android.content.Context
import android.os.Build
import android.util.Log

import br.com.bravodex.logconsumer.core.LCM
import br.com.bravodex.logconsumer.data.model.LCMLogger
import br.com.bravodex.logconsumer.data.model.LCMSettings
import br.com.bravodex.logconsumer.util.HSTLog

import java.io.File

internal object HelperLog {
    private val TAG = "HelperLog"


    /**
     * Builds a header of Android release, SDK level, manufacturer, model and SDK version; any
     * exception yields an empty string.
     */
    private fun getDeviceInfoString(): String {
        try {
            val version = Build.VERSION.RELEASE.toString()
            val sdk = Build.VERSION.SDK_INT.toString()
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return ("ANDROID " + version + " ("
                    + sdk + "), " + manufacturer + " " + model + ", IssuerSDK "
                    + "1.0.6")
        } catch (e: Exception) {
            Log.e(TAG, "Error while getting deviceInfo: " + e.message)
            return ""
        }

    }

    /**
     * Codes: 0 warn, 1 info, 2 debug, 3 error, 4 error with exception, 5 object dump; other codes
     * are ignored, and the object and exception are used only by codes 5 and 4.
     */
    fun hstLog(type: Int, tag: String, location: String, `object`: Any? = null, e: Exception? = null) {
        when (type) {
            0 -> HSTLog.w(tag, location)
            1 -> HSTLog.i(tag, location)
            2 -> HSTLog.d(tag, location)
            3 -> HSTLog.e(tag, location)
            // Code 4 always passes an exception, building a placeholder when none is given.
            4 -> HSTLog.e(tag, location, e ?: Exception("internalCode: 99"))
            5 -> HSTLog.o(tag, location, `object`)
            else -> {
            }
        }
    }

    fun initializeLogger(context: Context) {
        // When filesDir is null, the concatenation yields the path "null/issuer-sdk".
        val mainDirectoryLog = context.filesDir?.absolutePath + "/issuer-sdk"
        HSTLog.initialize(
                getDeviceInfoString(),
                "issuer_sdk",
                mainDirectoryLog,
                512,
                5)

        LCM.initialize(
                context,
                LCMSettings(
                        File(mainDirectoryLog),
                        "",
                        "issuersdk",
                        true,
                        object : LCMLogger {
                            override fun d(tag: String, message: String) {
                                HSTLog.d(tag, message)
                            }

                            override fun e(tag: String, message: String, e: Exception?) {
                                // HSTLog.e is always given an exception, so a missing one is
                                // replaced by one carrying the message.
                                HSTLog.e(tag, message, e ?: Exception(message))
                            }
                        }))
    }
}
