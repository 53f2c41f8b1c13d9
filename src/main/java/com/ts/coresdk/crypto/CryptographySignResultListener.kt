/*
 * Callback interface that receives the result of a biometric signing operation.
 */
package com.ts.coresdk.crypto

import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult

interface CryptographySignResultListener {
    fun onSignResult(result: CryptographyBiometricSignResult)
}
