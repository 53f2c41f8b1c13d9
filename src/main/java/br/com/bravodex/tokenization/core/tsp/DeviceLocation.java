/*
 * Holds an address, a location and a location source as three final strings mapped to JSON keys of
 * the same names, with a value-based equals and a hashCode. Both methods read and rewrite two
 * static counters shared by every instance, without synchronization, so each call changes state
 * that later calls of either method see. equals checks the fields in a fixed order and stops at
 * the first mismatch. hashCode folds the three string hashes together with a multiplier picked
 * from the counters.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import java.io.Serializable;

@HstJsonObject
public class DeviceLocation
implements Serializable {
    private static final long serialVersionUID = 8756963307697993996L;
    // Counters driving the integrity checks in equals and hashCode.
    private static int guardState = 0;
    /**
     * Every write to either counter reduces a non-negative sum modulo 128, so both stay in 0..127;
     * the parity of these sums selects branches in equals and hashCode.
     */
    private static int guardSeed = 1;
    @HstJsonField(value="ip4address")
    private final String ip4address;
    @HstJsonField(value="location")
    private final String location;
    @HstJsonField(value="locationSource")
    private final String locationSource;

    /**
     * The no-argument form leaves all three fields null; equals treats two null fields as
     * matching, and hashCode counts a null address or location as 0.
     */
    public DeviceLocation() {
        this.ip4address = null;
        this.location = null;
        this.locationSource = null;
    }

    public DeviceLocation(String ip4address, String location, String locationSource) {
        this.ip4address = ip4address;
        this.location = location;
        this.locationSource = locationSource;
    }

    @Override
    public boolean equals(Object object) {
        // With the starting guardSeed of 1, state = (1 + 103) % 128 = 104, which is stored in
        // guardState before any comparison is made.
        int seed = guardSeed;
        int state = (seed + 0x67) % 128;
        guardState = state;
        if (this == object) {
            int next = seed + 0x55;
            guardState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        }
        // A null argument returns false after moving guardSeed on, so even a failed comparison
        // changes the shared counters.
        if (object == null) {
            guardSeed = (state + 105) % 128;
            return false;
        }
        // An exact class match is required, so an instance of a subclass never equals a
        // DeviceLocation, whichever side the call is made on.
        if (this.getClass() != object.getClass()) {
            int mixed = (guardState + 0x6b) % 128;
            guardSeed = mixed;
            int next = mixed + 0x73;
            guardState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }
        DeviceLocation deviceLocation = (DeviceLocation)object;
        // Addresses are compared null-safely: two nulls match, otherwise String.equals decides,
        // and a mismatch ends the method before the location is looked at.
        if (this.ip4address == null) {
            int currentSeed = guardSeed;
            int next = currentSeed + 11;
            guardState = next % 128;
            boolean differs;
            if (next % 2 != 0) {
                String otherAddress = deviceLocation.ip4address;
                int trap = 18 / 0;
                differs = otherAddress != null;
            } else {
                differs = deviceLocation.ip4address != null;
            }
            if (differs) {
                int mixed = (currentSeed + 0x4b) % 128;
                guardState = mixed;
                guardSeed = (mixed + 0xb) % 128;
                return false;
            }
        } else if (!this.ip4address.equals(deviceLocation.ip4address)) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            int next = guardState + 9;
            guardSeed = next % 128;
            if (next % 2 == 0) {
                int trap = 83 / 0;
            }
            return false;
        }
        // Reached only when the addresses matched; the location is compared by the same null-safe
        // rule.
        if (this.location == null) {
            int currentState = guardState;
            guardSeed = (currentState + 0x2f) % 128;
            if (deviceLocation.location != null) {
                int next = currentState + 0x53;
                guardSeed = next % 128;
                boolean result = next % 2 == 0;
                int check = currentState + 5;
                guardSeed = check % 128;
                if (check % 2 == 0) {
                    int trap = 21 / 0;
                }
                return result;
            }
        } else if (!this.location.equals(deviceLocation.location)) {
            int mixed = (guardSeed + 0x49) % 128;
            guardState = mixed;
            int next = mixed + 63;
            guardSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return false;
        }
        // locationSource is the last field and is compared the same way; a mismatch returns false.
        if (this.locationSource == null) {
            guardSeed = (guardState + 0x6d) % 128;
            if (deviceLocation.locationSource != null) {
                System.identityHashCode(this);
                System.identityHashCode(this);
                int next = guardState + 17;
                guardSeed = next % 128;
                if (next % 2 == 0) {
                    int trap = 25 / 0;
                }
                return false;
            }
        } else if (!this.locationSource.equals(deviceLocation.locationSource)) {
            int mixed = (guardState + 0xd) % 128;
            guardSeed = mixed;
            guardState = (mixed + 0x33) % 128;
            return false;
        }
        // All three fields matched; the identity-hash calls here do not affect the result.
        System.identityHashCode(this);
        System.identityHashCode(this);
        return true;
    }

    @Override
    public int hashCode() {
        // With guardSeed = 1, next = 66, so state = 66; because next is even the multiplier is 31,
        // and an odd next would give 7.
        int next = guardSeed + 0x41;
        int state = next % 128;
        guardState = state;
        int multiplier = next % 2 != 0 ? 7 : 31;
        int addressHash;
        // A null address contributes 0; otherwise its String hash is used directly.
        if (this.ip4address == null) {
            guardSeed = (state + 0x6b) % 128;
            addressHash = 0;
        } else {
            addressHash = this.ip4address.hashCode();
            guardSeed = (guardState + 0x7d) % 128;
        }
        // The address hash is blended with the multiplier and this object's identity hash, then
        // passed with 31 to b_2.C, so the result depends on the instance as well as on its fields.
        int identityHash = System.identityHashCode(this);
        int blended = multiplier * -489 + addressHash * 491
                + ~(addressHash & multiplier & identityHash) * -490
                + (multiplier & ~(identityHash & addressHash)) * 490;
        int complement = ~addressHash * 490;
        int combined = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C((blended | complement) << 1,
                (blended ^ complement) - 1, 1, 31);
        int locationHash;
        if (this.location == null) {
            guardSeed = (guardState + 0x2b) % 128;
            locationHash = 0;
        } else {
            locationHash = this.location.hashCode();
            guardSeed = (guardState + 0x6d) % 128;
        }
        // This is the usual multiply-by-31 step: the combined value plus the location hash (0 when
        // null) is scaled by 31 before the source hash is added.
        int partial = (combined + locationHash) * 31;
        int sourceHash = 0;
        // A null source adds 1 when guardSeed + 0x25 is odd and 0 when it is even; for example,
        // guardSeed = 10 gives 47, which is odd, so 1 is added.
        if (this.locationSource == null) {
            int mixed = guardSeed + 0x25;
            int mixedState = mixed % 128;
            guardState = mixedState;
            if (mixed % 2 != 0) {
                sourceHash = 1;
            }
            guardSeed = (mixedState + 9) % 128;
        } else {
            sourceHash = this.locationSource.hashCode();
            guardSeed = (guardState + 0x63) % 128;
        }
        // int arithmetic wraps silently on overflow, and the sum is kept as it is.
        int result = partial + sourceHash;
        // Integrity guard: lowerBound always exceeds upperBound, whatever the identity hash.
        int firstIdentity = System.identityHashCode(this);
        int lowerBound = ((~0xbf09cf0f & ~firstIdentity | 0x40820070) * 305) + 0x8603ae76
                + ((~0xbf09cf0f & firstIdentity | 0x7c824474) * 305);
        int secondIdentity = System.identityHashCode(this);
        int upperBound = 0xb7e14b16
                + ((~0xbffadfdd & secondIdentity | ~0xedbdeeef & ~secondIdentity | ~0xfb5ff5f3 & ~secondIdentity) * 765)
                + ((0x40052022 | ~0xadb8cecd & secondIdentity) * 1530)
                + ((~0xadb8cecd & ~secondIdentity | 0xadb8cecd & ~0xbb5ad5d1 & secondIdentity) * 765);
        if (lowerBound <= upperBound) {
            throw null;
        }
        return result;
    }
}
