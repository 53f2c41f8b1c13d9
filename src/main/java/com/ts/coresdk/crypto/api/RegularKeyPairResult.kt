/*
 * Regular key pair outcome: success wraps TSRegularKeyPair and error wraps a CryptographyError.
 * The interface is not sealed, so a `when` used as an expression needs an else branch.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.CryptographyError
import com.ts.coresdk.crypto.logic.TSRegularKeyPair

@Keep
interface RegularKeyPairResult {
    @Keep
    data class Success(val keyPair: TSRegularKeyPair) : RegularKeyPairResult

    @Keep
    data class Error(val error: CryptographyError) : RegularKeyPairResult
}
