/*
 * Routes the SDK's logging into HSTLog and sets up both HSTLog and LCM. hstLog picks an HSTLog
 * level from a numeric type. initializeLogger builds one directory path under the app's files dir
 * and gives it to HSTLog with a device description. It then passes the same path as a File to LCM,
 * along with an LCMLogger adapter that forwards debug and error calls back to HSTLog.
 */
package br.com.bravodex.issuergp.util

import android.os.Build
import android.util.Log
import br.com.bravodex.issuergp.core.internal.IssuerGpInstance
import br.com.bravodex.logconsumer.core.LCM
import br.com.bravodex.logconsumer.data.model.LCMLogger
import br.com.bravodex.logconsumer.data.model.LCMSettings
import br.com.bravodex.logconsumer.util.HSTLog
import java.io.File

object HelperLog {

    private val TAG = "HelperLog"

    private fun getDeviceInfoString(): String {
        try {
            return java.lang.StringBuilder()
                .append("ANDROID ")
                .append(Build.VERSION.RELEASE.toString())
                .append(" (")
                .append(Build.VERSION.SDK_INT.toString())
                .append("), ")
                .append(Build.MANUFACTURER)
                .append(' ')
                .append(Build.MODEL)
                .append(", IssuerGooglePay 1.0.3")
                .toString()
        } catch (e: Exception) {
            // A failure here yields an empty description instead of propagating, so
            // initializeLogger still proceeds.
            Log.e(TAG, "Error while getting deviceInfo: ${e.message}")
            return ""
        }
    }

    // logType: 0 warning, 1 info, 2 debug, 3 error, 4 error with exception, 5 object; others are ignored
    fun hstLog(
        logType: Int,
        tag: String,
        message: String,
        obj: Any? = null,
        ex: Exception? = null
    ) {
        when (logType) {
            0 -> HSTLog.w(tag, message)
            1 -> HSTLog.i(tag, message)
            2 -> HSTLog.d(tag, message)
            3 -> HSTLog.e(tag, message)
            4 -> {
                // A missing exception is replaced by a placeholder so HSTLog.e always receives a
                // throwable.
                HSTLog.e(tag, message, ex ?: Exception("internalCode: 99"))
                return
            }
            5 -> HSTLog.o(tag, message, obj)
        }
    }


    fun initializeLogger(
        appInfo: IssuerGpInstance
    ) {
        // For example, a files dir of /data/app/files gives /data/app/files/issuer-gp, and this
        // one path feeds both HSTLog and LCM.
        val temporaryPath = StringBuilder().append(appInfo.context.filesDir?.absolutePath).append("/issuer-gp").toString()

        val logger = object : LCMLogger {
            override fun d(tag: String, message: String) {
                HSTLog.d(tag, message)
            }

            override fun e(
                tag: String,
                message: String,
                throwable: Exception?
            ) {
                // Like type 4 in hstLog, a null throwable becomes an Exception carrying the same
                // message.
                HSTLog.e(tag, message, throwable ?: Exception(message))
            }
        }
        HSTLog.initialize(
            getDeviceInfoString(),
            "issuer_gp",
            temporaryPath,
            512,
            5
        )
        LCM.initialize(
            appInfo.context,
            LCMSettings(
                File(temporaryPath),
                "lcmlogissuersdk.zip",
                "issuersdk",
                true,
                logger
            )
        )
    }
}
