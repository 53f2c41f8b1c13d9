/*
 * Dispatcher settings where every field is optional and defaults to null, so unset options stay
 * distinguishable from set ones.
 */
package com.ts.coresdk

import androidx.annotation.Keep

@Keep
data class RetrofitDispatcherFullConfig(
    val maxParallelRequest: Int? = null,
    val name: String? = null,
    val retryCount: Int? = null,
    val connectionTimeoutInSeconds: Long? = null,
    val forbiddenUrls: List<String>? = null,
    val gzipEnabled: Boolean? = null,
    val additionalHeaders: Map<String, String>? = null
)
