/*
 * Models biometric authentication failures as a closed set of cases, each carrying an optional
 * message, so callers can match exhaustively with when.
 */
package com.ts.coresdk.crypto.biometrcis

import androidx.annotation.Keep

@Keep
sealed class BiometricAuthError(open val errorMsg: String?) {
    @Keep
    data class UnableToProcess(override val errorMsg: String) : BiometricAuthError(errorMsg)
    @Keep
    data class TimeOut(override val errorMsg: String) : BiometricAuthError(errorMsg)
    @Keep
    data class NoSpace(override val errorMsg: String) : BiometricAuthError(errorMsg)
    @Keep
    data class Canceled(override val errorMsg: String) : BiometricAuthError(errorMsg)
    @Keep
    data class Lockout(override val errorMsg: String) : BiometricAuthError(errorMsg)
    @Keep
    data class LockoutPermanent(override val errorMsg: String) : BiometricAuthError(errorMsg)
    @Keep
    data class UserCanceled(override val errorMsg: String) : BiometricAuthError(errorMsg)
    @Keep
    data class NegativeButton(override val errorMsg: String) : BiometricAuthError(errorMsg)
    /**
     * Besides NoMatch, this is the only case whose message may be null.
     */
    @Keep
    data class UnKnown(override val errorMsg: String?) : BiometricAuthError(errorMsg)
    /**
     * The message is mutable and defaults to null. Because errorMsg is overridden here, reads
     * return this field, so the null passed to the base never shows.
     */
    @Keep
    data class NoMatch(override var errorMsg: String? = null) : BiometricAuthError(null)
}
