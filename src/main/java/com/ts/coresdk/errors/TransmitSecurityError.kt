/*
 * A sealed set of five error kinds, each a data class that overrides errorMessage with its own
 * constructor value. A `when` over the kinds is therefore exhaustive, and two errors of one kind
 * with the same message are equal.
 */
package com.ts.coresdk.errors

import androidx.annotation.Keep

/**
 * Errors the SDK modules report to the app, each with its message.
 */
@Keep
sealed class TransmitSecurityError(open val errorMessage: String) {
    @Keep
    data class NetworkError(override val errorMessage: String) : TransmitSecurityError(errorMessage)

    @Keep
    data class ConnectionError(override val errorMessage: String) : TransmitSecurityError(errorMessage)

    @Keep
    data class Disabled(override val errorMessage: String) : TransmitSecurityError(errorMessage)

    @Keep
    data class InternalError(override val errorMessage: String) : TransmitSecurityError(errorMessage)

    @Keep
    data class NotSupportedActionError(override val errorMessage: String) : TransmitSecurityError(errorMessage)
}
