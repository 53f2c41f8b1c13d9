/*
 * Body for requesting a payload from encrypted card data, with the billing address nested as its
 * own object.
 */
package br.com.bravodex.issuergp.data.service.requests

data class OpcEncDataRequest(
    val requestID: String,
    val institutionCode: String,
    val encryptedCardInfo: String,
    val billingAddress: UserAddressRequest
)
