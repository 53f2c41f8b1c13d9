/*
 * Builds one shared OkHttp client and, from it, one Retrofit instance for the issuer server given
 * by Config. Two API proxies come from that instance, one for the live paths and one for the mock
 * paths. Every request passes through the interceptors in the order they are added: headers first,
 * then logging, then OAuth2.
 */
package br.com.bravodex.issuersdk.data.services

import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2Interceptor
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2InterceptorSettings
import br.com.bravodex.issuersdk.data.services.apis.IsdkApi
import br.com.bravodex.issuersdk.data.services.apis.MockedIsdkApi
import br.com.bravodex.issuersdk.utils.Config
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiService {

    private val interceptor = HttpLoggingInterceptor()
    private val oauth2Settings : HstOAuth2InterceptorSettings

    /**
     * Kotlin initialises an object's members in textual order, so this block runs before client is
     * built below. Moving client above it would pass an unset oauth2Settings to
     * HstOAuth2Interceptor.
     */
    init {
        // Full request and response bodies are logged only when Config.isRelease is false.
        interceptor.level =
            if (!Config.isRelease) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        oauth2Settings = HstOAuth2InterceptorSettings(
            "${Config.issuerServer()}${Config.oauthPath()}",
            "issuersdk",
            "issuersdk",
            Config.oathPassword(),
            "issuersdk",
            Config.oauthClientSecret()
        )
    }

    internal val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(HeadersInterceptor())
        .addInterceptor(interceptor)
        .addInterceptor(HstOAuth2Interceptor(oauth2Settings))
        .build()

    /**
     * Built on first use of either proxy. Lenient Gson accepts loosely formed JSON in responses.
     */
    internal val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Config.issuerServer())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    val isdkApi: IsdkApi by lazy {
        retrofit.create(IsdkApi::class.java)
    }

    val mockedIsdkApi: MockedIsdkApi by lazy {
        retrofit.create(MockedIsdkApi::class.java)
    }
}
