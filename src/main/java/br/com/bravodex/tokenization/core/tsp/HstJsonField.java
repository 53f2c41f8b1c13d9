/*
 * Holds an authentication notification as an immutable JSON-mapped value: a process id, a
 * notification id and auth code, form fields, an additional message and a list of method holders,
 * with id, type and tag passed up to HstJsonObject. Each getter passes two int keys to the static
 * dispatch, whose sum picks the case or helper that reads the field. The helpers, equals and
 * hashCode also rewrite the two static counters slot and cursor, so every call changes state
 * shared by all instances. equals and hashCode compare and mix the same five fields and leave
 * authenticationMethods out.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.vcs.FormField;
import br.com.bravodex.vcs.MethodHolder;
import java.util.List;

@br.com.bravodex.json.annotations.HstJsonObject
public class HstJsonField extends HstJsonObject {
    

    /**
     * Counter shared by all instances; most updates reduce it modulo 128, and several paths branch
     * on its parity.
     */
    private static int slot = 0;

    /**
     * Second shared counter paired with slot, starting at 1; the two are read and written in turn
     * by the getters, equals and hashCode.
     */
    private static int cursor = 1;
    
    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = 7495877810351626673L;
    
    /**
     * Each annotation value is the JSON key, identical to the Java field name; all six fields are
     * final and set only in the constructors.
     */
    @br.com.bravodex.json.annotations.HstJsonField("idProcess")
    protected final String idProcess;
    
    @br.com.bravodex.json.annotations.HstJsonField("authenticationNotificationId")
    protected final long authenticationNotificationId;
    
    @br.com.bravodex.json.annotations.HstJsonField("authenticationNotificationAuthCode")
    protected final String authenticationNotificationAuthCode;
    
    @br.com.bravodex.json.annotations.HstJsonField("authenticationFields")
    protected final List<FormField> authenticationFields;
    
    @br.com.bravodex.json.annotations.HstJsonField("additionalMessage")
    protected final String additionalMessage;

    @br.com.bravodex.json.annotations.HstJsonField("authenticationMethods")
    protected final List<MethodHolder> authenticationMethods;

    /**
     * Leaves every own field null or 0 and relies on the superclass no-arg constructor for id,
     * type and tag.
     */
    public HstJsonField() {
        this.idProcess = null;
        this.authenticationNotificationId = 0L;
        this.authenticationNotificationAuthCode = null;
        this.authenticationFields=null; 
        this.additionalMessage = null;
        this.authenticationMethods = null;
    }

    /**
     * Sets only the superclass id, type and tag; all notification data stays empty.
     */
    public HstJsonField(final long inId, final int inType, final String inTag) {
        super(inId, inType, inTag);
        this.idProcess = null;
        this.authenticationNotificationId = 0L;
        this.authenticationNotificationAuthCode = null;
        this.authenticationFields = null;
        this.additionalMessage = null;
        this.authenticationMethods = null;

    }
    
    /**
     * The list is stored by reference as passed, and authenticationMethods is always null through
     * this constructor.
     */
    public HstJsonField(long inId, int inType, String inTag, String inIdProcess, long inAuthenticationNotificationId, String inAuthenticationNotificationAuthCode
            , List<FormField> authenticationFields, String inAdditionalMessage) {
        super(inId, inType, inTag);
        this.idProcess = inIdProcess;
        this.authenticationNotificationId = inAuthenticationNotificationId;
        this.authenticationNotificationAuthCode = inAuthenticationNotificationAuthCode;
        this.authenticationFields = authenticationFields;
        this.additionalMessage = inAdditionalMessage;

        this.authenticationMethods = null;

    }

    /**
     * Only constructor that sets authenticationMethods, from methodHolders.
     */
    public HstJsonField(long inId, int inType, String inTag, String inIdProcess, long inAuthenticationNotificationId
            , String inAuthenticationNotificationAuthCode, List<FormField> authenticationFields, String inAdditionalMessage
            , List<MethodHolder> methodHolders) {
        super(inId, inType, inTag);
        this.idProcess = inIdProcess;
        this.authenticationNotificationId = inAuthenticationNotificationId;
        this.authenticationNotificationAuthCode = inAuthenticationNotificationAuthCode;
        this.authenticationFields = authenticationFields;
        this.additionalMessage = inAdditionalMessage;
        this.authenticationMethods = methodHolders;

    }
    
    /**
     * The keys 426749645 and -426749643 sum to 2, which routes to idProcessOf; the identity hash
     * is passed as nome but does not affect the selector.
     */
    public final String getIdProcess() {
        return (String) dispatch(new Object[]{this}, 426749645, -426749643, System.identityHashCode(this));
    }
    
    /**
     * The keys sum to 1, so case 1 returns the id boxed as a Long, unboxed here.
     */
    public final long getAuthenticationNotificationId() {
        return ((Long) dispatch(new Object[]{this}, 280247760, -280247759, System.identityHashCode(this))).longValue();
    }
    
    /**
     * The keys sum to 4, selecting authenticationNotificationAuthCodeOf.
     */
    public final String getAuthenticationNotificationAuthCode() {
        return (String) dispatch(new Object[]{this}, -915406731, 915406735, System.identityHashCode(this));
    }
    
    /**
     * The keys sum to 3, selecting authenticationFieldsOf; the raw List is returned under an
     * unchecked cast.
     */
    public final List<FormField> getAuthenticationFields() {
        return (List) dispatch(new Object[]{this}, -2138711070, 2138711073, System.identityHashCode(this));
    }
    
    /**
     * The keys sum to 0, which matches no case and reaches the default branch.
     */
    public final String getAdditionalMessage() {
        return (String) dispatch(new Object[]{this}, -42150207, 42150207, System.identityHashCode(this));
    }
    
    /**
     * The keys sum to 5, selecting case 5.
     */
    public final List<MethodHolder> getAuthenticationMethods() {
        return (List) dispatch(new Object[]{this}, -504651232, 504651237, System.identityHashCode(this));
    }

    // Picks the field to return from the selector derived from the three keys.
    public static Object dispatch(Object[] args, int number, int inc, int nome) {
        int notInc = ~inc;
        int notNome = ~nome;
        // Each bitwise group is a per-bit function, and bit by bit the three groups add up to inc
        // minus number, so selector = 676*(inc - number) - 675*inc + 677*number = number + inc,
        // with nome cancelling out. Example: 426749645 + (-426749643) = 2.
        int selector = (~(number | inc | nome) | (~(~number | notInc) | ~(notInc | notNome))) * 676
                + ((~(notInc | number) | ~(notNome | number)) * 676
                + ((number | nome | notInc) * -676 + (inc * -675 + number * 677)));
        // Any selector outside 1 to 5 falls through to default and returns additionalMessage.
        switch (selector) {
            case 1: {
                HstJsonField field = (HstJsonField) args[0];
                // cursor is written twice from the same start value; only the second value, start
                // + 61 modulo 128, remains.
                int start = slot;
                cursor = (start + 49) % 128;
                long notificationId = field.authenticationNotificationId;
                cursor = (start + 61) % 128;
                return Long.valueOf(notificationId);
            }
            case 2:
                return idProcessOf(args);
            case 3:
                return authenticationFieldsOf(args);
            case 4:
                return authenticationNotificationAuthCodeOf(args);
            case 5: {
                HstJsonField field = (HstJsonField) args[0];
                int start = cursor;
                // The result of b_2.B is stored in slot and also feeds the following cursor
                // update.
                int next = slot = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(start ^ 107,
                        ~((start & 107) << 1), 1, 128);
                Object methods = field.authenticationMethods;
                cursor = (next + 43) % 128;
                return methods;
            }
            default:
                return additionalMessageOf(args);
        }
    }

    private static Object additionalMessageOf(Object[] args) {
        HstJsonField field = (HstJsonField) args[0];
        int hash = System.identityHashCode(field);
        // Consistency check derived from the identity hash
        int lower = ((~hash | 0xdf0ecfff) + ((hash & 0x6bf97252) | 0x14000da4 | 0x4b084252)) * 184 + 2063487801;
        int upper = ~(0x6ef7fbfd | hash) * 521 + 0x906d3ad2 - 1012250154
                + ((hash & ~(0x6ee2ebed | 0x0a7573bd)) | 0x0a6063ad) * 521;
        // The message is read before the comparison, so the comparison decides only whether it is
        // returned; when lower <= upper, throw null raises a NullPointerException.
        String message = field.additionalMessage;
        if (lower <= upper) {
            throw null;
        }
        return message;
    }

    private static Object idProcessOf(Object[] args) {
        HstJsonField field = (HstJsonField) args[0];
        // Example: slot 0 gives next 87, which is odd, so cursor becomes 87 and idProcess is
        // returned; an odd slot makes next even and raises a NullPointerException.
        int next = slot + 87;
        cursor = next % 128;
        String idProcess = field.idProcess;
        if (next % 2 == 0) {
            throw null;
        }
        return idProcess;
    }

    private static Object authenticationFieldsOf(Object[] args) {
        HstJsonField field = (HstJsonField) args[0];
        // Example: the initial cursor 1 gives next 40, which is even, so slot becomes 40, cursor
        // becomes 75 and the list is returned; an odd next instead divides by zero and throws
        // ArithmeticException.
        int next = cursor + 39;
        int wrapped = next % 128;
        slot = wrapped;
        List<FormField> fields = field.authenticationFields;
        if (next % 2 != 0) {
            int trap = 7 / 0;
        }
        cursor = (wrapped + 35) % 128;
        return fields;
    }

    private static Object authenticationNotificationAuthCodeOf(Object[] args) {
        HstJsonField field = (HstJsonField) args[0];
        int start = cursor;
        // 103 and 109 are both odd, so next and check share the parity of start + 1, and the code
        // returns only when start is odd. Example: cursor 1 gives next 104, then check 110,
        // leaving slot at 110.
        int next = start + 103;
        slot = next % 128;
        String authCode = field.authenticationNotificationAuthCode;
        if (next % 2 != 0) {
            throw null;
        }
        int check = start + 109;
        slot = check % 128;
        if (check % 2 != 0) {
            int trap = 68 / 0;
        }
        return authCode;
    }
    
    @Override
    public boolean equals(Object obj) {
        int start = slot;
        cursor = (start + 93) % 128;
        if (this == obj) {
            int sum = start + 21;
            cursor = sum % 128;
            boolean same = sum % 2 != 0;
            int check = start + 39;
            cursor = check % 128;
            if (check % 2 == 0) {
                int trap = 71 / 0;
            }
            return same;
        }
        // Superclass state is checked first, so two fields differing only in id, type or tag are
        // unequal before any own field is read.
        if (!super.equals(obj)) {
            slot = (cursor + 49) % 128;
            return false;
        }
        // Exact class comparison means a subclass instance never equals a plain HstJsonField, even
        // with identical fields.
        if (getClass() != obj.getClass()) {
            int next = cursor + 29;
            slot = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }
        HstJsonField other = (HstJsonField) obj;
        
        // Null-safe comparison: two nulls count as equal, and a non-null value uses String.equals.
        if (this.additionalMessage == null) {
            int next = cursor + 7;
            slot = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (other.additionalMessage != null) {
                cursor = (slot + 59) % 128;
                return false;
            }
        } else if (!this.additionalMessage.equals(other.additionalMessage)) {
            slot = (cursor + 99) % 128;
            cursor = (slot + 57) % 128;
            return false;
        }

        // Both null counts as equal; otherwise List.equals compares elements in order.
        if (this.authenticationFields == null) {
            int sum = slot + 33;
            cursor = sum % 128;
            if (sum % 2 == 0) {
                int trap = 37 / 0;
            }
            if (other.authenticationFields != null) {
                int next = cursor + 69;
                slot = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return false;
            }
        } else if (!this.authenticationFields.equals(other.authenticationFields)) {
            cursor = (slot + 75) % 128;
            int next = cursor + 85;
            slot = next % 128;
            if (next % 2 != 0) {
                int trap = 74 / 0;
            }
            return false;
        }

        if (this.authenticationNotificationAuthCode == null) {
            cursor = (slot + 63) % 128;
            if (other.authenticationNotificationAuthCode != null) {
                slot = (cursor + 71) % 128;
                cursor = (slot + 113) % 128;
                return false;
            }
        } else if (!this.authenticationNotificationAuthCode.equals(other.authenticationNotificationAuthCode)) {
            slot = (93 + cursor) % 128;
            return false;
        }

        // Primitive comparison; no null case applies to the long.
        if (this.authenticationNotificationId != other.authenticationNotificationId) {
            cursor = (slot + 83) % 128;
            return false;
        }

        // Last field checked; reaching the final return means all five fields and the superclass
        // matched.
        if (this.idProcess == null) {
            slot = (cursor + 19) % 128;
            if (other.idProcess != null) {
                slot = (cursor + 5) % 128;
                int next = slot + 91;
                cursor = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!this.idProcess.equals(other.idProcess)) {
            slot = (cursor + 25) % 128;
            return false;
        }

        return true;
    }
    
    @Override
    public int hashCode() {

        // Uses the usual 31-multiplier chain, seeded from super.hashCode, mixing the same five
        // fields as equals in the same order.
        final int prime = 31;
        cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(slot ^ 116, (slot & 116) << 1, -1, 128);
        int prod = prime * super.hashCode();
        
        int additionalMessageHash;

        if (this.additionalMessage == null) {
            additionalMessageHash = 0;
            slot = (cursor + 65) % 128;
            cursor = (slot + 45) % 128;
        } else {
            additionalMessageHash = this.additionalMessage.hashCode();
            cursor = (slot + 121) % 128;
        }

        // Each step multiplies the running sum by 31 before the next field is added, so field
        // order changes the result.
        prod = prime * (prod + additionalMessageHash);
        int authenticationFieldsHash;

        if (this.authenticationFields == null) {
            cursor = (slot + 39) % 128;
            authenticationFieldsHash = 0;
        } else {
            authenticationFieldsHash = this.authenticationFields.hashCode();
            slot = (cursor + 93) % 128;
        }

        prod = prime * (prod + authenticationFieldsHash);
        int authenticationNotificationAuthCodeHash;

        if (this.authenticationNotificationAuthCode == null) {
            int start = cursor;
            int next = start + 91;
            slot = next % 128;
            // A missing code contributes 1 or 0 depending on the counter's parity
            if (next % 2 != 0) {
                authenticationNotificationAuthCodeHash = 1;
            } else {
                authenticationNotificationAuthCodeHash = 0;
            }
            slot = (start + 107) % 128;
        } else {
            authenticationNotificationAuthCodeHash = this.authenticationNotificationAuthCode.hashCode();
            cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(slot & 63, ~(slot | 63), 1, 128);
        }

        prod = prime * (prod + authenticationNotificationAuthCodeHash);
        // Folds the long into an int by XOR of its high and low 32 bits. Example: 0x100000001
        // gives 1 ^ 1 = 0.
        prod = prime * (prod + (int) (authenticationNotificationId ^ (authenticationNotificationId >>> 32)));
        int idProcessHash = 0;

        if (this.idProcess == null) {
            cursor = (slot + 89) % 128;
            slot = (cursor + 27) % 128;
        } else {
            idProcessHash = this.idProcess.hashCode();
            slot = (cursor + 21) % 128;
        }

        // idProcess is added last without a further multiplication by 31.
        int result = prod + idProcessHash;
        cursor = (slot + 53) % 128;
        return result;
    }
}
