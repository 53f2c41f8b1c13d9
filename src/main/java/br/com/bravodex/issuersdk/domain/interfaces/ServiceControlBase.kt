/*
 * Turns a Retrofit Response into an IssuerResult outcome that service subclasses can reuse.
 * handleIssuerResult first checks the raw HTTP success flag. Failures go to mapErrorResponse,
 * which parses the error body and picks a variant from the caller-supplied statusCode. A
 * successful response still needs statusCode 200 and a non-null body to become Success.
 */
package br.com.bravodex.issuersdk.domain.interfaces

import br.com.bravodex.issuersdk.domain.external.mapErrorByServiceResponse
import br.com.bravodex.issuersdk.domain.models.service.wrappers.IssuerResult
import br.com.bravodex.issuersdk.utils.ISdkLog
import retrofit2.Response

open class ServiceControlBase {

    private companion object {
        private const val TAG = "ServiceControlBase"
    }

    fun <T> handleIssuerResult(
        result: IssuerResult<T>,
        okHttpResponse: Response<T>,
        statusCode: Int,
    ): IssuerResult<T> {
        val outcome: IssuerResult<T> = try {
            // The early return skips the try's value, but an exception thrown while parsing inside
            // mapErrorResponse is still caught below as UnexpectedError.
            if (!okHttpResponse.raw().isSuccessful) {
                val mappedError = mapErrorResponse(okHttpResponse, result, statusCode)
                return mappedError
            }

            if (statusCode != 200) {
                IssuerResult.TechnicalError<T>()
            } else {
                okHttpResponse.body()?.let {
                    IssuerResult.Success(it)
                } ?: IssuerResult.TechnicalError<T>()
            }
        } catch (ex: Exception) {
            IssuerResult.UnexpectedError<T>(ex)
        }
        return outcome
    }

    private fun <T> mapErrorResponse(
        okHttpResponse: Response<T>,
        result: IssuerResult<T>,
        statusCode: Int,
    ): IssuerResult<T> {
        val mappedError = okHttpResponse.errorBody()?.let {
            mapErrorByServiceResponse(it, it.charStream())
        }
        ISdkLog.d(TAG, "IssuerSDK - Map Error Response: $mappedError")

        // Without an error body the incoming result is returned unchanged
        if (mappedError == null) {
            return result
        }

        // Only 400 and 404 get their own variants. 500 and every other code, such as 401, map to
        // InternalServerError.
        val outcome: IssuerResult<T> = when (statusCode) {
            400 -> IssuerResult.BadRequest(mappedError)
            404 -> IssuerResult.NotFound(mappedError)
            500 -> IssuerResult.InternalServerError(mappedError)
            else -> {
                val rs = IssuerResult.InternalServerError<T>(mappedError)
                rs
            }
        }
        return outcome
    }
}
