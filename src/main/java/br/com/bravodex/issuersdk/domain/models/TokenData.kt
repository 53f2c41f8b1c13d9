/*
 * Carries one token's card reference, requestor details and state as a Parcelable value.
 */
package br.com.bravodex.issuersdk.domain.models

import android.os.Parcelable
import br.com.bravodex.issuersdk.types.external.TokenState
import br.com.bravodex.issuersdk.types.external.TokenType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel serialization from the constructor properties; tokenState is the
 * only one that can change after construction.
 */
@Parcelize
data class TokenData(
    val panLastFour: String,
    val cardRef: String,
    val tokenRefID: String,
    var tokenState: TokenState,
    val tokenType: TokenType,
    val tokenRequestorName: String,
    val tokenRequestorID: String,
) : Parcelable
