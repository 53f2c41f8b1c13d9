package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * The custom message shown on home: its id, text, type, transaction id and how many times it is shown
 */
public class CustomHomeModel implements Serializable {

    private int id;

    private String message;

    private String type;

    private String idTransaction;

    private int count;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getIdTransaction() {
        return idTransaction;
    }

    public int getCount() {
        return count;
    }
}
