/*
 * Declares field-name constants for transaction data and a nested decoder that computes one
 * interned string, DECODED_VALUE, when the interface is first initialized. decodeString maps every
 * character of the chars table through a one-int static method found by reflection. It copies a
 * slice chosen by an int array of offset, count, delta and rotation. It can then combine each
 * character with the previous output through one of two two-int methods, picked per position by a
 * flag byte, before rotating, reversing and subtracting delta. decodeKeyBytes builds the
 * reflective method names from keyBytes. Each resolved Method is stored in the shared
 * ReflectionCache.methods map under a fixed integer key, and failures are unwrapped to their cause
 * and rethrown unchecked.
 */
package com.pelvinex.cbp;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Defines transaction keys and a string decoder.
 */
public interface AckStrings {

    /**
     * Placeholder.
     */
    String PLACEHOLDER = "";

    /**
     * Transaction keys and decoded strings.
     */
    interface StringDecoder {

        /**
         * Key bytes.
         */
        byte[] keyBytes = new byte[]{};
        /**
         * Key offset.
         */
        int keyOffset = 127;

        /**
         * These are compile-time constants, which callers inline when they are compiled, so
         * changing a value means recompiling every class that uses it.
         */
        String TOKEN_KEY = "token_key";
        String EMPTY_A = "";
        String TRANSACTION_TYPE = "transaction_type";
        String API = "api";
        String CRYPTOGRAM = "cryptogram";
        String UNPREDICTABLE_NUMBER = "unpredictable_number";
        String TIMESTAMP = "timestamp";

        /**
         * Interface fields initialize in textual order, and initDecodedValue reads chars through
         * decodeString, so this declaration must stay above DECODED_VALUE.
         */
        char[] chars = initChars();

        static char[] initChars() {
            return new char[] {};
        }

        /**
         * Computed once, during initialization of StringDecoder, and not recomputed afterwards.
         */
        String DECODED_VALUE = initDecodedValue();

        /**
         * decodeArgs is read as offset, count, delta and rotation; passing false skips the
         * reversal step.
         */
        static String initDecodedValue() {
            int[] decodeArgs = new int[]{};
            Object[] result = new Object[1];
            decodeString("", decodeArgs, false, result);
            // Interning makes this value share one instance with any equal interned string, so
            // identity comparisons against literals hold.
            return ((String) result[0]).intern();
        }

        /**
         * T is inferred as an unchecked type at the call site, so any Throwable, checked or not,
         * leaves without a throws clause. The method never returns; the RuntimeException return
         * type only lets callers write throw rethrowUnchecked(...) so the compiler treats that
         * path as ending.
         */
        static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable)
                throws T
        {
            throw (T) paramThrowable;
        }

        /**
         * Builds a string from the character table: every character is mapped through
         * reflectively resolved methods, then optionally rotated, reversed and shifted.
         */
        private static void decodeString(String paramString, int[] paramArrayOfInt, boolean paramBoolean, Object[] paramArrayOfObject)
        {
            try
            {
                // ISO-8859-1 turns each char into exactly one byte, so byte i is the flag for
                // output position i. A null paramString leaves arrayOfByte null and the combining
                // pass below is skipped.
                byte[] arrayOfByte = (byte[])(paramString != null ? paramString.getBytes("ISO-8859-1") : paramString);
                // The cursor is handed to a reflectively invoked method. The combining loop has no
                // increment of its own and ends only when that call moves index.position.
                CharCursor index = new CharCursor();
                // paramArrayOfInt must hold at least four entries, in the order offset, count,
                // delta, rotation.
                int offset = paramArrayOfInt[0];
                int count = paramArrayOfInt[1];
                int delta = paramArrayOfInt[2];
                int rotation = paramArrayOfInt[3];
                char[] arrayOfChar = chars;
                Throwable failure;
                decode:
                {
                    // The mapping pass runs over the whole table, not just the slice copied later,
                    // so the result keeps the table's full length.
                    if (arrayOfChar != null)
                    {
                        int length = arrayOfChar.length;
                        char[] mapped = new char[length];
                        for (int n = 0; n < length; n++)
                        {
                            char c = arrayOfChar[n];
                            char charValue;
                            try
                            {
                                Object[] args = { (int) c };
                                Map cache = ReflectionCache.methods;
                                // The key is fixed and the map is shared, and EnhancedTokenTables
                                // uses the same keys. Whichever class resolves a method first
                                // stores it, and every later call reuses that Method without
                                // loading the class again.
                                Object method = cache.get(49736002);
                                if (method == null)
                                {
                                    Class clazz = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 31,
                                            View.MeasureSpec.getSize(0) + 2605,
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte b = 0;
                                    byte b1 = b;
                                    Object[] nameOut = new Object[1];
                                    // The name parameters here are 0, 0 and 2. With a first
                                    // argument of zero, decodeKeyBytes returns one byte and does
                                    // not read keyBytes.
                                    decodeKeyBytes(b, b1, (byte) (b1 + 2), nameOut);
                                    method = clazz.getMethod((String) nameOut[0], int.class);
                                    cache.put(49736002, method);
                                }
                                // The receiver is null, so the resolved method must be static. Its
                                // result is unboxed as Character, so it must return char.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                // Leaving the labelled block skips the assembly of the result and
                                // goes straight to the cause unwrapping below.
                                failure = t;
                                break decode;
                            }
                            mapped[n] = charValue;
                        }
                        arrayOfChar = mapped;
                    }
                    char[] arrayOfChar1 = new char[count];
                    // Takes count characters starting at offset. For a table of 10 with offset 3
                    // and count 4, this copies indices 3 to 6; arraycopy throws if offset plus
                    // count passes the table's end.
                    System.arraycopy(arrayOfChar, offset, arrayOfChar1, 0, count);
                    if (arrayOfByte != null)
                    {
                        char[] decoded = new char[count];
                        index.position = 0;
                        // Starting at '\0' means the first position is combined with zero rather
                        // than with an earlier character.
                        char previous = '\0';
                        while (true)
                        {
                            int position = index.position;
                            if (position >= count)
                            {
                                arrayOfChar1 = decoded;
                                break;
                            }
                            // A flag byte of exactly 1 selects this method; any other byte value
                            // selects the one in the else branch. Both take the current char and
                            // the previous output char.
                            if (arrayOfByte[position] == 1)
                            {
                                char c1 = arrayOfChar1[position];
                                char charValue;
                                try
                                {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) c1;
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(-1549055042);
                                    if (method == null)
                                    {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        float maxVolume1 = AudioTrack.getMaxVolume();
                                        Class clazz = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                                : maxVolume == 0.0F ? 0 : -1) + 41,
                                                (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 2708,
                                                (char) Color.argb(0, 0, 0, 0));
                                        byte b = 0;
                                        byte b1 = b;
                                        Object[] nameOut = new Object[1];
                                        // This name uses parameters 0, 0, 0, while the other
                                        // branch uses 0, 0, 3, so the two branches resolve
                                        // different methods under different cache keys.
                                        decodeKeyBytes(b, b1, (byte) b1, nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = clazz.getMethod(name, types);
                                        cache.put(-1549055042, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable t)
                                {
                                    failure = t;
                                    break decode;
                                }
                                decoded[position] = charValue;
                            }
                            else
                            {
                                char c2 = arrayOfChar1[position];
                                char charValue;
                                try
                                {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) c2;
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(747144495);
                                    if (method == null)
                                    {
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int first = (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1) + 55;
                                        int second = (android.os.Process.myPid() >> 22) + 2006;
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        Class clazz = (Class) ReflectionCache.loadClass(first, second,
                                                (char) ((threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) - 1));
                                        byte b = 0;
                                        byte b1 = b;
                                        Object[] nameOut = new Object[1];
                                        decodeKeyBytes(b, b1, (byte) (b1 + 3), nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = clazz.getMethod(name, types);
                                        cache.put(747144495, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable t)
                                {
                                    failure = t;
                                    break decode;
                                }
                                decoded[position] = charValue;
                            }
                            // previous takes the value just decoded, so each position chains on
                            // the output before it, not on the input.
                            previous = decoded[index.position];
                            try
                            {
                                Object[] args = new Object[2];
                                // The same cursor object is passed as both arguments.
                                args[1] = index;
                                args[0] = index;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-729007125);
                                if (method == null)
                                {
                                    Class clazz = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 34,
                                            Color.alpha(0) + 2170, (char) KeyEvent.getDeadChar(0, 0));
                                    byte b = 0;
                                    // This name parameter is the negated keyBytes[3], unlike the
                                    // constant offsets used for the other lookups.
                                    byte b1 = (byte) -keyBytes[3];
                                    Object[] nameOut = new Object[1];
                                    decodeKeyBytes(b, (byte) b, b1, nameOut);
                                    method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-729007125, method);
                                }
                                ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                failure = t;
                                break decode;
                            }
                        }
                    }
                    int n = 0;
                    // This is a left rotation. With count 5 and rotation 2, "abcde" gives split 3:
                    // "ab" moves to positions 3 and 4 and "cde" to 0 through 2, giving "cdeab". A
                    // rotation larger than count makes split negative, and arraycopy throws.
                    if (rotation > 0)
                    {
                        char[] rotated = new char[count];
                        System.arraycopy(arrayOfChar1, 0, rotated, 0, count);
                        int split = count - rotation;
                        System.arraycopy(rotated, 0, arrayOfChar1, split, rotation);
                        System.arraycopy(rotated, rotation, arrayOfChar1, 0, split);
                    }
                    // Position n takes the character at count-n-1, so "cdeab" becomes "baedc".
                    if (paramBoolean)
                    {
                        char[] reversed = new char[count];
                        while (true)
                        {
                            // The cursor is written and read back each step, so index.position
                            // follows n. In the code above, nothing else touches it here.
                            index.position = n;
                            n = index.position;
                            if (n >= count)
                            {
                                break;
                            }
                            reversed[n] = arrayOfChar1[count - n - 1];
                            n++;
                        }
                        arrayOfChar1 = reversed;
                    }
                    // Char subtraction wraps modulo 65536. For example, 'a' (97) with delta 2
                    // becomes '_' (95), and 1 with delta 2 becomes 65535.
                    if (delta > 0)
                    {
                        int n2 = 0;
                        while (true)
                        {
                            index.position = n2;
                            n2 = index.position;
                            if (n2 >= count)
                            {
                                break;
                            }
                            // paramArrayOfInt[2] is the same value as delta.
                            arrayOfChar1[n2] -= paramArrayOfInt[2];
                            n2++;
                        }
                    }
                    // The result goes back through the one-element array rather than a return
                    // value.
                    paramArrayOfObject[0] = new String(arrayOfChar1);
                    return;
                }
                // Method.invoke wraps a target's exception in InvocationTargetException, so
                // getCause recovers the original. A throwable with no cause, such as a lookup
                // failure, is thrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw failure;
            }
            catch (Throwable localThrowable1)
            {
                // Anything thrown above, including checked lookup exceptions, leaves this method
                // unchecked.
                throw rethrowUnchecked(localThrowable1);
            }
        }

        /**
         * Builds a method name from the key bytes.
         */
        private static void decodeKeyBytes(short paramShort1, byte paramByte, short paramShort2, Object[] paramArrayOfObject)
        {
            // Builds a byte string of length 1 - 4*paramShort1. It starts from paramShort2 + 109
            // and adds keyBytes entries cumulatively from index 4 - 2*paramByte, because k is
            // incremented before each read. With paramShort1 zero, m is 0 and the loop returns
            // after writing one byte, without reading keyBytes.
            byte[] arrayOfByte = keyBytes;
            int i = paramShort2 + 109;
            int j = paramShort1 * 4;
            int k = 3 - paramByte * 2;
            byte[] arrayOfByte1 = new byte[1 - j];
            int m = 0 - j;
            int n = 0;
            if (arrayOfByte == null)
            {
                // Only when keyBytes is null is the start value replaced by k + m.
                i = k + m;
            }
            while (true)
            {
                k++;
                arrayOfByte1[n] = (byte) i;
                if (n == m)
                {
                    // The hibyte constructor makes each char (0 << 8) | (b & 0xFF), so each byte
                    // becomes one char from 0 to 255.
                    paramArrayOfObject[0] = new String(arrayOfByte1, 0);
                    return;
                }
                byte b = arrayOfByte[k];
                n++;
                i += b;
            }
        }
    }
}
