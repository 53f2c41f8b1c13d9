/*
 * Plain holder for a transfer's credit and debit amounts and currencies, the destination client
 * name, a document string and an exchange rate. The rate is kept both as a number and as
 * preformatted text. The two currencies and the client name have getters but no setters, so
 * outside deserialization or reflection they stay null. The double fields default to 0.0.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class InternalTransferModel implements Serializable {
    private double amountCredit;
    private double amountDebit;
    private String currencyCredit;
    private String currencyDebit;
    private String destinyNameClient;
    private String document;
    /**
     * The numeric rate and its formatted text are set by separate setters, and nothing here keeps
     * the two in step.
     */
    private double exchangeRate;
    private String exchangeRateFormated;

    public double getAmountCredit() {
        return amountCredit;
    }

    public double getAmountDebit() {
        return amountDebit;
    }

    public String getCurrencyCredit() {
        return currencyCredit;
    }

    public String getCurrencyDebit() {
        return currencyDebit;
    }

    public String getDestinyNameClient() {
        return destinyNameClient;
    }

    public String getDocument() {
        return document;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getExchangeRateFormated() {
        return exchangeRateFormated;
    }

    public void setAmountCredit(double amountCredit) {
        this.amountCredit = amountCredit;
    }

    public void setAmountDebit(double amountDebit) {
        this.amountDebit = amountDebit;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setExchangeRateFormated(String exchangeRateFormated) {
        this.exchangeRateFormated = exchangeRateFormated;
    }
}
