/*
 * Plain serializable holder for a certificate-of-deposit summary: capital, debit and interest
 * account IBANs, class, amount, currency code, interest payment frequency, short name and term in
 * days. It has no Gson annotations and is filled through its setters. Every field is a primitive
 * or a String, so Java serialization needs nothing extra for it.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing
 * members changes that value, and previously serialized instances can then no longer be read back.
 */
public class CDPResumeModel implements Serializable {

    private String capitalAccountIban;
    private String cdpClass;
    /**
     * A double holds decimal amounts only approximately; for example, 0.1 is not stored exactly.
     * The currency is kept separately as an int code.
     */
    private double certificateAmount;
    private int certificateCurrency;
    private String debitAccountIban;
    private String interestAccountIban;
    private String interestPaymentFrequency;
    private String shortName;
    /**
     * The term is a count of days. Nothing here checks that it is positive.
     */
    private int termDays;

    public String getCapitalAccountIban() {
        return capitalAccountIban;
    }

    public String getCdpClass() {
        return cdpClass;
    }

    public double getCertificateAmount() {
        return certificateAmount;
    }

    public int getCertificateCurrency() {
        return certificateCurrency;
    }

    public String getDebitAccountIban() {
        return debitAccountIban;
    }

    public String getInterestAccountIban() {
        return interestAccountIban;
    }

    public String getInterestPaymentFrequency() {
        return interestPaymentFrequency;
    }

    public String getShortName() {
        return shortName;
    }

    public int getTermDays() {
        return termDays;
    }

    public void setCapitalAccountIban(String capitalAccountIban) {
        this.capitalAccountIban = capitalAccountIban;
    }

    public void setCdpClass(String cdpClass) {
        this.cdpClass = cdpClass;
    }

    public void setCertificateAmount(double certificateAmount) {
        this.certificateAmount = certificateAmount;
    }

    public void setCertificateCurrency(int certificateCurrency) {
        this.certificateCurrency = certificateCurrency;
    }

    public void setDebitAccountIban(String debitAccountIban) {
        this.debitAccountIban = debitAccountIban;
    }

    public void setInterestAccountIban(String interestAccountIban) {
        this.interestAccountIban = interestAccountIban;
    }

    public void setInterestPaymentFrequency(String interestPaymentFrequency) {
        this.interestPaymentFrequency = interestPaymentFrequency;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTermDays(int termDays) {
        this.termDays = termDays;
    }
}
