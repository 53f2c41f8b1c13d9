/*
 * Read-only Gson model with a lower bound "Min", an upper bound "Max" and a validation message.
 * Min is an int, so a fractional JSON value for it makes Gson parsing fail, while Max accepts
 * fractions. @Expose only has an effect when the Gson instance excludes fields without that
 * annotation.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvestmentTypeDataModel implements Serializable {
    @Expose
    @SerializedName("MessageValidation")
    private String messageValidation;
    @Expose
    @SerializedName("Min")
    private int min;
    @Expose
    @SerializedName("Max")
    private double max;

    public double getMax() {
        return max;
    }

    public String getMessageValidation() {
        return messageValidation;
    }

    public int getMin() {
        return min;
    }
}
