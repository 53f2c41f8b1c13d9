/*
 * Holds a token requestors response: a request id plus the profile list, which JSON stores under
 * the nhppProfiles key.
 */
package br.com.bravodex.issuersdk.domain.models.service.responses.gettokensrequestors

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TokenRequestorsData(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("nhppProfiles")
    var tokens: List<NhppProfilesResponse>
) : Parcelable
