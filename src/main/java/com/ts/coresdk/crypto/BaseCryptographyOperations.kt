/*
 * Implements the key pair operations on the Android key store and hands string encryption to one
 * AesCryptographyOperations instance. A stored pair is found by the tag it is kept under:
 * loadKeyPair reads the public key from that entry's certificate and Base64 encodes its X.509 form
 * without line breaks, and loadPrivateKey gives subclasses the private key for signing.
 * generateKeys keeps the new EC pair under alias, so loadKeyPair and loadPrivateKey find it later
 * only when alias equals keyTag. It reports success or failure to the listener instead of
 * throwing.
 */
package com.ts.coresdk.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.api.KeyPairResult
import com.ts.coresdk.crypto.logic.AesCryptographyOperations
import com.ts.coresdk.crypto.logic.CryptographyOperations
import com.ts.coresdk.crypto.logic.TSKeypairData

import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.UnrecoverableKeyException

/**
 * Key pairs kept in the Android key store under their key tag (EC P-256, for signing). Strings are
 * encrypted as AesCryptographyOperations does.
 */
abstract class BaseCryptographyOperations : CryptographyOperations {
    private val aes = AesCryptographyOperations()

    /**
     * Each call gets and loads a fresh instance; load(null) must run before any entry is read, and
     * this key store takes no input stream.
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    override fun loadKeyPair(context: Context, moduleInfo: ITSModuleInfo, keyTag: String): TSKeypairData? {
        // No certificate under the tag means no pair is stored; null then lets the caller generate
        // one.
        val certificate = keyStore().getCertificate(keyTag) ?: return null
        return TSKeypairData(keyTag, Encryptor.PublicKeyData(Base64.encodeToString(certificate.publicKey.encoded, Base64.NO_WRAP)))
    }

    override fun clearKey(keyTag: String) {
        // Any failure, a missing entry or a key store that won't load, is swallowed, so clearing
        // an unknown tag does nothing.
        runCatching { keyStore().deleteEntry(keyTag) }
    }

    override fun encrypt(context: Context, stringToEncrypt: String, moduleInfo: ITSModuleInfo): String? =
        aes.encrypt(context, stringToEncrypt, moduleInfo)

    override fun decrypt(context: Context, stringToDecrypt: String, moduleInfo: ITSModuleInfo): String? =
        aes.decrypt(context, stringToDecrypt, moduleInfo)

    /**
     * The pair is stored under alias; with useBiometricAuthentication each use needs the user.
     */
    override fun generateKeys(
        context: Context,
        moduleInfo: ITSModuleInfo,
        keyTag: String,
        useBiometricAuthentication: Boolean,
        alias: String,
        listener: Encryptor.GenerateKeysListener
    ) {
        // A failure to get the generator, build the spec or generate becomes a KeyPairResult.Error
        // instead of propagating.
        val result = try {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEY_STORE)
            // The spec's alias decides where the key store keeps the pair; its purposes limit the
            // key to signing and verifying with SHA-256 digests.
            generator.initialize(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setUserAuthenticationRequired(useBiometricAuthentication)
                    .build()
            )
            val pair = generator.generateKeyPair()
            // The result carries keyTag, not alias, with the public key's X.509 encoding in Base64
            // without line wraps.
            KeyPairResult.Success(TSKeypairData(keyTag, Encryptor.PublicKeyData(Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP))))
        } catch (t: Throwable) {
            // A throwable without a message gets a fixed text, so the error's message is never
            // null.
            KeyPairResult.Error(CryptographyError.KeyStoreError(t.message ?: "Could not generate keys", t))
        }
        // The listener is called on the calling thread, after generation has finished or failed.
        listener.onKeysGenerated(result)
    }

    /**
     * Throws UnrecoverableKeyException when the tag has no entry or the entry is not a private
     * key, because the safe cast then yields null.
     */
    protected fun loadPrivateKey(context: Context, moduleInfo: ITSModuleInfo, keyTag: String): PrivateKey =
        keyStore().getKey(keyTag, null) as? PrivateKey ?: throw UnrecoverableKeyException("No private key for $keyTag")

    /**
     * The signature algorithm for a key algorithm, e.g. "EC" gives "SHA256withECDSA".
     */
    protected fun signatureAlgorithmOf(keyAlgorithm: String): String = when (keyAlgorithm) {
        // Any other key algorithm name is appended as it stands, so "RSA" gives "SHA256withRSA".
        KeyProperties.KEY_ALGORITHM_EC -> "SHA256withECDSA"
        else -> "SHA256with$keyAlgorithm"
    }

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
