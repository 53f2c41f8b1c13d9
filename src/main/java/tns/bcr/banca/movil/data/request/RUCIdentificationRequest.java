/*
 * Wraps one identification String, sent under the key identification, over the BaseRequest fields;
 * it stays null until setIdentification runs.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.SerializedName;

public class RUCIdentificationRequest extends BaseRequest {
    @SerializedName("identification")
    private String identification;


    public RUCIdentificationRequest() {
    }

    public final void setIdentification(String identification) {
        this.identification = identification;
    }
}
