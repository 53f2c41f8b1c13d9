/*
 * Adds a JudicialPaymentModel to the shared BaseResponse fields; Gson fills it from the JSON key
 * "data", and it stays null when that key is absent.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.JudicialPaymentModel;

public class JudicialPaymentResponse extends BaseResponse {
    @SerializedName("data")
    private JudicialPaymentModel judicialPaymentData;

    public JudicialPaymentModel getJudicialPaymentData() {
        return judicialPaymentData;
    }

}
