/*
 * Holds a fixed set of provisioning data on top of the id, type and friendly name kept by the
 * superclass: a notification id and auth code, a provision flag, icon and image bytes with their
 * format strings, and terms text. Each public getter wraps the instance in a one-element array and
 * calls dispatch, which adds its first two arguments to pick a private reader. Each reader loads
 * one field and rewrites two static counters, and the parity of those values decides whether the
 * reader returns the field or throws. equals and hashCode walk the same fields in the same order
 * and also step the counters, so how they run depends on counter values left behind by every
 * earlier call on any instance.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import java.util.Arrays;

/**
 * All fields are final and set only in the constructors, so field values never change after
 * construction. The annotation is written fully qualified because the simple name HstJsonObject in
 * this file resolves to the superclass in this package.
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class DynamicCollectionState extends HstJsonObject
{
    private static final long serialVersionUID = -435001884872807165L;

    // Counters that drive the parity checks guarding every field access.
    private static int branchCounter = 0;
    /**
     * Both counters are static, so every instance and every thread shares them, and all reads and
     * writes are unsynchronized. Most updates reduce a sum modulo 128. Java's % keeps the sign of
     * the dividend, so a negative sum would leave a negative counter, but the parity tests below
     * behave the same either way. flowCounter starts at 1 and branchCounter at 0.
     */
    private static int flowCounter = 1;

    @HstJsonField(value = "provisionNotificationId")
    protected final long provisionNotificationId;

    @HstJsonField(value = "provisionNotificationAuthCode")
    protected final String provisionNotificationAuthCode;

    /**
     * Reached through getMustProvision, which lands in dispatch's default branch and then in
     * readMustProvision.
     */
    @HstJsonField(value = "mustProvision")
    private final boolean mustProvision;

    @HstJsonField(value = "cardIconFormat")
    private final String cardIconFormat;

    /**
     * The array reference is kept exactly as the constructor received it. Later writes by the
     * caller into that array show through getCardIconData and change the results of equals and
     * hashCode.
     */
    @HstJsonField(value = "cardIconData")
    @HstJsonSensitive
    private final byte[] cardIconData;

    @HstJsonField(value = "cardImageFormat")
    private final String cardImageFormat;

    @HstJsonField(value = "cardImageData")
    @HstJsonSensitive
    private final byte[] cardImageData;

    /**
     * The image array and this text are marked sensitive the same way as the icon array.
     */
    @HstJsonField(value = "termsAndConditionsData")
    @HstJsonSensitive
    private final String termsAndConditionsData;

    /**
     * Creates a blank object.
     */
    public DynamicCollectionState()
    {
        // The superclass no-argument constructor runs implicitly before these assignments. Every
        // field here is left at its zero or null value.
        this.provisionNotificationId = 0;
        this.provisionNotificationAuthCode = null;
        this.mustProvision = false;
        this.cardIconFormat = null;
        this.cardIconData = null;
        this.cardImageFormat = null;
        this.cardImageData = null;
        this.termsAndConditionsData = null;
    }

    /**
     * Creates a blank object with the given base attributes.
     * 
     * @param id
     *            the id of the object
     * @param type
     *            the type of the object
     * @param friendlyName
     *            the friendly name of the object
     */
    public DynamicCollectionState(final long id, final int type, final String friendlyName)
    {
        super(id, type, friendlyName);
        // Gives the same zero and null field values as the no-argument constructor; only the base
        // attributes passed to super differ.
        this.provisionNotificationId = 0;
        this.provisionNotificationAuthCode = null;
        this.mustProvision = false;
        this.cardIconFormat = null;
        this.cardIconData = null;
        this.cardImageFormat = null;
        this.cardImageData = null;
        this.termsAndConditionsData = null;
    }

    /**
     * Creates a new object from the parameters supplied.
     * 
     * @param id
     *            the id of the object
     * @param type
     *            the type of the object
     * @param friendlyName
     *            the friendly name of the object
     */
    public DynamicCollectionState(final long id, final int type, final String friendlyName,
            final long provisionNotificationId,
            final String provisionNotificationAuthCode,
            final boolean mustProvision,
            final String cardIconFormat,
            final byte[] cardIconData,
            final String cardImageFormat,
            final byte[] cardImageData,
            final String termsAndConditionsData)
    {
        super(id, type, friendlyName);
        // Each argument is stored directly, with no null check and no copy. Null strings and
        // arrays are therefore accepted, and equals later treats null as different from an empty
        // string or an empty array.
        this.provisionNotificationId = provisionNotificationId;
        this.provisionNotificationAuthCode = provisionNotificationAuthCode;
        this.mustProvision = mustProvision;
        this.cardIconFormat = cardIconFormat;
        this.cardIconData = cardIconData;
        this.cardImageFormat = cardImageFormat;
        this.cardImageData = cardImageData;
        this.termsAndConditionsData = termsAndConditionsData;
    }

    /**
     * Handles getter id 0 and any id outside 1 to 5. The masked arithmetic reduces to step = next
     * + 95. Traced example: with flowCounter at its initial 1, next is 54, branchCounter becomes
     * 54 and step is 149. Because 149 is odd, flowCounter becomes 21 and the flag is returned
     * boxed. An even step reaches throw null, which raises a NullPointerException.
     */
    private static Object readMustProvision(Object[] objects) {
        DynamicCollectionState dynamicCollectionState = (DynamicCollectionState) objects[0];
        int next = (flowCounter + 53) % 128;
        branchCounter = next;
        boolean mustProvision = dynamicCollectionState.mustProvision;
        int doubled = (next ^ 0x5f | next & 0x5f) << 1;
        int negated = -(~next & 0x5f | next & ~0x5f);
        int step = (doubled ^ negated) + ((negated & doubled) << 1);
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return mustProvision;
    }

    /**
     * The first expression reduces to next = (branchCounter + 27) % 128, and step reduces to next
     * + 43. Traced example: with branchCounter at 0, next is 27 and step is 70, which is even, so
     * branchCounter becomes 70 and the array is returned. An odd step throws a
     * NullPointerException instead.
     */
    private static Object readCardIconData(Object[] objects) {
        DynamicCollectionState dynamicCollectionState = (DynamicCollectionState) objects[0];
        int branch = branchCounter;
        int next = (-2 - ~((branch & 0x1c) + (branch | 0x1c))) % 128;
        flowCounter = next;
        byte[] cardIconData = dynamicCollectionState.cardIconData;
        int shared = next & 0x2b;
        int doubled = (next ^ 0x2b | shared) << 1;
        int negated = -((next | 0x2b) & ~shared);
        int step = (doubled ^ negated) + ((negated & doubled) << 1);
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return cardIconData;
    }

    private static Object readCardImageData(Object[] objects) {
        DynamicCollectionState dynamicCollectionState = (DynamicCollectionState) objects[0];
        int branch = branchCounter;
        int shared = branch & 0x2b;
        int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((branch ^ 0x2b | shared) << 1,
                ~-((branch | 0x2b) & ~shared), 1, 128);
        flowCounter = next;
        byte[] cardImageData = dynamicCollectionState.cardImageData;
        // This reduces to next + 109. An odd step reaches 48 / 0, which throws
        // ArithmeticException, so the array comes back only when next is odd.
        int step = ((next | 0x6d) << 1) - (next ^ 0x6d);
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 48 / 0;
        }
        return cardImageData;
    }

    private static Object readProvisionNotificationAuthCode(Object[] objects) {
        DynamicCollectionState dynamicCollectionState = (DynamicCollectionState) objects[0];
        int flow = flowCounter;
        // This reduces to flowCounter + 85. The field is read before the parity test, and the test
        // throws when the sum is odd. In effect the auth code is returned only when flowCounter is
        // odd. Traced example: flowCounter 1 gives 86, so branchCounter becomes 86 and the string
        // is returned.
        int sum = (flow ^ 0x56) + ((flow & 0x56) << 1) - 1;
        branchCounter = sum % 128;
        int parity = sum % 2;
        String provisionNotificationAuthCode = dynamicCollectionState.provisionNotificationAuthCode;
        if (parity != 0) {
            throw null;
        }
        return provisionNotificationAuthCode;
    }

    private static Object readProvisionNotificationId(Object[] objects) {
        DynamicCollectionState dynamicCollectionState = (DynamicCollectionState) objects[0];
        int flow = flowCounter;
        // This reduces to flowCounter + 9. If the sum is odd, meaning flowCounter is even, the
        // method throws before returning.
        int sum = (flow ^ 9) + ((flow & 9) << 1);
        int next = sum % 128;
        branchCounter = next;
        if (sum % 2 != 0) {
            long provisionNotificationId = dynamicCollectionState.provisionNotificationId;
            throw null;
        }
        long provisionNotificationId = dynamicCollectionState.provisionNotificationId;
        int shared = next & 3;
        // This reduces to next + 3, and an even step throws. When flowCounter is odd, next is even
        // and step is odd, so both tests pass. Traced example: flowCounter 1 gives sum 10, so
        // branchCounter becomes 10 and step is 13, which sets flowCounter to 13 and returns the id
        // boxed as a Long.
        int step = ((next | 3) & ~shared) + (shared << 1);
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return provisionNotificationId;
    }

    /**
     * Routes to the field reader selected by the combination of the three numbers.
     */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // Checked bit by bit, the two 305-weighted terms add up to -2 - first - second. Adding 306
        // * (first + second) + 610 therefore leaves getterId = first + second for any salt, with
        // int overflow wrapping on both sides alike. Traced example: 1816505627 + (-1816505624)
        // gives 3.
        int getterId = (~(first | ~salt) | ~second) * 305
                + ((~(first | second) | ~(first | salt)) * 305 + (second * 306 + (first * 306 + 610)));
        if (getterId == 1) {
            // This is the inline reader for termsAndConditionsData, and it is the only branch with
            // no test that can throw. flowCounter ends as (branchCounter + 69) % 128, because
            // xored plus carry equals branchCounter + 0x45.
            DynamicCollectionState dynamicCollectionState = (DynamicCollectionState) args[0];
            int branch = branchCounter;
            flowCounter = (branch + 83) % 128;
            Object data = dynamicCollectionState.termsAndConditionsData;
            int xored = branch ^ 0x45;
            int carry = -(-((branch & 0x45) << 1));
            flowCounter = (((xored | carry) << 1) - (carry ^ xored)) % 128;
            return data;
        } else if (getterId == 2) {
            return readProvisionNotificationId(args);
        } else if (getterId == 3) {
            return readProvisionNotificationAuthCode(args);
        } else if (getterId == 4) {
            return readCardImageData(args);
        } else if (getterId == 5) {
            return readCardIconData(args);
        }
        // Id 0 falls through to here, and so does any other value not matched above.
        return readMustProvision(args);
    }

    /**
     * getProvisionNotificationAuthCode
     *
     * @return the provisionNotificationAuthCode
     */
    public final String getProvisionNotificationAuthCode()
    {
        // The two constants sum to 3, which selects readProvisionNotificationAuthCode. The
        // identity hash only fills the salt, which has no effect on the choice.
        return (String) dispatch(new Object[]{this}, 1816505627, -1816505624, System.identityHashCode(this));
    }

    /**
     * getProvisionNotificationId
     *
     * @return the provisionNotificationId
     */
    public final long getProvisionNotificationId()
    {
        // The constants sum to 2, which selects readProvisionNotificationId. The cast from Object
        // to long unboxes the returned Long.
        return (long) dispatch(new Object[]{this}, 74306205, -74306203, System.identityHashCode(this));
    }

    /**
     * getCardImageData
     *
     * @return the cardImageData
     */
    public final byte[] getCardImageData()
    {
        // The constants sum to 4, which selects readCardImageData. The stored array itself is
        // returned, not a copy.
        return (byte[]) dispatch(new Object[]{this}, -1745872138, 1745872142, System.identityHashCode(this));
    }

    /**
     * getMustProvision
     *
     * @return the mustProvision
     */
    public final boolean getMustProvision()
    {
        // The constants sum to 0, which matches no numbered branch, so readMustProvision supplies
        // the flag.
        return (boolean) dispatch(new Object[]{this}, 2033455944, -2033455944, System.identityHashCode(this));
    }

    /**
     * getCardIconData
     *
     * @return the cardIconData
     */
    public final byte[] getCardIconData()
    {
        // The constants sum to 5, which selects readCardIconData.
        return (byte[]) dispatch(new Object[]{this}, 1534572623, -1534572618, System.identityHashCode(this));
    }

    /**
     * getTermsAndConditionsData
     *
     * @return the termsAndConditionsData
     */
    public final String getTermsAndConditionsData()
    {
        // The constants sum to 1, which selects the inline branch of dispatch that has no throwing
        // test.
        return (String) dispatch(new Object[]{this}, 794637833, -794637832, System.identityHashCode(this));
    }

    /**
     * Compares in this order: reference identity, superclass equality, exact runtime class, icon
     * bytes and format, image bytes and format, auth code, notification id, flag, then terms text.
     * It stops at the first difference. Arrays are compared by content and strings with
     * String.equals, with null equal only to null. Every path also rewrites the static counters,
     * and several paths test a counter's parity before returning.
     */
    @Override
    public boolean equals(Object o) {
        int entry = flowCounter;
        boolean result = true;
        int entryDoubled = (entry | 0x21) << 1;
        int entryNegated = -(entry & ~0x21 | ~entry & 0x21);
        // This reduces to flowCounter + 33, and an odd value throws before any comparison is made.
        // Traced example: the initial flowCounter 1 gives 34, which passes.
        int entryStep = (entryDoubled & entryNegated) + (entryDoubled | entryNegated);
        branchCounter = entryStep % 128;
        if (entryStep % 2 != 0) {
            throw null;
        }
        boolean outcome = false;
        // For the same reference, next = (flowCounter + 31) % 128 and sum = next + 21. An even sum
        // reaches 65 / 0 and throws ArithmeticException; otherwise true is returned. Traced
        // example: next 32 gives sum 53, which is odd, so the method returns true.
        if (this == o) {
            entry += 31;
            int next = entry % 128;
            branchCounter = next;
            int sum = (next & 0x15) + (next | 0x15);
            flowCounter = sum % 128;
            if (sum % 2 == 0) {
                int trap = 65 / 0;
            }
            return true;
        }
        // The base attributes must match before any field of this class is compared. The counter
        // writes on this path have no throwing test.
        if (!super.equals(o)) {
            int current = flowCounter;
            int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current & 0x48, current | 0x48, 1,
                    128);
            branchCounter = next;
            int shared = next & 0x77;
            int merged = -(-(next ^ 0x77 | shared));
            flowCounter = ((shared ^ merged) + ((merged & shared) << 1)) % 128;
            return false;
        }
        if (getClass() != o.getClass()) {
            int branch = branchCounter;
            // This reduces to branchCounter + 19. Only an exact class match goes on, so an
            // instance of another class, including a subclass, either returns false here or throws
            // when the step is even.
            int step = ((branch | 0x13) << 1) - (branch ^ 0x13);
            flowCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        }
        DynamicCollectionState other = (DynamicCollectionState) o;
        // Compares the arrays by content. Two null arrays are equal, but null is not equal to an
        // empty array.
        if (!Arrays.equals(cardIconData, other.cardIconData)) {
            int branch = branchCounter;
            int doubled = (branch | 0x13) << 1;
            int negated = -(~branch & 0x13 | branch & ~0x13);
            int next = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            flowCounter = next;
            branchCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(next ^ 0x72, (next & 0x72) << 1,
                    1, 128);
            return false;
        }
        String cardIconFormat = this.cardIconFormat;
        if (cardIconFormat == null) {
            int current = flowCounter;
            branchCounter = (((current | 0x6b) << 1) - (current ^ 0x6b)) % 128;
            if (other.cardIconFormat != null) {
                branchCounter = (((current | 0x37) << 1) - (current ^ 0x37)) % 128;
                current += 26;
                // After current is raised by 26, ~current + 2 * current equals current - 1. So a
                // null format against a non-null one returns false only when flowCounter + 25 is
                // even; otherwise the method throws.
                int step = ~current + (current << 1);
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return false;
            }
        } else if (!cardIconFormat.equals(other.cardIconFormat)) {
            int current = flowCounter;
            branchCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((current | 0x7d) << 1,
                    ~-(current ^ 0x7d), 1, 128);
            return false;
        }
        // Every remaining field comparison sits inside this block. Differing image bytes skip the
        // whole block and go to the tail after it.
        if (Arrays.equals(cardImageData, other.cardImageData)) {
            String cardImageFormat = this.cardImageFormat;
            if (cardImageFormat == null) {
                int branch = branchCounter;
                // This reduces to branchCounter + 3. The test runs whenever this object's image
                // format is null, even when the other's is null too. An even value throws there.
                int step = ((branch | 3) << 1) - (~branch & 3 | branch & ~3);
                int next = step % 128;
                flowCounter = next;
                if (step % 2 == 0) {
                    throw null;
                }
                // A null image format against a non-null one returns false.
                if (other.cardImageFormat != null) {
                    branchCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(next ^ 0x48,
                            (next & 0x48) << 1, -1, 128);
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    return false;
                }
            } else if (!cardImageFormat.equals(other.cardImageFormat)) {
                int branch = branchCounter;
                int step = (branch & 0x2e) + (branch | 0x2e) - 1;
                int next = step % 128;
                flowCounter = next;
                if (step % 2 == 0) {
                    outcome = true;
                }
                int shared = next & 5;
                int merged = -(-(next | 5));
                int sum = (shared ^ merged) + ((merged & shared) << 1);
                branchCounter = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return outcome;
            }
            String provisionNotificationAuthCode = this.provisionNotificationAuthCode;
            // A null auth code matches only a null auth code. The only exit inside this branch
            // returns false.
            if (provisionNotificationAuthCode == null) {
                int current = flowCounter;
                int next = (((current | 0x47) << 1) - (current ^ 0x47)) % 128;
                branchCounter = next;
                if (other.provisionNotificationAuthCode != null) {
                    int after = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((next | 0x33) << 1,
                            ~-(next & ~0x33 | ~next & 0x33), 1, 128);
                    flowCounter = after;
                    int shared = after & 0x25;
                    branchCounter = (((after | 0x25) & ~shared) + (shared << 1)) % 128;
                    return false;
                }
            } else if (!provisionNotificationAuthCode.equals(other.provisionNotificationAuthCode)) {
                int current = flowCounter;
                int shared = current & 0x2b;
                int step = shared - ~-(-(current ^ 0x2b | shared)) - 1;
                branchCounter = step % 128;
                return step % 2 == 0 ? false : result;
            }
            // Differing notification ids return false without any parity test. branchCounter ends
            // as (flowCounter + 83) % 128.
            if (provisionNotificationId != other.provisionNotificationId) {
                int current = flowCounter;
                int xored = current ^ 5;
                int carry = (current & 5) << 1;
                branchCounter = (((xored | carry) << 1) - (xored ^ carry)) % 128;
                branchCounter = (current + 83) % 128;
                return false;
            }
            if (mustProvision != other.mustProvision) {
                int current = flowCounter;
                int step = ((current | 0x1d) << 1) - (current ^ 0x1d);
                branchCounter = step % 128;
                if (step % 2 == 0) {
                    result = false;
                }
                int sum = -2 - ~((current & 0x70) + (current | 0x70));
                branchCounter = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return result;
            }
            String termsAndConditionsData = this.termsAndConditionsData;
            if (termsAndConditionsData == null) {
                int current = flowCounter;
                // When this terms text is null, the method continues only if flowCounter + 79 is
                // even.
                int step = current + 79;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                if (other.termsAndConditionsData != null) {
                    int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current ^ 0x2c,
                            (current & 0x2c) << 1, 1, 128);
                    branchCounter = next;
                    int shared = next & 0x45;
                    int merged = next ^ 0x45 | shared;
                    // This reduces to next + 69. Against a non-null other text, false is returned
                    // only when that sum is odd; an even sum reaches 80 / 0 and throws
                    // ArithmeticException.
                    int sum = ((shared | merged) << 1) - (merged ^ shared);
                    flowCounter = sum % 128;
                    if (sum % 2 == 0) {
                        int trap = 80 / 0;
                    }
                    return false;
                }
            } else if (!termsAndConditionsData.equals(other.termsAndConditionsData)) {
                int current = flowCounter;
                branchCounter = ((current & 0x11) + (current | 0x11)) % 128;
                return false;
            }
            int exit = flowCounter;
            // This reduces to flowCounter + 97. When every field matches, true is returned only if
            // flowCounter is odd; otherwise the method throws a NullPointerException.
            int exitSum = (exit & 0x61) + (exit | 0x61);
            branchCounter = exitSum % 128;
            if (exitSum % 2 != 0) {
                throw null;
            }
            return true;
        }
        int branch = branchCounter;
        int step = ((branch | 0x26) << 1) - (branch ^ 0x26) - 1;
        flowCounter = step % 128;
        return !(step % 2 != 0 ? true : outcome);
    }

    @Override
    public int hashCode() {
        flowCounter = (branchCounter + 41) % 128;
        int superHash = super.hashCode();
        // The 31-multiplier chaining starts from the superclass hash.
        int scaledSuper = superHash * 31;
        // Arrays.hashCode returns 0 for a null array.
        int iconDataHash = Arrays.hashCode(cardIconData);
        int identity = System.identityHashCode(this);
        int iconMix1 = iconDataHash * -830;
        int iconMix2 = -~(superHash * 25792);
        int iconMix3 = -2 - ~(((iconMix1 | iconMix2) << 1) - (iconMix2 ^ iconMix1));
        int iconMix4 = ~scaledSuper;
        int iconMix5 = ~scaledSuper & (iconMix4 | scaledSuper);
        int iconMix6 = ~identity;
        int iconMix7 = iconMix5 & iconMix6;
        int iconMix8 = (iconMix5 | iconMix6) & ~iconMix7 | iconMix7;
        int iconMix9 = (iconMix8 | ~iconMix8) & ~iconMix8;
        int iconMix10 = iconDataHash ^ scaledSuper;
        int iconMix11 = iconDataHash & scaledSuper;
        int iconMix12 = iconMix10 & iconMix11 | iconMix10 ^ iconMix11;
        int iconMix13 = ~identity;
        int iconMix14 = iconMix12 & iconMix13 | ~iconMix12 & identity;
        int iconMix15 = iconMix12 & identity;
        int iconMix16 = ~(iconMix15 & iconMix14 | iconMix14 ^ iconMix15);
        int iconMix17 = -(-((iconMix9 & iconMix16 | iconMix9 ^ iconMix16) * -831));
        int iconMix18 = iconMix3 & iconMix17;
        int iconMix19 = iconMix18 + (iconMix3 ^ iconMix17 | iconMix18);
        int iconMix20 = iconMix4 ^ iconDataHash;
        int iconMix21 = ~iconDataHash;
        int iconMix22 = iconMix4 & iconDataHash;
        int iconMix23 = iconMix20 & iconMix22 | iconMix20 ^ iconMix22;
        int iconMix24 = iconMix23 & identity;
        int iconMix25 = (iconMix23 | identity) & ~iconMix24;
        int iconMix26 = ~(iconMix25 & iconMix24 | iconMix25 ^ iconMix24) * -1662;
        int iconMix27 = ~(iconMix21 ^ iconMix13 | iconMix21 & iconMix13);
        int iconMix28 = ~(iconDataHash & identity | iconDataHash ^ identity);
        int iconMix29 = iconMix28 & iconMix27 | iconMix27 ^ iconMix28;
        int iconMix30 = scaledSuper ^ identity;
        int iconMix31 = scaledSuper & identity;
        int iconMix32 = ~(iconMix31 & iconMix30 | iconMix30 ^ iconMix31);
        int iconMix33 = iconMix29 ^ iconMix32;
        int iconMix34 = iconMix32 & iconMix29;
        int withIconData = ((iconMix34 & iconMix33 | iconMix33 ^ iconMix34) * 831
                + ((iconMix19 & iconMix26) + (iconMix26 | iconMix19))) * 31;
        String cardIconFormat = this.cardIconFormat;
        // This stays 0 when termsAndConditionsData is null and is replaced only in the non-null
        // branch near the end.
        int termsHash = 0;
        int iconFormatHash;
        if (cardIconFormat == null) {
            int flow = flowCounter;
            branchCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(flow & 0x6c, flow | 0x6c, -1,
                    128);
            // A null icon format contributes 0.
            iconFormatHash = 0;
        } else {
            iconFormatHash = cardIconFormat.hashCode();
            int flow = flowCounter;
            int shared = flow & 0x63;
            int merged = flow ^ 0x63 | shared;
            branchCounter = ((shared & merged) + (merged | shared)) % 128;
        }
        int iconFormatTerm = -(-iconFormatHash);
        int iconFormatXor = ~iconFormatTerm & withIconData | ~withIconData & iconFormatTerm;
        int iconFormatCarry = (withIconData & iconFormatTerm) << 1;
        // The xor and carry parts add back to withIconData + iconFormatHash, so the running value
        // becomes (withIconData + iconFormatHash) * 31. Traced example: 10 and 3 give 13 * 31 =
        // 403.
        int withIconFormat = ((iconFormatXor & iconFormatCarry) + (iconFormatCarry | iconFormatXor)) * 31;
        int imageDataTerm = -~Arrays.hashCode(cardImageData);
        // imageDataTerm is the array hash plus 1. (x & y) + (y | x) - 1 then equals withIconFormat
        // plus the array hash. Traced example: 403 and 7 give 410.
        int withImageData = (withIconFormat & imageDataTerm) + (imageDataTerm | withIconFormat) - 1;
        int scaledImageData = withImageData * 31;
        String cardImageFormat = this.cardImageFormat;
        int imageFormatHash;
        if (cardImageFormat == null) {
            int branch = branchCounter;
            flowCounter = ((branch & 0x2d) + (branch | 0x2d)) % 128;
            // A null image format contributes 0.
            imageFormatHash = 0;
        } else {
            imageFormatHash = cardImageFormat.hashCode();
            int flow = flowCounter;
            int shared = flow & 0x57;
            int rest = (flow | 0x57) & ~shared;
            int carry = shared << 1;
            branchCounter = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
        }
        int imageIdentity = System.identityHashCode(this);
        int imageMix1 = withImageData * -26784 + imageFormatHash * 866;
        int imageMix2 = ~scaledImageData;
        int imageMix3 = ~imageFormatHash;
        int imageMix4 = ~imageIdentity;
        int imageMix5 = imageMix4 | imageIdentity;
        int imageMix6 = ~imageIdentity & imageMix5;
        int imageMix7 = imageMix3 ^ imageMix6;
        int imageMix8 = imageMix3 & imageMix6;
        int imageMix9 = -(-((~(imageMix8 & imageMix7 | imageMix7 ^ imageMix8) | imageMix2) * -865));
        int imageMix10 = ((imageMix1 | imageMix9) << 1) - (imageMix1 ^ imageMix9);
        int imageMix11 = ~imageFormatHash;
        int imageMix12 = -~(~(imageFormatHash & imageMix4 | imageIdentity & imageMix11
                | imageFormatHash & imageIdentity) * 865);
        int imageMix13 = (imageMix10 ^ imageMix12) + ((imageMix12 & imageMix10) << 1) - 1;
        int imageMix14 = ~imageIdentity;
        int imageMix15 = ~(imageMix2 & imageMix14 | (~imageMix14 & imageMix2 | ~imageMix2 & imageMix14));
        int imageMix16 = imageMix14 & imageMix5;
        int imageMix17 = imageMix16 & imageMix11 | ~imageMix16 & imageFormatHash;
        int imageMix18 = imageFormatHash & imageMix16;
        int imageMix19 = ~(imageMix18 & imageMix17 | imageMix17 ^ imageMix18);
        int imageMix20 = (imageMix15 & imageMix19 | imageMix15 ^ imageMix19) * 865;
        int imageMix21 = imageMix13 | imageMix20;
        int imageMix22 = imageMix21 << 1;
        int imageMix23 = -(~(imageMix20 & imageMix13) & imageMix21);
        int withImageFormat = (imageMix22 ^ imageMix23) + ((imageMix23 & imageMix22) << 1);
        int scaledImageFormat = withImageFormat * 31;
        String provisionNotificationAuthCode = this.provisionNotificationAuthCode;
        int authCodeHash;
        if (provisionNotificationAuthCode == null) {
            int flow = flowCounter;
            branchCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(flow ^ 0x1c,
                    (flow & 0x1c) << 1, 1, 128);
            // A null auth code contributes 0.
            authCodeHash = 0;
        } else {
            authCodeHash = provisionNotificationAuthCode.hashCode();
            int branch = branchCounter;
            int xored = branch ^ 0x6f;
            int carry = -(-((branch & 0x6f) << 1));
            flowCounter = (((xored | carry) << 1) - (carry ^ xored)) % 128;
        }
        int authIdentity = System.identityHashCode(this);
        int authMix1 = authCodeHash * 141;
        int authMix2 = withImageFormat * -8649;
        int authMix3 = authMix1 & authMix2;
        int authMix4 = (authMix2 | authMix1) & ~authMix3;
        int authMix5 = authMix3 << 1;
        int authMix6 = (authMix4 ^ authMix5) + ((authMix4 & authMix5) << 1);
        int authMix7 = ~authIdentity;
        int authMix8 = ~scaledImageFormat;
        int authMix9 = scaledImageFormat & authMix7 | authIdentity & authMix8;
        int authMix10 = scaledImageFormat & authIdentity;
        int authMix11 = (authMix9 & authMix10 | authMix9 ^ authMix10) * 140;
        int authMix12 = ((authMix6 | authMix11) << 1) - (authMix11 ^ authMix6);
        int authMix13 = ~authCodeHash;
        int authMix14 = authMix13 & authMix8 | ~authMix13 & scaledImageFormat;
        int authMix15 = authMix13 & scaledImageFormat;
        int authMix16 = ~(authMix14 & authMix15 | authMix14 ^ authMix15);
        int authMix17 = ~(authMix7 ^ scaledImageFormat | authMix7 & scaledImageFormat);
        int authMix18 = authMix16 & authMix17;
        int authMix19 = (authMix16 | authMix17) & ~authMix18;
        int authMix20 = -(-((authMix19 & authMix18 | authMix19 ^ authMix18) * -280));
        int authMix21 = ((authMix12 | authMix20) << 1) - (authMix20 ^ authMix12);
        int authMix22 = ~scaledImageFormat;
        int authMix23 = authMix22 & authMix13 | ~authMix22 & authCodeHash;
        int authMix24 = authMix22 & authCodeHash;
        int authMix25 = authMix24 & authMix23 | authMix23 ^ authMix24;
        int authMix26 = (authMix25 | ~authMix25) & ~authMix25;
        int authMix27 = authMix13 & authMix7 | ~authMix7 & authCodeHash;
        int authMix28 = authMix7 & authCodeHash;
        int authMix29 = ~(authMix28 & authMix27 | authMix27 ^ authMix28);
        int authMix30 = authMix29 & authMix26 | authMix26 ^ authMix29;
        int authMix31 = ~authCodeHash;
        int authMix32 = authMix31 ^ scaledImageFormat;
        int authMix33 = scaledImageFormat & authMix31;
        int authMix34 = authMix33 & authMix32 | authMix32 ^ authMix33;
        int authMix35 = ~(authMix34 & authIdentity | authMix34 ^ authIdentity);
        int authMix36 = ~authMix35 & authMix30 | ~authMix30 & authMix35;
        int authMix37 = authMix35 & authMix30;
        int withAuthCode = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C(authMix21,
                ~-(-((authMix37 & authMix36 | authMix36 ^ authMix37) * 140)), 1, 31);
        long provisionNotificationId = this.provisionNotificationId;
        // Gives the same value Long.hashCode gives: the high 32 bits are XORed into the low 32,
        // and the double negation leaves the value unchanged. Traced example: 0x100000002 gives 3.
        int idHash = -(-(int) (provisionNotificationId ^ provisionNotificationId >>> 32));
        int idShared = withAuthCode & idHash;
        int idRest = (withAuthCode | idHash) & ~idShared;
        int idCarry = -(-(idShared << 1));
        // idRest and idCarry are the sum and carry halves of withAuthCode + idHash, and 2 * (r |
        // c) - (r ^ c) adds them back together. Traced example: 100 and 3 give 103.
        int withId = ((idRest | idCarry) << 1) - (idRest ^ idCarry);
        int scaledId = withId * 31;
        int mustProvisionHash;
        if (mustProvision) {
            int step = -2 - (0xffffffff ^ branchCounter + 40);
            int next = step % 128;
            flowCounter = next;
            if (step % 2 == 0) {
                mustProvisionHash = 28372;
            } else {
                mustProvisionHash = 1231;
            }
            int shared = next & 0x2d;
            branchCounter = (((next | 0x2d) & ~shared) + (shared << 1)) % 128;
        } else {
            int branch = branchCounter;
            flowCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(branch & ~0xf
                    | ~branch & 0xf, ~-(-((branch & 0xf) << 1)), 1, 128);
            // A false flag contributes 1237, the same constant Boolean.hashCode uses for false.
            mustProvisionHash = 1237;
        }
        int provisionIdentity = System.identityHashCode(this);
        int provisionMix1 = mustProvisionHash * 306;
        int provisionMix2 = provisionMix1 & 0x262;
        int provisionMix3 = provisionMix1 ^ 0x262 | provisionMix2;
        int provisionMix4 = ((provisionMix2 | provisionMix3) << 1) - (provisionMix3 ^ provisionMix2);
        int provisionMix5 = withId * 9486;
        int provisionMix6 = ~(mustProvisionHash ^ scaledId | mustProvisionHash & scaledId);
        int provisionMix7 = ~provisionIdentity;
        int provisionMix8 = provisionIdentity & mustProvisionHash
                | (mustProvisionHash & provisionMix7 | ~mustProvisionHash & provisionIdentity);
        int provisionMix9 = (provisionMix8 | ~provisionMix8) & ~provisionMix8;
        int provisionMix10 = ~scaledId;
        int provisionMix11 = provisionMix7 & mustProvisionHash;
        int provisionMix12 = (mustProvisionHash | provisionMix7) & ~provisionMix11;
        int provisionMix13 = provisionMix12 & provisionMix11 | provisionMix12 ^ provisionMix11;
        int provisionMix14 = (provisionMix13 | ~provisionMix13) & ~provisionMix13;
        int provisionMix15 = ~provisionMix14 & provisionMix10 | ~provisionMix10 & provisionMix14;
        int provisionMix16 = provisionMix14 & provisionMix10;
        int withMustProvision = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C(
                ((provisionMix4 | provisionMix5) << 1) - (provisionMix5 ^ provisionMix4)
                        - ~((provisionMix9 & provisionMix6 | provisionMix6 ^ provisionMix9) * 305) - 1,
                ~-(-((provisionMix16 & provisionMix15 | provisionMix15 ^ provisionMix16) * 305)), 1, 31);
        String termsAndConditionsData = this.termsAndConditionsData;
        int termsStep;
        if (termsAndConditionsData == null) {
            int branch = branchCounter;
            int doubled = (branch | 0x69) << 1;
            int negated = -(~branch & 0x69 | branch & ~0x69);
            termsStep = (flowCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128) + 119;
        } else {
            // Only non-null terms text changes termsHash.
            termsHash = termsAndConditionsData.hashCode();
            int flow = flowCounter;
            int doubled = (flow ^ 0x65 | flow & 0x65) << 1;
            int negated = -(~flow & 0x65 | flow & ~0x65);
            termsStep = (doubled & negated) + (negated | doubled);
        }
        branchCounter = termsStep % 128;
        int exitFlow = flowCounter;
        branchCounter = ((exitFlow ^ 0x43) + ((exitFlow & 0x43) << 1)) % 128;
        // (w & t) + (w | t) equals w + t, so the result is withMustProvision plus the terms hash,
        // with int overflow wrapping. Traced example: 500 and 20 give 520.
        return (withMustProvision & termsHash) + (withMustProvision | termsHash);
    }
}
