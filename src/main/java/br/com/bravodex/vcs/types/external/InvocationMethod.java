/*
 * Immutable holder of a platform, a mode and a URI, all null when built with the no-argument
 * constructor. Each getter also updates one or both of the two static fields shared by every
 * instance.
 */
package br.com.bravodex.vcs.types.external;

public class InvocationMethod {
    // Counters of the control-flow guards run by every accessor.
    private static int guardCounter = 0;
    private static int guardState = 1;

    private final String mPlatform;
    private final String mMode;
    private final String mUri;

    public InvocationMethod() {
        mPlatform = null;
        mMode = null;
        mUri = null;
    }

    /**
     * The argument order is uri, platform, mode, which differs from the field order, so callers
     * must follow this signature.
     */
    public InvocationMethod(String uri, String platform, String mode) {
        mPlatform = platform;
        mMode = mode;
        mUri = uri;
    }

    /**
     * Gets the mode.
     *
     * @return the mode.
     */
    public String getMode() {
        // guardState is derived from guardCounter before mMode is read. When n1 is even, the call
        // ends with ArithmeticException instead of returning the mode.
        int counter = guardCounter;
        int n1 = ((counter | 0x3d) << 1) - ~-(counter ^ 0x3d) - 1;
        guardState = n1 % 128;
        int n2 = n1 % 2;
        String result = mMode;
        if (n2 == 0) {
            int n3 = 23 / 0;
        }
        return result;
    }

    /**
     * Gets the platform.
     *
     * @return the platform.
     */
    public String getPlatform() {
        int state = guardState;
        String result = mPlatform;
        int n1 = state ^ 0x2d;
        int n2 = -(-((state & 0x2d) << 1));
        int n3 = (n1 ^ n2) + ((n2 & n1) << 1);
        guardCounter = n3 % 128;
        if (n3 % 2 != 0) {
            int n4 = 27 / 0;
        }
        return result;
    }

    /**
     * Gets the uri.
     *
     * @return the uri.
     */
    public String getUri() {
        // Updates both static fields in turn: first guardState from guardCounter, then
        // guardCounter from that new guardState.
        int counter = guardCounter;
        int n1 = ((counter & 0x31) + (counter | 0x31)) % 128;
        guardState = n1;
        String result = mUri;
        int n2 = n1 & 0x51;
        int n3 = ((n1 | 0x51) & ~n2) - ~(n2 << 1) - 1;
        guardCounter = n3 % 128;
        if (n3 % 2 != 0) {
            int n4 = 56 / 0;
        }
        return result;
    }

}
