/*
 * Gson model for one loan record: currency, interest rate, loan number and next payment date, all
 * kept as strings. toMap copies these four values into a new map under camel-case keys.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LoansDataModel implements Serializable {

    @Expose
    @SerializedName("Currency")
    private String currency;

    @Expose
    @SerializedName("LoanInterestRate")
    private String loanInterestRate;

    @Expose
    @SerializedName("LoanNumber")
    private String loanNumber;

    @Expose
    @SerializedName("NextPaymentDate")
    private String nextPaymentDate;

    public String getCurrency() {
        return currency;
    }

    public String getLoanInterestRate() {
        return loanInterestRate;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    /**
     * Builds a new HashMap on each call, so changes to the map never reach this object. A field
     * that is null still becomes an entry with a null value, because HashMap accepts nulls. The
     * map keys are camel case and differ in case from the JSON keys: "loanNumber" here,
     * "LoanNumber" in JSON.
     */
    public Map<String, String> toMap() {
        Map<String, String> params = new HashMap<>();
        params.put("loanNumber", loanNumber);
        params.put("loanInterestRate", loanInterestRate);
        params.put("nextPaymentDate", nextPaymentDate);
        params.put("currency", currency);
        return params;
    }
}
