/*
 * Models a signing outcome as either a signed string or a failure with a message and an optional
 * cause.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface CryptographySignResult {
    @Keep
    data class Success(val signedString: String) : CryptographySignResult

    @Keep
    data class Failure(val errorMessage: String, val throwable: Throwable?) : CryptographySignResult
}
