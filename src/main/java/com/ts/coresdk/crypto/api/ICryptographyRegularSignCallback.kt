/*
 * Sign callback fixed to CryptographySignResult, so onResult takes that type.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface ICryptographyRegularSignCallback : TSCryptographySignCallback<CryptographySignResult>
