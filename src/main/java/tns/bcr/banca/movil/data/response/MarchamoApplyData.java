/*
 * Payload for the Marchamo apply step, read by Gson with the capitalized field names as JSON keys,
 * since no @SerializedName is present. The class implements Serializable so it can travel in
 * Java-serialized form.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;

public class MarchamoApplyData implements Serializable {

    /**
     * These strings stay null when missing. The names start in uppercase and must match the server
     * keys exactly, so renaming a field breaks parsing unless an annotation keeps the old key.
     */
    private String Document,
            Currency,
            Owner,
            PhoneNumber,
            Period,
            ServiceName,
            SourceNumber,
            SourceOwner,
            SourceType,
            SourceCurrency,
            OwnerIdentification,
            PlateNumber,
            ModelDetail,
            PlanBCRDetail,
            AddressDetail01,
            AddressDetail02,
            AddressDetail03,
            GuideNumberUPU,
            Authorized,
            Authorized2;

    /**
     * Amount, DebitAmount, Commission and AmountINS are kept as separate values, each defaulting
     * to 0.0; no total or difference is computed from them in this class.
     */
    private double Amount,
            DebitAmount,
            Commission,
            AmountINS;

    /**
     * Arrears defaults to 0 when its key is absent.
     */
    private int Arrears;

    /**
     * The three address lines are exposed separately, in the order 01, 02, 03, exactly as
     * received.
     */
    public String getAddressDetail01() {
        return AddressDetail01;
    }

    public String getAddressDetail02() {
        return AddressDetail02;
    }

    public String getAddressDetail03() {
        return AddressDetail03;
    }

    public double getAmount() {
        return Amount;
    }

    public double getAmountINS() {
        return AmountINS;
    }

    public String getAuthorized() {
        return Authorized;
    }

    public String getAuthorized2() {
        return Authorized2;
    }

    public double getCommission() {
        return Commission;
    }

    public String getCurrency() {
        return Currency;
    }

    public double getDebitAmount() {
        return DebitAmount;
    }

    public String getDocument() {
        return Document;
    }

    public String getGuideNumberUPU() {
        return GuideNumberUPU;
    }

    public String getOwner() {
        return Owner;
    }

    public String getOwnerIdentification() {
        return OwnerIdentification;
    }

    public String getPeriod() {
        return Period;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getPlanBCRDetail() {
        return PlanBCRDetail;
    }

    public String getSourceCurrency() {
        return SourceCurrency;
    }

    /**
     * Setters cover only a subset of the fields; the others can be filled only by deserialization.
     */
    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public void setCommission(double Commission) {
        this.Commission = Commission;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public void setDebitAmount(double DebitAmount) {
        this.DebitAmount = DebitAmount;
    }

    public void setDocument(String Document) {
        this.Document = Document;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    public void setPeriod(String Period) {
        this.Period = Period;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

}
