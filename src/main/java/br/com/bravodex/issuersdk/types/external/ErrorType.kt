/*
 * Enumerates error categories, each pairing a numeric status from 1 to 4 with a fixed
 * human-readable message.
 */
package br.com.bravodex.issuersdk.types.external

enum class ErrorType (val status: Int, val message: String) {
    API_ERROR(1, "API Error"),
    RESULT_SERVICE_ERROR(2, "Unsuccessful result from server."),
    SERVICE_CONNECTION_ERROR(3, "Service connection error."),
    NO_PAYLOAD_RETURNED(4, "No received payload data")
}
