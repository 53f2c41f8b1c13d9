/*
 * Wraps the converted entries as the request body that TSLogServerProvider sends.
 */
package com.ts.coresdk.logger.network

import androidx.annotation.Keep

@Keep
data class ServerLogs(
        val logEntries: List<ServerLogEntry>
)
