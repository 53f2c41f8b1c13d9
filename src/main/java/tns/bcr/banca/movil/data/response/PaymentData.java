/*
 * Payment result fields added on top of whatever CurrencyModel supplies, read by field name.
 * status, document, date and time are strings; the amounts and rates are doubles.
 */
package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.model.CurrencyModel;

public class PaymentData extends CurrencyModel {

    /**
     * date and time stay unparsed strings in whatever format the server sends. clientName has no
     * accessor in this class.
     */
    private String status,
            document,
            date,
            time,
            clientName;

    /**
     * amount, amountDebit, buyingRate and sellingRate are stored side by side, each defaulting to
     * 0.0. No conversion between them happens here.
     */
    private double amount,
            amountDebit,
            buyingRate,
            sellingRate,
            availableBalance;

    public double getAmount() {
        return amount;
    }

    public double getAmountDebit() {
        return amountDebit;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public double getBuyingRate() {
        return buyingRate;
    }

    public String getDate() {
        return date;
    }

    public String getDocument() {
        return document;
    }

    public double getSellingRate() {
        return sellingRate;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountDebit(double amountDebit) {
        this.amountDebit = amountDebit;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
