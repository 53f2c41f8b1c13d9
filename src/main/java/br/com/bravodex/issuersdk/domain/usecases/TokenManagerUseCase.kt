/*
 * Starts two asynchronous issuer API calls: one changes a token's status by named action, the
 * other fetches tokens. Both take caller-built wrappers. As in AddTokenUseCase, each enqueued
 * Retrofit call ends in one of two callbacks. A transport failure gives UnexpectedError with the
 * throwable, and any HTTP response is converted by the inherited handleIssuerResult, given the
 * response and its status code. Results reach the caller only through the ProcessOp, never as
 * return values.
 */
package br.com.bravodex.issuersdk.domain.usecases

import br.com.bravodex.issuersdk.data.services.apis.IssuerApi
import br.com.bravodex.issuersdk.domain.interfaces.ServiceControlBase
import br.com.bravodex.issuersdk.domain.models.service.requests.ChangeTokenWrapper
import br.com.bravodex.issuersdk.domain.models.service.requests.GetTokensWrapper
import br.com.bravodex.issuersdk.domain.models.service.responses.gettokens.GetTokensResponse
import br.com.bravodex.issuersdk.domain.models.service.wrappers.IssuerResult
import br.com.bravodex.issuersdk.domain.models.service.wrappers.ProcessOp
import br.com.bravodex.issuersdk.types.external.TokenAction
import br.com.bravodex.issuersdk.utils.ISdkLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TokenManagerUseCase(
    private val service: IssuerApi
) : ServiceControlBase() {
    private companion object {
        private const val TAG = "TokenManagerUseCase"
    }

    /**
     * The action's name is passed unchanged as changeToken's first argument, and the response body
     * is read as a plain String.
     */
    fun changeTokenStatus(
        action: TokenAction,
        wrapper: ChangeTokenWrapper,
        callback: ProcessOp<IssuerResult<String>>
    ) {
        service.changeToken(action.name, wrapper).enqueue(object : Callback<String> {
            // The callback runs before the log line, so an exception from onResult skips logging.
            override fun onFailure(call: Call<String>, throwable: Throwable) {
                callback.onResult(
                    IssuerResult.UnexpectedError(throwable)
                )
                ISdkLog.d(TAG, "IssuerSDK - Change Token Callback: ${throwable.message}")
            }

            override fun onResponse(
                call: Call<String>,
                response: Response<String>
            ) {
                // Covers every HTTP status, not only success. handleIssuerResult gets the
                // UnexpectedError built here, the response and its code.
                callback.onResult(
                    handleIssuerResult(
                        IssuerResult.UnexpectedError(
                            Exception("Was not possible connect with server")
                        ),
                        response,
                        response.code()
                    )
                )
            }
        })
    }

    /**
     * Has no vault or action argument, only the GetTokensWrapper sent to getTokens.
     */
    fun getTokens(wrapper: GetTokensWrapper, callback: ProcessOp<IssuerResult<GetTokensResponse>>) {
        service.getTokens(wrapper).enqueue(object : Callback<GetTokensResponse> {
            // Failure path is the same as changeTokenStatus: UnexpectedError with the throwable,
            // then a debug log.
            override fun onFailure(call: Call<GetTokensResponse>, throwable: Throwable) {
                callback.onResult(
                    IssuerResult.UnexpectedError(throwable)
                )
                ISdkLog.d(TAG, "IssuerSDK - Get Tokens Callback: ${throwable.message}")
            }

            override fun onResponse(
                call: Call<GetTokensResponse>,
                response: Response<GetTokensResponse>
            ) {
                // Mapped through handleIssuerResult in the same way as changeTokenStatus.
                callback.onResult(
                    handleIssuerResult(
                        IssuerResult.UnexpectedError(
                            Exception("Was not possible connect with server")
                        ),
                        response,
                        response.code()
                    )
                )
            }
        })
    }
}
