/*
 * Builds a QR-code profile from a MerchQRCodeDataDataObjectInfo, copying the nested profile's
 * values into ByteData and date-wrapper fields. The constructor checks required values in a fixed
 * order and throws getExpiry with the error code of the first one missing, so later values are
 * never read once a check fails. Optional values are converted only when non-null and otherwise
 * stay null; toString matches this by touching required fields directly and optional ones only
 * after null checks.
 */
package br.com.bravodex.vcs;

public final class getTokenLast4 extends getAccountsInfo
{
    private ByteData sensitiveData;
    private ByteData cardData;
    private ByteData issuerData;
    private ByteData maskInfo;
    private ByteData aid;
    private ByteData aip;
    private isAvailableForPoints expirationDate;
    private getProcessId effectiveDate;
    private ByteData applicationLabel;
    private ByteData optionalFirst;
    private ByteData optionalSecond;
    private ByteData optionalThird;
    private ByteData optionalFourth;
    private ByteData maskCurrency;
    
    public getTokenLast4(final MerchQRCodeDataDataObjectInfo qrcProfileData) throws getExpiry {
        // The superclass receives qrcProfileData.includeIfNull() before any check runs, even when
        // the constructor later throws.
        super(qrcProfileData.includeIfNull());
        final object profileDataExt = qrcProfileData.value();
        if (profileDataExt.groups() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_ISSUER_APPLICATION_DATA);
        }
        this.value = ByteData.HstJsonField(profileDataExt.groups());
        // The converted issuer application data goes into the inherited value field, and a
        // message() below 18 is rejected with the too-short code.
        if (this.value.message() < 18) {
            throw new getExpiry(ErrorCode.ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT);
        }
        if (profileDataExt.min() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_AID_IN_PROFILE);
        }
        this.aid = ByteData.HstJsonField(profileDataExt.min());
        if (profileDataExt.includeIfNull() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_AIP);
        }
        this.aip = ByteData.HstJsonField(profileDataExt.includeIfNull());
        if (profileDataExt.HstJsonField() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_EXPIRATION_DATE);
        }
        this.expirationDate = new isAvailableForPoints(profileDataExt.HstJsonField());
        if (profileDataExt.HstJsonObject() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_APPLICATION_EFFECTIVE_DATE);
        }
        this.effectiveDate = new getProcessId(profileDataExt.HstJsonObject());
        if (profileDataExt.message() == null) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_APPLICATION_LABEL);
        }
        this.applicationLabel = ByteData.HstJsonField(profileDataExt.message());
        // From here each source is optional: a null leaves the field null instead of throwing.
        if (profileDataExt.values() != null) {
            this.optionalFirst = ByteData.HstJsonField(profileDataExt.values());
        }
        if (profileDataExt.MCBPNative() != null) {
            this.optionalSecond = ByteData.HstJsonField(profileDataExt.MCBPNative());
        }
        if (profileDataExt.value() != null) {
            this.optionalThird = ByteData.HstJsonField(profileDataExt.value());
        }
        if (profileDataExt.HstJsonSensitive() != null) {
            this.optionalFourth = ByteData.HstJsonField(profileDataExt.HstJsonSensitive());
        }
        // payload() and max() are copied unconverted into inherited fields, null or not.
        this.HstJsonField = profileDataExt.payload();
        this.includeIfNull = profileDataExt.max();
        if (profileDataExt.mandatory() != null) {
            this.min = ByteData.HstJsonField(profileDataExt.mandatory());
        }
        if (profileDataExt.valueOf() != null) {
            this.message = ByteData.HstJsonField(profileDataExt.valueOf());
        }
        this.maskCurrency = ByteData.HstJsonField(profileDataExt.mask());
    }
    
    /**
     * Returns sensitiveData as held, with no conversion.
     */
    public final ByteData includeIfNull() {
        return this.sensitiveData;
    }
    
    @Override
    public final String toString() {
        // Each includeIfNull() result is discarded; whatever the fields hold, the method returns
        // the constant "QrcProfileData".
        this.getId.message();
        this.value.includeIfNull();
        this.aid.includeIfNull();
        this.aip.includeIfNull();
        this.applicationLabel.includeIfNull();
        // Optional fields are touched only when set, since the constructor may leave them null.
        if (this.optionalFirst != null) {
            this.optionalFirst.includeIfNull();
        }
        if (this.optionalSecond != null) {
            this.optionalSecond.includeIfNull();
        }
        if (this.optionalThird != null) {
            this.optionalThird.includeIfNull();
        }
        if (this.optionalFourth != null) {
            this.optionalFourth.includeIfNull();
        }
        if (this.maskCurrency != null) {
            this.maskCurrency.includeIfNull();
        }
        return "QrcProfileData";
    }
}
