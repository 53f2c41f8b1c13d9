/*
 * Immutable, serializable holder for nine token and card values. Each value is bound to a JSON key
 * through HstJsonField, and encTokenInfo and hceData are also marked HstJsonSensitive. Values are
 * read in two ways: a static selector that picks a field by number from an instance passed in an
 * array, or accessors whose names do not match the fields they return.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

@HstJsonObject
public class setIdAndVerificationMethod implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable while the serialized shape stays
     * compatible.
     */
    private static final long serialVersionUID = -9006333016487168471L;

    @HstJsonField("appPrgrmID")
    private final String appPrgrmID;

    @HstJsonField("encTokenInfo")
    @HstJsonSensitive
    private final String encTokenInfo;

    @HstJsonField("hceData")
    @HstJsonSensitive
    private final RequestParams hceData;

    @HstJsonField("tokenRequestorID")
    private final String tokenRequestorID;

    @HstJsonField("tokenReferenceID")
    private final String tokenReferenceID;

    @HstJsonField("tokenStatus")
    private final String tokenStatus;

    @HstJsonField("last4")
    private final String last4;

    @HstJsonField("expirationDate")
    private final CardExpiry expirationDate;

    @HstJsonField("atc")
    private final String atc;

    /**
     * Final fields must all be assigned, so every field is set to null here. An instance built
     * this way returns null from every accessor and from every selector number.
     */
    public setIdAndVerificationMethod() {
        this.appPrgrmID = null;
        this.encTokenInfo = null;
        this.hceData = null;
        this.tokenRequestorID = null;
        this.tokenReferenceID = null;
        this.tokenStatus = null;
        this.last4 = null;
        this.expirationDate = null;
        this.atc = null;
    }

    /**
     * Each argument is stored as given, with no checks, so any of them may be null.
     */
    public setIdAndVerificationMethod(final String appPrgrmID, final String encTokenInfo,
            final RequestParams hceData, final String tokenRequestorID,
            final String tokenReferenceID, final String tokenStatus, final String last4,
            final CardExpiry expirationDate, final String atc) {
        this.appPrgrmID = appPrgrmID;
        this.encTokenInfo = encTokenInfo;
        this.hceData = hceData;
        this.tokenRequestorID = tokenRequestorID;
        this.tokenReferenceID = tokenReferenceID;
        this.tokenStatus = tokenStatus;
        this.last4 = last4;
        this.expirationDate = expirationDate;
        this.atc = atc;
    }

    /**
     * Returns the field of the instance in {@code args[0]} that is selected by the sum of
     * {@code selector} and {@code offset}.
     */
    public static Object HstJsonField(Object[] args, int selector, int offset, int hash) {
        // args must hold at least one element, and args[0] must be this type. Otherwise the call
        // throws ArrayIndexOutOfBoundsException or ClassCastException.
        setIdAndVerificationMethod method = (setIdAndVerificationMethod) args[0];
        // The field is chosen by the sum alone. For example, selector 2 with offset 3 gives 5,
        // which returns expirationDate. Any sum outside 1 to 8, including zero or a negative
        // number, falls through to last4.
        switch (selector + offset) {
            case 1:
                return method.encTokenInfo;
            case 2:
                return method.tokenStatus;
            case 3:
                return method.appPrgrmID;
            case 4:
                return method.tokenReferenceID;
            case 5:
                return method.expirationDate;
            case 6:
                return method.atc;
            case 7:
                return method.hceData;
            case 8:
                return method.tokenRequestorID;
            default:
                return method.last4;
        }
    }

    /**
     * Accessor names do not follow the fields. value returns appPrgrmID, payload returns atc,
     * groups returns expirationDate, and message returns hceData. The remaining accessors are read
     * from their own return lines.
     */
    public final String value() {
        return appPrgrmID;
    }

    public final String payload() {
        return atc;
    }

    public final CardExpiry groups() {
        return expirationDate;
    }

    public final RequestParams message() {
        return hceData;
    }

    public final String max() {
        return last4;
    }

    public final String min() {
        return encTokenInfo;
    }

    public final String includeIfNull() {
        return tokenReferenceID;
    }

    public final String HstJsonField() {
        return tokenRequestorID;
    }

    public final String mandatory() {
        return tokenStatus;
    }
}
