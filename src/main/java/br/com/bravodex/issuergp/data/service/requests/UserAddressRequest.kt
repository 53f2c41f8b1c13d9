package br.com.bravodex.issuergp.data.service.requests

/**
 * Billing address sent in OpcEncDataRequest, copied field by field from UserAddress.
 */
data class UserAddressRequest(
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val countryCode: String
)
