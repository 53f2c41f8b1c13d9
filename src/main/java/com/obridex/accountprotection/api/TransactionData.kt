package com.obridex.accountprotection.api

import androidx.annotation.Keep

/**
 * Transaction details of an action event.
 */
@Keep
data class TransactionData(
    val amount: Double? = null,
    val currency: String? = null,
    val reason: String? = null,
    val transactionDate: Long? = null,
    val payer: PayerData? = null,
    val payee: PayeeData? = null
)
