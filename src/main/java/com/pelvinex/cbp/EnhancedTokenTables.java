/*
 * Declares the enhanced-token table name, the column-name constants used with it, and a decoder
 * that computes decodedName when TokenColumns is initialized. decodeString maps every char of the
 * chars table through a one-int method found by reflection. It copies count characters from
 * offset, and, when given a flag string, combines each with the previous output through one of two
 * two-int methods. It then applies rotation, optional reversal and delta subtraction in that
 * order. decodeBytes supplies the reflective method names from keyBytes. Resolved Methods go into
 * ReflectionCache.methods under the same fixed keys that AckStrings uses, so the first class to
 * resolve a key supplies that Method to both.
 */
package com.pelvinex.cbp;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Defines token constants.
 */
public interface EnhancedTokenTables {

    /**
     * Table name.
     */
    String ENHANCED_TOKEN_INFO_TABLE = "tbl_enhanced_token_info";

    /**
     * Column keys and decoded strings.
     */
    interface TokenColumns {

        /**
         * Key bytes.
         */
        byte[] keyBytes = new byte[] {};
        /**
         * Key offset.
         */
        int keyOffset = 31;

        /**
         * initName reads chars through decodeString, and interface fields initialize in textual
         * order, so chars must stay declared before decodedName.
         */
        char[] chars = initChars();

        /**
         * Computed once, when TokenColumns is first initialized, and interned by initName.
         */
        String decodedName = initName();

        static char[] initChars() {
            return new char[] {};
        }

        static String initName() {
            // decodeArgs is read as offset, count, delta and rotation; false turns off reversal.
            int[] decodeArgs = new int[] {};
            Object[] result = new Object[1];
            decodeString("", decodeArgs, false, result);
            return ((String) result[0]).intern();
        }

        /**
         * Lets any Throwable leave unchecked; it never returns, and the return type exists only so
         * callers can write throw in front of the call.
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
                // Each char of the flag string becomes one ISO-8859-1 byte, which selects the
                // combining method for the same output position. A null string skips that pass
                // entirely.
                byte[] arrayOfByte = (byte[])(paramString != null ? paramString.getBytes("ISO-8859-1") : paramString);
                // This cursor's position is advanced only by a reflectively invoked method, and
                // the combining loop depends on that call to terminate.
                CharCursor index = new CharCursor();
                // The four entries of paramArrayOfInt are offset, count, delta and rotation; fewer
                // than four makes these reads throw.
                int offset = paramArrayOfInt[0];
                int count = paramArrayOfInt[1];
                int delta = paramArrayOfInt[2];
                int rotation = paramArrayOfInt[3];
                char[] arrayOfChar = chars;
                Throwable failure;
                decode:
                {
                    // The mapping runs over the entire table, so the slice taken afterwards comes
                    // from already mapped characters.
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
                                // This key is shared with AckStrings, so the loadClass and name
                                // lookup below run only if neither class has stored it yet.
                                Object method = cache.get(49736002);
                                if (method == null)
                                {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class clazz = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                            : uptimeMillis == 0L ? 0 : 1) + 30, 2604 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                                    byte b = 0;
                                    byte b1 = b;
                                    Object[] nameOut = new Object[1];
                                    // Name parameters 0, 0, 3. A zero second argument gives
                                    // decodeBytes a one-byte result without reading keyBytes.
                                    decodeBytes(b, b1, (byte) (b1 + 3), nameOut);
                                    method = clazz.getMethod((String) nameOut[0], int.class);
                                    cache.put(49736002, method);
                                }
                                // The null receiver requires a static method, and the Character
                                // cast requires a char result.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                // Jumps past result assembly to the cause unwrapping at the end.
                                failure = t;
                                break decode;
                            }
                            mapped[n] = charValue;
                        }
                        arrayOfChar = mapped;
                    }
                    char[] arrayOfChar1 = new char[count];
                    // Copies indices offset to offset+count-1; for offset 2 and count 3, that is
                    // indices 2, 3 and 4. It throws if this range exceeds the table.
                    System.arraycopy(arrayOfChar, offset, arrayOfChar1, 0, count);
                    if (arrayOfByte != null)
                    {
                        char[] decoded = new char[count];
                        index.position = 0;
                        // The first position combines with '\0' because no output exists before
                        // it.
                        char previous = '\0';
                        while (true)
                        {
                            int position = index.position;
                            if (position >= count)
                            {
                                arrayOfChar1 = decoded;
                                break;
                            }
                            // Only a byte equal to 1 selects this branch; every other value,
                            // including 0, selects the else branch.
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
                                        int first = 42 - View.combineMeasuredStates(0, 0);
                                        int second = Color.blue(0) + 2709;
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        Class clazz = (Class) ReflectionCache.loadClass(first, second,
                                                (char) (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1));
                                        byte b = 0;
                                        byte b1 = b;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(b, b1, (byte) (b1 + 5), nameOut);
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
                                        Class clazz = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 55,
                                                TextUtils.getCapsMode("", 0, 0) + 2006, (char) Color.red(0));
                                        byte b = 0;
                                        byte b1 = b;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(b, b1, (byte) (b1 + 2), nameOut);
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
                            // Chaining uses the decoded output of the current position, so a
                            // change at one position alters all later ones.
                            previous = decoded[index.position];
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = index;
                                // The cursor is passed as both arguments, and no local increment
                                // exists, so this call is what moves the loop forward.
                                args[0] = index;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-729007125);
                                if (method == null)
                                {
                                    Class clazz = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 34,
                                            2170 - KeyEvent.normalizeMetaState(0),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                    byte b = 0;
                                    byte b1 = b;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, nameOut);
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
                    // This is a left rotation by rotation places. For count 4 and rotation 1,
                    // "wxyz" becomes "xyzw"; a rotation above count gives a negative split and
                    // arraycopy throws.
                    if (rotation > 0)
                    {
                        char[] rotated = new char[count];
                        System.arraycopy(arrayOfChar1, 0, rotated, 0, count);
                        int split = count - rotation;
                        System.arraycopy(rotated, 0, arrayOfChar1, split, rotation);
                        System.arraycopy(rotated, rotation, arrayOfChar1, 0, split);
                    }
                    // Reversal maps position n to count-n-1 and replaces arrayOfChar1 with the new
                    // array.
                    if (paramBoolean)
                    {
                        char[] reversed = new char[count];
                        while (true)
                        {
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
                    // Every char is reduced by delta with 16-bit wraparound; for example, 'd'
                    // (100) with delta 3 gives 'a' (97).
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
                            arrayOfChar1[n2] -= paramArrayOfInt[2];
                            n2++;
                        }
                    }
                    // The decoded string is returned through the first slot of paramArrayOfObject.
                    paramArrayOfObject[0] = new String(arrayOfChar1);
                    return;
                }
                // This strips the InvocationTargetException wrapper from reflective calls. If
                // there is no cause, the throwable itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw failure;
            }
            catch (Throwable localThrowable1)
            {
                // Rethrows without wrapping, so callers see the original exception type.
                throw rethrowUnchecked(localThrowable1);
            }
        }

        /**
         * Builds a method name from the key bytes.
         */
        private static void decodeBytes(int paramInt1, int paramInt2, byte paramByte, Object[] paramArrayOfObject)
        {
            // Produces 2*paramInt2 + 1 bytes. It starts from 114 - paramByte and adds keyBytes
            // values from index 2*paramInt1 + 4 onward. Every call shown passes a zero paramInt2,
            // so the loop stops after the first byte and keyBytes is not read.
            byte[] arrayOfByte = keyBytes;
            int i = paramInt1 * 2 + 4;
            int j = 114 - paramByte;
            int k = paramInt2 * 2;
            byte[] arrayOfByte1 = new byte[k + 1];
            int m = -1;
            // When keyBytes is null, the start index is added to the start value before being
            // incremented.
            if (arrayOfByte == null) {
                j += i++;
            }
            for (;;)
            {
                // m starts at -1 and is pre-incremented, so the first byte lands at index 0.
                arrayOfByte1[(++m)] = ((byte)j);
                if (m == k) {
                    break;
                }
                j += arrayOfByte[i];
                i++;
            }
            // The hibyte 0 constructor gives one char per byte, from 0 to 255.
            paramArrayOfObject[0] = new String(arrayOfByte1, 0);
        }

        /**
         * These constants sit after the methods but are constant variables, so textual
         * initialization order does not affect them and callers inline their values.
         */
        String ENC_TOKEN_INFO = "enc_token_info";
        String ENCRYPTION_METADATA = "encryption_metadata";
        String TOKEN_REQUESTER_ID = "token_requester_id";
        String V_PROVISIONED_TOKEN_ID = "vProvisionedTokenID";
        String PAYMENT_INSTRUMENT_EXPIRATION_MONTH = "payment_instrument_expiration_month";
        String DYNAMIC_DKI = "dynamic_dki";
        String MAC_RIGHT_KEY = "mac_right_key";
        String ICC_PRIV_KEY_OFFLINE = "icc_priv_key_offline";
        String SDAD_LENGTH = "sdad_length";
        String EMPTY_1 = "";
        String EMPTY_2 = "";
        String CAR_DATA_OFFSET = "car_data_offset";
        String SDAD_REC = "sdad_rec";
        String ICC_AES_KEY_OFFLINE = "icc_aes_key_offline";
        String DYNAMIC_KEY = "dynamic_key";
        String DYNAMIC_KEY_OFFLINE = "dynamic_key_offline";
        String TOKEN_LAST4 = "token_last4";
        String MAC_LEFT_KEY = "mac_left_key";
        String EMPTY_3 = "";
        String ICC_PRIV_KEY = "icc_priv_key";
        String EMPTY_4 = "";
        String PAYMENT_INSTRUMENT_LAST4 = "payment_instrument_last4";
        String PAYMENT_INSTRUMENT_EXPIRATION_YEAR = "payment_instrument_expiration_year";
        String ICC_PRIV_KEY_SIZE = "icc_priv_key_size";
        String EMPTY_5 = "";
        String DECIMALIZED_CRYPTO_DATA = "decimalized_crypto_data";
        String TOKEN_REPERSO_STATUS = "token_reperso_status";
        String EMPTY_6 = "";
        String SDAD_OFFSET = "sdad_offset";
        String TOKEN_TYPE = "token_type";
        String LOCATE_SAD_OFFSET = "locate_sad_offset";
        String TOKEN_EXPIRATION_DATE_YEAR = "token_expirationDate_year";
        String STATIC_PARAMS = "static_params";
        String TOKEN_PAR = "token_par";
        String BOUNCY_SUBMARINE = "bouncy_submarine";
        String PUB_KEY_EXPIRY = "pub_key_expiry";
        String TOKEN_EXPIRATION_DATE_MONTH = "token_expirationDate_month";
        String TOKEN_STATUS = "tokenStatus";
        String EMPTY_7 = "";
        String V_PAN_ENROLLMENT_ID = "vPanEnrollmentID";
    }
}
