package com.ts.coresdk.network.gzip

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the configured headers to every request; with gzipEnabled the body is sent gzipped and
 * marked with Content-Encoding: gzip. A request that already has a Content-Encoding is left as is.
 */
class HeaderInterceptor(
    private val gzipEnabled: Boolean?,
    private val additionalHeaders: Map<String, String>?
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        additionalHeaders?.forEach { (name, value) -> builder.header(name, value) }
        val body = original.body
        if (gzipEnabled == true && body != null && original.header("Content-Encoding") == null) {
            builder.header("Content-Encoding", "gzip")
                .method(original.method, GzipRequestBody(body))
        }
        return chain.proceed(builder.build())
    }
}
