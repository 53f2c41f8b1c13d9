/*
 * Adds two headers to each outgoing request before passing it on: a fresh random UUID as the
 * request ID and the API key from Config.
 */
package br.com.bravodex.issuersdk.data.services

import br.com.bravodex.issuersdk.utils.Config
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadersInterceptor: Interceptor {
    enum class HeaderParams(val headerName: String) {
        REQUEST_ID("requestID"),
        API_KEY("apiKey")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // addHeader appends, so a header already present with this name is kept alongside the new
        // one.
        builder.addHeader(HeaderParams.REQUEST_ID.headerName, UUID.randomUUID().toString())
        builder.addHeader(HeaderParams.API_KEY.headerName, Config.apiKey())
        return chain.proceed(builder.build())
    }
}
