/*
 * Holds a two- or three-byte expiration date and turns it into a getProcessId of year, month and
 * day. Calling value() wipes the bytes.
 */
package br.com.bravodex.vcs;

public final class isAvailableForPoints implements getToolbarLayout {

    private byte[] expirationDate;

    static {
        // Builds the value for tag bytes 5F 24; the result is not kept.
        ByteData.HstJsonField(new byte[]{95, 36});
    }

    /**
     * The caller's array is kept itself, so clearing it also affects the caller. A null array, or
     * any length other than 2 or 3, is rejected.
     */
    public isAvailableForPoints(byte[] expirationDate) throws getExpiry {
        this.expirationDate = expirationDate;
        if (expirationDate == null || (expirationDate.length != 2 && expirationDate.length != 3)) {
            throw new getExpiry(ErrorCode.ERROR_MISSING_EXPIRATION_DATE, "Invalid Expiration Date in DSRP profile data: ".concat(expirationDate != null ? new StringBuilder("").append(ByteData.HstJsonField(expirationDate)).toString() : "null"));
        }
    }

    /**
     * Each byte is converted separately, and after value() this reads whatever clearing left
     * behind.
     */
    public final getProcessId includeIfNull() {
        int year = (int) getPlatform.message(new byte[]{this.expirationDate[0]});
        int month = (int) getPlatform.message(new byte[]{this.expirationDate[1]});
        // The third byte is optional and defaults to 1.
        return new getProcessId(year, month, this.expirationDate.length == 3 ? (int) getPlatform.message(new byte[]{this.expirationDate[2]}) : 1);
    }

    @Override
    public final void value() {
        MerchQRCodeConfig.clear(this.expirationDate);
    }
}
