/*
 * Holds six final references describing a card key profile (three strings, an IccPubKeyCert, a
 * CardCertificate and an encrypted private key string) and exposes them through accessors, a
 * selector-based dispatch, equals and hashCode. Each of those methods reads and rewrites the
 * static counters minGuard and valueGuard, which are shared by all instances, so whether a call
 * succeeds depends on the counter values left by earlier calls on any instance. Most steps add a
 * small constant to one counter and store the sum, reduced modulo 128, in the other. When the sum
 * has the wrong parity the method throws, either NullPointerException from throw null or
 * ArithmeticException from an integer division by zero. The JSON annotations give each field's
 * key, and three fields also carry HstJsonSensitive.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

@HstJsonObject
public class CardKeyProfile implements Serializable {
    // Guard counters updated by every accessor; their parity decides the trap branches.
    private static int minGuard;
    /**
     * Java serialization compares this value on deserialization, and a mismatch makes previously
     * serialized instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -9100365236573753346L;
    /**
     * The initial 1 matters: a first getAppProfile call computes 1 + 101 = 102, which is even, so
     * that call returns instead of throwing.
     */
    private static int valueGuard = 1;
    @HstJsonField("appFileLocator")
    private final String appFileLocator;
    @HstJsonField("appProfile")
    private final String appProfile;
    @HstJsonField("caPubKeyIndex")
    private final String caPubKeyIndex;
    /**
     * This field and the next two are the only ones marked HstJsonSensitive as well as
     * HstJsonField.
     */
    @HstJsonField("iccPubKeyCert")
    @HstJsonSensitive
    private final IccPubKeyCert iccPubKeyCert;
    @HstJsonField("tokenBinPubKeyCert")
    @HstJsonSensitive
    private final CardCertificate tokenBinPubKeyCert;
    @HstJsonField("enciccPrivateKey")
    @HstJsonSensitive
    private final String enciccPrivateKey;

    /**
     * Stores the six references exactly as given, with no null checks; the referenced objects are
     * shared with the caller rather than copied, and the final fields cannot be rebound later.
     */
    public CardKeyProfile(String appFileLocator, String appProfile, String caPubKeyIndex, IccPubKeyCert iccPubKeyCert, CardCertificate tokenBinPubKeyCert, String enciccPrivateKey) {
        this.appFileLocator = appFileLocator;
        this.appProfile = appProfile;
        this.caPubKeyIndex = caPubKeyIndex;
        this.iccPubKeyCert = iccPubKeyCert;
        this.tokenBinPubKeyCert = tokenBinPubKeyCert;
        this.enciccPrivateKey = enciccPrivateKey;
    }

    /**
     * Leaves every field null; equals and hashCode then take their null branch for each field, and
     * each accessor returns null whenever its guard check passes.
     */
    public CardKeyProfile() {
        this.appFileLocator = null;
        this.appProfile = null;
        this.caPubKeyIndex = null;
        this.iccPubKeyCert = null;
        this.tokenBinPubKeyCert = null;
        this.enciccPrivateKey = null;
    }

    // Routes to one accessor of args[0], selected by the two key arguments.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        // With second = 0 and seed = 0, every seed-dependent bracket equals -1, so the two 1444
        // terms cancel and selector becomes 722 * first - 721 * first = first; for example, first
        // = 3 selects getEnciccPrivateKey.
        int notFirst = ~first;
        int notSecond = ~second;
        int neither = ~(first | second);
        // ~(first | notSecond) | ~(second | notFirst) is first ^ second written with complements.
        int selector = (~(first | notSecond) | ~(second | notFirst)) * 722
                + ((~(seed | second) | (~(first | seed) | neither)) * -1444 + ((~seed | ~(notFirst | notSecond) | neither) * 1444 + (second * -721 + first * -721)));
        // Selector 1 maps to caPubKeyIndex, 2 to tokenBinPubKeyCert, 3 to enciccPrivateKey, 4 to
        // iccPubKeyCert, 5 to appFileLocator, and any other value to appProfile. A
        // non-CardKeyProfile args[0] fails the cast with ClassCastException, and the chosen
        // accessor can still throw through its own guard.
        return selector != 1
                ? selector != 2 ? selector != 3 ? selector != 4 ? selector != 5 ? ((CardKeyProfile) args[0]).getAppProfile()
                : ((CardKeyProfile) args[0]).getAppFileLocator() : ((CardKeyProfile) args[0]).getIccPubKeyCert()
                : ((CardKeyProfile) args[0]).getEnciccPrivateKey()
                : ((CardKeyProfile) args[0]).getTokenBinPubKeyCert() : ((CardKeyProfile) args[0]).getCaPubKeyIndex();
    }

    public final String getAppFileLocator() {
        int counter = minGuard;
        // common, either and the shifted carry recombine to next = minGuard + 27. With minGuard 0
        // that is 27, stored in valueGuard; it is odd, so the locator is returned.
        int common = counter & 0x1b;
        int either = counter ^ 0x1b | common;
        int next = (common ^ either) + ((either & common) << 1);
        valueGuard = next % 128;
        int parity = next % 2;
        String appFileLocator = this.appFileLocator;
        // An even sum, meaning an odd non-negative minGuard, raises NullPointerException before
        // the field is returned.
        if (parity == 0) {
            throw null;
        }
        return appFileLocator;
    }

    public final String getAppProfile() {
        // -2 - ~x equals x - 1, so next = valueGuard + 101, and the remainder is written to
        // minGuard rather than valueGuard.
        int next = -2 - ~(valueGuard + 102);
        minGuard = next % 128;
        int parity = next % 2;
        String appProfile = this.appProfile;
        // This trap fires on an odd sum, the reverse of getAppFileLocator, so the call succeeds
        // only when valueGuard is odd.
        if (parity != 0) {
            throw null;
        }
        return appProfile;
    }

    public final String getCaPubKeyIndex() {
        // The first block builds two values solely from this instance's identity hash and fixed
        // masks. Their comparison only decides whether 29 / 0 runs; the field itself is read
        // unchanged.
        int seed = System.identityHashCode(this);
        int notOrA = ~(0xabf5be45 & seed | 0xabf5be45 ^ seed) * -301;
        int offsetA = (~notOrA & 0xe75d02d2 | 0x18a2fd2d & notOrA) - ~((notOrA & 0xe75d02d2) << 1) - 1;
        int xorB = ~seed & 0x5c3b45be | 0xa3c4ba41 & seed;
        int andB = 0x5c3b45be & seed;
        int orB = xorB & andB | xorB ^ andB;
        int notOrB = (orB | ~orB) & ~orB;
        int notSeed = ~seed;
        int notSeedAndC = notSeed & 0xa9358405;
        int notSeedXorC = (notSeed | 0xa9358405) & ~notSeedAndC;
        int norC = ~(notSeedXorC & notSeedAndC | notSeedXorC ^ notSeedAndC);
        int termB = -(-((notOrB & norC | notOrB ^ norC) * -301));
        int carry = offsetA & termB;
        int partial = (termB | offsetA) & ~carry;
        int carryShift = -(-(carry << 1));
        int left = ((partial | carryShift) << 1) - (partial ^ carryShift);
        int andD = 0x56ca7bfa & seed;
        int xorD = (seed | 0x56ca7bfa) & ~andD;
        int norD = ~(xorD & andD | xorD ^ andD);
        int termD = -(-((norD & 0x5c3b45be | 0x5c3b45be ^ norD) * 301));
        int seed2 = System.identityHashCode(this);
        int andE = 0x81b8aecd & seed2;
        int xorE = (0x81b8aecd | seed2) & ~andE;
        int orE = xorE & andE | xorE ^ andE;
        int notOrE = (orE | ~orE) & ~orE;
        int termE = -730254961 - ~((notOrE & 0x10020032 | 0x10020032 ^ notOrE) * -283);
        int termEXor = termE ^ 0x4be9b0ac;
        int termECarry = (0x4be9b0ac & termE) << 1;
        int xorF = 0x91baaeff ^ seed2;
        int andF = seed2 & 0x91baaeff;
        String caPubKeyIndex = this.caPubKeyIndex;
        // If the left sum is greater, the division by zero throws ArithmeticException before
        // either counter is touched.
        if ((left & termD) + (termD | left) > ~(andF & xorF | xorF ^ andF) * 283 + ((termEXor ^ termECarry) + ((termECarry & termEXor) << 1))) {
            int trap = 29 / 0;
        }
        // andFive, xorFive and the shifted carry recombine to next = minGuard + 5. With minGuard
        // 0, valueGuard becomes 5 and the index is returned, while an odd minGuard makes next even
        // and reaches 49 / 0.
        int counter = minGuard;
        int andFive = counter & 5;
        int xorFive = (counter | 5) & ~andFive;
        int carryFive = -(-(andFive << 1));
        int next = (xorFive ^ carryFive) + ((xorFive & carryFive) << 1);
        valueGuard = next % 128;
        if (next % 2 == 0) {
            int trap = 49 / 0;
        }
        return caPubKeyIndex;
    }

    public final IccPubKeyCert getIccPubKeyCert() {
        int counter = minGuard;
        // (counter ^ 11) - ~(2 * (counter & 11)) - 1 is counter + 11, so minGuard 0 leaves
        // valueGuard at 11 and passes, while an odd minGuard throws.
        int next = (counter & ~0xb | ~counter & 0xb) - ~((counter & 0xb) << 1) - 1;
        valueGuard = next % 128;
        int parity = next % 2;
        IccPubKeyCert iccPubKeyCert = this.iccPubKeyCert;
        if (parity == 0) {
            throw null;
        }
        return iccPubKeyCert;
    }

    public final CardCertificate getTokenBinPubKeyCert() {
        // Two checks run in sequence: minGuard + 119 must be odd, and then that remainder plus 61
        // must be even. For minGuard 0, next is 119, valueGuard is 119, nextValue is 180 and
        // minGuard becomes 52, so the call returns. Any minGuard in 0..127 that passes the first
        // check leaves an odd remainder, so adding 61 also passes the second.
        int next = minGuard + 119;
        int nextValue = next % 128;
        valueGuard = nextValue;
        int parity = next % 2;
        CardCertificate tokenBinPubKeyCert = this.tokenBinPubKeyCert;
        if (parity == 0) {
            throw null;
        }
        // The reduced remainder is used here rather than next, which keeps minGuard within 0..127
        // even when next exceeds 127.
        nextValue += 61;
        minGuard = nextValue % 128;
        if (nextValue % 2 != 0) {
            throw null;
        }
        return tokenBinPubKeyCert;
    }

    public final String getEnciccPrivateKey() {
        int counter = minGuard;
        // (counter ^ 6) + 2 * (counter & 6) is counter + 6, and subtracting 1 gives minGuard + 5;
        // an even result reaches 35 / 0.
        int next = (counter ^ 6) + ((counter & 6) << 1) - 1;
        valueGuard = next % 128;
        int parity = next % 2;
        String enciccPrivateKey = this.enciccPrivateKey;
        if (parity == 0) {
            int trap = 35 / 0;
        }
        return enciccPrivateKey;
    }

    @Override
    public boolean equals(Object o) {
        int counter = minGuard;
        // (counter & 23) + (counter | 23) equals counter + 23, and an even sum throws before any
        // comparison. With minGuard 0, valueGuard becomes 23 and comparison proceeds.
        int next = (counter & 0x17) + (counter | 0x17);
        int nextValue = next % 128;
        valueGuard = nextValue;
        if (next % 2 == 0) {
            throw null;
        }
        boolean result = true;
        // For the same instance, step is nextValue + 111; in the example, 23 + 111 = 134, minGuard
        // becomes 6 and true is returned, whereas an odd step throws instead.
        if (this == o) {
            int step = (nextValue & 0x6f) + (nextValue | 0x6f);
            minGuard = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return true;
        }
        boolean defaultResult = false;
        // Once past the first check, a null argument cannot throw; it only moves minGuard to
        // nextValue + 89 reduced modulo 128.
        if (o == null) {
            nextValue += 89;
            minGuard = nextValue % 128;
            return false;
        }
        // The getClass comparison makes a subclass instance unequal even when its fields match.
        // step is minGuard + 108, and ~step + 2 * step is step - 1, so valueGuard becomes
        // (minGuard + 107) % 128.
        if (getClass() != o.getClass()) {
            int current = minGuard;
            int step = (current ^ 0x6c) + ((current & 0x6c) << 1);
            valueGuard = (~step + (step << 1)) % 128;
            return false;
        }
        CardKeyProfile other = (CardKeyProfile) o;
        // Fields are compared in the order appFileLocator, appProfile, caPubKeyIndex,
        // enciccPrivateKey, iccPubKeyCert, tokenBinPubKeyCert. The first mismatch ends the method,
        // and two nulls count as equal.
        String appFileLocator = this.appFileLocator;
        if (appFileLocator == null) {
            int current = minGuard;
            // When both locators are null, only this minGuard + 71 write survives. On a
            // null/non-null mismatch it is overwritten by minGuard + 77 and then by minGuard + 33,
            // which is the value left in valueGuard.
            valueGuard = (current + 71) % 128;
            if (other.appFileLocator != null) {
                valueGuard = (-2 - ~(current + 78)) % 128;
                int common = current & 0x21;
                int either = -(-(current | 0x21));
                valueGuard = (((common | either) << 1) - (common ^ either)) % 128;
                return false;
            }
        } else if (!appFileLocator.equals(other.appFileLocator)) {
            // doubled plus negated is 2 * (current | 87) - (current ^ 87), i.e. minGuard + 87, and
            // false follows without any parity trap.
            int current = minGuard;
            int common = current & 0x57;
            int doubled = (current ^ 0x57 | common) << 1;
            int negated = -((current | 0x57) & ~common);
            valueGuard = ((doubled & negated) + (negated | doubled)) % 128;
            return false;
        }
        String appProfile = this.appProfile;
        if (appProfile == null) {
            // exclusive and carry recombine to minGuard + 85, and an even sum throws even when
            // both profiles are null.
            int current = minGuard;
            int common = current & 0x55;
            int exclusive = (current | 0x55) & ~common;
            int carry = common << 1;
            int step = (exclusive ^ carry) + ((exclusive & carry) << 1);
            int stepValue = step % 128;
            valueGuard = stepValue;
            if (step % 2 == 0) {
                throw null;
            }
            if (other.appProfile != null) {
                // shared and either recombine to stepValue + 23, which becomes minGuard.
                int shared = stepValue & 0x17;
                int either = -(-(stepValue ^ 0x17 | shared));
                minGuard = ((shared ^ either) + ((shared & either) << 1)) % 128;
                return false;
            }
        } else if (!appProfile.equals(other.appProfile)) {
            // step is valueGuard + 87. If it is even, result becomes false, the added 69 makes the
            // value odd, and false is returned; if it is odd, result stays true but the added 69
            // makes the value even, so the throw is reached. For valueGuard 1, step is 88, result
            // is false, 88 + 69 = 157, valueGuard becomes 29, and the method returns false.
            int current = valueGuard;
            int step = ((current | 0x57) << 1) - (current ^ 0x57);
            int stepMin = step % 128;
            minGuard = stepMin;
            if (step % 2 == 0) {
                result = false;
            }
            stepMin += 69;
            valueGuard = stepMin % 128;
            if (stepMin % 2 == 0) {
                throw null;
            }
            return result;
        }
        String caPubKeyIndex = this.caPubKeyIndex;
        if (caPubKeyIndex == null) {
            // The complement-and-shift steps reduce to valueGuard + 83, which is written to
            // minGuard whether or not the other index is null.
            int current = valueGuard;
            int common = current & 0x53;
            int either = -(-(current ^ 0x53 | common));
            int stepMin = (((common | either) << 1) - (either ^ common)) % 128;
            minGuard = stepMin;
            if (other.caPubKeyIndex != null) {
                // On a mismatch, valueGuard becomes minGuard + 65, and an even value throws before
                // false is returned.
                stepMin += 65;
                valueGuard = stepMin % 128;
                if (stepMin % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!caPubKeyIndex.equals(other.caPubKeyIndex)) {
            // For unequal non-null indices the outcome comes from comparing left with a second
            // value, both built only from this instance's identity hash and fixed masks. The index
            // strings matter only in having failed equals, and no counter is written on this path.
            int seed = System.identityHashCode(this);
            int seedOrA = seed ^ 0x4012b10 | seed & 0x4012b10;
            int xorB = 0xb675fb7e & seedOrA | ~seedOrA & 0x498a0481;
            int andB = seedOrA & 0x498a0481;
            int scaledB = -~((andB & xorB | xorB ^ andB) * 614);
            int sumC = (0x8c132aa7 & scaledB) + (scaledB | 0x8c132aa7);
            int adjustedC = ~sumC + (sumC << 1);
            int notSeed = ~seed & (~seed | seed);
            int andD = 0xf99e14e1 & notSeed;
            int xorD = (0xf99e14e1 | notSeed) & ~andD;
            int norD = ~(xorD & andD | xorD ^ andD);
            int xorE = 0xfbfed4ef & norD | ~norD & 0x4012b10;
            int andE = 0x4012b10 & norD;
            int invertedSeed = ~seed;
            int andF = invertedSeed & 0x4beac48f;
            int scaledE = (andE & xorE | xorE ^ andE | ~(andF | ~andF & (invertedSeed | 0x4beac48f))) * -1228;
            int sumE = ((adjustedC ^ scaledE | adjustedC & scaledE) << 1) - (scaledE & ~adjustedC | ~scaledE & adjustedC);
            int orG = invertedSeed & 0xfd9f3ff1 | 0xfd9f3ff1 ^ invertedSeed;
            int notOrG = (orG | ~orG) & ~orG;
            int andH = notSeed & 0x661eb1e;
            int xorH = (0x661eb1e | notSeed) & ~andH;
            int orH = xorH & andH | xorH ^ andH | 0x4beac48f;
            int notOrH = (orH | ~orH) & ~orH;
            int scaledG = (notOrG & notOrH | notOrG ^ notOrH) * 614;
            int left = ((sumE | scaledG) << 1) - (scaledG ^ sumE);
            int seed2 = System.identityHashCode(this);
            int notSeed2 = ~seed2;
            int xorI = ~notSeed2 & 0x2d95d165 | 0xd26a2e9a & notSeed2;
            int andI = 0x2d95d165 & notSeed2;
            int norI = ~(xorI & andI | xorI ^ andI);
            int andJ = 0x53552e75 & seed2;
            int xorJ = ~andJ & (0x53552e75 | seed2);
            int orJ = andJ & xorJ | xorJ ^ andJ;
            int notOrJ = (orJ | ~orJ) & ~orJ;
            int xorIJ = norI ^ notOrJ;
            int andIJ = norI & notOrJ;
            int scaledIJ = (andIJ & xorIJ | xorIJ ^ andIJ) * -370 + 728708140;
            int xorK = ~notSeed2 & 0x53552e75 | 0xacaad18a & notSeed2;
            int andK = notSeed2 & 0x53552e75;
            int norK = ~(andK & xorK | xorK ^ andK);
            int andL = 0x2d95d165 & seed2;
            int xorL = (seed2 | 0x2d95d165) & ~andL;
            int orL = xorL & andL | xorL ^ andL;
            int notOrL = (orL | ~orL) & ~orL;
            int orKL = notOrL & norK | norK ^ notOrL;
            int xorM = 0xfeeaff9a & orKL | ~orKL & 0x1150065;
            int andM = orKL & 0x1150065;
            int scaledM = -(-((andM & xorM | xorM ^ andM) * -370));
            int xorSum = scaledIJ ^ scaledM;
            int sumM = ((scaledM & scaledIJ | xorSum) << 1) - xorSum;
            int andN = sumM & 0x905a91fa;
            int orN = -(-(sumM ^ 0x905a91fa | andN));
            // defaultResult is false, so this returns true exactly when left is greater than the
            // recombined sum.
            return !(left <= (andN ^ orN) + ((orN & andN) << 1) ? true : defaultResult);
        }
        String enciccPrivateKey = this.enciccPrivateKey;
        if (enciccPrivateKey == null) {
            int current = valueGuard;
            // minGuard takes the value B returns for the shifted OR term, the negated XOR term, 1
            // and 128; this happens before the other object's key is inspected.
            int stepMin = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((current ^ 0x75 | current & 0x75) << 1,
                    ~-(~current & 0x75 | current & ~0x75), 1, 128);
            minGuard = stepMin;
            if (other.enciccPrivateKey != null) {
                // valueGuard again comes from B, and then step = stepValue + 69 through 2 * (x |
                // 69) - (x ^ 69). An odd step reaches 88 / 0, so false is returned only for an
                // even step.
                int exclusive = stepMin ^ 9;
                int stepValue = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((stepMin & 9 | exclusive) << 1, ~-exclusive, 1, 128);
                valueGuard = stepValue;
                int step = ((stepValue | 0x45) << 1) - (stepValue ^ 0x45);
                minGuard = step % 128;
                if (step % 2 != 0) {
                    int trap = 88 / 0;
                }
                return false;
            }
        } else if (!enciccPrivateKey.equals(other.enciccPrivateKey)) {
            // Unequal non-null keys update valueGuard through B and minGuard through D, then
            // return false with no parity trap.
            int current = minGuard;
            int common = current & 0x29;
            int stepValue = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((current | 0x29) & ~common, ~(common << 1), 1, 128);
            valueGuard = stepValue;
            minGuard = android.support.v4.media.a_2.D((stepValue | 0x54) << 1, stepValue ^ 0x54, -1, 128);
            return false;
        }
        IccPubKeyCert iccPubKeyCert = this.iccPubKeyCert;
        if (iccPubKeyCert == null) {
            // (current ^ 59) + 2 * (current & 59) is minGuard + 59, kept in valueGuard; on a
            // mismatch, 37 more is added and the result goes to minGuard.
            int current = minGuard;
            int stepValue = ((current ^ 0x3b) + ((current & 0x3b) << 1)) % 128;
            valueGuard = stepValue;
            if (other.iccPubKeyCert != null) {
                stepValue += 37;
                minGuard = stepValue % 128;
                return false;
            }
        } else if (!iccPubKeyCert.equals(other.iccPubKeyCert)) {
            // step is valueGuard + 105, and an odd step reaches 12 / 0 instead of returning false.
            int current = valueGuard;
            int step = (current & ~0x69 | ~current & 0x69) + ((current & 0x69) << 1);
            minGuard = step % 128;
            if (step % 2 != 0) {
                int trap = 12 / 0;
            }
            return false;
        }
        CardCertificate tokenBinPubKeyCert = this.tokenBinPubKeyCert;
        if (tokenBinPubKeyCert == null) {
            // 2 * (current | 1) minus (current ^ 1) is minGuard + 1, which is stored in
            // valueGuard.
            int current = minGuard;
            int either = current | 1;
            int stepValue = ((either << 1) - (~(current & 1) & either)) % 128;
            valueGuard = stepValue;
            if (other.tokenBinPubKeyCert != null) {
                // stepValue + 57 goes to minGuard, and an odd result throws before false is
                // returned.
                int step = (stepValue ^ 0x39) + ((stepValue & 0x39) << 1);
                minGuard = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return false;
            }
        } else if (!tokenBinPubKeyCert.equals(other.tokenBinPubKeyCert)) {
            // valueGuard + 29 becomes minGuard, and shared plus (stepMin ^ 7 | shared) adds 7 more
            // for valueGuard; an even total throws.
            int current = valueGuard;
            int common = current & 0x1d;
            int either = current | 0x1d;
            int stepMin = ((common ^ either) + ((either & common) << 1)) % 128;
            minGuard = stepMin;
            int shared = stepMin & 7;
            int step = shared + (stepMin ^ 7 | shared);
            valueGuard = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        }
        // All six fields matched. Because -(-x) is x and common - ~x - 1 is common + x, step
        // reduces to minGuard + 81. With minGuard 0 that is 81, which is odd, so true is returned;
        // an odd minGuard would throw instead.
        int current = minGuard;
        int common = current & 0x51;
        int step = common - ~-(-(current ^ 0x51 | common)) - 1;
        valueGuard = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int counter = minGuard;
        // next = minGuard + 25, and its parity picks the multiplier: 101 when even, 31 when odd.
        // With minGuard 0, next is 25, valueGuard becomes 25 and the multiplier is 31.
        int next = (counter ^ 0x19) + ((counter & 0x19) << 1);
        int nextValue = next % 128;
        valueGuard = nextValue;
        int parity = next % 2;
        int tokenHash = 0;
        int multiplier;
        int locatorHash;
        // The labeled blocks send a null locator to locatorHash 0 and a non-null one to
        // String.hashCode, each with its own counter update.
        hashLocator: {
            locatorFound: {
                if (parity == 0) {
                    String appFileLocator = this.appFileLocator;
                    multiplier = 101;
                    if (appFileLocator != null) {
                        break locatorFound;
                    }
                } else {
                    String appFileLocator = this.appFileLocator;
                    multiplier = 31;
                    if (appFileLocator != null) {
                        break locatorFound;
                    }
                }
                // For a null locator, common and either recombine so that minGuard becomes
                // nextValue + 99.
                int common = nextValue & 0x63;
                int either = -(-(nextValue ^ 0x63 | common));
                minGuard = ((common ^ either) + ((either & common) << 1)) % 128;
                locatorHash = 0;
                break hashLocator;
            }
            locatorHash = this.appFileLocator.hashCode();
            // For a non-null locator, valueGuard becomes (minGuard + 39) % 128 after the hash is
            // taken.
            int current = minGuard;
            int common = current & 0x27;
            int either = current ^ 0x27 | common;
            valueGuard = ((common & either) + (either | common)) % 128;
        }
        int seed = System.identityHashCode(this);
        // locatorHash, multiplier and the identity hash feed weighted terms at factors 624, -622,
        // 623 and -623, and their sum becomes profileBase. All of this int arithmetic wraps on
        // overflow, as Java defines.
        int weighted = locatorHash * 624 - ~(multiplier * -622) - 1;
        int notMultiplier = ~multiplier;
        int notLocator = ~locatorHash;
        int xorA = notMultiplier & notLocator | ~notMultiplier & locatorHash;
        int andA = notMultiplier & locatorHash;
        int orA = xorA & andA | xorA ^ andA;
        int orSeedA = orA & seed | orA ^ seed;
        int termA = -~-(-(((orSeedA | ~orSeedA) & ~orSeedA) * 623));
        int sumA = ((weighted | termA) << 1) - (weighted ^ termA) - 1;
        int notSeed = ~seed & (~seed | seed);
        int andB = notLocator & multiplier;
        int xorB = (notLocator | multiplier) & ~andB;
        int norB = ~(xorB & andB | xorB ^ andB);
        int termB = -(-((notSeed & norB | notSeed ^ norB) * -623));
        int sumB = (sumA ^ termB) + ((termB & sumA) << 1);
        int invertedMultiplier = ~multiplier;
        int norC = ~(invertedMultiplier ^ locatorHash | invertedMultiplier & locatorHash);
        int maskC = (multiplier | notMultiplier) & invertedMultiplier;
        int xorD = maskC ^ seed;
        int andD = maskC & seed;
        int norD = ~(andD & xorD | xorD ^ andD);
        int xorE = ~norD & norC | ~norC & norD;
        int andE = norD & norC;
        int orE = andE & xorE | xorE ^ andE;
        int andF = locatorHash & seed;
        int xorF = (locatorHash | seed) & ~andF;
        int norF = ~(xorF & andF | xorF ^ andF);
        int andG = orE & norF;
        int xorG = (norF | orE) & ~andG;
        int termG = (xorG & andG | xorG ^ andG) * 623;
        int profileBase = ((sumB | termG) << 1) - (termG ^ sumB);
        // Each later field is folded in after its predecessor's running value has been multiplied
        // by 31.
        int profileScaled = profileBase * 31;
        String appProfile = this.appProfile;
        int profileHash;
        if (appProfile == null) {
            // A null profile contributes 0; both identityHashCode results are discarded, and
            // minGuard moves to valueGuard + 115.
            System.identityHashCode(this);
            System.identityHashCode(this);
            minGuard = (valueGuard + 115) % 128;
            profileHash = 0;
        } else {
            profileHash = appProfile.hashCode();
            int current = minGuard;
            int common = current & 0x35;
            // exclusive plus carry equals minGuard + 53, which is written to valueGuard.
            int exclusive = (current | 0x35) & ~common;
            int carry = common << 1;
            valueGuard = ((exclusive & carry) + (exclusive | carry)) % 128;
        }
        int seed2 = System.identityHashCode(this);
        // profileHash enters at weight 141 and profileBase at -4309. Further masked terms built
        // from profileHash, profileScaled and a fresh identity hash, at weights -280 and 140,
        // produce keyIndexBase.
        int profileWeighted = profileHash * 141;
        int baseWeighted = -(-(profileBase * -4309));
        int xorH = profileWeighted ^ baseWeighted;
        int carryH = -(-((baseWeighted & profileWeighted) << 1));
        int sumH = ((xorH | carryH) << 1) - (carryH ^ xorH);
        int notProfile = ~profileHash;
        int andI = notProfile & profileScaled;
        int xorI = ~andI & (notProfile | profileScaled);
        int orI = andI & xorI | xorI ^ andI;
        int notOrI = (orI | ~orI) & ~orI;
        int invertedProfile = ~profileHash;
        int notSeed2 = ~seed2;
        int xorJ = invertedProfile & notSeed2 | ~invertedProfile & seed2;
        int andJ = invertedProfile & seed2;
        int orJ = xorJ & andJ | xorJ ^ andJ;
        int notOrJ = (orJ | ~orJ) & ~orJ;
        int andK = notOrI & notOrJ;
        int xorK = (notOrI | notOrJ) & ~andK;
        int termK = (xorK & andK | xorK ^ andK) * -280;
        int sumK = ((sumH | termK) << 1) - (sumH ^ termK);
        int maskL = (notProfile | profileHash) & invertedProfile;
        int xorL = maskL & notSeed2 | ~maskL & seed2;
        int andL = maskL & seed2;
        int norL = ~(andL & xorL | xorL ^ andL);
        int notScaled = ~profileScaled;
        int andM = notScaled & seed2;
        int xorM = ~andM & (notScaled | seed2);
        int norM = ~(andM & xorM | xorM ^ andM);
        int andN = norL & norM;
        int xorN = (norL | norM) & ~andN;
        int termN = (xorN & andN | xorN ^ andN) * 140;
        int andO = sumK & termN;
        int orO = termN ^ sumK | andO;
        int sumO = ((andO | orO) << 1) - (orO ^ andO);
        int invertedScaled = ~profileScaled;
        int orP = invertedProfile ^ invertedScaled | invertedProfile & invertedScaled;
        int norP = ~(orP & seed2 | orP ^ seed2);
        int invertedSeed2 = ~seed2;
        int maskQ = (seed2 | notSeed2) & invertedSeed2;
        int xorQ = ~invertedProfile & maskQ | ~maskQ & invertedProfile | maskQ & invertedProfile;
        int xorR = xorQ ^ profileScaled;
        int andR = xorQ & profileScaled;
        int norR = ~(andR & xorR | xorR ^ andR);
        int orS = norR & norP | (~norR & norP | ~norP & norR);
        int maskT = (profileScaled | notScaled) & invertedScaled;
        int andT = maskT & invertedSeed2;
        int xorT = (maskT | invertedSeed2) & ~andT;
        int orT = xorT & andT | xorT ^ andT;
        int norT = ~(orT & profileHash | orT ^ profileHash);
        int andU = orS & norT;
        int xorU = (norT | orS) & ~andU;
        int termU = -(-((xorU & andU | xorU ^ andU) * 140));
        int keyIndexBase = (sumO ^ termU) + ((termU & sumO) << 1);
        int keyIndexScaled = keyIndexBase * 31;
        String caPubKeyIndex = this.caPubKeyIndex;
        int keyIndexHash;
        if (caPubKeyIndex == null) {
            int current = valueGuard;
            // A null index contributes 0; minGuard comes from B, and valueGuard becomes that value
            // + 3, since 2 * (x | 3) - (x ^ 3) is x + 3.
            int either = current | 0x17;
            int stepMin = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(either << 1, ~-(~(current & 0x17) & either), 1,
                    128);
            minGuard = stepMin;
            int exclusive = stepMin ^ 3;
            int doubled = (stepMin & 3 | exclusive) << 1;
            int negated = -exclusive;
            valueGuard = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            keyIndexHash = 0;
        } else {
            keyIndexHash = caPubKeyIndex.hashCode();
            int current = minGuard;
            // The same doubled-minus-exclusive form sets valueGuard to minGuard + 113.
            int doubled = (current ^ 0x71 | current & 0x71) << 1;
            int negated = -(~current & 0x71 | current & ~0x71);
            valueGuard = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        }
        int seed3 = System.identityHashCode(this);
        // keyIndexHash enters at weight 69 and keyIndexBase at -2077. Masked terms with a third
        // identity hash, at weights -68 and 68, then give the value whose product with 31 is
        // privateKeyScaled.
        int keyIndexWeighted = keyIndexHash * 69;
        int keyIndexBaseWeighted = -~(keyIndexBase * -2077);
        int sumV = -2 - ~(((keyIndexWeighted | keyIndexBaseWeighted) << 1) - (keyIndexBaseWeighted ^ keyIndexWeighted));
        int notKeyIndex = ~keyIndexHash;
        int invertedKeyIndex = ~keyIndexHash;
        int maskW = (invertedKeyIndex | keyIndexHash) & notKeyIndex;
        int notKeyScaled = ~keyIndexScaled;
        int orW = maskW & notKeyScaled | maskW ^ notKeyScaled;
        int notSeed3 = ~seed3;
        int xorX = ~notSeed3 & orW | ~orW & notSeed3;
        int andX = orW & notSeed3;
        int norX = ~(andX & xorX | xorX ^ andX);
        int xorY = ~keyIndexScaled & keyIndexHash | keyIndexScaled & invertedKeyIndex;
        int andY = keyIndexHash & keyIndexScaled;
        int norY = ~(andY & xorY | xorY ^ andY);
        int xorZ = ~norY & norX | ~norX & norY;
        int andZ = norY & norX;
        int andSeed3 = keyIndexScaled & seed3;
        int xorSeed3 = (seed3 | keyIndexScaled) & ~andSeed3;
        int termZ = (andZ & xorZ | xorZ ^ andZ | ~(xorSeed3 & andSeed3 | xorSeed3 ^ andSeed3)) * -68;
        int andSum = sumV & termZ;
        int sumZ = ((sumV ^ termZ | andSum) << 1) - ((sumV | termZ) & ~andSum);
        int xorNot = ~notSeed3 & notKeyIndex | ~notKeyIndex & notSeed3;
        int andNot = notKeyIndex & notSeed3;
        int orNot = xorNot & andNot | xorNot ^ andNot;
        int termNot = ~(keyIndexScaled & orNot | orNot ^ keyIndexScaled) * -68;
        int carryNot = sumZ & termNot;
        int exclusiveNot = (termNot | sumZ) & ~carryNot;
        int shiftedCarryNot = carryNot << 1;
        int sumNot = ((exclusiveNot | shiftedCarryNot) << 1) - (exclusiveNot ^ shiftedCarryNot);
        int norSeedScaled = ~(~notSeed3 & notKeyScaled | ~notKeyScaled & notSeed3 | notKeyScaled & notSeed3);
        int andLast = invertedKeyIndex & norSeedScaled;
        int xorLast = (norSeedScaled | invertedKeyIndex) & ~andLast;
        int termLast = (xorLast & andLast | xorLast ^ andLast) * 68;
        int carryLast = sumNot & termLast;
        int orLast = termLast ^ sumNot | carryLast;
        int privateKeyScaled = ((carryLast & orLast) + (orLast | carryLast)) * 31;
        String enciccPrivateKey = this.enciccPrivateKey;
        int privateKeyHash;
        if (enciccPrivateKey == null) {
            int current = minGuard;
            // For a null key, valueGuard becomes minGuard + 91.
            valueGuard = (((current | 0x5b) << 1) - (current ^ 0x5b)) % 128;
            privateKeyHash = 0;
        } else {
            privateKeyHash = enciccPrivateKey.hashCode();
            int current = minGuard;
            // (current & 96) + (current | 96) is minGuard + 96, and ~step + 2 * step subtracts
            // one, so valueGuard gets minGuard + 95.
            int step = (current & 0x60) + (current | 0x60);
            valueGuard = (~step + (step << 1)) % 128;
        }
        // privateKeyTerm is just privateKeyHash, and doubled plus negated is 2 * (a | b) - (a ^
        // b), i.e. a + b. So iccScaled = (privateKeyScaled + privateKeyHash) * 31; for example, 10
        // and 5 give 465.
        int privateKeyTerm = -(-privateKeyHash);
        int doubledKey = (privateKeyScaled ^ privateKeyTerm | privateKeyScaled & privateKeyTerm) << 1;
        int negatedKey = -(privateKeyTerm & ~privateKeyScaled | ~privateKeyTerm & privateKeyScaled);
        int iccScaled = ((doubledKey & negatedKey) + (negatedKey | doubledKey)) * 31;
        IccPubKeyCert iccPubKeyCert = this.iccPubKeyCert;
        int iccHash;
        if (iccPubKeyCert == null) {
            int current = valueGuard;
            int common = current & 0xd;
            // This minGuard value from B is replaced at once by valueGuard + 15 on the next line.
            minGuard = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(common,
                    ~-(-(current ^ 0xd | common)), 1, 128);
            minGuard = ((current ^ 0xf) + ((current & 0xf) << 1)) % 128;
            iccHash = 0;
        } else {
            iccHash = iccPubKeyCert.hashCode();
            // After IccPubKeyCert.hashCode supplies the term, valueGuard moves to minGuard + 45.
            int current = minGuard;
            int common = current & 0x2d;
            int either = current | 0x2d;
            valueGuard = ((common ^ either) + ((either & common) << 1)) % 128;
        }
        // XOR plus the shifted AND is plain addition, so tokenScaled = (iccScaled + iccHash) * 31.
        int tokenScaled = ((iccScaled ^ iccHash) + ((iccHash & iccScaled) << 1)) * 31;
        CardCertificate tokenBinPubKeyCert = this.tokenBinPubKeyCert;
        if (tokenBinPubKeyCert == null) {
            // step reduces to valueGuard + 119, and when it is odd tokenHash is set to 1, so a
            // null token contributes 0 or 1 depending on the counters.
            int current = valueGuard;
            int exclusive = current ^ 0x77;
            int doubled = (current & 0x77 | exclusive) << 1;
            int negated = -exclusive;
            int step = ((doubled | negated) << 1) - (doubled ^ negated);
            minGuard = step % 128;
            if (step % 2 != 0) {
                tokenHash = 1;
            }
        } else {
            tokenHash = tokenBinPubKeyCert.hashCode();
            // valueGuard becomes minGuard + 43.
            int current = minGuard;
            int common = current & 0x2b;
            int either = -(-(current | 0x2b));
            valueGuard = ((common ^ either) + ((either & common) << 1)) % 128;
        }
        // The chain reduces to tokenScaled + tokenHash: -(-t) is t, ~t is -t - 1, negating gives t
        // + 1, ~ gives -t - 2, and subtracting that and then 2 adds t.
        int result = tokenScaled - ~-~-(-tokenHash) - 2;
        int current = valueGuard;
        int common = current & 0x37;
        // This last minGuard update uses B and does not affect the returned value.
        minGuard = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(common, ~(current ^ 0x37 | common), 1,
                128);
        return result;
    }
}
