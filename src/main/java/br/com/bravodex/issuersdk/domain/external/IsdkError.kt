/*
 * Parcelable error payload, with every field nullable, that Gson fills from a service error body's
 * JSON.
 */
package br.com.bravodex.issuersdk.domain.external

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IsdkError(
    val requestID: String?,
    val timestamp: String?,
    val status: Int?,
    val errorCode: String?,
    val errorMessage: String?
) : Parcelable
