/*
 * Holds four payment-related keys, each bound to a fixed uppercase JSON name. Getters and setters
 * let the values be read after parsing or set in code.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DependencyValues implements Serializable {

    @Expose
    @SerializedName("EXTRAORDINARY_PAYMENT_KEY")
    private String extraordinaryPaymentKey;

    @Expose
    @SerializedName("PARTIAL_PAYMENT_KEY")
    private String partialPaymentKey;

    @Expose
    @SerializedName("PAYMENT_FEE_KEY")
    private String paymentFeeKey;

    @Expose
    @SerializedName("TOTAL_PAYMENT_KEY")
    private String totalPaymentKey;

    public String getExtraordinaryPaymentKey() {
        return extraordinaryPaymentKey;
    }

    public String getPartialPaymentKey() {
        return partialPaymentKey;
    }

    public String getPaymentFeeKey() {
        return paymentFeeKey;
    }

    public String getTotalPaymentKey() {
        return totalPaymentKey;
    }

    /**
     * Each setter replaces only its own value; none of them checks or links the others.
     */
    public void setExtraordinaryPaymentKey(String extraordinaryPaymentKey) {
        this.extraordinaryPaymentKey = extraordinaryPaymentKey;
    }

    public void setPartialPaymentKey(String partialPaymentKey) {
        this.partialPaymentKey = partialPaymentKey;
    }

    public void setPaymentFeeKey(String paymentFeeKey) {
        this.paymentFeeKey = paymentFeeKey;
    }

    public void setTotalPaymentKey(String totalPaymentKey) {
        this.totalPaymentKey = totalPaymentKey;
    }
}
