package br.com.bravodex.hstoauth2client.util

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

object OkHttpUtil {

    /**
     * Returns a copy of [client] that only uses the [ConnectionSpec.MODERN_TLS] connection spec.
     * @param client the client to restrict
     * @return the resulting OkHttpClient
     */
    @JvmStatic
    fun enforceOkHttpSecurity(client: OkHttpClient): OkHttpClient {
        val cm = ConnectionSpec.MODERN_TLS
        // With no CLEARTEXT spec in the list, plain http requests from the returned client fail.
        val specs = listOf(
            cm
        )
        // newBuilder shares the original client's pool and dispatcher; only the returned copy is
        // restricted.
        val res = client.newBuilder()
            .connectionSpecs(specs) // only allow the MODERN_TLS settings
            .build()
        return res
    }

}
