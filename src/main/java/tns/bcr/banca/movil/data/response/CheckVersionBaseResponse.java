/*
 * Response whose JSON "data" key is mapped by SerializedName onto the version-check model, exposed
 * through a getter only.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.CheckVersionModel;

public class CheckVersionBaseResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private CheckVersionModel checkVersionModel;

    public CheckVersionModel getCheckVersionModel() {
        return checkVersionModel;
    }

}
