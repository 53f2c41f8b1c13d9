/*
 * Carries a title and a list of text lines read from the JSON keys Title and Text. It is
 * Serializable, as is the CustomUserNameModel that holds it.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsiderationsModel implements Serializable {
    @Expose
    @SerializedName("Text")
    private ArrayList<String> text;

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public ArrayList<String> getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setText(ArrayList<String> text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
