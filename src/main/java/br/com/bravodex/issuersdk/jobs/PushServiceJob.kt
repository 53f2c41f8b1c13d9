/*
 * Sends a push-service request for one vault through AddTokenUseCase and turns the IssuerResult it
 * reports into a PushServiceResult for the caller's callback. Because it extends Job, building the
 * object already checks that the SDK context is set and the network is up, and throws if either
 * check fails. execute starts the request and returns Unit without waiting, so the outcome reaches
 * the caller only through callback.onResult.
 */
package br.com.bravodex.issuersdk.jobs

import br.com.bravodex.issuersdk.core.internal.PushServiceResult
import br.com.bravodex.issuersdk.domain.interfaces.IsdkCallback
import br.com.bravodex.issuersdk.domain.models.service.requests.PushServiceWrapper
import br.com.bravodex.issuersdk.domain.models.service.responses.pushservice.PushServiceData
import br.com.bravodex.issuersdk.domain.models.service.wrappers.IssuerResult
import br.com.bravodex.issuersdk.domain.models.service.wrappers.ProcessOp
import br.com.bravodex.issuersdk.domain.usecases.AddTokenUseCase
import br.com.bravodex.issuersdk.jobs.base.Job
import br.com.bravodex.issuersdk.types.external.VaultId
import br.com.bravodex.issuersdk.utils.ISdkLog

internal class PushServiceJob(
    private val vaultId: VaultId,
    private val wrapper: PushServiceWrapper,
    private val addTokenUseCase: AddTokenUseCase,
    private val callback: IsdkCallback<br.com.bravodex.issuersdk.core.internal.PushServiceResult>
) : Job() {

    companion object {
        private const val TAG = "GetTokenRequestorsJob"
    }

    /**
     * Returns Unit only to satisfy Job's signature; callers must read the outcome from the
     * callback, not from this return value.
     */
    override fun execute(): Any {
        executePushService()
        return Unit
    }

    /**
     * Each call issues its own pushService request with a fresh listener, so calling it more than
     * once sends the request again.
     */
    fun executePushService() {
        addTokenUseCase.pushService(vaultId, wrapper, object : ProcessOp<IssuerResult<PushServiceData>> {
            // Every branch reports exactly one PushServiceResult: Success keeps only pushData,
            // TechnicalError carries nothing, and UnexpectedError forwards the throwable from
            // throws.
            override fun onResult(result: IssuerResult<PushServiceData>) {
                // The full result is logged before mapping, including any data it holds.
                ISdkLog.d(TAG, "IssuerSDK - Push Service Result: $result")
                // BadRequest and NotFound are reported to the caller as InternalServerError
                when (result) {
                    is IssuerResult.Success -> callback.onResult(
                        br.com.bravodex.issuersdk.core.internal.PushServiceResult.Success(
                            result.data.pushData
                        )
                    )
                    is IssuerResult.BadRequest -> callback.onResult(
                        br.com.bravodex.issuersdk.core.internal.PushServiceResult.InternalServerError(
                            result.error
                        )
                    )
                    is IssuerResult.InternalServerError -> callback.onResult(
                        br.com.bravodex.issuersdk.core.internal.PushServiceResult.InternalServerError(
                            result.error
                        )
                    )
                    is IssuerResult.NotFound -> callback.onResult(
                        br.com.bravodex.issuersdk.core.internal.PushServiceResult.InternalServerError(
                            result.error
                        )
                    )
                    is IssuerResult.TechnicalError -> callback.onResult(
                        br.com.bravodex.issuersdk.core.internal.PushServiceResult.TechnicalError
                    )
                    is IssuerResult.UnexpectedError -> callback.onResult(
                        br.com.bravodex.issuersdk.core.internal.PushServiceResult.UnexpectedError(
                            result.throws
                        )
                    )
                }
            }
        })
    }
}
