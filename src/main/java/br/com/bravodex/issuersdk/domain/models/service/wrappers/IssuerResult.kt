/*
 * Holds an issuer call's outcome: Success holds the data, three error variants hold an IsdkError,
 * UnexpectedError holds a Throwable, and TechnicalError holds nothing.
 */
package br.com.bravodex.issuersdk.domain.models.service.wrappers

import br.com.bravodex.issuersdk.domain.external.IsdkError

/**
 * Declared out T, so an IssuerResult of a subtype can be passed where one of its supertype is
 * expected.
 */
sealed class IssuerResult<out T> {
    class Success<T>(val data: T) : IssuerResult<T>()
    class InternalServerError<T>(val error: IsdkError) : IssuerResult<T>()
    class NotFound<T>(val error: IsdkError) : IssuerResult<T>()
    class BadRequest<T>(val error: IsdkError) : IssuerResult<T>()
    class TechnicalError<T> : IssuerResult<T>()
    class UnexpectedError<T>(val throws: Throwable) : IssuerResult<T>()
}
