package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

import com.ts.coresdk.crypto.logic.CryptographyActionError

/**
 * The outcome of a signing flow: the Base64 signature or the error.
 */
@Keep
sealed interface CryptographyBiometricSignResult {
    @Keep
    data class Success(val signedString: String) : CryptographyBiometricSignResult

    @Keep
    data class Failure(val error: CryptographyActionError) : CryptographyBiometricSignResult
}
