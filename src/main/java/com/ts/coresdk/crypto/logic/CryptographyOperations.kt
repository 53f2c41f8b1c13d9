package com.ts.coresdk.crypto.logic

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * CryptographyOperations
 *
 * An interface which has some core operations that involve the keys. Like loading the key pair, and then sign, encrypt or decrypt with them.
 */
@Keep
interface CryptographyOperations {

    /**
     * loadKeyPair
     *
     * - Find the key pair saved under the given keyTag.
     *
     * @param keyTag - the identifier for which the keys are saved.
     * @return the TSKeypairData with the private and public keys, or null.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun loadKeyPair(context: Context, moduleInfo: ITSModuleInfo, keyTag: String): TSKeypairData?

    /**
     * clearKey
     *
     * - Remove the application's key pair associated with the specified keyTag.
     * @param keyTag -  the identifier for which the keys are saved.
     *
     */
    fun clearKey(keyTag: String)

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(context: Context, stringToEncrypt: String, moduleInfo: ITSModuleInfo): String?

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(context: Context, stringToDecrypt: String, moduleInfo: ITSModuleInfo): String?

    fun generateKeys(
        context: Context,
        moduleInfo: ITSModuleInfo,
        keyTag: String,
        useBiometricAuthentication: Boolean,
        alias: String,
        listener: Encryptor.GenerateKeysListener
    )

    /**
     * signWithKey
     *
     * @param keyTag for which to find a private key.
     * @param data - the data that will be signed.
     * @param authenticator - the [SignatureAuthenticator] which will perform the actual signing flow.
     */
    suspend fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        authenticator: SignatureAuthenticator? = null,
        keyTag: String,
        data: ByteArray
    ): SignWithKeyResult
}
