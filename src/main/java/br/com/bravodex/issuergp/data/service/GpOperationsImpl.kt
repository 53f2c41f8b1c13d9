/*
 * Requests an OPC from the gp API, starting from either encrypted card data or a receipt ID, and
 * reports the result through a callback. Both methods build a request with a fresh random UUID and
 * the address mapped from ProvisionInfo, then enqueue it asynchronously on ApiService.gpApi. Both
 * handle replies the same way. Transport failures are converted with mapToIssuerGpError, while
 * HTTP responses pass through handleIssuerResult and then handleSuccessByCardNetwork, both
 * inherited from ServiceControlBase. On an error the callback gets an empty string as the OPC, so
 * callers must check the error first.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.service.requests.OpcEncDataRequest
import br.com.bravodex.issuergp.data.service.requests.OpcReceiptIdRequest
import br.com.bravodex.issuergp.data.service.responses.OpcGpResponse
import br.com.bravodex.issuergp.data.utils.DataExtensions
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError

import java.util.UUID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GpOperationsImpl : ServiceControlBase(), GpOperationsService {
    override fun getOpcByEncryptedCard(
        encryptedCard: String,
        info: ProvisionInfo,
        accessToken: String,
        callback: (error: Exception?, opc: String) -> Unit
    ) {
        // Each call generates a new UUID, so two requests for the same card never share an
        // identifier.
        val opcRequest = OpcEncDataRequest(
            requestID = UUID.randomUUID().toString(),
            institutionCode = accessToken,
            encryptedCardInfo = encryptedCard,
            billingAddress = DataExtensions.mapToRequest(info.userAddress)
        )

        ApiService
            .gpApi
            .getOpcByEncryptedCard(opcRequest)
            .enqueue(object : Callback<OpcGpResponse> {
                // Retrofit calls this when no HTTP response is obtained, for example on a network
                // error, and the throwable is converted before it reaches the caller.
                override fun onFailure(call: Call<OpcGpResponse>, t: Throwable) {
                    callback(t.mapToIssuerGpError(), "")
                }

                override fun onResponse(call: Call<OpcGpResponse>, response: Response<OpcGpResponse>) {
                    try {
                        // Only IssuerGPException is caught, so any other exception thrown by these
                        // two calls leaves this method without invoking the caller's callback
                        // here.
                        val opc = handleIssuerResult(response, response.code())
                        handleSuccessByCardNetwork(opc, info.cardNetwork, callback)
                    } catch (e: IssuerGPException) {
                        callback(e, "")
                    }
                }
            })
    }

    override fun getOpcByReceiptId(
        receiptId: String,
        info: ProvisionInfo,
        accessToken: String,
        callback: (error: Exception?, opc: String) -> Unit
    ) {
        // The flow matches getOpcByEncryptedCard; only the request type and its field names
        // differ.
        val opcRequest = OpcReceiptIdRequest(
            transId = UUID.randomUUID().toString(),
            accessToken = accessToken,
            receiptId = receiptId,
            userInfo = DataExtensions.mapToRequest(info.userAddress)
        )

        ApiService
            .gpApi
            .getOpcByReceiptId(opcRequest)
            .enqueue(object : Callback<OpcGpResponse> {
                override fun onFailure(call: Call<OpcGpResponse>, t: Throwable) {
                    callback(t.mapToIssuerGpError(), "")
                }

                override fun onResponse(call: Call<OpcGpResponse>, response: Response<OpcGpResponse>) {
                    try {
                        val opc = handleIssuerResult(response, response.code())
                        handleSuccessByCardNetwork(opc, info.cardNetwork, callback)
                    } catch (e: IssuerGPException) {
                        callback(e, "")
                    }
                }
            })
    }
}
