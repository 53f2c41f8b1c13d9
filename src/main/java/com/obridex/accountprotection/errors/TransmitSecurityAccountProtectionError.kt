package com.obridex.accountprotection.errors

import androidx.annotation.Keep
import com.ts.coresdk.errors.TransmitSecurityError

/**
 * Base sealed class representing different types of errors that can occur in the context of Transmit Security Account Protection.
 *
 * @property errorMessage The error message associated with this error.
 * @constructor Creates an instance of [TransmitSecurityAccountProtectionError].
 */
@Keep
sealed class TransmitSecurityAccountProtectionError(val errorMessage: String) {

    /**
     * Overrides the [toString] function to return the error message.
     *
     * @return The error message associated with this error.
     */
    final override fun toString() = errorMessage

    /**
     * Represents an error where the Transmit Security is disabled.
     *
     * @property transmitSecurityError The underlying [TransmitSecurityError.Disabled] instance.
     */
    @Keep
    data class Disabled(private val transmitSecurityError: TransmitSecurityError.Disabled) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    /**
     * Represents an internal error that occurred.
     *
     * @property transmitSecurityError The underlying [TransmitSecurityError.InternalError] instance.
     */
    @Keep
    data class NetworkError(private val transmitSecurityError: TransmitSecurityError.NetworkError) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    @Keep
    data class InternalError(private val transmitSecurityError: TransmitSecurityError.InternalError) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    /**
     * Represents an error related to the connection.
     *
     * @property transmitSecurityError The underlying [TransmitSecurityError.ConnectionError] instance.
     */
    @Keep
    data class ConnectionError(private val transmitSecurityError: TransmitSecurityError.ConnectionError) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    /**
     * Represents an error where a not supported action occurred.
     *
     * @property transmitSecurityError The underlying [TransmitSecurityError.NotSupportedActionError] instance.
     */
    @Keep
    data class NotSupportedActionError(private val transmitSecurityError: TransmitSecurityError.NotSupportedActionError) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)
}
