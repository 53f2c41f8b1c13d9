/*
 * Starts two asynchronous issuer API calls, a token-requestor lookup and a push service request,
 * each keyed by the lowercased vault name. Each result goes to the caller's ProcessOp. A transport
 * failure becomes UnexpectedError holding the throwable. Any HTTP response, with its status code,
 * is mapped by the inherited handleIssuerResult. Neither method blocks or returns a value, and
 * Retrofit calls exactly one of the two callbacks per enqueue.
 */
package br.com.bravodex.issuersdk.domain.usecases

import br.com.bravodex.issuersdk.data.services.apis.IssuerApi
import br.com.bravodex.issuersdk.domain.interfaces.ServiceControlBase
import br.com.bravodex.issuersdk.domain.models.service.requests.GetTokensRequestorWrapper
import br.com.bravodex.issuersdk.domain.models.service.requests.PushServiceWrapper
import br.com.bravodex.issuersdk.domain.models.service.responses.gettokensrequestors.TokenRequestorsData
import br.com.bravodex.issuersdk.domain.models.service.responses.pushservice.PushServiceData
import br.com.bravodex.issuersdk.domain.models.service.wrappers.IssuerResult
import br.com.bravodex.issuersdk.domain.models.service.wrappers.ProcessOp
import br.com.bravodex.issuersdk.types.external.VaultId
import br.com.bravodex.issuersdk.utils.ISdkLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * When built by TokenUseCasesProvider, this IssuerApi instance is the same one TokenManagerUseCase
 * uses.
 */
class AddTokenUseCase(private val service: IssuerApi) : ServiceControlBase() {
    private companion object {
        private const val TAG = "AddTokenUseCase"
    }

    /**
     * Wraps the correlation id in GetTokensRequestorWrapper and lowercases the vault name first,
     * so "Abc" and "ABC" are both sent as "abc".
     */
    fun getTokenRequestors(
        vaultId: VaultId,
        correlationId: String,
        callback: ProcessOp<IssuerResult<TokenRequestorsData>>
    ) {
        service
            .getTokenRequestor(vaultId.vaultName.lowercase(), GetTokensRequestorWrapper(correlationId))
            .enqueue(object : Callback<TokenRequestorsData> {
                // Retrofit calls this when no usable response is obtained, such as on a network
                // error. The caller is notified before logging, so an exception thrown from
                // onResult skips the log line.
                override fun onFailure(call: Call<TokenRequestorsData>, throwable: Throwable) {
                    callback.onResult(
                        IssuerResult.UnexpectedError(throwable)
                    )
                    ISdkLog.d(
                        TAG,
                        "IssuerSDK - Get Token Requestor Callback - UnexpectedError: ${throwable.message}"
                    )
                }

                // Reached for every HTTP status, 4xx and 5xx included. Which IssuerResult the
                // caller gets is decided by handleIssuerResult from the response and its code,
                // with the UnexpectedError built here as its first argument.
                override fun onResponse(
                    call: Call<TokenRequestorsData>,
                    response: Response<TokenRequestorsData>
                ) {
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
     * Forwards the caller's PushServiceWrapper unchanged, with the vault name lowercased as in
     * getTokenRequestors.
     */
    fun pushService(
        vaultId: VaultId,
        wrapper: PushServiceWrapper,
        callback: ProcessOp<IssuerResult<PushServiceData>>
    ) {
        service
            .pushService(vaultId.vaultName.lowercase(), wrapper)
            .enqueue(object : Callback<PushServiceData> {
                // Same order as getTokenRequestors: the caller gets UnexpectedError first, then
                // the debug log runs.
                override fun onFailure(call: Call<PushServiceData>, throwable: Throwable) {
                    callback.onResult(
                        IssuerResult.UnexpectedError(throwable)
                    )
                    ISdkLog.d(
                        TAG,
                        "IssuerSDK - Push Service Callback - UnexpectedError: ${throwable.message}"
                    )
                }

                // Handled exactly as in getTokenRequestors, whatever the status code.
                override fun onResponse(
                    call: Call<PushServiceData>,
                    response: Response<PushServiceData>
                ) {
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
