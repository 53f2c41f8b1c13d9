/*
 * Models a push service call's outcome as a closed set: success with push data, or one of three
 * failure kinds.
 */
package br.com.bravodex.issuersdk.core.internal

import br.com.bravodex.issuersdk.domain.external.IsdkError

sealed class PushServiceResult {
    data class Success(@JvmField val pushData: String) : PushServiceResult()
    data class UnexpectedError(@JvmField val error: Throwable) : PushServiceResult()
    data class InternalServerError(@JvmField val error: IsdkError) : PushServiceResult()
    /**
     * Carries no detail, so one shared instance serves every occurrence.
     */
    object TechnicalError : PushServiceResult()
}
