/*
 * Declares the four issuer calls without HTTP paths. This lets callers use ApiService.isdkApi or
 * ApiService.mockedIsdkApi through one type and swap between them without other changes.
 */
package br.com.bravodex.issuersdk.data.services.apis

import br.com.bravodex.issuersdk.domain.models.service.requests.ChangeTokenWrapper
import br.com.bravodex.issuersdk.domain.models.service.requests.GetTokensRequestorWrapper
import br.com.bravodex.issuersdk.domain.models.service.requests.GetTokensWrapper
import br.com.bravodex.issuersdk.domain.models.service.requests.PushServiceWrapper
import br.com.bravodex.issuersdk.domain.models.service.responses.gettokens.GetTokensResponse
import br.com.bravodex.issuersdk.domain.models.service.responses.gettokensrequestors.TokenRequestorsData
import br.com.bravodex.issuersdk.domain.models.service.responses.pushservice.PushServiceData
import retrofit2.Call

interface IssuerApi {
    fun getTokens(body: GetTokensWrapper): Call<GetTokensResponse>
    /**
     * tokenAction is a path segment in both implementations, so it selects the endpoint and is not
     * part of the body.
     */
    fun changeToken(
        tokenAction: String,
        body: ChangeTokenWrapper
    ): Call<String>

    /**
     * vault is likewise a path segment, so each vault value maps to a distinct URL.
     */
    fun pushService(
        vault: String ,
        body: PushServiceWrapper
    ): Call<PushServiceData>
    fun getTokenRequestor(
        vault: String,
        body: GetTokensRequestorWrapper
    ): Call<TokenRequestorsData>
}
