/*
 * Receives the KeyPairResult of a key pair action, success or error.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface ICryptographyCallback {
    fun onKeyPairResult(result: KeyPairResult)
}
