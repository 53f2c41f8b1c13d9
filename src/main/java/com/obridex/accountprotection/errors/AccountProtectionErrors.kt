@file:JvmName("AccountProtectionErrors")

package com.obridex.accountprotection.errors

import com.ts.coresdk.errors.TransmitSecurityError

/**
 * Wraps a core InternalError; toString of the result returns "INTERNAL ERROR".
 */
internal fun createInternalError() = TransmitSecurityAccountProtectionError.InternalError(
    TransmitSecurityError.InternalError("INTERNAL ERROR")
)

/**
 * Wraps a core InternalError telling that no data was waiting to be sent.
 */
internal fun createNoDataInMemoryError() = TransmitSecurityAccountProtectionError.InternalError(
    TransmitSecurityError.InternalError("NO DATA IN MEMORY")
)
