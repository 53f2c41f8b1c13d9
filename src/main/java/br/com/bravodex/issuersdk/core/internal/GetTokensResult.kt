/*
 * Models the four outcomes of a token lookup; only Success carries tokens and only UnexpectedError
 * carries the thrown cause.
 */
package br.com.bravodex.issuersdk.core.internal

import br.com.bravodex.issuersdk.domain.models.TokenData

sealed class GetTokensResult {
    object TechnicalError: GetTokensResult()
    class Success(@JvmField val tokens: List<TokenData>): GetTokensResult()
    object CardNotRegistered: GetTokensResult()
    data class UnexpectedError(@JvmField val error: Throwable): GetTokensResult()
}
