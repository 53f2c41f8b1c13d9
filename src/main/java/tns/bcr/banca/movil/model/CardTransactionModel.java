/*
 * Read-only transaction holder with no setters and no declared constructor, so every field stays
 * null unless it is filled from outside the class.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * A transaction of an account statement: its document, date, time, description, detail, type and amount
 */
public class CardTransactionModel implements Serializable {

    private String document;

    private String date;

    private String time;

    private String description;

    private String detail;

    private String type;

    /**
     * The amount is kept as text, not as a number, so a caller that sums, compares or formats
     * amounts must parse it first.
     */
    private String amount;

    public String getDocument() {
        return document;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }
}
