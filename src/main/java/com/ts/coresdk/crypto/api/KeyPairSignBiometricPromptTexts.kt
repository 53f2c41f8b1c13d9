/*
 * Texts for the biometric prompt shown during key pair signing, where the subtitle is optional.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
data class KeyPairSignBiometricPromptTexts(
    val title: String,
    val subTitle: String?,
    val negativeButton: String
)
