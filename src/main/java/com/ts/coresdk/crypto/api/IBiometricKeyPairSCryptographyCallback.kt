/*
 * Receives the KeyPairActionResult of fetching a key pair.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface IBiometricKeyPairSCryptographyCallback {
    fun onFetchKeyPair(result: KeyPairActionResult)
}
