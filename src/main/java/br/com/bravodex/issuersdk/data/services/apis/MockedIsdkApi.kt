/*
 * Mirrors IsdkApi with the same request and response types, but routes every call under a mock/
 * prefix. Because it comes from the same Retrofit instance, mock calls still carry the request ID,
 * API key and OAuth2 handling.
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
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface MockedIsdkApi : IssuerApi {
    @POST("mock/gettokens")
    override fun getTokens(@Body body: GetTokensWrapper): Call<GetTokensResponse>

    /**
     * The live route is v1/token/{tokenAction}, while here v1 comes after token, giving
     * mock/token/v1/{tokenAction}.
     */
    @POST("mock/token/v1/{tokenAction}")
    override fun changeToken(
        @Path("tokenAction") tokenAction: String,
        @Body body: ChangeTokenWrapper
    ): Call<String>

    /**
     * This path has no version segment, whereas the live route is getpushpayload/v1/{vault}.
     */
    @POST("mock/getpushpayload/{vault}")
    override fun pushService(
        @Path("vault") vault: String,
        @Body body: PushServiceWrapper
    ): Call<PushServiceData>

    /**
     * The version segment is omitted here too, so each mock path must be changed separately from
     * the live one.
     */
    @POST("mock/gettokenrequestors/{vault}")
    override fun getTokenRequestor(
        @Path("vault") vault: String,
        @Body body: GetTokensRequestorWrapper
    ): Call<TokenRequestorsData>
}
