package com.ts.coresdk.logger.tags

import android.content.Context

import com.ts.coresdk.ITSModuleInfo

/**
 * The module info under which the preference store encrypts values and logs.
 */
object LogTag : ITSModuleInfo {
    override fun tenantID(): String = ""

    override fun subSystemName(): String = "prefs"

    override fun endpointIgnoreList(context: Context): List<String>? = null

    override fun isLoggerEnabled(context: Context): Boolean = false

    override fun version(): String = "1.0.20"
}
