/*
 * Holds every setting that shapes a built Retrofit; as a data class, equal field values resolve to
 * one cached instance.
 */
package com.ts.coresdk.network.remote.controller

import androidx.annotation.Keep

@Keep
data class RetroFitDispatcherKey(
    val baseUrl: String,
    val forbiddenUrls: List<String>?,
    val gzipEnabled: Boolean?,
    val additionalHeaders: Map<String, String>?,
    val maxParallelRequest: Int?,
    val retryCount: Int?,
    val connectionTimeoutInSeconds: Long?,
    val name: String?
)
