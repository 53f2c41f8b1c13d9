package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Gets the result of signing with a key pair.
 */
@Keep
interface TSCryptographySignCallback<RESULT> {
    fun onResult(result: RESULT)
}
