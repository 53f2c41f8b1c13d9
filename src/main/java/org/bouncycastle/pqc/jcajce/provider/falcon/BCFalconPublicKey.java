/*
 * Wraps Falcon public key parameters as a JCA public key that can be built from a parsed
 * SubjectPublicKeyInfo or directly from the parameters. Both constructors end in the parameters
 * init, which stores the parameters and an upper-cased algorithm name. The DER
 * SubjectPublicKeyInfo encoding is computed lazily, cached, and used by equals, hashCode and Java
 * serialization, so two keys with the same encoding compare equal. Most methods also step the
 * static counters stateA and stateB, and their parity chooses between branches. The format string
 * comes from decodeChars, which combines static tables with helper methods found by reflection and
 * cached in ReflectionCache.methods.
 */
package org.bouncycastle.pqc.jcajce.provider.falcon;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.DecodeCursor;
import br.com.bravodex.vcs.ReflectionCache;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.Map;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.falcon.FalconPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.jcajce.interfaces.FalconPublicKey;
import org.bouncycastle.pqc.jcajce.provider.util.KeyUtil;
import org.bouncycastle.pqc.jcajce.spec.FalconParameterSpec;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;

public class BCFalconPublicKey
    implements FalconPublicKey
{
    /**
     * Fixed version id, so serialized keys stay compatible while the custom readObject and
     * writeObject formats match.
     */
    private static final long serialVersionUID = 1L;
    /**
     * All three instance fields are transient: serialization stores only the encoding, and
     * readObject rebuilds these fields from it.
     */
    private transient FalconPublicKeyParameters params;
    private transient String algorithm;
    /**
     * Cached DER encoding, null until getEncoded first builds it from params.
     */
    private transient byte[] encoding;

    /**
     * Parses the key info into Falcon parameters through the key factory, then runs the same setup
     * as the parameters constructor.
     */
    public BCFalconPublicKey(SubjectPublicKeyInfo keyInfo)
    {
        init(keyInfo);
    }

    /**
     * Uses the given parameters object as it is; getKeyParams later returns this same reference.
     */
    public BCFalconPublicKey(FalconPublicKeyParameters params)
    {
        init(params);
    }

    private void init(FalconPublicKeyParameters params)
    {
        int i = stateB + 1;
        stateA = i % 128;
        boolean even = i % 2 == 0;
        this.params = params;
        // The algorithm name is taken from the parameter set's name and upper-cased, so
        // getAlgorithm reports it in capitals whatever case the parameter set uses.
        this.algorithm = Strings.toUpperCase(params.getParameters().getName());
        if (even) {
            throw null;
        }
        stateB = (stateA + 25) % 128;
    }

    private void init(SubjectPublicKeyInfo keyInfo)
    {
        stateB = (stateA + 19) % 128;
        // The cast throws ClassCastException if the key info holds a key that the factory turns
        // into a different parameter type.
        init((FalconPublicKeyParameters)PublicKeyFactory.createKey(keyInfo));
        stateA = (stateB + 105) % 128;
    }

    private void readObject(ObjectInputStream stream)
    {
        try {
            int i = stateA + 1;
            stateB = i % 128;
            int parity = i % 2;
            // Default fields must be read before the encoded key, mirroring writeObject, which
            // writes them in that order.
            stream.defaultReadObject();
            byte[] enc = (byte[])stream.readObject();
            if (parity != 0) {
                init(SubjectPublicKeyInfo.getInstance(enc));
                throw null;
            }
            init(SubjectPublicKeyInfo.getInstance(enc));
            stateA = (stateB + 51) % 128;
        } catch (Throwable t) {
            // sneakyThrow lets the checked IOException or ClassNotFoundException from the stream
            // escape, although the method declares none.
            throw sneakyThrow(t);
        }
    }

    private void writeObject(ObjectOutputStream stream)
    {
        try {
            int i = stateB + 15;
            stateA = i % 128;
            int parity = i % 2;
            stream.defaultWriteObject();
            if (parity == 0) {
                // The key is stored as its SubjectPublicKeyInfo encoding, which readObject passes
                // back through the key-info init.
                stream.writeObject(getEncoded());
                int unused = 8 / 0;
            } else {
                stream.writeObject(getEncoded());
            }
            int next = stateB + 5;
            stateA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        int i = stateA;
        stateB = (i + 3) % 128;
        // The same reference is equal at once, without building any encoding.
        if (o == this)
        {
            return true;
        }

        if (o instanceof BCFalconPublicKey)
        {
            BCFalconPublicKey otherKey = (BCFalconPublicKey)o;

            // Keys compare by their full DER encodings, so a key built from key info and one built
            // from the matching parameters are equal.
            return Arrays.areEqual(this.getEncoded(), otherKey.getEncoded());
        }

        i += 49;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        int i = stateA = (stateB + 29) % 128;
        // Returns the name cached by init rather than reading the parameters again.
        String algorithm = this.algorithm;
        int next = i + 63;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return algorithm;
    }

    @Override
    public byte[] getEncoded()
    {
        int i = stateA + 69;
        stateB = i % 128;
        if (i % 2 != 0) {
            byte[] current = this.encoding;
            int unused = 35 / 0;
            if (current == null) {
                // The encoding is built only on the first call and then kept, so later calls skip
                // the ASN.1 encoding work.
                this.encoding = KeyUtil.getEncodedSubjectPublicKeyInfo(this.params);
                stateB = (stateA + 49) % 128;
            }
        } else if (this.encoding == null) {
            this.encoding = KeyUtil.getEncodedSubjectPublicKeyInfo(this.params);
            stateB = (stateA + 49) % 128;
        }
        // Returns a copy, so a caller that changes the returned array cannot change the cached
        // encoding or affect equals and hashCode.
        return Arrays.clone(this.encoding);
    }

    @Override
    public String getFormat()
    {
        int i = stateB + 57;
        stateA = i % 128;
        int parity = i % 2;
        // The sign comparisons on this time value give -1, 0 or 1 (against 1 in the first branch
        // and 0 in the second), which then feeds into the mode argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object decoded;
        if (parity == 0) {
            byte mask = (byte) (ViewConfiguration.getWindowTouchSlop() * 4);
            int length = View.resolveSizeAndState(0, 1, 1) + 85;
            short shift = (short) (44 >>> Color.red(1));
            int offset = 1260124672 >> TextUtils.getOffsetAfter("", 1);
            Object[] out = new Object[1];
            // The arguments mix fixed constants with values returned by Android platform calls
            // made with fixed inputs, and the counter's parity decides which combination is used.
            decodeChars(81970079 >>> (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1), mask, length, shift, offset, out);
            decoded = out[0];
        } else {
            byte mask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int length = -116 - View.resolveSizeAndState(0, 0, 0);
            short shift = (short) (Color.red(0) + 122);
            int offset = TextUtils.getOffsetAfter("", 0) + 1260124672;
            Object[] out = new Object[1];
            decodeChars((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 81970079, mask, length, shift, offset, out);
            decoded = out[0];
        }
        // Interning makes repeated calls return the same String instance for equal decoded text.
        String s = ((String) decoded).intern();
        stateB = (stateA + 83) % 128;
        return s;
    }

    public FalconPublicKeyParameters getKeyParams()
    {
        int i = stateA;
        // The stored parameters are returned directly, not copied.
        FalconPublicKeyParameters falconPublicKeyParameters = this.params;
        stateB = (i + 87) % 128;
        return falconPublicKeyParameters;
    }

    @Override
    public FalconParameterSpec getParameterSpec()
    {
        stateB = (stateA + 123) % 128;
        // The spec is looked up by the parameter set's name, so it matches the name that
        // getAlgorithm reports.
        FalconParameterSpec parameterSpec = FalconParameterSpec.fromName(this.params.getParameters().getName());
        stateB = (stateA + 49) % 128;
        return parameterSpec;
    }

    @Override
    public int hashCode()
    {
        int i = stateA + 27;
        stateB = i % 128;
        boolean odd = i % 2 != 0;
        // Hashing the encoding keeps hashCode consistent with equals, which also compares
        // encodings.
        byte[] encoded = this.getEncoded();
        
        if (odd) {
            Arrays.hashCode(encoded);
            return (69 / 0);
        } else {
            return Arrays.hashCode(encoded);
        }
    }

    // Builds a method name from stringKey and stores it in out[0].
    private static void decodeString(short halfLength, short startValue, byte offsetSeed, Object[] out) {
        // Reading into stringKey starts at 4 minus twice offsetSeed, and the first output byte is
        // startValue plus 66.
        int index = 4 - (offsetSeed * 2);
        byte[] key = stringKey;
        int current = startValue + 66;
        // The output holds halfLength*2+1 bytes; with halfLength 0 the loop writes one byte and
        // returns on its first pass, so the key array is never indexed.
        byte[] result = new byte[(halfLength * 2) + 1];
        int pos = 0;
        // A null key changes the starting value to the index minus the current value before the
        // loop begins.
        if (key == null) {
            current = index + -current;
            index++;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) current;
            if (next == (halfLength * 2) + 1) {
                // This String(byte[], int) constructor puts the given value 0 in the high byte of
                // each char, so each byte maps to one char.
                out[0] = new String(result, 0);
                return;
            }
            pos = next;
            // Each following byte is the running value minus the next key byte, so the output is a
            // chain of differences over the key.
            current += -key[index];
            index++;
        }
    }

    // Decodes an obfuscated string into out[0], resolving helper methods by reflection.
    private static void decodeChars(int mode, byte mask, int encodedLength, short shift, int encodedOffset, Object[] out) {
        // The labelled block exits early when any reflective call fails; the failure is then
        // rethrown below.
        try {
            DecodeCursor cursor = new DecodeCursor();
            StringBuilder decoded = new StringBuilder();
            int seed = keySeed;
            Throwable failure;
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = encodedLength;
                    // Each looked-up Method is cached under its integer key, so the class loading
                    // and name building run only on the first call with that key.
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-936912679);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 50,
                                1420 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (KeyEvent.normalizeMetaState(0) + 38683));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        String name = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(name, parameterTypes);
                        cache.put(-936912679, method);
                    }
                    // The first reflective call works out the length from encodedLength and
                    // keySeed; a result of -1 makes the code below recompute it from the static
                    // tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int lengthMissing;
                if (length == -1) {
                    lengthMissing = 1;
                } else {
                    lengthMissing = 0;
                }
                // True only when length was -1, so only that case takes the table-based length
                // path.
                if ((lengthMissing ^ 1) != 1) {
                    int counter = stateD;
                    int next = counter + 79;
                    stateC = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    byte[] data = byteData;
                    if (data != null) {
                        counter += 105;
                        stateC = counter % 128;
                        int dataLength;
                        byte[] copy;
                        if (counter % 2 != 0) {
                            dataLength = data.length;
                            copy = new byte[dataLength];
                        } else {
                            dataLength = data.length;
                            copy = new byte[dataLength];
                        }
                        // Each byte of byteData goes through a reflective int-to-byte helper into
                        // a new array, leaving byteData itself unchanged.
                        for (int k = 0; k < dataLength; k++) {
                            byte value = data[k];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(2006288069);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1) + 53, KeyEvent.keyCodeFromString("") + 2338,
                                            (char) (MotionEvent.axisFromString("") + 1));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeString(zero, (byte) (zero | 7), zero, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(2006288069, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            copy[k] = converted;
                        }
                        data = copy;
                    }
                    if (data != null) {
                        // The length byte is read from byteData at an index given by the same
                        // helper that produced the first length, fed with encodedOffset and
                        // keyInt.
                        byte[] table = byteData;
                        int offsetKey = keyInt;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = encodedOffset;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-936912679);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 50,
                                        1420 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (38683 - TextUtils.indexOf("", "")));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(name, parameterTypes);
                                cache.put(-936912679, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The table entry and keySeed are each XORed with the long constant and
                        // cut to int, and their sum is narrowed to a byte to give the new length.
                        length = (byte) ((byte) (int) (table[index] ^ 0x5b63cebedc5d857cL)
                                + (int) (keySeed ^ 0x5b63cebedc5d857cL));
                    } else {
                        length = (short) ((short) (int) (charData[encodedOffset
                                + (int) (keyInt ^ 0x5b63cebedc5d857cL)] ^ 0x5b63cebedc5d857cL)
                                + (int) (keySeed ^ 0x5b63cebedc5d857cL));
                    }
                }
                // With no positive length nothing is decoded, and out[0] gets whatever the builder
                // holds.
                if (length > 0) {
                    int next = stateD + 85;
                    stateC = next % 128;
                    int start;
                    int adjust;
                    if (next % 2 != 0) {
                        start = ((encodedOffset << length) - 5) % (int) (keyInt * 6585334399282021756L);
                        if ((lengthMissing ^ 1) == 1) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        start = encodedOffset + length - 2 + (int) (keyInt ^ 0x5b63cebedc5d857cL);
                        if (lengthMissing == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    // The cursor starts at a position derived from encodedOffset, length and
                    // keyInt, plus an adjustment that depends on whether length was -1.
                    cursor.index = start + adjust;
                    int tag = keyTag;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = decoded;
                        args[2] = tag;
                        args[1] = mode;
                        args[0] = cursor;
                        Map cache = ReflectionCache.methods;
                        // This helper gets the cursor, mode, keyTag and the builder, and its
                        // returned object is used as the StringBuilder for the first character.
                        Object method = cache.get(288284007);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(39 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    TextUtils.getOffsetAfter("", 0) + 1884,
                                    (char) (27122 - (ViewConfiguration.getScrollBarSize() >> 8)));
                            // The method name for this helper is built with stringKey's length as
                            // the start value.
                            byte keyLength = (byte) stringKey.length;
                            Object[] nameOut = new Object[1];
                            decodeString((byte) 0, keyLength, (byte) (keyLength - 4), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod(name, parameterTypes);
                            cache.put(288284007, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) target).append(cursor.current);
                    // previous holds the last character, because each new character is computed
                    // from it.
                    cursor.previous = cursor.current;
                    byte[] data = byteData;
                    if (data != null) {
                        int step = stateC + 99;
                        stateD = step % 128;
                        int dataLength;
                        byte[] copy;
                        if (step % 2 == 0) {
                            dataLength = data.length;
                            copy = new byte[dataLength];
                        } else {
                            dataLength = data.length;
                            copy = new byte[dataLength];
                        }
                        for (int k = 0; k < dataLength; k++) {
                            // This XOR copy is used only to decide below whether the byte table or
                            // the char table is read.
                            copy[k] = (byte) (int) (data[k] ^ 0x5b63cebedc5d857cL);
                        }
                        stateD = (stateC + 113) % 128;
                        data = copy;
                    }
                    int useBytes = data != null ? 1 : 0;
                    cursor.counter = 1;
                    // The counter starts at 1 because the first character was appended above, so
                    // length characters come out in total.
                    while (cursor.counter < length) {
                        if (useBytes != 0) {
                            // Entries are read moving down from the start index, one per
                            // character.
                            byte raw = (byte) (int) (byteData[cursor.index--] ^ 0x5b63cebedc5d857cL);
                            // Each character is the previous one plus ((raw + shift) XOR mask);
                            // for example, previous 100 with a transformed delta of 5 gives 105.
                            cursor.current = (char) (cursor.previous + ((byte) (raw + shift) ^ mask));
                        } else {
                            short raw = (short) (int) (charData[cursor.index--] ^ 0x5b63cebedc5d857cL);
                            cursor.current = (char) (cursor.previous + ((short) (raw + shift) ^ mask));
                        }
                        decoded.append(cursor.current);
                        cursor.previous = cursor.current;
                        cursor.counter++;
                    }
                }
                // The decoded text is passed back through out, since the method returns nothing.
                out[0] = decoded.toString();
                return;
            }
            // A reflective call wraps a helper's exception, so the cause is rethrown when it is
            // present and the caught throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void initStringKey() {
        // Leaves stringKey as an empty, non-null array, so decodeString never takes its null-key
        // branch after class setup.
        stringKey = new byte[]{};
        stringKeyLength = 31;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at call sites, so any throwable escapes without a
        // throws clause; the RuntimeException return type lets callers write throw sneakyThrow(t),
        // and the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Fixed constants that decodeChars combines with its table entries and passes to its helper
     * methods.
     */
    static private int keySeed = -597850865;
    static private int keyInt = 1756988284;
    static private int keyTag = 658553284;

    static private short[] charData;
    /**
     * Starts as an empty array, not null, so decodeChars takes its byte-table branches.
     */
    static private byte[] byteData = new byte[]{};
    static private int stringKeyLength = 0;
    static private byte[] stringKey = null;
    static {
        // Static initializers run in textual order, so this runs after stringKey is set to null
        // and replaces it; moving it above that field would let the null assignment win.
        initStringKey();
    }

    /**
     * Shared static counters kept in 0..127 by the % 128 steps; all updates add non-negative
     * values, so they never become negative.
     */
    static private int stateA = 1;
    static private int stateB = 0;
    static private int stateC = 0;
    static private int stateD = 1;
    
}
