package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * An envelope of an account: its code, description, category and balance, and the image of its menu option
 */
public class EnvelopeModel implements Serializable {

    private String code;

    private String description;

    private String typeDescription;

    private String type;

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

    /**
     * The envelope's type code as an int, to match a menu option's value; null or non-numeric gives -1.
     */
    public int getIntegerType() {
        int result = -1;
        try {
            result = Integer.parseInt(type);
        } catch (Exception e) {
            // not a number: keep -1
        }
        return result;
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
