/*
 * Wraps the standard Java security classes to derive a shared secret from a private and a public
 * key, generate key pairs of size 256, encrypt bytes with a raw secret key and render bytes as
 * hex. No algorithm or transformation name is written literally: deriveSecret, generateKeyPair and
 * encrypt each build an offset, key and length from Android framework calls and pass them to
 * decodeString, which turns characters of ENCODED_BYTES into a string through reflectively found
 * methods cached in DynamicClasses.methodCache. deriveAndEncrypt chains deriveSecret and encrypt,
 * using the shared secret as the key that encrypts cek. Every public method also updates the
 * static predicate counters, which are shared by all instances, and their parity chooses which
 * branch runs.
 */
package com.pelvinex.cbp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.IndexHolder;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key agreement, key pair generation and encryption helpers.
 * Algorithm names are decoded at run time.
 */
public class CryptoProvider {

    /**
     * Source bytes that decodeMethodName subtracts from its running value; assigned in
     * initEncodedData.
     */
    public static byte[] ENCODED_NAME_BYTES;
    /**
     * Assigned 236 in initEncodedData; nothing shown here reads it.
     */
    public static int ENCODED_KEY;

    // Counters driving the opaque branch conditions of the decoder.
    private static int decodePredicateCounter;
    /**
     * Both decode counters stay in 0..127 because every update takes the result modulo 128, and
     * the parity of seed plus a constant selects a branch in decodeString.
     */
    private static int decodePredicateSeed;

    // Counters driving the opaque branch conditions of the public methods.
    private static int predicateCounter;
    /**
     * Shared by all public methods; each update is modulo 128, and in deriveSecret, toHexString,
     * encrypt and deriveAndEncrypt the parity of an intermediate sum decides whether the method
     * throws.
     */
    private static int predicateSeed;

    /**
     * Character pool that decodeString reads at offset plus position, so offset + length must not
     * exceed its length.
     */
    private static char[] ENCODED_BYTES;
    /**
     * Passed unchanged as the third argument of the per-character transform in decodeString.
     */
    private static long decodeKey;

    static {
        // Runs before the other assignments, so ENCODED_NAME_BYTES is set before any later static
        // access to it.
        initEncodedData();
        decodePredicateCounter = 0;
        decodePredicateSeed = 1;
        predicateCounter = 0;
        predicateSeed = 1;
        ENCODED_BYTES = new char[]{};
        decodeKey = -2469233888009433278L;
    }

    /**
     * The <code>deriveSecret</code> method derives shared secret key
     * using the user's own private key and user's specific public key.
     * @param privateKey the own private key
     * @param publicKey the other party's public key
     * @return the shared secret, or null if it could not be derived.
     */
    public byte[] deriveSecret(PrivateKey privateKey, PublicKey publicKey) {
        // Parity of the sum is not checked here; only the stored value matters to later calls.
        predicateSeed = (predicateCounter + 37) % 128;
        byte[] sharedSecret;
        try {
            // Color.green(0) extracts the green channel of 0, which is 0, so the offset is 2.
            int offset = 2 - Color.green(0);
            char key = (char) (TextUtils.lastIndexOf("", '0') + 36416);
            float maxVolume = AudioTrack.getMaxVolume();
            // Adds the sign of the maximum volume to 3, giving 4 when that volume is positive.
            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
            Object[] algorithm = new Object[1];
            // The decoded name is returned in algorithm[0], since a void method cannot return it
            // directly.
            decodeString(offset, key, length, algorithm);
            KeyAgreement keyAgreementObj =
                    KeyAgreement.getInstance(((String) algorithm[0]).intern());
            // The own private key must be set with init before doPhase; calling doPhase first
            // would throw IllegalStateException.
            keyAgreementObj.init(privateKey);
            // The true flag marks this as the last phase, which generateSecret requires before it
            // produces the secret.
            keyAgreementObj.doPhase(publicKey, true);
            sharedSecret = keyAgreementObj.generateSecret();
        } catch (InvalidKeyException invalidKeyException) {
            // Only these two checked exceptions become null; unchecked ones, such as an
            // IllegalStateException, propagate to the caller.
            return null;
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            return null;
        }
        int predicate = predicateCounter + 93;
        predicateSeed = predicate % 128;
        // When predicateCounter + 93 is even, throw null raises a NullPointerException instead of
        // returning the secret.
        if (predicate % 2 == 0) {
            throw null;
        }
        return sharedSecret;
    }

    /**
     * Generates a key pair of size 256.
     * @return the generated key pair.
     * @throws NoSuchAlgorithmException if the algorithm is not available
     */
    public KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        predicateCounter = (predicateSeed + 7) % 128;
        // The shift by 16 yields 0 for any fling velocity below 65536.
        int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Adds the sign of the elapsed CPU time to 61204, so the key depends on whether that time
        // is positive, zero or negative.
        char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61204);
        // normalizeMetaState(0) returns 0, so the length is 2.
        int length = KeyEvent.normalizeMetaState(0) + 2;
        Object[] algorithm = new Object[1];
        decodeString(offset, key, length, algorithm);
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(((String) algorithm[0]).intern());
        // Requests a key size of 256; its meaning depends on the algorithm decoded above.
        kpg.initialize(256);
        KeyPair kp = kpg.generateKeyPair();
        predicateSeed = (predicateCounter + 23) % 128;
        return kp;
    }

    /**
     * Convert Bytes to Hex.
     * @param bytes some bytes
     * @param startOfset offset of the first byte
     * @param numberOfBytes number of bytes to convert
     * @param sConcat separator appended after each byte
     * @return the upper-case hex string, or an empty string if bytes is null.
     */
    public String toHexString(byte[] bytes, int startOfset, int numberOfBytes, String sConcat) {
        int predicate = predicateCounter + 77;
        predicateSeed = predicate % 128;
        // When predicateCounter + 77 is even, a NullPointerException is thrown before any byte is
        // read.
        if (predicate % 2 == 0) {
            throw null;
        }
        if (bytes != null) {
            // The initial capacity is only a hint; the buffer grows as each two-digit hex string
            // and its separator are appended.
            StringBuffer hash = new StringBuffer(numberOfBytes);
            for (int i = 0; i < numberOfBytes; i++) {
                if (i != 0) {
                     predicateCounter =
                (predicateSeed + 105)% 128;
                }
                // The mask maps a signed byte to 0..255, so byte -1 becomes "ff", while byte 10
                // becomes "a" and is padded to "0a" below. Indexes outside the array raise
                // ArrayIndexOutOfBoundsException, and numberOfBytes 0 yields an empty string.
                String hex = Integer.toHexString(0xFF & bytes[i + startOfset]);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                // Locale.US keeps the upper-casing independent of the device's default locale.
                hex = hex.toUpperCase(Locale.US);
                // The separator follows every byte, including the last: bytes 0x1F, 0xA0 with ":"
                // give "1F:A0:".
                hash.append(hex + sConcat);
            }
            return hash.toString();
        } else {
            return "";
        }

    }

    /**
     * Method to encrypt
     * @param key the key
     * @param clear the data to encrypt.
     * @return the encrypted bytes, or null if encryption failed
     */
    public byte[] encrypt(byte[] key, byte[] clear) {

        byte[] encryptedData;
        try {
            float pointLength = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the offset is 6.
            int cipherOffset = 6 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char cipherKey = (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            // MeasureSpec.getMode(0) is 0, so the length is 3.
            int cipherLength = 3 - View.MeasureSpec.getMode(0);
            Object[] transformation = new Object[1];
            decodeString(cipherOffset, cipherKey, cipherLength, transformation);
            Cipher cipher = Cipher.getInstance(((String) transformation[0]).intern());
            // The thread id shifted right by 22 is 0 for ids below 4194304, giving an offset of 6.
            int keyOffset = (android.os.Process.myTid() >> 22) + 6;
            char keyKey = (char) TextUtils.getCapsMode("", 0, 0);
            int keyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
            Object[] keyAlgorithm = new Object[1];
            decodeString(keyOffset, keyKey, keyLength, keyAlgorithm);
            // The raw key bytes become the cipher key directly; their length must suit the decoded
            // key algorithm, otherwise InvalidKeyException gives null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, ((String) keyAlgorithm[0]).intern()));
            // getOutputSize gives an upper bound for update plus doFinal, so both writes fit; the
            // array is returned at that full size.
            encryptedData =
                                new byte[cipher.getOutputSize(clear.length)];
            // update writes from index 0 and returns the byte count, which is where doFinal
            // appends the remaining output. A null clear raises NullPointerException, which is not
            // caught.
            int enc_len = cipher.update(clear, 0, clear.length, encryptedData, 0);
            cipher.doFinal(encryptedData, enc_len);

        } catch (NoSuchAlgorithmException e) {
            return null;
        } catch (NoSuchPaddingException e) {
            return null;
        } catch (InvalidKeyException e) {
            return null;
        } catch (ShortBufferException e) {
            return null;
        } catch (IllegalBlockSizeException e) {
            return null;
        } catch (BadPaddingException e) {
            return null;
        }
        int predicate = predicateSeed + 105;
        predicateCounter = predicate % 128;
        // When predicateSeed + 105 is odd, 17 / 0 throws ArithmeticException and nothing is
        // returned.
        if (predicate % 2 != 0) {
            int unused = 17 / 0;
        }
        return encryptedData;
    }

    /**
     * Decodes a string of the given length from ENCODED_BYTES, starting at the given offset,
     * and stores it in result[0].
     */
    private static void decodeString(int offset, char key, int length, Object[] result) {
        // Any Throwable from either loop reaches the outer catch and is rethrown unchanged through
        // sneakyThrow, so checked exceptions escape without being declared.
        try {
            IndexHolder counter = new IndexHolder();
            // First pass: each position gets a long produced by two reflective transforms, and the
            // second pass narrows those longs to characters.
            long[] decoded = new long[length];
            counter.value = 0;
            while (true) {
                int position = counter.value;
                // The loop advances only when the reflective call at the end of the iteration
                // changes counter.value; the continue returns here with whatever value it leaves.
                if (position < length) {
                    char encoded = ENCODED_BYTES[offset + position];
                    Map<Integer, Object> methodCache;
                    Long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        methodCache = DynamicClasses.methodCache;
                        // Methods are cached under fixed integer ids, so resolution and name
                        // decoding happen once per id, and later calls reuse the cached Method.
                        Object method = methodCache.get(1532414712);
                        if (method == null) {
                            char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class resolved = (Class) DynamicClasses.resolve(classKey,
                                    21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    1561 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            // With a halfLength of 0, decodeMethodName produces a one-character
                            // name without reading ENCODED_NAME_BYTES.
                            decodeMethodName(first, second, second, name);
                            method = resolved.getMethod((String) name[0], int.class);
                            methodCache.put(1532414712, method);
                        }
                        // Invoked with a null receiver, so the resolved method must be static; it
                        // takes the character code and returns a Long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                        mixed.longValue();
                    } catch (Throwable e) {
                        // Reflective invocation wraps exceptions thrown by the target, so
                        // rethrowing the cause surfaces the original exception rather than the
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long currentPosition = counter.value;
                    long seed = decodeKey;
                    long value;
                    try {
                        // Arguments follow the (long, long, long, int) signature: first result,
                        // position, decodeKey and the caller's key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = currentPosition;
                        args[0] = mixed;
                        Object method = methodCache.get(-127890875);
                        if (method == null) {
                            Class resolved = (Class) DynamicClasses.resolve((char) (TextUtils.indexOf("", '0')
                                    + 36909), Gravity.getAbsoluteGravity(0, 0) + 35, TextUtils.indexOf("", "") + 793);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, second, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = resolved.getMethod(methodName, parameterTypes);
                            methodCache.put(-127890875, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        // The same IndexHolder is passed twice, so the invoked method can read and
                        // update the shared counter.
                        args[1] = counter;
                        args[0] = counter;
                        Object method = methodCache.get(-963085172);
                        if (method == null) {
                            char classKey = (char) (37878 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) DynamicClasses.resolve(classKey,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24,
                                    TextUtils.getCapsMode("", 0, 0) + 2119)).getMethod("", Object.class, Object.class);
                            methodCache.put(-963085172, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                char[] chars = new char[length];
                counter.value = 0;
                // Second pass: counter.value is reset to 0 so the same counter indexes the
                // character array.
                decodePredicateCounter = (decodePredicateSeed + 33) % 128;
                while (true) {
                    int charIndex = counter.value;
                    if (charIndex < length) {
                        int predicate = decodePredicateSeed + 47;
                        decodePredicateCounter = predicate % 128;
                        // When decodePredicateSeed + 47 is odd, the character is stored and the
                        // counter advanced, then throw null raises a NullPointerException.
                        if (predicate % 2 != 0) {
                            chars[charIndex] = (char) decoded[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = counter;
                                args[0] = counter;
                                Map<Integer, Object> methodCache = DynamicClasses.methodCache;
                                Object method = methodCache.get(-963085172);
                                if (method == null) {
                                    method = ((Class) DynamicClasses.resolve((char) (TextUtils.indexOf("", '0', 0,
                                            0) + 37879), (ViewConfiguration.getTouchSlop() >> 8) + 24,
                                            2119 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    methodCache.put(-963085172, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            throw null;
                        }
                        // The cast keeps the low 16 bits of each long as a UTF-16 character.
                        chars[charIndex] = (char) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Map<Integer, Object> methodCache = DynamicClasses.methodCache;
                            Object method = methodCache.get(-963085172);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37878);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) DynamicClasses.resolve(classKey,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24,
                                        2120 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(-963085172, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Reached only after every position is filled; the string goes back to the
                    // caller through result[0].
                    result[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a method name from ENCODED_NAME_BYTES and stores it in result[0].
     */
    private static void decodeMethodName(int base, int offset, int halfLength, Object[] result) {
        // The first output byte is base + 115; each later byte subtracts the next source byte from
        // the previous output byte.
        int current = base + 115;
        // The output holds 2 * halfLength + 1 bytes, so the loop ends after reading 2 * halfLength
        // source bytes.
        int lastIndex = halfLength * 2;
        byte[] source = ENCODED_NAME_BYTES;
        // Reading starts at index 4 - 2 * offset, so a larger offset starts earlier in the source.
        int position = 4 - offset * 2;
        byte[] output = new byte[lastIndex + 1];
        int index = -1;
        // With no source array, the start value is mirrored around lastIndex; a halfLength of 0
        // still returns before the source is read.
        if (source == null) {
            position++;
            current = -current + lastIndex;
            index = -1;
        }
        while (true) {
            index++;
            output[index] = (byte) current;
            if (index == lastIndex) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // output byte becomes a character in 0..255.
                result[0] = new String(output, 0);
                return;
            }
            byte next = source[position];
            position++;
            current = -next + current;
        }
    }

    /**
     * Public, so any later call reassigns both fields after the static initializer has already set
     * them.
     */
    public static void initEncodedData() {
        ENCODED_NAME_BYTES = new byte[]{};
        ENCODED_KEY = 236;
    }

    /**
     * Returns cek encrypted under the secret derived from privateKey and vPublicKey, or null when
     * derivation or encryption fails.
     */
    public byte[] deriveAndEncrypt(Context context,byte[] cek,
        PublicKey vPublicKey, PrivateKey privateKey)
    {
        byte[] encryptedKey = null;

        // get the shared secret key for the user
        int predicate = predicateSeed + 33;
        predicateCounter = predicate % 128;
        // Both branches derive the secret the same way, but on an odd sum 98 / 0 throws
        // ArithmeticException after derivation and before encryption.
        if (predicate % 2 != 0) {
            byte[] sharedSecret = null;
                 sharedSecret = deriveSecret(privateKey, vPublicKey);
            int unused = 98 / 0;
                if (sharedSecret != null)
                {
                    // The seed is updated only when a secret exists, so a failed derivation leaves
                    // the counters as deriveSecret set them.
                    predicateSeed = ((predicateCounter + 71)) % 128;
                    encryptedKey = encrypt(sharedSecret, cek);
                }
        }
        else {
        byte[] sharedSecret = null;
              sharedSecret = deriveSecret(privateKey, vPublicKey);
            if (sharedSecret != null)
            {
                predicateSeed = ((predicateCounter + 71)) % 128;
                encryptedKey = encrypt(sharedSecret, cek);
            }
        }
        int endPredicate = predicateSeed + 19;
        predicateCounter = endPredicate % 128;
        // When predicateSeed + 19 is odd, ArithmeticException is thrown and the computed key is
        // not returned.
        if (endPredicate % 2 != 0) {
            int unused = 50 / 0;
        }
        return encryptedKey;
    }

    /**
     * The type parameter is erased, so the cast never fails at run time and any Throwable, checked
     * or not, is rethrown unwrapped; the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
