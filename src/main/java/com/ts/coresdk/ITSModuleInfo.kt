package com.ts.coresdk

import android.content.Context

import androidx.annotation.Keep

/**
 * Describes the SDK module that logs, stores and sends data: its tenant, sub-system name, version
 * and logging settings.
 */
@Keep
interface ITSModuleInfo {
    fun tenantID(): String

    fun subSystemName(): String

    /**
     * URL parts whose requests are refused; null filters nothing.
     */
    fun endpointIgnoreList(context: Context): List<String>?

    fun isLoggerEnabled(context: Context): Boolean

    fun version(): String
}
