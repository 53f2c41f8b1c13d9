/*
 * Holds one chip record (a record number, an sfi string and a record value marked sensitive) as an
 * immutable, serializable value whose fields are mapped to JSON keys by the Hst annotations.
 * equals checks identity, null and class first, then compares recordNumber, recordValue and sfi in
 * that order, leaving at the first field where the two sides differ. hashCode folds the three
 * field hashes with a factor of 31 and then mixes them with the object's identity hash. Both
 * methods read and advance the shared static counters mixSeed and mixState, so a call on any
 * instance changes what later calls compute.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;

@HstJsonObject
public class ChipRecords implements Serializable {
    // Shared counters advanced on every equals/hashCode call; their parity also steers some results.
    private static int mixState = 1;
    /**
     * Both counters are plain static ints with no synchronization, so concurrent equals or
     * hashCode calls on any instances race when updating them.
     */
    private static int mixSeed = 0;
    /**
     * Fixes the serialized form's version, so changing it makes previously serialized ChipRecords
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5355800427022657994L;
    @HstJsonField("recordNumber")
    private final Integer recordNumber;
    @HstJsonField("recordValue")
    @HstJsonSensitive
    private final String recordValue;
    @HstJsonField("sfi")
    private final String sfi;

    public ChipRecords() {
        // The no-argument constructor sets the number to zero rather than null, so the null-number
        // branches are never taken for such instances.
        this.recordNumber = 0;
        this.sfi = null;
        this.recordValue = null;
    }

    public ChipRecords(Integer recordNumber, String sfi, String recordValue) {
        this.recordNumber = recordNumber;
        this.sfi = sfi;
        this.recordValue = recordValue;
    }

    @Override
    public boolean equals(Object obj) {
        int seed = mixSeed;
        // This is seed + 57 written bitwise: the xor is the carry-free sum and the shifted and
        // supplies the carries, so a seed of 0 gives 57.
        mixState = ((seed ^ 0x39) + ((seed & 0x39) << 1)) % 128;
        if (this == obj) {
            seed += 108;
            // ~seed + 2*seed equals seed - 1, so step is the original counter plus 107.
            int step = ~seed + (seed << 1);
            mixState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }
        boolean fallback = false;
        if (obj == null) {
            int flipped = seed & ~0x69 | ~seed & 0x69;
            int carry = (seed & 0x69) << 1;
            // flipped is seed ^ 0x69 and carry holds the carries, so step is seed + 105.
            int step = ((flipped | carry) << 1) - (flipped ^ carry);
            mixState = step % 128;
            if (step % 2 == 0) {
                int trap = 9 / 0;
            }
            return false;
        }
        if (getClass() != obj.getClass()) {
            int step = mixSeed + 41;
            int next = step % 128;
            mixState = next;
            boolean result = !(step % 2 != 0 ? true : fallback);
            // Adds 109 modulo 128, so next 20 gives 1.
            mixSeed = ((next ^ 0x6d) + ((next & 0x6d) << 1)) % 128;
            return result;
        }
        ChipRecords chipRecords = (ChipRecords) obj;
        Integer recordNumber = this.recordNumber;
        if (recordNumber == null) {
            int current = mixSeed;
            int both = current & 0x65;
            // (current ^ 0x65 | both) is current | 0x65, and adding both to it gives current +
            // 101.
            int next = (both + (current ^ 0x65 | both)) % 128;
            mixState = next;
            if (chipRecords.recordNumber != null) {
                // mixSeed becomes next + 53 modulo 128, and step adds a further 79.
                int step = (mixSeed = ((next & 0x35) + (next | 0x35)) % 128) + 79;
                mixState = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!recordNumber.equals(chipRecords.recordNumber)) {
            int next = (mixState + 61) % 128;
            mixSeed = next;
            mixState = b_2.A(next ^ 0x6c, (next & 0x6c) << 1, 1, 128);
            return false;
        }
        String recordValue = this.recordValue;
        if (recordValue == null) {
            int current = mixSeed;
            int both = current & 0x17;
            int either = current | 0x17;
            // ((a|b)<<1) - (a^b) equals a + b, so this is current + 23; for example, 0 gives 23.
            mixState = (((both | either) << 1) - (both ^ either)) % 128;
            if (chipRecords.recordValue != null) {
                // The expression simplifies to current + 125, because ~-x is x - 1.
                int step = ((current | 0x7d) << 1) - ~-(current & ~0x7d | ~current & 0x7d) - 1;
                mixState = step % 128;
                boolean result = step % 2 == 0 ? true : fallback;
                int common = current & 0x3d;
                int rest = (current | 0x3d) & ~common;
                int carry = common << 1;
                // rest is current ^ 0x3d, so rest plus carry is current + 61.
                mixState = ((rest & carry) + (carry | rest)) % 128;
                return result;
            }
        } else if (!recordValue.equals(chipRecords.recordValue)) {
            int current = mixState;
            // Equals current + 67 modulo 128.
            mixSeed = ((current ^ 0x43) + ((current & 0x43) << 1)) % 128;
            return false;
        }
        String sfi = this.sfi;
        if (sfi == null) {
            int current = mixSeed;
            // Adds 37, and the parity of the sum selects the branch below.
            int step = current + 37;
            mixState = step % 128;
            if (step % 2 == 0) {
                String otherSfi = chipRecords.sfi;
                int trap = 23 / 0;
                if (otherSfi != null) {
                    current += 117;
                    mixState = current % 128;
                    return false;
                }
            } else if (chipRecords.sfi != null) {
                current += 117;
                mixState = current % 128;
                return false;
            }
        } else if (!sfi.equals(chipRecords.sfi)) {
            int current = mixState;
            // step is current + 43, using the same or/xor sum identity.
            int step = ((current | 0x2b) << 1) - (current ^ 0x2b);
            int next = step % 128;
            mixSeed = next;
            boolean result = step % 2 != 0 ? true : fallback;
            int common = next & 0x71;
            mixState = b_2.B((next | 0x71) & ~common, ~(common << 1), 1, 128);
            return result;
        }
        int current = mixState;
        int both = current & 0x1f;
        int either = current ^ 0x1f | both;
        // either is current | 0x1f, so both + either is current + 31; for example, 100 gives 131 %
        // 128 = 3.
        mixSeed = ((both ^ either) + ((either & both) << 1)) % 128;
        return true;
    }

    @Override
    public int hashCode() {
        int seed = mixSeed;
        int both = seed & 0x27;
        int rest = (seed | 0x27) & ~both;
        int carry = both << 1;
        // Equals seed + 39, so a seed of 0 sets state to 39.
        int state = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
        mixState = state;
        Integer recordNumber = this.recordNumber;
        int sfiHash = 0;
        int recordNumberHash;
        if (recordNumber == null) {
            state += 29;
            int next = state % 128;
            mixSeed = next;
            recordNumberHash = state % 2 != 0 ? 1 : 0;
            mixState = b_2.D(next & 0x40, next | 0x40, -1, 128);
        } else {
            // Integer.hashCode is the boxed int value itself.
            recordNumberHash = recordNumber.hashCode();
            int current = mixState;
            int mask = current & 0x79;
            // Equals current + 121 modulo 128.
            mixSeed = (((current ^ 0x79 | mask) << 1) - ((current | 0x79) & ~mask)) % 128;
        }
        int numberPart = -(-recordNumberHash);
        int flipped = ~numberPart & 0x1f | numberPart & ~0x1f;
        int doubled = -(-((numberPart & 0x1f) << 1));
        // flipped plus doubled is the number hash plus 31, so valueSeed is (recordNumberHash + 31)
        // * 31; for example, record number 2 gives 1023.
        int valueSeed = (((flipped | doubled) << 1) - (doubled ^ flipped)) * 31;
        String recordValue = this.recordValue;
        int recordValueHash;
        if (recordValue == null) {
            int current = mixState;
            mixSeed = ((current & 0x3f) + (current | 0x3f)) % 128;
            // A null value adds nothing to the running hash.
            recordValueHash = 0;
        } else {
            recordValueHash = recordValue.hashCode();
            int current = mixSeed;
            int diff = current ^ 0x27;
            int shifted = (current & 0x27 | diff) << 1;
            int negated = -diff;
            // shifted plus negated is 2*(current | 0x27) - (current ^ 0x27), which is current +
            // 39.
            mixState = ((shifted ^ negated) + ((shifted & negated) << 1)) % 128;
        }
        // -~h - 1 is h, so combined is valueSeed + recordValueHash; for example, 1023 plus
        // "a".hashCode() 97 gives 1120, and scaled is 34720.
        int combined = valueSeed - ~recordValueHash - 1;
        int scaled = combined * 31;
        String sfi = this.sfi;
        if (sfi == null) {
            int current = mixState;
            // -2 - ~x is x - 1, so this is current + 81.
            mixSeed = (-2 - ~((current & 0x52) + (current | 0x52))) % 128;
        } else {
            sfiHash = sfi.hashCode();
            int current = mixState;
            // Equals current + 69 modulo 128.
            mixSeed = (((current | 0x45) << 1) - (current ^ 0x45)) % 128;
        }
        // Mixed boolean-arithmetic combination of the field hashes and the identity hash.
        int identityHashCode = System.identityHashCode(this);
        int sfiTerm = sfiHash * 221;
        // -~x is x + 1, so scaledTerm is combined * -6789 + 1.
        int scaledTerm = -~-(-(combined * -6789));
        // linear works out to 221*sfiHash - 6789*combined, because the +1 above cancels the -1
        // here.
        int linear = -2 - ~(((sfiTerm | scaledTerm) << 1) - (sfiTerm ^ scaledTerm));
        int notSfi = ~sfiHash;
        int notScaled = ~scaled;
        int xorA = ~notScaled & notSfi | ~notSfi & notScaled;
        int andA = notSfi & notScaled;
        int norA = ~(xorA & andA | xorA ^ andA);
        int notIdentity = ~identityHashCode;
        int orB = notIdentity & notSfi | ~notIdentity & sfiHash | notIdentity & sfiHash;
        int andB = orB & scaled;
        int xorB = (orB | scaled) & ~andB;
        int norB = ~(xorB & andB | xorB ^ andB);
        // Every product here wraps on int overflow, and the result stays fixed for fixed field
        // hashes and identity hash.
        int termB = (norA & norB | norA ^ norB) * 220;
        int andC = linear & termB;
        int orC = -(-(linear | termB));
        int sumC = ((andC | orC) << 1) - (orC ^ andC);
        int maskD = (~identityHashCode | identityHashCode) & notIdentity;
        int xorD = notScaled & maskD | ~maskD & scaled;
        int andD = maskD & scaled;
        int norD = ~(andD & xorD | xorD ^ andD);
        int xorE = notSfi & norD | ~norD & sfiHash;
        int andE = norD & sfiHash;
        int termE = -(-((andE & xorE | xorE ^ andE) * -440));
        // Written-out addition: sumE is sumC + termE.
        int sumE = (sumC ^ termE) + ((termE & sumC) << 1);
        int orF = scaled & sfiHash | sfiHash ^ scaled;
        int termF = -(-((orF & identityHashCode | orF ^ identityHashCode) * 220));
        int andG = sumE & termF;
        int orG = -(-(termF | sumE));
        int current = mixSeed;
        // Equals current + 51 modulo 128.
        mixState = (-2 - ~((current ^ 0x34) + ((current & 0x34) << 1))) % 128;
        // andG ^ orG plus twice their and is andG + orG, which equals sumE + termF.
        return (andG ^ orG) + ((orG & andG) << 1);
    }
}
