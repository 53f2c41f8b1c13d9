/*
 * Gets the RegularKeyPairResult of CryptographyManager.loadKeyForSign: the pair or an error.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface IKeyPairSCryptographyCallback {
    fun onFetchKeyPair(result: RegularKeyPairResult)
}
