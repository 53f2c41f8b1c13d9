/*
 * Describes a shipping option by code, key, label, description and commission. The commission is a
 * primitive double, so an option with no commission set reads 0.0 rather than null and looks the
 * same as a zero commission.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class ShippingOptionModel implements Serializable {
    private String Code, Description, Key, Label;
    private double Commission;

    public String getCode() {
        return Code;
    }

    public double getCommission() {
        return Commission;
    }

    public String getDescription() {
        return Description;
    }

    public String getKey() {
        return Key;
    }

    public String getLabel() {
        return Label;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCommission(double commission) {
        Commission = commission;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setLabel(String label) {
        Label = label;
    }
}
