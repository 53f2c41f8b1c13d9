/*
 * Holds a card profile made of a version string, wallet-related data and a chip card profile,
 * fixed at construction, mapped to JSON keys by annotations and Serializable. equals compares the
 * chip profile, then the version, then the wallet data, and a null field here never matches a
 * non-null one. hashCode folds the three hashes into ((m + chip) * 31 + version) * 31 + wallet,
 * with m being 31 or 37. Both methods read and rewrite two static ints shared by every instance,
 * and m is picked from one of them, so a hash depends on calls made earlier by any instance.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;

@HstJsonObject()
public class CardProfileData implements Serializable {
    // Running state values shuffled by equals and hashCode
    private static int primaryState = 1;
    /**
     * Starts at 0, while primaryState starts at 1; each hashCode or equals call reassigns one or
     * both.
     */
    private static int secondaryState;

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = -8938989688071931547L;

    @HstJsonField("version")
    private final String version;

    @HstJsonField("walletRelatedData")
    private final CardholderValidator walletRelatedData;

    /**
     * The JSON key is "mchipCardProfile" while the Java field is chipCardProfile; serialized data
     * follows the annotation value.
     */
    @HstJsonField("mchipCardProfile")
    private final PaymentData chipCardProfile;

    /**
     * Leaves every field null, and hashCode and equals handle a null in each field.
     */
    public CardProfileData() {
        this.version = null;
        this.walletRelatedData = null;
        this.chipCardProfile = null;
    }

    /**
     * Stores the given references as they are, with no null checks.
     */
    public CardProfileData(String version, CardholderValidator walletRelatedData, PaymentData mchipCardProfile) {
        this.version = version;
        this.walletRelatedData = walletRelatedData;
        this.chipCardProfile = mchipCardProfile;
    }

    @Override
    public int hashCode() {
        // Since (a & b) + (a | b) equals a + b, sum is primaryState + 33; from the starting value
        // 1 that gives 34, which is even, so the multiplier is 31.
        int state = primaryState;
        int shared = state & 0x21;
        int sum = shared - ~(state ^ 0x21 | shared) - 1;
        secondaryState = sum % 128;
        int parity = sum % 2;
        int walletHash = 0;
        int multiplier;
        int profileHash;
        // A null chip profile sets profileHash to 0 and jumps past the state update below, so
        // secondaryState keeps the value set just above.
        computeProfileHash: {
            if (parity != 0) {
                PaymentData chipCardProfile = this.chipCardProfile;
                multiplier = 37;
                if (chipCardProfile == null) {
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    profileHash = 0;
                    break computeProfileHash;
                }
            } else {
                PaymentData chipCardProfile = this.chipCardProfile;
                multiplier = 31;
                if (chipCardProfile == null) {
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    profileHash = 0;
                    break computeProfileHash;
                }
            }
            profileHash = this.chipCardProfile.hashCode();
            int latest = primaryState;
            // The xor/carry pair adds the two operands, so secondaryState becomes (primaryState +
            // 21) % 128.
            int flipped = latest ^ 0x15;
            int carry = (latest & 0x15) << 1;
            secondaryState = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
        }
        // Every term built from the identity hash cancels out, and the block reduces to result =
        // (multiplier + profileHash) * 31; with multiplier 31 and profileHash 10 that is 1271.
        int hash = System.identityHashCode(this);
        int profileTerm = profileHash * 567;
        int multiplierTerm = -(-(multiplier * -565));
        int termAnd = profileTerm & multiplierTerm;
        int termOr = -(-(profileTerm | multiplierTerm));
        int termSum = (termAnd ^ termOr) + ((termOr & termAnd) << 1);
        int notProfile = ~profileHash;
        int neither = ~(notProfile ^ multiplier | notProfile & multiplier);
        int hashDiff = ~hash & notProfile | ~notProfile & hash;
        int hashCommon = notProfile & hash;
        int hashNeither = ~(hashCommon & hashDiff | hashDiff ^ hashCommon);
        int bothNeither = neither & hashNeither;
        int eitherNeither = (hashNeither | neither) & ~bothNeither;
        int neitherTerm = -(-((eitherNeither & bothNeither | eitherNeither ^ bothNeither) * -566));
        int carryTerm = (termSum ^ neitherTerm | termSum & neitherTerm) << 1;
        int diffTerm = -(neitherTerm & ~termSum | ~neitherTerm & termSum);
        int notMultiplier = ~multiplier;
        int combined = ((carryTerm | diffTerm) << 1) - (diffTerm ^ carryTerm)
                - ~-~(~(notMultiplier ^ profileHash | notMultiplier & profileHash) * 566) - 2;
        int notProfileAgain = ~profileHash;
        int multiplierMask = (multiplier | ~multiplier) & notMultiplier;
        int maskXor = notProfileAgain ^ multiplierMask;
        int maskAnd = notProfileAgain & multiplierMask;
        int maskMerged = maskAnd & maskXor | maskXor ^ maskAnd;
        int hashShared = maskMerged & hash;
        int hashMerged = (maskMerged | hash) & ~hashShared | hashShared;
        int correction = ((hashMerged | ~hashMerged) & ~hashMerged) * 566;
        int correctedXor = ~correction & combined | ~combined & correction;
        int correctedCarry = -(-((correction & combined) << 1));
        int result = (((correctedXor | correctedCarry) << 1) - (correctedCarry ^ correctedXor)) * 31;
        String version = this.version;
        int versionHash;
        if (version == null) {
            int latest = primaryState;
            int latestShared = latest & 0x2b;
            int latestOr = -(-(latest ^ 0x2b | latestShared));
            int reduced = (((latestShared | latestOr) << 1) - (latestOr ^ latestShared)) % 128;
            secondaryState = reduced;
            int reducedShared = reduced & 0x2d;
            primaryState = b_2.B(reducedShared, ~(reduced ^ 0x2d | reducedShared), 1, 128);
            versionHash = 0;
        } else {
            versionHash = version.hashCode();
            int latest = secondaryState;
            primaryState = b_2.A(latest ^ 0x50, (latest & 0x50) << 1, 1, 128);
        }
        // Reduces to withVersion = (result + versionHash) * 31; with a null version the example
        // gives 1271 * 31 = 39401.
        int versionTerm = -(-versionHash);
        int versionShared = result & versionTerm;
        int versionOr = -(-(versionTerm ^ result | versionShared));
        int withVersion = (((versionShared | versionOr) << 1) - (versionOr ^ versionShared)) * 31;
        CardholderValidator walletRelatedData = this.walletRelatedData;
        if (walletRelatedData == null) {
            int latest = primaryState;
            int reduced = b_2.B((latest ^ 0x57 | latest & 0x57) << 1,
                    ~-(~latest & 0x57 | latest & ~0x57), 1, 128);
            secondaryState = reduced;
            primaryState = ((reduced ^ 0x71) + ((reduced & 0x71) << 1)) % 128;
        } else {
            walletHash = walletRelatedData.hashCode();
            int latest = secondaryState;
            int latestShared = latest & 0x77;
            primaryState = b_2.B(latestShared, ~-(-(latest ^ 0x77 | latestShared)), 1, 128);
        }
        // The shared/rest/carry steps add the operands, so total = withVersion + walletHash,
        // giving 39401 again when the wallet data is null.
        int walletShared = withVersion & walletHash;
        int walletRest = (walletHash | withVersion) & ~walletShared;
        int walletCarry = -(-(walletShared << 1));
        int total = (walletRest ^ walletCarry) + ((walletCarry & walletRest) << 1);
        // primaryState is reset from secondaryState as the last step, and this decides the next
        // call's multiplier.
        primaryState = (secondaryState + 79) % 128;
        return total;
    }

    @Override
    public boolean equals(Object obj) {
        int current = secondaryState;
        boolean result = true;
        // primaryState is rewritten from secondaryState before any comparison, so it changes even
        // when the method returns at the first check.
        int next = b_2.B((current | 0x53) << 1, ~-(current ^ 0x53), 1, 128);
        primaryState = next;
        // Identity match: sum is current + 93 by the same and/or identity, stored modulo 128 in
        // primaryState.
        if (this == obj) {
            int shared = current & 0x5d;
            int sum = shared + (current ^ 0x5d | shared);
            primaryState = sum % 128;
            if (sum % 2 == 0) {
                int trap = 93 / 0;
            }
            return true;
        }
        // Null argument: the xor/carry sum yields secondaryState = (next + 101) % 128.
        if (obj == null) {
            int flipped = next & ~0x65 | ~next & 0x65;
            int carry = (next & 0x65) << 1;
            secondaryState = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
            return false;
        }
        if (getClass() != obj.getClass()) {
            int latest = secondaryState;
            int sum = ((latest ^ 0x23 | latest & 0x23) << 1) - ~-(~latest & 0x23 | latest & ~0x23) - 1;
            primaryState = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return false;
        }
        // The class check above guarantees obj is a CardProfileData here.
        CardProfileData other = (CardProfileData) obj;
        PaymentData chipCardProfile = this.chipCardProfile;
        // A null chip profile here matches only a null one on the other side. A non-null profile
        // delegates to PaymentData.equals, which may receive null.
        if (chipCardProfile == null) {
            int sum = primaryState + 105;
            int reduced = sum % 128;
            secondaryState = reduced;
            if (sum % 2 != 0) {
                throw null;
            }
            if (other.chipCardProfile != null) {
                reduced += 9;
                primaryState = reduced % 128;
                if (reduced % 2 == 0) {
                    int trap = 94 / 0;
                }
                return false;
            }
        } else if (!chipCardProfile.equals(other.chipCardProfile)) {
            // Chip profiles differ: primaryState becomes (secondaryState + 37) % 128 and
            // secondaryState adds 103 to that, both modulo 128.
            int latest = secondaryState;
            int shared = latest & 0x25;
            int reduced = (shared + (latest ^ 0x25 | shared)) % 128;
            primaryState = reduced;
            secondaryState = ((reduced ^ 0x67) + ((reduced & 0x67) << 1)) % 128;
            return false;
        }
        String version = this.version;
        // Mirrors the chip profile check; a null version with a non-null one on the other side
        // returns false after two state updates.
        if (version == null) {
            int latest = primaryState;
            int sum = latest + 123;
            secondaryState = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            if (other.version != null) {
                secondaryState = b_2.A(latest ^ 0x68, (latest & 0x68) << 1, 1, 128);
                secondaryState = b_2.B(latest & 0x69, ~-(-(latest | 0x69)), 1, 128);
                return false;
            }
        } else if (!version.equals(other.version)) {
            // Versions differ: the result does not come from the version strings but from two
            // values, lhs and rhs, built from the identity hash of this object and fixed masks.
            int hash = System.identityHashCode(this);
            int inverted = ~hash;
            int xorPart = inverted ^ 0xe4bf192;
            int andPart = inverted & 0xe4bf192;
            int mergedPart = andPart & xorPart | xorPart ^ andPart;
            int complement = (mergedPart | ~mergedPart) & ~mergedPart;
            int xorMask = complement ^ 0x20200221;
            int andMask = complement & 0x20200221;
            int left = andMask & xorMask | xorMask ^ andMask;
            int invertedAgain = ~hash;
            int blend = 0xf3b67eef & invertedAgain | 0xc498110 & hash;
            int overlap = 0xf3b67eef & hash;
            int negated = ~(blend & overlap | blend ^ overlap);
            int diff = ~negated & left | ~left & negated;
            int common = left & negated;
            int scaled = -(-((common & diff | diff ^ common) * 717));
            int shifted = ~scaled & 0x9358a768 | 0x6ca75897 & scaled;
            int doubled = (scaled & 0x9358a768) << 1;
            int partial = (shifted & doubled) + (doubled | shifted);
            int outer = ~(0xf3b67eef ^ invertedAgain | invertedAgain & 0xf3b67eef);
            int outerMasked = outer & 0x20200221 | outer ^ 0x20200221;
            int hashLow = 0xe4bf192 & hash;
            int hashRest = (hash | 0xe4bf192) & ~hashLow;
            int hashNegated = ~(hashRest & hashLow | hashRest ^ hashLow);
            int scaledOuter = -(-((hashNegated & outerMasked
                    | (~hashNegated & outerMasked | ~outerMasked & hashNegated)) * 717));
            int lhs = (partial & scaledOuter) - ~(scaledOuter | partial) - 1;
            int hashAgain = System.identityHashCode(this);
            int notHash = ~hashAgain;
            int swapped = ~notHash & 0xe09fbc55 | 0x1f6043aa & notHash;
            int notHashLow = notHash & 0xe09fbc55;
            int merged = notHashLow & swapped | swapped ^ notHashLow;
            int mergedComplement = (merged | ~merged) & ~merged;
            int scaledFirst = -(-((mergedComplement & 0x1820032a | mergedComplement ^ 0x1820032a) * 98));
            int notHashCopy = ~hashAgain;
            int swappedSecond = ~notHashCopy & 0x7831977a | notHashCopy & 0x87ce6885;
            int notHashMid = notHashCopy & 0x7831977a;
            int negatedSecond = ~(notHashMid & swappedSecond | swappedSecond ^ notHashMid);
            int negatedLow = 0xe09fbc55 & negatedSecond;
            int negatedRest = (negatedSecond | 0xe09fbc55) & ~negatedLow;
            int negatedMerged = negatedRest & negatedLow | negatedRest ^ negatedLow;
            int hashHigh = ~(0x87ce6885 ^ hashAgain | 0x87ce6885 & hashAgain);
            int weighted = (negatedMerged & hashHigh | negatedMerged ^ hashHigh) * -49
                    + ((0xa2d6c690 & scaledFirst) + (scaledFirst | 0xa2d6c690));
            int againLow = 0xe09fbc55 & hashAgain;
            int againRest = (hashAgain | 0xe09fbc55) & ~againLow;
            int againMerged = againRest & againLow | againRest ^ againLow;
            int againComplement = (againMerged | ~againMerged) & ~againMerged;
            int againXor = againComplement ^ 0x60119450;
            int againAnd = againComplement & 0x60119450;
            int scaledLast = -~-(-((againAnd & againXor | againXor ^ againAnd) * 49));
            int rhs = (weighted ^ scaledLast) + ((scaledLast & weighted) << 1);
            // ~rhs + (rhs << 1) equals rhs - 1, so the method returns false when lhs > rhs - 1
            // (lhs >= rhs, apart from wraparound when rhs is Integer.MIN_VALUE), and true
            // otherwise.
            boolean matches = lhs > ~rhs + (rhs << 1) ? false : result;
            int latestState = primaryState;
            int shared = latestState & 0x59;
            // secondaryState becomes (primaryState + 89) % 128.
            secondaryState = (shared + (latestState ^ 0x59 | shared)) % 128;
            return matches;
        }
        CardholderValidator walletRelatedData = this.walletRelatedData;
        // Same null handling as the earlier fields; primaryState becomes (secondaryState + 125) %
        // 128 before the other side is checked.
        if (walletRelatedData == null) {
            int latest = secondaryState;
            primaryState = (latest + 125) % 128;
            if (other.walletRelatedData != null) {
                int sum = (primaryState = ((latest & ~0x77 | ~latest & 0x77) + ((latest & 0x77) << 1)) % 128) + 17;
                secondaryState = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return false;
            }
        } else if (!walletRelatedData.equals(other.walletRelatedData)) {
            int latest = secondaryState;
            // sum is secondaryState + 10, and ~sum + (sum << 1) is sum - 1, so primaryState
            // becomes (secondaryState + 9) % 128.
            int sum = (latest & 0xa) + (latest | 0xa);
            primaryState = (~sum + (sum << 1)) % 128;
            return false;
        }
        // All three fields matched; sum is secondaryState + 103 and its remainder by 128 goes into
        // primaryState.
        int latest = secondaryState;
        int shared = latest & 0x67;
        int sum = shared + (latest ^ 0x67 | shared);
        primaryState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return true;
    }

}
