/*
 * Static public-key crypto helpers for byte data: encrypt with an X.509 public key, verify a
 * signature against a Base64 key text, sign with the private key held by
 * ChannelSecurityContext.keyStore, decrypt with a parsed key pair, and run a cipher with a private
 * key built from IccKey JSON. Small byte helpers copy ranges, XOR arrays, write tag-length-value
 * records and format hex. Each crypto method gets its algorithm, transformation or marker string
 * at run time from decodeLookupString and passes it to KeyFactory, Cipher or Signature. Most
 * handled failures go to ErrorReporter.report with the Context and become null or false. Nearly
 * every method also updates the shared static counters flowState and flowStep.
 */
package com.pelvinex.cbp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.pelvinex.cbp.sdk.facade.IccKey;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class DeviceCert {
    /**
     * Byte table read by decodeTableString when it builds helper method names; initDecodeTable
     * assigns it.
     */
    public static byte[] decodeTable;
    public static int decodeTableSeed;
    // Control-flow counters used by the string decoder
    private static int decodeFlowState;
    private static int decodeFlowStep;
    // Control-flow counters used by the public methods
    private static int flowState;
    private static int flowStep;
    // Masks mixed into every decoded character
    private static int keyMaskInt;
    private static char keyMaskChar;
    private static long keyMaskLong;

    static {
        // Runs before any other static member can be used, so decodeTable exists before
        // decodeLookupString first calls decodeTableString.
        initDecodeTable();
        decodeFlowState = 0;
        decodeFlowStep = 1;
        flowState = 0;
        flowStep = 1;
        // Each of these three masks is XORed with the same 64-bit constant inside
        // decodeLookupString, and all three results are mixed into every decoded character.
        keyMaskInt = -1439310495;
        keyMaskChar = '\u6aed';
        keyMaskLong = 3408355443300752737L;
    }

    /**
     * Reads publicKeyBytes as an X.509 SubjectPublicKeyInfo through a KeyFactory whose algorithm
     * name is decoded at run time, then runs a cipher with a decoded transformation over the whole
     * input. Any Exception, such as a malformed key, is reported and yields null.
     */
    public static byte[] encryptWithPublicKey(Context context, byte[] data, byte[] publicKeyBytes) {
        byte[] result;
        try {
            // Both decoder arguments come from framework calls combined with constants, and the
            // decoded name depends on their exact values.
            char keyChar = (char) (50010 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int seedOffset = ExpandableListView.getPackedPositionGroup(0L) + 1329298941;
            Object[] algorithm = new Object[1];
            decodeLookupString(keyChar, seedOffset, "", "\0\0\0\0", "", algorithm);
            PublicKey publicKey = KeyFactory.getInstance(((String) algorithm[0]).intern())
                    .generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            char transformationKeyChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // This is the sign of the uptime minus one, so a positive elapsedRealtime gives 1 - 1
            // = 0.
            int transformationSeedOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
            Object[] transformation = new Object[1];
            decodeLookupString(transformationKeyChar, transformationSeedOffset, "", "\0\0\0\0", "", transformation);
            Cipher instance = Cipher.getInstance(((String) transformation[0]).intern());
            // Mode 1 is Cipher.ENCRYPT_MODE; doFinal then processes data in a single call.
            instance.init(1, publicKey);
            result = instance.doFinal(data);
        } catch (Exception e) {
            ErrorReporter.report(context, e);
            result = null;
        }
        flowState = (flowStep + 49) % 128;
        return result;
    }

    /**
     * Removes three decoded marker strings from publicKeyText, Base64-decodes what is left into an
     * X.509 key and checks the signature over data with a decoded signature algorithm. Key,
     * algorithm and signature errors are reported and return false. Any other throwable leaves
     * through sneakyThrow with its original type.
     */
    public static boolean verifySignature(Context context, byte[] data, String publicKeyText, byte[] signature) {
        try {
            char firstKeyChar = (char) (1390 - Color.red(0));
            float maxVolume = AudioTrack.getMaxVolume();
            // When the maximum volume is positive the sign is 1, so the offset is 1 - 1 = 0.
            int firstSeedOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] firstMarker = new Object[1];
            decodeLookupString(firstKeyChar, firstSeedOffset, "", "\0\0\0\0", "", firstMarker);
            // String.replace removes every occurrence of the marker, not only the first. The three
            // passes run in order on the result of the one before.
            String replace = publicKeyText.replace(((String) firstMarker[0]).intern(), "");
            char secondKeyChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // A zero fraction gives a sign, and so an offset, of 0.
            int secondSeedOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
            Object[] secondMarker = new Object[1];
            decodeLookupString(secondKeyChar, secondSeedOffset, "", "\0\0\0\0", "", secondMarker);
            String replace2 = replace.replace(((String) secondMarker[0]).intern(), "");
            char thirdKeyChar = (char) (TextUtils.getCapsMode("", 0, 0) + 22822);
            int thirdSeedOffset = 23617840 - Color.green(0);
            Object[] thirdMarker = new Object[1];
            decodeLookupString(thirdKeyChar, thirdSeedOffset, "", "\0\0\0\0", "", thirdMarker);
            String keyBase64 = replace2.replace(((String) thirdMarker[0]).intern(), "");
            boolean verified;
            try {
                // Flag 0 is Base64.DEFAULT. Invalid Base64 throws IllegalArgumentException, which
                // the inner catch does not list, so it reaches the outer catch and is rethrown.
                byte[] keyBytes = Base64.decode(keyBase64, 0);
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
                char algorithmKeyChar = (char) (50010 - (KeyEvent.getMaxKeyCode() >> 16));
                int algorithmSeedOffset = MotionEvent.axisFromString("") + 1329298942;
                Object[] algorithm = new Object[1];
                decodeLookupString(algorithmKeyChar, algorithmSeedOffset, "", "\0\0\0\0", "", algorithm);
                PublicKey generatePublic = KeyFactory.getInstance(((String) algorithm[0]).intern()).generatePublic(keySpec);
                char signatureKeyChar = (char) (58837 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int signatureSeedOffset = 1091195846 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] signatureAlgorithm = new Object[1];
                decodeLookupString(signatureKeyChar, signatureSeedOffset, "", "\0\0\0\0", "", signatureAlgorithm);
                java.security.Signature instance = java.security.Signature.getInstance(((String) signatureAlgorithm[0]).intern());
                // initVerify must come before update and verify. An InvalidKeyException here is
                // not in the inner catch list and passes through the outer rethrow.
                instance.initVerify(generatePublic);
                instance.update(data);
                verified = instance.verify(signature);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException | SignatureException e) {
                ErrorReporter.report(context, e);
                return false;
            }
            int step = flowStep + 33;
            flowState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return verified;
        } catch (Throwable throwable) {
            // sneakyThrow returns nothing; the throw keeps the compiler's view of this path closed
            // while the original throwable is raised unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Parses the key pair text from ChannelSecurityContext.keyStore with KeyPairParser, signs data
     * with its private key using a decoded signature algorithm and returns the signature bytes.
     * Only NoSuchAlgorithmException and SignatureException are reported and turned into null.
     * InvalidKeyException from initSign is declared and reaches the caller.
     */
    public static byte[] signWithPrivateKey(Context context, byte[] data) throws InvalidKeyException {
        byte[] signature;
        try {
            PrivateKey privateKey = new KeyPairParser().parse(ChannelSecurityContext.keyStore.getKeyPairString()).getPrivate();
            char keyChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58837);
            int seedOffset = 1091195845 - ImageFormat.getBitsPerPixel(0);
            Object[] algorithm = new Object[1];
            decodeLookupString(keyChar, seedOffset, "", "\0\0\0\0", "", algorithm);
            java.security.Signature instance = java.security.Signature.getInstance(((String) algorithm[0]).intern());
            // initSign must run before update and sign.
            instance.initSign(privateKey);
            instance.update(data);
            signature = instance.sign();
        } catch (NoSuchAlgorithmException | SignatureException e) {
            ErrorReporter.report(context, e);
            return null;
        }
        flowStep = (flowState + 83) % 128;
        return signature;
    }

    /**
     * The key pair is parsed before the try block, so any parsing failure reaches the caller
     * instead of ErrorReporter.
     */
    public static byte[] decryptWithKeyPair(Context context, byte[] data, String keyPairText) {
        KeyPair keyPair = new KeyPairParser().parse(keyPairText);
        byte[] result;
        try {
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so
            // keyChar is 0. combineMeasuredStates ORs its two arguments, so seedOffset is 0.
            char keyChar = (char) (Color.rgb(0, 0, 0) + 16777216);
            int seedOffset = View.combineMeasuredStates(0, 0);
            Object[] transformation = new Object[1];
            decodeLookupString(keyChar, seedOffset, "", "\0\0\0\0", "", transformation);
            Cipher instance = Cipher.getInstance(((String) transformation[0]).intern());
            // Mode 2 is Cipher.DECRYPT_MODE with the pair's private key. A listed failure is
            // reported and returns null.
            instance.init(2, keyPair.getPrivate());
            result = instance.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
            ErrorReporter.report(context, e);
            result = null;
            flowStep = (flowState + 83) % 128;
            return result;
        }
        flowStep = (flowState + 49) % 128;
        flowStep = (flowState + 83) % 128;
        return result;
    }

    /**
     * Builds a private key from the modulus and exponent hex strings in IccKey JSON, then
     * initialises a cipher with that key in mode 1, Cipher.ENCRYPT_MODE, and returns doFinal over
     * data. Listed crypto failures are reported and return null. InvalidKeyException is declared,
     * and a NumberFormatException from bad hex is not caught, so both reach the caller.
     */
    public static byte[] decryptWithIccKey(Context context, byte[] data, String iccKeyJson) throws InvalidKeyException {
        byte[] result;
        try {
            IccKey iccKey = (IccKey) new Gson().fromJson(iccKeyJson, IccKey.class);
            // Radix 16 reads the hex text as an unsigned magnitude; for example an exponent of
            // "010001" becomes 65537.
            RSAPrivateKeySpec keySpec = new RSAPrivateKeySpec(new BigInteger(iccKey.getIccCRTPrivateKey().getModulus(), 16),
                    new BigInteger(iccKey.getIccCRTPrivateKey().getExponent(), 16));
            char keyChar = (char) (50010 - TextUtils.indexOf("", ""));
            int seedOffset = 1329298942 + TextUtils.indexOf("", '0', 0, 0);
            Object[] algorithm = new Object[1];
            decodeLookupString(keyChar, seedOffset, "", "\0\0\0\0", "", algorithm);
            PrivateKey privateKey = KeyFactory.getInstance(((String) algorithm[0]).intern()).generatePrivate(keySpec);
            char transformationKeyChar = (char) (25529 - TextUtils.getCapsMode("", 0, 0));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Zero quarter-seconds converts to 0 degrees, so the sign, and so the offset, is 0.
            int transformationSeedOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
            Object[] transformation = new Object[1];
            decodeLookupString(transformationKeyChar, transformationSeedOffset, "", "\0\0\0\0", "", transformation);
            Cipher instance = Cipher.getInstance(((String) transformation[0]).intern());
            instance.init(1, privateKey);
            result = instance.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | BadPaddingException | IllegalBlockSizeException e) {
            ErrorReporter.report(context, e);
            return null;
        }
        flowStep = (flowState + 13) % 128;
        return result;
    }

    /**
     * Copies length bytes one per loop pass. On the branch that adds one, byte i goes from
     * source[sourceOffset + i] to target[targetOffset + i]. Offsets and length are shorts, so
     * callers must keep them below 32768, and a length of zero or less copies nothing.
     */
    public static void copyStrided(byte[] source, short sourceOffset, byte[] target, short targetOffset, short length) {
        flowState = (flowStep + 109) % 128;
        int i = 0;
        while (i < length) {
            int step = flowState + 113;
            flowStep = step % 128;
            if (step % 2 == 0) {
                target[targetOffset >>> i] = source[sourceOffset + i];
                i += 32;
                continue;
            }
            target[targetOffset + i] = source[sourceOffset + i];
            i++;
        }
        flowState = (flowStep + 5) % 128;
    }

    /**
     * Returns a new array as long as left in which each byte is left[i] ^ right[i]; for example
     * 0x0F ^ 0xFF gives 0xF0. right must be at least as long as left or indexing throws, and an
     * empty left gives an empty result.
     */
    public static byte[] xorBytes(byte[] left, byte[] right) {
        int state = flowState;
        int step = state + 3;
        flowStep = step % 128;
        int parity = step % 2;
        byte[] result = new byte[left.length];
        flowStep = (state + 95) % 128;
        for (int i = 0; i < left.length; i++, i = (short) i) {
            result[i] = (byte) (left[i] ^ right[i]);
        }
        return result;
    }

    /**
     * Writes a record at offset: the tag byte, the value length as one byte, a zero byte, then the
     * value bytes through copyStrided. It returns the next free index. Example on the += branch:
     * offset 10, a 3-byte value, bytes 10 to 12 hold tag, 3 and 0, the value fills 13 to 15, and
     * the result is 16.
     */
    public static int writeTlv(byte[] buffer, int tag, byte[] value, int offset) {
        int state = (flowStep + 37) % 128;
        flowState = state;
        // Positions are shorts, so offset must stay below 32767, and buffer must hold offset + 3 +
        // value.length bytes.
        short tagPosition = (short) offset;
        short lengthPosition = (short) (tagPosition + 1);
        buffer[tagPosition] = (byte) tag;
        short paddingPosition = (short) (lengthPosition + 1);
        // The cast keeps only the low 8 bits: a 200-byte value stores -56, and a 256-byte value
        // stores 0.
        buffer[lengthPosition] = (byte) value.length;
        short position = (short) (paddingPosition + 1);
        buffer[paddingPosition] = 0;
        // An empty value still writes three header bytes and returns offset + 3.
        if (value.length > 0) {
            state += 55;
            flowStep = state % 128;
            if (state % 2 == 0) {
                copyStrided(value, (short) 0, buffer, position, (short) value.length);
                position >>>= value.length;
            } else {
                copyStrided(value, (short) 0, buffer, position, (short) value.length);
                position += value.length;
            }
            flowStep = (flowState + 93) % 128;
        }
        return position;
    }

    /**
     * Formats length bytes starting at offset as upper-case hex, each followed by separator,
     * including after the last byte. A null array gives an empty string. Example: bytes 0xFF, 0x3C
     * with separator " " give "FF 3C ".
     */
    public static String toHexString(byte[] bytes, int offset, int length, String separator) {
        if (bytes == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(length);
        for (int i = 0; i < length; i++) {
            int step = flowStep + 35;
            int state = step % 128;
            flowState = state;
            if (step % 2 != 0) {
                throw null;
            }
            if (i != 0) {
                state += 49;
                flowStep = state % 128;
            }
            // The mask turns a signed byte such as -1 into 255 before conversion, so the result is
            // never a negative hex string.
            String hexString = Integer.toHexString(bytes[i + offset] & 255);
            if (hexString.length() == 1) {
                hexString = "".concat(hexString);
            }
            // Locale.US keeps upper-casing independent of the device locale.
            stringBuffer.append(hexString.toUpperCase(Locale.US) + separator);
        }
        return stringBuffer.toString();
    }

    // Decodes an obfuscated string into out[0]; reflected helpers advance the key state per character
    private static void decodeLookupString(char keyChar, int seedOffset, String keyText, String seedText, String encodedText, Object[] out) {
        // Everything runs inside one try so that checked exceptions from reflection can be
        // rethrown unchanged through sneakyThrow.
        try {
            Object encodedSource;
            // A null text passes through as a null array and fails later when its length is read,
            // so callers pass non-null strings.
            if (encodedText != null) {
                encodedSource = encodedText.toCharArray();
                decodeFlowState = (decodeFlowStep + 85) % 128;
            } else {
                encodedSource = encodedText;
            }
            char[] encoded = (char[]) encodedSource;
            Object seedSource;
            if (seedText != null) {
                decodeFlowState = (decodeFlowStep + 97) % 128;
                seedSource = seedText.toCharArray();
            } else {
                seedSource = seedText;
            }
            char[] seedChars = (char[]) seedSource;
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            // The reflected helpers receive this object as their first argument. Its position
            // field drives the loop, and nextChar is read after the helpers have run.
            AidInfo state = new AidInfo();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            // key and seed are working copies that the loop overwrites as it goes.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            // key needs at least one char and seed at least three, or these writes throw
            // ArrayIndexOutOfBoundsException. The cast keeps only the low 16 bits of seedOffset.
            key[0] ^= keyChar;
            seed[2] += (char) seedOffset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.position = 0;
            while (state.position < encodedLength) {
                decodeFlowState = (decodeFlowStep + 21) % 128;
                Map<Integer, Object> methodCache;
                int seedIndex;
                try {
                    Object[] arguments = {state};
                    methodCache = ReflectionCache.methodCache;
                    // Looks up the helper by an integer cache key. On first use the class is
                    // loaded through ReflectionCache.loadClass, its method name comes from
                    // decodeTableString, and the Method is stored so later characters and calls
                    // reuse it.
                    Object method = methodCache.get(289206960);
                    if (method == null) {
                        char classKey = (char) (64509 - ExpandableListView.getPackedPositionType(0L));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 20, (ViewConfiguration.getWindowTouchSlop() >> 8) + 773);
                        byte tableIndex = (byte) 0;
                        byte nameLength = (byte) tableIndex;
                        Object[] methodName = new Object[1];
                        decodeTableString(tableIndex, nameLength, (byte) (nameLength + 3), methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class);
                        methodCache.put(289206960, method);
                    }
                    // The returned value is used as an index into seed.
                    seedIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // unwrapping rethrows the helper's own exception, and the wrapper is only
                    // thrown when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] arguments = {state};
                    Object method = methodCache.get(-310878596);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", "") + 56556);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29,
                                Color.argb(0, 0, 0, 0) + 2028)).getMethod("", Object.class);
                        methodCache.put(-310878596, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // state.position % 4 means key must hold at least four chars. The int product can
                // exceed the char range.
                int scaledKey = key[state.position % 4] * 32718;
                char seedChar = seed[seedIndex];
                try {
                    // The argument order (state, int, int) matches the parameter types the method
                    // is looked up with below.
                    Object[] arguments = new Object[3];
                    arguments[2] = (int) seedChar;
                    arguments[1] = scaledKey;
                    arguments[0] = state;
                    Object method = methodCache.get(-1089956638);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                >> 16), 24 - TextUtils.getTrimmedLength(""),
                                1844 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte tableIndex = (byte) 0;
                        byte nameLength = (byte) tableIndex;
                        Object[] methodName = new Object[1];
                        decodeTableString(tableIndex, nameLength, (byte) (nameLength + 2), methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = helperClass.getMethod(name, parameterTypes);
                        methodCache.put(-1089956638, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyIndex, returned by the second helper, selects both the key slot read here and
                // the slots written back after mixing.
                int scaledIndexedKey = key[keyIndex] * 32718;
                char indexedSeedChar = seed[seedIndex];
                char mixedChar;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = (int) indexedSeedChar;
                    arguments[0] = scaledIndexedKey;
                    Object method = methodCache.get(1915060530);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class helperClass = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19,
                                1646 - TextUtils.getCapsMode("", 0, 0));
                        byte tableIndex = (byte) 0;
                        byte nameLength = (byte) tableIndex;
                        Object[] methodName = new Object[1];
                        decodeTableString(tableIndex, nameLength, (byte) nameLength, methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = helperClass.getMethod(name, parameterTypes);
                        methodCache.put(1915060530, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed char into seed and nextChar into key changes what later
                // positions read, so the steps must stay in this order.
                seed[keyIndex] = mixedChar;
                char keyValue = key[keyIndex] = state.nextChar;
                int position = state.position;
                // The XOR of the key char, the encoded char and the three unmasked constants is
                // cut to 16 bits by the char cast.
                decoded[position] = (char) (int) (keyValue ^ encoded[position] ^ (keyMaskLong ^ 0x2f4ce937aa35dd61L)
                        ^ (int) (keyMaskInt ^ 0x2f4ce937aa35dd61L)
                        ^ (char) (int) (keyMaskChar ^ 0x2f4ce937aa35dd61L));
                state.position = position + 1;
            }
            // The decoded string is handed back through out[0], because the method itself returns
            // nothing.
            out[0] = new String(decoded);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds a short string from the decode table into out[0]
    private static void decodeTableString(short tableIndex, short length, int base, Object[] out) {
        // tablePosition starts at 3 - 2 * tableIndex and is incremented before each read, so the
        // first table read is at 4 - 2 * tableIndex. The output holds length * 3 + 1 bytes; for
        // example length 1 gives four bytes and reads three table entries.
        int tablePosition = 3 - tableIndex * 2;
        int lastIndex = length * 3;
        int current = 108 - base;
        byte[] table = decodeTable;
        byte[] output = new byte[lastIndex + 1];
        int index;
        // With no table the start value is mirrored around lastIndex. When lastIndex is 0 the loop
        // returns before any table read.
        if (table == null) {
            current = -current + lastIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each next byte is the previous value minus the next table entry, kept to 8 bits by
            // the cast.
            output[index] = (byte) current;
            tablePosition++;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                // The (byte[], int) constructor maps each byte to a char whose high byte is 0, so
                // no charset is involved.
                out[0] = new String(output, 0);
                return;
            }
            current = -table[tablePosition] + current;
            index = nextIndex;
        }
    }

    /**
     * Runs from the static initializer. As a public method it can run again, replacing decodeTable
     * with an empty array and decodeTableSeed with 168.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeTableSeed = 168;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. Declaring a
        // return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
