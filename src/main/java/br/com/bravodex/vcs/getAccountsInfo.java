/*
 * Checks and keeps card data taken from a length source. The country code and PAN are required and
 * wrapped as ByteData, while three more values are copied as given. The protected fields value,
 * tag, cardHolder and message are not set by this class.
 */
package br.com.bravodex.vcs;

public abstract class getAccountsInfo {
    private ByteData max;
    private ByteData HstJsonObject;
    protected ByteData min;
    protected ByteData value;
    private readPaymentSysSpecific mandatory;
    private getPointOfInitiationMethod payload;
    private boolean values;
    protected CvmRule tag;
    protected getPaymentSysSpecific cardHolder;
    protected ByteData message;
    protected SelectedCardNative groups = getId.message();

    /**
     * The country code is checked before the PAN, so a source missing both throws
     * ERROR_MISSING_CARD_COUNTRY_CODE.
     */
    public getAccountsInfo(length source) throws getExpiry {
        if (null != source.includeIfNull())
            this.max = ByteData.HstJsonField(source.includeIfNull());
        else
            throw new getExpiry(ErrorCode.ERROR_MISSING_CARD_COUNTRY_CODE);

        if (null != source.value()) {
            this.HstJsonObject = ByteData.HstJsonField(source.value());
            int panLength = ByteData.HstJsonField(source.value()).includeIfNull().split("F", -1).length;
        } else
            throw new getExpiry(ErrorCode.ERROR_MISSING_PAN);

        this.mandatory = source.min();
        this.payload = source.message();
        this.values = source.HstJsonField();
    }

    /**
     * Returns the country-code bytes held in max, not the HstJsonObject field; MCBPNative()
     * returns that field, which holds the PAN.
     */
    public final ByteData HstJsonObject() {
        return this.max;
    }

    public final ByteData HstJsonSensitive() {
        return this.value;
    }

    public final getPaymentSysSpecific getCardHolder() {
        return this.cardHolder;
    }

    public final CvmRule getTag() {
        return this.tag;
    }

    public final ByteData MCBPNative() {
        return this.HstJsonObject;
    }

    public final getPointOfInitiationMethod mask() {
        return this.payload;
    }

    public final boolean valueOf() {
        return this.values;
    }

    public final readPaymentSysSpecific values() {
        return this.mandatory;
    }
}
