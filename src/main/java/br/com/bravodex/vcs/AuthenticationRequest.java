/*
 * Holds the data of an authentication exchange: register number, enroll code, process id,
 * notification id and auth code, form fields, an additional message and a list of methods, each
 * mapped to a JSON key through HstJsonField. Each getter passes two integer keys to the static
 * dispatch method, which selects a private reader by their sum and returns the field boxed as an
 * Object. Every reader, as well as equals and hashCode, also updates the two static counters
 * sequence and step. These counters are shared by all instances and by every call, so their values
 * depend on the order of calls across the whole program. equals and hashCode compare and fold the
 * same eight fields that the constructors fill.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import java.util.List;

/**
 * JSON-mapped subclass of BaseResponse2. Each HstJsonField value below names the JSON key bound to
 * the field under it, so renaming a field in Java does not change the wire format, but editing an
 * annotation string does.
 */
@HstJsonObject
public class AuthenticationRequest extends BaseResponse2 {

    // Control-flow counters updated on every access
    private static int sequence;

    /**
     * Second shared counter; it starts at 1 while sequence starts at 0, and the accessors keep
     * both in 0..127 by taking each new value modulo 128.
     */
    private static int step = 1;
    /**
     * The JSON key idRegisterNumberFinal maps to this field; it is set by four of the constructors
     * and read through getRegisterNumber.
     */
    @HstJsonField("idRegisterNumberFinal")
    private String registerNumber = null;
    /**
     * Stays null when the three-argument or the register/notification constructor is used, because
     * neither of those takes an enroll code.
     */
    @HstJsonField("authenticationCodeEnroll")
    private String enrollCode = null;
    @HstJsonField("idProcess")
    private String processId = null;
    /**
     * A primitive long, so an absent value reads as 0 rather than null; equals compares it with !=
     * and hashCode folds its two 32-bit halves.
     */
    @HstJsonField("authenticationNotificationId")
    private long notificationId = 0;
    @HstJsonField("authenticationNotificationAuthCode")
    private String notificationAuthCode = null;
    /**
     * Only the constructors and the JSON mapping set this list; the field stores whatever
     * reference it is handed.
     */
    @HstJsonField("authenticationFields")
    private List<FormField> fields = null;
    @HstJsonField("additionalMessage")
    private String additionalMessage = null;
    /**
     * Final and set only by the eleven-argument constructor; every other constructor fixes it to
     * null. No getter returns it, but equals and hashCode both include it.
     */
    @HstJsonField("authenticationMethods")
    private final List<FragmentMonitor> methods;

    /**
     * The keys sum to 4 (1856048648 + -1856048644), so dispatch takes case 4 and calls
     * readProcessId; the identity hash passed third has no effect on which case is chosen.
     */
    public final String getProcessId() {
        return (String) dispatch(new Object[]{this}, 1856048648, -1856048644, System.identityHashCode(this));
    }

    /**
     * -509002306 + 509002312 = 6, which selects case 6 and readRegisterNumber.
     */
    public final String getRegisterNumber() {
        return (String) dispatch(new Object[]{this}, -509002306, 509002312, System.identityHashCode(this));
    }

    /**
     * 47176739 + -47176734 = 5, which selects case 5 and readEnrollCode.
     */
    public final String getEnrollCode() {
        return (String) dispatch(new Object[]{this}, 47176739, -47176734, System.identityHashCode(this));
    }

    /**
     * 1862317870 + -1862317867 = 3, which selects case 3 and readNotificationAuthCode.
     */
    public final String getNotificationAuthCode() {
        return (String) dispatch(new Object[]{this}, 1862317870, -1862317867, System.identityHashCode(this));
    }

    /**
     * 1140182816 + -1140182815 = 1 selects case 1, which returns notificationId autoboxed to a
     * Long; the cast and longValue() unbox it again.
     */
    public final long getNotificationId() {
        return ((Long) dispatch(new Object[]{this}, 1140182816, -1140182815, System.identityHashCode(this))).longValue();
    }

    /**
     * The keys sum to 0, which no case label matches, so the default branch runs readFields.
     */
    public final List<FormField> getFields() {
        return (List) dispatch(new Object[]{this}, -1066310965, 1066310965, System.identityHashCode(this));
    }

    /**
     * 1109868936 + -1109868934 = 2, which selects case 2 and readAdditionalMessage.
     */
    public final String getAdditionalMessage() {
        return (String) dispatch(new Object[]{this}, 1109868936, -1109868934, System.identityHashCode(this));
    }

    // Routes to the accessor selected by the sum of the two keys
    public static Object dispatch(Object[] args, int k1, int k2, int k3) {
        int notK3 = ~k3;
        int either = k1 | k2;
        Object result;
        // Checked bit by bit over all eight combinations of k1, k2 and k3, the expression equals
        // k1 + k2 (wrapping on int overflow), and k3 drops out. For example, with bits k1=1, k2=1,
        // k3=0: 0 - 828 - 828 + 829 + 829 = 2. Any new getter must pick keys whose sum hits its
        // case, and sum 0 or any unmatched sum falls to default.
        switch (~either * 828 + ((either | notK3) * -828 + ((~(~k1 | ~k2) | ~(notK3 | k1 | k2)) * -828 + (k2 * 829 + k1 * 829)))) {
            // Case 1 is handled inline instead of through a helper; it reads notificationId and
            // leaves the boxed long in result.
            case 1:
                {
                    AuthenticationRequest request = (AuthenticationRequest) args[0];
                    int currentStep = step;
                    sequence = (currentStep + 99) % 128;
                    long id = request.notificationId;
                    int i5 = currentStep & 0x45;
                    sequence = b_2.B(i5, ~-(-(currentStep ^ 0x45 | i5)), 1, 128);
                    result = id;
                    break;
                }
            case 2:
                result = readAdditionalMessage(args);
                break;
            case 3:
                result = readNotificationAuthCode(args);
                break;
            case 4:
                result = readProcessId(args);
                break;
            case 5:
                result = readEnrollCode(args);
                break;
            case 6:
                result = readRegisterNumber(args);
                break;
            default:
                result = readFields(args);
                break;
        }
        return result;
    }

    /**
     * Returns the form-field list of the request in args[0]; sequence becomes step + 89 modulo
     * 128, and the parity of that sum decides whether the method returns normally.
     */
    private static Object readFields(Object[] args) {
        AuthenticationRequest request = (AuthenticationRequest) args[0];
        // Both identityHashCode results are discarded; the calls have no effect on the returned
        // list.
        System.identityHashCode(request);
        System.identityHashCode(request);
        List<FormField> list = request.fields;
        int i = step + 89;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return list;
    }

    private static Object readProcessId(Object[] args) {
        AuthenticationRequest request = (AuthenticationRequest) args[0];
        int currentSequence = sequence;
        // The bit operations reduce to sequence + 0x63, that is sequence + 99. With sequence 0, i
        // is 99, step becomes 99, and i % 2 is 1, so the method takes the plain return path.
        int i = (currentSequence & ~0x63 | ~currentSequence & 0x63) - ~((currentSequence & 0x63) << 1) - 1;
        step = i % 128;
        int i1 = i % 2;
        String str = request.processId;
        if (i1 == 0) {
            int i2 = 14 / 0;
        }
        return str;
    }

    private static Object readRegisterNumber(Object[] args) {
        AuthenticationRequest request = (AuthenticationRequest) args[0];
        int currentStep = step;
        // XOR plus twice AND is ordinary addition, so i = step + 33; with step 1, sequence becomes
        // 34 and i1 is 0, which skips the throw and returns registerNumber.
        int i = (currentStep ^ 0x21) + ((currentStep & 0x21) << 1);
        sequence = i % 128;
        int i1 = i % 2;
        String str = request.registerNumber;
        if (i1 != 0) {
            throw null;
        }
        return str;
    }

    private static Object readNotificationAuthCode(Object[] args) {
        AuthenticationRequest request = (AuthenticationRequest) args[0];
        int currentStep = step;
        int i = currentStep | 0x27;
        int i1 = i << 1;
        int i2 = -(~(currentStep & 0x27) & i);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        sequence = i3 % 128;
        int i4 = i3 % 2;
        String str = request.notificationAuthCode;
        if (i4 != 0) {
            throw null;
        }
        return str;
    }

    private static Object readEnrollCode(Object[] args) {
        AuthenticationRequest request = (AuthenticationRequest) args[0];
        // -2 - ~x equals x - 1, so i is (step + 69) % 128; with step 1 sequence becomes 70.
        int i = (-2 - ~(step + 70)) % 128;
        sequence = i;
        String str = request.enrollCode;
        // Reduces to i + 43; continuing the example, 70 + 43 = 113 is stored in step, and the odd
        // value lets the method return enrollCode.
        int i1 = (i ^ 0x2b) - ~-(-((i & 0x2b) << 1)) - 1;
        step = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 41 / 0;
        }
        return str;
    }

    private static Object readAdditionalMessage(Object[] args) {
        AuthenticationRequest request = (AuthenticationRequest) args[0];
        int currentSequence = sequence;
        int i = currentSequence & 0x2f;
        int i1 = (currentSequence | 0x2f) & ~i;
        int i2 = i << 1;
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        step = i3 % 128;
        int i4 = i3 % 2;
        String str = request.additionalMessage;
        if (i4 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Leaves every field at its declared default: null references and a zero notificationId.
     */
    public AuthenticationRequest() {
        this.methods = null;
    }

    /**
     * Passes the id, method and message on to BaseResponse2 and sets none of the fields of this
     * class.
     */
    public AuthenticationRequest(long id, int method, String message) {
        super(id, method, message);
        this.methods = null;
    }

    /**
     * Fills only the register number, enroll code and process id; the notification, field list,
     * message and method values keep their defaults.
     */
    public AuthenticationRequest(long id, int method, String message, String registerNumber, String enrollCode, String processId) {
        super(id, method, message);
        this.registerNumber = registerNumber;
        this.enrollCode = enrollCode;
        this.processId = processId;
        this.methods = null;
    }

    /**
     * Takes no enroll code, so enrollCode stays null; fields and additionalMessage keep the
     * references given.
     */
    public AuthenticationRequest(long id, int method, String message, String registerNumber, long notificationId, String notificationAuthCode, String processId, List<FormField> authFields, String additionalMessage) {
        super(id, method, message);
        this.registerNumber = registerNumber;
        this.processId = processId;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.fields = authFields;
        this.additionalMessage = additionalMessage;
        this.methods = null;
    }

    /**
     * Fills every field of this class except methods, which stays null.
     */
    public AuthenticationRequest(long id, int method, String message, String registerNumber, String enrollCode, long notificationId, String notificationAuthCode, String processId, List<FormField> authFields, String additionalMessage) {
        super(id, method, message);
        this.registerNumber = registerNumber;
        this.enrollCode = enrollCode;
        this.processId = processId;
        this.notificationAuthCode = notificationAuthCode;
        this.notificationId = notificationId;
        this.fields = authFields;
        this.additionalMessage = additionalMessage;
        this.methods = null;
    }

    /**
     * The only constructor that sets methods; the list reference is stored as passed.
     */
    public AuthenticationRequest(long id, int method, String message, String registerNumber, String enrollCode, long notificationId, String notificationAuthCode, String processId, List<FormField> authFields, String additionalMessage, List<FragmentMonitor> methods) {
        super(id, method, message);
        this.registerNumber = registerNumber;
        this.notificationAuthCode = notificationAuthCode;
        this.enrollCode = enrollCode;
        this.fields = authFields;
        this.additionalMessage = additionalMessage;
        this.notificationId = notificationId;
        this.processId = processId;
        this.methods = methods;
    }

    @Override
    public boolean equals(Object obj) {
        int currentSequence = sequence;
        boolean z = true;
        // Reduces to sequence + 107 modulo 128, stored in step before any comparison runs.
        step = (-2 - ~((currentSequence ^ 0x6c) + ((currentSequence & 0x6c) << 1))) % 128;
        boolean z1 = false;
        // The same reference is always equal; this returns before the superclass or any field is
        // consulted.
        if (this == obj) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            int i = sequence + 35;
            step = i % 128;
            if (i % 2 == 0) {
                int i1 = 13 / 0;
            }
            return true;
        }
        // The superclass comparison runs before the class check, so a BaseResponse2 mismatch
        // returns false even when obj is of another type.
        if (!super.equals(obj)) {
            int currentStep = step;
            sequence = (((currentStep ^ 0x6f | currentStep & 0x6f) << 1) - (~currentStep & 0x6f | currentStep & ~0x6f)) % 128;
            return false;
        }
        if (getClass() != obj.getClass()) {
            int latestSequence = sequence;
            int i = latestSequence + 47;
            step = i % 128;
            boolean z2 = !(i % 2 != 0 ? true : z1);
            step = (((latestSequence | 7) << 1) - (latestSequence ^ 7)) % 128;
            return z2;
        }
        // This cast depends on the getClass check above having confirmed that obj has exactly this
        // class.
        AuthenticationRequest authenticationRequest = (AuthenticationRequest) obj;
        String additionalMessage = this.additionalMessage;
        // Each reference field is compared in the same null-aware way: if this side is null, the
        // other side must also be null; otherwise String.equals or List.equals decides. The order
        // is additionalMessage, enrollCode, fields, methods, notificationAuthCode, notificationId,
        // processId, registerNumber, and the first mismatch ends the method.
        if (additionalMessage == null) {
            int i = (sequence + 15) % 128;
            step = i;
            if (authenticationRequest.additionalMessage != null) {
                int i1 = ((i ^ 0x29) + ((i & 0x29) << 1)) % 128;
                sequence = i1;
                int i2 = ((i1 | 0x3e) << 1) - (i1 ^ 0x3e);
                int i3 = ~i2 + (i2 << 1);
                step = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!additionalMessage.equals(authenticationRequest.additionalMessage)) {
            int currentStep = step;
            int i = currentStep & 0x7d;
            sequence = b_2.B((currentStep ^ 0x7d | i) << 1, ~-((currentStep | 0x7d) & ~i), 1, 128);
            return false;
        }
        String enrollCode = this.enrollCode;
        if (enrollCode == null) {
            int currentStep = step;
            int i = (currentStep & 0x3b) + (currentStep | 0x3b);
            int i1 = i % 128;
            sequence = i1;
            if (i % 2 != 0) {
                throw null;
            }
            if (authenticationRequest.enrollCode != null) {
                i1 += 83;
                int i2 = i1 % 128;
                step = i2;
                int i3 = (i2 & 0x31) + (i2 | 0x31);
                sequence = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 79 / 0;
                }
                return false;
            }
        } else if (!enrollCode.equals(authenticationRequest.enrollCode)) {
            int currentStep = step;
            int i = (currentStep ^ 0x22) + ((currentStep & 0x22) << 1);
            int i1 = ~i + (i << 1);
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                z = false;
            }
            currentStep += 61;
            sequence = currentStep % 128;
            if (currentStep % 2 != 0) {
                throw null;
            }
            return z;
        }
        // List.equals compares element by element in order, so two lists that hold the same
        // FormField objects in a different order are not equal here.
        List<FormField> list = this.fields;
        if (list == null) {
            int latestSequence = sequence;
            step = ((latestSequence & 0x2f) + (latestSequence | 0x2f)) % 128;
            if (authenticationRequest.fields != null) {
                int i = latestSequence & 0xf;
                int i1 = latestSequence ^ 0xf | i;
                int i2 = ((i & i1) + (i | i1)) % 128;
                step = i2;
                int i3 = (i2 ^ 0x1c) + ((i2 & 0x1c) << 1);
                sequence = (~i3 + (i3 << 1)) % 128;
                return false;
            }
        } else if (!list.equals(authenticationRequest.fields)) {
            step = (sequence + 25) % 128;
            return false;
        }
        // methods is included even though no getter exposes it, so two requests that differ only
        // in their method lists compare unequal.
        List<FragmentMonitor> methods = this.methods;
        if (methods == null) {
            int latestSequence = sequence;
            step = ((latestSequence ^ 9) + ((latestSequence & 9) << 1)) % 128;
            if (authenticationRequest.methods != null) {
                int i = latestSequence | 0x47;
                int i1 = b_2.B(i << 1, ~-(i & ~(latestSequence & 0x47)), 1, 128);
                step = i1;
                int i2 = i1 & 0x3d;
                int i3 = (i1 ^ 0x3d | i2) << 1;
                int i4 = -((i1 | 0x3d) & ~i2);
                sequence = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                return false;
            }
        } else if (!methods.equals(authenticationRequest.methods)) {
            int i = (step + 85) % 128;
            sequence = i;
            step = b_2.B(i & 0x3b, ~(i | 0x3b), 1, 128);
            return false;
        }
        String notificationAuthCode = this.notificationAuthCode;
        if (notificationAuthCode == null) {
            int i = step + 3;
            int i1 = i % 128;
            sequence = i1;
            if (i % 2 != 0) {
                throw null;
            }
            if (authenticationRequest.notificationAuthCode != null) {
                int i2 = i1 & 0x51;
                int i3 = -(-(i1 ^ 0x51 | i2));
                step = ((i2 & i3) + (i2 | i3)) % 128;
                return false;
            }
        } else if (!notificationAuthCode.equals(authenticationRequest.notificationAuthCode)) {
            int currentStep = step;
            int i = currentStep ^ 0x33;
            int i1 = (currentStep & 0x33 | i) << 1;
            int i2 = -i;
            int i3 = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
            sequence = i3;
            int i4 = i3 & 0x29;
            int i5 = -(-(i3 ^ 0x29 | i4));
            step = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
            return false;
        }
        // The primitive notificationId is compared directly after the auth code and before
        // processId.
        if (this.notificationId != authenticationRequest.notificationId) {
            int latestSequence = sequence;
            int i = latestSequence & 0x5d;
            int i1 = b_2.B(i, ~(latestSequence ^ 0x5d | i), 1, 128);
            step = i1;
            int i2 = ((i1 | 0x6a) << 1) - (i1 ^ 0x6a) - 1;
            sequence = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return false;
        }
        String processId = this.processId;
        if (processId == null) {
            int currentStep = step;
            int i = currentStep & 0x47;
            int i1 = (currentStep ^ 0x47 | i) << 1;
            int i2 = -((currentStep | 0x47) & ~i);
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            sequence = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            if (authenticationRequest.processId != null) {
                int identityHashCode = System.identityHashCode(this);
                int i4 = ~identityHashCode;
                int i5 = 0x90019af1 & i4 | 0x6ffe650e & identityHashCode;
                int i6 = 0x90019af1 & identityHashCode;
                int i7 = (~(i5 & i6 | i5 ^ i6) | 0x4c0a240a) * 336 + 1707109921;
                int i8 = i4 & 0xdc0b2efb | identityHashCode & 0x23f4d104;
                int i9 = 0xdc0b2efb & identityHashCode;
                int i10 = i8 & i9 | i8 ^ i9;
                int i11 = (i10 | ~i10) & ~i10;
                int i12 = -(-((i11 & 0x9000 | 0x9000 ^ i11) * -168));
                int i13 = i7 ^ i12;
                int i14 = (i12 & i7) << 1;
                int i15 = (i13 & i14) + (i14 | i13);
                int i16 = ~identityHashCode;
                int i17 = i16 & 0x23f4d104 | ~i16 & 0xdc0b2efb;
                int i18 = i16 & 0xdc0b2efb;
                int i19 = ~(i18 & i17 | i17 ^ i18);
                int i20 = -(-((i19 & 0x90019af1 | 0x90019af1 ^ i19) * 168));
                int i21 = i15 & i20;
                int i22 = (i20 | i15) & ~i21;
                int i23 = -(-(i21 << 1));
                int i24 = (i22 ^ i23) + ((i22 & i23) << 1);
                int identityHashCode1 = System.identityHashCode(this);
                int i25 = ~identityHashCode1;
                int i26 = 0x623f67e2 & i25;
                int i27 = (0x623f67e2 | i25) & ~i26;
                int i28 = ~(i27 & i26 | i27 ^ i26);
                int i29 = 0x89009014 & i28;
                int i30 = (i28 | 0x89009014) & ~i29 | i29;
                int i31 = ~identityHashCode1;
                int i32 = ~(~i31 & 0x74ec2c09 | i31 & 0x8b13d3f6 | 0x74ec2c09 & i31);
                int i33 = i30 & i32 | i30 ^ i32;
                int i34 = 0x9fd3dbff & identityHashCode1;
                int i35 = ~i34 & (0x9fd3dbff | identityHashCode1);
                int i36 = i34 & i35 | i35 ^ i34;
                int i37 = (i36 | ~i36) & ~i36;
                int i38 = i33 & i37;
                int i39 = (i33 | i37) & ~i38;
                int i40 = -(-((i39 & i38 | i39 ^ i38) * -84));
                int i41 = 0x8e87e24f & i40;
                int i42 = i41 + (i40 ^ 0x8e87e24f | i41);
                int i43 = 0x74ec2c09 & identityHashCode1;
                int i44 = (0x74ec2c09 | identityHashCode1) & ~i43;
                int i45 = ~(i43 & i44 | i44 ^ i43);
                int i46 = i45 & 0x9dc0981d | 0x9dc0981d ^ i45;
                int i47 = i31 ^ 0x8b13d3f6 | i31 & 0x8b13d3f6;
                int i48 = (i47 | ~i47) & ~i47;
                int i49 = i46 ^ i48;
                int i50 = i46 & i48;
                int i51 = -(-((i50 & i49 | i49 ^ i50) * -84));
                int i52 = (i42 ^ i51) + ((i51 & i42) << 1);
                int i53 = (identityHashCode1 | i31) & i25;
                int i54 = i53 ^ 0x8b13d3f6;
                int i55 = i53 & 0x8b13d3f6;
                int i56 = i55 & i54 | i54 ^ i55;
                int i57 = (i56 | ~i56) & ~i56;
                int i58 = (i57 & 0x602c2400 | (i57 & 0x9fd3dbff | ~i57 & 0x602c2400)) * 84;
                int i59 = i52 ^ i58;
                int i60 = (i58 & i52 | i59) << 1;
                int i61 = -i59;
                if (i24 <= ((i60 | i61) << 1) - (i60 ^ i61)) {
                    int i62 = 51 / 0;
                }
                return false;
            }
        } else if (!processId.equals(authenticationRequest.processId)) {
            int currentStep = step;
            int i = currentStep & 0x11;
            sequence = (i + (currentStep ^ 0x11 | i)) % 128;
            return false;
        }
        String registerNumber = this.registerNumber;
        if (registerNumber == null) {
            int currentStep = step;
            int i = currentStep & 0x31;
            sequence = (i + (currentStep ^ 0x31 | i)) % 128;
            if (authenticationRequest.registerNumber != null) {
                int i1 = currentStep & 0x1b;
                int i2 = (~i1 & (currentStep | 0x1b)) + (i1 << 1);
                sequence = i2 % 128;
                boolean z2 = i2 % 2 != 0 ? true : z1;
                sequence = ((currentStep & ~0x7d | ~currentStep & 0x7d) + ((currentStep & 0x7d) << 1)) % 128;
                return z2;
            }
        } else if (!registerNumber.equals(authenticationRequest.registerNumber)) {
            int latestSequence = sequence;
            int i = ((latestSequence | 0x58) << 1) - (latestSequence ^ 0x58) - 1;
            step = i % 128;
            if (i % 2 == 0) {
                int i1 = 27 / 0;
            }
            return false;
        }
        // Reached only when every compared field matched; sequence is updated once more and the
        // method reports equality.
        int currentStep = step;
        int i = currentStep & 0x57;
        sequence = b_2.B((currentStep | 0x57) & ~i, ~(i << 1), 1, 128);
        return true;
    }

    /**
     * Builds the hash like the usual result*31 + fieldHash chain over the superclass hash and the
     * eight fields, in the order additionalMessage, enrollCode, fields, methods,
     * notificationAuthCode, notificationId, processId and registerNumber. The parity of step + 33
     * chooses between super.hashCode()*31 and super.hashCode()>>9 as the seed. Long stretches of
     * bit arithmetic mix in System.identityHashCode, but where they were traced term by term the
     * identity hash cancels out.
     */
    @Override
    public int hashCode() {
        int currentStep = step;
        int i = currentStep & 0x21;
        int i1 = currentStep | 0x21;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // i4 holds the registerNumber hash and stays 0 when that field is null, so the final
        // addition adds nothing for it.
        int i4 = 0;
        int i5;
        int hashCode;
        base: {
            if (i3 != 0) {
                i5 = super.hashCode() >> 9;
                if (additionalMessage != null) {
                    hashCode = additionalMessage.hashCode();
                    step = (sequence + 31) % 128;
                    break base;
                }
            } else {
                i5 = super.hashCode() * 31;
                if (additionalMessage != null) {
                    hashCode = additionalMessage.hashCode();
                    step = (sequence + 31) % 128;
                    break base;
                }
            }
            int currentSequence = sequence;
            int i6 = currentSequence & 0x19;
            int i7 = ((currentSequence ^ 0x19 | i6) << 1) - ~-((currentSequence | 0x19) & ~i6) - 1;
            step = i7 % 128;
            hashCode = (i7 % 2 == 0 ? 0 : 1) ^ 1;
        }
        int identityHashCode = System.identityHashCode(this);
        int i6 = hashCode * -244;
        int i7 = -(-(i5 * 246));
        int i8 = i6 & i7;
        int i9 = i6 | i7;
        int i10 = (i8 & i9) + (i9 | i8);
        int i11 = ~i5 | i5;
        int i12 = ~i5 & i11;
        int i13 = ~identityHashCode;
        int i14 = i12 & i13 | (~i13 & i12 | ~i12 & i13);
        int i15 = (i14 | ~i14) & ~i14;
        int i16 = ~i5;
        int i17 = i16 ^ hashCode;
        int i18 = i16 & hashCode;
        int i19 = ~(i17 & i18 | i17 ^ i18);
        int i20 = i15 & i19;
        int i21 = (i15 | i19) & ~i20;
        int i22 = (i21 & i20 | i21 ^ i20) * -245;
        int i23 = i10 & i22;
        int i24 = i23 - ~-(-(i22 ^ i10 | i23)) - 1;
        int i25 = ~(i16 ^ identityHashCode | i16 & identityHashCode) * -245;
        int i26 = (i24 ^ i25) - ~-(-((i25 & i24) << 1)) - 1;
        int i27 = i16 & i11;
        int i28 = ~(i27 & identityHashCode | i27 ^ identityHashCode);
        int i29 = (i28 & hashCode | hashCode ^ i28) * 245;
        int i30 = (~i29 & i26 | ~i26 & i29) - ~((i29 & i26) << 1) - 1;
        // i31 is the running total times 31, the usual step before the next field's hash is added.
        int i31 = i30 * 31;
        String enrollCode = this.enrollCode;
        int i32;
        if (enrollCode == null) {
            step = (sequence + 121) % 128;
            i32 = 0;
        } else {
            i32 = enrollCode.hashCode();
            step = (sequence + 115) % 128;
        }
        int identityHashCode1 = System.identityHashCode(this);
        // The enrollCode hash i32 enters here; i35 reduces to 989·i32 − 30597·i30, where 30597 =
        // 31·987, and the following terms fold the remaining parts of i31 and i32 together with
        // the identity hash.
        int i33 = i32 * 989;
        int i34 = -~-(-(i30 * -30597));
        int i35 = (i33 ^ i34) + ((i34 & i33) << 1) - 1;
        int i36 = ~i31;
        int i37 = ~i31;
        int i38 = (i37 | i31) & i36;
        int i39 = ~identityHashCode1;
        int i40 = i38 & i39 | i38 ^ i39;
        int i41 = ~(i40 & i32 | i40 ^ i32);
        int i42 = ~i32;
        int i43 = i37 & i32 | i31 & i42;
        int i44 = i32 & i31;
        int i45 = i43 & i44 | i43 ^ i44;
        int i46 = i45 & identityHashCode1 | i45 ^ identityHashCode1;
        int i47 = (i46 | ~i46) & ~i46;
        int i48 = ~i47 & i41 | ~i41 & i47;
        int i49 = i47 & i41;
        int i50 = (i49 & i48 | i48 ^ i49) * 988;
        int i51 = i35 & i50;
        int i52 = ((i50 | i35) & ~i51) + (i51 << 1);
        int i53 = ~i36 & i32 | i36 & i42;
        int i54 = i32 & i36;
        int i55 = (i53 & i54 | i53 ^ i54) * -988;
        int i56 = (i52 ^ i55 | i52 & i55) << 1;
        int i57 = -(~i52 & i55 | ~i55 & i52);
        int i58 = ((i56 | i57) << 1) - (i57 ^ i56);
        int i59 = ~(i42 ^ i36 | i42 & i36);
        int i60 = ~(i36 | identityHashCode1);
        int i61 = i59 ^ i60;
        int i62 = i60 & i59;
        int i63 = i62 & i61 | i61 ^ i62;
        int i64 = i39 ^ i32;
        int i65 = i32 & i39;
        int i66 = i65 & i64 | i64 ^ i65;
        int i67 = ~(i31 & i66 | i66 ^ i31);
        int i68 = i63 & i67;
        int i69 = (i67 | i63) & ~i68;
        int i70 = -(-((i69 & i68 | i69 ^ i68) * 988));
        int i71 = i58 & i70;
        // i71 + ((i70 ^ i58) | i71) is (i58 & i70) + (i58 | i70), which equals i58 + i70; that sum
        // times 31 is the total before the field list is added.
        int i72 = (i71 + (i70 ^ i58 | i71)) * 31;
        List<FormField> list = this.fields;
        int i73;
        if (list == null) {
            int latestStep = step;
            int i74 = (latestStep & 0x35) + (latestStep | 0x35);
            sequence = i74 % 128;
            if (i74 % 2 != 0) {
                i73 = 1;
            } else {
                i73 = 0;
            }
        } else {
            // List.hashCode depends on element order, which matches the order-sensitive
            // List.equals used in equals.
            i73 = list.hashCode();
            int currentSequence = sequence;
            step = ((currentSequence & 0x6d) + (currentSequence | 0x6d)) % 128;
        }
        // i76 = (i72 + i73) * 31 because (a & b) + (a | b) = a + b; for example i72 = 62 and i73 =
        // 5 give 4 + 63 = 67, and 67 × 31 = 2077.
        int i74 = i72 & i73;
        int i75 = i73 ^ i72 | i74;
        int i76 = ((i74 ^ i75) + ((i75 & i74) << 1)) * 31;
        List<FragmentMonitor> methods = this.methods;
        int i77;
        if (methods == null) {
            int latestStep = step;
            int i78 = latestStep & 0x5d;
            sequence = b_2.B(i78, ~-(-(latestStep ^ 0x5d | i78)), 1, 128);
            i77 = 0;
        } else {
            i77 = methods.hashCode();
            int currentSequence = sequence;
            int i78 = (currentSequence ^ 0x53 | currentSequence & 0x53) << 1;
            int i79 = -(~currentSequence & 0x53 | currentSequence & ~0x53);
            step = ((i78 & i79) + (i79 | i78)) % 128;
        }
        // XOR plus twice AND adds the methods hash, which is 0 for a null list, to i76.
        int i78 = (i76 ^ i77) + ((i77 & i76) << 1);
        int i79 = i78 * 31;
        String notificationAuthCode = this.notificationAuthCode;
        int i80;
        if (notificationAuthCode == null) {
            int currentSequence = sequence;
            step = b_2.D(currentSequence & 0x36, currentSequence | 0x36, -1, 128);
            i80 = 0;
        } else {
            i80 = notificationAuthCode.hashCode();
            int latestStep = step;
            int i81 = latestStep & 0x53;
            sequence = b_2.B((latestStep ^ 0x53 | i81) << 1, ~-((latestStep | 0x53) & ~i81), 1, 128);
        }
        int identityHashCode2 = System.identityHashCode(this);
        int i81 = i80 * -167;
        int i82 = -(-(i78 * -5177));
        int i83 = (i81 & i82) + (i82 | i81);
        int i84 = ~i80;
        int i85 = ~i79;
        int i86 = ~i85 & i84 | ~i84 & i85;
        int i87 = i84 & i85;
        int i88 = ~(i87 & i86 | i86 ^ i87);
        int i89 = ~i79;
        int i90 = ~identityHashCode2;
        int i91 = ~identityHashCode2 & (i90 | identityHashCode2);
        int i92 = ~i91 & i89 | ~i89 & i91;
        int i93 = i91 & i89;
        int i94 = ~(i93 & i92 | i92 ^ i93);
        int i95 = ~i94 & i88 | ~i88 & i94;
        int i96 = i88 & i94;
        int i97 = (i96 & i95 | i95 ^ i96) * 168;
        int i98 = i83 & i97;
        int i99 = -(-(i97 | i83));
        int i100 = ~i80;
        int i101 = ~i85 & i100 | ~i100 & i85;
        int i102 = i100 & i85;
        int i103 = i101 & i102 | i101 ^ i102;
        int i104 = i103 & identityHashCode2;
        int i105 = (i103 | identityHashCode2) & ~i104;
        int i106 = ~(i105 & i104 | i105 ^ i104) * 168 + (((i98 | i99) << 1) - (i99 ^ i98));
        int i107 = i100 & i90;
        int i108 = ~i107 & (i100 | i90);
        int i109 = i100 & i79;
        int i110 = (i100 | i79) & ~i109;
        int i111 = ~(i110 & i109 | i110 ^ i109) | ~(i107 & i108 | i108 ^ i107);
        int i112 = (i79 | i85) & i89;
        int i113 = i112 ^ i80;
        int i114 = i112 & i80;
        int i115 = i114 & i113 | i113 ^ i114;
        int i116 = ~(i115 & identityHashCode2 | (i115 & i90 | ~i115 & identityHashCode2));
        int i117 = i111 ^ i116;
        int i118 = i116 & i111;
        int i119 = (i118 & i117 | i117 ^ i118) * 168;
        int i120 = (i106 & i119) + (i119 | i106);
        int i121 = i120 * 31;
        long id = this.notificationId;
        // Folds the 64-bit notificationId into 32 bits by XORing its high half into its low half;
        // for id 0x100000002 this gives 2 ^ 1 = 3.
        int i122 = (int) (id ^ id >>> 32);
        int identityHashCode3 = System.identityHashCode(this);
        int i123 = i122 * -1975;
        int i124 = -~(i120 * 30659);
        int i125 = (i123 & i124) + (i124 | i123) - 1;
        int i126 = ~i122;
        int i127 = ~i122 & (i126 | i122);
        int i128 = i127 & i121;
        int i129 = ~((i127 | i121) & ~i128 | i128);
        int i130 = identityHashCode3 & i129;
        int i131 = (i129 | identityHashCode3) & ~i130;
        int i132 = -(-((i131 & i130 | i131 ^ i130) * 988));
        int i133 = i125 & i132;
        int i134 = i133 + (i132 ^ i125 | i133);
        int i135 = ~i121;
        int i136 = ~i121 & (i135 | i121);
        int i137 = i136 & i122;
        int i138 = (i136 | i122) & ~i137;
        int i139 = ~(i138 & i137 | i138 ^ i137);
        int i140 = ~identityHashCode3;
        int i141 = ~identityHashCode3;
        int i142 = i141 | identityHashCode3;
        int i143 = ~(i122 | i140 & i142);
        int i144 = ~i143 & i139 | ~i139 & i143;
        int i145 = i139 & i143;
        int i146 = (i145 & i144 | i144 ^ i145) * -1976;
        int i147 = i134 & i146;
        int i148 = (i146 | i134) & ~i147;
        int i149 = i147 << 1;
        int i150 = (i148 ^ i149) + ((i148 & i149) << 1);
        int i151 = i126 & i135 | ~i126 & i121;
        int i152 = i126 & i121;
        int i153 = ~(i151 & i152 | i151 ^ i152);
        int i154 = i135 & i141 | ~i135 & identityHashCode3;
        int i155 = i135 & identityHashCode3;
        int i156 = i154 & i155 | i154 ^ i155;
        int i157 = (i156 | ~i156) & ~i156;
        int i158 = i153 ^ i157;
        int i159 = i153 & i157;
        int i160 = i159 & i158 | i158 ^ i159;
        int i161 = ~(i121 | i140 & i142);
        int i162 = i160 ^ i161;
        int i163 = i161 & i160;
        int i164 = -(-((i163 & i162 | i162 ^ i163) * 988));
        int i165 = i150 & i164;
        int i166 = (((i150 ^ i164 | i165) << 1) - ((i164 | i150) & ~i165)) * 31;
        String processId = this.processId;
        int i167;
        if (processId == null) {
            int latestStep = step;
            int i168 = latestStep & 0x53;
            int i169 = ((latestStep ^ 0x53 | i168) << 1) - ((latestStep | 0x53) & ~i168);
            sequence = i169 % 128;
            if (i169 % 2 != 0) {
                i167 = 1;
            } else {
                i167 = 0;
            }
        } else {
            i167 = processId.hashCode();
            int latestStep = step;
            sequence = b_2.B((latestStep | 0x73) << 1, ~-(latestStep ^ 0x73), 1, 128);
        }
        // XOR plus twice AND is addition, so i168 = (i167 + i166) * 31 folds in the processId
        // hash.
        int i168 = ((~i167 & i166 | ~i166 & i167) + ((i167 & i166) << 1)) * 31;
        String registerNumber = this.registerNumber;
        if (registerNumber == null) {
            int latestStep = step;
            int i169 = latestStep & 0x65;
            int i170 = (((latestStep ^ 0x65 | i169) << 1) - ((latestStep | 0x65) & ~i169)) % 128;
            sequence = i170;
            int i171 = (i170 ^ 1 | i170 & 1) << 1;
            int i172 = -(~i170 & 1 | i170 & ~1);
            step = ((i171 ^ i172) + ((i171 & i172) << 1)) % 128;
        } else {
            i4 = registerNumber.hashCode();
            int latestStep = step;
            int i169 = latestStep & 0x4b;
            int i170 = (latestStep | 0x4b) & ~i169;
            int i171 = -(-(i169 << 1));
            sequence = ((i170 ^ i171) + ((i170 & i171) << 1)) % 128;
        }
        // Adds the registerNumber hash, or the 0 kept in i4 when that field is null, as the last
        // term of the chain.
        int i169 = i168 + i4;
        int latestStep = step;
        // Reduces to step + 106, then to twice that minus one, stored modulo 128 in sequence; the
        // parity of i171 is tested before i169 is returned.
        int i170 = ((latestStep | 0x6a) << 1) - (latestStep ^ 0x6a);
        int i171 = ~i170 + (i170 << 1);
        sequence = i171 % 128;
        if (i171 % 2 != 0) {
            throw null;
        }
        return i169;
    }
}
