/*
 * Holds a commission amount together with its currency sign, description and code, each mapped
 * from JSON through the @SerializedName key on its field.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyPinModel implements Serializable {

    @SerializedName("TYUEQ")
    private Double commission;
    @SerializedName("KMLKJ")
    private String comCoinSign;
    @SerializedName("PORTF")
    private String comCoinDesc;
    @SerializedName("JDHYU")
    private String comCoinCode;

    /**
     * Passing a boxed Double selects this overload and can store null, while a primitive argument
     * selects setCommission(double) below.
     */
    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public String getComCoinSign() {
        return comCoinSign;
    }

    /**
     * Can return null, because the field is a Double that stays null when its key is absent from
     * the JSON.
     */
    public Double getCommission() {
        return commission;
    }

    public void setComCoinCode(String comCoinCode) {
        this.comCoinCode = comCoinCode;
    }

    public void setComCoinDesc(String comCoinDesc) {
        this.comCoinDesc = comCoinDesc;
    }

    public void setComCoinSign(String comCoinSign) {
        this.comCoinSign = comCoinSign;
    }

    /**
     * Autoboxes the primitive, so this overload never stores null.
     */
    public void setCommission(double commission) {
        this.commission = commission;
    }
}
