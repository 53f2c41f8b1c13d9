/*
 * Lists token vaults with display names; PL has an empty name.
 */
package br.com.bravodex.issuersdk.types.external

enum class VaultId (val vaultName: String){
    VTS ("Visa"),
    MDES("Mastercard"),
    AMEX ("Amex"),
    PL("")
}
