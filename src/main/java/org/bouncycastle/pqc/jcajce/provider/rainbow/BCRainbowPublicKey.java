/*
 * Wraps a Rainbow public key as a JCA key object, built either from RainbowPublicKeyParameters or
 * from a SubjectPublicKeyInfo that PublicKeyFactory turns into such parameters. The algorithm name
 * is the upper-cased parameter-set name. The encoding is computed lazily from the parameters and
 * copied on every call, and equality, hashing and Java serialization all go through that encoding.
 * getFormat builds its string at runtime through buildFormatName, which calls helper methods found
 * by reflection and kept in ReflectionCache.methodCache. Static counters shared by every instance
 * are advanced modulo 128 in many methods, and their parity chooses between branches.
 */
package org.bouncycastle.pqc.jcajce.provider.rainbow;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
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
import org.bouncycastle.pqc.crypto.rainbow.RainbowPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.jcajce.interfaces.RainbowPublicKey;
import org.bouncycastle.pqc.jcajce.provider.util.KeyUtil;
import org.bouncycastle.pqc.jcajce.spec.RainbowParameterSpec;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;

public class BCRainbowPublicKey
      implements RainbowPublicKey
{
    /**
     * The static int counters from here to keyOffset belong to the class, not to an instance, so
     * every key object and every thread updates the same values.
     */
    private static int cursor;
    private static short[] shortKeys;
    private static byte[] keyData;
    private static int messageSeed;
    private static int includeSeed;
    private static int stateA;
    private static int phaseB;
    private static int phaseA;
    private static int valueSeed;
    /**
     * keyBytes holds the step table that decodeName adds up byte by byte, and keyOffset minus 3 is
     * the key that each decodeName call receives.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    private static final long serialVersionUID = 1L;
    /**
     * These fields are transient, so default serialization skips them; readObject rebuilds all
     * three from the encoded bytes written by writeObject.
     */
    private transient String algorithm;
    private transient byte[] encoding;
    private transient RainbowPublicKeyParameters params;

    static
    {
        // keyOffset is first set to zero and then overwritten by initStatics, so it holds 3 once
        // this block finishes.
        keyOffset = 0;
        initStatics();
        phaseA = 0;
        phaseB = 1;
        stateA = 0;
        cursor = 1;
        // These seeds are read by buildFormatName, both as arguments to the reflected helpers and
        // as terms in its index and count arithmetic.
        messageSeed = 1037129321;
        includeSeed = -597850820;
        valueSeed = 683804036;
        keyData = new byte[]{};
    }

    /**
     * Takes the encoded form and hands it to the private init overload, which parses it into
     * Rainbow parameters.
     */
    public BCRainbowPublicKey(SubjectPublicKeyInfo keyInfo)
    {
        init(keyInfo);
    }

    /**
     * Stores the parameters and derives the algorithm name from them, so every later getter
     * depends on this having run first.
     */
    private void init(RainbowPublicKeyParameters params)
    {
        // For example, with stateA at 0 the counter becomes 111.
        cursor = (stateA + 111) % 128;
        this.params = params;
        // Strings.toUpperCase turns the parameter-set name into upper case, and getAlgorithm
        // returns that value unchanged.
        algorithm = Strings.toUpperCase(params.getParameters().getName());

        int step = stateA + 37;
        cursor = step % 128;
        if (step % 2 == 0) {
            int trap = 94 / 0;
        }
    }

    /**
     * Builds the key directly from already-decoded parameters, with no parsing step.
     */
    public BCRainbowPublicKey(RainbowPublicKeyParameters params)
    {
        init(params);
    }

    /**
     * Turns the SubjectPublicKeyInfo into parameters and then runs the parameter-based init.
     */
    private void init(SubjectPublicKeyInfo keyInfo)
    {
        try {
            int step = cursor + 29;
            stateA = step % 128;
            int parity = step % 2;
            // PublicKeyFactory.createKey picks the key type from the algorithm identifier, and the
            // cast requires the result to be Rainbow parameters. Any other key type ends in a
            // ClassCastException.
            init((RainbowPublicKeyParameters)PublicKeyFactory.createKey(keyInfo));

            if (parity != 0) {
                throw null;
            }

            int step2 = cursor + 21;
            stateA = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            // Any exception, including the checked IOException that parsing can raise, is rethrown
            // as is without being wrapped, even though the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string with helper methods resolved by reflection.
    private static void buildFormatName(int localKey, byte messageSeed1, int keyIndex, short shortKey, int offset, Object[] result)
    {
        // The flow runs in this order: get a character count from a reflected helper, optionally
        // rework keyData and recompute the count from a table, then build the string one character
        // at a time. Each character is stored as a difference from the one before it. Every
        // reflective failure jumps to the end of the labelled block, where it is unwrapped and
        // rethrown.
        try {
            DecodeState keyValue = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int seed = includeSeed;
            Throwable failure;
            failed: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = keyIndex;
                    Map cache = ReflectionCache.methodCache;
                    // Each helper Method is looked up only once under its integer key and then
                    // reused from the shared cache on later calls.
                    Object method = cache.get(-936912679);
                    if (method == null) {
                        int classId = 50 - KeyEvent.normalizeMetaState(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.resolveClass(classId,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1420,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 38683));
                        byte nameKey = (byte) (keyOffset - 3);
                        byte nameStep = (byte) nameKey;
                        Object[] name = new Object[1];
                        decodeName(nameKey, nameStep, (byte) nameStep, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod(methodName, types);
                        cache.put(-936912679, method);
                    }
                    // The helper takes keyIndex and includeSeed. A result of -1 means the real
                    // count has to come from the data tables.
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }

                int lengthFromTable;
                // lengthFromTable records which path was taken, and it later changes the starting
                // index by one.
                if (charCount == -1) {
                    phaseB = (phaseA + 31) % 128;
                    lengthFromTable = 1;
                } else {
                    lengthFromTable = 0;
                }

                if (lengthFromTable != 0) {
                    byte[] data = keyData;
                    if (data != null) {
                        int step = phaseB + 43;
                        phaseA = step % 128;
                        int length;
                        byte[] decoded;
                        if (step % 2 != 0) {
                            length = data.length;
                            decoded = new byte[length];
                        } else {
                            length = data.length;
                            decoded = new byte[length];
                        }
                        // Each byte of keyData goes through a second reflected single-int helper
                        // into a new array, so keyData itself is never changed.
                        for (int i = 0; i < length; i++) {
                            byte current = data[i];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) current};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(2006288069);
                                if (method == null) {
                                    int classId = 54 - TextUtils.indexOf("", "");
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.resolveClass(classId,
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 2337,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    int base = keyOffset;
                                    byte nameKey = (byte) (base - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameKey, (byte) (nameKey | 7), (byte) (base - 3), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(2006288069, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            decoded[i] = decodedByte;
                        }
                        phaseA = (phaseB + 61) % 128;
                        data = decoded;
                    }

                    // When keyData is present, the count is read from it at an index returned by
                    // the reflected helper. Otherwise it is read from shortKeys at an index
                    // derived from offset and messageSeed.
                    if (data != null) {
                        int step = phaseA + 53;
                        phaseB = step % 128;
                        int decodedCount;
                        if (step % 2 == 0) {
                            byte[] table = keyData;
                            int seedValue = messageSeed;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seedValue;
                                args[0] = offset;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-936912679);
                                if (method == null) {
                                    int classId = 50 - View.resolveSize(0, 0);
                                    int classKey = 1419 - TextUtils.lastIndexOf("", '0');
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38682));
                                    byte nameKey = (byte) (keyOffset - 3);
                                    byte nameStep = (byte) nameKey;
                                    Object[] name = new Object[1];
                                    decodeName(nameKey, nameStep, (byte) nameStep, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod(methodName, types);
                                    cache.put(-936912679, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            decodedCount = (byte) (int) (table[tableIndex] / 6585334399282021756L)
                                    - (int) (includeSeed % 6585334399282021756L);
                        } else {
                            byte[] table = keyData;
                            int seedValue = messageSeed;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seedValue;
                                args[0] = offset;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-936912679);
                                if (method == null) {
                                    int classId = 50 - TextUtils.getOffsetBefore("", 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectionCache.resolveClass(classId,
                                            1421 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) (View.MeasureSpec.getSize(0) + 38683));
                                    byte nameKey = (byte) (keyOffset - 3);
                                    byte nameStep = (byte) nameKey;
                                    Object[] name = new Object[1];
                                    decodeName(nameKey, nameStep, (byte) nameStep, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod(methodName, types);
                                    cache.put(-936912679, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            decodedCount = (byte) (int) (table[tableIndex] ^ 0x5b63cebedc5d857cL)
                                    + (int) (includeSeed ^ 0x5b63cebedc5d857cL);
                        }
                        // Narrowing to byte limits the table-derived count to the range -128 to
                        // 127.
                        charCount = (byte) decodedCount;
                    } else {
                        charCount = (short) ((short) (int) (shortKeys[offset
                                + (int) (messageSeed ^ 0x5b63cebedc5d857cL)] ^ 0x5b63cebedc5d857cL)
                                + (int) (includeSeed ^ 0x5b63cebedc5d857cL));
                    }
                }

                // A count of zero or less skips building, so result[0] receives an empty string.
                if (charCount > 0) {
                    // This sets the first table position to read. The loop below moves it
                    // downward, one entry per character.
                    keyValue.index = offset + charCount - 2 + (int) (messageSeed ^ 0x5b63cebedc5d857cL)
                            + ((lengthFromTable ^ 1) != 1 ? 1 : 0);
                    int valueArg = valueSeed;
                    Object appendTarget;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = valueArg;
                        args[1] = localKey;
                        args[0] = keyValue;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(288284007);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 40,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1884,
                                    (char) (27122 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                            byte nameKey = (byte) (keyOffset - 3);
                            byte nameStep = (byte) keyBytes.length;
                            Object[] name = new Object[1];
                            decodeName(nameKey, nameStep, (byte) (nameStep - 4), name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod(methodName, types);
                            cache.put(288284007, method);
                        }
                        // The four-argument helper gets keyValue, localKey, valueSeed and the
                        // builder. Its return value is used as the builder into which
                        // keyValue.current is appended next.
                        appendTarget = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    ((StringBuilder) appendTarget).append(keyValue.current);
                    // previous is the base value that the next stored difference is added to.
                    keyValue.previous = keyValue.current;

                    byte[] data = keyData;
                    if (data != null) {
                        int step = phaseA + 109;
                        phaseB = step % 128;
                        int length;
                        byte[] decoded;
                        if (step % 2 == 0) {
                            length = data.length;
                            decoded = new byte[length];
                        } else {
                            length = data.length;
                            decoded = new byte[length];
                        }
                        for (int i = 0; i < length; i++) {
                            decoded[i] = (byte) (int) (data[i] ^ 0x5b63cebedc5d857cL);
                        }
                        data = decoded;
                    }
                    // useBytes picks the source for the loop: keyData when it is present,
                    // otherwise shortKeys.
                    int useBytes = data != null ? 1 : 0;

                    keyValue.position = 1;
                    // The first character is already appended, so the loop adds charCount minus 1
                    // more. For example, a count of 3 runs for positions 1 and 2, giving three
                    // characters in total.
                    while (keyValue.position < charCount) {
                        phaseA = (phaseB + 101) % 128;
                        if (useBytes != 0) {
                            byte encoded = (byte) (int) (keyData[keyValue.index--] ^ 0x5b63cebedc5d857cL);
                            // Each new character is the previous one plus the table entry, after
                            // adding shortKey and XOR-ing with messageSeed1. The entries are read
                            // at falling indices because of index--.
                            keyValue.current = (char) (keyValue.previous + ((byte) (encoded + shortKey) ^ messageSeed1));
                        } else {
                            short encoded = (short) (int) (shortKeys[keyValue.index--] ^ 0x5b63cebedc5d857cL);
                            keyValue.current = (char) (keyValue.previous + ((short) (encoded + shortKey) ^ messageSeed1));
                        }
                        stringBuilder.append(keyValue.current);

                        keyValue.previous = keyValue.current;

                        keyValue.position++;
                    }
                }

                result[0] = stringBuilder.toString();
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when there is one, and otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the key bytes.
    private static void decodeName(short ratio, int fillByte, short intKey, Object[] resultArray){
        // The output has intKey*2+1 bytes. For example, intKey 2 gives 5 bytes.
        int events = intKey * 2;
        // The first output byte is fillByte plus 66. Each later byte is the one before it plus the
        // next keyBytes entry, read from index 4 - 3*ratio upward.
        int keyIndex = fillByte + 66;
        byte[] byArray = keyBytes;
        int fillValue = 4 - (ratio * 3);
        byte[] byArray2 = new byte[events + 1];

        int localKey = 0;
        if (byArray == null) {
            int n = fillValue;
            fillValue += 1;
            keyIndex += n;
        }
        for (;;) {

            byArray2[localKey] = (byte)keyIndex;
            if (localKey == events) {
                // The deprecated String(byte[], int) constructor with a high byte of 0 turns each
                // byte b into the character b & 0xff.
                resultArray[0] = new String(byArray2, 0);
                break;
            }
            localKey += 1;
            byte tmpByte = byArray[fillValue];
            fillValue += 1;
            keyIndex += tmpByte;
        }
    }

    /**
     * Resets the static table used by decodeName and the offset that name keys are computed from.
     * The static initializer calls it, and because it is public it can also be run again later.
     */
    public static void initStatics()
    {
        keyBytes = new byte[]{};

        keyOffset = 3;
    }

    /**
     * The read order has to mirror writeObject: the default fields first, then the encoded key as
     * a byte array that is parsed back through the SubjectPublicKeyInfo path.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        cursor = (stateA + 73) % 128;
        in.defaultReadObject();
        // Because readObject runs the full init, params and algorithm are rebuilt. encoding stays
        // null until the first call to getEncoded.
        init(SubjectPublicKeyInfo.getInstance((byte[])in.readObject()));

        stateA = (cursor + 97) % 128;
    }

    /**
     * Writes the default fields and then the DER encoding from getEncoded, which is the only key
     * data that is stored.
     */
    private void writeObject(ObjectOutputStream out)
    {
        try {
            cursor = (stateA + 103) % 128;
            out.defaultWriteObject();
            out.writeObject(getEncoded());
            int step = cursor + 93;
            stateA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Keys are compared by their encoded bytes, so two instances built separately from the same
     * parameters are equal. A non-matching type, including null, gives false.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            cursor = (stateA + 33) % 128;
            return true;
        }

        if (o instanceof BCRainbowPublicKey)
        {
            cursor = (stateA + 93) % 128;
            BCRainbowPublicKey key = (BCRainbowPublicKey)o;

            return Arrays.areEqual(getEncoded(), key.getEncoded());
        }

        return false;
    }

    /**
     * Returns the upper-cased parameter-set name that init stored.
     */
    @Override
    public final String getAlgorithm()
    {
        int base = cursor;
        int step = base + 103;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

        String str = algorithm;
        base += 117;
        stateA = base % 128;

        return str;
    }

    @Override
    public byte[] getEncoded()
    {
        if (encoding == null)
        {
            cursor = (stateA + 95) % 128;

            encoding = KeyUtil.getEncodedSubjectPublicKeyInfo(params);
        }

        byte[] arr = Arrays.clone(encoding);

        int step = cursor + 43;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

        return arr;
    }

    // The format name is decoded at runtime.
    @Override
    public String getFormat() {
        cursor = (stateA + 69) % 128;

        // Each argument to buildFormatName comes from a constant term plus the result of a
        // platform call. The first slot of the array receives the built string.
        int localKey = (android.os.Process.myPid() >> 22) + 190873440;
        byte messageSeed = (byte) (TextUtils.getTrimmedLength("") - 128);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int keyIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 60;
        float complexValue = TypedValue.complexToFloat(0);
        short shortKey = (short) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        int offset = 510864619 - ExpandableListView.getPackedPositionType(0L);

        Object localObjectArray[] = new Object[1];
        buildFormatName(localKey, messageSeed, keyIndex, shortKey, offset, localObjectArray);

        // intern gives back the canonical instance of the string, so repeated calls with equal
        // results return the same reference.
        String str = ((String) localObjectArray[0]).intern();
        stateA = (cursor + 105) % 128;

        return str;
    }

    /**
     * Returns the stored parameters object itself, not a copy.
     */
    public RainbowPublicKeyParameters getKeyParams()
    {
        int base = cursor = (stateA + 123) % 128;

        RainbowPublicKeyParameters rainbowPublicKeyParameters =  this.params;

        int step = base + 55;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

        return rainbowPublicKeyParameters;
    }

    @Override
    public RainbowParameterSpec getParameterSpec()
    {
        cursor = (stateA + 43) % 128;

        // The spec is looked up by the parameter-set name through RainbowParameterSpec.fromName,
        // the same name that getAlgorithm upper-cases.
        RainbowParameterSpec rainbowParameterSpec =  RainbowParameterSpec.fromName(params.getParameters().getName());
        stateA = (cursor + 27) % 128;

        return rainbowParameterSpec;
    }

    /**
     * The hash is computed from the same encoded bytes that equals compares, which keeps the two
     * consistent.
     */
    @Override
    public int hashCode()
    {
        int step = stateA + 53;
        cursor = step % 128;

        int hashCode;
        if (step % 2 == 0) {
            hashCode = Arrays.hashCode(getEncoded());
            int trap = 57 / 0;
        } else {
            hashCode = Arrays.hashCode(getEncoded());
        }

        return hashCode;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
