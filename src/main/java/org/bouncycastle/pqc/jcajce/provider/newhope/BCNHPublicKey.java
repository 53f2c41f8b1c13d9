/*
 * Wraps NewHope public key parameters as a JCA public key, built either from the parameters
 * directly or by parsing an X.509 SubjectPublicKeyInfo through PublicKeyFactory. Java
 * serialization writes and rereads that same encoded form. equals, hashCode and getPublicData all
 * read the raw public data from the held parameters, while getEncoded rebuilds the
 * SubjectPublicKeyInfo encoding on each call. getFormat builds its string at run time through
 * decodeString. decodeString looks up helper methods by reflection, caches them in a shared map
 * keyed by integer ids, and rebuilds characters from the static tables. Many methods also update
 * the static counters callCounter and callStep, which every instance shares.
 */
package org.bouncycastle.pqc.jcajce.provider.newhope;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.ReflectionCache;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.Map;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.jcajce.interfaces.NHPublicKey;
import org.bouncycastle.util.Arrays;

public class BCNHPublicKey
    implements NHPublicKey
{
    /**
     * Byte table read by decodeName; its length also feeds the name arguments of one decodeName
     * call in decodeString.
     */
    private static byte[] decodeTable;
    private static int decodeSeed;
    private static short[] charTable;
    private static final long serialVersionUID = 1L;
    /**
     * Each update to these four counters has the form (other + constant) % 128 with non-negative
     * operands, so they stay in 0..127.
     */
    private static int decoderCounter;
    private static int decoderStep;
    private static int callCounter;
    private static int callStep;
    /**
     * These three keys reach decodeString and are XORed with a long constant before use; decodeKey
     * is passed through unchanged to a reflected helper.
     */
    private static int decodeOffset;
    private static int decodeBase;
    private static int decodeKey;
    /**
     * decodeString tests this for null to choose between it and charTable as the character source.
     */
    private static byte[] encodedBytes;

    /**
     * Default serialization skips this field; writeObject writes the encoded key instead and
     * readObject rebuilds the parameters from it.
     */
    private transient NHPublicKeyParameters params;

    /**
     * initTables runs first, so decodeTable is non-null before anything can call decodeName.
     */
    static
    {
        initTables();
        decoderCounter = 0;
        decoderStep = 1;
        callCounter = 0;
        callStep = 1;
        decodeOffset = 1898651236;
        decodeBase = -597850853;
        decodeKey = 947987339;
        encodedBytes = new byte[]{};
    }

    /**
     * Any failure while parsing, including a checked IOException, reaches the caller unchecked
     * through init.
     */
    public BCNHPublicKey(SubjectPublicKeyInfo keyInfo) {
        init(keyInfo);
    }

    /**
     * Stores the given reference as is; a null here only fails later, in getPublicData, equals,
     * hashCode or getEncoded.
     */
    public BCNHPublicKey(
            NHPublicKeyParameters params)
    {
        this.params = params;
    }

    /**
     * Decodes an obfuscated string, resolving the helper methods it needs through reflection
     * and caching them. The result is stored in {@code result[0]}.
     */
    private static void decodeString(int key, byte mask, int encodedLength, short shift, int offset, Object[] result)
    {
        // The outer catch sends every throwable, checked ones included, back out unchanged through
        // sneakyThrow.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int base = decodeBase;
            Throwable failure;
            // Any break out of this block jumps to the rethrow below with the captured failure;
            // normal completion stores the string and returns.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = encodedLength;
                    // Each helper method is resolved once per id and kept in
                    // ReflectionCache.methods; the id -936912679 is reused later for the same
                    // two-int signature, so both lookups share one cache entry.
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-936912679);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) ReflectionCache.resolveClass(50
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1419,
                                (char) (ImageFormat.getBitsPerPixel(0) + 38684));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod(methodName, parameterTypes);
                        cache.put(-936912679, method);
                    }
                    // A result of -1 makes the count come from the tables below (fromBytes = 1);
                    // any other value is used directly as the character count.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromBytes;
                if (count == -1) {
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                if (fromBytes != 0) {
                    int step = decoderStep;
                    int next = step + 121;
                    decoderCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    // Each byte of encodedBytes goes through the cached int-to-byte helper into a
                    // fresh array, leaving encodedBytes itself untouched.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        step += 121;
                        decoderCounter = step % 128;
                        int length;
                        byte[] copy;
                        if (step % 2 != 0) {
                            length = bytes.length;
                            copy = new byte[length];
                        } else {
                            length = bytes.length;
                            copy = new byte[length];
                        }
                        for (int index = 0; index < length; index++) {
                            decoderStep = (decoderCounter + 19) % 128;
                            byte current = bytes[index];
                            byte converted;
                            try {
                                Object[] args = {(int) current};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(2006288069);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class target = (Class) ReflectionCache.resolveClass(54
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2338,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, (byte) (zero | 7), zero, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class);
                                    cache.put(2006288069, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            copy[index] = converted;
                        }
                        bytes = copy;
                    }
                    // With a byte source, the length sits at a position the cached helper computes
                    // from offset and decodeOffset. Otherwise it comes from charTable at offset
                    // plus the unmasked decodeOffset.
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int offsetKey = decodeOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-936912679);
                            if (method == null) {
                                int group = 50 - ExpandableListView.getPackedPositionGroup(0L);
                                int red = 1420 - Color.red(0);
                                float length = PointF.length(0.0F, 0.0F);
                                Class target = (Class) ReflectionCache.resolveClass(group, red,
                                        (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38683));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = target.getMethod(methodName, parameterTypes);
                                cache.put(-936912679, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The casts narrow the XOR result, so only the low 8 bits of the long
                        // constant affect the stored byte. The sum is narrowed again to a byte,
                        // which puts the count in -128..127.
                        count = (byte) ((byte) (int) (source[position] ^ 0x5b63cebedc5d857cL)
                                + (int) (decodeBase ^ 0x5b63cebedc5d857cL));
                    } else {
                        // Same unmasking on a short entry, so only the low 16 bits of the constant
                        // matter and the count lies in -32768..32767.
                        count = (short) ((short) (int) (charTable[offset
                                + (int) (decodeOffset ^ 0x5b63cebedc5d857cL)] ^ 0x5b63cebedc5d857cL)
                                + (int) (decodeBase ^ 0x5b63cebedc5d857cL));
                    }
                }
                // A count of zero or less skips all decoding and yields an empty string.
                if (count > 0) {
                    // Characters are read backward from here, since every later read uses
                    // state.position--. The start depends on offset, the count, the unmasked
                    // decodeOffset and whether the count came from the tables.
                    state.position = offset + count - 2 + (int) (decodeOffset ^ 0x5b63cebedc5d857cL)
                            + fromBytes;
                    // The first character comes from the four-argument helper given state, key,
                    // decodeKey and builder. The object it returns is cast to StringBuilder, and
                    // state.current is appended to it.
                    int keyValue = decodeKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyValue;
                        args[1] = key;
                        args[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(288284007);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class target = (Class) ReflectionCache.resolveClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 39,
                                    1884 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (27122 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                            // The table length, narrowed to a byte, supplies the start and offset
                            // arguments for the helper's name.
                            byte tableLength = (byte) decodeTable.length;
                            Object[] nameOut = new Object[1];
                            decodeName((byte) 0, tableLength, (byte) (tableLength - 4), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = target.getMethod(methodName, parameterTypes);
                            cache.put(288284007, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // This XORed copy only sets useBytes; the loop below reads encodedBytes
                    // directly and unmasks each entry itself.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int counter = decoderCounter;
                        decoderStep = (counter + 21) % 128;
                        int length = bytes.length;
                        byte[] copy = new byte[length];
                        decoderStep = (counter + 67) % 128;
                        for (int index = 0; index < length; index++) {
                            copy[index] = (byte) (int) (bytes[index] ^ 0x5b63cebedc5d857cL);
                        }
                        decoderCounter = (decoderStep + 55) % 128;
                        bytes = copy;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.index = 1;
                    // Each further character is the previous one plus the unmasked entry, with
                    // shift added and then XORed with mask. For example, with previous 'a' (97),
                    // an unmasked entry plus shift of 2 and mask 0, the next character is 99, 'c'.
                    while (state.index < count) {
                        if (useBytes != 0) {
                            decoderCounter = (decoderStep + 89) % 128;
                            byte encoded = (byte) (int) (encodedBytes[state.position--] ^ 0x5b63cebedc5d857cL);
                            state.current = (char) (state.previous + ((byte) (encoded + shift) ^ mask));
                        } else {
                            short encoded = (short) (int) (charTable[state.position--] ^ 0x5b63cebedc5d857cL);
                            state.current = (char) (state.previous + ((short) (encoded + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The result goes out through result[0]; on any failure nothing is stored there.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present and the caller sees the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a method name from the decode table; the result is stored in {@code result[0]}.
     */
    private static void decodeName(short lengthSeed, byte start, int offsetSeed, Object[] result)
    {
        // The first output byte is start + 66, and the buffer length is 1 - 2 * lengthSeed. Each
        // later byte subtracts the next table entry from the running value, reading from
        // offsetSeed * 2 + 4 onward. With lengthSeed -1 that gives three bytes: v, v - t[p], and v
        // - t[p] - t[p+1]. Every call in this class passes lengthSeed 0, which writes one byte and
        // stops before reading the table.
        int position = offsetSeed * 2 + 4;
        int value = start + 66;
        int doubled = lengthSeed * 2;
        byte[] table = decodeTable;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        fill: {
            int step;
            int written;
            // With no table, the single-byte case still yields start + 66, because index 0 equals
            // last when lengthSeed is 0.
            if (table == null) {
                step = last;
                written = 0;
            } else {
                int index = 0;
                out[index] = (byte) value;
                written = index + 1;
                if (index == last) {
                    break fill;
                }
                step = table[position];
            }
            while (true) {
                position++;
                value += -step;
                int index = written;
                out[index] = (byte) value;
                written = index + 1;
                if (index == last) {
                    break;
                }
                step = table[position];
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the char (b &
        // 0xff), so every character falls in 0..255.
        result[0] = new String(out, 0);
    }

    /**
     * PublicKeyFactory's result is cast to NHPublicKeyParameters, so key info for another
     * algorithm ends in ClassCastException. That exception and any IOException from parsing leave
     * through sneakyThrow without a throws clause.
     */
    private void init(SubjectPublicKeyInfo keyInfo)
    {
        try {
            callCounter = (callStep + 93) % 128;
            params = (NHPublicKeyParameters) PublicKeyFactory.createKey(keyInfo);
            int i = callStep + 113;
            callCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer; it sets both table fields that the decode methods rely
     * on.
     */
    public static void initTables()
    {
        decodeTable = new byte[]{};
        decodeSeed = 177;
    }

    /**
     * The read order must mirror writeObject: default fields first, then the encoded key bytes,
     * which init parses back into params.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        callStep = (callCounter + 67) % 128;
        stream.defaultReadObject();
        init(SubjectPublicKeyInfo.getInstance((byte[]) stream.readObject()));
        int i = callCounter + 51;
        callStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes the default fields and then the getEncoded bytes, in the order readObject expects.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        int i = callCounter + 121;
        callStep = i % 128;
        int parity = i % 2;
        stream.defaultWriteObject();
        if (parity == 0) {
            stream.writeObject(getEncoded());
            throw null;
        }
        stream.writeObject(getEncoded());
        int i2 = callStep + 97;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 18 / 0;
        }
    }

    /**
     * Only another BCNHPublicKey can be equal, and the test compares the public data bytes by
     * content, so two instances built separately from the same key are equal.
     */
    @Override
    public boolean equals(Object o)
    {
        int i = callStep + 69;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 58 / 0;
            if (o == null) {
                return false;
            }
        } else if (o == null) {
            return false;
        }
        if (o instanceof BCNHPublicKey) {
            BCNHPublicKey key = (BCNHPublicKey) o;
            boolean areEqual = Arrays.areEqual(params.getPubData(), key.params.getPubData());
            callStep = (callCounter + 11) % 128;
            return areEqual;
        }
        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        int i = (callCounter = (callStep + 75) % 128) + 45;
        callStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return "";
    }

    /**
     * The encoding is rebuilt on every call. An IOException yields null rather than an exception,
     * so callers must handle a null result.
     */
    @Override
    public byte[] getEncoded()
    {
        callCounter = (callStep + 29) % 128;
        byte[] encoded;
        try {
            encoded = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(params).getEncoded();
        } catch (IOException e) {
            return null;
        }
        callCounter = (callStep + 79) % 128;
        return encoded;
    }

    /**
     * Nothing is cached except the reflected helpers, so the string is rebuilt on every call.
     * intern makes repeated calls return one shared String instance.
     */
    @Override
    public String getFormat()
    {
        callCounter = (callStep + 63) % 128;
        int key = 455301473 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
        int encodedLength = -104 - KeyEvent.getDeadChar(0, 0);
        short shift = (short) (-1 - TextUtils.indexOf("", '0', 0));
        int offset = 1384735975 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeString(key, mask, encodedLength, shift, offset, result);
        String format = ((String) result[0]).intern();
        callCounter = (callStep + 125) % 128;
        return format;
    }

    /**
     * Returns the held parameter object itself, typed as CipherParameters.
     */
    public CipherParameters getKeyParams()
    {
        int i = callStep + 117;
        callCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return params;
    }

    /**
     * Reads the same public data that equals and hashCode use, so keys whose data match also agree
     * on equality and hash.
     */
    @Override
    public byte[] getPublicData()
    {
        callStep = (callCounter + 101) % 128;
        byte[] pubData = params.getPubData();
        callStep = (callCounter + 123) % 128;
        return pubData;
    }

    /**
     * Hashes the public data by content, matching the byte comparison in equals.
     */
    @Override
    public int hashCode()
    {
        int i = callCounter + 97;
        callStep = i % 128;
        if (i % 2 == 0) {
            Arrays.hashCode(params.getPubData());
            throw null;
        }
        int hashCode = Arrays.hashCode(params.getPubData());
        int i1 = callCounter + 125;
        callStep = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // undeclared. The return type lets callers write throw sneakyThrow(...), so the compiler
        // treats that path as ending there.
        throw (T) thrown;
    }
}
