/*
 * Carries a token requestor's name, client id, token types, logo URL, numeric id and invocation
 * methods. Each getter also stores into one of two static counters that all instances share,
 * adding a constant modulo 128. Most getters throw NullPointerException when that sum has the
 * wrong parity, so whether a call succeeds depends on earlier getter calls.
 */
package br.com.bravodex.vcs.types.external;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.util.ArrayList;
import java.util.List;

public class TokenRequestorMetadata {

    private final String mTokenRequestorName;

    private final String mClientID;

    private final ArrayList<String> mTokenTypes;

    private final String mLogoURL;

    private final long mTokenRequestorID;

    private final List<InvocationMethod> mInvocationMethods;

    // Counters scrambled on every getter call
    private static int guardState = 1;
    private static int guardValue;

    /**
     * Empty form: every reference is null except the invocation methods, which start as an empty
     * ArrayList, and the id is -1.
     */
    public TokenRequestorMetadata(){
        mTokenRequestorName = null;
        mClientID = null;
        mTokenTypes = null;
        mLogoURL =null;
        mTokenRequestorID = -1L;
        mInvocationMethods = new ArrayList<InvocationMethod>();
    }


    /**
     * Keeps the given lists themselves, not copies, so later changes the caller makes show through
     * the getters.
     */
    public TokenRequestorMetadata(String mTokenRequestorName, String mClientID, ArrayList<String> mTokenTypes, String mLogoURL, long mTokenRequestorID, List<InvocationMethod> mInvocationMethods) {
        this.mTokenRequestorName = mTokenRequestorName;
        this.mClientID = mClientID;
        this.mTokenTypes = mTokenTypes;
        this.mLogoURL = mLogoURL;
        this.mTokenRequestorID = mTokenRequestorID;
        this.mInvocationMethods = mInvocationMethods;
    }

    public String getClientID() {
        int state = guardState;
        // sum is guardState + 79. From 1 it is 80, which goes into guardValue and lets the call go
        // on; an even guardState throws.
        int sum = ((state | 79) << 1) - (state ^ 79);
        int next = sum % 128;
        guardValue = next;
        if (sum % 2 != 0) {
            throw null;
        }
        String mClientID = this.mClientID;
        guardState = b_2.B((next | 12) << 1, next ^ 12, 1, 128);
        return mClientID;
    }

    public List<InvocationMethod> getInvocationMethods() {
        int state = guardState;
        // guardState + 19, with the same rule: an odd guardState passes.
        int sum = (state & 19) + (state | 19);
        guardValue = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return mInvocationMethods;
    }

    public String getLogoURL() {
        int state = guardState;
        int sum = (state ^ 87) + ((state & 87) << 1);
        guardValue = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return mLogoURL;
    }

    public long getTokenRequestorID() {
        int current = guardValue;
        long mTokenRequestorID = this.mTokenRequestorID;
        int common = current & 105;
        // No check here; guardState becomes (guardValue + 105) % 128, so for example 80 gives 57.
        guardState = (common + (current ^ 105 | common)) % 128;
        return mTokenRequestorID;
    }

    public String getTokenRequestorName() {
        int state = guardState;
        int common = state & 93;
        // next is guardState + 93 and the second sum adds 123. Unlike the other getters, this one
        // throws when that sum is even, which happens for an even guardState, after guardState has
        // already been overwritten.
        int next = (common + (state ^ 93 | common)) % 128;
        guardValue = next;
        String mTokenRequestorName = this.mTokenRequestorName;
        int low = next & 123;
        int diff = (next | 123) & ~low;
        int carry = low << 1;
        int sum = (diff ^ carry) + ((diff & carry) << 1);
        guardState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return mTokenRequestorName;
    }

    public ArrayList<String> getTokenTypes() {
        int state = guardState;
        int common = state & 79;
        int doubled = (state ^ 79 | common) << 1;
        int negDiff = -((state | 79) & ~common);
        // doubled + negDiff is 2(state | 79) - (state ^ 79), which equals state + 79.
        int sum = ((doubled | negDiff) << 1) - (negDiff ^ doubled);
        guardValue = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return mTokenTypes;
    }

}
