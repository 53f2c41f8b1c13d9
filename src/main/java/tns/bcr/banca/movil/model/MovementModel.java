/*
 * Read-only card movement with no setters and no declared constructor, so each field stays null
 * unless it is filled from outside the class.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * A card movement: its document, date, description, type, amount, currency and card digits
 */
public class MovementModel implements Serializable {

    private String document;

    private String date;

    private String description;

    private String type;

    /**
     * Amount and currency are separate strings. Neither is parsed here, so a shown amount is built
     * by the caller from both.
     */
    private String amount;

    private String currency;

    /**
     * Stored as given; nothing here checks that it holds four digits.
     */
    private String lastFourDigits;

    public String getDocument() {
        return document;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }
}
