/*
 * The BaseResponse fields plus a ProfileData read from the JSON key "data", returned by
 * getProfileData.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse extends BaseResponse {
    @SerializedName("data")
    private ProfileData profileData;

    public ProfileData getProfileData() {
        return profileData;
    }
}
