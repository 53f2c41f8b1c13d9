/*
 * Wraps a single string under the JSON key data, and @Expose keeps it when Gson is set to skip
 * fields without that annotation.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetDataNonceRequest implements Serializable {

    @Expose
    @SerializedName("data")
    private String data;

    public final void setData(String data) {
        this.data = data;
    }
}
