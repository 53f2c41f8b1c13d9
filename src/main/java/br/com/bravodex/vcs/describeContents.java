package br.com.bravodex.vcs;

public class describeContents extends EIdAndVerifificationType<getCurrency> {

    public static matchType<getCurrency> create() {
        return (new matchType<getCurrency>() {

            @Override
            public final EIdAndVerifificationType<getCurrency> create() {
                return new describeContents();
            }
        });
    }

    @Override
    public final getCurrency value() {
        return getCurrency.min("");
    }

    private describeContents() {
        try {
            getCurrency currency = getCurrency.min(3);
            super.set(currency);
            message(currency);
        } catch (FingerprintEvents ignored) {
        }

    }

    @Override
    public final void set(getCurrency currency) throws FingerprintEvents {
        super.set(currency);
        message(currency);
    }

}
