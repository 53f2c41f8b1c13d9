/*
 * Response whose JSON "data" object is mapped through @SerializedName onto a ThemeData instance.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

public class ThemeResponse extends BaseResponse {

    @SerializedName("data")
    private ThemeData data;

    public ThemeData getData() {
        return data;
    }

    public void setData(ThemeData data) {
        this.data = data;
    }
}
