/*
 * Holds one token's six string fields, mutable and parcelable so it can be passed between Android
 * components.
 */
package br.com.bravodex.issuersdk.domain.models.service.responses.gettokens

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class TokensResponse(
    var tokenRefID: String,
    var PANLastFour: String,
    var tokenState: String,
    var tokenType: String,
    var tokenRequestorID: String,
    var tokenRequestorName: String,
) : Parcelable
