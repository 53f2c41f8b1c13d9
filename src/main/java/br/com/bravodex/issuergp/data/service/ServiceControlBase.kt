/*
 * Turns Retrofit responses from the issuer service into an OpcGpResponse or an IssuerGPException.
 * handleIssuerResult casts a successful body to OpcGpResponse and hands failures to
 * mapErrorResponse, which always throws. The returned OpcGpResponse then goes to
 * handleSuccessByCardNetwork, which reports through its callback instead of throwing.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.service.responses.OpcGpResponse
import br.com.bravodex.issuergp.data.utils.DataExtensions
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.util.IGpLog
import com.google.gson.Gson
import retrofit2.Response

open class ServiceControlBase {

    private companion object {
        private const val TAG = "ServiceControlBase"
    }

    /**
     * statusCode is supplied by the caller and checked apart from isSuccessful, so a successful
     * response passed with statusCode 201 still throws internalCode 10.
     */
    fun <T> handleIssuerResult(
        response: Response<T>,
        statusCode: Int
    ): OpcGpResponse {
        IGpLog.d(TAG, "IssuerSDK - handle status code [ $statusCode ] service")

        return if (response.isSuccessful) {

            if (statusCode != 200)
                throw IssuerGPException("internalCode: 10")

            response.body() as OpcGpResponse

        } else {
           val mappedResponse =  mapErrorResponse(response, statusCode)
            return  mappedResponse
        }
    }

    /**
     * Every path throws. A missing or unparsed error body gives internalCode 16 before the status
     * is checked, and any status outside 400, 401, 404 and 500, such as 403, gives internalCode
     * 15.
     */
    private fun <T> mapErrorResponse(
        response: Response<T>,
        statusCode: Int
    ): OpcGpResponse {

        try {
            val error = response.errorBody()?.let {
                DataExtensions.mapErrorByServiceResponse(it.charStream())
            }

            IGpLog.d(TAG, "IssuerSDK - Map Error Response: ${Gson().toJson(error)}")

            if (error == null)
                throw IssuerGPException("internalCode: 16")

            when (statusCode) {
                401 -> {
                    throw IssuerGPException("internalCode: 11")
                }
                404 -> {
                    throw IssuerGPException("internalCode: 13")

                }
                400 -> {
                    throw IssuerGPException("internalCode: 12")

                }
                500 -> {
                    throw IssuerGPException("internalCode: 14")

                }
                else -> {
                    throw IssuerGPException("internalCode: 15")

                }
            }
        } catch (e: Exception) {

            // Other failures, such as an exception while reading the error body, are logged and
            // replaced by internalCode 20; IssuerGPException passes through unchanged.
            if (e !is IssuerGPException) {

                IGpLog.d(TAG, "IssuerSDK - Internal Error: ${e.message}")

                throw IssuerGPException("internalCode: 20")
            }

            throw e
        }
    }

    fun handleSuccessByCardNetwork(
        response: OpcGpResponse,
        network: CardNetwork,
        function: (exception: Exception?, result: String) -> Unit
    ) {
        // An empty string is not null, so it still counts as success.
        val success =
            when (network) {
                CardNetwork.MASTERCARD -> response.activationData
                else -> {
                    response.pushData
                }
            }

        if (success != null){
            function.invoke(null, success)
        }
        else {
            // If the expected field is null but the other one holds a value (for example VISA with
            // only activationData), the error carries the incorrect-network message; the callback
            // then gets an empty result.
            val error = when {
                response.activationData.isNullOrEmpty().not() -> IssuerGPException(
                    "internalCode: 19: Incorrect CardNetwork provided..."
                                                                                   )

                response.pushData.isNullOrEmpty().not() -> IssuerGPException(
                    "internalCode: 19: Incorrect CardNetwork provided..."
                                                                            )

                else -> IssuerGPException("internalCode: 19")
            }


            function.invoke(error, "")

        }

    }

}
