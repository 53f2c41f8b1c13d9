/*
 * Immutable data class grouping the fields of one push request, compared and copied by value.
 */
package br.com.bravodex.issuersdk.domain.models.service.requests

/**
 * Only tokenRefID, pushTraceID and passcode may be null.
 */
data class PushServiceWrapper(
    val tokenRefID: String?,
    val vaultIdentification: String,
    val tokenRequestor: TokenRequestorObj,
    val returnURIType: String,
    val returnURI: String,
    val pushTraceID: String?,
    val passcode: PassCode?
)
