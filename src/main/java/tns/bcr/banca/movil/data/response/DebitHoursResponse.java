/*
 * Exposes the debit hours list model read from the JSON data key, and because it has no setter
 * only deserialization fills it.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.DebitHoursListModel;

public class DebitHoursResponse extends BaseResponse {

    @SerializedName("data")
    private DebitHoursListModel debitHoursData;

    public DebitHoursListModel getDebitHoursData() {
        return debitHoursData;
    }
}
