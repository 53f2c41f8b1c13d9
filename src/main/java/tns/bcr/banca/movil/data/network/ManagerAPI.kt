/*
 * Builds and caches two Retrofit clients: one for the bank service API, with certificate pinning,
 * a rewritten User-Agent and 60-second timeouts, and one for the IP lookup service, with 30-second
 * timeouts and plain-string responses. Each getter returns its cached service proxy when one is
 * set. Otherwise it builds its Retrofit instance once and creates the proxy from it. Both clients
 * accept RxJava2 and LiveData return types from their service interfaces.
 */
package tns.bcr.banca.movil.data.network

import android.os.Build

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import tns.bcr.banca.movil.BCRMovil
import tns.bcr.banca.movil.data.network.util.LiveDataCallAdapterFactory
import tns.bcr.banca.movil.util.ExceptionManager
import tns.bcr.banca.movil.util.SSLPinningUtil

object ManagerAPI {
    /**
     * TIMEOUT is for the bank client and IP_TIMEOUT for the IP client, each in seconds, and each
     * is applied to connect, read and write.
     */
    private val TIMEOUT = 60
    private val IP_TIMEOUT = 30
    // The system properties bcr.base.url and bcr.ip.url point the clients at another server (the
    // local stand-in that the start and the tests run); the pins below stay for the real host.
    private val BASE_URL = System.getProperty("bcr.base.url") ?: "https://mobile.bank.example/app/"
    private val CHECK_IP_URL = System.getProperty("bcr.ip.url") ?: "https://checkip.amazonaws.com/"
    /**
     * These Retrofit instances and service proxies are held for the life of the process; once set,
     * they are never rebuilt or cleared.
     */
    private var NetworkClient: Retrofit? = null
    private var NetworkIPClient: Retrofit? = null
    private var bcrServiceAPI: BCRServiceAPI? = null
    private var IPServiceAPI: AmazonServiceAPI? = null

    /**
     * Returns the bank service proxy; the first call builds the OkHttp client and the Retrofit
     * instance, and later calls get the same proxy back.
     */
    @JvmStatic
    fun getBCRServiceAPI(): BCRServiceAPI?{
        if(bcrServiceAPI != null)
            return bcrServiceAPI

        if(NetworkClient == null){

            val logging = HttpLoggingInterceptor().apply {
                setLevel(HttpLoggingInterceptor.Level.BASIC)
            }

            val client = OkHttpClient.Builder()

            val pinner = CertificatePinner.Builder()
            val defaultArr = SSLPinningUtil.pinnedHashes
            // Only the first two entries of pinnedHashes are pinned to the bank host, so the array
            // must hold at least two; a certificate chain that matches neither makes calls to that
            // host fail.
            for (i in 0 until 2) {
                pinner.add("mobile.bank.example", "sha256/" + defaultArr[i])
            }
            client.certificatePinner(pinner.build())

            client.addInterceptor(logging)
            // OkHttp runs application interceptors in the order they are added, so logging sees
            // the request before this header change, and the printing interceptor after it sees
            // the new value.
            client.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain) : Response {
                    val original = chain.request()
                    // If reading the app version or the build fields throws, the exception is
                    // recorded and the header is sent with an empty value.
                    var userAgent = ""
                    try {
                        userAgent = "BankApp/Android GMS/" + BCRMovil.instance.appVersion +
                                " - (Android " + Build.VERSION.RELEASE + ", " + Build.BRAND + ", " + Build.MODEL + ")"
                    }catch (e: Exception){
                        ExceptionManager.recordException(e)
                    }

                    // Removing the header before adding it keeps a single User-Agent header, not a
                    // second one next to any default.
                    val request = original.newBuilder()
                            .removeHeader("User-Agent")
                            .addHeader("User-Agent", userAgent)
                            .build()

                    return chain.proceed(request)
                }
            })
            // Writes the final User-Agent to standard output for each request; the request itself
            // passes on unchanged.
            client.addInterceptor(object : Interceptor{
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()

                    val userAgent = original.header("User-Agent")

                    if(userAgent != null){
                        println("User-Agent: $userAgent")

                    }

                    return chain.proceed(original)
                }

            })
            client.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            client.readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            client.writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)

            // Responses are parsed as JSON with Gson, and the call adapter factories are tried in
            // order, RxJava2 first.
            NetworkClient =  Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory())
                    .build();
        }
        // Runs only while the proxy is unset, so the proxy is created once per process.
        bcrServiceAPI = NetworkClient!!.create(BCRServiceAPI::class.java)
        return bcrServiceAPI

    }


    /** The address that the IP lookup asks, on the IP client's base URL. */
    @JvmStatic
    fun getIpUrl(): String = CHECK_IP_URL

    /**
     * Returns the IP lookup proxy, built lazily like the bank proxy but without pinning or the
     * User-Agent rewrite.
     */
    @JvmStatic
    fun getIPServiceAPI(): AmazonServiceAPI?{
        if(IPServiceAPI != null)
            return IPServiceAPI

        if(NetworkIPClient == null){

            // BODY logs full headers and bodies for requests and responses, unlike the BASIC level
            // on the bank client.
            val logging = HttpLoggingInterceptor().apply {
                setLevel(HttpLoggingInterceptor.Level.BODY)
            }

            val client = OkHttpClient.Builder()

            client.addInterceptor(logging)
            client.connectTimeout(IP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            client.readTimeout(IP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            client.writeTimeout(IP_TIMEOUT.toLong(), TimeUnit.SECONDS)

            // Scalars conversion hands the lookup's text response back as a plain String or
            // primitive instead of parsing JSON.
            NetworkIPClient =  Retrofit.Builder()
                    .baseUrl(CHECK_IP_URL)
                    .client(client.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory())
                    .build();
        }
        IPServiceAPI = NetworkIPClient!!.create(AmazonServiceAPI::class.java)
        return IPServiceAPI
    }
}
