/*
 * Wraps a currency code held as a Long. The factory hands out a new instance on each call, and
 * callers can ask whether the value is zero or equals the US dollar code.
 */
package br.com.bravodex.vcs;

public class CurrencyCode extends EIdAndVerifificationType<Long> {

    /**
     * Starts from ByteData.min(2) and sets it through the same path used for later values. A
     * FingerprintEvents failure is caught and dropped, so the object keeps whatever state the base
     * class reached.
     */
    private CurrencyCode() {
        try {
            final ByteData currency = ByteData.min(2);
            super.HstJsonField(currency);
            message(getPlatform.message(currency.HstJsonField()));
        } catch (final FingerprintEvents events) {
        }
    }

    /**
     * Creates a {@link matchType} of {@link CurrencyCode}.
     */
    public static matchType<Long> factory() {
        return new matchType<Long>() {

            @Override
            public final EIdAndVerifificationType<Long> HstJsonField() {
                return new CurrencyCode();
            }
        };
    }

    @Override
    public final void HstJsonField(final ByteData value) throws FingerprintEvents {
        super.HstJsonField(value);
        message(getPlatform.message(value.HstJsonField()));
    }

    @Override
    public final ByteData value() {
        return ByteData.min("");
    }

    public final boolean isEmpty() {
        // A stored value of 0 counts as empty.
        return storedValue.longValue() == 0L;
    }

    public final boolean isUsd() {
        // 840 is the ISO 4217 numeric code of the US dollar
        final boolean matches = storedValue.longValue() == 840L;
        return matches;
    }

}
