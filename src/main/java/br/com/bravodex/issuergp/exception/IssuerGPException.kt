package br.com.bravodex.issuergp.exception

import br.com.bravodex.issuergp.data.model.IssuerGpStatusCode

/**
 * Issuer GP Exception is a throwable from SDK
 *
 * @param message
 * @param statusCode
 */
class IssuerGPException(
    message: String = "",
    private val statusCode: IssuerGpStatusCode = IssuerGpStatusCode.GENERAL_ERROR,
) : Exception(message) {

    /**
     * Gives GENERAL_ERROR unless the thrower passed a more specific status code.
     */
    fun getStatusCode(): IssuerGpStatusCode {
        return statusCode
    }
}
