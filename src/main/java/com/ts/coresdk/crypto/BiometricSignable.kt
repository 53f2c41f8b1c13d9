package com.ts.coresdk.crypto

import androidx.annotation.Keep

/**
 * A stored key pair that can sign: its id and its public key.
 */
@Keep
interface BiometricSignable {
    val keyId: String

    fun getPublicKeyData(): String
}
