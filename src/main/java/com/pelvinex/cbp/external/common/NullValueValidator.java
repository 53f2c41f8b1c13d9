/*
 * Checks that the fields of an object marked with NullValueValidate are not null, and descends
 * into fields whose type name starts with a decoded prefix. Error texts and that prefix come from
 * decryptString. decryptString runs a per-character loop through helper methods that
 * DexLoader.loadClass resolves and DexLoader.methodCache keeps under fixed integer keys.
 * decodeMethodName builds some of those helper names from keyBytes. The static initializer must
 * set keyBytes and the three cipher key fields before any decoding runs. The cipher and validation
 * counter pairs are shared static state, updated modulo 128 on each call and never reset.
 */
package com.pelvinex.cbp.external.common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelvinex.cbp.AidInfo;
import com.pelvinex.cbp.DexLoader;
import com.pelvinex.cbp.ErrorCode;
import com.pelvinex.cbp.sdk.facade.exception.InvalidInputException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class NullValueValidator {
    /**
     * Source bytes that decodeMethodName subtracts from a running value; assigned by initKeyBytes
     * during class initialization.
     */
    public static byte[] keyBytes = null;
    public static int keySeed = 0;
    /**
     * Set only by initCipherKeys; decryptString masks each of these with the same long constant
     * and XORs the results into every output character.
     */
    private static int cipherKeyInt;
    private static long cipherKeyLong;
    private static char cipherKeyChar;
    /**
     * Scratch counters that decryptString updates on each call; step parity selects a throwing
     * branch, so their values affect control flow.
     */
    private static int cipherCounter;
    private static int cipherStep;
    /**
     * Updated on each processAnnotations call and once in the static initializer; no result of
     * this class is computed from them.
     */
    private static int validationCounter;
    private static int validationStep;
    public static final String TAG;

    static {
        // Runs first so keyBytes exists before anything could call decodeMethodName;
        // initCipherKeys follows so decryptString sees its key constants.
        initKeyBytes();
        cipherCounter = 0;
        cipherStep = 1;
        validationCounter = 0;
        validationStep = 1;
        initCipherKeys();
        TAG = "";
        // validationCounter was just set to 0, so i is 5; that is odd, so the branch below is
        // skipped and validationStep becomes 5.
        int i = validationCounter + 5;
        validationStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Public and callable again; it rewrites the same three constants, so repeat calls change
     * nothing.
     */
    public static void initCipherKeys() {
        cipherKeyInt = 755586292;
        cipherKeyChar = '\udd61';
        cipherKeyLong = 3408355443300752737L;
    }

    // Decodes an encrypted string through reflectively resolved helper methods; the result goes to out[0].
    private static void decryptString(char keyMask, int tableShift, String key, String table, String data, Object[] out) {
        try {
            Object dataObject;
            // When cipherStep + 59 is odd this throws NullPointerException after the conversion;
            // with the initial cipherStep of 1 the sum is 60, so the first call continues.
            if (data != null) {
                int step = cipherStep + 59;
                cipherCounter = step % 128;
                if (step % 2 != 0) {
                    data.toCharArray();
                    throw null;
                }
                dataObject = data.toCharArray();
            } else {
                dataObject = data;
            }
            char[] dataChars = (char[]) dataObject;
            // A null table stays null and its later length read throws NullPointerException, which
            // the outer catch passes on through rethrow.
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            Object keyObject;
            if (key != null) {
                cipherStep = (cipherCounter + 47) % 128;
                keyObject = key.toCharArray();
            } else {
                keyObject = key;
            }
            char[] keyChars = (char[]) keyObject;
            // Carries position and current between this loop and the helpers, which receive it as
            // their first argument and read or update it.
            AidInfo state = new AidInfo();
            int keyLength = keyChars.length;
            // Work on copies so the mask and shift below, and the per-character rewrites, never
            // touch the caller's key or table arrays.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // keyMask alters only the first key character and tableShift only the third table
            // character; the rest are used as given.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.position = 0;
            // Emits one output character per data character, so the result length always equals
            // the data length.
            while (state.position < dataLength) {
                Map<Integer, Object> methodCache;
                int tableIndex;
                try {
                    Object[] args = {state};
                    methodCache = DexLoader.methodCache;
                    // Resolves the helper once, then reuses the cached Method; the other helper
                    // lookups below follow the same pattern with their own keys.
                    Object method = methodCache.get(289206960);
                    if (method == null) {
                        Class loadedClass = (Class) DexLoader.loadClass((char) (Color.blue(0) + 64509),
                                20 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.getTrimmedLength("") + 773);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                        method = loadedClass.getMethod((String) nameOut[0], Object.class);
                        methodCache.put(289206960, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap helper failures in InvocationTargetException;
                    // rethrowing the cause lets the helper's own exception escape instead of the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = methodCache.get(-310878596);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) DexLoader.loadClass((char) (56556
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                29 - ExpandableListView.getPackedPositionGroup(0L),
                                2028 - (android.os.Process.myTid() >> 22))).getMethod("", Object.class);
                        methodCache.put(-310878596, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key characters cycle through the first four slots by position, e.g. position 5
                // reads keyCopy[1]; the product is passed to the next helper.
                int mixedKey = keyCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    // This helper takes the state plus two int values and returns nothing, so its
                    // effect is what it writes into state, which is read below as state.current.
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    Object method = methodCache.get(-1089956638);
                    if (method == null) {
                        Class loadedClass = (Class) DexLoader.loadClass((char) (-1
                                - android.os.Process.getGidForName("")), View.MeasureSpec.getSize(0) + 24,
                                TextUtils.indexOf("", '0') + 1845);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 2), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = loadedClass.getMethod(methodName, parameterTypes);
                        methodCache.put(-1089956638, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reuses tableIndex from this iteration, so nextTableChar is the same table slot
                // read just above.
                int keyProduct = keyCopy[keyIndex] * 32718;
                char nextTableChar = tableCopy[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = keyProduct;
                    Object method = methodCache.get(1915060530);
                    if (method == null) {
                        Class loadedClass = (Class) DexLoader.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), 19 - TextUtils.lastIndexOf("", '0'), Color.blue(0) + 1646);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = loadedClass.getMethod(methodName, parameterTypes);
                        methodCache.put(1915060530, method);
                    }
                    // The helper's boxed Character is unboxed here; a null return would raise
                    // NullPointerException on unboxing.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Table and key are rewritten at keyIndex with the new values, so later characters
                // depend on every earlier one and decoding must run in order.
                tableCopy[keyIndex] = charValue;
                char current = keyCopy[keyIndex] = state.current;
                int position = state.position;
                // Each output character is state.current XOR the data character XOR the three
                // masked key constants, truncated to 16 bits by the char cast.
                result[position] = (char) (int) (current ^ dataChars[position] ^ (cipherKeyLong ^ 0x2f4ce937aa35dd61L)
                        ^ (int) (cipherKeyInt ^ 0x2f4ce937aa35dd61L)
                        ^ (char) (int) (cipherKeyChar ^ 0x2f4ce937aa35dd61L));
                // Advances only after writing, so the helpers of the next iteration see the next
                // position.
                state.position = position + 1;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves this method unchanged in type through
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from keyBytes; the result goes to out[0].
    private static void decodeMethodName(short offsetSeed, int lengthSeed, short valueSeed, Object[] out) {
        // Seeds set the start index, the last byte position and the first value; callers pass
        // zero-based seeds, so last is 0 and the loop writes one byte and returns without reading
        // source.
        int index = 4 - offsetSeed * 2;
        byte[] source = keyBytes;
        int last = lengthSeed * 3;
        int value = 108 - valueSeed;
        byte[] bytes = new byte[last + 1];
        int position;
        // With a null source the first value is also reduced by the start index and the index
        // moves one step on.
        if (source == null) {
            int previous = index;
            position = 0;
            index++;
            value += -previous;
        } else {
            position = 0;
        }
        while (true) {
            // Each later byte is the previous value minus the next source byte, stored with the
            // low eight bits only.
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes one character with code 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keySeed = 149;
    }

    /**
     * This method checks the fields annotated with NullValueValidate of the given instance against null values
     * @param object instance whose fields need to be checked
     */
    public static void processAnnotations(Object object) {
        // Every call moves the shared counter, including recursive calls for nested fields.
        int counter = (validationStep + 117) % 128;
        validationCounter = counter;
        try {
            // A null argument is rejected with INVALID_INPUT; inside nested recursion the catch
            // below turns this into a NullPointerException.
            if (object == null) {
                ErrorCode errorCode = ErrorCode.INVALID_INPUT;
                char keyMask = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int tableShift = -871659833 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] out = new Object[1];
                decryptString(keyMask, tableShift, "", "\0\0\0\0", "", out);
                String message = ((String) out[0]).intern();
                throw new InvalidInputException(errorCode, message);
            }
            Class instanceType;
            // When a Field itself is passed, its declared type is scanned rather than Field's own
            // class.
            if (!(object instanceof Field)) {
                instanceType = object.getClass();
            } else {
                counter += 63;
                validationStep = counter % 128;
                instanceType = ((Field) object).getType();
                validationCounter = (validationStep + 9) % 128;
            }
            // getDeclaredFields covers only fields declared on this exact class, not inherited
            // ones, and the first null annotated field ends the scan.
            for (Field field : instanceType.getDeclaredFields()) {
                if (field.isAnnotationPresent(NullValueValidate.class)) {
                    field.setAccessible(true);
                    // The message is a decoded prefix, the field name and a decoded suffix.
                    if (field.get(object) == null) {
                        StringBuilder builder = new StringBuilder();
                        char prefixMask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int prefixShift = Color.alpha(0) + 222309418;
                        Object[] prefixOut = new Object[1];
                        decryptString(prefixMask, prefixShift, "", "\0\0\0\0", "", prefixOut);
                        StringBuilder withName = builder.append(((String) prefixOut[0]).intern()).append(field.getName());
                        char suffixMask = (char) (View.resolveSizeAndState(0, 0, 0) + 57963);
                        int suffixShift = 1508725011 - (android.os.Process.myTid() >> 22);
                        Object[] suffixOut = new Object[1];
                        decryptString(suffixMask, suffixShift, "", "\0\0\0\0", "", suffixOut);
                        String message = withName.append(((String) suffixOut[0]).intern()).toString();
                        throw new NullPointerException(message);
                    }
                }
                // Runs for every declared field, annotated or not, so nested objects are checked
                // even when the outer field has no annotation.
                String typeName = field.getType().getName();
                char keyMask = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int tableShift = 1480565900 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] out = new Object[1];
                decryptString(keyMask, tableShift, "", "\0\0\0\0", "", out);
                // Nested objects of matching types are validated recursively
                if (typeName.startsWith(((String) out[0]).intern())) {
                    field.setAccessible(true);
                    processAnnotations(field.get(object));
                }
            }
        } catch (Exception e) {
            // Every Exception from the try, including the NullPointerException above and an
            // IllegalAccessException from field.get, is replaced by a new NullPointerException
            // that keeps only the message and drops the original type and stack trace.
            throw new NullPointerException(e.getMessage());
        }
    }

    // Lets a checked exception pass without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original Throwable is thrown; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
