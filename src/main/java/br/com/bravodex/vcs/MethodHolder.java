/*
 * Wraps one AuthMethodInfo, written to JSON under the key "method". getHolder hands the instance
 * to dispatch, which calls readHolder. readHolder casts args[0] back to MethodHolder, returns its
 * holder field and advances the static callCounter and lastState, which every instance shares.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class MethodHolder implements Serializable {
    private static int callCounter;
    private static int lastState = 1;

    @HstJsonField("method")
    private final AuthMethodInfo holder;

    /**
     * Leaves holder null; only the one-argument constructor sets it.
     */
    public MethodHolder() {
        this.holder = null;
    }

    public MethodHolder(AuthMethodInfo holder) {
        this.holder = holder;
    }

    public final AuthMethodInfo getHolder() {
        return (AuthMethodInfo) dispatch(new Object[]{this}, -905694512, 905694512,
                System.identityHashCode(this));
    }

    // Always reads the holder field; the keys are not used.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        return readHolder(args);
    }

    private static Object readHolder(Object[] args) {
        MethodHolder methodHolder = (MethodHolder) args[0];
        int counter = MethodHolder.callCounter;
        int common = counter & 0x35;
        int differing = (counter | 0x35) & ~common;
        int carry = common << 1;
        // The bit steps add 0x35 to the counter: with callCounter 0, common is 0 and differing is
        // 53, so next is (106 - 53) % 128 = 53.
        int next = (((differing | carry) << 1) - (differing ^ carry)) % 128;
        lastState = next;
        AuthMethodInfo holder = methodHolder.holder;
        // The bit steps add 0x53 to next: 53 gives sum 136, so callCounter becomes 8, and the even
        // sum lets the holder return.
        int sum = ((next | 0x53) << 1) - (next ^ 0x53);
        MethodHolder.callCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return holder;
    }
}
