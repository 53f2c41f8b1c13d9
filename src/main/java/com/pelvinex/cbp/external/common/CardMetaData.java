/*
 * Mutable holder of a card's display and contact metadata: three colors, two descriptions, four
 * contact fields, a terms-and-conditions ID and a list of card data. Setters store values as
 * given, with no check on color formats or contact strings, and the class has no getters.
 */
package com.pelvinex.cbp.external.common;

public class CardMetaData {
    private String backgroundColor;
    /**
     * Raw List with no element type, so nothing here restricts its elements to CardDatum or any
     * other type.
     */
    private java.util.List cardData;
    private String contactEmail;
    private String contactName;
    private String contactNumber;
    private String contactWebsite;
    private String foregroundColor;
    private String labelColor;
    private String longDescription;
    private String shortDescription;
    private String termsAndConditionsID;

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this object.
     */
    public void setCardData(java.util.List cardData) {
        this.cardData = cardData;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactWebsite(String contactWebsite) {
        this.contactWebsite = contactWebsite;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTermsAndConditionsID(String termsAndConditionsID) {
        this.termsAndConditionsID = termsAndConditionsID;
    }
}
