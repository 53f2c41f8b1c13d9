/*
 * Holds the terms of a certificate to verify: amount and currency code, term in days, class,
 * interest payment frequency, short name, the debit, capital and interest account IBANs, and a
 * request type. It extends GeneralTokenBaseRequest rather than BaseRequest. Every field is set
 * through its own setter.
 */
package tns.bcr.banca.movil.data.request;

public class VerifyCDPRequest extends GeneralTokenBaseRequest {

    private String CapitalAccountIban;

    private String CdpClass;

    /**
     * The amount is a double and the currency is an int code. Callers therefore pass the currency
     * as a number, not as text like the String currencies in the other requests.
     */
    private double CertificateAmount;

    private int CertificateCurrency;

    private String DebitAccountIban;

    private String InterestAccountIban;

    private String InterestPaymentFrequency;

    private String ShortName;

    private int TermDays;

    public final void setCapitalAccountIban(String CapitalAccountIban) {
        this.CapitalAccountIban = CapitalAccountIban;
    }

    public final void setCdpClass(String CdpClass) {
        this.CdpClass = CdpClass;
    }

    public final void setCertificateAmount(double certificateAmount) {
        this.CertificateAmount = certificateAmount;
    }

    public final void setCertificateCurrency(int CertificateCurrency) {
        this.CertificateCurrency = CertificateCurrency;
    }

    public final void setDebitAccountIban(String DebitAccountIban) {
        this.DebitAccountIban = DebitAccountIban;
    }

    public final void setInterestAccountIban(String InterestAccountIban) {
        this.InterestAccountIban = InterestAccountIban;
    }

    public final void setInterestPaymentFrequency(String InterestPaymentFrequency) {
        this.InterestPaymentFrequency = InterestPaymentFrequency;
    }

    public final void setShortName(String shortName) {
        this.ShortName = shortName;
    }

    public final void setTermDays(int TermDays) {
        this.TermDays = TermDays;
    }

    private String requestType;

    public final void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
