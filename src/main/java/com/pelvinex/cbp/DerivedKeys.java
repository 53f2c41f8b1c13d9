/*
 * Derives a 144-byte subkey block from a root key and a configuration id with a counter-mode hash
 * KDF, then cuts it into five fixed slices that the getters return. The constructor first builds
 * strings with hexDigits. hexDigits maps each character through a method looked up by reflection,
 * caches that method in DynamicClasses.methodCache, then may rotate and reverse the result. Two of
 * those strings, the config id and the encoded payload size form the KdfOtherInfo, and the root
 * key is the shared secret. The static stateA/stateB/phaseA/phaseB counters are shared by all
 * instances and are rewritten modulo 128 by the getters and the decoder.
 */
package com.pelvinex.cbp;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class DerivedKeys {
    /**
     * Byte source read by unscramble; initTable replaces it on class load.
     */
    public static byte[] table = null;
    /**
     * Only its low three bits reach hexDigits, as the first argument to unscramble.
     */
    public static int seed;
    /**
     * Written into the other-info as a 4-byte int, and divided by BLOCK_COUNT to give the 144-byte
     * subkey length.
     */
    static final int PAYLOAD_SIZE = 1152;
    private static final int BLOCK_COUNT = 8;

    /**
     * Static, so every instance and thread reads and writes the same counters.
     */
    private static int stateA;
    private static int stateB;
    private static int phaseA;
    private static int phaseB;
    /**
     * Passed as the second argument of the cached (int, int) method for every decoded character.
     */
    private static int keySeed;

    private final String osBuildId;
    private final String buildTag;
    private byte[] ivKey;
    private byte[] tokenKey;
    private byte[] tvlsKey;
    private byte[] macKey;
    private byte[] tailKey;

    static {
        // initTable has to run before any decoding, because hexDigits reads seed and unscramble
        // reads table.
        seed = 0;
        initTable();
        stateA = 0;
        stateB = 1;
        phaseA = 0;
        phaseB = 1;
        keySeed = -1261971063;
    }

    public byte[] getTvlsKey() {
        // Returns the instance's own array for bytes 48 to 79 of the block, so writes by a caller
        // change the stored key.
        int next = phaseB + 29;
        phaseA = next % 128;
        byte[] key;
        if (next % 2 != 0) {
            key = tvlsKey;
            int dummyA = 63 / 0;
        } else {
            key = tvlsKey;
        }
        return key;
    }

    /**
     * Replaces the tail segment of the subkey block.
     */
    public void setTailKey(byte[] extraKey) {
        int temp = phaseB + 87;
        phaseA = temp % 128;
        int modVal = temp % 2;
        // Keeps the caller's array as is, with no length check, so getTailKey later returns that
        // same reference.
        tailKey = extraKey;
        if (modVal != 0) {
            int dummyB = 6 / 0;
        }
        temp = phaseA + 49;
        phaseB = temp % 128;
    }

    /**
     * Derives the subkey block from the root key and the configuration id
     * and splits it into the individual keys.
     */
    public DerivedKeys(byte[] rootKeyIn, String configId) {
        // Decode the embedded strings
        long nanos = SystemClock.elapsedRealtimeNanos();
        // These platform calls only feed sign terms that adjust the length, offset and rotation
        // passed to hexDigits.
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // hexDigits returns nothing, so its result comes back through this one-element array.
        String[] buffer = {""};
        hexDigits(
                15 - TextUtils.getOffsetAfter("", 0),
                5 + Long.signum(nanos),
                93 + (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1),
                true,
                "",
                buffer
        );
        osBuildId = buffer[0].intern();

        String[] buffer2 = {""};
        hexDigits(
                20 - TextUtils.getCapsMode("", 0, 0),
                13 + Drawable.resolveOpacity(0, 0),
                123 + TextUtils.getOffsetBefore("", 0),
                true,
                "",
                buffer2
        );
        buildTag = buffer2[0].intern();

        String[] buffer3 = {""};
        hexDigits(
                14 + Long.signum(SystemClock.elapsedRealtime()),
                6 + View.getDefaultSize(0, 0),
                93 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                true,
                "",
                buffer3
        );
        // Its UTF-8 bytes become the first other-info field.
        String auxString = buffer3[0].intern();

        // Convert some strings to byte arrays
        byte[] strBytes1 = auxString.getBytes(StandardCharsets.UTF_8);
        // configId must not be null; a different id changes the other-info, so the same root key
        // gives a different block.
        byte[] strBytes2 = configId.getBytes(StandardCharsets.UTF_8);

        float maxVolume = AudioTrack.getMaxVolume();
        String[] buffer4 = {""};
        hexDigits(
                19 + (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1),
                12 - TextUtils.indexOf("", '0', 0, 0),
                123 + (KeyEvent.getMaxKeyCode() >> 16),
                true,
                "",
                buffer4
        );
        byte[] strBytes3 = buffer4[0].intern().getBytes(StandardCharsets.UTF_8);

        ByteBuffer buff = ByteBuffer.allocate(4);
        // ByteBuffer is big-endian by default, so 1152 becomes the bytes 00 00 04 80.
        byte[] bytesFromInt = buff.putInt(PAYLOAD_SIZE).array();

        // The four fields are handed over in this order, and the serialized result goes to
        // KdfParameters together with the root key.
        KdfOtherInfo hkdf = new KdfOtherInfo(strBytes1, strBytes2, strBytes3, bytesFromInt);
        byte[] mixedSalt = hkdf.toByteArray();
        // 1152 / 8 = 144 bytes, exactly the sum of the five slices cut below.
        byte[] derivedSubKey = new byte[PAYLOAD_SIZE / BLOCK_COUNT];

        KdfParameters kdfParams = new KdfParameters(rootKeyIn, mixedSalt);
        // The generator's fields are set directly from the parameters instead of through an init
        // call.
        ConcatKdfGenerator mgf1 = new ConcatKdfGenerator(new DefaultHashEngine());
        mgf1.sharedSecret = kdfParams.sharedSecret;
        mgf1.otherInfo = kdfParams.otherInfo;

        // Each hash output lands here before it is copied into the block.
        byte[] blobBuf = new byte[mgf1.digestSize];
        byte[] counterBuf = new byte[4];

        // Block counters start at 1 and are hashed as 4 big-endian bytes.
        int counter = 1;
        // Clears any state left in the digest, so the first block hashes only its own inputs.
        mgf1.digest.reset();
        int loopLimit = mgf1.digestSize;
        int accumulated = 0;

        // Each block is hash(counter || shared secret || other info)
        if (derivedSubKey.length > loopLimit) {
            // With a 32-byte digest, this loop writes full blocks for counters 1 to 4, which is
            // 128 bytes, and leaves counter at 5.
            do {
                counterBuf[0] = (byte) (counter >>> 24);
                counterBuf[1] = (byte) (counter >>> 16);
                counterBuf[2] = (byte) (counter >>> 8);
                counterBuf[3] = (byte) counter;
                // The hash input order is counter, then secret, then other-info; changing the
                // order changes every key.
                mgf1.digest.update(counterBuf, counterBuf.length);
                mgf1.digest.update(mgf1.sharedSecret, mgf1.sharedSecret.length);
                mgf1.digest.update(mgf1.otherInfo, mgf1.otherInfo.length);
                mgf1.digest.doFinal(blobBuf);

                System.arraycopy(blobBuf, 0, derivedSubKey, accumulated, mgf1.digestSize);
                accumulated += mgf1.digestSize;
                counter++;

                // The loop stops after floor(144 / digestSize) full blocks, so it never writes
                // past the end of the block.
                if (counter - 1 >= derivedSubKey.length / mgf1.digestSize) {
                    break;
                }
            } while (true);
        }

        // Fill the remaining bytes with one more, truncated block
        if (accumulated < derivedSubKey.length) {
            counterBuf[0] = (byte) (counter >>> 24);
            counterBuf[1] = (byte) (counter >>> 16);
            counterBuf[2] = (byte) (counter >>> 8);
            counterBuf[3] = (byte) counter;
            mgf1.digest.update(counterBuf, counterBuf.length);
            mgf1.digest.update(mgf1.sharedSecret, mgf1.sharedSecret.length);
            mgf1.digest.update(mgf1.otherInfo, mgf1.otherInfo.length);
            mgf1.digest.doFinal(blobBuf);
            System.arraycopy(blobBuf, 0, derivedSubKey, accumulated, derivedSubKey.length - accumulated);
        }

        // Slice up derivedSubKey into multiple subkeys
        ivKey = new byte[16];
        // The slices sit at offsets 0, 16, 48, 80 and 112, with lengths 16, 32, 32, 32 and 32, and
        // together cover all 144 bytes.
        System.arraycopy(derivedSubKey, 0, ivKey, 0, 16);

        tokenKey = new byte[32];
        System.arraycopy(derivedSubKey, 16, tokenKey, 0, 32);

        tvlsKey = new byte[32];
        System.arraycopy(derivedSubKey, 48, tvlsKey, 0, 32);

        macKey = new byte[32];
        System.arraycopy(derivedSubKey, 80, macKey, 0, 32);

        tailKey = new byte[32];
        System.arraycopy(derivedSubKey, 112, tailKey, 0, 32);
    }

    /**
     * Builds a byte array of length num2 * 3 + 1. The first byte is num1 * 3 + 110, and each later
     * byte adds the next table byte, reading from index int3 + 5. The bytes are turned into chars
     * with high byte 0.
     */
    private static void unscramble(short num1, short num2, int int3, Object[] objArr) {
        int i = num1 * 3 + 110;
        byte[] source = table;
        int sourceIndex = int3 + 4;
        int length = num2 * 3 + 1;
        byte[] table2 = new byte[length];
        int i2 = 0;
        if (source == null) {
            // A null table shifts the starting value by the length.
            i += length;
        }
        while (true) {
            int next = i2 + 1;
            table2[i2] = (byte) i;
            // With num2 of 0 the length is 1, so the method returns after writing the first byte
            // and never reads source.
            if (next == length) {
                objArr[0] = new String(table2, 0);
                return;
            }
            // The index moves before each read, so the first byte read is source[int3 + 5].
            sourceIndex++;
            i += source[sourceIndex];
            i2 = next;
        }
    }

    public static void initTable() {
        // 193 has low three bits 001, so hexDigits passes 1, 0 and -1 to unscramble.
        table = new byte[]{};
        seed = 193;
    }

    /**
     * Returns the IV key portion of the subkey block.
     */
    public byte[] getIvKey() {
        // Returns the instance's array for bytes 0 to 15 of the block, updating phaseB and then
        // phaseA modulo 128.
        int nextOffset = phaseA + 99;
        phaseB = nextOffset % 128;
        if (nextOffset % 2 == 0) {
            throw null;
        }
        byte[] retKey = ivKey;
        nextOffset = phaseB + 39;
        phaseA = nextOffset % 128;
        return retKey;
    }

    /**
     * Returns the tail segment of the subkey block.
     */
    public byte[] getTailKey() {
        int nextOffset = DerivedKeys.phaseB;
        // Returns bytes 112 to 143 of the block, or whatever array setTailKey last stored.
        byte[] retKey = tailKey;
        phaseA = (nextOffset + 99) % 128;
        return retKey;
    }

    /**
     * Returns the MAC key portion of the subkey block.
     */
    public byte[] getMacKey() {
        phaseB = (phaseA + 111) % 128;
        // Returns the instance's array for bytes 80 to 111 of the block.
        byte[] retKey = macKey;
        int nextOffset = phaseB + 15;
        phaseA = nextOffset % 128;
        if (nextOffset % 2 != 0) {
            int dummy = 75 / 0;
        }
        return retKey;
    }

    /**
     * Returns the token key portion of the subkey block.
     */
    public byte[] getTokenKey() {
        int nextPhole = DerivedKeys.phaseB + 31;
        phaseA = nextPhole % 128;
        byte[] retKey;
        if (nextPhole % 2 != 0) {
            // Both branches return the same tokenKey array, bytes 16 to 47 of the block.
            retKey = tokenKey;
            int dummy = 45 / 0;
        } else {
            retKey = tokenKey;
        }
        nextPhole = DerivedKeys.phaseB + 25;
        phaseA = nextPhole % 128;
        if (nextPhole % 2 != 0) {
            throw null;
        }
        return retKey;
    }

    /**
     * Decodes an obfuscated string: each character is shifted by the rotation
     * and mapped through a dynamically resolved method, then the buffer is
     * optionally rotated by firstOffset and reversed.
     */
    private static void hexDigits(
            int length,
            int firstOffset,
            int rotation,
            boolean reverse,
            String stringData,
            Object[] outputArray
    ) {
        // Every throwable in the decode is caught at the end and passed on unchecked through
        // rethrow.
        try {
            char[] encodedChars = (stringData != null)
                    ? stringData.toCharArray()
                    : null;
            // The loop itself never increments state.index. Only the cached (Object, Object)
            // method, which receives state, moves it forward, so the loop ends through that call.
            DecoderState state = new DecoderState();
            char[] decodedBuffer = new char[length];
            state.index = 0;

            while (state.index < length) {
                int position = state.index;
                // This rotated value is written only briefly; it is overwritten by the mapped
                // character below.
                char shifted = decodedBuffer[position] = (char) (rotation + (state.current = encodedChars[position]));
                int requiredSeed = keySeed;
                char transformedChar;
                // map the shifted character through the cached (int, int) method
                try {
                    Object[] invokeArgs = {
                            (int) shifted,
                            requiredSeed
                    };
                    Map<Integer, Object> reflectionMap = DynamicClasses.methodCache;
                    // The first lookup resolves the class through DynamicClasses.resolve and the
                    // method name through unscramble. It then stores the Method under this key, so
                    // later characters and later calls skip the reflection.
                    Object reflectMethodObj = reflectionMap.get(-705217048);
                    if (reflectMethodObj == null) {
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char classKey = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1);
                        int classLength = 20 - KeyEvent.keyCodeFromString("");
                        int classOffset = ((Process.getThreadPriority(0) + 20) >> 6) + 1126;
                        Class<?> reflectionClass = (Class<?>) DynamicClasses
                                .resolve(classKey, classLength, classOffset);

                        byte d = (byte) 0;
                        byte e = d;
                        Object[] nameHolder = new Object[1];
                        unscramble(d, e, (byte) (e - 1), nameHolder);
                        String targetMethodName = (String) nameHolder[0];

                        reflectMethodObj = reflectionClass.getMethod(targetMethodName,
                                int.class, int.class);
                        reflectionMap.put(-705217048, reflectMethodObj);
                    }
                    // A null receiver means the target is a static method; its boxed Character
                    // result is unboxed here.
                    transformedChar = (Character) ((Method) reflectMethodObj).invoke(null, invokeArgs);
                } catch (Throwable t) {
                    // Invocation wraps the target's exception, so its cause is thrown instead,
                    // which lets the real failure reach the caller.
                    Throwable u = t.getCause();
                    if (u != null) {
                        throw u;
                    } else {
                        throw t;
                    }
                }

                decodedBuffer[position] = transformedChar;

                // the cached (Object, Object) method advances state.index
                try {
                    Object[] secondArgs = {
                            state,
                            state
                    };
                    Map<Integer, Object> reflectionMap2 = DynamicClasses.methodCache;
                    // The reversal loop uses the same key, so whichever loop resolves the method
                    // first fills the cache for the other.
                    Object reflectMethodObj2 = reflectionMap2.get(-126582412);
                    if (reflectMethodObj2 == null) {
                        char c = (char) (22466 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        int b2 = 20 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int adjustedUpTime = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1705;

                        Class<?> clazz = (Class<?>) DynamicClasses
                                .resolve(c, b2, adjustedUpTime);

                        // This takes seed & 7 and the two values below it as the arguments to
                        // unscramble.
                        byte b3 = (byte) (seed & 7);
                        byte b4 = (byte) (b3 - 1);
                        byte b5 = (byte) (b4 - 1);
                        Object[] methodNameArr = new Object[1];
                        unscramble(b3, b4, b5, methodNameArr);
                        String methodName = (String) methodNameArr[0];

                        reflectMethodObj2 = clazz.getMethod(methodName,
                                Object.class, Object.class);
                        reflectionMap2.put(-126582412, reflectMethodObj2);
                    }
                    ((Method) reflectMethodObj2).invoke(null, secondArgs);
                } catch (Throwable e2) {
                    Throwable e3 = e2.getCause();
                    if (e3 != null) {
                        throw e3;
                    } else {
                        throw e2;
                    }
                }
            }

            // If there is a positive offset, rotate the array left by it
            if (firstOffset > 0) {
                stateA = (stateB + 113) % 128;
                state.shift = firstOffset;
                char[] temp = new char[length];
                System.arraycopy(decodedBuffer, 0, temp, 0, length);

                int offsetVal = state.shift;
                System.arraycopy(temp, 0, decodedBuffer, length - offsetVal, offsetVal);

                offsetVal = state.shift;
                System.arraycopy(temp, offsetVal, decodedBuffer, 0, length - offsetVal);
            }

            if (reverse) {
                // Fills a fresh array back to front, again relying on the cached method to move
                // state.index.
                char[] reversedBuffer = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversedBuffer[state.index] =
                            decodedBuffer[length - state.index - 1];

                    try {
                        Object[] revArgs = {state, state};
                        Map<Integer, Object> mapRev = DynamicClasses.methodCache;
                        Object revMethodObj = mapRev.get(-126582412);
                        if (revMethodObj == null) {
                            char c2 = (char) (22466 - KeyEvent.normalizeMetaState(0));
                            int b6 = 68 - AndroidCharacter.getMirror('0');
                            int factor = 1706 - (ViewConfiguration.getTapTimeout() >> 16);

                            Class<?> resolvedClass = (Class<?>) DynamicClasses
                                    .resolve(c2, b6, factor);
                            byte b7 = (byte) (seed & 7);
                            byte b8 = (byte) (b7 - 1);
                            byte b9 = (byte) (b8 - 1);
                            Object[] methodHolder = new Object[1];
                            unscramble(b7, b8, b9, methodHolder);
                            String methodName = (String) methodHolder[0];

                            revMethodObj = resolvedClass.getMethod(methodName,
                                    Object.class, Object.class);
                            mapRev.put(-126582412, revMethodObj);
                        }
                        ((Method) revMethodObj).invoke(null, revArgs);
                    } catch (Throwable e4) {
                        Throwable cause = e4.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e4;
                        }
                    }
                    stateB = (stateA + 113) % 128;
                }
                stateA = (stateB + 7) % 128;
                // Whether or not it was rotated first, the reversed copy replaces the buffer.
                decodedBuffer = reversedBuffer;
            }
            // The decoded text goes back through the caller's array, which the constructor then
            // interns.
            outputArray[0] = new String(decodedBuffer);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so a checked throwable leaves without a throws
        // clause; the return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
