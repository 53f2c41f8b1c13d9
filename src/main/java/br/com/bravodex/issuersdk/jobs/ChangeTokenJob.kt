/*
 * Runs a token status change through TokenManagerUseCase and turns the IssuerResult it reports
 * into a ChangeTokenResult for the caller's callback. execute simply delegates to
 * changeTokenStatus, which passes the action and wrapper to the use case with a ProcessOp
 * listener. On success the new TokenState is derived from the requested action, and each failure
 * kind maps to a ChangeTokenResult case.
 */
package br.com.bravodex.issuersdk.jobs

import br.com.bravodex.issuersdk.core.internal.ChangeTokenResult
import br.com.bravodex.issuersdk.domain.interfaces.IsdkCallback
import br.com.bravodex.issuersdk.domain.models.service.requests.ChangeTokenWrapper
import br.com.bravodex.issuersdk.domain.models.service.wrappers.IssuerResult
import br.com.bravodex.issuersdk.domain.models.service.wrappers.ProcessOp
import br.com.bravodex.issuersdk.domain.usecases.TokenManagerUseCase
import br.com.bravodex.issuersdk.jobs.base.Job
import br.com.bravodex.issuersdk.types.external.TokenAction
import br.com.bravodex.issuersdk.types.external.TokenState
import br.com.bravodex.issuersdk.utils.ISdkLog

internal class ChangeTokenJob(
    private val wrapper: ChangeTokenWrapper,
    private val tokenAction: TokenAction,
    private val tokenUseCase: TokenManagerUseCase,
    private val callback: IsdkCallback<ChangeTokenResult>
) : Job() {

    companion object {
        private val TAG = "ChangeTokenJob"
    }

    override fun execute() {
        changeTokenStatus()
    }

    fun changeTokenStatus(){

        // The callback is reached only from inside this listener's onResult, so when it is called,
        // how often, and on which thread all depend on the use case.
        tokenUseCase.changeTokenStatus(tokenAction, wrapper, object : ProcessOp<IssuerResult<String>> {
            override fun onResult(result: IssuerResult<String>) {
                ISdkLog.d(TAG, "IssuerSDK - Change Tokens Result: $result")
                when (result) {
                    is IssuerResult.Success -> {

                        // The String payload of the success is ignored. The reported state comes
                        // from the requested action; for example, SUSPEND yields SUSPENDED. With
                        // no else branch, this when covers the three TokenAction values listed.
                        val newStatus = when(tokenAction){
                            TokenAction.SUSPEND -> TokenState.SUSPENDED
                            TokenAction.RESUME -> TokenState.ACTIVE
                            TokenAction.DELETE -> TokenState.CANCELED
                        }

                        val sdkResult =
                            ChangeTokenResult.Success(newStatus)

                        callback.onResult(sdkResult)
                    }
                    is IssuerResult.TechnicalError -> {
                        callback.onResult(ChangeTokenResult.TechnicalError)
                    }
                    is IssuerResult.BadRequest -> {
                        // BadRequest is reported the same way as TechnicalError and
                        // InternalServerError, so the caller cannot tell these three apart.
                        callback.onResult(ChangeTokenResult.TechnicalError)
                    }
                    is IssuerResult.NotFound -> {
                        callback.onResult(ChangeTokenResult.TokenNotRegistered)
                    }
                    is IssuerResult.UnexpectedError -> {
                        // Only this case passes a value from the result through, namely its throws
                        // field.
                        callback.onResult(ChangeTokenResult.UnexpectedError(result.throws))
                    }
                    is IssuerResult.InternalServerError -> {
                        callback.onResult(ChangeTokenResult.TechnicalError)
                    }
                }
            }
        })
    }
}
