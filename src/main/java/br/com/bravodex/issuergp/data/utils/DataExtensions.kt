/*
 * Maps data between service and model shapes: it decodes a JSON error body into IssuerGpError with
 * Gson, and copies each field of a UserAddress into a UserAddressRequest.
 */
package br.com.bravodex.issuergp.data.utils

import br.com.bravodex.issuergp.data.model.UserAddress
import br.com.bravodex.issuergp.data.model.service.IssuerGpError
import br.com.bravodex.issuergp.data.service.requests.UserAddressRequest
import br.com.bravodex.issuergp.exception.IssuerGPException

import com.google.gson.Gson

import java.io.Reader

internal object DataExtensions {

    @Throws(IssuerGPException::class)
    fun mapErrorByServiceResponse(reader: Reader): IssuerGpError {
        // Any Gson failure, whatever its type, is rethrown as one IssuerGPException with a fixed
        // message and the default status code.
        return try {
            Gson().fromJson(reader, IssuerGpError::class.java)
        } catch (throwable: Throwable) {
            throw IssuerGPException("internalCode: 17")
        }
    }

    fun mapToRequest(address: UserAddress): UserAddressRequest {
        return UserAddressRequest(
            address1 = address.address1,
            address2 = address.address2,
            city = address.city,
            state = address.state,
            postalCode = address.postalCode,
            countryCode = address.countryCode
        )
    }
}
