/*
 * Signing callback that receives biometric sign results and supplies the texts for the biometric
 * prompt.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface ICryptographyBiometricSignCallback : TSCryptographySignCallback<CryptographyBiometricSignResult> {
    val keyPairSignBiometricPromptTexts: KeyPairSignBiometricPromptTexts
}
