/*
 * Exposes the initialization model read from the JSON data key, and only deserialization fills it.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.InitDataModel;

public class InitDataResponse extends BaseResponse {

    @SerializedName("data")
    private InitDataModel initDataResponse;

    public InitDataModel getDataResponse() {
        return initDataResponse;
    }


}
