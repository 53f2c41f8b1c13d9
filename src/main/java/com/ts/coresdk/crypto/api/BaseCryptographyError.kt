package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Why a key pair action failed.
 */
@Keep
interface BaseCryptographyError {
    val errorMsg: String?
}
