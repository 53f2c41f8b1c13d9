/*
 * Carries a required return code string with nullable push and activation data.
 */
package br.com.bravodex.issuergp.data.service.responses

data class OpcGpResponse(
    val returnCode: String,
    val pushData: String?,
    val activationData: String?
)
