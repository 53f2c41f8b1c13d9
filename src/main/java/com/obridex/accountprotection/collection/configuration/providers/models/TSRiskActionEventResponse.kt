package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

/**
 * @hide
 */
@Keep
public data class TSRiskActionEventResponse(
    private val deviceId: String,
    val actionToken: String?,
    val sessionToken: String?,
    val userId: String?
)
