/*
 * Builds a profile object from an info object by reading card data fields, checking that the
 * required ones are present, and wrapping each byte array with ByteData.HstJsonField. Any failed
 * check throws getExpiry with an ErrorCode naming the field, so a half-filled profile is never
 * returned. Three fields are optional and stay null when their source is null, which toString and
 * value() must tolerate.
 */
package br.com.bravodex.vcs;

public final class DsrpProfileData extends BaseProfileData {
    private ExpirationDate expirationDate;

    private final ByteData MCBPNative;
    private ProfileTemplates templates;
    private final ByteData paddingValue;
    private ByteData aip;
    private ByteData mask;
    private ByteData track2EquivalentData;
    private ByteData panSequenceNumber;
    private ByteData values;
    private ByteData valueOf;

    /**
     * Checks run in a fixed order, so input with several problems reports only the first one met.
     */
    public DsrpProfileData(MerchQRCodeDataDataObjectInfo info) throws getExpiry {
        super(info.includeIfNull());
        MerchQRCodeDataDataObject1 cardData = info.HstJsonField();
        if (cardData.min() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_ISSUER_APPLICATION_DATA);
        }
        this.value = ByteData.HstJsonField(cardData.min());
        // The length check runs on the wrapped value, so a value whose message() reports 17 fails
        // while 18 passes.
        if (this.value.message() < 18) {
            throw new getExpiry(ErrorCode.ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT);
        }
        // An empty array counts as missing here and for the PAN sequence number, while the other
        // required fields are checked only for null.
        if (cardData.includeIfNull() == null || cardData.includeIfNull().length <= 0) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_EXPIRATION_DATE);
        }
        this.expirationDate = new ExpirationDate(cardData.includeIfNull());
        if (cardData.value() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_TRACK2_EQUIVALENT_DATA);
        }
        this.track2EquivalentData = ByteData.HstJsonField(cardData.value());
        if (cardData.message() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_AIP);
        }
        this.aip = ByteData.HstJsonField(cardData.message());
        if (cardData.HstJsonObject() == null || cardData.HstJsonObject().length == 0) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_PAN_SEQUENCE_NUMBER);
        }
        // A first element above 9, for example 10, is rejected with the same missing-number code
        // that an empty array gets, so callers cannot tell the two cases apart.
        if (cardData.HstJsonObject()[0] > 9) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_PAN_SEQUENCE_NUMBER);
        }
        this.panSequenceNumber = ByteData.HstJsonField(cardData.HstJsonObject());
        if (cardData.HstJsonField() != null) {
            this.values = ByteData.HstJsonField(cardData.HstJsonField());
        }
        if (cardData.groups() != null) {
            this.mask = ByteData.HstJsonField(cardData.groups());
        }
        if (cardData.values() != null) {
            this.valueOf = ByteData.HstJsonField(cardData.values());
        }
        this.HstJsonField = cardData.payload();
        this.includeIfNull = cardData.mandatory();
        this.templates = cardData.max();
        // Both fields take the same hex string through ByteData.min and are final, so they never
        // change after construction.
        this.MCBPNative = ByteData.min("FF0000000000");
        this.paddingValue = ByteData.min("FF0000000000");
    }

    // Evaluates every field but only returns the class name.
    @Override
    public final String toString() {
        ProfileLog.message();
        HstJsonObject().includeIfNull();
        MCBPNative().includeIfNull();
        values();
        mask();
        valueOf();
        this.expirationDate.includeIfNull().value();
        this.track2EquivalentData.includeIfNull();
        this.aip.includeIfNull();
        this.panSequenceNumber.includeIfNull();
        // Optional fields are copied to locals and null-checked, unlike the required ones, which
        // the constructor guarantees are set.
        ByteData values = this.values;
        if (values != null) {
            values.includeIfNull();
        }
        ByteData mask = this.mask;
        if (mask != null) {
            mask.includeIfNull();
        }
        ByteData valueOf = this.valueOf;
        if (valueOf != null) {
            valueOf.includeIfNull();
        }
        return "DsrpProfileData";
    }

    /**
     * Returns the mask field, which is null when the card data had no groups() value.
     */
    public final ByteData value() {
        return this.mask;
    }
}
