/*
 * Contract for key management and cryptography: generating and loading key pairs (optionally
 * biometric-bound), loading keys for signing, loading a device key, encrypting and decrypting
 * strings, and deleting keys. The generate and load operations report through callbacks, while
 * encrypt, decrypt and deletelKey return their result directly. Every method takes an
 * ITSModuleInfo along with a Context or FragmentActivity.
 */
package com.ts.coresdk.crypto

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.api.IBiometricKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.ICryptographyCallback
import com.ts.coresdk.crypto.api.IKeyPairSCryptographyCallback
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

@Keep
interface TSCryptographyManager {

    fun generateKeyPair(context: Context, keyTag: String?, biometric: Boolean, module: ITSModuleInfo,
                        callback: ICryptographyCallback)

    fun loadKeyPair(context: Context, keyTag: String?, biometric: Boolean, module: ITSModuleInfo,
                    callback: ICryptographyCallback)

    fun loadKeyForSign(context: Context,
                       keyTag: String? , module: ITSModuleInfo,
                       callback: IKeyPairSCryptographyCallback)

    /**
     * Takes a FragmentActivity rather than a plain Context, and reports through a callback type
     * specific to biometrics.
     */
    fun loadKeyForSignWithBiometric(activity: FragmentActivity,
                       keyTag: String? , module: ITSModuleInfo,
                       callback: IBiometricKeyPairSCryptographyCallback)

    fun loadDeviceKey(context: Context, module: ITSModuleInfo , callback: ICryptographyCallback)

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
            BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    /**
     * Returns the result directly as a nullable String, and cryptographic failures surface as the
     * declared checked exceptions rather than through a callback.
     */
    fun encrypt(context: Context, data:String, module: ITSModuleInfo ) : String?

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
            BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun decrypt(context: Context,  data:String, module: ITSModuleInfo ) : String?

    fun deletelKey(context: Context, keyTag: String?, module: ITSModuleInfo , isAsymmetricByre: Boolean) : Boolean

}
