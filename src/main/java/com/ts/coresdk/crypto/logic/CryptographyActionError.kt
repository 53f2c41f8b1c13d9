/*
 * Lists the closed set of failure kinds a cryptography action can report, so a `when` over it can
 * be exhaustive. Each kind is a data class that carries a message. @Keep on every type keeps its
 * name through code shrinking.
 */
package com.ts.coresdk.crypto.logic

import androidx.annotation.Keep

@Keep
sealed class CryptographyActionError(open val errorMsg: String?) {
    @Keep
    data class UnableToProcess(override val errorMsg: String) :
        CryptographyActionError(errorMsg)

    @Keep
    data class TimeOut(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class NoSpace(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class Canceled(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class Lockout(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class LockoutPermanent(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class UserCanceled(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class NegativeButton(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class NoMatch(override val errorMsg: String?) : CryptographyActionError(errorMsg)

    @Keep
    data class UnKnown(override val errorMsg: String?) : CryptographyActionError(errorMsg)

    /**
     * Other is the only kind that also carries a Throwable, which may itself be null.
     */
    @Keep
    data class Other(override val errorMsg: String?, val t: Throwable?) :
        CryptographyActionError(errorMsg)
}
