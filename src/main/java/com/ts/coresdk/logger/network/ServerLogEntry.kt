/*
 * One log record of an upload body; @Keep stops code shrinking from renaming its fields.
 */
package com.ts.coresdk.logger.network

import androidx.annotation.Keep

@Keep
data class ServerLogEntry(
    val severity: Int,
    val text: String,
    val category: String,
    val className: String,
    val methodName: String
)
