/*
 * Requests the tokens issued for one card through TokenManagerUseCase and reports them to the
 * caller's callback as a GetTokensResult. The anonymous ProcessOp logs each IssuerResult and
 * collapses its variants onto fewer outcomes: success, card not registered, technical error or
 * unexpected error.
 */
package br.com.bravodex.issuersdk.jobs

import br.com.bravodex.issuersdk.core.internal.GetTokensResult
import br.com.bravodex.issuersdk.domain.interfaces.IsdkCallback
import br.com.bravodex.issuersdk.domain.models.service.requests.GetTokensWrapper
import br.com.bravodex.issuersdk.domain.models.service.responses.gettokens.GetTokensResponse
import br.com.bravodex.issuersdk.domain.models.service.responses.gettokens.toTokenDataList
import br.com.bravodex.issuersdk.domain.models.service.wrappers.IssuerResult
import br.com.bravodex.issuersdk.domain.models.service.wrappers.ProcessOp
import br.com.bravodex.issuersdk.domain.usecases.TokenManagerUseCase
import br.com.bravodex.issuersdk.jobs.base.Job
import br.com.bravodex.issuersdk.utils.ISdkLog

class GetTokensJob(private val wrapper: GetTokensWrapper,
                   private val tokenManagerUseCase: TokenManagerUseCase,
                   private val callback: IsdkCallback<GetTokensResult>
) : Job() {

  override fun execute() = with(tokenManagerUseCase) {
    this.getTokens(wrapper, object : ProcessOp<IssuerResult<GetTokensResponse>> {
      override fun onResult(result: IssuerResult<GetTokensResponse>) = with(result) {
        ISdkLog.d(TAG, "IssuerSDK - Get Tokens Result: $result")
        when (this) {
          is IssuerResult.Success -> {
            // The conversion also receives wrapper.encryptedPan, taken from the same wrapper the
            // request was built from.
            callback.onResult(GetTokensResult.Success(this.data.toTokenDataList(wrapper.encryptedPan)))
          }
          is IssuerResult.BadRequest -> {
            // BadRequest and InternalServerError pass no error detail to the caller here; both
            // become the plain TechnicalError outcome, the same as a technical failure.
            callback.onResult(GetTokensResult.TechnicalError)
          }
          is IssuerResult.InternalServerError -> {
            callback.onResult(GetTokensResult.TechnicalError)
          }
          is IssuerResult.NotFound -> {
            // A NotFound reply is reported as the card not being registered, not as a failure.
            callback.onResult(GetTokensResult.CardNotRegistered)
          }
          is IssuerResult.TechnicalError -> {
            callback.onResult(GetTokensResult.TechnicalError)
          }
          is IssuerResult.UnexpectedError -> {
            callback.onResult(GetTokensResult.UnexpectedError(this.throws))
          }
        }
      }
    })
    // Makes execute return Unit instead of the result of getTokens.
    Unit
  }

  companion object {
    private val TAG = "GetTokensJob"
  }
}
