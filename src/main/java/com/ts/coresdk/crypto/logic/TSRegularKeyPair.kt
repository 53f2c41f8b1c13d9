/*
 * Binds TSKeyPair to plain callbacks for keys that need no biometric step. It supplies no
 * SignatureAuthenticator and converts each sign outcome into a CryptographySignResult that is
 * passed to the callback.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.TSKeyPair
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.CryptographySignResult
import com.ts.coresdk.crypto.api.ICryptographyRegularSignCallback
import com.ts.coresdk.crypto.api.TSCryptographySignCallback

/**
 * The type arguments fix the context, result and callback types that the base class works with.
 */
class TSRegularKeyPair(
    context: Context,
    private val moduleInfo: ITSModuleInfo,
    keyTag: String,
    keyStoreAliasData: Encryptor.PublicKeyData
) : TSKeyPair<Context, CryptographySignResult, ICryptographyRegularSignCallback>(context, moduleInfo, keyTag, keyStoreAliasData) {

    // return the SignatureAuthenticator instance depending on the type of callback received
    // in this case, null is returned as this type of key is not locked to biometric operations.
    override fun signatureAuthenticator(callback: ICryptographyRegularSignCallback): SignatureAuthenticator? {
        return null
    }

    // return the result of the sign flow to the callback
    override fun returnSignResult(
        result: CryptographyBiometricSignResult,
        callback: ICryptographyRegularSignCallback
    ) {
        // onResult is called once per returnSignResult call, for both success and failure.
        callback.onResult(
            when (result) {
                is CryptographyBiometricSignResult.Failure -> {
                    // An Other error keeps its message and throwable. An UnKnown error keeps only
                    // its message. Any other error kind becomes "internal error" with no
                    // throwable. A null message becomes an empty string, so an UnKnown with no
                    // message gives Failure("", null).
                    when (result.error) {
                        is CryptographyActionError.Other -> CryptographySignResult.Failure(
                            result.error.errorMsg ?: "",
                            result.error.t
                        )
                        is CryptographyActionError.UnKnown -> CryptographySignResult.Failure(
                            result.error.errorMsg ?: "",
                            null
                        )
                        else -> CryptographySignResult.Failure("internal error", null)
                    }
                }
                is CryptographyBiometricSignResult.Success -> CryptographySignResult.Success(result.signedString)
            }
        )
    }
}
