package com.obridex.accountprotection.crypto

import androidx.annotation.Keep

/**
 * Data class representing encrypted parameters.
 *
 * @property data The encrypted data.
 * @property key The encryption key.
 * @property dataType The data type of the decrypted data.
 */
@Keep
data class EncryptedParams(val data: String?, val key: String, val dataType: String)
