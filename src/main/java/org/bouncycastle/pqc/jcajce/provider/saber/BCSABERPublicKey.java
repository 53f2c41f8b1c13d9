/*
 * Wraps SABER public key parameters as a JCA PublicKey, built either from given parameters or by
 * parsing a SubjectPublicKeyInfo through PublicKeyFactory. getEncoded goes back through
 * SubjectPublicKeyInfoFactory, and equals and hashCode both work on the parameters' own encoding.
 * Java serialization writes the encoded SubjectPublicKeyInfo and rebuilds the transient parameters
 * on read. getFormat builds its string through decodeString, which resolves helper methods by
 * reflection via ClassProvider, caches them in a shared map and takes method names from
 * decodeBytes. Most methods also update static counters kept modulo 128, shared by every instance
 * and thread.
 */
package org.bouncycastle.pqc.jcajce.provider.saber;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.ClassProvider;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.util.Map;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.saber.SABERPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.jcajce.interfaces.SABERKey;
import org.bouncycastle.pqc.jcajce.spec.SABERParameterSpec;
import org.bouncycastle.util.Arrays;

public class BCSABERPublicKey
    implements PublicKey, SABERKey
{
    /**
     * Byte table read by decodeBytes; the static initializer fills it through initEncodedTable
     * before any decoding can run, and decodeString also derives decodeBytes arguments from its
     * length.
     */
    private static byte[] encodedTable = null;
    private static int tableKey;
    private static final long serialVersionUID = 1L;
    private static int opCounter;
    private static int opState;
    // opaque state counters updated on every call
    private static int counterA;
    private static int counterB;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Skipped by default serialization; writeObject stores the encoded key instead and readObject
     * rebuilds this field through init.
     */
    private transient SABERPublicKeyParameters params;

    /**
     * initEncodedTable runs first so encodedTable is set before any use; the last three values are
     * the static keys that decodeString mixes into every output char.
     */
    static
    {
        initEncodedTable();
        opCounter = 0;
        opState = 1;
        counterA = 0;
        counterB = 1;
        keyLong = 8666100050528099721L;
        keyInt = 1241889113;
        keyChar = '\ub959';
    }

    /**
     * Parsing goes through init, so an info that PublicKeyFactory does not turn into
     * SABERPublicKeyParameters fails here with ClassCastException.
     */
    public BCSABERPublicKey(SubjectPublicKeyInfo info)
    {
        init(info);
    }

    /**
     * Stored as given; with null, equals and hashCode would throw NullPointerException when they
     * read the encoding.
     */
    public BCSABERPublicKey(SABERPublicKeyParameters params)
    {
        this.params = params;
    }

    // Decodes an obfuscated string with helper routines resolved by reflection.
    private static void decodeString(String data, int version, String key, char delta, String tag, Object[] result) {
        try {
            int step = opCounter + 3;
            opState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // A null tag, key or data leaves its array null, and the copies below then throw
            // NullPointerException, which the outer catch rethrows.
            char[] tagChars = tag != null ? tag.toCharArray() : null;
            char[] cachedKey = key != null ? key.toCharArray() : null;
            char[] cachedData;
            if (data != null) {
                opCounter = (opState + 37) % 128;
                cachedData = data.toCharArray();
            } else {
                cachedData = null;
            }
            // The loop passes this state object to each reflected helper and reads its position
            // and current fields back after the calls.
            CipherState numbers = new CipherState();
            char[] keys = new char[cachedKey.length];
            char[] cachedDatas = new char[cachedData.length];
            System.arraycopy(cachedKey, 0, keys, 0, cachedKey.length);
            System.arraycopy(cachedData, 0, cachedDatas, 0, cachedData.length);
            // Before the loop the key's first char is XORed with delta and the data's third char
            // is shifted by version, so data must hold at least three chars.
            keys[0] = (char) (keys[0] ^ delta);
            cachedDatas[2] = (char) (cachedDatas[2] + version);
            char[] cachedTag = new char[tagChars.length];
            numbers.position = 0;
            opState = (opCounter + 7) % 128;
            // One output char is produced per tag char, so the result has exactly the tag's
            // length.
            while (numbers.position < cachedTag.length) {
                Map cache;
                int intValue;
                int intValue2;
                try {
                    Object[] args = new Object[]{numbers};
                    // Each helper Method is looked up once per integer key in the shared
                    // ReflectionCache and reused on every later iteration and call.
                    cache = ClassProvider.ReflectionCache;
                    Object obj = cache.get(1985492460);
                    if (obj == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> loaded = (Class<?>) ClassProvider.loadClass(
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 36,
                                2439 - TextUtils.getTrimmedLength(""),
                                (char) KeyEvent.keyCodeFromString(""));
                        byte b = (byte) encodedTable.length;
                        byte b1 = (byte) (b - 4);
                        Object[] objArr = new Object[1];
                        decodeBytes(b, b1, b1, objArr);
                        // The name comes from decodeBytes, and the lookup expects a static method
                        // taking a single Object.
                        obj = loaded.getMethod((String) objArr[0], Object.class);
                        cache.put(1985492460, obj);
                    }
                    intValue = (Integer) ((Method) obj).invoke(null, args);
                    Object[] objArr2 = {numbers};
                    Object obj2 = cache.get(1089799671);
                    if (obj2 == null) {
                        Class<?> loaded = (Class<?>) ClassProvider.loadClass(
                                40 - TextUtils.getCapsMode("", 0, 0),
                                1883 - TextUtils.indexOf("", '0', 0),
                                (char) (27122 - TextUtils.getTrimmedLength("")));
                        byte b2 = (byte) 0;
                        byte b3 = b2;
                        Object[] objArr3 = new Object[1];
                        decodeBytes(b2, b3, b3, objArr3);
                        obj2 = loaded.getMethod((String) objArr3[0], Object.class);
                        cache.put(1089799671, obj2);
                    }
                    intValue2 = (Integer) ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is indexed by position modulo 4, so once position reaches 3 the key
                // needs at least four chars.
                int i2 = keys[numbers.position % 4] * 32718;
                char c = cachedDatas[intValue];
                try {
                    Object[] objArr4 = {numbers, i2, (int) c};
                    Object obj3 = cache.get(-527903364);
                    if (obj3 == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> cls = (Class<?>) ClassProvider.loadClass(
                                35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                Color.argb(0, 0, 0, 0) + 1673,
                                (char) TextUtils.indexOf("", "", 0, 0));
                        byte b = (byte) 3;
                        byte b1 = (byte) (b - 3);
                        Object[] objArr5 = new Object[1];
                        decodeBytes(b, b1, b1, objArr5);
                        obj3 = cls.getMethod((String) objArr5[0], Object.class, Integer.TYPE, Integer.TYPE);
                        cache.put(-527903364, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr4);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i5 = keys[intValue2] * 32718;
                char c2 = cachedDatas[intValue];
                char charValue;
                try {
                    Object[] objArr6 = {i5, (int) c2};
                    Object obj4 = cache.get(-1492373685);
                    if (obj4 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> loaded = (Class<?>) ClassProvider.loadClass(
                                42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                Drawable.resolveOpacity(0, 0) + 1631,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1));
                        byte b3 = (byte) 1;
                        byte b4 = (byte) (b3 - 1);
                        Object[] objArr7 = new Object[1];
                        decodeBytes(b3, b4, b4, objArr7);
                        obj4 = loaded.getMethod((String) objArr7[0], Integer.TYPE, Integer.TYPE);
                        cache.put(-1492373685, obj4);
                    }
                    charValue = (Character) ((Method) obj4).invoke(null, objArr6);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into the working copies lets later iterations see the values the
                // helpers produced.
                cachedDatas[intValue2] = charValue;
                char current = keys[intValue2] = numbers.current;
                int index = numbers.position;
                // The result is truncated to char; the three static keys are each XORed with the
                // same constant before being combined with the current char and the tag char.
                cachedTag[index] = (char) (current ^ tagChars[index] ^ (keyLong ^ 0x1036bda94a05b959L)
                        ^ (int) (keyInt ^ 0x1036bda94a05b959L) ^ (char) (keyChar ^ 0x1036bda94a05b959L));
                numbers.position = index + 1;
                opState = (opCounter + 71) % 128;
            }
            // The result leaves through the caller's single-slot array, as with decodeBytes.
            result[0] = new String(cachedTag);
        } catch (Throwable thrown) {
            // rethrow passes any Throwable on unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds len = 1 - 4 * count bytes: the first is startPos + 102, and each next one subtracts
     * the table byte at tablePos, which starts at 2 * startNum + 4 and advances by one. With count
     * 0, len is 1, so only startPos + 102 is written and the table is never read; count 1 gives
     * len -3 and a NegativeArraySizeException.
     */
    private static void decodeBytes(int startPos, int startNum, int count, Object[] outResult) {
        int len = 1 - (count * 4);
        int tablePos = startNum * 2 + 4;
        int value = startPos + 102;
        final byte[] bArr = encodedTable;
        byte[] array = new byte[len];
        int outPos = 0;
        if (bArr == null) {
            value = len + -tablePos;
            tablePos++;
        }
        while (true) {
            int current = outPos;
            outPos++;
            array[current] = (byte) value;
            if (outPos == len) {
                break;
            }
            value += -bArr[tablePos];
            tablePos++;
        }
        // The hibyte constructor maps each byte, taken unsigned, to a char with high byte 0, so no
        // charset decoding takes place.
        outResult[0] = new String(array, 0);
    }

    /**
     * Replaces params with the factory's result; the cast requires the info to describe a SABER
     * key.
     */
    private void init(SubjectPublicKeyInfo info)
    {
        counterA = (counterB + 37) % 128;
        this.params = ((SABERPublicKeyParameters)PublicKeyFactory.createKey(info));
        counterB = (counterA + 3) % 128;
    }

    /**
     * Public, so a later call reassigns both static fields; the static initializer calls it first.
     */
    public static void initEncodedTable() {
        encodedTable = new byte[]{};
        tableKey = 216;
    }

    /**
     * Reads in the same order writeObject writes: default fields first, then the encoded
     * SubjectPublicKeyInfo bytes, which init parses back into params.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        int step = counterA + 109;
        counterB = step % 128;
        int parity = step % 2;
        in.defaultReadObject();

        byte[] keyEnc = (byte[])in.readObject();

        if (parity == 0)
        {
            this.init(SubjectPublicKeyInfo.getInstance(keyEnc));
            throw null;
        }
        this.init(SubjectPublicKeyInfo.getInstance(keyEnc));
        int next = counterA + 79;
        counterB = next % 128;
        if (next % 2 == 0)
        {
            int trap = 92 / 0;
        }
    }

    /**
     * Stores getEncoded's bytes after the default fields, matching the order readObject expects.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        counterB = (counterA + 119) % 128;
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
        counterB = (counterA + 75) % 128;
    }

    /**
     * The same instance is equal; otherwise both must be BCSABERPublicKey with byte-for-byte equal
     * parameter encodings. Null and other types fail instanceof and give false.
     */
    @Override
    public boolean equals(Object o)
    {
        int step = (counterA + 103) % 128;
        counterB = step;
        if (o == this)
        {
            step += 113;
            counterA = step % 128;
            return true;
        }

        if (o instanceof BCSABERPublicKey)
        {
            BCSABERPublicKey other = (BCSABERPublicKey)o;

            return Arrays.areEqual(this.params.getEncoded(), other.params.getEncoded());
        }

        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        counterA = ((counterB = (counterA + 117) % 128) + 89) % 128;
        return "";
    }

    /**
     * Wraps params in a SubjectPublicKeyInfo and returns its ASN.1 encoding; an IOException from
     * the encoding gives null rather than an exception.
     */
    @Override
    public byte[] getEncoded()
    {
        counterB = (counterA + 33) % 128;
        byte[] bytes;
        try
        {
            SubjectPublicKeyInfo pki = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.params);

            bytes = pki.getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }

        int step = counterB + 93;
        counterA = step % 128;
        if (step % 2 != 0)
        {
            throw null;
        }
        return bytes;
    }

    /**
     * version and delta come from ViewConfiguration durations shifted right by 16, and the decoded
     * result is interned, so equal results share one String instance.
     */
    @Override
    public String getFormat()
    {
        counterB = (counterA + 105) % 128;
        int version = 1432022444 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char delta = (char) (21400 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] objArr = new Object[1];
        decodeString("", version, "", delta, "", objArr);
        String intern = ((String) objArr[0]).intern();
        int step = counterB + 39;
        counterA = step % 128;
        if (step % 2 != 0)
        {
            int trap = 36 / 0;
        }
        return intern;
    }

    /**
     * Returns the stored parameters object itself, so callers share it with this key.
     */
    public SABERPublicKeyParameters getKeyParams()
    {
        counterA=(counterB+47)%128;
        counterB=(counterA+31)%128;
        return this.params;
    }

    /**
     * The spec is looked up by the name of the parameter set held in params.
     */
    @Override
    public SABERParameterSpec getParameterSpec()
    {
        int step = counterB + 79;
        counterA = step % 128;
        SABERParameterSpec fromName;
        if (step % 2 != 0)
        {
            fromName = SABERParameterSpec.fromName(this.params.getParameters().getName());
            int trap = 22 / 0;
        }
        else
        {
            fromName = SABERParameterSpec.fromName(this.params.getParameters().getName());
        }
        int next = counterA + 97;
        counterB = next % 128;
        if (next % 2 == 0)
        {
            int trap = 50 / 0;
        }
        return fromName;
    }

    /**
     * Hashes the same encoding that equals compares, so equal keys get equal hash codes.
     */
    @Override
    public int hashCode()
    {
        counterB = (counterA + 67) % 128;
        int hashCode = Arrays.hashCode(this.params.getEncoded());
        int step = counterA + 43;
        counterB = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
        return hashCode;
    }

    /**
     * The unchecked cast to T is erased, so thrown leaves as is without a checked-exception
     * declaration; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
