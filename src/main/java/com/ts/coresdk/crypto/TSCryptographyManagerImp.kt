/*
 * Bridges SignatureSigner.signWithKey to a listener: signWithKey launches a coroutine on the
 * Default dispatcher and returns at once, so the listener is called on a background thread, not
 * the caller's.
 */
package com.ts.coresdk.crypto

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.logic.SignWithKeyResult
import com.ts.coresdk.crypto.logic.SignatureSigner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the signing flow off the calling thread and hands its result to the listener.
 */
internal object TSCryptographyManagerImp {
    fun signWithKey(
        context: Context,
        module: ITSModuleInfo,
        authenticator: SignatureAuthenticator?,
        keyTag: String,
        data: ByteArray,
        listener: CryptographySignResultListener
    ) {
        // Each call makes its own scope; nothing here keeps or cancels it, so the signing runs to
        // its end.
        CoroutineScope(Dispatchers.Default).launch {
            val result = SignatureSigner.signWithKey(context, module, authenticator, keyTag, data)
            // The two SignWithKeyResult cases map one to one onto the public result, keeping the
            // signature string or the error.
            listener.onSignResult(
                when (result) {
                    is SignWithKeyResult.Success -> CryptographyBiometricSignResult.Success(result.signedString)
                    is SignWithKeyResult.Failure -> CryptographyBiometricSignResult.Failure(result.error)
                }
            )
        }
    }
}
