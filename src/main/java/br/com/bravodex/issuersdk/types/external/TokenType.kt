/*
 * Enumerates the five kinds of token the SDK distinguishes.
 */
package br.com.bravodex.issuersdk.types.external

enum class TokenType {
    HCE,
    SE,
    ECOM,
    QRCODE,
    COF
}
