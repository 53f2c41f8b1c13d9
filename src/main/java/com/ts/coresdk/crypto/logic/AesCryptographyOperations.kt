/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. Both methods decode the
 * same Base64 key and IV literals on every call, so text from encrypt passes back through decrypt
 * unchanged. Ciphertext travels as Base64 text. The key-pair methods keep no state: loading yields
 * null, clearing and generating do nothing, and signing returns a failure result.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context
import android.util.Base64

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class AesCryptographyOperations : CryptographyOperations {
    override fun loadKeyPair(
        context: Context,
        moduleInfo: ITSModuleInfo,
        keyTag: String
    ): TSKeypairData? {
        return null
    }

    override fun clearKey(keyTag: String) {
    }

    // AES/CBC encryption with a fixed key and IV, Base64 encoded
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun encrypt(
        context: Context,
        stringToEncrypt: String,
        moduleInfo: ITSModuleInfo
    ): String {
        val secretKey = "YOUR_BASE64_AES_KEY"
        val iv = "Db/Z63B2kNWz1WvyfNnVdQ=="
        val cipher: Cipher
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The decoded key length must be 16, 24 or 32 bytes, or cipher.init throws
        // InvalidKeyException. The same literal appears in decrypt, and the two must match for
        // decryption to succeed.
        val secretKeySpec = SecretKeySpec(Base64.decode(secretKey, Base64.DEFAULT), "AES")
        val ivParameterSpec = IvParameterSpec(Base64.decode(iv, Base64.DEFAULT))
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
        // toByteArray encodes as UTF-8, which matches String(bytes) in decrypt. PKCS5 padding
        // always adds at least one byte and rounds up to the next 16-byte block, so a 4-byte input
        // gives 16 ciphertext bytes and a 16-byte input gives 32.
        val encryptedBytes = cipher.doFinal(stringToEncrypt.toByteArray())
        // Base64.DEFAULT wraps long output and ends it with a newline. Decrypt decodes with the
        // same flag, which accepts those line breaks.
        val encryptedData: String = android.util.Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        return encryptedData
    }

    // reverses encrypt: Base64 decoding, then AES/CBC decryption with the same key and IV
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun decrypt(
        context: Context,
        stringToDecrypt: String,
        moduleInfo: ITSModuleInfo
    ): String {
        val secretKey = "YOUR_BASE64_AES_KEY"
        val iv = "Db/Z63B2kNWz1WvyfNnVdQ=="
        val cipher: Cipher
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val secretKeySpec = SecretKeySpec(Base64.decode(secretKey, Base64.DEFAULT), "AES")
        val ivParameterSpec = IvParameterSpec(Base64.decode(iv, Base64.DEFAULT))
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
        // The input must be Base64 of whole 16-byte blocks made with this key and IV. Otherwise
        // doFinal throws IllegalBlockSizeException or BadPaddingException, which reaches the
        // caller as declared.
        val decryptedBytes = cipher.doFinal(Base64.decode(stringToDecrypt, Base64.DEFAULT))
        val decryptedPin: String = String(decryptedBytes)
        return decryptedPin
    }

    override fun generateKeys(
        context: Context,
        moduleInfo: ITSModuleInfo,
        keyTag: String,
        useBiometricAuthentication: Boolean,
        alias: String,
        listener: Encryptor.GenerateKeysListener
    ) {
    }

    override suspend fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        authenticator: SignatureAuthenticator?,
        keyTag: String,
        data: ByteArray
    ): SignWithKeyResult {
        // The unsupported case comes back as a Failure value rather than an exception, so callers
        // handle it on the same path as other signing errors.
        return SignWithKeyResult.Failure(CryptographyActionError.Other("Not Supported", null))
    }
}
