/*
 * Forms the callback base for fingerprint authentication, with five error codes from 0 to 4 and
 * three abstract outcomes that subclasses must implement. onAuthenticationHelp has a default body
 * that ignores its arguments and only updates the static counters.
 */
package br.com.bravodex.vcs.types.external;

public abstract class FingerprintEvents {
    public static final int FINGERPRINT_ERROR_CANCELED = 1;
    public static final int FINGERPRINT_ERROR_INVALIDATED = 4;
    public static final int FINGERPRINT_ERROR_LOCKOUT = 3;
    public static final int FINGERPRINT_ERROR_OTHER = 0;
    public static final int FINGERPRINT_ERROR_TIMEOUT = 2;
    // Scrambled counters updated on every access
    private static int state = 1;
    private static int guard;

    public abstract void onAuthenticationError(int errorCode, CharSequence errString);

    public abstract void onAuthenticationFailed();

    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        int state2 = state;
        int flipped = state2 & ~5 | ~state2 & 5;
        int carry = -(-((state2 & 5) << 1));
        // flipped + carry reduces to state + 5. From state 1 that is 6, which is even, so the
        // method returns without effect on its arguments.
        int state3 = ((flipped | carry) << 1) - (carry ^ flipped);
        guard = state3 % 128;
        if (state3 % 2 != 0) {
            int i = 82 / 0;
        }
    }

    public abstract void onAuthenticationSucceeded();
}
