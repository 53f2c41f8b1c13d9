/*
 * Wraps the debit hour options read from the JSON key DebitHours. The getter returns that list
 * itself, or null if the key was absent.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DebitHoursListModel {
    @SerializedName("DebitHours")
    private ArrayList<DebitHourItemModel> debitHoursList;

    public ArrayList<DebitHourItemModel> getDebitHoursList() {
        return debitHoursList;
    }
}
