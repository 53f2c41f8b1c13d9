/*
 * Serializable response that maps the JSON "data" object, through @Expose and @SerializedName,
 * onto a UserCDPsModel that callers read through getData.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tns.bcr.banca.movil.model.UserCDPsModel;

public class UserCertificatesResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private UserCDPsModel data;

    public UserCDPsModel getData() {
        return data;
    }

}
