/*
 * Adds the biometric login payload, read from the JSON "data" key through Gson's SerializedName,
 * to the base response fields.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.BiometryLoginModel;

public class BiometryLoginResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private BiometryLoginModel BiometryLoginModel;

    public BiometryLoginModel getBiometryLoginModel() {
        return BiometryLoginModel;
    }

}
