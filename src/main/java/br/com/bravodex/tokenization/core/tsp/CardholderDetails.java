/*
 * Holds five final references on top of the base object's timestamp, version and hash: a list of
 * CardIdentifier, an id string, a message string, a PersonRecord and a list of AppInfo, each
 * tagged with HstJsonField under its own name. Each public getter wraps this in a one-element
 * array and calls dispatch with two constants whose sum selects a reader, which casts args[0] back
 * and returns one field. Getters, equals and hashCode also rewrite the static ints state and
 * counter, so the values one call leaves behind feed the next call's arithmetic across all
 * instances. equals and hashCode visit the fields in the same order.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.util.List;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.AppInfo;
import br.com.bravodex.vcs.CardIdentifier;
import br.com.bravodex.vcs.PersonRecord;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@br.com.bravodex.json.annotations.HstJsonObject
public class CardholderDetails extends HstJsonObject {

    // Rolling values updated on every access.
    private static int state;
    /**
     * counter starts at 1 and state at the default 0. Being static, the pair is shared by every
     * instance, and most writes reduce a sum with % 128 before storing it.
     */
    private static int counter = 1;

    /**
     * Pins the serialization version, so Java serialization only accepts streams written with this
     * same value.
     */
    private static final long serialVersionUID = -5444982615121715908L;

    /**
     * Stored by reference from the full constructor, so later changes to the caller's list show
     * through the getter, equals and hashCode.
     */
    @HstJsonField("cardIdentifiers")
    @HstJsonSensitive
    protected final List<CardIdentifier> cardIdentifiers;

    @HstJsonField("idProcess")
    protected final String idProcess;

    @HstJsonField("additionalMessage")
    protected final String additionalMessage;

    @HstJsonField("personalInfo")
    @HstJsonSensitive
    protected final PersonRecord personalInfo;

    @HstJsonField("userAccounts")
    protected final List<AppInfo> userAccounts;

    /**
     * All five fields end up null and the base values come from the superclass's no-arg
     * constructor; hashCode then counts 0 for the identifier, id, person and account fields.
     */
    public CardholderDetails() {
        cardIdentifiers = null;
        idProcess = null;
        additionalMessage = null;
        personalInfo = null;
        userAccounts = null;
    }

    /**
     * Sets only the base timestamp, version and hash; the five fields stay null as in the no-arg
     * form.
     */
    public CardholderDetails(final long timestamp,
                             final int version,
                             final String hash) {
        super(timestamp, version, hash);
        cardIdentifiers = null;
        idProcess = null;
        additionalMessage = null;
        personalInfo = null;
        userAccounts = null;
    }

    /**
     * Each argument is assigned as given, with no null checks or copies; equals and hashCode have
     * a separate branch for each field being null.
     */
    public CardholderDetails(final long timestamp,
                             final int version,
                             final String hash,
                             final List<CardIdentifier> cardIdentifiers,
                             final String idProcess,
                             final String additionalMessage,
                             final PersonRecord personalInfo,
                             final List<AppInfo> userAccounts) {
        super(timestamp, version, hash);
        this.cardIdentifiers = cardIdentifiers;
        this.idProcess = idProcess;
        this.additionalMessage = additionalMessage;
        this.personalInfo = personalInfo;
        this.userAccounts = userAccounts;
    }

    // Picks the field of args[0] to return from the sum of the first two arguments.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        // By De Morgan, ~(~first | ~second) is first & second, so both holds the bits set in both
        // arguments and either holds the bits set in at least one.
        int both = ~(~first | ~second);
        int either = first | second;
        // Bit by bit, (either | ~seed) minus (~(either | seed) | both) is 1 only where exactly one
        // argument has the bit, which is first ^ second whatever seed is. So selector = 756*(first
        // ^ second) + 1512*(first & second) - 755*(first + second) = first + second in wrapping
        // int arithmetic, since xor plus twice the and is the sum. Example: 840529946 and
        // -840529942 give 4.
        int selector = (either | ~seed) * 756
                + ((~(either | seed) | both) * -756 + (both * 1512 + (second * -755 + first * -755)));
        Object result;
        // Sum 1 reads personalInfo, 2 userAccounts, 3 additionalMessage inline, 4 idProcess; any
        // other sum, including the 0 that getCardIdentifiers produces, goes to
        // readCardIdentifiers.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    result = selector != 4 ? readCardIdentifiers(args) : readIdProcess(args);
                } else {
                    CardholderDetails details = (CardholderDetails) args[0];
                    int s = state;
                    // flipped is s ^ 0x73 and doubled carries their shared bits, so twice (flipped
                    // | doubled) minus their xor adds back to s + 0x73, stored in counter before
                    // the field is read.
                    int flipped = s & ~0x73 | ~s & 0x73;
                    int doubled = (s & 0x73) << 1;
                    counter = (((flipped | doubled) << 1) - (flipped ^ doubled)) % 128;
                    result = details.additionalMessage;
                    // Overwrites counter again with s + 0xd mod 128, addition written as xor plus
                    // carry; state 10 leaves counter 23.
                    counter = ((s ^ 0xd) + ((s & 0xd) << 1)) % 128;
                }
            } else {
                result = readUserAccounts(args);
            }
        } else {
            result = readPersonalInfo(args);
        }
        return result;
    }

    private static Object readUserAccounts(Object[] args) {
        CardholderDetails details = (CardholderDetails) args[0];
        int s = state;
        // flipped is s ^ 0x3f and doubled the carry, so sum is s + 63; from state 0, counter
        // becomes 63.
        int low = s & 0x3f;
        int flipped = (s | 0x3f) & ~low;
        int doubled = low << 1;
        int sum = ((flipped | doubled) << 1) - (flipped ^ doubled);
        counter = sum % 128;
        int parity = sum % 2;
        List<AppInfo> userAccounts = details.userAccounts;
        if (parity == 0) {
            int unused = 66 / 0;
        }
        return userAccounts;
    }

    private static Object readPersonalInfo(Object[] args) {
        CardholderDetails details = (CardholderDetails) args[0];
        int c = counter;
        // (c & k) + (c | k) equals c + k, so sum is counter + 99. Unlike the other readers this
        // one reads counter and writes state; from the initial counter 1, state becomes 100.
        int sum = (c & 0x64) + (c | 0x64) - 1;
        state = sum % 128;
        int parity = sum % 2;
        PersonRecord personalInfo = details.personalInfo;
        if (parity != 0) {
            throw null;
        }
        return personalInfo;
    }

    private static Object readCardIdentifiers(Object[] args) {
        CardholderDetails details = (CardholderDetails) args[0];
        int s = state;
        // high is s | 0x63, and low plus high in xor-and-carry form gives s + 99; state 0 sets
        // counter to 99.
        int low = s & 0x63;
        int high = s ^ 0x63 | low;
        int sum = (low ^ high) + ((low & high) << 1);
        counter = sum % 128;
        int parity = sum % 2;
        List<CardIdentifier> cardIdentifiers = details.cardIdentifiers;
        if (parity == 0) {
            throw null;
        }
        // next is s + 44, and ~next + 2*next is next - 1, so counter ends as s + 43 mod 128; from
        // state 0 that is 43.
        int next = (s ^ 0x2c) + ((s & 0x2c) << 1);
        int step = ~next + (next << 1);
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return cardIdentifiers;
    }

    private static Object readIdProcess(Object[] args) {
        CardholderDetails details = (CardholderDetails) args[0];
        int s = state;
        int low = s & 0x27;
        // Subtracting ~x and then 1 adds x, so sum is (s & 0x27) + (s | 0x27) = s + 39, which goes
        // to counter.
        int sum = low - ~(s ^ 0x27 | low) - 1;
        int next = sum % 128;
        counter = next;
        int parity = sum % 2;
        String idProcess = details.idProcess;
        if (parity == 0) {
            int unused = 41 / 0;
        }
        // flipped plus doubled is next + 63, which becomes state; starting from state 0, counter
        // ends at 39 and state at 102.
        int flipped = next & ~0x3f | ~next & 0x3f;
        int doubled = (next & 0x3f) << 1;
        int total = (flipped ^ doubled) + ((flipped & doubled) << 1);
        state = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return idProcess;
    }

    /**
     * The constants add to 0, which no dispatch case names, so the default reader returns
     * cardIdentifiers. The identity hash is passed as seed but cancels out of the selector.
     */
    public final List<CardIdentifier> getCardIdentifiers() {
        return (List<CardIdentifier>) dispatch(new Object[]{this}, -1634019521, 1634019521,
                System.identityHashCode(this));
    }

    /**
     * 840529946 + -840529942 = 4, the readIdProcess case.
     */
    public final String getIdProcess() {
        return (String) dispatch(new Object[]{this}, 840529946, -840529942, System.identityHashCode(this));
    }

    /**
     * -1160174380 + 1160174383 = 3, the case dispatch handles inline for additionalMessage.
     */
    public final String getAdditionalMessage() {
        return (String) dispatch(new Object[]{this}, -1160174380, 1160174383, System.identityHashCode(this));
    }

    /**
     * 983900683 + -983900682 = 1 selects readPersonalInfo.
     */
    public final PersonRecord getPersonalInfo() {
        return (PersonRecord) dispatch(new Object[]{this}, 983900683, -983900682, System.identityHashCode(this));
    }

    /**
     * 830810286 + -830810284 = 2 selects readUserAccounts.
     */
    public final List<AppInfo> getUserAccounts() {
        return (List<AppInfo>) dispatch(new Object[]{this}, 830810286, -830810284, System.identityHashCode(this));
    }

    /**
     * Checks run in a fixed order: same reference, super.equals on the base values, exact runtime
     * class, then additionalMessage, cardIdentifiers, idProcess, personalInfo and userAccounts. A
     * mismatch returns false at once, and the branches also update state or counter.
     */
    @Override
    public boolean equals(final Object obj) {
        int current = counter;
        // state is set to counter + 89 before any comparison, so even an identity match changes
        // the shared pair.
        state = (current + 89) % 128;
        boolean trueValue = true;
        if (this == obj) {
            int low = current & 0x69;
            int high = current ^ 0x69 | low;
            // low plus high is counter + 105; next goes to state and next + 65 to counter, so
            // counter 1 leaves state 106 and counter 43.
            int next = ((low ^ high) + ((low & high) << 1)) % 128;
            state = next;
            int nextLow = next & 0x41;
            int nextHigh = next ^ 0x41 | nextLow;
            counter = (((nextLow | nextHigh) << 1) - (nextLow ^ nextHigh)) % 128;
            return true;
        }
        // Base timestamp, version and hash are compared through the superclass before any field
        // here.
        boolean superEquals = super.equals(obj);
        boolean falseValue = false;
        if (!superEquals) {
            int c = counter;
            int flipped = c & ~0x3d | ~c & 0x3d;
            int doubled = (c & 0x3d) << 1;
            // state becomes counter + 61 mod 128, and counter becomes that plus 109 mod 128.
            counter = ((state = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128) + 109) % 128;
            return false;
        }
        // Exact class match rather than instanceof, so an instance of a subclass never equals a
        // plain CardholderDetails even with the same values.
        if (getClass() != obj.getClass()) {
            int s = state;
            counter = b_2.B((s | 0x3f) << 1, ~-(~s & 0x3f | s & ~0x3f), 1, 128);
            return false;
        }
        CardholderDetails other = (CardholderDetails) obj;
        String additionalMessage = this.additionalMessage;
        // A null message matches only a null message in other; a non-null one goes through
        // String.equals, which also fails when the other's is null.
        if (additionalMessage == null) {
            int c = counter;
            state = (c + 123) % 128;
            if (other.additionalMessage != null) {
                int low = c & 0x43;
                int high = c | 0x43;
                state = (((low | high) << 1) - (low ^ high)) % 128;
                return false;
            }
        } else if (!additionalMessage.equals(other.additionalMessage)) {
            int s = state;
            int low = s & 0x6d;
            int high = s ^ 0x6d | low;
            counter = (((low | high) << 1) - (high ^ low)) % 128;
            System.identityHashCode(this);
            System.identityHashCode(this);
            return false;
        }
        List<CardIdentifier> cardIdentifiers = this.cardIdentifiers;
        if (cardIdentifiers == null) {
            int c = counter;
            int sum = (c & 7) + (c | 7);
            state = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            if (other.cardIdentifiers != null) {
                System.identityHashCode(this);
                System.identityHashCode(this);
                return false;
            }
        } else if (!cardIdentifiers.equals(other.cardIdentifiers)) {
            int c = counter;
            int low = c & 0x63;
            int doubled = (c ^ 0x63 | low) << 1;
            int negated = -((c | 0x63) & ~low);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            state = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return false;
        }
        String idProcess = this.idProcess;
        // Leaving idCheck by break means both idProcess values are null; falling out after a
        // successful String.equals likewise moves on to personalInfo.
        idCheck: {
            if (idProcess == null) {
                int sum = counter + 51;
                int next = sum % 128;
                state = next;
                if (sum % 2 != 0) {
                    String otherIdProcess = other.idProcess;
                    int unused = 92 / 0;
                    if (otherIdProcess == null) {
                        break idCheck;
                    }
                } else if (other.idProcess == null) {
                    break idCheck;
                }
                int step = next + 69;
                counter = step % 128;
                boolean outcome = step % 2 == 0 ? true : falseValue;
                int low = next & 0x3b;
                counter = ((~low & (next | 0x3b)) + (low << 1)) % 128;
                return outcome;
            }
            if (!idProcess.equals(other.idProcess)) {
                // counter takes state + 23 mod 128, and state then takes that value plus 0x27,
                // written in or-minus-xor form.
                int s = (state + 23) % 128;
                counter = s;
                int low = s & 0x27;
                int high = s ^ 0x27 | low;
                int sum = ((low | high) << 1) - (high ^ low);
                state = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return false;
            }
        }
        PersonRecord personalInfo = this.personalInfo;
        // A null personalInfo matches only a null in other; otherwise PersonRecord's own equals
        // decides.
        if (personalInfo == null) {
            int c = counter;
            state = (c + 23) % 128;
            if (other.personalInfo != null) {
                int flipped = c & ~3 | ~c & 3;
                int doubled = (c & 3) << 1;
                state = ((flipped & doubled) + (flipped | doubled)) % 128;
                return false;
            }
        } else if (!personalInfo.equals(other.personalInfo)) {
            int s = state;
            counter = (((s | 0x65) << 1) - (s ^ 0x65)) % 128;
            int flipped = s ^ 0x5d;
            int doubled = (s & 0x5d) << 1;
            counter = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128;
            return false;
        }
        List<AppInfo> userAccounts = this.userAccounts;
        if (userAccounts == null) {
            int c = counter;
            int low = c & 0x6b;
            int sum = ((c ^ 0x6b | low) << 1) - (~low & (c | 0x6b));
            state = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            if (other.userAccounts != null) {
                int step = ((c ^ 0x17 | c & 0x17) << 1) - ~-(~c & 0x17 | c & ~0x17) - 1;
                state = step % 128;
                return step % 2 == 0 ? false : trueValue;
            }
        } else if (!userAccounts.equals(other.userAccounts)) {
            state = (counter + 111) % 128;
            return false;
        }
        // Reaching here means all five fields matched; state takes the value from b_2.A before
        // true is returned.
        int c = counter;
        state = b_2.A(c ^ 0x18, (c & 0x18) << 1, 1, 128);
        return true;
    }

    /**
     * The result works out to ((((base + messageHash) * 31 + identifiersHash) * 31 + processHash)
     * * 31 + personHash) * 31 + accountsHash, in the same field order as equals; null fields other
     * than the message add 0. The long bitwise runs only compute those sums, and the identity hash
     * they mix in cancels out.
     */
    @Override
    public int hashCode() {
        // The parity of state + 83 picks how the superclass hash becomes base; start mod 128 is
        // also stored in counter.
        int start = state + 83;
        counter = start % 128;
        int parity = start % 2;
        int accountsHash = 0;
        int base;
        int messageHash;
        // break messagePart keeps the string's hash; the tail of the block runs only when
        // additionalMessage is null and sets messageHash to 1 or 0 from the parity of a value
        // built from state.
        messagePart: {
            if (parity == 0) {
                int superHash = super.hashCode();
                int low = superHash & ~0x5d;
                int flipped = (superHash | 0xffffffa2) & ~low;
                int doubled = low << 1;
                // flipped is superHash ^ ~0x5d and doubled twice their shared bits, so base is
                // superHash + 0xffffffa2, that is superHash - 94; a super hash of 100 gives 6.
                base = ((flipped | doubled) << 1) - (flipped ^ doubled);
                if (additionalMessage != null) {
                    messageHash = additionalMessage.hashCode();
                    int snapshot = state;
                    counter = ((snapshot ^ 5) + ((snapshot & 5) << 1)) % 128;
                    break messagePart;
                }
            } else {
                // The odd-parity path scales the superclass hash by 31 instead.
                base = super.hashCode() * 31;
                if (additionalMessage != null) {
                    messageHash = additionalMessage.hashCode();
                    int snapshot = state;
                    counter = ((snapshot ^ 5) + ((snapshot & 5) << 1)) % 128;
                    break messagePart;
                }
            }
            int s = state;
            int flipped = s ^ 0x61;
            int doubled = (s & 0x61 | flipped) << 1;
            int negated = -flipped;
            int sum = ((doubled | negated) << 1) - (doubled ^ negated);
            counter = sum % 128;
            if (sum % 2 == 0) {
                messageHash = 1;
            } else {
                messageHash = 0;
            }
        }
        // Checking each bit combination shows the terms down to afterMessage reduce to (base +
        // messageHash) * 31: the 758, -756, -757, 1514 and 757 weights cancel and identity drops
        // out. With base 2 and messageHash 3 the result is 155.
        int identity = System.identityHashCode(this);
        int scaledMessage = messageHash * 758;
        int scaledBase = base * -756;
        int andPart = scaledMessage & scaledBase;
        int orPart = scaledMessage | scaledBase;
        int partial = (andPart ^ orPart) + ((orPart & andPart) << 1);
        int notIdentity = ~identity;
        int invertedIdentity = ~identity;
        int maskedIdentity = (invertedIdentity | identity) & notIdentity;
        int commonBits = messageHash & maskedIdentity;
        int differingBits = (maskedIdentity | messageHash) & ~commonBits;
        int weighted = (differingBits & commonBits | differingBits ^ commonBits) * -757;
        int overlap = partial & weighted;
        int accumulated = overlap - ~-(-(partial ^ weighted | overlap)) - 1;
        int notBase = ~base;
        int notMessage = ~messageHash;
        int baseXorMessage = notBase & notMessage | ~notBase & messageHash;
        int baseAndMessage = notBase & messageHash;
        int combinedBits = baseXorMessage & baseAndMessage | baseXorMessage ^ baseAndMessage;
        int withIdentity = combinedBits & identity | combinedBits ^ identity;
        int correction = ((withIdentity | ~withIdentity) & ~withIdentity) * 1514;
        int sumXor = accumulated ^ correction;
        int sumCarry = (accumulated & correction) << 1;
        int runningTotal = (sumXor ^ sumCarry) + ((sumCarry & sumXor) << 1);
        int invertedMessage = (notMessage | messageHash) & ~messageHash;
        int invertedBoth = invertedMessage & notBase;
        int invertedEither = (invertedMessage | notBase) & ~invertedBoth;
        int neitherInverted = ~(invertedEither & invertedBoth | invertedEither ^ invertedBoth);
        int invertedBase = (notBase | base) & ~base;
        int baseIdentityXor = ~notIdentity & invertedBase | ~invertedBase & notIdentity;
        int baseIdentityAnd = notIdentity & invertedBase;
        int baseIdentityOr = baseIdentityAnd & baseIdentityXor | baseIdentityXor ^ baseIdentityAnd;
        int baseIdentityNot = (baseIdentityOr | ~baseIdentityOr) & ~baseIdentityOr;
        int mixXor = ~baseIdentityNot & neitherInverted | ~neitherInverted & baseIdentityNot;
        int mixAnd = baseIdentityNot & neitherInverted;
        int mixOr = mixAnd & mixXor | mixXor ^ mixAnd;
        int pairXor = messageHash ^ base;
        int pairAnd = messageHash & base;
        int pairOr = pairAnd & pairXor | pairXor ^ pairAnd;
        int pairIdentityXor = pairOr & invertedIdentity | ~pairOr & identity;
        int pairIdentityAnd = pairOr & identity;
        int pairIdentityNor = ~(pairIdentityAnd & pairIdentityXor | pairIdentityXor ^ pairIdentityAnd);
        int finalAnd = mixOr & pairIdentityNor;
        int finalXor = (pairIdentityNor | mixOr) & ~finalAnd;
        int finalTerm = -~((finalXor & finalAnd | finalXor ^ finalAnd) * 757);
        int afterMessage = ((runningTotal & finalTerm) + (finalTerm | runningTotal) - 1) * 31;
        List<CardIdentifier> cardIdentifiers = this.cardIdentifiers;
        int identifiersHash;
        // A null list contributes 0 and only updates the shared pair; otherwise List.hashCode is
        // used, which depends on element order.
        if (cardIdentifiers == null) {
            int s = state;
            int flipped = s & ~0x4b | ~s & 0x4b;
            int doubled = (s & 0x4b) << 1;
            int next = ((flipped & doubled) + (doubled | flipped)) % 128;
            counter = next;
            state = (((next | 0x4d) << 1) - (next ^ 0x4d)) % 128;
            identifiersHash = 0;
        } else {
            identifiersHash = cardIdentifiers.hashCode();
            int s = state;
            int flipped = s ^ 0x4b;
            int doubled = (s & 0x4b) << 1;
            counter = ((flipped & doubled) + (doubled | flipped)) % 128;
        }
        // Unwinding the ~ and - pairs, ~-~-(-h) is -h - 2 and -2 - ~x is x - 1, so this is
        // (afterMessage + identifiersHash) * 31; 155 and 4 give 4929.
        int afterIdentifiers = (-2 - ~(afterMessage - ~-~-(-identifiersHash) - 1)) * 31;
        String idProcess = this.idProcess;
        int processHash;
        if (idProcess == null) {
            int s = state;
            int next = (-2 - ~((s ^ 0x68) + ((s & 0x68) << 1))) % 128;
            counter = next;
            int low = next & 0x2f;
            int flipped = (next | 0x2f) & ~low;
            int doubled = low << 1;
            state = (((flipped | doubled) << 1) - (flipped ^ doubled)) % 128;
            processHash = 0;
        } else {
            processHash = idProcess.hashCode();
            int s = state;
            counter = b_2.B((s ^ 9 | s & 9) << 1, ~-(~s & 9 | s & ~9), 1, 128);
        }
        int processTerm = processHash;
        // (a & p) + (a | p) equals a + p, so afterProcess is afterIdentifiers + processHash before
        // the next multiplication by 31.
        int afterProcess = (afterIdentifiers & processTerm) + (afterIdentifiers | processTerm);
        int scaledProcess = afterProcess * 31;
        PersonRecord personalInfo = this.personalInfo;
        int personHash;
        if (personalInfo == null) {
            int s = state;
            counter = (((s ^ 0x1f | s & 0x1f) << 1) - (~s & 0x1f | s & ~0x1f)) % 128;
            personHash = 0;
        } else {
            personHash = personalInfo.hashCode();
            int s = state;
            int low = s & 0x55;
            int high = s ^ 0x55 | low;
            counter = ((low ^ high) + ((high & low) << 1)) % 128;
        }
        int secondIdentity = System.identityHashCode(this);
        // -2108 is -68 * 31, so the block starts from 70 * personHash - 68 * scaledProcess; the
        // three 69-weighted terms bring it to personHash + scaledProcess, giving afterPerson =
        // (scaledProcess + personHash) * 31, again free of the identity hash.
        int scaledPerson = personHash * 70;
        int scaledProcessSum = afterProcess * -2108;
        int personPartial = ((scaledPerson | scaledProcessSum) << 1) - (scaledProcessSum ^ scaledPerson);
        int notPerson = ~personHash;
        int notScaled = ~scaledProcess;
        int maskedScaled = (~scaledProcess | scaledProcess) & notScaled;
        int personScaledXor = notPerson ^ maskedScaled;
        int personScaledAnd = maskedScaled & notPerson;
        int personScaledOr = personScaledAnd & personScaledXor | personScaledXor ^ personScaledAnd;
        int notSecondIdentity = ~secondIdentity;
        int orIdentityXor = personScaledOr & notSecondIdentity | ~personScaledOr & secondIdentity;
        int orIdentityAnd = personScaledOr & secondIdentity;
        int orIdentityNor = ~(orIdentityAnd & orIdentityXor | orIdentityXor ^ orIdentityAnd);
        int personOrScaled = personHash | scaledProcess;
        int unionIdentityXor = personOrScaled & notSecondIdentity | ~personOrScaled & secondIdentity;
        int unionIdentityAnd = personOrScaled & secondIdentity;
        int unionIdentityOr = unionIdentityAnd & unionIdentityXor | unionIdentityXor ^ unionIdentityAnd;
        int unionIdentityNot = (unionIdentityOr | ~unionIdentityOr) & ~unionIdentityOr;
        int firstWeight = (orIdentityNor & unionIdentityNot | orIdentityNor ^ unionIdentityNot) * 69;
        int firstOverlap = personPartial & firstWeight;
        int firstTotal = firstOverlap + (personPartial ^ firstWeight | firstOverlap);
        int notPersonOrScaled = notPerson & scaledProcess | notPerson ^ scaledProcess;
        int reducedTerm = (notPersonOrScaled | ~notPersonOrScaled) & ~notPersonOrScaled;
        int invertedPerson = ~personHash;
        int invertedPersonXor = invertedPerson & notSecondIdentity | ~invertedPerson & secondIdentity;
        int invertedPersonAnd = invertedPerson & secondIdentity;
        int invertedPersonOr = invertedPersonAnd & invertedPersonXor | invertedPersonXor ^ invertedPersonAnd;
        int invertedPersonNot = (invertedPersonOr | ~invertedPersonOr) & ~invertedPersonOr;
        int secondMixXor = ~invertedPersonNot & reducedTerm | ~reducedTerm & invertedPersonNot;
        int secondMixAnd = reducedTerm & invertedPersonNot;
        int secondMixOr = secondMixAnd & secondMixXor | secondMixXor ^ secondMixAnd;
        int scaledIdentityXor = scaledProcess ^ secondIdentity;
        int scaledIdentityAnd = scaledProcess & secondIdentity;
        int scaledIdentityNor = ~(scaledIdentityAnd & scaledIdentityXor | scaledIdentityXor ^ scaledIdentityAnd);
        int secondWeight = (scaledIdentityNor & secondMixOr | secondMixOr ^ scaledIdentityNor) * -69;
        int secondOverlap = firstTotal & secondWeight;
        int secondDoubled = (firstTotal ^ secondWeight | secondOverlap) << 1;
        int secondNegated = -((secondWeight | firstTotal) & ~secondOverlap);
        int secondTotal = (secondDoubled ^ secondNegated) + ((secondNegated & secondDoubled) << 1);
        int personNotScaledAnd = notScaled & personHash;
        int personNotScaledOr = personNotScaledAnd | (personHash | notScaled) & ~personNotScaledAnd;
        int thirdWeight = ((personNotScaledOr | ~personNotScaledOr) & ~personNotScaledOr) * 69;
        int thirdOverlap = secondTotal & thirdWeight;
        int afterPerson = (thirdOverlap + (thirdWeight ^ secondTotal | thirdOverlap)) * 31;
        List<AppInfo> userAccounts = this.userAccounts;
        // accountsHash keeps its initial 0 when the list is null.
        if (userAccounts == null) {
            int s = state;
            int low = s & 0x6b;
            int high = s ^ 0x6b | low;
            counter = (((low | high) << 1) - (low ^ high)) % 128;
            counter = (s + 83) % 128;
        } else {
            accountsHash = userAccounts.hashCode();
            int c = counter;
            state = ((c & 0x41) + (c | 0x41)) % 128;
        }
        int totalXor = ~accountsHash & afterPerson | ~afterPerson & accountsHash;
        int totalCarry = (accountsHash & afterPerson) << 1;
        // Xor plus carry again, so result is afterPerson + accountsHash, wrapping on int overflow.
        int result = (totalXor & totalCarry) + (totalXor | totalCarry);
        int s = state;
        int check = (s & 0x5f) + (s | 0x5f);
        counter = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return result;
    }
}
