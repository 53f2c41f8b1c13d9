/*
 * Holds a tokenization notification for JSON mapping on top of HstJsonObject, with four final
 * String ids: vNotificationID, deviceID, clientAppID and clientWalletAccountID. Each getter passes
 * the instance and two int keys to dispatch, whose selector picks one private static reader. Each
 * reader returns its field and steps stateMin and stateValue, two static counters shared by every
 * instance and thread.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;

@br.com.bravodex.json.annotations.HstJsonObject
public class TokenizationNotification extends HstJsonObject {
    /**
     * stateMin starts at 0 and stateValue at 1. Each reader updates one or both, always reduced
     * mod 128.
     */
    private static int stateMin;
    private static final long serialVersionUID = -1309820951520256068L;
    private static int stateValue = 1;
    @HstJsonField("vNotificationID")
    private final String vNotificationID;
    @HstJsonField("deviceID")
    private final String deviceID;
    @HstJsonField("clientAppID")
    private final String clientAppID;
    @HstJsonField("clientWalletAccountID")
    private final String clientWalletAccountID;

    /**
     * Leaves all four ids null. The superclass no-argument constructor runs implicitly.
     */
    public TokenizationNotification() {
        vNotificationID = null;
        deviceID = null;
        clientAppID = null;
        clientWalletAccountID = null;
    }

    /**
     * The keys sum to 2, which selects readClientAppId.
     */
    public final String getClientAppId() {
        return (String) dispatch(new Object[]{this}, -857504754, 857504756, System.identityHashCode(this));
    }

    /**
     * The keys sum to 0. That matches none of 1, 2 or 3, so the call ends in
     * readClientWalletAccountId.
     */
    public final String getClientWalletAccountId() {
        return (String) dispatch(new Object[]{this}, 1047107810, -1047107810, System.identityHashCode(this));
    }

    /**
     * The keys sum to 3, which selects readDeviceId.
     */
    public final String getDeviceId() {
        return (String) dispatch(new Object[]{this}, 1044752903, -1044752900, System.identityHashCode(this));
    }

    /**
     * The keys sum to 1, which selects readVNotificationId.
     */
    public final String getVNotificationId() {
        return (String) dispatch(new Object[]{this}, -230367245, 230367246, System.identityHashCode(this));
    }

    /**
     * Forwards to the seven-argument constructor with all four ids null.
     */
    public TokenizationNotification(long number, int code, String text) {
        this(number, code, text, (String) null, (String) null, (String) null, (String) null);
    }

    /**
     * Stores the four ids as given, with no null checks.
     */
    public TokenizationNotification(long number, int code, String text, String vNotificationID, String deviceID,
            String clientAppID, String clientWalletAccountID) {
        super(number, code, text);
        this.vNotificationID = vNotificationID;
        this.deviceID = deviceID;
        this.clientAppID = clientAppID;
        this.clientWalletAccountID = clientWalletAccountID;
    }

    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // The ×184 groups are first | second and the majority of first, second and hash. The ×−184
        // group is hash & (first ^ second). Majority minus that term leaves first & second, and
        // (first | second) + (first & second) = first + second.
        int notFirst = ~first;
        int notHash = ~hash;
        int nandFirstHash = notFirst | notHash;
        int notSecond = ~second;
        int nandSecondHash = notHash | notSecond;
        // Evaluates to first + second; the hash cancels out.
        int selector = (first | second) * 184
                + ((~nandSecondHash | (~(notFirst | notSecond) | ~nandFirstHash)) * 184
                        + ((~(nandFirstHash | second) | ~(nandSecondHash | first)) * -184
                                + (second * -183 + first * -183)));
        // Any selector other than 1, 2 or 3 reads clientWalletAccountID, including 0 and any other
        // sum a new getter's keys might give.
        return selector != 1
                ? selector != 2
                        ? selector != 3 ? readClientWalletAccountId(args) : readDeviceId(args)
                        : readClientAppId(args)
                : readVNotificationId(args);
    }

    /**
     * Casts args[0] to this class, so the array's first slot must hold an instance.
     */
    private static Object readDeviceId(Object[] args) {
        TokenizationNotification notification = (TokenizationNotification) args[0];
        int value = stateValue;
        // 2·(v | 0x44) − (v ^ 0x44) is v + 0x44, and the −1 gives v + 67. From the starting
        // stateValue 1, next is 68, stateMin becomes 68, and the even value lets deviceID be
        // returned.
        int next = ((value | 0x44) << 1) - (value ^ 0x44) - 1;
        stateMin = next % 128;
        int parity = next % 2;
        String deviceID = notification.deviceID;
        if (parity != 0) {
            int trap = 23 / 0;
        }
        return deviceID;
    }

    private static Object readClientAppId(Object[] args) {
        TokenizationNotification notification = (TokenizationNotification) args[0];
        int value = stateValue;
        // Works out to stateValue + 0x6f. From 1 that gives 112, stored in stateMin.
        int next = ((value ^ 0x6f) + ((value & 0x6f) << 1)) % 128;
        stateMin = next;
        String clientAppID = notification.clientAppID;
        // following is next + 0x79. Continuing the trace, 112 + 121 = 233 leaves stateValue at
        // 105, and the odd value lets clientAppID be returned.
        int following = (next ^ 0x79) + ((next & 0x79) << 1);
        stateValue = following % 128;
        if (following % 2 == 0) {
            throw null;
        }
        return clientAppID;
    }

    private static Object readVNotificationId(Object[] args) {
        TokenizationNotification notification = (TokenizationNotification) args[0];
        int min = stateMin;
        int common = min & 0x23;
        int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((min ^ 0x23 | common) << 1,
                ~-((min | 0x23) & ~common), 1, 128);
        stateValue = next;
        String vNotificationID = notification.vNotificationID;
        // (n ^ 4) + ((n & 4) << 1) is n + 4, so following is next + 3. Only an even result returns
        // the field.
        int following = (next ^ 4) + ((next & 4) << 1) - 1;
        stateMin = following % 128;
        if (following % 2 != 0) {
            throw null;
        }
        return vNotificationID;
    }

    private static Object readClientWalletAccountId(Object[] args) {
        TokenizationNotification notification = (TokenizationNotification) args[0];
        int min = stateMin;
        int common = min & 0x47;
        // diff + carry rebuilds stateMin + 0x47 through 2·(d | c) − (d ^ c). With stateMin 0,
        // stateValue becomes 71.
        int diff = (min | 0x47) & ~common;
        int carry = common << 1;
        stateValue = (((diff | carry) << 1) - (diff ^ carry)) % 128;
        String clientWalletAccountID = notification.clientWalletAccountID;
        // Integrity check built from the identity hash; both sides are derived from the same value.
        int hash = System.identityHashCode(notification);
        int t3 = 0xb7de9278 ^ hash | 0xb7de9278 & hash;
        int t4 = (t3 | ~t3) & ~t3;
        int t5 = -(-((t4 & 0x97d36e50 | (~t4 & 0x97d36e50 | t4 & 0x682c91af)) * -318));
        int t6 = 0xe2771586 & t5;
        int t7 = t5 ^ 0xe2771586 | t6;
        int t8 = ((t6 | t7) << 1) - (t7 ^ t6);
        int t9 = 0x97d36e50 ^ hash | 0x97d36e50 & hash;
        int t10 = (t9 | ~t9) & ~t9;
        int notHash = ~hash;
        int t12 = ~hash & (notHash | hash);
        int t13 = 0xb7de9278 & t12 | ~t12 & 0x48216d87 | t12 & 0x48216d87;
        int t14 = t13 & 0x682c91af;
        int t15 = ~((t13 | 0x682c91af) & ~t14 | t14);
        int t16 = t10 ^ t15;
        int t17 = t15 & t10;
        int t18 = -(-((t17 & t16 | t16 ^ t17) * 318));
        int t19 = (~t18 & t8 | ~t8 & t18) - ~((t18 & t8) << 1) - 1;
        int t20 = ~notHash & 0x97d36e50 | notHash & 0x682c91af;
        int t21 = 0x97d36e50 & notHash;
        int t22 = t20 & t21 | t20 ^ t21;
        int t23 = t22 & 0x48216d87;
        int t24 = (t22 | 0x48216d87) & ~t23;
        int t25 = t24 & t23 | t24 ^ t23;
        int t26 = (t25 | ~t25) & ~t25;
        int t27 = 0x682dfdaf & notHash | 0x97d20250 & hash;
        int t28 = hash & 0x682dfdaf;
        int t29 = ~(t28 & t27 | t27 ^ t28);
        int t30 = t26 ^ t29;
        int t31 = t29 & t26;
        int left = t19 - ~-~((t31 & t30 | t30 ^ t31) * 318) - 2;
        int hash2 = System.identityHashCode(notification);
        int notHash2 = ~hash2;
        int t34 = ~hash2 & (notHash2 | hash2);
        int t35 = ~t34 & 0xd5c5423e | 0x2a3abdc1 & t34;
        int t36 = t34 & 0xd5c5423e;
        int t37 = ~(t36 & t35 | t35 ^ t36);
        int t38 = -~((t37 & 0x8ac7ed06 | (~t37 & 0x8ac7ed06 | 0x753812f9 & t37)) * -235);
        int t39 = (0x43fc03f6 & t38) + (t38 | 0x43fc03f6) - 1;
        int t40 = 0xd5c5423e ^ hash2;
        int t41 = 0xd5c5423e & hash2;
        int t42 = t40 & t41 | t40 ^ t41;
        int t43 = (t42 | ~t42) & ~t42;
        int t44 = 0x8ac7ed06 & t43;
        int t45 = (t43 | 0x8ac7ed06) & ~t44;
        int t46 = (t45 & t44 | t45 ^ t44) * -470;
        int t47 = (t39 ^ t46 | t39 & t46) << 1;
        int t48 = -(t46 & ~t39 | ~t46 & t39);
        int t49 = (t47 ^ t48) + ((t48 & t47) << 1);
        int t50 = hash2 & 0xdfc7ef3e | (notHash2 & 0xdfc7ef3e | 0x203810c1 & hash2);
        int t51 = (t50 | ~t50) & ~t50;
        int t52 = ~t51 & 0x80c54006 | 0x7f3abff9 & t51;
        int t53 = t51 & 0x80c54006;
        int t54 = -(-((t53 & t52 | t52 ^ t53) * 235));
        int t55 = t49 ^ t54;
        int t56 = (t54 & t49 | t55) << 1;
        int t57 = -t55;
        // The value returned is the field read before the check. Neither side of this comparison
        // reads any field, so the field's value cannot change which branch runs.
        if (left > (t56 & t57) + (t56 | t57)) {
            throw null;
        }
        return clientWalletAccountID;
    }
}
