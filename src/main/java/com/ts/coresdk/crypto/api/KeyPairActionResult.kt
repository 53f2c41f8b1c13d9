/*
 * Key pair action outcome: success holds a nullable BiometricSignable, so it may carry no key, or
 * an error wraps BaseCryptographyError.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.BiometricSignable

@Keep
interface KeyPairActionResult {
    @Keep
    data class Success(val keyPair: BiometricSignable?) : KeyPairActionResult

    @Keep
    data class Error(val error: BaseCryptographyError) : KeyPairActionResult
}
