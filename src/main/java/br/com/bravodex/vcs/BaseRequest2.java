/*
 * Holds the six common fields of a serializable request payload and marks them with HstJsonField
 * and HstJsonSensitive annotations, which carry JSON key names, mandatory flags, numeric bounds
 * and a mask for the phone number. Every field is final and set only by the two constructors.
 * equals compares the fields one by one, hashCode folds their hashes together, and getIdRequest
 * reads the id through readIdRequest. All three paths also add small constants modulo 128 to the
 * static ints guardState and mixState. Because these ints are shared by every instance, which
 * branch a call takes depends on the calls made before it on any instance.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;

/**
 * The class is abstract, so only subclasses are built; they inherit the annotated fields and both
 * constructors.
 */
@HstJsonObject
public abstract class BaseRequest2 implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable; changing it makes Java
     * serialization reject streams written with the old value.
     */
    private static final long serialVersionUID = -948784439011817592L;

    /**
     * These are the codes for deviceType, and their range 1 to 3 matches the min and max declared
     * on that field.
     */
    public static final int DEVICE_TYPE_ANDROID = 1;
    public static final int DEVICE_TYPE_IPHONE = 2;
    public static final int DEVICE_TYPE_WINDOWS = 3;

    @HstJsonField("idRequest") protected final long idRequest;
    @HstJsonField("walletVersion") protected final String walletVersion;

    /**
     * The field is mandatory and bounded to 1..3 in its annotation; the constructors do not check
     * this themselves.
     */
    @HstJsonField(value = "deviceType", mandatory = true, min = 1, max = 3)
    protected final int deviceType;

    @HstJsonField("financialInstitutionCode") protected final String financialInstitutionCode;

    @HstJsonField(value = "deviceSerialNumber", mandatory = true) protected final String deviceSerialNumber;

    /**
     * Mandatory with min 8; HstJsonSensitive carries the mask string the mapper applies to this
     * value.
     */
    @HstJsonField(value = "phoneNumber", mandatory = true, min = 8)
    @HstJsonSensitive(mask="AAAA******")
    protected final String phoneNumber;

    // Shared state stirred by every method; its parity selects the branches that throw.
    private static int guardState = 0;
    /**
     * guardState starts at 0 and mixState at 1; both are static, so they persist across calls and
     * instances.
     */
    private static int mixState = 1;

    /**
     * Stores each argument as given, with no null or range checks; the annotated rules are not
     * enforced here.
     */
    public BaseRequest2(long idRequest, String walletVersion, int deviceType, String financialInstitutionCode,
                        String deviceSerialNumber, String phoneNumber) {
        this.idRequest = idRequest;
        this.walletVersion = walletVersion;
        this.deviceType = deviceType;
        this.financialInstitutionCode = financialInstitutionCode;
        this.deviceSerialNumber = deviceSerialNumber;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Java requires every final field to be assigned in each constructor, so this one sets all six
     * to defaults; deviceType 0 lies outside the 1..3 bound.
     */
    public BaseRequest2() {
        idRequest = 0L;
        walletVersion = null;
        deviceType = 0;
        financialInstitutionCode = null;
        deviceSerialNumber = null;
        phoneNumber = null;
    }

    /**
     * Expects args[0] to be a BaseRequest2 and returns its idRequest boxed as a Long; any other
     * object there fails the cast.
     */
    public static Object readIdRequest(Object[] args, int key, int negatedKey, int identity) {
        BaseRequest2 request = (BaseRequest2) args[0];
        int state = guardState;
        // common is state & 61 and merged equals state | 61, and their sum is state + 61, so
        // mixState becomes (guardState + 61) % 128; from guardState 0 that is 61.
        int common = state & 61;
        int merged = state ^ 61 | common;
        mixState = (((common | merged) << 1) - (common ^ merged)) % 128;
        long idRequest = request.idRequest;
        // doubled is 2*(state | 53) and negated is -(state ^ 53), and their sum is state + 53, so
        // mixState ends as (guardState + 53) % 128, e.g. 53 from 0.
        int ored = state | 53;
        int doubled = ored << 1;
        int negated = -(ored & ~(state & 53));
        mixState = ((doubled & negated) + (negated | doubled)) % 128;
        return idRequest;
    }

    @Override
    public boolean equals(Object obj) {
        int state = guardState;
        // differing is state ^ 43 and carry is twice the shared bits, so sum is state + 43; from
        // the initial guardState 0 the sum is 43, which is odd, and mixState becomes 43.
        int differing = state & ~43 | ~state & 43;
        boolean result = true;
        int carry = -(-((state & 43) << 1));
        int sum = ((differing | carry) << 1) - (differing ^ carry);
        int next = sum % 128;
        mixState = next;
        if (sum % 2 == 0) {
            throw null;
        }
        // The same reference is equal at once; guardState becomes next + 47 modulo 128, e.g. 43
        // gives 90.
        if (this == obj) {
            int common = next & 47;
            int merged = next ^ 47 | common;
            guardState = (((common | merged) << 1) - (common ^ merged)) % 128;
            return true;
        }
        boolean mismatchResult = false;
        // A null argument is never equal; mixState becomes guardState + 79 modulo 128.
        if (obj == null) {
            int common = state & 79;
            int merged = state ^ 79 | common;
            mixState = ((common & merged) + (common | merged)) % 128;
            return false;
        }
        // The exact runtime class must match, so instances of two different subclasses differ even
        // with identical fields.
        if (getClass() != obj.getClass()) {
            int current = mixState;
            int common = current & 125;
            int rest = (current | 125) & ~common;
            int lifted = -(-(common << 1));
            // updated is mixState + 125 modulo 128, and total works out to updated + 41; false is
            // returned when total is odd.
            int updated = ((rest & lifted) + (rest | lifted)) % 128;
            guardState = updated;
            int shifted = (updated | 41) << 1;
            int negated = -(updated & ~41 | ~updated & 41);
            int total = ((shifted | negated) << 1) - (shifted ^ negated);
            mixState = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
            return false;
        }
        // Fields are compared in a fixed order: serial number, device type, institution code,
        // request id, phone number, wallet version; the first difference ends the method.
        BaseRequest2 other = (BaseRequest2) obj;
        String deviceSerialNumber = this.deviceSerialNumber;
        // total is guardState + 69; on its odd path a non-null serial in other gives false, while
        // two null serials fall through to the device type check.
        if (deviceSerialNumber == null) {
            int current = guardState;
            int total = ((current | 69) << 1) - (current ^ 69);
            int updated = total % 128;
            mixState = updated;
            if (total % 2 == 0) {
                String otherSerialNumber = other.deviceSerialNumber;
                int trap = 16 / 0;
                if (otherSerialNumber != null) {
                    updated += 5;
                    guardState = updated % 128;
                    return false;
                }
            } else if (other.deviceSerialNumber != null) {
                updated += 5;
                guardState = updated % 128;
                return false;
            }
        } else if (!deviceSerialNumber.equals(other.deviceSerialNumber)) {
            int current = guardState;
            mixState = ((current ^ 27) + ((current & 27) << 1)) % 128;
            return false;
        }
        if (deviceType != other.deviceType) {
            int current = mixState;
            int common = current & 111;
            int merged = -(-(current ^ 111 | common));
            // The guardState assignment evaluates to mixState + 111 modulo 128, and total adds a
            // further 17 before the parity test.
            int total = (guardState = ((common ^ merged) + ((merged & common) << 1)) % 128) + 17;
            mixState = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
            return false;
        }
        String financialInstitutionCode = this.financialInstitutionCode;
        // With a null code here, guardState becomes mixState + 11; if other has a code, guardState
        // becomes mixState + 19 and mixState that value + 55.
        if (financialInstitutionCode == null) {
            int current = mixState;
            int doubled = (current ^ 11 | current & 11) << 1;
            int negated = -(current & ~11 | ~current & 11);
            guardState = ((doubled & negated) + (doubled | negated)) % 128;
            if (other.financialInstitutionCode != null) {
                int common = current & 19;
                int updated = (((current | 19) & ~common) + (common << 1)) % 128;
                guardState = updated;
                int masked = updated & 55;
                mixState = (masked + (updated ^ 55 | masked)) % 128;
                return false;
            }
        } else if (!financialInstitutionCode.equals(other.financialInstitutionCode)) {
            // total is mixState + 9 and check adds 21 to it; for non-negative state an odd total
            // yields an even check, so reaching the return needs an even total, with
            // mismatchResult still false.
            int current = mixState;
            int merged = current | 9;
            int doubled = merged << 1;
            int negated = -(~(current & 9) & merged);
            int total = (doubled & negated) + (negated | doubled);
            int updated = total % 128;
            guardState = updated;
            if (total % 2 != 0) {
                mismatchResult = true;
            }
            int check = (updated ^ 21) + ((updated & 21) << 1);
            mixState = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return mismatchResult;
        }
        // Unequal ids give false and set mixState to guardState + 101 modulo 128.
        if (idRequest != other.idRequest) {
            int current = guardState;
            int merged = current | 101;
            int doubled = merged << 1;
            int negated = -(~(current & 101) & merged);
            mixState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            return false;
        }
        String phoneNumber = this.phoneNumber;
        // A null phone here sets mixState to guardState + 51; total below works out to updated +
        // 63, since -~-(-(x)) - 1 equals x.
        if (phoneNumber == null) {
            int current = guardState;
            int updated = ((current & 51) + (current | 51)) % 128;
            mixState = updated;
            if (other.phoneNumber != null) {
                int total = (updated ^ 63) - ~-(-((updated & 63) << 1)) - 1;
                guardState = total % 128;
                return total % 2 == 0 ? false : result;
            }
        } else if (!phoneNumber.equals(other.phoneNumber)) {
            // total is guardState + 96, and ~total + 2*total equals total - 1, so mixState becomes
            // guardState + 95; guardState then gets that value + 91.
            int current = guardState;
            int total = (current & 96) + (current | 96);
            int updated = (~total + (total << 1)) % 128;
            mixState = updated;
            int toggled = updated ^ 91;
            int doubled = (updated & 91 | toggled) << 1;
            int negated = -toggled;
            guardState = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
            return false;
        }
        String walletVersion = this.walletVersion;
        // total is mixState + 115; passing the parity test leaves updated even for non-negative
        // state, so check, which equals updated + 91, is odd and false is returned.
        if (walletVersion == null) {
            int total = mixState + 115;
            int updated = total % 128;
            guardState = updated;
            if (total % 2 != 0) {
                throw null;
            }
            if (other.walletVersion != null) {
                int common = updated & 91;
                int merged = updated | 91;
                int check = (common & merged) + (common | merged);
                mixState = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!walletVersion.equals(other.walletVersion)) {
            // total is guardState + 5 and result is cleared when it is odd; updated then adds 73,
            // so for non-negative state the method only returns after result has been cleared.
            int current = guardState;
            int doubled = (current | 5) << 1;
            int negated = -(current ^ 5);
            int total = (doubled & negated) + (negated | doubled);
            int updated = total % 128;
            mixState = updated;
            if (total % 2 != 0) {
                result = false;
            }
            updated += 73;
            guardState = updated % 128;
            if (updated % 2 != 0) {
                throw null;
            }
            return result;
        }
        // All six fields matched; total works out to mixState + 111, and true comes back when it
        // is even.
        int current = mixState;
        int common = current & 111;
        int doubled = (current ^ 111 | common) << 1;
        int negated = -((current | 111) & ~common);
        int total = ((doubled | negated) << 1) - (negated ^ doubled);
        guardState = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the hashes of the serial number, device type, institution code, request id, phone
        // number and wallet version, taken in that order, into one int; a null string counts as 0,
        // and each stage also takes System.identityHashCode(this) as input.
        int state = guardState;
        int next = b_2.B(state & 25, ~(state | 25), 1, 128);
        mixState = next;
        String deviceSerialNumber = this.deviceSerialNumber;
        // walletHash stays 0 when walletVersion is null.
        int walletHash = 0;
        int serialHash;
        // A null serial counts as 0; the guardState set on the first line is replaced by the
        // second, leaving next + 75 modulo 128.
        if (deviceSerialNumber == null) {
            guardState = ((next ^ 95) + ((next & 95) << 1)) % 128;
            int common = next & 75;
            int rest = (next | 75) & ~common;
            int carry = -(-(common << 1));
            guardState = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
            serialHash = 0;
        } else {
            serialHash = deviceSerialNumber.hashCode();
            int current = mixState;
            // The non-null path sets guardState to mixState + 125 modulo 128.
            guardState = ((current ^ 125) + ((current & 125) << 1)) % 128;
        }
        // The identity hash is read here and again at the institution and wallet stages, and each
        // reading is mixed with the field hashes.
        int identity = System.identityHashCode(this);
        int serialScaled = serialHash * 471;
        int serialToggled = serialScaled & ~14601 | ~serialScaled & 14601;
        int serialCarry = (serialScaled & 14601) << 1;
        int serialOffset = (serialToggled ^ serialCarry) + ((serialCarry & serialToggled) << 1);
        int serialOrScaled = (serialHash | 31) * -470;
        int serialBoth = serialOffset & serialOrScaled;
        int serialEither = (serialOrScaled | serialOffset) & ~serialBoth;
        int serialBothTwice = -(-(serialBoth << 1));
        int serialPartial = (serialEither & serialBothTwice) + (serialEither | serialBothTwice);
        int serialInverted = ~serialHash;
        int serialLowBits = ~(serialInverted & ~31 | serialInverted ^ -32);
        int identityLowBits = ~(-32 ^ identity | ~31 & identity);
        int lowBitsUnion = serialLowBits & identityLowBits | serialLowBits ^ identityLowBits;
        int identityInverted = ~identity;
        int mixedXor = identityInverted ^ serialHash;
        int serialComplement = ~serialHash;
        int mixedAnd = identityInverted & serialHash;
        int mixedUnion = mixedXor & mixedAnd | mixedXor ^ mixedAnd;
        int mixedLow = mixedUnion & 31;
        int mixedHigh = ~((mixedUnion | 31) & ~mixedLow | mixedLow);
        int unionXor = ~mixedHigh & lowBitsUnion | ~lowBitsUnion & mixedHigh;
        int unionAnd = lowBitsUnion & mixedHigh;
        int unionTerm = -~-(-((unionAnd & unionXor | unionXor ^ unionAnd) * -470));
        int serialSum = -2 - ~(((serialPartial | unionTerm) << 1) - (unionTerm ^ serialPartial));
        int serialHigh = ~31 & serialHash;
        int serialRest = (-32 | serialHash) & ~serialHigh;
        int serialJoined = serialHigh & serialRest | serialRest ^ serialHigh;
        int joinedWithIdentity = identity & serialJoined | (serialJoined & identityInverted | ~serialJoined & identity);
        int joinedInverse = (joinedWithIdentity | ~joinedWithIdentity) & ~joinedWithIdentity;
        int crossXor = identityInverted & serialComplement | ~identityInverted & serialHash;
        int crossAnd = serialHash & identityInverted;
        int crossUnion = crossAnd & crossXor | crossXor ^ crossAnd;
        int crossWithMask = crossUnion & 31 | (crossUnion & ~31 | ~crossUnion & 31);
        int crossInverse = (crossWithMask | ~crossWithMask) & ~crossWithMask;
        int inverseTerm = -~((crossInverse & joinedInverse | joinedInverse ^ crossInverse) * 470);
        int serialPart = b_2.C((serialSum | inverseTerm) << 1, inverseTerm ^ serialSum, 1, 31);
        // typeValue equals deviceType, and typeXor plus typeCarry is the plain sum, so typePart is
        // serialPart + deviceType and typeScaled is 31 times that.
        int typeValue = -(-deviceType);
        int typeXor = ~typeValue & serialPart | ~serialPart & typeValue;
        int typeCarry = (serialPart & typeValue) << 1;
        int typePart = (typeXor ^ typeCarry) + ((typeCarry & typeXor) << 1);
        int typeScaled = typePart * 31;
        String financialInstitutionCode = this.financialInstitutionCode;
        int institutionHash;
        // A null code counts as 0; guardState becomes guardState + 9 + 25 modulo 128, while a
        // non-null code sets mixState to guardState + 101.
        if (financialInstitutionCode == null) {
            int current = guardState;
            int updated = ((current & 9) + (current | 9)) % 128;
            mixState = updated;
            int toggled = updated & ~25 | ~updated & 25;
            int carried = (25 & updated) << 1;
            guardState = ((toggled ^ carried) + ((carried & toggled) << 1)) % 128;
            institutionHash = 0;
        } else {
            institutionHash = financialInstitutionCode.hashCode();
            int current = guardState;
            int common = current & 101;
            int doubled = (current ^ 101 | common) << 1;
            int negated = -((current | 101) & ~common);
            mixState = ((doubled & negated) + (negated | doubled)) % 128;
        }
        int secondIdentity = System.identityHashCode(this);
        // Because -~x - 1 equals x, institutionScaled is 370*institutionHash + 11470*typePart, and
        // 11470 is 370*31.
        int institutionScaled = institutionHash * 370 - ~(typePart * 11470) - 1;
        int institutionOrType = institutionHash ^ typeScaled | institutionHash & typeScaled;
        int secondIdentityInverted = ~secondIdentity;
        int orTypeXor = ~secondIdentityInverted & institutionOrType | ~institutionOrType & secondIdentityInverted;
        int orTypeAnd = institutionOrType & secondIdentityInverted;
        int orTypeTerm = -(-((orTypeAnd & orTypeXor | orTypeXor ^ orTypeAnd) * -369));
        int scaledUnionTwice = (institutionScaled | orTypeTerm) << 1;
        int scaledXorNegated = -(orTypeTerm & ~institutionScaled | ~orTypeTerm & institutionScaled);
        int institutionInverted = ~institutionHash;
        int secondIdentityComplement = ~secondIdentity;
        int invertedXor = institutionInverted ^ secondIdentityComplement;
        int invertedAnd = institutionInverted & secondIdentityComplement;
        int invertedUnionNot = ~(invertedAnd & invertedXor | invertedXor ^ invertedAnd);
        int institutionSum = (scaledUnionTwice & scaledXorNegated) + (scaledXorNegated | scaledUnionTwice)
                - ~((invertedUnionNot & typeScaled | typeScaled ^ invertedUnionNot) * -369) - 1;
        int typeScaledInverted = ~typeScaled;
        int typeInstitutionNot = ~(typeScaledInverted ^ institutionHash | typeScaledInverted & institutionHash);
        int institutionIdentityXor = institutionHash ^ secondIdentity;
        int institutionIdentityAnd = institutionHash & secondIdentity;
        int institutionIdentityNot = ~(institutionIdentityXor ^ institutionIdentityAnd
                | institutionIdentityXor & institutionIdentityAnd);
        int notXor = typeInstitutionNot ^ institutionIdentityNot;
        int notAnd = typeInstitutionNot & institutionIdentityNot;
        int notUnion = notAnd & notXor | notXor ^ notAnd;
        int institutionComplement = ~institutionHash;
        int identityMask = (secondIdentity | secondIdentityComplement) & secondIdentityInverted;
        int complementMasked = institutionComplement & identityMask;
        int complementRest = (institutionComplement | identityMask) & ~complementMasked;
        int complementUnion = complementRest & complementMasked | complementRest ^ complementMasked;
        int typeComplementXor = typeScaledInverted & complementUnion | ~complementUnion & typeScaled;
        int typeComplementAnd = typeScaled & complementUnion;
        int typeComplementNot = ~(typeComplementAnd & typeComplementXor | typeComplementXor ^ typeComplementAnd);
        int institutionTerm = -(-((typeComplementNot & notUnion | notUnion ^ typeComplementNot) * 369));
        int institutionXor = institutionSum ^ institutionTerm;
        int institutionPart = b_2.C((institutionTerm & institutionSum | institutionXor) << 1, ~-institutionXor, 1, 31);
        // idRequest is folded to an int as (int)(v ^ v >>> 32), the same fold Long.hashCode uses;
        // the wrapping ~-~- turns that value v into -v - 2, e.g. 5 gives -7.
        long idRequest = this.idRequest;
        int requestPart = b_2.C(institutionPart, ~-~-(-(int) (idRequest ^ idRequest >>> 32)), 2, 31);
        String phoneNumber = this.phoneNumber;
        int phoneHash;
        // A null phone counts as 0 and sets mixState to guardState + 57 modulo 128.
        if (phoneNumber == null) {
            int current = guardState;
            int common = current & 57;
            int merged = -(-(current ^ 57 | common));
            int total = (common ^ merged) + ((merged & common) << 1);
            mixState = total % 128;
            phoneHash = 0;
        } else {
            phoneHash = phoneNumber.hashCode();
            int current = mixState;
            int toggled = current ^ 5;
            guardState = b_2.B((current & 5 | toggled) << 1, ~-toggled, 1, 128);
        }
        // Subtracting ~-(-phoneHash) and then 1 adds phoneHash, so phonePart is requestPart +
        // phoneHash, e.g. 10 and 3 give 13.
        int phonePart = requestPart - ~-(-phoneHash) - 1;
        int phoneScaled = phonePart * 31;
        String walletVersion = this.walletVersion;
        // A null wallet sets guardState to mixState + 9; a non-null one hashes the string and sets
        // mixState to guardState + 33, both modulo 128.
        if (walletVersion == null) {
            int current = mixState;
            int doubled = (current ^ 9 | current & 9) << 1;
            int negated = -(~current & 9 | current & ~9);
            int total = (doubled ^ negated) + ((negated & doubled) << 1);
            guardState = total % 128;
        } else {
            walletHash = walletVersion.hashCode();
            int current = guardState;
            int common = current & 33;
            mixState = (common + (current ^ 33 | common)) % 128;
        }
        int thirdIdentity = System.identityHashCode(this);
        int walletScaled = walletHash * 50;
        int phoneWeighted = phonePart * -3007;
        int weightedBoth = walletScaled & phoneWeighted;
        int weightedSum = ((phoneWeighted | walletScaled) & ~weightedBoth) + (weightedBoth << 1);
        int phoneScaledInverted = ~phoneScaled;
        int thirdIdentityInverted = ~thirdIdentity;
        int invertedPairXor = ~thirdIdentityInverted & phoneScaledInverted | ~phoneScaledInverted & thirdIdentityInverted;
        int invertedPairAnd = thirdIdentityInverted & phoneScaledInverted;
        int invertedPairNot = ~(invertedPairAnd & invertedPairXor | invertedPairXor ^ invertedPairAnd);
        int walletNot = ~(phoneScaledInverted | walletHash);
        int walletTerm = (walletNot & invertedPairNot | invertedPairNot ^ walletNot) * 98;
        int termUnionTwice = (weightedSum ^ walletTerm | weightedSum & walletTerm) << 1;
        int termXorNegated = -(~weightedSum & walletTerm | ~walletTerm & weightedSum);
        int walletSum = (termUnionTwice & termXorNegated) + (termXorNegated | termUnionTwice);
        int phoneScaledComplement = ~phoneScaled;
        int walletInverted = ~walletHash;
        int thirdIdentityComplement = ~thirdIdentity;
        int walletIdentityNot = ~(walletInverted & thirdIdentityComplement
                | (~thirdIdentityComplement & walletInverted | ~walletInverted & thirdIdentityComplement));
        int complementBoth = phoneScaledComplement & walletIdentityNot;
        int complementEither = (walletIdentityNot | phoneScaledComplement) & ~complementBoth;
        int complementJoined = complementEither & complementBoth | complementEither ^ complementBoth;
        int walletIdentityAnd = walletHash & thirdIdentity;
        int walletIdentityXor = ~walletIdentityAnd & (walletHash | thirdIdentity);
        int walletIdentityUnion = walletIdentityAnd & walletIdentityXor | walletIdentityXor ^ walletIdentityAnd;
        int walletIdentityInverse = (walletIdentityUnion | ~walletIdentityUnion) & ~walletIdentityUnion;
        int joinedTerm = (complementJoined & walletIdentityInverse | complementJoined ^ walletIdentityInverse) * -49;
        int sumXor = ~joinedTerm & walletSum | ~walletSum & joinedTerm;
        int sumCarry = -(-((walletSum & joinedTerm) << 1));
        int walletTotal = (sumXor & sumCarry) + (sumCarry | sumXor);
        int scaledIdentityAnd = phoneScaledComplement & thirdIdentity;
        int scaledIdentityXor = (phoneScaledComplement | thirdIdentity) & ~scaledIdentityAnd;
        int scaledIdentityNot = ~(scaledIdentityXor & scaledIdentityAnd | scaledIdentityXor ^ scaledIdentityAnd);
        int scaledWalletOr = phoneScaled | walletHash;
        int scaledWalletNot = (scaledWalletOr | ~scaledWalletOr) & ~scaledWalletOr;
        int notPairXor = scaledIdentityNot ^ scaledWalletNot;
        int notPairAnd = scaledIdentityNot & scaledWalletNot;
        int notPairTerm = (notPairAnd & notPairXor | notPairXor ^ notPairAnd) * 49;
        // This is the last update; mixState becomes guardState + 101 modulo 128.
        mixState = (guardState + 101) % 128;
        // ((a | b) << 1) minus a ^ b equals a + b, so the hash is walletTotal + notPairTerm, with
        // int overflow wrapping.
        return ((walletTotal | notPairTerm) << 1) - (notPairTerm & ~walletTotal | ~notPairTerm & walletTotal);
    }

    /**
     * Final, so subclasses keep this path; it puts this in a one-element array for readIdRequest
     * and unboxes the returned Long.
     */
    public final long getIdRequest() {
        return ((Long) readIdRequest(new Object[]{this}, -1559385234, 1559385234, System.identityHashCode(this))).longValue();
    }
}
