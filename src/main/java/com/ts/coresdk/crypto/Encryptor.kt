package com.ts.coresdk.crypto

import androidx.annotation.Keep

import com.ts.coresdk.crypto.api.KeyPairResult

/**
 * The types that key generation hands back.
 */
@Keep
object Encryptor {
    /**
     * A public key, Base64 encoded from its X.509 form.
     */
    @Keep
    data class PublicKeyData(val data: String)

    /**
     * Gets the generated key pair or the error that stopped it.
     */
    @Keep
    interface GenerateKeysListener {
        fun onKeysGenerated(result: KeyPairResult)
    }
}
