/*
 * Serializable pair of an amount and a description; the fields are capitalised, while their
 * accessors use normal bean names.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class AmountDetailModel implements Serializable {
    private Double Amount;
    private String Description;

    public Double getAmount() {
        return Amount;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
