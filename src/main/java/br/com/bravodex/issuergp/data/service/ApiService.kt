/*
 * Builds one shared Retrofit client for IssuerGpApi on OkHttp, with timeouts and interceptors for
 * headers, logging and OAuth2. The init block gets two strings from a block decoder keyed by
 * sessionKeys and puts them into the OAuth2 settings. The base URL comes from the issuergp.server
 * system property or, if that is unset, from a second decoder that works one char at a time. Both
 * decoders write their result to out[0] and hold a helper lock, because they use that helper's
 * shared counters.
 */
package br.com.bravodex.issuergp.data.service

import android.graphics.Color
import android.os.Process
import android.view.ViewConfiguration
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2Interceptor
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2InterceptorSettings
import br.com.bravodex.issuergp.data.service.apis.IssuerGpApi
import br.com.bravodex.issuersdk.SboxHelper
import br.com.bravodex.issuersdk.SyncCounterD
import br.com.bravodex.issuersdk.data.services.HeadersInterceptor
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiService {

    /**
     * Round-key table for the block decoder: any non-empty input needs at least 18 entries, 0 to
     * 15 for the rounds and 16 and 17 for the final step.
     */
    var sessionKeys = intArrayOf()

    private val decryptKey: Long = -5059358053986359773L

    fun resetSessionKeys() {
        sessionKeys = intArrayOf()
    }

    /**
     * Reads the ints in pairs as 64-bit blocks and splits each int into high and low 16-bit chars,
     * so encrypted.size must be even. The result is cut to count chars: 4 ints give 8 chars, and a
     * count of 5 keeps the first 5.
     */
    private fun decryptString(encrypted: IntArray, count: Int, out: Array<Any?>) {
        return synchronized(SboxHelper.lock) {
            val result = CharArray(4)
            val output = CharArray(encrypted.size shl 1)
            // Works on a copy, so reverseInts never reorders the shared sessionKeys.
            val roundKeys = sessionKeys.clone()

            SboxHelper.counterC = 0
            while (SboxHelper.counterC < encrypted.size) {
                val word = encrypted[SboxHelper.counterC]
                result[0] = (word shr 0x10).toChar()
                val e1 = result[0]
                result[1] = word.toChar()
                val e2 = result[1]
                result[2] = (encrypted[SboxHelper.counterC + 1] shr 0x10).toChar()
                val e3 = result[2]
                result[3] = encrypted[SboxHelper.counterC + 1].toChar()
                val e4 = result[3]

                SboxHelper.counterB = (e1.code shl 0x10) + e2.code
                SboxHelper.counterE = (e3.code shl 0x10) + e4.code

                SboxHelper.reverseInts(roundKeys)
                var r = 0
                // Sixteen rounds: B is XORed with the round key and passed through sboxRound, the
                // result is XORed with E, and the two halves swap.
                while (r < 16) {
                    SboxHelper.counterB = SboxHelper.counterB xor roundKeys[r]
                    val newB = SboxHelper.sboxRound(SboxHelper.counterB) xor SboxHelper.counterE
                    val temp = SboxHelper.counterB
                    SboxHelper.counterB = newB
                    SboxHelper.counterE = temp
                    r++
                }

                val lastB = SboxHelper.counterB
                val lastE = SboxHelper.counterE
                // After the rounds, each half is XORed with key 16 or 17 and the halves cross
                // over: E comes from B and B from E.
                val finalE = lastB xor roundKeys[16]
                SboxHelper.counterE = finalE
                val finalB = lastE xor roundKeys[17]
                SboxHelper.counterB = finalB

                result[0] = (finalB ushr 16).toChar()
                result[1] = finalB.toChar()
                result[2] = (finalE ushr 16).toChar()
                result[3] = finalE.toChar()

                SboxHelper.reverseInts(roundKeys)
                output[SboxHelper.counterC shl 1] = result[0]
                output[(SboxHelper.counterC shl 1) + 1] = result[1]
                output[(SboxHelper.counterC shl 1) + 2] = result[2]
                output[(SboxHelper.counterC shl 1) + 3] = result[3]
                SboxHelper.counterC += 2
            }
            out[0] = String(output, 0, minOf(count, output.size))
        }
    }

    /**
     * Char i becomes char i XOR (amount * i) XOR the low 32 bits of decryptKey, cut to 16 bits.
     * With amount 3, index 2 is also XORed with 6, while index 0 gets only the key.
     */
    private fun decryptString(key: String, amount: Int, out: Array<Any?>) {
        val keyChars = key.toCharArray()
        return synchronized(SyncCounterD.lock) {
            SyncCounterD.counterC = amount
            val result = CharArray(keyChars.size)

            SyncCounterD.counterD = 0
            while (SyncCounterD.counterD < keyChars.size) {
                val idx = SyncCounterD.counterD
                val modifier = SyncCounterD.counterC * idx
                result[idx] = (keyChars[idx].code xor modifier xor decryptKey.toInt()).toChar()
                SyncCounterD.counterD++
            }
            out[0] = String(result)
        }
    }

    /**
     * Uses a pass-through interceptor when the client secret is empty.
     */
    private val oauth2Interceptor: Interceptor by lazy {
        if (oauth2Settings.clientSecret.isEmpty()) {
            return@lazy BlankInteceptor()
        }
        HstOAuth2Interceptor(oauth2Settings)
    }

    private val retrofit: Retrofit by lazy {
        buildRetrofit()
    }

    val gpApi: IssuerGpApi by lazy {
        retrofit.create(IssuerGpApi::class.java)
    }

    private val oauth2Settings: HstOAuth2InterceptorSettings

    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    init {
        // Client credentials are decrypted at startup
        val k1Array = intArrayOf()
        val k1Out = Array<Any?>(1) { null }
        // The requested length comes from a runtime value, and minOf caps it at the decoded
        // length.
        decryptString(k1Array, 22 + (Process.myTid() shr 0x16), k1Out)
        val key1 = k1Out[0] as String

        val k2Array = intArrayOf()
        val k2Out = Array<Any?>(1) { null }
        decryptString(k2Array, 32 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), k2Out)
        val key2 = k2Out[0] as String

        oauth2Settings = HstOAuth2InterceptorSettings(
            "https://auth.example:9204/issuersdk/auth/token",
            "CLIENT_ID",
            "CLIENT_ID",
            key1,
            "CLIENT_ID",
            key2
        )
    }

    /**
     * Must stay declared after the init block: building it reads oauth2Interceptor, which reads
     * oauth2Settings, and properties initialize in declaration order.
     */
    private val client = OkHttpClient.Builder().run {
        connectTimeout(20, TimeUnit.SECONDS)
        readTimeout(20, TimeUnit.SECONDS)
        // Application interceptors run in the order they are added: headers, then logging, then
        // OAuth2.
        addInterceptor(HeadersInterceptor())
        addInterceptor(interceptor)
        addInterceptor(oauth2Interceptor)
        build()
    }

    private fun buildRetrofit(): Retrofit = Retrofit.Builder().run {
        baseUrl(
            System.getProperty("issuergp.server") ?: "".let { 
                val k = Color.alpha(0) + 63179
                val out = Array<Any?>(1) { null }
                decryptString(it, k, out)
                out[0] as String
            }
        )
        client(client)
        addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().setLenient().create()
            )
        )
        build()
    }

}
