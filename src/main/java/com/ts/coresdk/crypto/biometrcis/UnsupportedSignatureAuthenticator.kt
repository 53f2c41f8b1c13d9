/*
 * Implements SignatureAuthenticator without signing or prompting the user; every call returns a
 * Failure carrying an Other error.
 */
package com.ts.coresdk.crypto.biometrcis

import android.content.Context
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.SignatureAuthenticatorResult
import com.ts.coresdk.crypto.logic.CryptographyActionError
import java.security.Signature

internal class UnsupportedSignatureAuthenticator : SignatureAuthenticator {
    /**
     * Context and signature are ignored, so the result is the same for any input.
     */
    override suspend fun authenticateSignature(
        context: Context,
        signature: Signature
    ): SignatureAuthenticatorResult {

        return SignatureAuthenticatorResult.Failure(
            error = CryptographyActionError.Other("Not supported", null)
        )
    }

    internal class NoOp
}
