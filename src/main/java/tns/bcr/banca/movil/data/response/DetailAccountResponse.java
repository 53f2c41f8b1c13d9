/*
 * Keeps the JSON data value untyped as Object, so callers must inspect or cast it before use.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

public class DetailAccountResponse extends BaseResponse {

    @SerializedName("data")
    private Object data;

    public Object getData() {
        return data;
    }
}
