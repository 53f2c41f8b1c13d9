/*
 * Holds a Long read from a six-byte ByteData. Each set through HstJsonField stores the bytes in
 * the parent, then stores the value that getPlatform.message converts from them; min() returns a
 * factory for fresh instances.
 */
package br.com.bravodex.vcs;

public class getMiddleName extends EIdAndVerifificationType<Long> {
    /**
     * The byte argument is ignored; it only makes this constructor public while the no-argument
     * one stays private.
     */
    public getMiddleName(byte b) {
        this();
    }

    private getMiddleName() {
        try {
            ByteData getcurrency = ByteData.min(6);
            super.HstJsonField(getcurrency);
            message(getPlatform.message(getcurrency.HstJsonField()));
        } catch (FingerprintEvents unused) {
        }
    }

    public static matchType<Long> min() {
        return new matchType<Long>() {
            @Override
            public final EIdAndVerifificationType<Long> HstJsonField() {
                return new getMiddleName((byte) 0);
            }
        };
    }

    @Override
    public final void HstJsonField(ByteData getcurrency) throws FingerprintEvents {
        super.HstJsonField(getcurrency);
        message(getPlatform.message(getcurrency.HstJsonField()));
    }

    @Override
    public final ByteData value() {
        return ByteData.min("");
    }
}
