/*
 * Builds a card profile view from the profile inside a MerchQRCodeDataDataObjectInfo. The
 * constructor checks the required fields in a fixed order and throws getExpiry at the first one
 * that is missing or invalid. It derives an authentication DOL, a primary and an optional
 * secondary isSQREnabled, a record table keyed by getCardLast4.min(), and two idAndVEnabled maps
 * that share that table. The dataList and mask lists stay null until their setters run.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class isAvailableForInstallments extends getAccountsInfo {
    private int hexLength;
    /**
     * The table keeps insertion order. A later record with an equal key replaces the earlier one
     * but keeps the earlier one's position.
     */
    private LinkedHashMap<Integer, getCardLast4> lastsByKey;
    private List<DolEntry> dataList;
    private List<DolEntry> mask;
    private ByteData pinIvCvc3Track2;
    private ByteData primaryCurrency;
    private isSQREnabled primaryData;
    private isSQREnabled secondaryData;
    private idAndVEnabled primaryMap;
    private idAndVEnabled secondaryMap;

    public final isSQREnabled HstJsonField() {
        return this.primaryData;
    }

    public final ByteData value() {
        return this.pinIvCvc3Track2;
    }

    /**
     * Stores the caller's list itself, not a copy, and payload() returns it.
     */
    public final void HstJsonField(List<DolEntry> list) {
        this.dataList = list;
    }

    /**
     * Builds the key from the two bytes and returns the matching record. An absent key throws Card
     * with RECORD_NOT_FOUND rather than returning null.
     */
    public final getCardLast4 value(byte b, byte b2) throws Card {
        Integer key = getCardLast4.min(b, b2);
        if (this.lastsByKey.containsKey(key)) {
            return this.lastsByKey.get(key);
        }
        throw new Card(ErrorCode.RECORD_NOT_FOUND);
    }

    /**
     * Stores the caller's list itself, and max() returns it.
     */
    public final void value(List<DolEntry> list) {
        this.mask = list;
    }

    public isAvailableForInstallments(MerchQRCodeDataDataObjectInfo info, getTokenMaster master, List<DolEntry> extraAuthData, List<DolEntry> extraRecordData) throws getExpiry {
        super(info.includeIfNull());
        description profile = info.message();
        if (profile.min() == null || profile.min().length <= 0) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_PPSE_FCI);
        }
        this.primaryCurrency = ByteData.HstJsonField(profile.min());
        List<DolEntry> authData = new ArrayList<>();
        // The default authentication DOL is tag 9F1D with length 8, followed by 9F1A.
        authData.add(new DolEntry( ByteData.min("9F1D").HstJsonField(), (byte) 8));
        authData.add(new DolEntry( ByteData.min("9F1A").HstJsonField(), (byte) 2));     // add 9F1A to authData
        // Defaults equal to an extra entry under DolEntry.equals are dropped, so surviving
        // defaults come first and then every extra entry in the caller's order. For example,
        // extras [9F1A] give [9F1D, extra 9F1A].
        if (!(extraAuthData == null || extraAuthData.isEmpty())) {
            Iterator<DolEntry> it = authData.iterator();
            while (it.hasNext()) {
                if (extraAuthData.contains(it.next())) {
                    it.remove();
                }
            }
            authData.addAll(extraAuthData);                //  add non duplicated objects to authData
        }
        List<DolEntry> recordData = new ArrayList<>();
        // The record DOL holds only the caller's extra entries, and a null list acts like an empty
        // one.
        if (!(extraRecordData == null || extraRecordData.isEmpty())) {
            recordData.addAll(extraRecordData);
        }
        // create primaryData
        this.primaryData = new isSQREnabled( profile.includeIfNull(), profile.value(),
                profile.message(), profile.payload(), profile.HstJsonField(), 
                    profile.groups(), authData, true);
        // secondaryData is built only when master.min() holds, and it shares authData. Otherwise
        // it stays null, and the profile is rejected unless master.HstJsonField() or
        // master.groups() holds.
        if (master.min()) {
            setDataObject value = profile.max();
            this.secondaryData = new isSQREnabled( value.value(), value.includeIfNull(), value.min(), value.payload(),
                value.HstJsonField(), value.message(), authData, false);
        } else if (!master.HstJsonField() && !master.groups()) {
            throw new getExpiry(ErrorCode.ERROR_PROFILE_DOES_NOT_SUPPORT_CONTACTLESS_TRANSACTIONS);
        }
        this.lastsByKey = new LinkedHashMap<>();
        for (MerchQRCodeDataDataObjectInfo1 recordInfo : profile.MCBPNative()) {
            getCardLast4 last = new getCardLast4(this, recordInfo, recordData);
            this.lastsByKey.put(last.min(), last);
        }
        // The record table must be filled before this point, because both maps receive it.
        this.primaryMap = new idAndVEnabled(profile.primaryMapData(), this.lastsByKey, true);
        this.secondaryMap = new idAndVEnabled(profile.secondaryMapData(), this.lastsByKey, false);
        if (profile.HstJsonObject() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_ISSUER_APPLICATION_DATA);
        }
        // The result goes into an inherited field, and a message() below 18 is rejected.
        value = ByteData.HstJsonField(profile.HstJsonObject());
        if (value.message() < 18) {
            throw new getExpiry(ErrorCode.ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT);
        } else if (profile.mask() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_CDOL1_RELATED_LENGTH);
        } else {
            // An empty hex string becomes "00", so parsing yields 0 instead of throwing
            // NumberFormatException. For example, "1A" gives 26.
            String value2 = ByteData.HstJsonField(profile.mask()).includeIfNull();
            if (value2.isEmpty()) {
                value2 = "00";
            }
            this.hexLength = Integer.parseInt(value2, 16);
            if (profile.mandatory() == null) {
                throw new getExpiry(ErrorCode.ERROR_MISSING_PIN_IV_CVC3_TRACK2);
            }
            this.pinIvCvc3Track2 = ByteData.HstJsonField(profile.mandatory());
            // These inherited fields are set only after every check has passed.
            HstJsonField = profile.getPaymentSystem();
            includeIfNull = profile.getTagLookup();
        }
    }

    public final idAndVEnabled groups() {
        return this.secondaryMap;
    }

    public final ByteData includeIfNull() {
        return this.primaryCurrency;
    }

    public final int mandatory() {
        return this.hexLength;
    }

    public final List<DolEntry> max() {
        return this.mask;
    }

    public final isSQREnabled message() {
        return this.secondaryData;
    }

    public final idAndVEnabled min() {
        return this.primaryMap;
    }

    public final List<DolEntry> payload() {
        return this.dataList;
    }
}
