/*
 * Gson model describing an input mask: a type, a mask value, a regular expression as text and a
 * list of field values. Every field has a setter, so a mask can also be built in code through the
 * empty constructor.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaskModel implements Serializable {

    @Expose
    @SerializedName("MaskFields")
    private List<ValueModel> maskFields;

    @Expose
    @SerializedName("MaskType")
    private String maskType;

    @Expose
    @SerializedName("MaskValue")
    private String maskValue;

    /**
     * Kept as raw text. Nothing in this class compiles or checks it, so an invalid pattern only
     * shows up where a caller compiles it.
     */
    @Expose
    @SerializedName("Regex")
    private String regex;

    public MaskModel(){

    }

    public List<ValueModel> getMaskFields() {
        return maskFields;
    }

    public String getMaskType() {
        return maskType;
    }

    public String getMaskValue() {
        return maskValue;
    }

    public String getRegex() {
        return regex;
    }

    public void setMaskFields(List<ValueModel> maskFields) {
        this.maskFields = maskFields;
    }

    public void setMaskType(String maskType) {
        this.maskType = maskType;
    }

    public void setMaskValue(String maskValue) {
        this.maskValue = maskValue;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }
}
