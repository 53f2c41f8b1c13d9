/*
 * Identifies a stored key pair by keyTag, derives its keyId as a SHA-256 hex digest of the public
 * key text, and routes signing through TSCryptographyManagerImp. sign wraps the caller's callback
 * in an inner listener. When the result arrives, that listener hands it and the same callback to
 * the subclass's returnSignResult. Subclasses supply signatureAuthenticator and returnSignResult.
 */
package com.ts.coresdk.crypto

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.TSCryptographySignCallback
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Formatter

@Keep
abstract class TSKeyPair<CONTEXT : Context, RESULT, CALLBACK : TSCryptographySignCallback<RESULT>>
internal constructor(context: Context, module: ITSModuleInfo, internal val keyTag: String,
                     private val publicKeyData: Encryptor.PublicKeyData
) : BiometricSignable {

    /**
     * keyId is computed once, during construction. If hashing throws, the error is logged, the
     * block yields null, and the !! makes the constructor throw.
     */
    override val keyId: String = run {
        val appContext = context.applicationContext

        val bytes = publicKeyData.data.toByteArray(Charset.forName("UTF-8"))

        val builder = StringBuilder()
        for (byte in bytes) {
            // Bytes 0x00 to 0x7F each become two hex digits, so 'A' (0x41) gives "41".
            builder.append(Integer.toHexString(byte.toInt()).padStart(2, '0').uppercase())
        }
        val pubKeyHex = builder.toString()

        try {
            val sha256: MessageDigest = MessageDigest.getInstance("SHA256")
            val bytesPub = ByteArray(pubKeyHex.length / 2)
            var i = 0
            run {
                var j = 0
                // Decodes the hex back into bytes, two digits per byte, so for ASCII key text
                // bytesPub holds the same bytes as the UTF-8 encoding.
                while (j < pubKeyHex.length) {
                    bytesPub[i] =
                        ((Character.digit(pubKeyHex[j], 16) shl 4)
                                + Character.digit(pubKeyHex[j + 1], 16)).toByte()
                    i++
                    j += 2
                }
            }
            val keyDigest = sha256.digest(bytesPub)

            val formatter = Formatter()
            // Each digest byte is written as two lowercase hex digits, giving a 64-character
            // keyId.
            for (b in keyDigest) {
                formatter.format("%02x", b)
            }

            val sign = formatter.toString()
            formatter.close()
            sign
        } catch (e: Throwable) {
            TSLog.e(appContext, module, "failed to sign data", e)
            null
        }
    }!!

    override fun getPublicKeyData(): String {
        return publicKeyData.data
    }


    abstract fun signatureAuthenticator(callback: CALLBACK) : SignatureAuthenticator?

    abstract fun returnSignResult(result : CryptographyBiometricSignResult, callback: CALLBACK )

    open fun sign(context: CONTEXT, module: ITSModuleInfo, data: ByteArray, callback: CALLBACK) {

        // The authenticator from signatureAuthenticator may be null and is passed through
        // unchanged.
        TSCryptographyManagerImp.signWithKey(context, module, signatureAuthenticator(callback), keyTag, data, CryptographySignCallbackImp(callback))

    }

    inner class CryptographySignCallbackImp(val callback:  TSCryptographySignCallback<RESULT> ) : CryptographySignResultListener {

        override fun onSignResult( result: CryptographyBiometricSignResult) {

            // The wrapped callback is the CALLBACK given to sign, so the cast restores its type
            // for the subclass.
            this@TSKeyPair.returnSignResult(result,  callback as CALLBACK)

        }
    }


}
