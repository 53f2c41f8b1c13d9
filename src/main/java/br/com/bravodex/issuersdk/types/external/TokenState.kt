/*
 * Token lifecycle states, each carrying a numeric status code from 1 to 4.
 */
package br.com.bravodex.issuersdk.types.external

enum class TokenState(val status: Int) {
    ACTIVE(1),
    SUSPENDED(2),
    INACTIVE(3),
    CANCELED(4);

    /**
     * Only ACTIVE maps to true; every other state, including CANCELED, maps to false.
     */
    val asBool: Boolean
        get() = when (this) {
            ACTIVE -> true
            INACTIVE, SUSPENDED -> false
            CANCELED -> false
        }
}
