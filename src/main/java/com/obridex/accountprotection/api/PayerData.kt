package com.obridex.accountprotection.api

/**
 * Payer object representation.
 */
data class PayerData(
    val name: String?,
    val branchIdentifier: String?,
    val accountNumber: String?,
    val bankIdentifier: String? = null,
    val iban: String? = null
)
