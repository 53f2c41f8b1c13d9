/*
 * Outcome of preparing a signature: either a Signature ready for use, or a failure that wraps a
 * CryptographyActionError.
 */
package com.ts.coresdk.crypto

import androidx.annotation.Keep
import com.ts.coresdk.crypto.logic.CryptographyActionError
import java.security.Signature

@Keep
sealed interface SignatureAuthenticatorResult {

    @Keep
    data class Success(val authenticatedSignature: Signature) : SignatureAuthenticatorResult

    @Keep
    data class Failure(val error: CryptographyActionError) : SignatureAuthenticatorResult
}
