/*
 * Implements the contract by turning each call's arguments into request objects and starting a job
 * with them, a use case and the caller's callback. The API and the use cases are built once per
 * instance from ApiService.mockedIsdkApi. getTokenRequestors and pushService share the addToken
 * use case, and getTokens and changeTokenState share tokenManager. Results reach callers only
 * through the callbacks, since every method returns Unit.
 */
package br.com.bravodex.issuersdk.core.internal

import android.content.Context
import br.com.bravodex.issuersdk.data.services.ApiService
import br.com.bravodex.issuersdk.data.services.apis.MockedIsdkApi
import br.com.bravodex.issuersdk.domain.interfaces.IsdkCallback
import br.com.bravodex.issuersdk.domain.models.service.requests.ChangeTokenWrapper
import br.com.bravodex.issuersdk.domain.models.service.requests.GetTokensWrapper
import br.com.bravodex.issuersdk.domain.models.service.requests.PassCode
import br.com.bravodex.issuersdk.domain.models.service.requests.PushServiceWrapper
import br.com.bravodex.issuersdk.domain.models.service.requests.TokenRequestorObj
import br.com.bravodex.issuersdk.domain.usecases.TokenUseCases
import br.com.bravodex.issuersdk.domain.usecases.TokenUseCasesProvider
import br.com.bravodex.issuersdk.jobs.ChangeTokenJob
import br.com.bravodex.issuersdk.jobs.GetTokenRequestorsJob
import br.com.bravodex.issuersdk.jobs.GetTokensJob
import br.com.bravodex.issuersdk.jobs.InitializeJob
import br.com.bravodex.issuersdk.jobs.PushServiceJob
import br.com.bravodex.issuersdk.types.external.TokenAction
import br.com.bravodex.issuersdk.types.external.TokenState
import br.com.bravodex.issuersdk.types.external.TokenType
import br.com.bravodex.issuersdk.types.external.VaultId

internal class IssuerSdkInternal: IssuerSdkContract {

    /**
     * Read from ApiService when the instance is created; every use case below is built from this
     * one API.
     */
    private val service: MockedIsdkApi = ApiService.mockedIsdkApi
    /**
     * Built once, so all calls on one instance use the same addToken and tokenManager objects.
     */
    private val tokenUseCases: TokenUseCases = TokenUseCasesProvider(service).provide()

    /**
     * Takes no callback and no use case, so the caller gets no result from this call.
     */
    override fun initialize(context: Context, appInstanceId: String) {
        InitializeJob(context, appInstanceId).execute()
    }

    override fun getTokenRequestors(
        vaultId: VaultId,
        walletId: String,
        callback: IsdkCallback<TokenRequestorResult>
    ) {
        // vaultId and walletId are passed to the job unchanged; no request object is built here.
        GetTokenRequestorsJob(vaultId, walletId, tokenUseCases.addToken, callback).execute()
    }

    override fun getTokens(
        walletId: String,
        state: TokenState?,
        type: TokenType?,
        searchTokenNumber: String?,
        vaultId: VaultId?,
        callback: IsdkCallback<GetTokensResult>
    ) {
        // Contract names differ from the request fields. walletId becomes encryptedPan and
        // searchTokenNumber becomes tokenRequestorID.
        val request = GetTokensWrapper(
            encryptedPan = walletId,
            tokenState = state,
            tokenType = type,
            tokenRequestorID = searchTokenNumber,
            vaultId = vaultId
        )

        // The nullable filters are copied into the request as they are, so a null filter stays
        // null.
        GetTokensJob(request, tokenUseCases.tokenManager, callback).execute()
    }

    override fun pushService(
        requestId: String?,
        vaultId: VaultId,
        serviceId: String,
        serviceName: String,
        serviceDescription: String?,
        requestorId: String,
        requestorName: String,
        requestorAppId: String,
        passcodeId: String?,
        passcodeRequired: String?,
        passcodeType: String?,
        callback: IsdkCallback<PushServiceResult>
    ) {
        // Contract names differ here too: passcodeId fills maxRetries and passcodeRequired fills
        // value. A PassCode is built even when all three arguments are null.
        val passcode = PassCode(
            maxRetries = passcodeId,
            value = passcodeRequired,
            type = passcodeType
        )
        // requestorAppId becomes clientID.
        val requestor = TokenRequestorObj(
            tokenRequestorID = requestorId,
            tokenRequestorName = requestorName,
            clientID = requestorAppId
        )
        // serviceId goes to returnURIType, serviceName to returnURI and serviceDescription to
        // pushTraceID. requestId becomes tokenRefID, and the vault is sent as vaultId.name.
        val pushServiceBody =
            PushServiceWrapper(
                tokenRefID = requestId,
                vaultIdentification = vaultId.name,
                tokenRequestor = requestor,
                returnURIType = serviceId,
                returnURI = serviceName,
                pushTraceID = serviceDescription,
                passcode = passcode
            )
        // The job receives vaultId directly as well as inside the body.
        PushServiceJob(vaultId, pushServiceBody, tokenUseCases.addToken, callback).execute()
    }

    override fun changeTokenState(
        tokenReferenceId: String,
        action: TokenAction,
        reason: String?,
        tokenId: String?,
        walletId: String?,
        tokenStatus: String?,
        vaultId: VaultId?,
        callback: IsdkCallback<ChangeTokenResult>
    ) {
        // The arguments are positional, so their order must match ChangeTokenWrapper's
        // constructor. action is not stored in the wrapper.
        val wrapper = ChangeTokenWrapper(
            tokenReferenceId,
            reason,
            tokenId,
            walletId,
            tokenStatus,
            vaultId
        )
        // action goes to the job alongside the wrapper, and the job works through the tokenManager
        // use case.
        ChangeTokenJob(wrapper, action, tokenUseCases.tokenManager, callback).execute()
    }
}
