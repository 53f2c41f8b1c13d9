/*
 * Immutable pair of currency and value, both kept as plain strings with no parsing or validation.
 * Each getter updates a static field shared by all instances and can end with
 * NullPointerException, depending on the parity of the value it derives.
 */
package br.com.bravodex.vcs.types.external;

/**
 * Structure that keeps the currency and value of the last NFC transaction.
 *
 */
public class LastNfcTransactionInfo {
    // Counters of the control-flow guards run by every accessor.
    private static int guardState = 1;
    private static int guardCounter = 0;
    private final String currency;
    private final String value;

    public LastNfcTransactionInfo(String currency, String value) {

        this.currency = currency;
        this.value = value;
    }

    public String getCurrency() {
        int state = guardState;
        String result = currency;
        int n1 = state & 0x5d;
        int n2 = n1 + (state ^ 0x5d | n1);
        guardCounter = n2 % 128;
        if (n2 % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Unlike getCurrency, this getter runs its check before reading the field.
     */
    public String getValue() {
        int counter = guardCounter;
        int n1 = counter & 0x33;
        int n2 = -(-(counter ^ 0x33 | n1));
        int n3 = (n1 ^ n2) + ((n2 & n1) << 1);
        guardState = n3 % 128;
        if (n3 % 2 == 0) {
            throw new NullPointerException();
        }
        String result = value;
        return result;
    }
}
