/*
 * Describes one platform a token requestor supports, parsed by Gson from the JSON keys named in
 * SerializedName and nested inside NhppProfilesResponse.
 */
package br.com.bravodex.issuersdk.domain.models.service.responses.gettokensrequestors

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SupportedPlatformsResponse(
    @SerializedName("uri")
    val uri: String,

    @SerializedName("platformType")
    val platformType: String,

    @SerializedName("accountBindingMode")
    val accountBindingMode: List<String>
) : Parcelable
