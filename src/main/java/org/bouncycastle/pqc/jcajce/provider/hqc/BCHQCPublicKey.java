/*
 * Wraps a Bouncy Castle HQC public-key parameter object as a JCA PublicKey, built either from
 * parameters directly or by parsing a SubjectPublicKeyInfo through PublicKeyFactory in init.
 * Equality, hashing and Java serialization all go through encodings: equals and hashCode compare
 * params.getEncoded(), while writeObject stores getEncoded() and readObject rebuilds params from
 * those bytes via init. getFormat assembles its label at run time in decodeText, which finds
 * helper methods by reflection, caches them in a shared map keyed by int, and names them with
 * strings from buildString. Most instance methods also step static counters shared by every
 * instance.
 */
package org.bouncycastle.pqc.jcajce.provider.hqc;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.ReflectionRegistry;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.util.Map;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.hqc.HQCPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.jcajce.interfaces.HQCKey;
import org.bouncycastle.pqc.jcajce.spec.HQCParameterSpec;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;

/**
 * HQC public key
 */
public class BCHQCPublicKey
    implements PublicKey, HQCKey
{
    /**
     * Table read by buildString; after the first output byte, each byte is the running value minus
     * the next entry. Set by initEncodedData from the static block.
     */
    private static byte[] encodedData = null;
    private static int dataOffset = 0;
    private static final long serialVersionUID = 1L;
    /**
     * Character source for decodeText, read only when byteData is null.
     */
    private static short[] shortData;
    private static int stepCounter;
    /**
     * Receives (stepCounter + constant) % 128 inside decodeText, so it stays in 0..127 while
     * stepCounter is 0.
     */
    private static int stepState;
    /**
     * counterA and counterB are updated by most instance methods, each time from the other counter
     * plus a constant modulo 128, so both stay in 0..127. They are static, so all instances share
     * them.
     */
    private static int counterA;
    private static int counterB;
    /**
     * keyOne and keyTwo are XORed with a fixed 64-bit mask in decodeText before use, and each is
     * also passed as the second argument to the two-int reflective helper.
     */
    private static int keyOne;
    private static int keyTwo;
    /**
     * Passed as the third argument to the four-argument reflective helper in decodeText.
     */
    private static int fieldIndex;
    /**
     * When non-null, decodeText takes its count and characters from this array instead of
     * shortData.
     */
    private static byte[] byteData;
    /**
     * Transient because writeObject stores the encoded key instead; readObject restores it through
     * init.
     */
    private transient HQCPublicKeyParameters params;

    /**
     * Runs first so that buildString already has its table when decodeText needs a method name.
     */
    static
    {
        initEncodedData();
        stepCounter = 0;
        stepState = 1;
        counterA = 0;
        counterB = 1;
        keyOne = -175290042;
        keyTwo = -597850804;
        fieldIndex = 1934609815;
        byteData = new byte[]{};
    }

    public BCHQCPublicKey(SubjectPublicKeyInfo publicKeyInfo)
    {
        // init casts the PublicKeyFactory result to HQCPublicKeyParameters, so key info for
        // another algorithm fails here with a ClassCastException.
        init(publicKeyInfo);
    }

    public BCHQCPublicKey(HQCPublicKeyParameters params)
    {
        // Keeps the caller's reference as given, so this key and the caller share one parameters
        // object.
        this.params = params;
    }

    // Decodes an obfuscated string into dest[0].
    private static void decodeText(int len, byte offset, int offset2, short offset3, int pos, Object[] dest)
    {
        // Every failure inside is passed to rethrow at the end, which throws the original
        // Throwable without wrapping it.
        try
        {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int keyTwo = BCHQCPublicKey.keyTwo;
            Throwable error;
            decode:
            {
                int count;
                try
                {
                    // The first reflective call applies a two-int method to offset2 and keyTwo,
                    // and its result decides the path. The Method is looked up once and stored in
                    // ReflectionRegistry.methodCache under a fixed int key, so later calls skip
                    // resolveClass and getMethod.
                    Object[] args = new Object[2];
                    args[1] = keyTwo;
                    args[0] = offset2;
                    Map cache = ReflectionRegistry.methodCache;
                    Object method = cache.get(-936912679);
                    if (method == null)
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The arguments combine literals with Android calls on fixed inputs, such
                        // as Color.blue(0), which is 0.
                        Class type = (Class) ReflectionRegistry.resolveClass((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 50, 1419 - MotionEvent.axisFromString(""),
                                (char) (Color.blue(0) + 38683));
                        byte nameOffset = (byte) encodedData[2];
                        Object[] nameOut = new Object[1];
                        // With len 0, buildString produces a one-character name equal to 73 minus
                        // the given offset, here taken from encodedData[2].
                        buildString((byte) 0, nameOffset, (byte) -1, nameOut);
                        String name = (String) nameOut[0];
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = type.getMethod(name, paramTypes);
                        cache.put(-936912679, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    error = e;
                    break decode;
                }
                int flag;
                // flag is 1 only when the first call returned -1. It selects the branch that
                // recomputes count from the arrays, and it later shifts the start index by one.
                if (count == -1)
                {
                    flag = 1;
                }
                else
                {
                    flag = 0;
                }
                if (flag != 0)
                {
                    // Each byteData entry is passed through a cached one-argument reflective
                    // method, and the mapped bytes go into a fresh buffer of the same length.
                    byte[] data = BCHQCPublicKey.byteData;
                    if (data != null)
                    {
                        int length = data.length;
                        byte[] buf = new byte[length];
                        for (int itr = 0; itr < length; itr++)
                        {
                            byte element = data[itr];
                            byte decoded;
                            try
                            {
                                Object[] args = {(int) element};
                                Map cache = ReflectionRegistry.methodCache;
                                Object method = cache.get(2006288069);
                                if (method == null)
                                {
                                    Class type = (Class) ReflectionRegistry.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 54, View.resolveSizeAndState(0, 0, 0) + 2338,
                                            (char) TextUtils.getTrimmedLength(""));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    buildString(first, second, (byte) (second - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(2006288069, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break decode;
                            }
                            buf[itr] = decoded;
                        }
                        data = buf;
                    }
                    if (data != null)
                    {
                        // With byteData present, count is one table byte chosen by the two-int
                        // helper applied to pos and keyOne, unmasked, then offset by the unmasked
                        // keyTwo. Otherwise it comes from shortData at pos plus the unmasked
                        // keyOne.
                        byte[] source = BCHQCPublicKey.byteData;
                        int keyOne = BCHQCPublicKey.keyOne;
                        int sourceIndex;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = keyOne;
                            args[0] = pos;
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(-936912679);
                            if (method == null)
                            {
                                Class type = (Class) ReflectionRegistry.resolveClass(49 - TextUtils.indexOf("", '0'),
                                        TextUtils.indexOf("", '0', 0, 0) + 1421,
                                        (char) (38683 - View.resolveSizeAndState(0, 0, 0)));
                                byte nameOffset = (byte) encodedData[2];
                                Object[] nameOut = new Object[1];
                                buildString((byte) 0, nameOffset, (byte) -1, nameOut);
                                String name = (String) nameOut[0];
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = type.getMethod(name, paramTypes);
                                cache.put(-936912679, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (source[sourceIndex] ^ 0x5b63cebedc5d857cL)
                                + (int) (BCHQCPublicKey.keyTwo ^ 0x5b63cebedc5d857cL));
                    }
                    else
                    {
                        count = (short) ((short) (int) (shortData[pos + (int) (BCHQCPublicKey.keyOne ^ 0x5b63cebedc5d857cL)]
                                ^ 0x5b63cebedc5d857cL) + (int) (BCHQCPublicKey.keyTwo ^ 0x5b63cebedc5d857cL));
                    }
                }
                // A count of zero or less skips all character building and stores an empty result
                // in dest[0].
                if (count > 0)
                {
                    // state.index marks where the loop begins reading. Entries are consumed
                    // backwards through state.index--.
                    state.index = pos + count - 2 + (int) (BCHQCPublicKey.keyOne ^ 0x5b63cebedc5d857cL) + flag;
                    int seed = fieldIndex;
                    Object result;
                    try
                    {
                        // This produces the builder that receives the first character,
                        // state.current. Later characters go straight into sb.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seed;
                        args[1] = len;
                        args[0] = state;
                        Map cache = ReflectionRegistry.methodCache;
                        Object method = cache.get(288284007);
                        if (method == null)
                        {
                            Class type = (Class) ReflectionRegistry.resolveClass((android.os.Process.myTid() >> 22) + 40,
                                    AndroidCharacter.getMirror('0') + 1836,
                                    (char) (27122 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 3);
                            Object[] nameOut = new Object[1];
                            buildString(first, second, (byte) (second - 4), nameOut);
                            String name = (String) nameOut[0];
                            Class[] paramTypes = new Class[4];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            paramTypes[3] = Object.class;
                            method = type.getMethod(name, paramTypes);
                            cache.put(288284007, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] data = BCHQCPublicKey.byteData;
                    if (data != null)
                    {
                        stepState = (stepCounter + 51) % 128;
                        int length = data.length;
                        byte[] buf = new byte[length];
                        for (int itr = 0; itr < length; itr++)
                        {
                            buf[itr] = (byte) (int) (data[itr] ^ 0x5b63cebedc5d857cL);
                        }
                        data = buf;
                    }
                    // useBytes fixes the source for the whole loop: byteData when present, else
                    // shortData.
                    int useBytes = data != null ? 1 : 0;
                    state.count = 1;
                    // Each later character is the previous one plus ((entry + offset3) XOR
                    // offset), so count characters are made in total, including the first. For
                    // example, a previous 'A' (65) with entry + offset3 = 3 and offset 0 gives 'D'
                    // (68).
                    while (state.count < count)
                    {
                        if (useBytes != 0)
                        {
                            byte sint = (byte) (int) (BCHQCPublicKey.byteData[state.index--] ^ 0x5b63cebedc5d857cL);
                            state.current = (char) (state.previous + ((byte) (sint + offset3) ^ offset));
                            stepState = (stepCounter + 81) % 128;
                        }
                        else
                        {
                            short sint = (short) (int) (shortData[state.index--] ^ 0x5b63cebedc5d857cL);
                            state.current = (char) (state.previous + ((short) (sint + offset3) ^ offset));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        stepState = (stepCounter + 115) % 128;
                    }
                }
                dest[0] = sb.toString();
                return;
            }
            // Method.invoke wraps exceptions from the callee in InvocationTargetException, so the
            // cause, when present, is thrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the encoded byte table into dest[0].
    private static void buildString(int len, short offset, short offset2, Object[] dest)
    {
        byte[] table = encodedData;
        // Reading starts at table[offset2 + 5], because tableIndex is incremented before each
        // read.
        int tableIndex = offset2 + 4;
        int res = 73 - offset;
        // The output holds len*3 + 1 bytes. With len 1 there are four: the first is 73 - offset,
        // and each of the next three subtracts one table entry from the running value.
        int size = len * 3 + 1;
        byte[] outputArr = new byte[size];
        int idx;
        if (table == null)
        {
            // Without a table, the first byte is size minus tableIndex instead.
            res = size + -tableIndex;
            idx = 0;
        }
        else
        {
            idx = 0;
        }
        while (true)
        {
            int next = idx + 1;
            outputArr[idx] = (byte) res;
            tableIndex++;
            if (next == size)
            {
                // The hibyte constructor puts each byte, taken as unsigned, into the low half of a
                // char with a zero high byte, so byte values map to chars 0..255.
                dest[0] = new String(outputArr, 0);
                return;
            }
            res += -table[tableIndex];
            idx = next;
        }
    }

    private void init(SubjectPublicKeyInfo publicKeyInfo)
    {
        counterA = (counterB + 113) % 128;
        // PublicKeyFactory chooses the parameter type from the algorithm identifier in the key
        // info, and the cast assumes HQC.
        this.params = (HQCPublicKeyParameters)PublicKeyFactory.createKey(publicKeyInfo);
        int step = counterA + 31;
        counterB = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
    }

    public static void initEncodedData()
    {
        // Public and static, so a later call replaces the table that buildString reads for every
        // instance.
        encodedData = new byte[]{};
        dataOffset = 123;
    }

    private void readObject(
        ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        counterB = (counterA + 29) % 128;

        // Since params is transient, the default read restores nothing for it. The key is rebuilt
        // from the byte array that writeObject wrote after the default fields.
        in.defaultReadObject();

        init(SubjectPublicKeyInfo.getInstance((byte[])in.readObject()));

        int step = counterA + 37;
        counterB = step % 128;
        if (step % 2 == 0)
        {
            int v = 44 / 0;
        }
    }

    private void writeObject(
        ObjectOutputStream out)
        throws IOException
    {
        counterB = (counterA + 55) % 128;

        out.defaultWriteObject();

        // The order here, default fields first and then the encoded key, must match the order
        // readObject reads in.
        out.writeObject(getEncoded());
        int step = counterB + 31;
        counterA = step % 128;
        if (step % 2 != 0)
        {
            int v = 7 / 0;
        }
    }

    /**
     * Compare this HQC public key with another object.
     *
     * @param o the other object
     * @return the result of the comparison
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            int step = (counterA = (counterB + 43) % 128) + 53;
            counterB = step % 128;
            if (step % 2 == 0)
            {
                throw null;
            }
            return true;
        }

        if (o instanceof BCHQCPublicKey)
        {
            BCHQCPublicKey otherKey = (BCHQCPublicKey)o;

            // Keys are equal when their raw parameter encodings match. hashCode hashes the same
            // bytes, so equal keys hash alike.
            return Arrays.areEqual(params.getEncoded(), otherKey.params.getEncoded());
        }
        return false;
    }

    /**
     * Return the standard algorithm name for this key.
     *
     * @return the name of the algorithm.
     */
    @Override
    public final String getAlgorithm()
    {
        counterB = (counterA + 13) % 128;
        // Reports the parameter set's own name in upper case, taken from the parameters object
        // rather than stored in this class.
        String s = Strings.toUpperCase(params.getParameters().getName());
        counterB = (counterA + 29) % 128;
        return s;
    }

    /**
     * Return the bytes comprising the public key.
     *
     * @return public key bytes.
     */
    @Override
    public byte[] getEncoded()
    {
        counterA = (counterB + 99) % 128;
        byte[] encoded;
        try
        {
            // Wraps params in a SubjectPublicKeyInfo, which holds the algorithm identifier and key
            // bytes, and encodes it. An IOException yields null rather than an exception, and
            // writeObject serializes whatever comes back.
            encoded = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(params).getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
        int step = counterB + 67;
        counterA = step % 128;
        if (step % 2 != 0)
        {
            int v = 0 / 0;
        }
        return encoded;
    }

    /**
     * Return the name of the encoding format used for this key.
     *
     * @return encoding format label.
     */
    @Override
    public String getFormat()
    {
        counterB = (counterA + 13) % 128;
        long packedPos = ExpandableListView.getPackedPositionForChild(0, 0);
        int len = (packedPos < 0L ? -1 : packedPos == 0L ? 0 : 1) + 1357756270;
        byte offset = (byte)(-32 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int offset2 = -43 - Color.blue(0);
        short offset3 = (short)View.MeasureSpec.makeMeasureSpec(0, 0);
        int pos = -701549626 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        // The label is rebuilt by decodeText on every call from these mixed literal and
        // Android-call arguments.
        decodeText(len, offset, offset2, offset3, pos, result);
        // Interning makes calls that produce the same text return one shared String instance.
        String format = ((String)result[0]).intern();
        counterA = (counterB + 1) % 128;
        return format;
    }

    /**
     * Return the parameters for this key.
     *
     * @return HQCPublicKeyParameters
     */
    public HQCPublicKeyParameters getKeyParams()
    {
        int step = counterB = (counterA + 79) % 128;
        // Returns the internal reference, not a copy.
        HQCPublicKeyParameters params = this.params;
        int next = step + 43;
        counterA = next % 128;
        if (next % 2 != 0)
        {
            int v = 41 / 0;
        }
        return params;
    }

    /**
     * Return the parameter spec for the public key.
     *
     * @return a parameter spec
     */
    @Override
    public HQCParameterSpec getParameterSpec()
    {
        counterA = (counterB + 29) % 128;
        // Maps the parameter set name back to its HQCParameterSpec through fromName.
        HQCParameterSpec spec = HQCParameterSpec.fromName(params.getParameters().getName());
        int step = counterB + 33;
        counterA = step % 128;
        if (step % 2 != 0)
        {
            throw null;
        }
        return spec;
    }

    /**
     * Return a hash code value for this key.
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode()
    {
        counterA = (counterB + 35) % 128;
        // Hashes the raw parameter encoding, matching what equals compares.
        int hash = Arrays.hashCode(params.getEncoded());
        int step = counterB + 55;
        counterA = step % 128;
        if (step % 2 != 0)
        {
            throw null;
        }
        return hash;
    }

    /**
     * The cast to T is erased, so the original Throwable propagates unchanged whether or not it is
     * checked. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
