/*
 * OkHttp interceptor that passes each request on unchanged.
 */
package br.com.bravodex.issuergp.data.service

import okhttp3.Interceptor
import okhttp3.Response

class BlankInteceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
