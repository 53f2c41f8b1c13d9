/*
 * Wraps a custom data model as the data payload, and unlike most responses here it is built
 * through a constructor and has no setter.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.CustomDataModel;

public class DynamicDataEntryResponse extends BaseResponse {

    @Expose
    @SerializedName("data")

    private CustomDataModel data;

    public DynamicDataEntryResponse(CustomDataModel data) {
        this.data = data;
    }

    public CustomDataModel getData() {
        return data;
    }
}
