package com.obridex.accountprotection.api

/**
 * Payee object representation.
 */
data class PayeeData(
    val name: String?,
    val bankIdentifier: String?,
    val branchIdentifier: String?,
    val accountNumber: String?,
    val iban: String? = null
)
