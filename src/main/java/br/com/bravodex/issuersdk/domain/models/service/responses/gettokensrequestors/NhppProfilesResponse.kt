/*
 * Carries one token requestor profile read from JSON by Gson, with its supported platforms nested
 * as a list of SupportedPlatformsResponse objects.
 */
package br.com.bravodex.issuersdk.domain.models.service.responses.gettokensrequestors

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so the nested list can be parceled only because
 * SupportedPlatformsResponse is Parcelable too.
 */
@Parcelize
class NhppProfilesResponse(
    @SerializedName("displayName")
    val displayName:String,

    @SerializedName("clientID")
    val clientId: String,

    @SerializedName("tokenRequestorID")
    val tokenRequestorId: String,

    @SerializedName("tokenTypes")
    val tokenTypes: String,

    @SerializedName("logoUrl")
    val logoUrl: String,

    @SerializedName("supportedPlatforms")
    val supportedPlatforms: List<SupportedPlatformsResponse>
) : Parcelable
