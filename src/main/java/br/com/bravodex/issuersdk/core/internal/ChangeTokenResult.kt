/*
 * Models a token state change as a closed set of outcomes: success carrying the new TokenState, an
 * unexpected throwable, or two failures with no payload.
 */
package br.com.bravodex.issuersdk.core.internal

import br.com.bravodex.issuersdk.types.external.TokenState

/**
 * Result of changing the state of the token
 */
sealed class ChangeTokenResult {

	data class UnexpectedError(@JvmField val error: Throwable) : ChangeTokenResult()

	data class Success(@JvmField val tokenState: TokenState) : ChangeTokenResult()

	object TokenNotRegistered : ChangeTokenResult()

	object TechnicalError : ChangeTokenResult()
}
