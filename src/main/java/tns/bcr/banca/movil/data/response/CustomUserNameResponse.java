/*
 * Carries a custom user name model as the response payload.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.CustomUserNameModel;

public class CustomUserNameResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private CustomUserNameModel data;

    public CustomUserNameModel getData() {
        return data;
    }

    public void setData(CustomUserNameModel data) {
        this.data = data;
    }
}
