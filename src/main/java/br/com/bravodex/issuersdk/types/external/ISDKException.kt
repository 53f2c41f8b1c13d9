/*
 * Lists SDK failure kinds, each with a status code from 1 to 5 and a message; the not-initialized
 * message names the initialization call callers must make first.
 */
package br.com.bravodex.issuersdk.types.external

enum class ISDKException (val status: Int, val message: String) {
    NO_CONNECTION_AVAILABLE(1, "No connection available at device"),
    CONNECTION_FAILURE(2, "Connection with Service API failed! Check you credentials"),
    APPLICATION_NOT_INITIALIZED(3, "Not initialized issuer SDK! \nPlease call InializeManager(context, instCode).initialize()"),
    UNKNOWN_ERROR(4, "Java error"),
    INTERNAL_ERROR(5, "Internal error")
}
