package br.com.bravodex.vcs.types.external;

import com.google.gson.annotations.SerializedName;

/**
 * Structure that keeps the id and verification return fields, used to verify if the id and
 * verification method was correctly validated.
 *
 */
public class IdAndVerifStatus {
    /**
     * This is a shared constant; this class itself never compares anything against it.
     */
    public static final String SUCCESS = "SUCCESS";

    // Counters of the control-flow guards run by every accessor.
    private static int guardState = 1;
    private static int guardCounter = 0;

    /**
     * Both fields are final and set only by the constructor. A null method is stored as passed.
     */
    @SerializedName("method")
    private final IdAndVerifMethod mMethod;

    @SerializedName("verified")
    private final boolean mVerified;

    public IdAndVerifStatus(IdAndVerifMethod method, boolean verified) {
        mMethod = method;
        mVerified = verified;
    }

    public IdAndVerifMethod getMethod() {
        int counter = guardCounter;
        int n1 = guardState = ((counter & 0x11) + (counter | 0x11)) % 128;
        IdAndVerifMethod result = mMethod;
        guardCounter = (n1 + 37) % 128;
        return result;
    }

    public boolean getVerified() {
        int state = guardState;
        boolean result = mVerified;
        int n1 = (state ^ 0x2f) + ((state & 0x2f) << 1);
        guardCounter = n1 % 128;
        if (n1 % 2 != 0) {
            int n2 = 85 / 0;
        }
        return result;
    }
}
