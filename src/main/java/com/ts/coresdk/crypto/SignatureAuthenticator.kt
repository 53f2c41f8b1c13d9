package com.ts.coresdk.crypto

import android.content.Context

import java.security.Signature

/**
 * Unlocks a signature before it signs, e.g. through a biometric prompt.
 */
interface SignatureAuthenticator {
    suspend fun authenticateSignature(context: Context, signature: Signature): SignatureAuthenticatorResult
}
