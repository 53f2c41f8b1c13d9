package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Represents possible error scenarios that can occur during a signature operation
 * requiring biometric authentication.
 *
 * This sealed class defines various types of errors that may occur when a user tries
 * to sign data using biometric authentication. It provides specific error subclasses
 * to describe different failure conditions, such as timeouts, cancellations, lockouts
 * and failed matches.
 *
 * Use this class where your app needs to communicate specific signing errors during
 * biometric-based authentication and signing.
 */
@Keep
sealed class SignBiometricAuthenticateError(open val errorMsg: String?) {
    @Keep
    data class UnableToProcess(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)
    @Keep
    data class TimeOut(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)
    @Keep
    data class NoSpace(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)
    @Keep
    data class Canceled(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)
    @Keep
    data class Lockout(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)
    @Keep
    data class LockoutPermanent(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)
    @Keep
    data class UserCanceled(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)
    @Keep
    data class NegativeButton(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)
    /**
     * NoMatch, UnKnown and Other allow a null message, unlike the cases above, so errorMsg read
     * through the base type can be null.
     */
    @Keep
    data class NoMatch(override val errorMsg: String?) : SignBiometricAuthenticateError(errorMsg)
    @Keep
    data class UnKnown(override val errorMsg: String?) : SignBiometricAuthenticateError(errorMsg)
    /**
     * This is the only case that carries a cause, and both the message and the throwable may be
     * null.
     */
    @Keep
    data class Other(override val errorMsg: String?, val t: Throwable?) : SignBiometricAuthenticateError(errorMsg)
}
