package com.ts.coresdk.logger

import android.content.Context

import com.ts.coresdk.ITSModuleInfo

/**
 * The module info of the core SDK's own log lines.
 */
sealed class LoggerModuleInfo : ITSModuleInfo {
    object CoreSdk : LoggerModuleInfo() {
        override fun tenantID(): String = ""

        override fun subSystemName(): String = "coreSdk"

        override fun endpointIgnoreList(context: Context): List<String>? = null

        /**
         * The core's own lines go to Logcat only, so logging a send never starts another send.
         */
        override fun isLoggerEnabled(context: Context): Boolean = false

        override fun version(): String = "1.0.20"
    }
}
