/*
 * Holds a message, a value, an include-if-null flag and a min/max pair of longs, all set once in
 * the constructor. Each public getter packs this into a one-element array and calls dispatch,
 * whose selector and key pick one private reader. Each reader also advances the static counters
 * flowState and flowPhase, which all instances share. A reader returns its field only when its
 * running sum has the parity its branch expects.
 */
package br.com.bravodex.vcs.types.internal;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

/**
 * Immutable value holder.
 */
public final class HstJsonField {
    private final long    min;
    private final long    max;
    private final String  message;
    private final String  value;
    private final boolean includeIfNull;

    public HstJsonField(final long min, final long max, final String message, final String value, final boolean includeIfNull) {
        super();

        this.min = min;
        this.max = max;
        this.message = message;
        this.value = value;
        this.includeIfNull = includeIfNull;
    }

    public final long getMax() {
        // Selector plus key is 3 here, so dispatch sends this call to readMax; the seed is the
        // identity hash and does not affect the route.
        return ((Long) dispatch(new Object[]{this}, 1983214998, -1983214995, System.identityHashCode(this)))
                .longValue();
    }

    public final String getMessage() {
        return (String) dispatch(new Object[]{this}, -236501205, 236501206, System.identityHashCode(this));
    }

    public final String getValue() {
        return (String) dispatch(new Object[]{this}, -1993690298, 1993690300, System.identityHashCode(this));
    }

    public final boolean isIncludeIfNull() {
        return (Boolean) dispatch(new Object[]{this}, -368274754, 368274754, System.identityHashCode(this));
    }

    /**
     * Routes to an accessor; selector and key sum to its number (1 message, 2 value, 3 max, else includeIfNull).
     */
    public static Object dispatch(Object[] args, int selector, int key, int seed) {
        int selectorOnly = ~(~selector | key);
        int notKey = ~key;
        int keyOnly = ~(selector | notKey);
        // The terms weighted by 262 and -786 cancel for every bit pattern of selector, key and
        // seed, so route equals selector + key. For example, 1983214998 + (-1983214995) = 3.
        int route = (keyOnly | (~(notKey | ~seed) | selectorOnly)) * 262 + (keyOnly * -786 + ((selectorOnly | keyOnly | ~(notKey | seed)) * 262 + (key * 263 + selector * -523)));
        return route != 1 ? route != 2 ? route != 3 ? readIncludeIfNull(args) : readMax(args) : readValue(args) : readMessage(args);
    }

    private static Object readMax(Object[] args) {
        HstJsonField field = (HstJsonField) args[0];
        int state = flowState;
        int common = state & 0x25;
        // sum equals flowState + 0x25. From the initial flowState of 1 it is 38, which is even, so
        // the return path runs and flowState becomes (38 + 0x6f) % 128 = 21.
        int sum = ((state | 0x25) & ~common) - ~-(-(common << 1)) - 1;
        int phase = sum % 128;
        flowPhase = phase;
        if (sum % 2 != 0) {
            long max = field.max;
            throw null;
        }
        long max = field.max;
        flowState = ((phase & 0x6f) + (phase | 0x6f)) % 128;
        return max;
    }

    private static Object readIncludeIfNull(Object[] args) {
        HstJsonField field = (HstJsonField) args[0];
        int phase = flowPhase;
        int common = phase & 0x63;
        // common plus (phase | 0x63) counts the shared bits twice, so sum is flowPhase + 99. With
        // flowPhase 0 this is 99, which is odd, so the flag is returned.
        int sum = common + (phase ^ 0x63 | common);
        flowState = sum % 128;
        int parity = sum % 2;
        boolean includeIfNull = field.includeIfNull;
        if (parity == 0) {
            throw null;
        }
        return includeIfNull;
    }

    private static Object readValue(Object[] args) {
        HstJsonField field = (HstJsonField) args[0];
        int state = flowState;
        // sum is flowState + 0x38 - 1, that is flowState + 55. Only an even sum returns the value.
        int sum = (state & 0x38) + (state | 0x38) - 1;
        flowPhase = sum % 128;
        int parity = sum % 2;
        String value = field.value;
        if (parity != 0) {
            throw null;
        }
        return value;
    }

    private static Object readMessage(Object[] args) {
        HstJsonField field = (HstJsonField) args[0];
        int phase = flowPhase;
        // flowState takes the result of b_2.A on the bits of flowPhase and 0x20. flowPhase then
        // becomes that result plus 45, mod 128.
        int state = flowState = b_2.A(phase ^ 0x20, (phase & 0x20) << 1, 1, 128);
        String message = field.message;
        int sum = state + 45;
        flowPhase = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return message;
    }

    private static int flowPhase;

    private static int flowState = 1;

}
