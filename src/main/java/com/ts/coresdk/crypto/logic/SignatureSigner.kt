/*
 * Signs bytes with the private key stored under a key tag and returns the signature as Base64
 * text. The key's algorithm chooses the signature algorithm. The Signature is initialized for
 * signing and then, if one is given, passed to a SignatureAuthenticator, which returns either the
 * Signature to use or a failure. GeneralSecurityException and IOException become Failure results
 * instead of escaping.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context
import android.util.Base64

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.BaseCryptographyOperations
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.SignatureAuthenticatorResult

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Signature

/**
 * Performs a signing flow, using the given `SignatureAuthenticator` when one is provided.
 */
internal object SignatureSigner : BaseCryptographyOperations() {

    override suspend fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        authenticator: SignatureAuthenticator?,
        keyTag: String,
        data: ByteArray
    ): SignWithKeyResult {
        return try {
            val privateKey = loadPrivateKey(context, moduleInfo, keyTag)
            val signature = Signature.getInstance(signatureAlgorithmOf(privateKey.algorithm))
            signature.initSign(privateKey)

            // With no authenticator, the signature initialized above is used as it is.
            val authenticatedSignatureResult = authenticator?.authenticateSignature(
                context,
                signature
            )
                ?: SignatureAuthenticatorResult.Success(signature)

            when (authenticatedSignatureResult) {
                is SignatureAuthenticatorResult.Success -> {

                    val authenticatedSignature = authenticatedSignatureResult.authenticatedSignature
                    // This uses the signature the authenticator returned, which may not be the
                    // same instance created above.
                    authenticatedSignature.update(data)
                    val encodedSignedData =
                        Base64.encodeToString(authenticatedSignature.sign(), Base64.NO_WRAP)

                    SignWithKeyResult.Success(encodedSignedData)
                }
                is SignatureAuthenticatorResult.Failure -> SignWithKeyResult.Failure(
                    authenticatedSignatureResult.error
                )
            }
        } catch (securityException: GeneralSecurityException) {
            SignWithKeyResult.Failure(
                CryptographyActionError.Other(
                    "Could not sign data!${securityException.message}",
                    securityException
                )
            )
        } catch (ioException: IOException) {
            // When the exception has no message, toString turns it into the text null.
            SignWithKeyResult.Failure(
                CryptographyActionError.Other(
                    ioException.message.toString(),
                    ioException
                )
            )
        }
    }
}
