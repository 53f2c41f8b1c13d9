/*
 * Wraps the pushData string of a push service response, parcelable so it can pass between Android
 * components.
 */
package br.com.bravodex.issuersdk.domain.models.service.responses.pushservice

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushServiceData(
    @SerializedName("pushData")
    var pushData: String
) : Parcelable
