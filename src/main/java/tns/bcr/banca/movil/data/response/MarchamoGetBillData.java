/*
 * Bill details for a Marchamo query, read by Gson with the capitalized field names as keys. It
 * holds scalar fields, a list of assurance code strings and a list of AmountDetailModel breakdown
 * entries.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;
import java.util.List;

import tns.bcr.banca.movil.model.AmountDetailModel;

public class MarchamoGetBillData implements Serializable {

    /**
     * Amount is a single server-provided value. It is not summed from PaymentDetailList, and
     * nothing here checks the two against each other.
     */
    private double Amount;

    private String Currency,
            Owner,
            OwnerEmail,
            OwnerIdentification,
            Period,
            PlateNumber,
            PlateTypeCode,
            ModelDetail,
            PaymentIP;

    /**
     * Arrears defaults to 0 when the key is missing.
     */
    private int Arrears;

    /**
     * Both lists are null, not empty, when their keys are missing, so callers must check them
     * before iterating.
     */
    private List<String> AssuranceCodeList;
    private List<AmountDetailModel> PaymentDetailList;

    public double getAmount() {
        return Amount;
    }

    public int getArrears() {
        return Arrears;
    }

    public List<String> getAssuranceCodeList() {
        return AssuranceCodeList;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getModelDetail() {
        return ModelDetail;
    }

    public String getOwner() {
        return Owner;
    }

    public String getOwnerEmail() {
        return OwnerEmail;
    }

    public String getOwnerIdentification() {
        return OwnerIdentification;
    }

    public List<AmountDetailModel> getPaymentDetailList() {
        return PaymentDetailList;
    }

    /**
     * PaymentIP is held only as a string; nothing here parses or validates it.
     */
    public String getPaymentIP() {
        return PaymentIP;
    }

    public String getPeriod() {
        return Period;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public String getPlateTypeCode() {
        return PlateTypeCode;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    public void setPeriod(String Period) {
        this.Period = Period;
    }

}
