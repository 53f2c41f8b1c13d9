/*
 * Receives success and failure callbacks for a token key and turns each into a service-start
 * intent. The intent carries the key, a replenish success or fail action code and, when there is
 * one, a status text. Both public callbacks pack their arguments into an Object[] and call the
 * static dispatcher HstJsonField, whose selector equals the sum of its first two int arguments.
 * Selector 1 runs sendNotification, 2 runs the success path and any other value runs the failure
 * path; both of those paths re-enter the dispatcher with selector 1. The static fields payload and
 * HstJsonObject are counters rewritten on most paths, while min() and initDecodeData() fill the
 * tables that decodeString and decodeMethodName read to build the names used for reflective
 * lookups.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelvinex.cbp.sdk.facade.data.NotificationAction;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.lang.reflect.Method;
import java.util.Map;

public class getMessage extends access200 {
    /**
     * Byte table that decodeMethodName reads after its first output byte; initDecodeData() sets
     * it.
     */
    private static byte[] methodNameBytes = null;
    private static int decodeSeed = 0;
    /**
     * Seed that decodeString passes through a reflectively found int method to get the amount
     * subtracted from every output char.
     */
    private static int HstJsonField;
    /**
     * Selects the char-array path of decodeString, which runs only when the byte path is switched
     * off.
     */
    private static boolean useCharInput;
    /**
     * Char table that decodeString first maps char by char and then indexes to build its output;
     * set by min().
     */
    private static char[] message;
    /**
     * When true, decodeString builds its result from the byte argument and returns before reaching
     * the char or int paths.
     */
    private static boolean value;
    /**
     * Counter holding a sum taken modulo 128, rewritten by the static initializer and by most
     * dispatch paths.
     */
    private static int payload;
    private static int HstJsonObject;
    private static final String TAG;

    static {
        // Both decode tables are filled here, before TAG is set or any callback can reach
        // decodeString.
        initDecodeData();
        payload = 0;
        HstJsonObject = 1;
        min();
        TAG = getMessage.class.getName();
        int i = HstJsonObject;
        int i1 = (i | 0x3d) << 1;
        int i2 = -(~i & 0x3d | i & ~0x3d);
        // i1 is twice (i | 0x3d) and i2 is -(i ^ 0x3d), so the expression equals i1 + i2 = i +
        // 0x3d; with HstJsonObject = 1 that gives 62, so payload starts at 62.
        payload = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    }

    /**
     * Routes to the handler selected by the three key arguments.
     */
    public static Object HstJsonField(Object[] os, int i, int i1, int i2) {
        // The bitwise expression reduces to i5 = i + i1, so i2 never affects the choice: onFailure
        // passes -1631362859 and 1631362859 (sum 0, failure path), onSuccess passes -736725622 and
        // 736725624 (sum 2), and every notification call passes -1310712932 and 1310712933 (sum
        // 1).
        int i3 = ~i;
        int i4 = ~i2;
        int i5 = (~(i3 | i2) | ~(i1 | i4)) * 333
                + ((~(i3 | i4) | ~(i1 | i2)) * 333 + (i3 * -333 + (i1 * 334 + i * -665)));
        Object o;
        if (i5 != 1) {
            if (i5 != 2) {
                // Failure path expects [this, context, key, exception]; the exception's
                // getMessage() becomes the token status, and when it is null no status extra is
                // added.
                getMessage message = (getMessage) os[0];
                Context context = (Context) os[1];
                TokenKey key = (TokenKey) os[2];
                Throwable e = (Exception) os[3];
                int i6 = HstJsonObject;
                // i7 is HstJsonObject + 0x25; its value mod 128 goes to payload, and its parity
                // picks one of two branches that differ only in the boolean put in os1[1].
                int i7 = (i6 & ~0x25 | ~i6 & 0x25) + ((i6 & 0x25) << 1);
                payload = i7 % 128;
                if (i7 % 2 != 0) {
                    br.com.bravodex.vcs.components.AppLogger.log(TAG, "Starting onFailure");
                    Object[] os1 = new Object[4];
                    os1[0] = context;
                    String message1 = e.getMessage();
                    os1[1] = Boolean.TRUE;
                    os1[2] = key;
                    os1[3] = message1;
                    // Selector 1 routes the packed [context, flag, key, status] to
                    // sendNotification; the time value only fills the third argument, which the
                    // selector ignores.
                    HstJsonField(os1, -1310712932, 1310712933, (int) System.currentTimeMillis());
                } else {
                    br.com.bravodex.vcs.components.AppLogger.log(TAG, "Starting onFailure");
                    Object[] os1 = new Object[4];
                    os1[0] = context;
                    String message1 = e.getMessage();
                    os1[1] = Boolean.FALSE;
                    os1[2] = key;
                    os1[3] = message1;
                    HstJsonField(os1, -1310712932, 1310712933, (int) System.currentTimeMillis());
                }
                o = null;
            } else {
                o = onSuccess(os);
            }
        } else {
            o = sendNotification(os);
        }
        return o;
    }

    /**
     * Sets the decode inputs read by decodeString: the char table, the seed it converts into a
     * subtraction amount, and the two path flags.
     */
    public static void min() {
        message = new char[]{};
        HstJsonField = -1953703965;
        useCharInput = true;
        value = true;
    }

    /**
     * Packs this, the context, the key and the exception; the selector sum is 0, so the failure
     * branch logs and then re-enters the dispatcher with selector 1 to send the notification.
     */
    @Override
    public final void onFailure(Context context, TokenKey tokenKey, Exception exc) {
        HstJsonField(new Object[]{this, context, tokenKey, exc}, -1631362859, 1631362859, System.identityHashCode(this));
    }

    /**
     * Expects os as [Context, Boolean success, TokenKey, String status or null]; builds the
     * intent, makes it explicit with a package name obtained by reflection, starts the service and
     * returns null whenever it completes.
     */
    private static Object sendNotification(Object[] os) {
        try {
            Context context = (Context) os[0];
            // A null Boolean here fails on unboxing; the exception is caught by the outer handler
            // and rethrown unchanged.
            boolean success = (Boolean) os[1];
            TokenKey key = (TokenKey) os[2];
            String tokenStatus = (String) os[3];
            Intent intent = new Intent("com.pelvinex.cbp.action.VISA_SDK_NOTIFICATION");
            intent.putExtra("TOKEN_KEY", key);
            int code;
            // The flag only chooses between the replenish-success and replenish-fail codes; the
            // counter updates beside it do not touch the intent.
            if (success) {
                int i = HstJsonObject;
                // (i & 0x27) + (i | 0x27) equals i + 0x27, so payload becomes (HstJsonObject + 39)
                // mod 128, which is 40 when HstJsonObject is 1; the next update overwrites it with
                // (HstJsonObject + 23) mod 128.
                payload = ((i & 0x27) + (i | 0x27)) % 128;
                code = NotificationAction.ACTION_REPLENISH_SUCCESS.getCode();
                int i1 = HstJsonObject;
                payload = ((i1 & 0x17) + (i1 | 0x17)) % 128;
            } else {
                code = NotificationAction.ACTION_REPLENISH_FAIL.getCode();
                System.currentTimeMillis();
                System.currentTimeMillis();
            }
            intent.putExtra("com.pelvinex.cbp.action.VISA_SDK_NOTIFICATION_ACTION", code);
            // A null status, as the success path sends, leaves the TOKEN_STATUS extra unset.
            if (tokenStatus != null) {
                int i = HstJsonObject;
                int i1 = (i & 0x23) + (i | 0x23);
                payload = i1 % 128;
                if (i1 % 2 != 0) {
                    intent.putExtra("TOKEN_STATUS", tokenStatus);
                    throw null;
                }
                intent.putExtra("TOKEN_STATUS", tokenStatus);
            }
            int i = HstJsonObject;
            int i1 = i & 0x4d;
            payload = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i1, ~-(-(i ^ 0x4d | i1)), 1, 128);
            String packageName;
            // Resolves the target package through a reflectively looked-up method on the context.
            try {
                // View.resolveSize(0, 0) returns 0, because a zero measure spec is UNSPECIFIED and
                // yields the given size; the chain below combines it with the current time into
                // the index handed to decodeString.
                int resolveSize = View.resolveSize(0, 0);
                int i2 = (int) System.currentTimeMillis();
                int i3 = resolveSize * 193;
                int i4 = i3 & 0x5fbf;
                int i5 = (i3 | 0x5fbf) & ~i4;
                int i6 = -(-(i4 << 1));
                int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
                int i8 = ~i2;
                int i9 = ~i2 & (i8 | i2);
                int i10 = ~resolveSize;
                int i11 = i10 & 0x7f;
                int i12 = ~i11 & (i10 | 0x7f);
                int i13 = i11 & i12 | i12 ^ i11;
                int i14 = (i13 | ~i13) & ~i13;
                int i15 = i9 ^ i14;
                int i16 = i9 & i14;
                int i17 = -(-((i16 & i15 | i15 ^ i16) * -192));
                int i18 = (i7 ^ i17) + ((i17 & i7) << 1);
                int i19 = ~resolveSize;
                int i20 = i19 & ~0x7f | i19 ^ 0xffffff80;
                int i21 = (i20 | ~i20) & ~i20;
                int i22 = i8 & ~0x7f | 0xffffff80 ^ i8;
                int i23 = (i22 | ~i22) & ~i22;
                int i24 = ~i23 & i21 | ~i21 & i23;
                int i25 = i21 & i23;
                int i26 = (i25 & i24 | i24 ^ i25) * -384;
                int i27 = i18 ^ i26;
                int i28 = -(-((i26 & i18) << 1));
                int i29 = (i27 & i28) + (i28 | i27);
                int i30 = ~(~resolveSize & (i10 | resolveSize) | 0xffffff80 | i2);
                int i31 = ~i2;
                int i32 = ~0x7f & i31;
                int i33 = (i31 | 0xffffff80) & ~i32;
                int i34 = i33 & i32 | i33 ^ i32;
                int i35 = ~(i34 & resolveSize | i34 ^ resolveSize);
                int i36 = i30 & i35 | (~i35 & i30 | ~i30 & i35);
                int i37 = resolveSize ^ 0x7f;
                int i38 = resolveSize & 0x7f;
                int i39 = i38 & i37 | i37 ^ i38;
                int i40 = ~(i39 & i2 | i39 ^ i2);
                int i41 = -(-((i40 & i36 | i36 ^ i40) * 192));
                Object[] os1 = new Object[1];
                decodeString(null, "",
                        ((i29 | i41) << 1) - ~-(i41 & ~i29 | ~i41 & i29) - 1, null, os1);
                // The first decoded text names the class loaded here; the second names a
                // no-argument method of it, which is invoked on the context to get the package
                // name.
                Class<?> c = Class.forName((String) os1[0]);
                float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume() returns 0.0, so i42 is 0 and the index passed below is
                // (0 ^ 0x7f) + 0 = 127.
                int i42 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                Object[] os2 = new Object[1];
                decodeString(null, "",
                        (i42 ^ 0x7f) + ((i42 & 0x7f) << 1), null, os2);
                packageName = (String) c.getMethod((String) os2[0], null).invoke(context, null);
            } catch (Throwable th) {
                // Reflective invocation wraps failures, so the cause is rethrown when present and
                // the original exception reaches the caller.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Current Android versions require an explicit intent for startService, so the package
            // must be set before the call.
            intent.setPackage(packageName);
            try {
                context.startService(intent);
            } catch (IllegalStateException e) {
                br.com.bravodex.vcs.components.AppLogger.error(TAG, "sendNotification", e);
                return null;
            }
            int i2 = HstJsonObject;
            int i3 = i2 & 0x1b;
            int i4 = i2 ^ 0x1b | i3;
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            payload = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 84 / 0;
            }
            return null;
        } catch (Throwable undeclared) {
            throw throwIfRuntime(undeclared);
        }
    }

    /**
     * Packs this, the context and the key; the selector sum is 2, so the dispatcher runs the
     * static success path.
     */
    @Override
    public final void onSuccess(Context context, TokenKey tokenKey) {
        HstJsonField(new Object[]{this, context, tokenKey}, -736725622, 736725624, System.identityHashCode(this));
    }

    /**
     * Decodes a method name from the byte table into os[0].
     */
    private static void decodeMethodName(int i, byte b, int i1, Object[] os) {
        // The output length is 1 - 4i, and every caller in this class passes i = 0, so the result
        // is one char and the loop returns after its first write without reading methodNameBytes.
        int i2 = 1 - i * 4;
        // The first byte is i1 + 107; b + 4 is the table position, which is advanced before each
        // later read.
        int i3 = i1 + 107;
        int i4 = b + 4;
        byte[] bs = methodNameBytes;
        byte[] bs1 = new byte[i2];
        int i5;
        // When there is no table, the first byte comes from the start position minus the length
        // instead of from i1.
        if (bs == null) {
            i5 = 0;
            i3 = i4 + -i2;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            bs1[i5] = (byte) i3;
            if (i6 == i2) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte becomes the char with
                // that low 8-bit value, 0 to 255.
                os[0] = new String(bs1, 0);
                return;
            }
            i4++;
            byte b1 = bs[i4];
            i5 = i6;
            // Each later byte is the previous one minus the next table byte, truncated to 8 bits
            // when stored.
            i3 += -b1;
        }
    }

    /**
     * Decodes a string from the char table into os[0], using the bytes, chars or ints given.
     */
    private static void decodeString(String s, String s1, int i, int[] is, Object[] os) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte of the same value, so the byte
            // path's indices follow the chars of s1.
            byte[] bs = (byte[]) (s1 != null ? s1.getBytes("ISO-8859-1") : s1);
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            getTorchClickListener listener = new getTorchClickListener();
            // Works on a local reference: the mapped table built below is used for this call only
            // and is never written back to the field.
            char[] message = getMessage.message;
            Throwable e;
            l1: {
                if (message != null) {
                    int length = message.length;
                    char[] cs1 = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        char c = message[i1];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Map cache = ReflectionCache.methods;
                            // The looked-up Method is stored in ReflectionCache.methods under a
                            // fixed key, so later lookups under that key skip the class load and
                            // the name decoding.
                            Object o = cache.get(-357733616);
                            if (o == null) {
                                Class c1 = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 32,
                                        2261 - TextUtils.getTrimmedLength(""),
                                        (char) (ExpandableListView.getPackedPositionType(0L) + 28539));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                                o = c1.getMethod((String) os2[0], int.class);
                                cache.put(-357733616, o);
                            }
                            // Every table char passes through this static int-to-Character method;
                            // any failure leaves the labeled block and is rethrown after it.
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i1] = charValue;
                    }
                    message = cs1;
                }
                // The seed field goes through a second cached method once per call; the resulting
                // int is subtracted from every output char.
                int i1 = HstJsonField;
                int intValue;
                try {
                    Object[] os1 = {i1};
                    Map cache = ReflectionCache.methods;
                    Object o = cache.get(-1362304904);
                    if (o == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class c = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 29, 1924 - Color.alpha(0),
                                (char) (ImageFormat.getBitsPerPixel(0) + 62454));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] os2 = new Object[1];
                        decodeMethodName(b, b1, (byte) -b1, os2);
                        o = c.getMethod((String) os2[0], int.class);
                        cache.put(-1362304904, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // min() sets value to true and nothing in this class clears it, so this byte path
                // runs and returns; the char and int paths are reached only when value is false.
                if (getMessage.value) {
                    char[] cs1 = new char[listener.value = bs.length];
                    listener.min = 0;
                    while (true) {
                        int min = listener.min;
                        int value = listener.value;
                        if (min >= value) {
                            os[0] = new String(cs1);
                            return;
                        }
                        value--;
                        // value was decremented from the length, so when min is 0 the index is
                        // length - 1 and the first output char comes from the last byte of bs,
                        // shifted by i into the table and lowered by intValue.
                        cs1[min] = (char) (message[bs[value - min] + i] - intValue);
                        // Nothing else in this loop changes listener.min or listener.value, so the
                        // loop can end only through this cached two-argument call on the listener.
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = listener;
                            os1[0] = listener;
                            Map cache = ReflectionCache.methods;
                            Object o = cache.get(1088923898);
                            if (o == null) {
                                Class c = (Class) ReflectionCache.loadClass(24
                                        - (ViewConfiguration.getScrollBarSize() >> 8),
                                        AndroidCharacter.getMirror('0') + 2046,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 + 4), os2);
                                o = c.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(1088923898, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                }
                if (useCharInput) {
                    char[] cs1 = new char[listener.value = cs.length];
                    listener.min = 0;
                    while (true) {
                        int min = listener.min;
                        int value = listener.value;
                        if (min >= value) {
                            os[0] = new String(cs1);
                            return;
                        }
                        value--;
                        // Same as the byte path, except that it reads the chars of s and subtracts
                        // i from each one instead of adding it.
                        cs1[min] = (char) (message[cs[value - min] - i] - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = listener;
                            os1[0] = listener;
                            Map cache = ReflectionCache.methods;
                            Object o = cache.get(1088923898);
                            if (o == null) {
                                Class c = (Class) ReflectionCache.loadClass(24 - Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 2094,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 + 4), os2);
                                o = c.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(1088923898, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                }
                // The int path advances its own index by one per char and needs no listener call;
                // for length n it fills positions 0 to n-1 from is[n-1] down to is[0].
                int i2 = 0;
                char[] cs1 = new char[listener.value = is.length];
                while (true) {
                    listener.min = i2;
                    i2 = listener.min;
                    int value = listener.value;
                    if (i2 >= value) {
                        break;
                    }
                    value--;
                    cs1[i2] = (char) (message[is[value - i2] - i] - intValue);
                    i2++;
                }
                os[0] = new String(cs1);
                return;
            }
            // Exceptions caught inside the labeled block arrive here, and a wrapped cause is
            // rethrown in place of its wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw throwIfRuntime(undeclared);
        }
    }

    /**
     * Fills the byte table and the seed; the static initializer calls it first.
     */
    public static void initDecodeData() {
        methodNameBytes = new byte[]{};
        decodeSeed = 147;
    }

    /**
     * Success path expects [this, context, key]; it logs, then sends a success notification with
     * no status through selector 1.
     */
    private static Object onSuccess(Object[] os) {
        getMessage message = (getMessage) os[0];
        Object[] os1 = new Object[4];
        os1[0] = (Context) os[1];
        TokenKey key = (TokenKey) os[2];
        int i = HstJsonObject;
        // i ^ 0x21 plus twice (i & 0x21) equals i + 0x21, so payload becomes (HstJsonObject + 33)
        // mod 128.
        int i1 = i & ~0x21 | ~i & 0x21;
        int i2 = -(-((i & 0x21) << 1));
        payload = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        br.com.bravodex.vcs.components.AppLogger.log(TAG, "Starting onSuccess");
        os1[1] = Boolean.TRUE;
        os1[2] = key;
        os1[3] = null;
        HstJsonField(os1, -1310712932, 1310712933, (int) System.currentTimeMillis());
        // -2 - ~x equals x - 1, so i3 is payload + 59 and HstJsonObject becomes (payload + 59) mod
        // 128; with payload 34 that gives 93.
        int i3 = -2 - ~(payload + 60);
        HstJsonObject = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Sends a notification directly with an explicit flag and status, using selector 1 like the
     * callback paths.
     */
    private static void value(Context context, boolean success, TokenKey key, String tokenStatus) {
        HstJsonField(new Object[]{context, Boolean.valueOf(success), key, tokenStatus}, -1310712932, 1310712933,
                (int) System.currentTimeMillis());
    }

    /**
     * Callers infer T as RuntimeException, so any Throwable can be thrown without a throws clause;
     * the method never returns, and its return type only lets callers write throw
     * throwIfRuntime(x).
     */
    private static <T extends Throwable> RuntimeException throwIfRuntime(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
