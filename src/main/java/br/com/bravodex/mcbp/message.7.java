package br.com.bravodex.mcbp;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.PaymentStatus;
import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.ReadMerchantQRCodeJobMerchantCaptureActivitySensor;
import br.com.bravodex.vcs.access000;
import br.com.bravodex.vcs.getFromInt;
import br.com.bravodex.vcs.setAvailableCards;
import br.com.bravodex.vcs.setPersonalInfo;
import br.com.bravodex.vcs.setUserAccounts;
import java.lang.reflect.Method;
import java.util.Map;

class message implements PersonalInfoAndCards, getFromInt, setAvailableCards, setPersonalInfo, setUserAccounts {
    private static byte[] bytes = null;
    private static int offset;
    private static int groups;
    private static byte[] mask_2;
    private static char[] max;
    private static int counter;
    private static int mod;
    private static final String message;
    private final PaymentStatus includeIfNull;
    private final PaymentStatus payload;
    private final PaymentStatus HstJsonField;
    private final PaymentStatus min;
    private final PaymentStatus value;

    public message() {
        MCBPNative.includeIfNull();
        int includeIfNullRotation = 3 - TextUtils.indexOf("", "", 0);
        int includeIfNullShift = (KeyEvent.getMaxKeyCode() >> 16) + 168;
        int includeIfNullLength = android.os.Process.getGidForName("") + 19;
        Object[] includeIfNullNameOut = new Object[1];
        decodeRotated(false, includeIfNullRotation, includeIfNullShift, includeIfNullLength,
                "",
                includeIfNullNameOut);
        String includeIfNullName = ((String) includeIfNullNameOut[0]).intern();
        int[] includeIfNullKeys = {};
        Object[] includeIfNullLabelOut = new Object[1];
        decodeWithKeys(includeIfNullKeys, true, "", includeIfNullLabelOut);
        String includeIfNullLabel = ((String) includeIfNullLabelOut[0]).intern();
        includeIfNull = new payload(includeIfNullName, includeIfNullLabel);
        int[] payloadKeys = {};
        Object[] payloadNameOut = new Object[1];
        decodeWithKeys(payloadKeys, true, "", payloadNameOut);
        String payloadName = ((String) payloadNameOut[0]).intern();
        int payloadRotation = 3 - TextUtils.getCapsMode("", 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int payloadShift = 169 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int payloadLength = 17 - TextUtils.lastIndexOf("", '0', 0);
        Object[] payloadLabelOut = new Object[1];
        decodeRotated(false, payloadRotation, payloadShift, payloadLength,
                "",
                payloadLabelOut);
        String payloadLabel = ((String) payloadLabelOut[0]).intern();
        payload = new payload(payloadName, payloadLabel);
        int[] hstJsonFieldNameKeys = {};
        Object[] hstJsonFieldNameOut = new Object[1];
        decodeWithKeys(hstJsonFieldNameKeys, true, "", hstJsonFieldNameOut);
        String hstJsonFieldName = ((String) hstJsonFieldNameOut[0]).intern();
        int[] hstJsonFieldLabelKeys = {};
        Object[] hstJsonFieldLabelOut = new Object[1];
        decodeWithKeys(hstJsonFieldLabelKeys, false, "", hstJsonFieldLabelOut);
        String hstJsonFieldLabel = ((String) hstJsonFieldLabelOut[0]).intern();
        HstJsonField = new payload(hstJsonFieldName, hstJsonFieldLabel);
        int minNameRotation = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
        int minNameShift = 168 - (ViewConfiguration.getScrollBarSize() >> 8);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int minNameLength = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] minNameOut = new Object[1];
        decodeRotated(true, minNameRotation, minNameShift, minNameLength,
                "", minNameOut);
        String minName = ((String) minNameOut[0]).intern();
        int minLabelRotation = (ViewConfiguration.getScrollBarSize() >> 8) + 10;
        int minLabelShift = 168 - TextUtils.getOffsetBefore("", 0);
        int minLabelLength = 16 - View.getDefaultSize(0, 0);
        Object[] minLabelOut = new Object[1];
        decodeRotated(false, minLabelRotation, minLabelShift, minLabelLength,
                "", minLabelOut);
        String minLabel = ((String) minLabelOut[0]).intern();
        min = new payload(minName, minLabel);
        int[] valueNameKeys = {};
        Object[] valueNameOut = new Object[1];
        decodeWithKeys(valueNameKeys, false, "", valueNameOut);
        String valueName = ((String) valueNameOut[0]).intern();
        int[] valueLabelKeys = {};
        Object[] valueLabelOut = new Object[1];
        decodeWithKeys(valueLabelKeys, true, "", valueLabelOut);
        String valueLabel = ((String) valueLabelOut[0]).intern();
        value = new payload(valueName, valueLabel);
    }

    private static void decodeRotated(boolean reverse, int rotation, int shift, int length, String encoded, Object[] out) {
        try {
            counter = (mod + 91) % 128;
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            access000 state = new access000();
            char[] result = new char[length];
            state.includeIfNull = 0;
            Throwable error;
            decode: while (true) {
                int index = state.includeIfNull;
                if (index >= length) {
                    if (rotation > 0) {
                        state.value = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tail = state.value;
                        System.arraycopy(copy, 0, result, length - tail, tail);
                        int head = state.value;
                        System.arraycopy(copy, head, result, 0, length - head);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.includeIfNull = 0;
                        counter = (mod + 7) % 128;
                        while (true) {
                            int position = state.includeIfNull;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            // The reflected call advances the state's position.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = br.com.bravodex.vcs.mandatory.ReflectionCache;
                                Object method = cache.get(596256346);
                                if (method == null) {
                                    Class type = (Class) br.com.bravodex.vcs.mandatory.includeIfNull((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 36, 2439 - (android.os.Process.myPid() >> 22),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16));
                                    byte start = (byte) -1;
                                    byte step = (byte) (start + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeFromTable(start, step, (byte) (step | 7), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(596256346, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                char shifted = result[index] = (char) (shift + (state.message = source[index]));
                int groupsValue = groups;
                Map cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = groupsValue;
                    args[0] = (int) shifted;
                    cache = br.com.bravodex.vcs.mandatory.ReflectionCache;
                    Object method = cache.get(685802674);
                    if (method == null) {
                        int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) br.com.bravodex.vcs.mandatory.includeIfNull(nameLength,
                                2710 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte start = (byte) -1;
                        byte step = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        decodeFromTable(start, step, (byte) step, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(685802674, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(596256346);
                    if (method == null) {
                        Class type = (Class) br.com.bravodex.vcs.mandatory.includeIfNull(35 - TextUtils.indexOf("", '0'),
                                View.getDefaultSize(0, 0) + 2439, (char) Drawable.resolveOpacity(0, 0));
                        byte start = (byte) -1;
                        byte step = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        decodeFromTable(start, step, (byte) (step | 7), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(596256346, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeWithKeys(int[] keys, boolean reverse, String encoded, Object[] out) {
        try {
            byte[] flags = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            ReadMerchantQRCodeJobMerchantCaptureActivitySensor state = new ReadMerchantQRCodeJobMerchantCaptureActivitySensor();
            int start = keys[0];
            int length = keys[1];
            int subtract = keys[2];
            int rotation = keys[3];
            char[] table = max;
            Throwable error;
            decode: {
                if (table != null) {
                    int next = counter + 37;
                    mod = next % 128;
                    char[] decoded;
                    int position;
                    int tableLength;
                    if (next % 2 == 0) {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                        position = 0;
                    }
                    for (; position < tableLength; position++) {
                        mod = (counter + 115) % 128;
                        char original = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Map cache = br.com.bravodex.vcs.mandatory.ReflectionCache;
                            Object method = cache.get(49736002);
                            if (method == null) {
                                Class type = (Class) br.com.bravodex.vcs.mandatory.includeIfNull((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 31, (ViewConfiguration.getWindowTouchSlop() >> 8) + 2605,
                                        (char) (android.os.Process.myPid() >> 22));
                                byte first = (byte) -1;
                                byte step = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeFromTable(first, step, (byte) (step | 0xe), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                cache.put(49736002, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[position] = charValue;
                    }
                    mod = (counter + 49) % 128;
                    table = decoded;
                }
                char[] result = new char[length];
                System.arraycopy(table, start, result, 0, length);
                if (flags != null) {
                    counter = (mod + 55) % 128;
                    char[] mixed = new char[length];
                    state.includeIfNull = 0;
                    char previous = '\0';
                    while (true) {
                        int index = state.includeIfNull;
                        if (index >= length) {
                            result = mixed;
                            break;
                        }
                        if (flags[index] == 1) {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = br.com.bravodex.vcs.mandatory.ReflectionCache;
                                Object method = cache.get(-1549055042);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) br.com.bravodex.vcs.mandatory.includeIfNull((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 41,
                                            2709 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                                    byte first = (byte) -1;
                                    byte step = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeFromTable(first, step, (byte) (step | 0xc), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(-1549055042, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mixed[index] = charValue;
                        } else {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = br.com.bravodex.vcs.mandatory.ReflectionCache;
                                Object method = cache.get(747144495);
                                if (method == null) {
                                    Class type = (Class) br.com.bravodex.vcs.mandatory.includeIfNull((ViewConfiguration.getWindowTouchSlop()
                                            >> 8) + 55, 2006 - KeyEvent.keyCodeFromString(""),
                                            (char) (Color.rgb(0, 0, 0) + 16777216));
                                    byte first = (byte) -1;
                                    byte seed = (byte) bytes[1];
                                    Object[] nameOut = new Object[1];
                                    decodeFromTable(first, (byte) (first + 1), seed, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(747144495, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mixed[index] = charValue;
                        }
                        previous = mixed[state.includeIfNull];
                        // The reflected call advances the state's position.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = br.com.bravodex.vcs.mandatory.ReflectionCache;
                            Object method = cache.get(-729007125);
                            if (method == null) {
                                Class type = (Class) br.com.bravodex.vcs.mandatory.includeIfNull((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 34, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2170,
                                        (char) (MotionEvent.axisFromString("") + 1));
                                byte first = (byte) -1;
                                byte step = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeFromTable(first, step, (byte) (step | 0x11), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-729007125, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    int next = mod + 103;
                    counter = next % 128;
                    char[] reversed;
                    int position;
                    if (next % 2 != 0) {
                        reversed = new char[length];
                        position = 0;
                    } else {
                        position = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        state.includeIfNull = position;
                        position = state.includeIfNull;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = result[length - position - 1];
                        position++;
                    }
                    result = reversed;
                }
                if (subtract > 0) {
                    int position = 0;
                    while (true) {
                        state.includeIfNull = position;
                        position = state.includeIfNull;
                        if (position >= length) {
                            break;
                        }
                        mod = (counter + 93) % 128;
                        result[position] -= keys[2];
                        position++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeString(int lengthOffset, int index, short seed, Object[] out) {
        byte[] source = mask_2;
        int position = index + 4;
        int length = 278 - lengthOffset;
        int current = seed + 44;
        byte[] result = new byte[length];
        decode: {
            int delta;
            int written;
            if (source == null) {
                delta = length;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == length) {
                    break decode;
                }
                delta = source[position];
            }
            while (true) {
                current = current + -delta - 3;
                position++;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = source[position];
            }
        }
        out[0] = new String(result, 0);
    }

    private static void decodeFromTable(short index, int lengthSeed, short seed, Object[] out) {
        int position = index + 4;
        int current = seed + 97;
        int length = 1 - lengthSeed * 2;
        byte[] table = bytes;
        byte[] result = new byte[length];
        int written;
        if (table == null) {
            current = position + -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            position++;
            result[written] = (byte) current;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            current += -table[position];
            written = next;
        }
    }

    public static void initStatics() {
        bytes = new byte[]{};
        offset = 206;
    }
}
