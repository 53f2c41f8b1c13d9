/*
 * Models a token-requestor lookup outcome as a closed set: a list on success, or one of three
 * failure kinds that callers match exhaustively.
 */
package br.com.bravodex.issuersdk.core.internal

import br.com.bravodex.issuersdk.domain.external.IsdkError
import br.com.bravodex.issuersdk.domain.models.TokenRequestor

sealed class TokenRequestorResult {
    data class Success(@JvmField val tokensRequestors: List<TokenRequestor>) : TokenRequestorResult()
    data class UnexpectedError(@JvmField val error: Throwable) : TokenRequestorResult()
    data class InternalServerError(@JvmField val error: IsdkError) : TokenRequestorResult()
    /**
     * Holds no data, so one shared instance serves every technical failure.
     */
    object TechnicalError : TokenRequestorResult()
}
