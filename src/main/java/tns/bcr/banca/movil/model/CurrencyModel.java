/*
 * Describes a currency by its code, description and sign. On first read, a missing description or
 * sign is filled in from Helper.buildCurrencyModel using the code.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tns.bcr.banca.movil.util.Helper;

public class CurrencyModel implements Serializable {

    @SerializedName("currency")
    private String currency;

    @SerializedName("currencyDescription")
    private String currencyDescription;

    @SerializedName("currencySign")
    private String currencySign;

    public CurrencyModel() {
        this.currency = "";
        this.currencyDescription = "";
        this.currencySign = "";
    }

    /**
     * Sets only the code and leaves description and sign null. The getters treat null like empty
     * and fill those values in on first use.
     */
    public CurrencyModel(String currencyInitials) {
        this.currency = currencyInitials;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyDescription() {
        // Looks up the description only when it is empty and a code is set, then caches the
        // result. If the looked-up value is itself empty, every later call repeats the lookup.
        if (currencyDescription == null || currencyDescription.isEmpty()) {
            if (currency != null && !currency.isEmpty()) {
                currencyDescription = Helper.buildCurrencyModel(currency).getCurrencyDescription();
            }
        }
        return currencyDescription;
    }

    /**
     * Returns this same instance, not a copy.
     */
    public CurrencyModel getCurrencyModel() {
        return this;
    }

    public String getCurrencySign() {
        if (currencySign == null || currencySign.isEmpty()) {
            if (currency != null && !currency.isEmpty()) {
                currencySign = Helper.buildCurrencyModel(currency).getCurrencySign();
            }
        }
        return currencySign;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription = currencyDescription;
    }

    public void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }
}
