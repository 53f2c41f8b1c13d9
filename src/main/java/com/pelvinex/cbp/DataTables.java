/*
 * Declares a table-name constant, key constants and a nested decoder that produces NAME when the
 * interface is initialized. decodeChars reads paramInt2 characters of charTable starting at
 * paramInt1 and maps each through a one-int method. It then passes the result, the position,
 * messageSeed and paramChar to a four-argument method and keeps the long it returns. A second pass
 * narrows each long to a char. Both passes advance a shared CharCursor only through a reflectively
 * invoked two-object method. Resolved Methods are kept in ReflectionCache.methods under fixed
 * keys, and decodeName builds their names from keyBytes.
 */
package com.pelvinex.cbp;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Defines data constants.
 */
public interface DataTables {

    /**
     * Table name.
     */
    String DATA_GROUP_TABLE = "tbl_data_group";

    /**
     * Keys and decoded strings.
     */
    interface ValueDecoder {

        /**
         * Key bytes.
         */
        byte[] keyBytes = new byte[]{};
        /**
         * Key offset.
         */
        int keyOffset = 69;
        /**
         * Empty field names.
         */
        String EMPTY_A = "";

        String EMPTY_B = "";

        /**
         * TokenKey
         */
        String TOKEN_KEY = "token_key";

        /**
         * initName reads charTable through decodeChars, and interface fields initialize in textual
         * order, so this must stay above NAME.
         */
        char[] charTable = initChars();

        static char[] initChars() {
            return new char[] {};
        }

        /**
         * Also read by decodeChars, so it too must be declared before NAME.
         */
        long messageSeed = initMessageSeed();

        static long initMessageSeed() {
            // This seed is passed unchanged as the third argument of the four-argument method for
            // every position.
            return -8270953529369166945L;
        }

        String NAME = initName();

        static String initName() {
            // The three values computed here become paramChar, the start index into charTable and
            // the output length.
            char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 14288);
            int n2 = TextUtils.indexOf("", "", 0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int i1 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3;
            Object[] arrayOfObject = new Object[1];
            decodeChars(c, n2, i1, arrayOfObject);
            return ((String) arrayOfObject[0]).intern();
        }

        static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable)
                throws T
        {
            throw (T) paramThrowable;
        }

        /**
         * Builds a string from a slice of the character table, transforming every
         * character with the seed through reflectively resolved methods.
         */
        private static void decodeChars(char paramChar, int paramInt1, int paramInt2, Object[] paramArrayOfObject)
        {
            try
            {
                CharCursor counter = new CharCursor();
                // Holds one intermediate long per output char. A paramInt2 of zero skips the
                // transform pass and returns an empty string.
                long[] arrayOfLong = new long[paramInt2];
                counter.position = 0;
                Throwable failure;
                while (true)
                {
                    int position = counter.position;
                    if (position >= paramInt2)
                    {
                        // Reached once every position has been transformed. The cursor is reset so
                        // the narrowing pass starts at index 0.
                        char[] result = new char[paramInt2];
                        counter.position = 0;
                        while (true)
                        {
                            int position1 = counter.position;
                            if (position1 >= paramInt2)
                            {
                                paramArrayOfObject[0] = new String(result);
                                return;
                            }
                            // The casts through int to char keep only the low 16 bits, so 0x10041L
                            // becomes 0x0041.
                            result[position1] = (char) (int) arrayOfLong[position1];
                            try
                            {
                                Object[] args = new Object[2];
                                // This call is the only thing that moves the cursor in this loop.
                                // Without it, the narrowing pass would never reach paramInt2.
                                args[1] = counter;
                                args[0] = counter;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1964649223);
                                if (method == null)
                                {
                                    Class clazz = (Class) ReflectionCache.loadClass(93 - AndroidCharacter.getMirror('0'),
                                            Drawable.resolveOpacity(0, 0) + 2293,
                                            (char) (-16777216 - Color.rgb(0, 0, 0)));
                                    byte b = 0;
                                    byte b1 = b;
                                    Object[] nameOut = new Object[1];
                                    decodeName(b, b1, (byte) b1, nameOut);
                                    method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1964649223, method);
                                }
                                ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                failure = t;
                                break;
                            }
                        }
                        // Reached only when the inner loop breaks on a failure, so failure is set
                        // for the unwrapping below.
                        break;
                    }
                    // paramInt1 shifts the window. If paramInt1 + paramInt2 passes the table's
                    // end, this read throws ArrayIndexOutOfBoundsException, which the outer catch
                    // passes on.
                    char c1 = charTable[paramInt1 + position];
                    Map cache;
                    Long mapped;
                    try
                    {
                        Object[] args = { (int) c1 };
                        cache = ReflectionCache.methods;
                        Object method = cache.get(2120204276);
                        if (method == null)
                        {
                            int first = View.resolveSize(0, 0) + 41;
                            int second = -16775460 - Color.rgb(0, 0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class clazz = (Class) ReflectionCache.loadClass(first, second,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte b = 0;
                            byte b1 = b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 2), nameOut);
                            method = clazz.getMethod((String) nameOut[0], int.class);
                            cache.put(2120204276, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                        // The unboxed value is discarded. This line still throws
                        // NullPointerException if the method returned null.
                        mapped.longValue();
                    }
                    catch (Throwable t)
                    {
                        failure = t;
                        break;
                    }
                    // The current position is widened to long to match the second parameter type.
                    long l1 = counter.position;
                    long seed = messageSeed;
                    long longValue;
                    try
                    {
                        // The argument order (mapped, position, seed, paramChar) matches the
                        // parameter types long, long, long, int declared below.
                        Object[] args = new Object[4];
                        args[3] = (int) paramChar;
                        args[2] = seed;
                        args[1] = l1;
                        args[0] = mapped;
                        // This reuses the map fetched in the lookup above, which is the same
                        // shared ReflectionCache.methods.
                        Object method = cache.get(1020487398);
                        if (method == null)
                        {
                            Class clazz = (Class) ReflectionCache.loadClass(29
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    AndroidCharacter.getMirror('0') + 1876,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 62454));
                            byte b = 0;
                            byte b1 = b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = clazz.getMethod(name, types);
                            cache.put(1020487398, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        failure = t;
                        break;
                    }
                    arrayOfLong[position] = longValue;
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        // This uses the same key as the narrowing pass. The loadClass arguments
                        // are computed differently, but whichever lookup runs first is cached and
                        // the other reuses it.
                        Object method = cache.get(-1964649223);
                        if (method == null)
                        {
                            int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 45;
                            int second = 2293 - Drawable.resolveOpacity(0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class clazz = (Class) ReflectionCache.loadClass(first, second,
                                    (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte b = 0;
                            byte b1 = b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) b1, nameOut);
                            method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1964649223, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop moves to the next position only after the cursor has been
                        // advanced.
                        continue;
                    }
                    catch (Throwable t)
                    {
                        failure = t;
                    }
                    // Reached only when advancing the cursor failed.
                    break;
                }
                // Unwraps the cause that Method.invoke adds and rethrows the original; throwables
                // without a cause are thrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw failure;
            }
            catch (Throwable localThrowable3)
            {
                throw rethrowUnchecked(localThrowable3);
            }
        }

        /**
         * Builds a method name from the key bytes.
         */
        private static void decodeName(int paramInt1, int paramInt2, short paramShort, Object[] paramArrayOfObject)
        {
            byte[] arrayOfByte = keyBytes;
            // Builds 4*paramInt1 + 1 bytes. It starts from 101 - paramShort and adds keyBytes
            // entries cumulatively from index 4 - 3*paramInt2. Every call shown passes a zero
            // paramInt1, so j is 0 and the single byte 101 - paramShort is returned without
            // reading keyBytes.
            int i = 101 - paramShort;
            int j = paramInt1 * 4;
            int k = 4 - paramInt2 * 3;
            byte[] arrayOfByte1 = new byte[j + 1];
            int n = 0;
            if (arrayOfByte == null)
            {
                // When keyBytes is null, the start index moves by one and the start value grows by
                // j.
                k++;
                i += j;
            }
            while (true)
            {
                arrayOfByte1[n] = (byte) i;
                if (n == j)
                {
                    // The hibyte 0 constructor maps each byte to one char from 0 to 255.
                    paramArrayOfObject[0] = new String(arrayOfByte1, 0);
                    return;
                }
                n++;
                byte b = arrayOfByte[k];
                k++;
                i += b;
            }
        }
    }
}
