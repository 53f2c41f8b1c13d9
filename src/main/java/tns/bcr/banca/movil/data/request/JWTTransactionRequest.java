/*
 * Adds one DFGH value, serialized under that key, to the general token request fields.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JWTTransactionRequest extends GeneralTokenBaseRequest {

    @Expose
    @SerializedName("DFGH")
    private String DFGH = "";

    public final void setDFGH(String value) {
        DFGH = value;
    }
}
