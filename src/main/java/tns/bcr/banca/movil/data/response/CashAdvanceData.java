/*
 * Serializable cash-advance result with amounts, currencies, commission, document and exchange
 * rate, exposed read-only.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;

public class CashAdvanceData implements Serializable {

    /**
     * amountDebit is a String while amountCredit is a double, so callers convert the debit side
     * themselves before any arithmetic.
     */
    private String commission, document, currencyCredit, amountDebit, currencyDebit;

    private double amountCredit, exchangeRate;

    public double getAmountCredit() {
        return amountCredit;
    }

    public String getAmountDebit() {
        return amountDebit;
    }

    public String getCommission() {
        return commission;
    }

    public String getCurrencyCredit() {
        return currencyCredit;
    }

    public String getCurrencyDebit() {
        return currencyDebit;
    }

    public String getDocument() {
        return document;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

}
