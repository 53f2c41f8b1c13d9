/*
 * Holds the data of a mobile transfer as strings: amount, commission, currency, date, reason,
 * type, reference, document number, total debit and more. Amounts and dates are kept as text, so
 * callers must do any parsing or formatting. Only amount, commission, currency, date, reason and
 * type have setters. Fields with only getters, such as reference, document number and total debit,
 * stay null unless something like a JSON mapper sets them reflectively.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class SINPEMovilTransferModel implements Serializable {

    private String amount, commission, currency, date, reason, type, reference, originType, documentNumber,
            commissionCurrency, accountSource, originSource, clientOrigin, phoneDestiny, clientDestiny, totalDebit;

    public String getAccountSource() {
        return accountSource;
    }

    public String getAmount() {
        return amount;
    }

    public String getClientDestiny() {
        return clientDestiny;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionCurrency() {
        return commissionCurrency;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getOriginType() {
        return originType;
    }

    public String getReason() {
        return reason;
    }

    public String getReference() {
        return reference;
    }

    public String getTotalDebit() {
        return totalDebit;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(String type) {
        this.type = type;
    }
}
