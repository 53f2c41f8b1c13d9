/*
 * Returns the nonce string read from the JSON data key, and @Expose keeps it when Gson serializes
 * only exposed fields.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDataNonceResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

}
