/*
 * Asks AddTokenUseCase for the token requestors available to one encrypted card in a vault and
 * passes the outcome to the caller's callback as a TokenRequestorResult. execute only starts the
 * request; the anonymous ProcessOp receives the IssuerResult, logs it and maps each variant to one
 * callback call. No state is kept beyond the constructor arguments.
 */
package br.com.bravodex.issuersdk.jobs

import br.com.bravodex.issuersdk.core.internal.TokenRequestorResult
import br.com.bravodex.issuersdk.domain.interfaces.IsdkCallback
import br.com.bravodex.issuersdk.domain.models.service.responses.gettokensrequestors.TokenRequestorsData
import br.com.bravodex.issuersdk.domain.models.service.responses.gettokensrequestors.toTokenRequestorList
import br.com.bravodex.issuersdk.domain.models.service.wrappers.IssuerResult
import br.com.bravodex.issuersdk.domain.models.service.wrappers.ProcessOp
import br.com.bravodex.issuersdk.domain.usecases.AddTokenUseCase
import br.com.bravodex.issuersdk.jobs.base.Job
import br.com.bravodex.issuersdk.types.external.VaultId
import br.com.bravodex.issuersdk.utils.ISdkLog

class GetTokenRequestorsJob(private val vaultId: VaultId,
                            private val encryptedPan: String,
                            private val addTokenUseCase: AddTokenUseCase,
                            private val callback: IsdkCallback<TokenRequestorResult>
) : Job() {

  /**
   * The with block makes the use case the receiver; the callback is invoked from inside onResult,
   * so it runs whenever and wherever the use case delivers the result.
   */
  override fun execute() = with(addTokenUseCase) {
    getTokenRequestors(vaultId, encryptedPan, object : ProcessOp<IssuerResult<TokenRequestorsData>> {
      override fun onResult(result: IssuerResult<TokenRequestorsData>) = with(result) {
        ISdkLog.d(TAG, "IssuerSDK - Get TokenRequestor Result: $result")
        when (this) {
          is IssuerResult.Success -> {
            callback.onResult(TokenRequestorResult.Success(data.toTokenRequestorList()))
          }
          is IssuerResult.BadRequest -> {
            // BadRequest, InternalServerError and NotFound all reach the caller as
            // TokenRequestorResult.InternalServerError, each carrying the service's error.
            callback.onResult(TokenRequestorResult.InternalServerError(this.error))
          }
          is IssuerResult.InternalServerError -> {
            callback.onResult(TokenRequestorResult.InternalServerError(this.error))
          }
          is IssuerResult.NotFound -> {
            callback.onResult(TokenRequestorResult.InternalServerError(this.error))
          }
          is IssuerResult.TechnicalError -> {
            callback.onResult(TokenRequestorResult.TechnicalError)
          }
          is IssuerResult.UnexpectedError -> {
            callback.onResult(TokenRequestorResult.UnexpectedError(this.throws))
          }
        }
      }
    })
    // Forces execute to return Unit regardless of what getTokenRequestors returns.
    Unit
  }
  companion object {
    private val TAG = "GetTokenRequestorsJob"
  }
}
