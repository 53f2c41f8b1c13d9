/*
 * Sealed error type that carries a message and an optional cause; key-store failures are its only
 * subtype.
 */
package com.ts.coresdk.crypto

import androidx.annotation.Keep

@Keep
sealed class CryptographyError(open val error: String , open val t: Throwable? ) {
    data class KeyStoreError(override val error : String  , override val t: Throwable? ) : CryptographyError(error , t)
}
