/*
 * Serializable holder of a StaticParams and a DynamicParams, both marked as sensitive JSON fields.
 * The getters do not read the fields directly. Each passes this instance to select, together with
 * fixed keys and the identity hash, and select chooses which of two private accessors returns a
 * field. Both accessors write the shared static lastCode, and getDynParamsValue also advances the
 * shared state.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@HstJsonObject
public class RequestParams implements Serializable {
    /**
     * Static counters shared by all instances; state starts at 1, and getDynParamsValue keeps it
     * within 0 to 127.
     */
    private static int lastCode, state;
    private static final long serialVersionUID = 2107067624423371943L;
    @HstJsonField(value = "staticParams") @HstJsonSensitive public final StaticParams staticParams;
    @HstJsonField(value = "dynParams") @HstJsonSensitive public final DynamicParams dynParams;
    static {
        state = 1;
    }
    /**
     * Both fields are final, so this constructor must assign them, and here they stay null.
     */
    public RequestParams() {
        this.staticParams = null;
        this.dynParams = null;
    }
    public RequestParams(StaticParams staticParams, DynamicParams dynParams) {
        this.staticParams = staticParams;
        this.dynParams = dynParams;
    }
    // The selector value computed from the keys decides which field accessor runs.
    public static Object select(Object[] args, int first, int second, int hash) {
        int notSecond = ~second;
        int mixed = ~hash | notSecond;
        int notFirst = ~first;
        int randNum = ~(notSecond | hash) * 113
                + ((~(first | mixed) | (~(second | notFirst) | ~(notFirst | hash))) * -113
                + ((~mixed | first) * 226 + (second * -112 + first * -112)));
        // Only a result of exactly 1 routes to getDynParamsValue; every other value routes to
        // getStaticParamsValue.
        return randNum != 1 ? getStaticParamsValue(args) : getDynParamsValue(args);
    }
    private static Object getDynParamsValue(Object[] objArr) {
        RequestParams params = (RequestParams) objArr[0];
        int current = state;
        // Bitwise form of current + 0x39
        int xored = current & ~0x39 | ~current & 0x39;
        int carry = (current & 0x39) << 1;
        int sum = ((xored | carry) << 1) - (carry ^ xored);
        // With state in 0 to 127, sum runs from 57 to 184 and code wraps back below 128; for
        // example, state 1 gives sum 58 and code 58.
        int code = sum % 128;
        lastCode = code;
        int parity = sum % 2;
        DynamicParams dynParams = params.dynParams;
        if (parity != 0) {
            // Deliberately fails with an ArithmeticException
            int trap = 80 / 0;
        }
        // Bitwise form of code + 0x29
        int nextState = (code & ~0x29 | ~code & 0x29) - ~((code & 0x29) << 1) - 1;
        // Continuing the example, code 58 gives nextState 99, so state becomes 99.
        state = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        return dynParams;
    }
    private static Object getStaticParamsValue(Object[] objArr) {
        RequestParams params = (RequestParams) objArr[0];
        // Reads state without changing it; lastCode becomes (state + 123) mod 128, so state 1
        // gives 124.
        int next = state + 123;
        lastCode = next % 128;
        int parity = next % 2;
        StaticParams staticParams = params.staticParams;
        if (parity != 0) {
            throw null;
        }
        return staticParams;
    }
    public final StaticParams getStaticParams() {
        // This object's identity hash is the third key, so which accessor runs depends on the
        // object as well as on the constants.
        return (StaticParams) select(new Object[]{this}, 2139135008, -2139135008, System.identityHashCode(this));
    }
    public final DynamicParams getDynParams() {
        return (DynamicParams) select(new Object[]{this}, 1677325866, -1677325865, System.identityHashCode(this));
    }
}
