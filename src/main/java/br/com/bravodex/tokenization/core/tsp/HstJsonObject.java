/*
 * Holds the shared response fields of a JSON message (return code, request id and error
 * description) in final fields of a serializable value that is marked for the project's JSON
 * mapping. The three getters never read a field themselves: each passes itself, two key integers
 * and its identity hash to dispatch, which turns them into a selector and calls one of three
 * private accessors. Those accessors, equals and hashCode all advance two static counters shared
 * by every instance, reducing each new value modulo 128. Some branches then depend on whether the
 * new value is odd or even.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

/**
 * The annotation has to be fully qualified because this class's own simple name, HstJsonObject,
 * hides the imported annotation type of the same name.
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class HstJsonObject implements Serializable
{
    /**
     * Fixes the serialization identity, so streams written with this value stay readable as long
     * as it is unchanged.
     */
    private static final long serialVersionUID = 6904744308760979182L;

    /**
     * Codes 1 to 4 are success variants, and the codes from 76 upward report distinct failures;
     * returnCode holds one of these values.
     */
    public static final int RETURN_CODE_OK                          = 1;
    public static final int RETURN_CODE_OK_REQUEST_ANOTHER_AUTHENTICATION   = 2;
    public static final int RETURN_CODE_OK_ACTIVATE_TOKEN           = 3;
    public static final int RETURN_CODE_OK_NO_CARDS                 = 4;
    public static final int RETURN_CODE_CARDHOLDER_NOT_FOUND        = 76;
    public static final int RETURN_CODE_CARDHOLDER_BLOCKED          = 77;
    public static final int RETURN_CODE_NO_PHONE_EMAIL              = 78;
    public static final int RETURN_CODE_INVALID_CARD_OR_CARDHOLDER  = 79;
    public static final int RETURN_CODE_GENERAL_ERROR               = 80;
    public static final int RETURN_CODE_FAIL_AUTH_CARDHOLDER        = 81;
    public static final int RETURN_CODE_INVALID_CRYPTOGRAM          = 86;
    public static final int RETURN_CODE_INVALID_TOKEN               = 87;
    public static final int RETURN_CODE_INVALID_CARD                = 88;
    public static final int RETURN_CODE_INVALID_CARDHOLDER          = 89;
    public static final int RETURN_CODE_FAIL_VAULT                  = 90;
    public static final int RETURN_CODE_FAIL_ISSUER                 = 91;
    public static final int RETURN_CODE_FAIL_AUTH_NOTIFICATION      = 92;
    public static final int RETURN_CODE_ERROR_INVALID_DEVICE        = 93;
    public static final int RETURN_CODE_ERROR_INVALID_WALLET_VERSION    = 94;
    public static final int RETURN_CODE_ERROR_INVALID_REQUEST       = 95;
    public static final int RETURN_CODE_ERROR_HTTP_TIMEOUT          = 96;
    public static final int RETURN_CODE_ERROR_NOTIFICATION          = 97;
    public static final int RETURN_CODE_ERROR_CRYPTOGRAPHY          = 98;
    public static final int RETURN_CODE_ERROR_DATABASE              = 99;
    public static final int RETURN_CODE_ERROR_PAN_ALREADY_ENROLLED  = 100;
    public static final int RETURN_CODE_INVALID_TOKEN_TYPE          = 101;
    public static final int RETURN_CODE_EXPIRED_PROCESS_ID          = 110;
    public static final int RETURN_CODE_ERROR_CVV_PURGED            = 111;

    /**
     * Identifies which vault handled a request; nothing in this class reads these two constants.
     */
    public static final int VAULT_VISA                            = 1;
    public static final int VAULT_HST                             = 2;

    /**
     * The annotation value is the JSON key, so renaming the Java field leaves the wire name
     * unchanged.
     */
    @HstJsonField("returnCode")
    protected final int returnCode;
    @HstJsonField("idRequest")
    protected final long idRequest;
    @HstJsonField("errorDescription")
    protected final String errorDescription;

    // Rolling counters that drive the parity checks in the accessors below.
    private static int messageState;
    /**
     * fieldState starts at 1 and messageState at 0, and the first counter steps of any method are
     * computed from these values.
     */
    private static int fieldState = 1;

    /**
     * Leaves a zeroed instance with a null description, which equals and hashCode handle through
     * their null branches.
     */
    public HstJsonObject()
    {
        idRequest = 0;
        returnCode = 0;
        errorDescription = null;
    }

    public HstJsonObject(long idRequest, int returnCode, String errorDescription)
    {
        this.idRequest = idRequest;
        this.returnCode = returnCode;
        this.errorDescription = errorDescription;
    }


    public final int getReturnCode()
    {
        // The key pair together with the identity-hash seed is what dispatch mixes into its
        // selector, so changing either key can route this getter to a different field.
        return ((Integer) dispatch(new Object[]{this}, 780270416, -780270416, System.identityHashCode(this))).intValue();
    }


    public final long getIdRequest()
    {
        return ((Long) dispatch(new Object[]{this}, -1303934906, 1303934907, System.identityHashCode(this))).longValue();
    }


    public final String getErrorDescription()
    {
        return (String) dispatch(new Object[]{this}, -343518311, 343518313, System.identityHashCode(this));
    }

    // Picks the field accessor from the mixed key arguments.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        // notSecond, mask and notFirst are bitwise complements and combinations reused by the
        // selector expression below.
        int notSecond = ~second;
        int mask = ~seed | notSecond;
        int notFirst = ~first;
        int selector = ~(notSecond | seed) * 113
                + ((~(first | mask) | (~(second | notFirst) | ~(notFirst | seed))) * -113 + ((~mask | first) * 226 + (second * -112 + first * -112)));
        // Selector 1 reads idRequest and 2 reads errorDescription; every other value falls through
        // to returnCode.
        switch (selector) {
            case 1:
                return idRequestOf(args);
            case 2:
                return errorDescriptionOf(args);
            default:
                return returnCodeOf(args);
        }
    }

    private static Object returnCodeOf(Object[] arr) {
        HstJsonObject target = (HstJsonObject) arr[0];
        int state = messageState;
        // Because ~x equals -x-1, this reduces to state+61. With messageState 0, step is 61 and
        // fieldState becomes 61.
        int step = -2 - ~(state + 62);
        fieldState = step % 128;
        // The parity of step decides the branch below; an odd step continues to the return.
        int parity = step % 2;
        int returnCode = target.returnCode;
        if (parity == 0) {
            throw null;
        }
        // The shared, exclusive and carry terms add 0x45 to state, so fieldState becomes
        // (state+69)%128. For state 0 this gives 69.
        int shared = state & 0x45;
        int exclusive = (state | 0x45) & ~shared;
        int carry = shared << 1;
        fieldState = (((exclusive | carry) << 1) - (exclusive ^ carry)) % 128;
        return Integer.valueOf(returnCode);
    }

    private static Object idRequestOf(Object[] arr) {
        HstJsonObject target = (HstJsonObject) arr[0];
        int state = messageState;
        // With messageState 0, step is 111, which is odd and so passes the parity check.
        int step = state + 111;
        fieldState = step % 128;
        long idRequest = target.idRequest;
        if (step % 2 == 0) {
            throw null;
        }
        // The sum (state&0x73)+(state|0x73) equals state+115, so state 0 leaves fieldState at 115.
        fieldState = ((state & 0x73) + (state | 0x73)) % 128;
        return Long.valueOf(idRequest);
    }

    private static Object errorDescriptionOf(Object[] arr) {
        HstJsonObject target = (HstJsonObject) arr[0];
        int state = fieldState;
        // This reduces to state+23, so the initial fieldState of 1 sets messageState to 24.
        messageState = (-2 - ~(state + 24)) % 128;
        String errorDescription = target.errorDescription;
        int doubled = (state ^ 0x21 | state & 0x21) << 1;
        int negated = -(~state & 0x21 | state & ~0x21);
        // doubled plus negated equals state+33. From the initial fieldState 1, step is 34, which
        // is even, so the description is returned.
        int step = (doubled ^ negated) + ((negated & doubled) << 1);
        messageState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return errorDescription;
    }

    @Override
    public boolean equals(Object obj) {
        // Every exit from equals first moves one of the two counters forward.
        int state = messageState;
        int flipped = state ^ 0x3d;
        boolean defaultResult = true;
        // doubled plus negated simplifies to state+61 before the result is reduced modulo 128.
        int doubled = (state & 0x3d | flipped) << 1;
        int negated = -flipped;
        fieldState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        if (this == obj) {
            // Identity is checked first and moves fieldState to state+73 (0x49).
            int shared = state & 0x49;
            int exclusive = (state | 0x49) & ~shared;
            int carry = shared << 1;
            fieldState = (((exclusive | carry) << 1) - (carry ^ exclusive)) % 128;
            return true;
        }
        if (obj == null) {
            // (state&0x10)+(state|0x10) is state+16, and -2-~x is x-1, so step is state+15.
            int step = -2 - ~((state & 0x10) + (state | 0x10));
            fieldState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        }
        // The exact-class comparison means a subclass instance never equals a base instance.
        if (getClass() != obj.getClass()) {
            int field = fieldState;
            int fieldFlipped = field ^ 0x1f;
            // This simplifies to field+31, reduced modulo 128.
            messageState = (((field & 0x1f | fieldFlipped) << 1) - fieldFlipped) % 128;
            return false;
        }
        HstJsonObject other = (HstJsonObject) obj;
        String errorDescription = this.errorDescription;
        // A null description matches only a null description; the comparison goes on to the
        // remaining fields only when both are null.
        if (errorDescription == null) {
            int current = messageState;
            int shared = current & 0x65;
            int combined = -(-(current ^ 0x65 | shared));
            // (shared&combined)+(shared|combined) equals current+101 (0x65).
            fieldState = ((shared & combined) + (shared | combined)) % 128;
            if (other.errorDescription != null) {
                int common = current & 0x4d;
                messageState = ((fieldState = b_2.B(common,
                        ~-(-(current ^ 0x4d | common)), 1, 128)) + 33) % 128;
                return false;
            }
        } else if (!errorDescription.equals(other.errorDescription)) {
            int current = messageState;
            int currentFlipped = current ^ 0x63;
            int currentDoubled = (current & 0x63 | currentFlipped) << 1;
            int currentNegated = -currentFlipped;
            // step works out to current+99, and its parity selects the value returned.
            int step = (currentDoubled ^ currentNegated) + ((currentNegated & currentDoubled) << 1);
            fieldState = step % 128;
            boolean result = step % 2 != 0 ? false : defaultResult;
            current += 79;
            fieldState = current % 128;
            return result;
        }
        // Request ids are compared next, and a mismatch moves messageState to field+43.
        if (this.idRequest != other.idRequest) {
            int field = fieldState;
            messageState = (-2 - ~(((field | 0x2c) << 1) - (field ^ 0x2c))) % 128;
            return false;
        }
        if (this.returnCode != other.returnCode) {
            int field = fieldState;
            int shared = field & 0x71;
            int exclusive = (field | 0x71) & ~shared;
            int carry = -(-(shared << 1));
            // messageState becomes field+113 (0x71), and fieldState is that value plus 9.
            int step = (messageState = ((exclusive ^ carry) + ((exclusive & carry) << 1)) % 128) + 9;
            fieldState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        }
        int current = messageState;
        // This equals current+41, so for current 0 fieldState becomes 41.
        int step = (current & ~0x29 | ~current & 0x29) + ((current & 0x29) << 1);
        fieldState = step % 128;
        if (step % 2 == 0) {
            int trap = 95 / 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int field = fieldState;
        // step is field+33. With the initial fieldState 1 it is 34, which is even, so prime is 31;
        // an odd step would make prime 52.
        int step = -2 - ~((field ^ 0x22) + ((field & 0x22) << 1));
        int next = step % 128;
        messageState = next;
        int prime = step % 2 != 0 ? 52 : 31;
        int descriptionHash;
        if (this.errorDescription == null) {
            int flipped = next & ~0x3d | ~next & 0x3d;
            int carry = (next & 0x3d) << 1;
            // next+61 is written here and then immediately replaced by next+91 (0x5b) on the
            // following line.
            fieldState = (((flipped | carry) << 1) - (flipped ^ carry)) % 128;
            fieldState = (((next | 0x5b) << 1) - (next ^ 0x5b)) % 128;
            descriptionHash = 0;
        } else {
            descriptionHash = this.errorDescription.hashCode();
            int state = messageState;
            int doubled = (state ^ 0x51 | state & 0x51) << 1;
            int negated = -(~state & 0x51 | state & ~0x51);
            // The doubled and negated terms add up to state+81 (0x51).
            fieldState = ((doubled & negated) + (negated | doubled)) % 128;
        }
        // Mixed arithmetic in which the identity hash cancels out again.
        int identityHashCode = System.identityHashCode(this);
        int hashTerm = descriptionHash * -51;
        int primeTerm = -(-(prime * 53));
        int termAnd = hashTerm & primeTerm;
        int termCarry = (hashTerm ^ primeTerm | termAnd) << 1;
        int termDiff = -((hashTerm | primeTerm) & ~termAnd);
        // termSum equals descriptionHash*-51 + prime*53, since the carry and difference terms
        // rebuild an ordinary sum.
        int termSum = (termCarry & termDiff) + (termDiff | termCarry);
        int notIdentity = ~identityHashCode;
        int allBits = identityHashCode | ~identityHashCode;
        // allBits is -1, so identityMask is just ~identityHashCode.
        int identityMask = notIdentity & allBits;
        int notHash = ~descriptionHash;
        int maskXorHash = identityMask & notHash | ~identityMask & descriptionHash;
        int maskAndHash = identityMask & descriptionHash;
        int maskOrHash = maskAndHash & maskXorHash | maskXorHash ^ maskAndHash;
        int notPrime = ~prime;
        int orXorPrime = maskOrHash & notPrime | ~maskOrHash & prime;
        int orAndPrime = maskOrHash & prime;
        // The inner expression is ~(~identityHashCode | descriptionHash | prime), and its product
        // with 52 is added to termSum to give firstSum.
        int firstCorrection = -(-(~(orAndPrime & orXorPrime | orXorPrime ^ orAndPrime) * 52));
        int firstSum = (termSum ^ firstCorrection) + ((termSum & firstCorrection) << 1);
        int primeMask = ~prime & (notPrime | prime);
        // primeAndIdentity equals prime & identityHashCode, and primeOutsideHash equals prime &
        // ~descriptionHash.
        int primeAndIdentity = ~(primeMask & notIdentity | primeMask ^ notIdentity);
        int invertedPrime = ~prime;
        int hashOutsidePrime = invertedPrime & descriptionHash;
        int primeOutsideHash = ~((invertedPrime | descriptionHash) & ~hashOutsidePrime | hashOutsidePrime);
        int pairAnd = primeAndIdentity & primeOutsideHash;
        int pairXor = (primeAndIdentity | primeOutsideHash) & ~pairAnd;
        int pairOr = pairXor & pairAnd | pairXor ^ pairAnd;
        int identityOutsideHash = ~(notIdentity ^ descriptionHash | notIdentity & descriptionHash);
        int spanXor = ~identityOutsideHash & pairOr | ~pairOr & identityOutsideHash;
        int spanAnd = pairOr & identityOutsideHash;
        // The OR of pairOr and identityOutsideHash (identityHashCode & ~descriptionHash) is scaled
        // by -52 and then added to firstSum.
        int secondCorrection = (spanAnd & spanXor | spanXor ^ spanAnd) * -52;
        int secondSum = (firstSum & secondCorrection) + (secondCorrection | firstSum);
        int identityMaskAgain = allBits & notIdentity;
        int identityXorHash = ~identityMaskAgain & notHash | ~notHash & identityMaskAgain;
        int neitherSet = identityMaskAgain & notHash;
        // identityAndHash equals identityHashCode & descriptionHash, and hashOnly equals
        // descriptionHash & ~prime.
        int identityAndHash = ~(neitherSet & identityXorHash | identityXorHash ^ neitherSet);
        int invertedHash = ~descriptionHash;
        int hashXorPrime = invertedHash & notPrime | ~invertedHash & prime;
        int primeWithoutHash = prime & invertedHash;
        int hashOnly = ~(primeWithoutHash & hashXorPrime | hashXorPrime ^ primeWithoutHash);
        int hashAnd = identityAndHash & hashOnly;
        int thirdCorrection = -(-(((hashOnly | identityAndHash) & ~hashAnd | hashAnd) * 52));
        int withDescription = b_2.C(secondSum & thirdCorrection, ~-(-(thirdCorrection | secondSum)), 1, 31);
        long idRequest = this.idRequest;
        // Folds the 64-bit id into 32 bits by xoring its high half into its low half; the double
        // negation leaves the value unchanged.
        int idRequestHash = -(-(int) (idRequest ^ idRequest >>> 32));
        int seededAnd = withDescription & idRequestHash;
        int withIdRequest = b_2.C((withDescription | idRequestHash) & ~seededAnd, ~-(-(seededAnd << 1)), 1, 31);
        int returnCode = this.returnCode;
        int returnCodeXor = withIdRequest ^ returnCode;
        // ((a&b | a^b)<<1) - (a^b) equals a+b, so returnCode is added to withIdRequest.
        int result = ((withIdRequest & returnCode | returnCodeXor) << 1) - returnCodeXor;
        int state = messageState;
        int shared = state & 0x15;
        int exclusive = (state | 0x15) & ~shared;
        int carry = shared << 1;
        // nextStep is state+21, and its parity decides whether result is returned.
        int nextStep = ((exclusive | carry) << 1) - (exclusive ^ carry);
        fieldState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return result;
    }

}
