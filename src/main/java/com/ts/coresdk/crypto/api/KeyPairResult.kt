/*
 * Key pair data outcome: success wraps TSKeypairData and error wraps a CryptographyError, and
 * callers tell them apart by type.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.CryptographyError
import com.ts.coresdk.crypto.logic.TSKeypairData

@Keep
interface KeyPairResult {
    @Keep
    data class Success(val keypairData: TSKeypairData) : KeyPairResult

    @Keep
    data class Error(val error: CryptographyError) : KeyPairResult
}
