/*
 * Wraps one string taken from the JSON key "response", parcelable for passing between Android
 * components.
 */
package br.com.bravodex.issuersdk.domain.models.service.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleResponse(
    @SerializedName("response")
    val response: String
) : Parcelable
