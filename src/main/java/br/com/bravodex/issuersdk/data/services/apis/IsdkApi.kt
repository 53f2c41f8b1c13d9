/*
 * Binds each IssuerApi method to a live endpoint on ApiService's base URL. Each call is a POST
 * with its body serialised by the Gson converter, and each returns a Call that is not sent until
 * it is executed or enqueued.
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

interface IsdkApi : IssuerApi {
    /**
     * The relative path resolves against Config.issuerServer(), so the base URL must end in a
     * slash for this path to be appended.
     */
    @POST("v1/gettokens")
    override fun getTokens(@Body body: GetTokensWrapper): Call<GetTokensResponse>

    /**
     * tokenAction fills the path segment, for example "suspend" gives v1/token/suspend, and
     * Retrofit URL-encodes the value.
     */
    @POST("v1/token/{tokenAction}")
    override fun changeToken(
        @Path("tokenAction") tokenAction: String,
        @Body body: ChangeTokenWrapper
    ): Call<String>

    /**
     * Unlike the routes above, this one puts v1 after the resource name, followed by the vault
     * segment.
     */
    @POST("getpushpayload/v1/{vault}")
    override fun pushService(
        @Path("vault") vault: String ,
        @Body body: PushServiceWrapper
    ): Call<PushServiceData>

    @POST("gettokenrequestors/v1/{vault}")
    override fun getTokenRequestor(
        @Path("vault") vault: String,
        @Body body: GetTokensRequestorWrapper
    ): Call<TokenRequestorsData>
}
