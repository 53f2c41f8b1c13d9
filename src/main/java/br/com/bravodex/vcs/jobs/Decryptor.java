/*
 * Recovers strings from encoded character data and, as a job, calls a native routine when the
 * context is unregistered or throws a VCSException with a decrypted message when it is registered.
 * decryptString takes the input two chars at a time and runs each pair through 16 rounds, each
 * calling a reflectively resolved four-int static method twice with a round value and one of the
 * static cipher keys, then stores the pair and advances a shared IndexHolder cursor through
 * another reflective call. The names for those lookups come from decodeBytes, which rebuilds bytes
 * as a running sum over the static keyBytes table. The static initializer runs initKeyBytes and
 * initCipherKeys first, and several static counters are stepped modulo 128.
 */
package br.com.bravodex.vcs.jobs;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.IndexHolder;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;

import java.lang.reflect.Method;
import java.util.Map;

public final class Decryptor extends BaseJob
{
    /**
     * decryptString only reads stateB and writes stateA; execute and the static initializer step
     * stateIndex and nextStateIndex.
     */
    private static int stateA = 0;
    private static int stateIndex = 0;
    /**
     * Set once by initCipherKeys during class initialization; cipherKeyB and cipherKeyC feed the
     * mixed values, while cipherKeyA and cipherKeyD are passed straight to the round method.
     */
    private static char cipherKeyC;
    private static char cipherKeyB;
    private static char cipherKeyA;
    private static char cipherKeyD;
    private static int stateB = 1;
    private static int nextStateIndex = 1;
    /**
     * Signed delta table read by decodeBytes; keyOffset fixes the start index, keyOffset - 5, used
     * by every method-name lookup.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    
    public static void initCipherKeys() {
        // Must run before decryptString, which reads all four keys; the static initializer calls
        // it.
        Decryptor.cipherKeyC = '\u4c90';
        Decryptor.cipherKeyD = '\uce52';
        Decryptor.cipherKeyB = '\u696d';
        Decryptor.cipherKeyA = '\uba70';
    }
    
    // Decrypts an obfuscated string two characters at a time, running 16 rounds
    // per pair through reflectively resolved cipher functions.
    private static void decryptString(final int offset, final String s, final Object[] holder) {
        // Keeps the first offset chars of the decrypted buffer, so offset must not exceed the
        // input length, and the input length should be even because each pass reads
        // input[position] and input[position + 1].
        try {
            int state = Decryptor.stateB;
            Decryptor.stateA = (state + 29) % 128;
            final Object source;
            if (s != null) {
                state += 49;
                Decryptor.stateA = state % 128;
                source = s.toCharArray();
            }
            else {
                source = s;
            }
            final char[] input = (char[]) source;
            // The cursor is shared with the reflective advance call below; the outer loop ends
            // only once cursor.value reaches the input length.
            final IndexHolder cursor = new IndexHolder();
            final char[] buffer = new char[input.length];
            cursor.value = 0;
            final char[] block = new char[2];
        blocks:
            while (true) {
                int position = cursor.value;
                if (position >= input.length) {
                    break;
                }
                Decryptor.stateA = (Decryptor.stateB + 35) % 128;
                block[0] = input[position];
                position++;
                block[1] = input[position];
                // i is the round value: it starts at 58224 and drops by 40503 per round, so round
                // 1 uses 17721 and round 15 uses -549321, far from int overflow.
                int i = 58224;
                int j = 0;
                Throwable error;
                while (true) {
                    if (j < 16) {
                        final char right = block[1];
                        final char left = block[0];
                        // Operator precedence makes this (left + i) ^ ((left << 4) + k), where k
                        // is the low 16 bits of cipherKeyB XOR the long constant, since the char
                        // cast keeps only those bits.
                        final int mixed = left + i ^ (left << 4) + (char) (int) (cipherKeyB ^ 0xc465a330e2f9f39cL);
                        final int shifted = left >>> 5;
                        final char keyA = cipherKeyA;
                        Map methods;
                        char first;
                        try {
                            // The round method is static, so invoke gets a null receiver and four
                            // boxed ints in the order right, mixed, shifted, key; its Character
                            // result replaces block[1].
                            final Object[] args = new Object[4];
                            args[3] = (int) keyA;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            methods = ReflectionCache.methods;
                            // One cache key serves both half-rounds, so whichever lookup runs
                            // first fills it and the other only reads it.
                            Object method = methods.get(-1740093141);
                            if (method == null) {
                                final int classId = TextUtils.indexOf("", '0', 0, 0) + 51;
                                final int classOffset = -16775796 - Color.rgb(0, 0, 0);
                                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                final Class type = (Class) ReflectionCache.loadClass(classId, classOffset,
                                        (char) (38684 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                // The method name is rebuilt by decodeBytes from keyBytes starting
                                // at keyOffset - 5; the third argument sets only the first byte.
                                final byte nameIndex = (byte) (keyOffset - 5);
                                final byte nameLength = nameIndex;
                                final Object[] name = new Object[1];
                                decodeBytes(nameIndex, nameLength, (byte) (nameLength + 1), name);
                                final String methodName = (String) name[0];
                                final Class[] parameterTypes = new Class[4];
                                final Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod(methodName, parameterTypes);
                                methods.put(-1740093141, method);
                            }
                            first = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e) {
                            // A failure leaves the round loop with the throwable kept in error,
                            // which is unwrapped and rethrown after the loop.
                            error = e;
                            break;
                        }
                        // block[1] is updated before the second half-round so it mixes the new
                        // value, while the old block[0] goes in as the plain argument and is then
                        // replaced.
                        block[1] = first;
                        final char previous = block[0];
                        final int mixed2 = first + i ^ (first << 4) + (char) (int) (cipherKeyC ^ 0xc465a330e2f9f39cL);
                        final int shifted2 = first >>> 5;
                        final char keyD = cipherKeyD;
                        char second;
                        try {
                            final Object[] args = new Object[4];
                            args[3] = (int) keyD;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) previous;
                            Object method = methods.get(-1740093141);
                            if (method == null) {
                                final int classId = View.resolveSize(0, 0) + 50;
                                final int classOffset = TextUtils.indexOf("", "", 0) + 1420;
                                final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                final Class type = (Class) ReflectionCache.loadClass(classId, classOffset,
                                        (char) (38683 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1)));
                                final byte nameIndex = (byte) (keyOffset - 5);
                                final byte nameLength = nameIndex;
                                final Object[] name = new Object[1];
                                decodeBytes(nameIndex, nameLength, (byte) (nameLength + 1), name);
                                final String methodName = (String) name[0];
                                final Class[] parameterTypes = new Class[4];
                                final Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod(methodName, parameterTypes);
                                methods.put(-1740093141, method);
                            }
                            second = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e) {
                            error = e;
                            break;
                        }
                        block[0] = second;
                        i -= 40503;
                        ++j;
                        continue;
                    }
                    // After 16 rounds the pair is written at the cursor position, before the
                    // cursor moves.
                    final int written = cursor.value;
                    buffer[written] = block[0];
                    buffer[written + 1] = block[1];
                    try {
                        final Object[] args = new Object[2];
                        // The same IndexHolder fills both argument slots; nothing else in the loop
                        // changes cursor.value, so this call is what moves past the pair.
                        args[1] = cursor;
                        args[0] = cursor;
                        final Map methods = ReflectionCache.methods;
                        Object method = methods.get(778829669);
                        if (method == null) {
                            final Class type = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 36, 2439 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            final byte nameIndex = (byte) (keyOffset - 5);
                            final byte nameLength = nameIndex;
                            final Object[] name = new Object[1];
                            // Unlike the round lookups, the seed here is nameLength itself rather
                            // than nameLength + 1.
                            decodeBytes(nameIndex, nameLength, (byte) nameLength, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(778829669, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    }
                    catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // Method.invoke wraps target failures in InvocationTargetException, so the cause
                // is thrown when present.
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // An offset larger than the buffer makes the String constructor throw
            // StringIndexOutOfBoundsException.
            holder[0] = new String(buffer, 0, offset);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final int execute() throws VCSException {
        Decryptor.nextStateIndex = (Decryptor.stateIndex + 109) % 128;
        // An unregistered context goes to the native call and returns 0; a registered one always
        // ends in the -6 VCSException below.
        if (!VCSContext.getInstance().isRegistered()) {
            VCSNative.HstJsonField(new Object[0], -744876052, 744876071, (int) System.currentTimeMillis());
            Decryptor.stateIndex = (Decryptor.nextStateIndex + 71) % 128;
            return 0;
        }
        final int length = TextUtils.indexOf("", '0', 0, 0) + 19;
        final Object[] array = new Object[1];
        decryptString(length, "", array);
        // The decrypted text is interned and becomes the exception message.
        final String message = ((String) array[0]).intern();
        throw new VCSException(-6, message);
    }
    
    private static void decodeBytes(final int start, final byte count, final int seed, final Object[] result) {
        final byte[] keyBytes = Decryptor.keyBytes;
        // Each call yields count * 4 + 1 bytes read from table index start * 4 + 4; the first byte
        // is seed + 115 and each later one adds the next signed delta from keyBytes, wrapping when
        // stored as a byte.
        final int length = count * 4 + 1;
        int current = seed + 115;
        int index = start * 4 + 4;
        final byte[] decoded = new byte[length];
        int i;
        // With no table loaded, the first byte also absorbs the start index and reading starts one
        // position further.
        if (keyBytes == null) {
            i = 0;
            current = index++ + current;
        }
        else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) current;
            if (++i == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low 8 bits, so negative bytes become chars 128 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            final byte delta = keyBytes[index];
            index++;
            current += delta;
        }
    }
    
    public static void initKeyBytes() {
        // With keyOffset 5, every name lookup in decryptString starts at index keyOffset - 5,
        // which is 0.
        Decryptor.keyBytes = new byte[0];
        Decryptor.keyOffset = 5;
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased, so the original Throwable, checked ones included, is thrown unwrapped.
        throw (T) thrown;
    }
    
    static {
        // Loads the table and keys and resets the counters before any decryptString call can run.
        Decryptor.keyOffset = 0;
        initKeyBytes();
        Decryptor.stateA = 0;
        Decryptor.stateB = 1;
        Decryptor.stateIndex = 0;
        Decryptor.nextStateIndex = 1;
        initCipherKeys();
        // nextStateIndex was just set to 1, so next is 78, stateIndex becomes 78 and the parity
        // test is even, letting initialization finish.
        final int next = Decryptor.nextStateIndex + 77;
        Decryptor.stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
