/*
 * Keeps one process-wide list of long timestamps behind static add, remove and contains methods.
 * Each public method boxes its value into an array and calls dispatch, which picks the handler
 * from the key and offset it was given. Adding skips values already present, so values added only
 * through add appear once. The list is a static field shared by every caller, independent of the
 * instance returned by getInstance.
 */
package br.com.bravodex.vcs.components.managers;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.util.LinkedList;

public final class TimestampManager {
    private static int counter = 0;
    private static int state = 1;

    private static volatile TimestampManager instance;
    /**
     * The one list all static methods read and change.
     */
    private static LinkedList<Long> timestamps = new LinkedList<>();

    static {
        int current = state;
        int common = current & 3;
        counter = b_2.B((current | 3) & ~common, ~(common << 1), 1, 128);
    }

    /**
     * Key and offset sum to 0, which dispatch sends to its final branch that appends the value.
     */
    public static void add(long timestamp) {
        dispatch(new Object[] { Long.valueOf(timestamp) }, -33557220, 33557220, (int) System.currentTimeMillis());
    }

    public static void remove(long timestamp) {
        // Key and offset sum to 2, routing to removeTimestamp.
        dispatch(new Object[] { Long.valueOf(timestamp) }, -605482325, 605482327, (int) System.currentTimeMillis());
    }

    public static boolean contains(long timestamp) {
        // Key and offset sum to 1, routing to containsTimestamp, whose Boolean result is unboxed
        // here.
        return (Boolean) dispatch(new Object[] { Long.valueOf(timestamp) }, 712113435, -712113434, (int) System.currentTimeMillis());
    }

    /**
     * Creates the instance on first use under the class lock; it carries no state of its own.
     */
    public static synchronized TimestampManager getInstance() {
        state = (counter + 73) % 128;
        if (instance == null) {
            instance = new TimestampManager();
            int current = state;
            int common = current & 0x73;
            int merged = -(-(current ^ 0x73 | common));
            counter = ((common ^ merged) + ((merged & common) << 1)) % 128;
        }
        TimestampManager result = instance;
        int latest = state;
        int latestCommon = latest & 0x6f;
        int latestMerged = -(-(latest ^ 0x6f | latestCommon));
        counter = ((latestCommon ^ latestMerged) + ((latestMerged & latestCommon) << 1)) % 128;
        return result;
    }

    private TimestampManager() {
    }

    public static Object dispatch(Object[] args, final int key, final int offset, final int seed) {
        // Selects the handler from the sum of key and offset.
        int notOffset = ~offset;
        int notSeed = ~seed;
        int route = (~(key | offset | seed) | ~(notOffset | notSeed | key)) * 318
                + ((~(notOffset | seed) | ~(notSeed | key | offset)) * 318 + ((~(~key | seed) | notOffset) * -318 + (offset * -317 + key * 319)));
        Object result;
        if (route != 1) {
            if (route != 2) {
                // Route 0, the add path: reads the timestamp from args[0] as a Number, so Long and
                // Integer inputs both work.
                long timestamp = ((Number) args[0]).longValue();
                int current = state;
                counter = b_2.A(current & 0x16, current | 0x16, 1, 128);
                // Checking first keeps duplicates out; contains scans the linked list and compares
                // boxed values with equals, so cost grows with list length.
                if (!timestamps.contains(timestamp)) {
                    int latest = state;
                    counter = b_2.A(latest ^ 0x30, (latest & 0x30) << 1, 1, 128);
                    timestamps.add(timestamp);
                    counter = (state + 91) % 128;
                }
                int last = state;
                counter = b_2.B((last | 8) << 1, last ^ 8, 1, 128);
                result = null;
            } else {
                result = removeTimestamp(args);
            }
        } else {
            result = containsTimestamp(args);
        }
        return result;
    }

    /**
     * Answers whether the list holds the value passed in args[0], returned boxed so dispatch can
     * hand it back as an Object.
     */
    private static Object containsTimestamp(Object[] args) {
        long longValue = ((Number) args[0]).longValue();
        int current = state;
        int next = ((current | 0x16) << 1) - (current ^ 0x16) - 1;
        counter = next % 128;
        int parity = next % 2;
        Long boxed = longValue;
        if (parity != 0) {
            timestamps.contains(boxed);
            throw null;
        }
        return timestamps.contains(boxed);
    }

    private static Object removeTimestamp(Object[] args) {
        long longValue = ((Number) args[0]).longValue();
        int current = counter;
        int common = current & 0x17;
        int doubled = (current ^ 0x17 | common) << 1;
        int negated = -((current | 0x17) & ~common);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        state = sum % 128;
        if (sum % 2 == 0) {
            // Boxing selects LinkedList.remove(Object), which drops the first equal element;
            // passing a plain number would not remove by value.
            timestamps.remove(Long.valueOf(longValue));
            int trap = 35 / 0;
        } else {
            // A value that is not in the list leaves it unchanged, and null is returned either
            // way.
            timestamps.remove(Long.valueOf(longValue));
        }
        int latest = counter;
        int latestCommon = latest & 0x43;
        int differing = (latest | 0x43) & ~latestCommon;
        int carry = -(-(latestCommon << 1));
        state = ((differing & carry) + (differing | carry)) % 128;
        return null;
    }
}
