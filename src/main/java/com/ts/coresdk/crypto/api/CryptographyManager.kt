/*
 * Gives SDK modules one entry point to their signing key pair and to string encryption, all
 * through SignatureSigner. loadKeyForSign looks up the pair under a tag, the device key's by
 * default, and generates a new pair under that same tag when none is stored. In each case the
 * callback gets either a TSRegularKeyPair built from the tag and public key, or an error. encrypt
 * and decrypt forward straight to SignatureSigner.
 */
package com.ts.coresdk.crypto.api

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.CryptographyError
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.logic.SignatureSigner
import com.ts.coresdk.crypto.logic.TSRegularKeyPair

/**
 * The SDK modules' entry to their keys: the signing key pair and string encryption.
 */
@Keep
object CryptographyManager {
    /**
     * The key tag used when the caller names none: the device's own key.
     */
    const val DEVICE_KEY_TAG = "ts_device_key"

    /**
     * Loads the signing key pair under signKey, generating it on first use; the callback gets it
     * or the key store error.
     */
    @JvmStatic
    fun loadKeyForSign(
        applicationContext: Context,
        signKey: String?,
        moduleInfo: ITSModuleInfo,
        callback: IKeyPairSCryptographyCallback
    ) {
        // A null signKey falls back to the device key, so modules that name no tag share one key
        // pair.
        val keyTag = signKey ?: DEVICE_KEY_TAG
        try {
            // Lookup failures, such as a key store that won't load, are caught below and reported
            // to the callback, not thrown.
            val existing = SignatureSigner.loadKeyPair(applicationContext, moduleInfo, keyTag)
            if (existing != null) {
                callback.onFetchKeyPair(
                    RegularKeyPairResult.Success(TSRegularKeyPair(applicationContext, moduleInfo, keyTag, existing.publicKeyData))
                )
                // Returning here keeps an existing pair from being replaced by a newly generated
                // one.
                return
            }
            // keyTag is passed both as the tag and as the alias, so the generated pair is found by
            // the same lookup on the next call.
            SignatureSigner.generateKeys(applicationContext, moduleInfo, keyTag, false, keyTag, object : Encryptor.GenerateKeysListener {
                override fun onKeysGenerated(result: KeyPairResult) {
                    // The else branch maps any other KeyPairResult kind to a key store error, so
                    // the callback gets an answer for each result.
                    callback.onFetchKeyPair(
                        when (result) {
                            is KeyPairResult.Success -> RegularKeyPairResult.Success(
                                TSRegularKeyPair(applicationContext, moduleInfo, keyTag, result.keypairData.publicKeyData)
                            )
                            is KeyPairResult.Error -> RegularKeyPairResult.Error(result.error)
                            else -> RegularKeyPairResult.Error(CryptographyError.KeyStoreError("Unknown key pair result", null))
                        }
                    )
                }
            })
        } catch (t: Throwable) {
            // A throwable with no message gets a fixed text; the callback receives this error
            // instead of the call throwing.
            callback.onFetchKeyPair(RegularKeyPairResult.Error(CryptographyError.KeyStoreError(t.message ?: "Could not load key pair", t)))
        }
    }

    /**
     * Whatever SignatureSigner.encrypt returns, null included, reaches the caller unchanged, so
     * callers must handle null.
     */
    @JvmStatic
    fun encrypt(context: Context, data: String, moduleInfo: ITSModuleInfo): String? =
        SignatureSigner.encrypt(context, data, moduleInfo)

    /**
     * Like encrypt, passes SignatureSigner's result through unchanged, null included.
     */
    @JvmStatic
    fun decrypt(context: Context, data: String, moduleInfo: ITSModuleInfo): String? =
        SignatureSigner.decrypt(context, data, moduleInfo)
}
