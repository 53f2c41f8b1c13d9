/*
 * Holds the AFL and AIP strings with plain getters and setters. resolve passes an int to a static
 * helper that DexLoader loads, naming it through decodeMethodName, and caches it in
 * DexLoader.methodCache for reuse. KEY_BYTES and KEY_SEED are constants only decodeMethodName's
 * source reads touch.
 */
package com.pelvinex.cbp.external.common;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.pelvinex.cbp.DexLoader;

import java.lang.reflect.Method;
import java.util.Map;

public class QVSDCWithoutODA {
    private String afl;
    private String aip;

    public String getAfl() {
        return afl;
    }
    public static final byte[] KEY_BYTES = {};

    public String getAip() {
        return aip;
    }

    public void setAfl(String afl) {
        this.afl = afl;
    }

    public void setAip(String aip) {
        this.aip = aip;
    }

    // Builds a reflective method name from KEY_BYTES; the result goes to out[0].
    private static void decodeMethodName(byte valueSeed, int lengthSeed, byte offsetSeed, Object[] out) {
        // With the zero seeds that resolve passes, length is 1 and the start value is 69, so one
        // byte is written and the method returns before reading KEY_BYTES.
        int index = 3 - offsetSeed * 4;
        byte[] source = KEY_BYTES;
        int value = valueSeed * 3 + 69;
        int length = lengthSeed * 2 + 1;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value = length + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The index moves before each write, so the first source byte read is one past the
            // computed start.
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later character is the previous value minus the next source byte.
            value += -source[index];
            position = next;
        }
    }

    // Invokes a reflectively resolved and cached method with the given value.
    public static int resolve(int value) {
        try {
            try {
                Object[] args = {value};
                Map<Integer, Object> methodCache = DexLoader.methodCache;
                Object method = methodCache.get(2011155272);
                if (method == null) {
                    Class loadedClass = (Class) DexLoader.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                            >> 8), 57 - TextUtils.indexOf("", '0', 0, 0), View.combineMeasuredStates(0, 0) + 618);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    method = loadedClass.getMethod((String) nameOut[0], int.class);
                    methodCache.put(2011155272, method);
                }
                // The helper's boxed Integer is unboxed here; a null return would raise
                // NullPointerException.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so callers see the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    public static final int KEY_SEED = 145;

    // Lets a checked exception pass without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
