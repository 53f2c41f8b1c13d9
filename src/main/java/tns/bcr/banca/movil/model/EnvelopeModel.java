package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * An envelope of an account: its code, description, category and balance, and the image of its menu option
 */
public class EnvelopeModel implements Serializable {

    private String code;

    private String description;

    private String typeDescription;

    private double balance;

    private int image;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
