/*
 * Holds a card's certificate, exponent and remainder strings plus an expiration date in final
 * fields, and exposes them through getters that all pass through one static dispatch method. Each
 * getter wraps this in a one-element array and passes two keys whose sum picks the field, plus its
 * identity hash, which the choice ignores. Two static counters shared by every instance are
 * rewritten by dispatch, the two reader helpers, equals and hashCode, mostly by adding a constant
 * and reducing mod 128. equals compares the four fields in a fixed order, and hashCode folds their
 * hashes with the multiplier 31.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.tokenization.core.tsp.ExpirationDate;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

/**
 * Only the four instance fields are serialized. Java serialization leaves out the static counters,
 * so they are never restored from a stream.
 */
@HstJsonObject
public class CardCertificate implements Serializable {
    // Rolling counters updated on every access
    private static int sequence = 0, phase = 1;
    /**
     * Fixed so that serialized forms stay compatible with this class for as long as the value is
     * kept unchanged.
     */
    private static final long serialVersionUID = -5411370071353837192L;
    /**
     * Final and set once by a constructor. equals compares it first and hashCode folds it in
     * first.
     */
    @HstJsonField("certificate")
    @HstJsonSensitive
    private final String certificate;
    /**
     * Compared third in equals and folded in third in hashCode.
     */
    @HstJsonField("exponent")
    @HstJsonSensitive
    private final String exponent;
    /**
     * Compared last in equals and added last in hashCode.
     */
    @HstJsonField("remainder")
    @HstJsonSensitive
    private final String remainder;
    /**
     * Compared with ExpirationDate.equals and hashed with ExpirationDate.hashCode, so both methods
     * rely on that class's own implementations.
     */
    @HstJsonField("expirationDate")
    private final ExpirationDate expirationDate;

    /**
     * Leaves every field null. equals then treats a null field as matching only another null, and
     * hashCode uses 0 for the null certificate, expiration date and exponent.
     */
    public CardCertificate() {
        this.certificate = null;
        this.exponent = null;
        this.remainder = null;
        this.expirationDate = null;
    }

    /**
     * Stores the four references exactly as passed, with no checks, so any of them may be null.
     */
    public CardCertificate(String certificate, String exponent, String remainder, ExpirationDate expirationDate) {
        this.certificate = certificate;
        this.exponent = exponent;
        this.remainder = remainder;
        this.expirationDate = expirationDate;
    }

    /**
     * Reached from dispatch when the key sum is none of 1, 2 or 3. data must hold a
     * CardCertificate at index 0, or the cast throws ClassCastException.
     */
    private static Object readExpirationDate(Object[] data) {
        CardCertificate card = (CardCertificate) data[0];
        // Derives sequence from phase, e.g. with the initial phase 1, next is 4, so sequence
        // becomes 4.
        int next = phase + 3;
        sequence = next % 128;
        int parity = next % 2;
        ExpirationDate result = card.expirationDate;
        if (parity != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Reached from dispatch for key sum 3. It returns the remainder field and advances both
     * counters.
     */
    private static Object readRemainder(Object[] data) {
        CardCertificate card = (CardCertificate) data[0];
        int sequence = CardCertificate.sequence;
        // Xor plus the shifted and-carry equals sequence + 0x24, so next is sequence + 35. For
        // example, sequence 0 gives next 35 and phase 35.
        int next = (sequence ^ 0x24) + ((sequence & 0x24) << 1) - 1;
        int nextPhase = next % 128;
        phase = nextPhase;
        int parity = next % 2;
        String result = card.remainder;
        if (parity == 0) {
            int unreachable = 27 / 0;
        }
        // Continuing that example, sequence becomes (35 + 19) % 128 = 54.
        nextPhase += 19;
        CardCertificate.sequence = nextPhase % 128;
        return result;
    }

    /**
     * The keys sum to 2 (409123011 - 409123009), which dispatch maps to the certificate field.
     */
    public final String getCertificate() {
        CardCertificate obj = this;
        Object[] args = new Object[1];
        args[0] = obj;
        return (String) dispatch(args, 409123011, -409123009, System.identityHashCode(obj));
    }

    /**
     * The keys sum to 1, which selects the exponent field.
     */
    public final String getExponent() {
        CardCertificate obj = this;
        Object[] args = new Object[1];
        args[0] = obj;
        return (String) dispatch(args, -1175544127, 1175544128, System.identityHashCode(obj));
    }

    /**
     * The keys sum to 3, which selects the remainder through readRemainder.
     */
    public final String getRemainder() {
        CardCertificate obj = this;
        Object[] args = new Object[1];
        args[0] = obj;
        return (String) dispatch(args, -780049361, 780049364, System.identityHashCode(obj));
    }

    /**
     * The keys sum to 0, which falls through to readExpirationDate.
     */
    public final ExpirationDate getExpirationDate() {
        CardCertificate obj = this;
        Object[] args = new Object[1];
        args[0] = obj;
        return (ExpirationDate) dispatch(args, 1725833449, -1725833449, System.identityHashCode(obj));
    }

    // Picks the accessor from the encoded key: 1 exponent, 2 certificate, 3 remainder, else expiration date
    public static Object dispatch(Object[] data, int idx1, int idx2, int idx3) {
        // Evaluated bit by bit, the bitwise terms weighted by 184, -184 and -183 reduce to idx1 +
        // idx2 for every combination of input bits, so idx3 has no effect on the choice. For
        // example, idx1 = 1 and idx2 = 0 give 184 - 183 = 1.
        int notIdx1 = ~idx1;
        int notIdx3 = ~idx3;
        int notIdx1OrNotIdx3 = notIdx1 | notIdx3;
        int notIdx2 = ~idx2;
        int notIdx3OrNotIdx2 = notIdx3 | notIdx2;
        int selector = (idx1 | idx2) * 184
                + ((~notIdx3OrNotIdx2 | (~(notIdx1 | notIdx2) | ~notIdx1OrNotIdx3)) * 184
                + ((~(notIdx1OrNotIdx3 | idx2) | ~(notIdx3OrNotIdx2 | idx1)) * -184 + (idx2 * -183 + idx1 * -183)));
        Object result;
        // Any sum other than 1, 2 or 3 lands in the last arm, so a wrong key pair silently returns
        // the expiration date.
        if (selector != 1) {
            if (selector != 2) {
                result = selector != 3 ? readExpirationDate(data) : readRemainder(data);
            } else {
                // This arm serves the certificate, for key sum 2. data[0] must be a
                // CardCertificate.
                CardCertificate card = (CardCertificate) data[0];
                int phase = CardCertificate.phase;
                int both = phase & 0x4d;
                int xored = ~both & (phase | 0x4d);
                int carry = both << 1;
                CardCertificate.sequence = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
                result = card.certificate;
                // This overwrites the sequence value computed just above, so only the result of
                // b_2.B remains in the counter.
                CardCertificate.sequence = b_2.B(phase ^ 0x41, ~((phase & 0x41) << 1), 1, 128);
            }
        } else {
            // This arm serves the exponent, for key sum 1.
            CardCertificate card = (CardCertificate) data[0];
            int sequence = CardCertificate.sequence;
            int both = sequence & 0x1f;
            int xored = ~both & (sequence | 0x1f);
            int carry = -(-(both << 1));
            CardCertificate.phase = (((xored | carry) << 1) - (carry ^ xored)) % 128;
            result = card.exponent;
            // Replaces the phase written just above. For example, sequence 100 leaves phase (100 +
            // 45) % 128 = 17.
            CardCertificate.phase = (sequence + 45) % 128;
        }
        return result;
    }

    /**
     * Checks identity, null and exact class first. It then compares certificate, expiration date,
     * exponent and remainder in that order, treating null as equal only to null, and steps the
     * shared counters on each exit path.
     */
    @Override
    public boolean equals(Object object) {
        int currentPhase = CardCertificate.phase;
        boolean trueValue = true;
        // The value from b_2.B is stored as sequence and feeds the later counter updates.
        int seq = b_2.B((currentPhase | 0x30) << 1, currentPhase ^ 0x30, 1, 128);
        CardCertificate.sequence = seq;
        boolean falseValue = false;
        if (this == object) {
            // Twice (seq | 0x39) minus (seq ^ 0x39) is seq + 0x39, so sum is seq + 57. For
            // example, seq 10 gives phase 67.
            int doubled = (seq ^ 0x39 | seq & 0x39) << 1;
            int negXor = -(~seq & 0x39 | seq & ~0x39);
            int sum = (doubled & negXor) + (doubled | negXor);
            int nextPhase = sum % 128;
            CardCertificate.phase = nextPhase;
            boolean same = sum % 2 == 0 ? false : trueValue;
            // The and plus the or of the same operands equals their sum, so sequence becomes
            // (phase + 89) % 128.
            CardCertificate.sequence = ((nextPhase & 0x59) + (nextPhase | 0x59)) % 128;
            return same;
        }
        if (object == null) {
            // The shifted or minus the xor equals seq + 0x37, so phase becomes (seq + 55) % 128.
            CardCertificate.phase = (((seq | 0x37) << 1) - (seq ^ 0x37)) % 128;
            return false;
        }
        // Uses exact runtime classes, so an instance of a subclass never equals a plain
        // CardCertificate.
        if (getClass() != object.getClass()) {
            int sequence = CardCertificate.sequence;
            // -2 - ~x equals x - 1, so phase becomes (sequence + 74 - 1) % 128 = (sequence + 73) %
            // 128.
            CardCertificate.phase = (-2 - ~(((sequence | 0x4a) << 1) - (sequence ^ 0x4a))) % 128;
            return false;
        }
        CardCertificate card = (CardCertificate) object;
        String certificate = this.certificate;
        certificateCheck: {
            // With a null certificate here, the check breaks out to the expiration-date comparison
            // when card.certificate is also null. Otherwise it records (phase + 67) % 128 in
            // sequence and returns false.
            if (certificate == null) {
                int identity = System.identityHashCode(this);
                int notMixed = ~(0x3e127046 ^ identity | 0x3e127046 & identity);
                int scaled = (notMixed & 0x412d8019 | 0x412d8019 ^ notMixed) * 305 - 1113143274;
                int notIdentity = ~identity;
                int notCombined = ~(notIdentity & 0x3e127046 | notIdentity ^ 0x3e127046);
                int xorMask = 0x772d805b ^ notCombined;
                int andMask = notCombined & 0x772d805b;
                int scaledMask = -(-((andMask & xorMask | xorMask ^ andMask) * 305));
                int left = (~scaledMask & scaled | ~scaled & scaledMask) + ((scaledMask & scaled) << 1);
                int identityAgain = System.identityHashCode(this);
                int invertedIdentity = ~identityAgain;
                int doubleNot = ~invertedIdentity;
                int orMask = ~(0xd5cf7ef2 & invertedIdentity | 0xd5cf7ef2 ^ invertedIdentity) | 0x4810e0;
                int combined = 0xaf32a90f ^ identityAgain | 0xaf32a90f & identityAgain;
                int notCombinedAgain = (combined | ~combined) & ~combined;
                int maskXor = orMask ^ notCombinedAgain;
                int maskAnd = orMask & notCombinedAgain;
                int firstTerm = (maskAnd & maskXor | maskXor ^ maskAnd) * -68;
                int offset = 0x38bc6be4 | firstTerm;
                int secondTerm = (offset << 1) - (~(firstTerm & 0x38bc6be4) & offset);
                int complement = (identityAgain | ~identityAgain) & ~identityAgain;
                int complementXor = 0x854a38e2 ^ complement;
                int complementAnd = complement & 0x854a38e2;
                int complementOr = complementAnd & complementXor | complementXor ^ complementAnd;
                int highAnd = complementOr & 0xaf32a90f;
                int highXor = (complementOr | 0xaf32a90f) & ~highAnd;
                int thirdTerm = ~(highXor & highAnd | highXor ^ highAnd) * -68;
                int termXor = ~thirdTerm & secondTerm | ~secondTerm & thirdTerm;
                int termCarry = (thirdTerm & secondTerm) << 1;
                int termSum = (termXor ^ termCarry) + ((termCarry & termXor) << 1);
                int select = doubleNot & 0x50cd56f0 | 0xaf32a90f & invertedIdentity;
                int lowAnd = 0x50cd56f0 & invertedIdentity;
                int notSelect = ~(lowAnd & select | select ^ lowAnd);
                int fourthTerm = -(-((notSelect & 0x854a38e2 | 0x854a38e2 ^ notSelect) * 68));
                int sumAnd = termSum & fourthTerm;
                int sumXor = (fourthTerm | termSum) & ~sumAnd;
                int sumCarry = -(-(sumAnd << 1));
                if (left > ((sumXor | sumCarry) << 1) - (sumXor ^ sumCarry)) {
                    String otherCertificate = card.certificate;
                    int unreachable = 63 / 0;
                    if (otherCertificate == null) {
                        break certificateCheck;
                    }
                } else if (card.certificate == null) {
                    break certificateCheck;
                }
                int currentPhase1 = CardCertificate.phase;
                int both = currentPhase1 & 0x43;
                int xored = (currentPhase1 | 0x43) & ~both;
                int carry = -(-(both << 1));
                // The and, xor and carry pieces rebuild phase + 0x43.
                CardCertificate.sequence = ((xored ^ carry) + ((xored & carry) << 1)) % 128;
                return false;
            }
            // Compares the strings by content. On a mismatch, phase ends as (sequence + 99) % 128,
            // replacing the +13 value written first.
            if (!certificate.equals(card.certificate)) {
                int sequence = CardCertificate.sequence;
                CardCertificate.phase = (sequence + 13) % 128;
                int next = sequence + 99;
                CardCertificate.phase = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return false;
            }
        }
        ExpirationDate expirationDate = this.expirationDate;
        // With both expiration dates null, the comparison moves on to the exponent. phase first
        // becomes (sequence + 33) % 128.
        if (expirationDate == null) {
            int sequence = CardCertificate.sequence;
            int next = ((sequence | 0x21) << 1) - (sequence ^ 0x21);
            CardCertificate.phase = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (card.expirationDate != null) {
                int both = sequence & 0x57;
                // The masked or plus the doubled and is sequence + 0x57, so phase becomes
                // (sequence + 87) % 128 before returning false.
                int sum = ((sequence | 0x57) & ~both) + (both << 1);
                CardCertificate.phase = sum % 128;
                if (sum % 2 == 0) {
                    int unreachable = 44 / 0;
                }
                return false;
            }
        } else if (!expirationDate.equals(card.expirationDate)) {
            int sequence = CardCertificate.sequence;
            int both = sequence & 0x6f;
            int either = -(-(sequence ^ 0x6f | both));
            // both plus (sequence | 0x6f) equals sequence + 111.
            int nextPhase = ((both ^ either) + ((either & both) << 1)) % 128;
            CardCertificate.phase = nextPhase;
            // Adds 0x54 and subtracts 1, so sequence becomes (nextPhase + 83) % 128.
            int next = ((nextPhase | 0x54) << 1) - (nextPhase ^ 0x54) - 1;
            CardCertificate.sequence = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }
        String exponent = this.exponent;
        // A null exponent matches only a null one. sequence first becomes (phase + 47) % 128
        // through the same and/or sum.
        if (exponent == null) {
            int currentPhase1 = CardCertificate.phase;
            int both = currentPhase1 & 0x2f;
            int either = -(-(currentPhase1 ^ 0x2f | both));
            int nextSequence = ((both ^ either) + ((either & both) << 1)) % 128;
            CardCertificate.sequence = nextSequence;
            if (card.exponent != null) {
                // Adds 69 to the new sequence, and the next lines add 89 more to give the final
                // sequence.
                int nextPhase = (((nextSequence | 0x45) << 1) - (nextSequence ^ 0x45)) % 128;
                CardCertificate.phase = nextPhase;
                int phaseBoth = nextPhase & 0x59;
                int doubled = (nextPhase ^ 0x59 | phaseBoth) << 1;
                int negXor = -((nextPhase | 0x59) & ~phaseBoth);
                CardCertificate.sequence = ((doubled ^ negXor) + ((negXor & doubled) << 1)) % 128;
                return false;
            }
        } else if (!exponent.equals(card.exponent)) {
            int currentPhase1 = CardCertificate.phase;
            int both = currentPhase1 & 1;
            // Twice (phase | 1) minus (phase ^ 1) is phase + 1.
            int next = ((currentPhase1 ^ 1 | both) << 1) - (~both & (currentPhase1 | 1));
            CardCertificate.sequence = next % 128;
            boolean mismatch = next % 2 != 0 ? true : falseValue;
            // Overwrites sequence with (phase + 17) % 128 before the method returns.
            CardCertificate.sequence = ((currentPhase1 ^ 0x11) + ((currentPhase1 & 0x11) << 1)) % 128;
            return mismatch;
        }
        String remainder = this.remainder;
        remainderCheck: {
            // A null remainder matches only a null one, and a match falls through to the success
            // path. next here is sequence + 93.
            if (remainder == null) {
                int sequence = CardCertificate.sequence;
                int next = (sequence ^ 0x5e) + ((sequence & 0x5e) << 1) - 1;
                CardCertificate.phase = next % 128;
                if (next % 2 == 0) {
                    String otherRemainder = card.remainder;
                    int unreachable = 16 / 0;
                    if (otherRemainder == null) {
                        break remainderCheck;
                    }
                } else if (card.remainder == null) {
                    break remainderCheck;
                }
                // -2 - ~(sequence + 36) equals sequence + 35, and the sum below adds 61 more for
                // the new sequence.
                int nextPhase = (-2 - ~((sequence ^ 0x24) + ((sequence & 0x24) << 1))) % 128;
                CardCertificate.phase = nextPhase;
                int both = nextPhase & 0x3d;
                int sum = both + (nextPhase ^ 0x3d | both);
                CardCertificate.sequence = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return false;
            }
            if (!remainder.equals(card.remainder)) {
                // Different remainder strings set sequence to (phase + 75) % 128 and return false.
                CardCertificate.sequence = (CardCertificate.phase + 75) % 128;
                return false;
            }
        }
        // Reached only after all four field comparisons succeed. phase is taken from b_2.B before
        // returning true.
        int sequence = CardCertificate.sequence;
        int both = sequence & 0x61;
        CardCertificate.phase = b_2.B((sequence ^ 0x61 | both) << 1,
                ~-((sequence | 0x61) & ~both), 1, 128);
        return true;
    }

    /**
     * Computes ((seed + certificateHash) * 31 + expirationHash) * 31 + exponentHash, then times 31
     * plus remainderHash, with the usual int overflow wrap. The identity-hash terms mixed in below
     * cancel out of the result.
     */
    @Override
    public int hashCode() {
        int sequence = CardCertificate.sequence;
        // -2 - ~(sequence + 8) equals sequence + 7, so starting from sequence 0 the phase becomes
        // 7.
        int next = -2 - ~((sequence ^ 8) + ((sequence & 8) << 1));
        CardCertificate.phase = next % 128;
        int parity = next % 2;
        int remainderHash = 0;
        int seed;
        int certificateHash;
        int currentPhase;
        if (parity == 0) {
            if (certificate != null) {
                seed = 123;
                certificateHash = certificate.hashCode();
                currentPhase = CardCertificate.phase;
                // The and plus the or of phase and 0x23 is phase + 35.
                CardCertificate.sequence = ((currentPhase & 0x23) + (currentPhase | 0x23)) % 128;
            } else {
                seed = 123;
                // Uses the local copy read at entry, so phase becomes (entry sequence + 107) %
                // 128.
                sequence += 107;
                CardCertificate.phase = sequence % 128;
                certificateHash = 0;
            }
        } else if (certificate != null) {
            seed = 31;
            certificateHash = certificate.hashCode();
            currentPhase = CardCertificate.phase;
            CardCertificate.sequence = ((currentPhase & 0x23) + (currentPhase | 0x23)) % 128;
        } else {
            seed = 31;
            sequence += 107;
            CardCertificate.phase = sequence % 128;
            certificateHash = 0;
        }
        // Negating twice leaves certificateHash unchanged.
        int certificateTerm = -(-certificateHash);
        // (a & b) + (a | b) equals a + b. For example, seed 31 and certificateHash 2 give partial
        // (31 + 2) * 31 = 1023.
        int partial = ((seed & certificateTerm) + (certificateTerm | seed)) * 31;
        ExpirationDate expirationDate = this.expirationDate;
        int expirationHash;
        if (expirationDate == null) {
            int currentPhase1 = CardCertificate.phase;
            int both = currentPhase1 & 0x13;
            // both + (phase ^ 0x13 | both) is phase + 19.
            CardCertificate.sequence = (both + (currentPhase1 ^ 0x13 | both)) % 128;
            expirationHash = 0;
        } else {
            expirationHash = expirationDate.hashCode();
            int currentSequence = CardCertificate.sequence;
            // Adds 0x5f, so phase becomes (sequence + 95) % 128.
            CardCertificate.phase = ((currentSequence & 0x5f) + (currentSequence | 0x5f)) % 128;
        }
        int expirationTerm = -(-expirationHash);
        // This is partial + expirationHash. Continuing the example with hash 0, it stays 1023 and
        // scaled is 31713.
        int withExpiration = (partial ^ expirationTerm) + ((expirationTerm & partial) << 1);
        int scaled = withExpiration * 31;
        String exponent = this.exponent;
        int exponentHash;
        if (exponent == null) {
            int currentPhase1 = CardCertificate.phase;
            int both = currentPhase1 & 0x7b;
            int doubled = (currentPhase1 ^ 0x7b | both) << 1;
            int negXor = -((0x7b | currentPhase1) & ~both);
            // Doubled or minus xor gives phase + 0x7b, that is phase + 123.
            CardCertificate.sequence = ((doubled ^ negXor) + ((negXor & doubled) << 1)) % 128;
            exponentHash = 0;
        } else {
            exponentHash = exponent.hashCode();
            int currentPhase1 = CardCertificate.phase;
            // Xor plus the doubled and gives phase + 0x43, that is phase + 67.
            CardCertificate.sequence = ((currentPhase1 & ~0x43 | ~currentPhase1 & 0x43) + ((currentPhase1 & 0x43) << 1)) % 128;
        }
        int identity = System.identityHashCode(this);
        // Because 16120 = 520 * 31, productSum below is 522 * exponentHash - 520 * scaled.
        int exponentProduct = exponentHash * 522;
        int expirationProduct = withExpiration * -16120;
        int productAnd = exponentProduct & expirationProduct;
        // (P & Q) - ~(P | Q) - 1 equals P + Q.
        int productSum = productAnd - ~(expirationProduct ^ exponentProduct | productAnd) - 1;
        int notIdentity = ~identity;
        int notIdentityAndScaled = notIdentity & scaled;
        int notIdentityXorScaled = ~notIdentityAndScaled & (notIdentity | scaled);
        int notScaled = ~scaled;
        // Simplifies to identity & ~scaled.
        int notEither = ~(notIdentityAndScaled & notIdentityXorScaled | notIdentityXorScaled ^ notIdentityAndScaled);
        int exponentAndNotEither = exponentHash & notEither;
        int firstTerm = ((notEither | exponentHash) & ~exponentAndNotEither | exponentAndNotEither) * -1042;
        int firstXor = ~firstTerm & productSum | ~productSum & firstTerm;
        int firstCarry = -(-((firstTerm & productSum) << 1));
        int firstSum = (firstXor ^ firstCarry) + ((firstCarry & firstXor) << 1);
        int invertedIdentity = ~identity;
        int scaledXorIdentity = scaled & invertedIdentity | identity & notScaled;
        int scaledAndIdentity = scaled & identity;
        // The or-form reduces to (scaled | identity) * 521.
        int secondTerm = -(-((scaledXorIdentity & scaledAndIdentity | scaledXorIdentity ^ scaledAndIdentity) * 521));
        int secondXor = firstSum ^ secondTerm;
        int secondSum = ((firstSum & secondTerm | secondXor) << 1) - ~-secondXor - 1;
        int notExponent = ~exponentHash;
        int invertedScaled = ~scaled;
        int neitherSet = notExponent & invertedScaled;
        int notExponentXorNotScaled = (invertedScaled | notExponent) & ~neitherSet;
        int identityXorNotExponent = invertedIdentity & notExponent | ~notExponent & identity;
        int identityAndNotExponent = identity & notExponent;
        int identityOrNotExponent = identityAndNotExponent & identityXorNotExponent | identityXorNotExponent ^ identityAndNotExponent;
        // Reduces to exponentHash & (~identity | scaled). fourthMask below is identity &
        // ~exponentHash & ~scaled, so the two masks share no bits.
        int thirdMask = (identityOrNotExponent | ~identityOrNotExponent) & ~identityOrNotExponent
                | ~(notExponentXorNotScaled & neitherSet | notExponentXorNotScaled ^ neitherSet);
        int notIdentityAndExponent = notIdentity & exponentHash;
        int notIdentityOrExponent = (notIdentity | exponentHash) & ~notIdentityAndExponent | notIdentityAndExponent;
        int fourthMask = ~(scaled & notIdentityOrExponent | (notIdentityOrExponent & notScaled | ~notIdentityOrExponent & scaled));
        int maskAnd = thirdMask & fourthMask;
        int maskXor = (fourthMask | thirdMask) & ~maskAnd;
        int thirdTerm = -(-((maskXor & maskAnd | maskXor ^ maskAnd) * 521));
        int thirdAnd = secondSum & thirdTerm;
        int thirdXor = (thirdTerm | secondSum) & ~thirdAnd;
        int thirdCarry = -(-(thirdAnd << 1));
        // Checked per bit, the weighted terms sum to exponentHash + scaled with identity dropping
        // out. For example, exponentHash 5 gives 31713 + 5 = 31718.
        int withExponent = (thirdXor & thirdCarry) + (thirdXor | thirdCarry);
        int scaledWithExponent = withExponent * 31;
        String remainder = this.remainder;
        // For a null remainder, phase becomes (sequence + 5) % 128 and then sequence becomes that
        // phase plus 23, mod 128.
        if (remainder == null) {
            int currentSequence = CardCertificate.sequence;
            int both = currentSequence & 5;
            int doubled = (currentSequence ^ 5 | both) << 1;
            int negXor = -((currentSequence | 5) & ~both);
            int sum = (doubled ^ negXor) + ((negXor & doubled) << 1);
            int nextPhase = sum % 128;
            CardCertificate.phase = nextPhase;
            if (sum % 2 == 0) {
                remainderHash = 1;
            }
            int phaseDoubled = (nextPhase ^ 0x17 | nextPhase & 0x17) << 1;
            int phaseNegXor = -(~nextPhase & 0x17 | nextPhase & ~0x17);
            CardCertificate.sequence = ((phaseDoubled ^ phaseNegXor) + ((phaseNegXor & phaseDoubled) << 1)) % 128;
        } else {
            // The doubled or minus the masked xor adds 0x69, so sequence becomes (phase + 105) %
            // 128.
            remainderHash = remainder.hashCode();
            int currentPhase1 = CardCertificate.phase;
            int both = currentPhase1 & 0x69;
            CardCertificate.sequence = (((currentPhase1 ^ 0x69 | both) << 1) - ((currentPhase1 | 0x69) & ~both)) % 128;
        }
        int identityCode = System.identityHashCode(this);
        // Since 19003 = 613 * 31, these products are 615 * remainderHash - 613 *
        // scaledWithExponent.
        int remainderProduct = remainderHash * 615;
        int withExponentProduct = withExponent * -19003;
        int productTotal = (remainderProduct & withExponentProduct) + (withExponentProduct | remainderProduct);
        int notRemainder = ~remainderHash;
        int notRemainderNorScaled = ~(notRemainder ^ scaledWithExponent | notRemainder & scaledWithExponent);
        int withIdentity = notRemainderNorScaled & identityCode | identityCode ^ notRemainderNorScaled;
        int notScaledWithExponent = ~scaledWithExponent;
        int remainderOnly = notScaledWithExponent & remainderHash;
        int remainderXorMask = ~remainderOnly & (notScaledWithExponent | remainderHash);
        int invertedRemainder = ~remainderHash;
        int remainderOrMask = remainderOnly & remainderXorMask | remainderXorMask ^ remainderOnly;
        int notRemainderOrMask = (remainderOrMask | ~remainderOrMask) & ~remainderOrMask;
        int fourthTerm = -(-((withIdentity & notRemainderOrMask | withIdentity ^ notRemainderOrMask) * 614));
        int fourthSum = (productTotal ^ fourthTerm) + ((fourthTerm & productTotal) << 1);
        int notIdentityCode = ~identityCode;
        int invertedIdentityCode = ~identityCode;
        int identityComplement = (identityCode | invertedIdentityCode) & notIdentityCode;
        int complementAnd = invertedRemainder & identityComplement;
        int complementNor = ~((identityComplement | invertedRemainder) & ~complementAnd | complementAnd);
        int remainderScaledNor = ~(notRemainder ^ scaledWithExponent | notRemainder & scaledWithExponent);
        int norXor = complementNor ^ remainderScaledNor;
        int norAnd = complementNor & remainderScaledNor;
        int norOr = norAnd & norXor | norXor ^ norAnd;
        int identityScaledNor = ~(notIdentityCode ^ scaledWithExponent | notIdentityCode & scaledWithExponent);
        int fifthAnd = norOr & identityScaledNor;
        int fifthXor = (norOr | identityScaledNor) & ~fifthAnd;
        // -~x is x + 1, and the -2 - ~y below is y - 1, so the two offsets cancel.
        int fifthTerm = -~((fifthXor & fifthAnd | fifthXor ^ fifthAnd) * -1228);
        int fifthSum = -2 - ~((fourthSum ^ fifthTerm) + ((fifthTerm & fourthSum) << 1));
        int remainderMask = notRemainder & (invertedRemainder | remainderHash);
        int scaledMask = (notScaledWithExponent | scaledWithExponent) & ~scaledWithExponent;
        int maskDifference = ~scaledMask & remainderMask | ~remainderMask & scaledMask;
        int maskOverlap = remainderMask & scaledMask;
        int maskUnion = maskOverlap & maskDifference | maskDifference ^ maskOverlap;
        int unionAnd = maskUnion & notIdentityCode;
        int unionOr = (maskUnion | notIdentityCode) & ~unionAnd | unionAnd;
        int notUnionOr = (unionOr | ~unionOr) & ~unionOr;
        int remainderNotIdentity = invertedIdentityCode & remainderHash;
        int remainderOrNotIdentity = (remainderHash | invertedIdentityCode) & ~remainderNotIdentity | remainderNotIdentity;
        int sixthNor = ~(scaledWithExponent & remainderOrNotIdentity | remainderOrNotIdentity ^ scaledWithExponent);
        int sixthXor = ~sixthNor & notUnionOr | ~notUnionOr & sixthNor;
        int sixthAnd = sixthNor & notUnionOr;
        int sixthTerm = (sixthAnd & sixthXor | sixthXor ^ sixthAnd) * 614;
        int finalAnd = fifthSum & sixthTerm;
        // Xor and carry reduce this to fifthSum + sixthTerm. Checked per bit, that equals
        // scaledWithExponent + remainderHash, e.g. 31718 * 31 = 983258 plus remainderHash.
        int hash = ((fifthSum ^ sixthTerm | finalAnd) << 1) - ~-((sixthTerm | fifthSum) & ~finalAnd) - 1;
        // -2 - ~(sequence + 68) is sequence + 67, stored as the new phase.
        int finalStep = -2 - ~(CardCertificate.sequence + 68);
        CardCertificate.phase = finalStep % 128;
        if (finalStep % 2 == 0) {
            throw null;
        }
        return hash;
    }
}
