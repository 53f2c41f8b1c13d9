package br.com.bravodex.vcs;

public class getMiddleName extends EIdAndVerifificationType<Long> {
    public getMiddleName(byte b) {
        this();
    }

    private getMiddleName() {
        try {
            getCurrency getcurrency = getCurrency.min(6);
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
    public final void HstJsonField(getCurrency getcurrency) throws FingerprintEvents {
        super.HstJsonField(getcurrency);
        message(getPlatform.message(getcurrency.HstJsonField()));
    }

    @Override
    public final getCurrency value() {
        return getCurrency.min("");
    }
}
