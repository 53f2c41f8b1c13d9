/*
 * Holds a step-up request id and a date as a JSON-mapped, serializable value, with equals and
 * hashCode defined over those two fields. Both methods also read and write the static guardState
 * and guardMirror counters on every call. Those counters are shared by all instances, so branch
 * outcomes depend on earlier calls across the whole class. equals compares class, then date, then
 * id. hashCode combines the date hash, a multiplier chosen by parity, and the id hash.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;
import java.util.Calendar;

@HstJsonObject
public class isCardToRemove implements Serializable {

    // Static counters that drive the branch guards in equals and hashCode.
    private static int guardState = 0;
    /**
     * Starts at 1, so the first hashCode call picks multiplier 31 if no earlier equals or hashCode
     * call has changed it.
     */
    private static int guardMirror = 1;
    /**
     * Kept fixed so that serialized instances stay compatible while the declared fields stay
     * compatible.
     */
    private static final long serialVersionUID = 4403637748856927949L;

    /**
     * JSON property names match the field names; both fields are final, so an instance never
     * changes after construction.
     */
    @HstJsonField("stepUpRequestID")
    private final String stepUpRequestID;
    @HstJsonField("date")
    private final Calendar date;

    /**
     * Leaves both fields null; two such instances compare equal and hash from a null date and a
     * null id.
     */
    public isCardToRemove() {
        this.stepUpRequestID = null;
        this.date = null;
    }

    public isCardToRemove(String stepUpRequestID, Calendar date) {
        this.stepUpRequestID = stepUpRequestID;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        // state is a local copy of guardState; later branches read the counters again after this
        // call has written them.
        int state = isCardToRemove.guardState;
        boolean same = true;
        // By the identities (a | b) * 2 - (a ^ b) = a + b and -2 - ~x = x - 1, next is (state +
        // 83) % 128; from the initial guardState of 0 it is 83.
        int next = (-2 - ~(((state | 0x54) << 1) - (state ^ 0x54))) % 128;
        isCardToRemove.guardMirror = next;
        if (this == o) {
            state += 95;
            isCardToRemove.guardMirror = state % 128;
            return state % 2 == 0 ? false : same;
        }
        if (o == null) {
            int updated = (((next ^ 0x75 | next & 0x75) << 1) - (next & ~0x75 | ~next & 0x75)) % 128;
            isCardToRemove.guardState = updated;
            int sum = (updated & 0x3f) + (updated | 0x3f);
            isCardToRemove.guardMirror = sum % 128;
            if (sum % 2 == 0) {
                int trap = 91 / 0;
            }
            return false;
        }
        // Requires an exact class match, so an instance of a subclass is never equal to an
        // instance of this class.
        if (getClass() != o.getClass()) {
            int current = isCardToRemove.guardState;
            int doubled = (current | 0x4d) << 1;
            int negated = -(current & ~0x4d | ~current & 0x4d);
            isCardToRemove.guardMirror = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
            int sum = current + 79;
            isCardToRemove.guardMirror = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return false;
        }
        isCardToRemove other = (isCardToRemove) o;
        Calendar date = this.date;
        // Two null dates count as a match, and comparison moves on to the id.
        if (date == null) {
            int current = isCardToRemove.guardMirror;
            int common = current & 0x55;
            int combined = -(-(current ^ 0x55 | common));
            int updated = ((common & combined) + (combined | common)) % 128;
            isCardToRemove.guardState = updated;
            if (other.date != null) {
                updated += 73;
                isCardToRemove.guardMirror = updated % 128;
                return false;
            }
        } else if (!date.equals(other.date)) {
            int current = isCardToRemove.guardState;
            int common = current & 0x3d;
            int sum = common - ~(current ^ 0x3d | common) - 1;
            isCardToRemove.guardMirror = sum % 128;
            if (sum % 2 == 0) {
                int trap = 29 / 0;
            }
            return false;
        }
        String stepUpRequestID = this.stepUpRequestID;
        // As with the date, two null ids match.
        if (stepUpRequestID == null) {
            int current = isCardToRemove.guardMirror;
            isCardToRemove.guardState = ((current ^ 0x29) + ((current & 0x29) << 1)) % 128;
            if (other.stepUpRequestID != null) {
                isCardToRemove.guardState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current & 0x66,
                        current | 0x66, 1, 128);
                return false;
            }
        } else if (!stepUpRequestID.equals(other.stepUpRequestID)) {
            int current = isCardToRemove.guardState;
            int common = current & 0x2f;
            int updated = (((current ^ 0x2f | common) << 1) - ((current | 0x2f) & ~common)) % 128;
            isCardToRemove.guardMirror = updated;
            int sum = (updated ^ 0x7e) + ((updated & 0x7e) << 1) - 1;
            isCardToRemove.guardState = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return false;
        }
        // Reached only when date and id both match.
        int current = isCardToRemove.guardState;
        int sum = (current & ~0x35 | ~current & 0x35) + ((current & 0x35) << 1);
        isCardToRemove.guardMirror = sum % 128;
        if (sum % 2 == 0) {
            int trap = 10 / 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The parity of guardMirror + 111 picks the multiplier: with guardMirror 1 the start is
        // 112, which is even and gives 31; with guardMirror 0 it is 111, which is odd and gives
        // 107.
        int start = isCardToRemove.guardMirror + 111;
        int state = start % 128;
        isCardToRemove.guardState = state;
        int parity = start % 2;
        int nameHash = 0;
        int multiplier;
        int dateHash;
        // The labelled block lets a null date set dateHash to 0 and skip the date.hashCode call
        // while keeping the chosen multiplier.
        dateHashing: {
            if (parity != 0) {
                Calendar date = this.date;
                multiplier = 107;
                if (date == null) {
                    state += 125;
                    isCardToRemove.guardMirror = state % 128;
                    dateHash = 0;
                    break dateHashing;
                }
            } else {
                Calendar date = this.date;
                multiplier = 31;
                if (date == null) {
                    state += 125;
                    isCardToRemove.guardMirror = state % 128;
                    dateHash = 0;
                    break dateHashing;
                }
            }
            dateHash = this.date.hashCode();
            // After a non-null date is hashed, the counter is advanced; this step does not feed
            // into the hash.
            int current = isCardToRemove.guardState;
            int common = current & 0x13;
            isCardToRemove.guardMirror = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((current | 0x13) & ~common,
                    ~(common << 1), 1, 128);
        }
        // The mixed arithmetic below reduces to (dateHash + multiplier) * 31; the identity hash cancels out.
        int identity = System.identityHashCode(this);
        // Worked through the reduction, a null date with multiplier 31 gives combined = (0 + 31) *
        // 31 = 961.
        int scaledDate = dateHash * -500;
        int scaledMultiplier = multiplier * -500;
        int scaledOr = scaledDate | scaledMultiplier;
        int scaledOrDoubled = scaledOr << 1;
        int scaledXorNegated = -(~(scaledDate & scaledMultiplier) & scaledOr);
        int scaledSum = (scaledOrDoubled ^ scaledXorNegated) + ((scaledXorNegated & scaledOrDoubled) << 1);
        int notMultiplier = ~multiplier;
        int notDate = ~dateHash;
        int multiplierOnly = ~(notMultiplier & notDate | ~notMultiplier & dateHash | notMultiplier & dateHash);
        int notDateOrMultiplier = notDate ^ multiplier | notDate & multiplier;
        int maskedIdentity = notDateOrMultiplier & identity;
        int identityXor = (notDateOrMultiplier | identity) & ~maskedIdentity;
        int identityOr = identityXor & maskedIdentity | identityXor ^ maskedIdentity;
        int dateOnly = (identityOr | ~identityOr) & ~identityOr;
        int termXor = multiplierOnly ^ dateOnly;
        int termAnd = multiplierOnly & dateOnly;
        int weightedTerms = -~-(-((termAnd & termXor | termXor ^ termAnd) * 501));
        int notDateCopy = (dateHash | notDate) & ~dateHash;
        int notMultiplierCopy = ~multiplier;
        int eitherMissing = notDateCopy & notMultiplierCopy | notDateCopy ^ notMultiplierCopy;
        int partial = ((eitherMissing | ~eitherMissing) & ~eitherMissing) * 1002
                + ((scaledSum ^ weightedTerms) + ((scaledSum & weightedTerms) << 1) - 1);
        int notIdentity = (identity | ~identity) & ~identity;
        int identityDateXor = ~notIdentity & notDate | ~notDate & notIdentity;
        int neitherSet = notIdentity & notDate;
        int notBoth = neitherSet & identityDateXor | identityDateXor ^ neitherSet;
        int dateIdentityTerm = -(-(~(notBoth & multiplier | (notMultiplier & notBoth | ~notBoth & multiplier)) * 501));
        int partialAnd = partial & dateIdentityTerm;
        int partialOr = -(-(partial ^ dateIdentityTerm | partialAnd));
        int combined = ((partialAnd ^ partialOr) + ((partialOr & partialAnd) << 1)) * 31;
        String stepUpRequestID = this.stepUpRequestID;
        // A null id contributes 0, so the example above hashes to 961; with id "a" (hashCode 97)
        // it would be 1058.
        if (stepUpRequestID == null) {
            int current = isCardToRemove.guardState;
            isCardToRemove.guardMirror = (((current ^ 0x69 | current & 0x69) << 1)
                    - (~current & 0x69 | current & ~0x69)) % 128;
        } else {
            nameHash = stepUpRequestID.hashCode();
            isCardToRemove.guardState = (isCardToRemove.guardMirror + 115) % 128;
        }
        // Reduces to combined + nameHash.
        int result = (combined ^ nameHash) - ~-(-((combined & nameHash) << 1)) - 1;
        // The final counter update changes only shared state and does not affect the returned
        // value.
        int mirror = isCardToRemove.guardMirror;
        int doubled = (mirror | 0x51) << 1;
        int negated = -(~mirror & 0x51 | mirror & ~0x51);
        isCardToRemove.guardState = ((doubled & negated) + (negated | doubled)) % 128;
        return result;
    }
}
