/*
 * Declares Retrofit calls that post to one payload endpoint, differing only in request body; each
 * returns an unexecuted Call, which the caller must execute or enqueue to get an OpcGpResponse.
 */
package br.com.bravodex.issuergp.data.service.apis

import br.com.bravodex.issuergp.data.service.requests.OpcEncDataRequest
import br.com.bravodex.issuergp.data.service.requests.OpcReceiptIdRequest
import br.com.bravodex.issuergp.data.service.responses.OpcGpResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IssuerGpApi {

    @POST("issuergp/api/v3/getgooglepushpayload")
    fun getOpcByEncryptedCard(
        @Body request: OpcEncDataRequest
    ): Call<OpcGpResponse>

    /**
     * Same path as the method above; only the serialized body type differs.
     */
    @POST("issuergp/api/v3/getgooglepushpayload")
    fun getOpcByReceiptId(
        @Body request: OpcReceiptIdRequest
    ): Call<OpcGpResponse>
}
