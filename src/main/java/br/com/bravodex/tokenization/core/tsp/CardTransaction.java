/*
 * Holds one card transaction as 31 final string fields. Each field is mapped by @HstJsonField to a
 * JSON key of the same name, and some are flagged mandatory. The card-data fields pan,
 * expirationDate, track1 and track2 also carry @HstJsonSensitive. Values are fixed once, either by
 * the full constructor or as all nulls by the no-argument constructor, and there are no setters to
 * change them later. Only 14 fields have getters, and toString hands the whole object to
 * ObjectDescriber.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.ObjectDescriber;

@HstJsonObject
public class CardTransaction implements Serializable {

    /**
     * With this value kept fixed, Java serialization still reads streams whose field set differs
     * from the current class. Fields absent from the stream come back as null instead of the read
     * failing.
     */
    private static final long serialVersionUID = 5313904333678256572L;
    
    /**
     * Sensitive but not mandatory, so a transaction may carry card data through track1 or track2
     * instead of a pan.
     */
    @HstJsonField(value = "pan")
    @HstJsonSensitive
    private final String pan;

    /**
     * Kept as a String like every other field, so this class does no numeric parsing or range
     * checks on the amount.
     */
    @HstJsonField(value = "amount", mandatory = true)
    private final String amount;

    @HstJsonField(value = "dateTime", mandatory = true)
    private final String dateTime;

    @HstJsonField(value = "auditNumber", mandatory = true)
    private final String auditNumber;

    @HstJsonField(value = "time", mandatory = true)
    private final String time;

    @HstJsonField(value = "date", mandatory = true)
    private final String date;

    @HstJsonField(value = "expirationDate")
    @HstJsonSensitive
    private final String expirationDate;

    @HstJsonField(value = "closingDate", mandatory = true)
    private final String closingDate;

    @HstJsonField(value = "posEntryMode", mandatory = true)
    private final String posEntryMode;

    @HstJsonField(value = "idAcquirer", mandatory = true)
    private final String idAcquirer;

    @HstJsonField("track2")
    @HstJsonSensitive
    private final String track2;

    @HstJsonField(value = "referenceNumber", mandatory = true)
    private final String referenceNumber;

    @HstJsonField(value = "authorizationCode")
    private final String authorizationCode;

    @HstJsonField(value = "responseCode", mandatory = true)
    private final String responseCode;

    @HstJsonField(value = "idTerminal", mandatory = true)
    private final String idTerminal;

    @HstJsonField(value = "idMerchant", mandatory = true)
    private final String idMerchant;

    @HstJsonField(value = "track1", mandatory = true)
    @HstJsonSensitive
    private final String track1;

    @HstJsonField(value = "additionalData")
    private final String additionalData;

    @HstJsonField(value = "additionalTrxData", mandatory = true)
    private final String additionalTrxData;

    @HstJsonField(value = "currencyCode", mandatory = true)
    private final String currencyCode;

    @HstJsonField(value = "pinblock")
    private final String pinblock;

    @HstJsonField(value = "ksn")
    private final String ksn;

    @HstJsonField(value = "otherAmount")
    private final String otherAmount;

    @HstJsonField(value = "emvData")
    private final String emvData;

    @HstJsonField(value = "terminalIndicators")
    private final String terminalIndicators;

    @HstJsonField(value = "terminalType")
    private final String terminalType;

    /**
     * One of the fields marked mandatory, yet neither constructor checks for its presence.
     */
    @HstJsonField(value = "ticketInformation", mandatory = true)
    private final String ticketInformation;

    @HstJsonField(value = "additionalInformation")
    private final String additionalInformation;

    @HstJsonField(value = "applicationVersion")
    private final String applicationVersion;

    @HstJsonField(value = "brandTransactionID")
    private final String brandTransactionID;

    @HstJsonField(value = "specific126")
    private final String specific126;

    /**
     * Each final field must be assigned in every constructor, hence the explicit nulls. An
     * instance built here holds null even for the fields marked mandatory, and since there are no
     * setters it stays empty unless something outside this class fills the final fields.
     */
    public CardTransaction(){
        this.pan = null;
        this.amount = null;
        this.dateTime = null;
        this.auditNumber = null;
        this.time = null;
        this.date = null;
        this.expirationDate = null;
        this.closingDate = null;
        this.posEntryMode = null;
        this.idAcquirer = null;
        this.track2 = null;
        this.referenceNumber = null;
        this.authorizationCode = null;
        this.responseCode = null;
        this.idTerminal = null;
        this.idMerchant = null;
        this.track1 = null;
        this.additionalData = null;
        this.additionalTrxData = null;
        this.currencyCode = null;
        this.pinblock = null;
        this.ksn = null;
        this.otherAmount = null;
        this.emvData = null;
        this.terminalIndicators = null;
        this.terminalType = null;
        this.ticketInformation = null;
        this.additionalInformation = null;
        this.applicationVersion = null;
        this.brandTransactionID = null;
        this.specific126 = null;
    }

    /**
     * The 31 parameters follow field declaration order and are all Strings. If two arguments are
     * swapped, for example time and date, the code still compiles and the values land in the wrong
     * fields. No argument is validated, and null is accepted for mandatory fields too.
     */
    public CardTransaction(String pan, String amount, String dateTime, String auditNumber, String time, String date, String expirationDate,
            String closingDate, String posEntryMode, String idAcquirer, String track2, String referenceNumber, String authorizationCode,
            String responseCode, String idTerminal, String idMerchant, String track1, String additionalData, String additionalTrxData,
            String currencyCode, String pinblock, String ksn, String otherAmount, String emvData, String terminalIndicators, String terminalType,
            String ticketInformation, String additionalInformation, String applicationVersion, String brandTransactionID, String specific126) {
        super();
        this.pan = pan;
        this.amount = amount;
        this.dateTime = dateTime;
        this.auditNumber = auditNumber;
        this.time = time;
        this.date = date;
        this.expirationDate = expirationDate;
        this.closingDate = closingDate;
        this.posEntryMode = posEntryMode;
        this.idAcquirer = idAcquirer;
        this.track2 = track2;
        this.referenceNumber = referenceNumber;
        this.authorizationCode = authorizationCode;
        this.responseCode = responseCode;
        this.idTerminal = idTerminal;
        this.idMerchant = idMerchant;
        this.track1 = track1;
        this.additionalData = additionalData;
        this.additionalTrxData = additionalTrxData;
        this.currencyCode = currencyCode;
        this.pinblock = pinblock;
        this.ksn = ksn;
        this.otherAmount = otherAmount;
        this.emvData = emvData;
        this.terminalIndicators = terminalIndicators;
        this.terminalType = terminalType;
        this.ticketInformation = ticketInformation;
        this.additionalInformation = additionalInformation;
        this.applicationVersion = applicationVersion;
        this.brandTransactionID = brandTransactionID;
        this.specific126 = specific126;
    }

    /**
     * The getters are final, so a subclass cannot change what they return. Each one returns the
     * stored reference exactly as given to the constructor, and that is null when the no-argument
     * constructor was used.
     */
    public final String getAmount() {
        return amount;
    }

    public final String getDateTime() {
        return dateTime;
    }

    public final String getAuditNumber() {
        return auditNumber;
    }

    public final String getPosEntryMode() {
        return posEntryMode;
    }

    public final String getTrack2() {
        return track2;
    }

    public final String getReferenceNumber() {
        return referenceNumber;
    }

    public final String getAuthorizationCode() {
        return authorizationCode;
    }

    public final String getIdMerchant() {
        return idMerchant;
    }

    public final String getAdditionalData() {
        return additionalData;
    }

    public final String getAdditionalTrxData() {
        return additionalTrxData;
    }

    /**
     * Like amount, this is returned as the unparsed string it was built with.
     */
    public final String getOtherAmount() {
        return otherAmount;
    }

    public final String getTerminalIndicators() {
        return terminalIndicators;
    }

    public final String getTicketInformation() {
        return ticketInformation;
    }
    
    /**
     * pan, time, date, expirationDate, closingDate, idAcquirer, responseCode, idTerminal, track1,
     * currencyCode, pinblock, ksn, emvData, terminalType, additionalInformation,
     * applicationVersion and specific126 have no getter. Reading them from code needs a new
     * accessor here.
     */
    public final String getBrandTransactionID() {
        return brandTransactionID;
    }

    @Override
    public String toString() {
        // Output is whatever ObjectDescriber produces from this object; this class does no
        // formatting of its own.
        return ObjectDescriber.describe(this);
    }

}
