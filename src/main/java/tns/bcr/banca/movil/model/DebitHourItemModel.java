/*
 * One selectable debit hour, read as a numeric code and its display name from HourCode and
 * HourName. A missing HourCode reads as 0.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

public class DebitHourItemModel {
    @SerializedName("HourCode")
    private int hourCode;

    @SerializedName("HourName")
    private String hourName;

    public int getHourCode() {
        return hourCode;
    }

    public String getHourName() {
        return hourName;
    }
}
