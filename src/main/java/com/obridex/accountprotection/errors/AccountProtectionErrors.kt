@file:JvmName("AccountProtectionErrors")

package com.obridex.accountprotection.errors

import com.ts.coresdk.errors.TransmitSecurityError

/**
 * Wraps a core InternalError; toString of the result returns "INTERNAL ERROR".
 */
internal fun createInternalError() = TransmitSecurityAccountProtectionError.InternalError(
    TransmitSecurityError.InternalError("INTERNAL ERROR")
)
