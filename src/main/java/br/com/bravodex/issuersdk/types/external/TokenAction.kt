/*
 * Names the three actions that can be requested on a token.
 */
package br.com.bravodex.issuersdk.types.external

enum class TokenAction {
    SUSPEND,
    RESUME,
    DELETE
}
