package br.com.bravodex.issuergp.data.service.requests

/**
 * Body posted by IssuerGpApi.getOpcByReceiptId: the push receipt id with the user's address.
 */
data class OpcReceiptIdRequest(
    val transId: String,
    val accessToken: String,
    val receiptId: String,
    val userInfo: UserAddressRequest
)
