/*
 * Holds a JSON-mapped status and failure-reason pair that can be serialized, with equality and
 * hashing over both strings. Two static counters are shared by every instance, and each call to
 * equals or hashCode advances them. At several points the parity of those counters decides whether
 * a call returns normally, returns a different value, or throws. As a result, outcomes depend on
 * the history of calls across all instances, not only on the two field values.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class DeviceIdManagerDeviceIdentifiers implements Serializable {
    // Rolling counters advanced on every equals/hashCode call; their parity decides some outcomes
    private static int primaryCounter = 1;
    /**
     * Starts at 0 by default. Most updates to either counter reduce it modulo 128.
     */
    private static int secondaryCounter;
    /**
     * A fixed serialVersionUID lets Java serialization accept streams written by builds of this
     * class whose structure changes compatibly.
     */
    private static final long serialVersionUID = -3299077722579256958L;
    /**
     * HstJsonObject.jsonName resolves this field's JSON key to "status" from the annotation value.
     */
    @HstJsonField("status")
    private final String status;
    @HstJsonField("failureReason")
    private final String failureReason;

    /**
     * Leaves both fields null. equals and hashCode each have a separate branch for a null field.
     */
    public DeviceIdManagerDeviceIdentifiers() {
        this.status = null;
        this.failureReason = null;
    }

    public DeviceIdManagerDeviceIdentifiers(String status, String failureReason) {
        this.status = status;
        this.failureReason = failureReason;
    }

    @Override
    public boolean equals(Object obj) {
        // Worked example: on the first call primaryCounter is 1, so sum is 16, which is even, and
        // the arithmetic check passes; secondaryCounter then becomes 16.
        int start = primaryCounter;
        boolean result = true;
        int sum = start + 15;
        int reducedSum = sum % 128;
        secondaryCounter = reducedSum;
        if (sum % 2 != 0) {
            // Odd parity fails here on purpose with an ArithmeticException
            int trap = 83 / 0;
        }
        // Continuing the example, next is 16 + 53 = 69, which is odd, so an identical reference
        // returns true and primaryCounter becomes 69. An even total instead throws a
        // NullPointerException, because throw null raises that exception in Java.
        if (this == obj) {
            int next = reducedSum + 53;
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return true;
        }
        // A null argument never reaches the field comparisons.
        if (obj == null) {
            int next = (start + 27) % 128;
            secondaryCounter = next;
            int after = next + 47;
            primaryCounter = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return false;
        }
        // A different runtime class returns false after advancing both counters, with no
        // parity-dependent throw on this path.
        if (getClass() != obj.getClass()) {
            int next = (primaryCounter + 53) % 128;
            secondaryCounter = next;
            primaryCounter = (next + 31) % 128;
            return false;
        }
        DeviceIdManagerDeviceIdentifiers deviceIdManagerDeviceIdentifiers = (DeviceIdManagerDeviceIdentifiers) obj;
        // failureReason is compared before status. A non-null value is compared with
        // String.equals.
        String str = this.failureReason;
        if (str == null) {
            int seed = secondaryCounter;
            int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((seed | 0x7d) << 1, (seed ^ 0x7d) - 1, 1, 128);
            primaryCounter = next;
            if (deviceIdManagerDeviceIdentifiers.failureReason != null) {
                int after = next + 71;
                int reduced = after % 128;
                secondaryCounter = reduced;
                if (after % 2 == 0) {
                    result = false;
                }
                int last = reduced + 101;
                primaryCounter = last % 128;
                if (last % 2 == 0) {
                    throw null;
                }
                return result;
            }
        } else if (!str.equals(deviceIdManagerDeviceIdentifiers.failureReason)) {
            int next = primaryCounter + 7;
            secondaryCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }
        // status is compared second, after failureReason has matched or both were null. A non-null
        // status again uses String.equals.
        String str2 = this.status;
        if (str2 == null) {
            int current = primaryCounter;
            int next = current + 55;
            secondaryCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (deviceIdManagerDeviceIdentifiers.status != null) {
                int after = current + 87;
                secondaryCounter = after % 128;
                return after % 2 == 0 ? false : result;
            }
        } else if (!str2.equals(deviceIdManagerDeviceIdentifiers.status)) {
            int next = secondaryCounter + 13;
            primaryCounter = next % 128;
            return next % 2 != 0 ? false : result;
        }
        // Reached only when neither field comparison returned early.
        secondaryCounter = (primaryCounter + 107) % 128;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * (h(failureReason) + 31) + h(status), where a null failureReason counts
        // as 0. For example, a null failureReason with status "" gives 31 * 31 + 0 = 961.
        int seed = secondaryCounter;
        primaryCounter = (seed + 115) % 128;
        String str = this.failureReason;
        int failureHash;
        if (str == null) {
            int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(seed & 0x4f, ~(seed | 0x4f), 1, 128);
            primaryCounter = next;
            secondaryCounter = (next + 13) % 128;
            failureHash = 0;
        } else {
            failureHash = str.hashCode();
            secondaryCounter = (primaryCounter + 123) % 128;
        }
        // Integer arithmetic here and in the return wraps on overflow, as Java int addition and
        // multiplication do.
        int partial = failureHash + 31;
        int statusHash = 0;
        String str2 = this.status;
        if (str2 == null) {
            // A missing status hashes to 0 or 1 depending on the counter parity
            int next = secondaryCounter + 71;
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                statusHash = 1;
            }
        } else {
            statusHash = str2.hashCode();
            int current = secondaryCounter;
            primaryCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(current & 0x40, current | 0x40, -1, 128);
        }
        primaryCounter = (secondaryCounter + 107) % 128;
        return partial * 31 + statusHash;
    }
}
