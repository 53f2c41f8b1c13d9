/*
 * Carries one validation rule mapped from JSON: a regular expression under RegEx, a success flag
 * under IsSuccessful and a message under Text. All three fields are marked @Expose, so they are
 * still mapped when Gson is set to require that annotation.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidationModel implements Serializable {

    @SerializedName("RegEx")
    @Expose
    private String regEx;
    @SerializedName("IsSuccessful")
    @Expose
    private boolean isSuccessful;
    @SerializedName("Text")
    @Expose
    private String text;

    public String getRegEx() {
        return regEx;
    }

    public String getText() {
        return text;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public void setText(String text) {
        this.text = text;
    }
}
