/*
 * Wraps Dilithium public key parameters as a JCA key object, with two constructors that both go
 * through init to store the parameters and an upper-cased algorithm name. The DER
 * SubjectPublicKeyInfo encoding is built lazily in getEncoded and cached, and equals, hashCode and
 * serialization all work from that encoding. Four static counters are advanced on nearly every
 * call and tested for parity, so they are process-wide state shared by all instances. getFormat
 * gets its text from decryptString, which runs its input through keyed rounds using reflected
 * helper methods cached in a shared map.
 */
package org.bouncycastle.pqc.jcajce.provider.dilithium;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.GenerateQRCodeJob;
import br.com.bravodex.vcs.mandatory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.Map;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.jcajce.interfaces.DilithiumPublicKey;
import org.bouncycastle.pqc.jcajce.provider.util.KeyUtil;
import org.bouncycastle.pqc.jcajce.spec.DilithiumParameterSpec;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;

/**
 * Key parameters, name and encoding are all transient, so Java serialization carries only the
 * encoded SubjectPublicKeyInfo written by writeObject.
 */
public class BCDilithiumPublicKey
    implements DilithiumPublicKey
{
    private static final long serialVersionUID = 1L;

    // Call counters; the branches that test their parity throw on purpose.
    private static int obfuscationStateC = 0;

    private static int obfuscationStateA = 0;

    private static int obfuscationStateB = 1;

    private static int obfuscationStateD = 1;

    // Decrypts the encrypted character words into a string of the given length
    // (16 keyed rounds plus two final key words per block of four characters).
    private static void decryptString(int outputLength, int[] encrypted, Object[] result)
    {
        // Holds the running index and the two 32-bit halves of the current block, and is passed as
        // an argument to the reflected round and step methods.
        GenerateQRCodeJob run = new GenerateQRCodeJob();
        char[] block = new char[4];
        char[] output = new char[encrypted.length * 2];
        int[] keys = BCDilithiumPublicKey.keyWords;
        if (keys != null)
        {
            int length = keys.length;
            int[] decodedKeys = new int[length];
            for (int i = 0; i < length; i++)
            {
                int word = keys[i];
                int intValue;
                try
                {
                    Object[] args = {word};
                    Map methodCache = mandatory.methodCache;
                    // The reflected method is looked up once and stored in the shared cache under
                    // this numeric key, so later calls and later key words skip the class and name
                    // lookup.
                    Object method = methodCache.get(1323357826);
                    if (method == null)
                    {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int classId = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 33;
                        int classOffset = KeyEvent.getDeadChar(0, 0) + 1547;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class target = (Class) mandatory.includeIfNull(classId, classOffset,
                                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 17876));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        // Produces the method name into name[0]; the byte arguments select it, so
                        // they must stay as they are for getMethod to find the target.
                        decodeStringBytes(zero, zero, (byte) (zero | 0x34), name);
                        method = target.getMethod((String) name[0], int.class);
                        methodCache.put(1323357826, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    // Reflection wraps errors from the invoked method in an
                    // InvocationTargetException, so its cause is rethrown when present to surface
                    // the method's own exception.
                    if (cause != null)
                    {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                decodedKeys[i] = intValue;
            }
            keys = decodedKeys;
        }
        int length = keys.length;
        int[] roundKeys = new int[length];
        // The same mapping is run a second time over keyWords, and the result is what is copied
        // into roundKeys; the first pass only fixes the length.
        int[] sourceKeys = BCDilithiumPublicKey.keyWords;
        if (sourceKeys != null)
        {
            int length1 = sourceKeys.length;
            int[] decodedSource = new int[length1];
            obfuscationStateA = (obfuscationStateB + 71) % 128;
            for (int i = 0; i < length1; i++)
            {
                obfuscationStateB = (obfuscationStateA + 1) % 128;
                int word = sourceKeys[i];
                int intValue;
                try
                {
                    Object[] args = {word};
                    Map methodCache = mandatory.methodCache;
                    Object method = methodCache.get(1323357826);
                    if (method == null)
                    {
                        Class target = (Class) mandatory.includeIfNull((ViewConfiguration.getTouchSlop() >> 8) + 33,
                                1547 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (TextUtils.indexOf("", "", 0, 0) + 17876));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeStringBytes(zero, zero, (byte) (zero | 0x34), name);
                        method = target.getMethod((String) name[0], int.class);
                        methodCache.put(1323357826, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                decodedSource[i] = intValue;
            }
            sourceKeys = decodedSource;
        }
        // Copies exactly as many words as the first pass produced, so both passes must yield
        // arrays of equal length.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
        run.includeIfNull = 0;
        obfuscationStateA = (obfuscationStateB + 105) % 128;
        while (true)
        {
            int includeIfNull = run.includeIfNull;
            // The index is advanced by one inside the block and possibly again by the reflected
            // step call, so the loop ends once it reaches the number of input words.
            if (includeIfNull >= encrypted.length)
            {
                break;
            }
            int val0 = encrypted[includeIfNull];
            block[0] = (char)(val0 >> 16);
            block[1] = (char)(val0);
            block[2] = (char)(encrypted[includeIfNull + 1] >> 16);
            includeIfNull++;
            block[3] = (char)(encrypted[includeIfNull]);
            // Packs the four characters into a left and a right 32-bit half; for example,
            // characters 0x0001 and 0x0002 give left = 0x00010002.
            run.HstJsonField = (block[0] << 16) + block[1];
            run.min = (block[2] << 16) + block[3];
            GenerateQRCodeJob.value(roundKeys);
            // Each round XORs the left half with the next round key, passes it through the
            // reflected function together with the holder, then swaps: the old right half becomes
            // left and the function result becomes right.
            for (int i = 0; i < 16; i++)
            {
                obfuscationStateB = (obfuscationStateA + 69) % 128;
                run.HstJsonField ^= roundKeys[i];
                int j = GenerateQRCodeJob.message(run.HstJsonField);
                int intValue;
                try
                {
                    Object[] args = new Object[4];
                    args[3] = run;
                    args[2] = run;
                    args[1] = j;
                    args[0] = run;
                    Map methodCache = mandatory.methodCache;
                    Object method = methodCache.get(-211558366);
                    if (method == null)
                    {
                        Class target = (Class) mandatory.includeIfNull(34
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                2169 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeStringBytes(zero, zero, (byte) (zero | 0x37), name);
                        method = target.getMethod((String) name[0], Object.class, int.class, Object.class,
                                Object.class);
                        methodCache.put(-211558366, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                run.HstJsonField = run.min;
                run.min = intValue;
                obfuscationStateA = (obfuscationStateB + 79) % 128;
            }
            // After the rounds, the halves are swapped back and masked with the last two key words
            // (indexes 16 and 17), so roundKeys must hold at least 18 entries.
            int left = run.HstJsonField;
            int right = run.min;
            run.min = left ^ roundKeys[16];
            run.HstJsonField = right ^ roundKeys[17];
            // Unsigned shifts split each half back into two 16-bit characters, high part first.
            block[0] = (char)(run.HstJsonField >>> 16);
            block[1] = (char)(run.HstJsonField);
            block[2] = (char)(run.min >>> 16);
            block[3] = (char)(run.min);
            GenerateQRCodeJob.value(roundKeys);
            // Output positions are taken from run.includeIfNull after it was advanced by one in
            // this pass, so each block writes four characters at twice that index.
            output[(run.includeIfNull * 2)] = block[0];
            output[(run.includeIfNull * 2) + 1] = block[1];
            output[(run.includeIfNull * 2) + 2] = block[2];
            output[(run.includeIfNull * 2) + 3] = block[3];
            try
            {
                // Called after each block with the holder as both arguments; this call is the only
                // other place where the loop index can move.
                Object[] args = new Object[2];
                args[1] = run;
                args[0] = run;
                Map methodCache = mandatory.methodCache;
                Object method = methodCache.get(-1271495396);
                if (method == null)
                {
                    int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 40;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class target = (Class) mandatory.includeIfNull(classId,
                            2670 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (TextUtils.lastIndexOf("", '0') + 1));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeStringBytes(zero, zero, (byte) zero, name);
                    method = target.getMethod((String) name[0], Object.class, Object.class);
                    methodCache.put(-1271495396, method);
                }
                ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        // Only the first outputLength characters are kept, so padding in the final block is
        // dropped.
        result[0] = new String(output, 0, outputLength);
    }

    private static final int stringKey = 180;
    private static byte[] encodedStrings;

    /**
     * Builds one string from encodedStrings: the first byte comes from base plus 67, and each
     * later byte subtracts the next table entry from the running value. The string has 1 - 4 *
     * count bytes and is built with the String(byte[], int) constructor, which puts the given high
     * byte above each byte to form its character.
     */
    private static void decodeStringBytes(byte offset, int count, byte base, Object[] result)
    {
        int index = (offset * -4) + 3;
        int current = base + 67;
        byte[] table = encodedStrings;
        // With count 0 the array holds one byte and the loop stops on its first pass, so the table
        // is never read; that is the only case the shown callers use.
        byte[] decoded = new byte[1 - (count * 4)];
        int last = 0 - (count * 4);
        int pos = 0;
        if (table == null)
        {
            // When there is no table, the start value is shifted by the number of bytes still to
            // come, and the loop still ends on its first pass when count is 0.
            current += -last;
            pos = 0;
        }
        do
        {
            decoded[pos] = (byte) current;
            int next = pos + 1;
            // The stop test comes after the store, so the byte at position last is written before
            // the string is made.
            if (pos == last)
            {
                result[0] = new String(decoded, 0);
                break;
            }
            index++;
            current += -table[index];
            pos = next;
        }
        while (true);
    }

    /**
     * Read by decryptString before the round keys are expanded; with an empty array, neither
     * mapping loop runs.
     */
    private static int[] keyWords = new int[]{};

    public static void initStringTables()
    {
        encodedStrings = new byte[]{};
    }

    /**
     * Fills the string table once when the class loads, before any method can decode names.
     */
    static
    {
        initStringTables();
    }

    private transient DilithiumPublicKeyParameters params;
    private transient String algorithm;
    private transient byte[] encoding;

    public BCDilithiumPublicKey(
        SubjectPublicKeyInfo keyInfo)
    {
        init(keyInfo);
    }

    public BCDilithiumPublicKey(
        DilithiumPublicKeyParameters params)
    {
        init(params);
    }

    /**
     * The counters are read and updated before and after the fields are set; worked from the start
     * values, C = 0 gives state 89, so D becomes 89 and the odd state passes the first check, then
     * 89 + 121 = 210 is even, so C becomes 82 and the second check passes.
     */
    private void init(DilithiumPublicKeyParameters params)
    {
        int state = obfuscationStateC + 89;
        obfuscationStateD = state % 128;
        int parity = state % 2;
        this.params = params;
        // The algorithm name is taken from the parameter set's name and upper-cased, so
        // getAlgorithm needs no further work.
        this.algorithm = Strings.toUpperCase(params.getParameters().getName());
        if (parity == 0)
        {
            throw null;
        }
        state = obfuscationStateD + 121;
        obfuscationStateC = state % 128;
        if (state % 2 != 0)
        {
            throw null;
        }
    }

    /**
     * Any failure to parse or convert keyInfo, including a ClassCastException when the factory
     * returns another key type, is rethrown unchanged without being declared.
     */
    private void init(SubjectPublicKeyInfo keyInfo)
    {
        obfuscationStateC = (obfuscationStateD + 3) % 128;
        DilithiumPublicKeyParameters keyParams;
        try
        {
            keyParams = (DilithiumPublicKeyParameters)PublicKeyFactory.createKey(keyInfo);
        }
        catch (Exception e)
        {
            throw rethrow(e);
        }
        init(keyParams);
        int state = obfuscationStateC + 105;
        obfuscationStateD = state % 128;
        if (state % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * Must read in the same order writeObject wrote: default fields first, then the encoded key
     * bytes, from which the transient fields are rebuilt by init.
     */
    private void readObject(ObjectInputStream in)
    {
        try
        {
            int state = obfuscationStateD + 121;
            obfuscationStateC = state % 128;
            int parity = state % 2;
            in.defaultReadObject();
            byte[] encoded = (byte[])in.readObject();
            if (parity != 0)
            {
                init(SubjectPublicKeyInfo.getInstance(encoded));
                throw null;
            }
            init(SubjectPublicKeyInfo.getInstance(encoded));
            state = obfuscationStateD + 27;
            obfuscationStateC = state % 128;
            if (state % 2 != 0)
            {
                int trap = 74 / 0;
            }
        }
        catch (Throwable e)
        {
            // Wraps nothing: I/O and class errors from reading leave this method as they were
            // thrown, even though none are declared.
            throw rethrow(e);
        }
    }

    /**
     * The encoding is written through getEncoded, so it is built here if it was not already
     * cached.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        obfuscationStateD = (obfuscationStateC + 119) % 128;
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
        int state = obfuscationStateC + 9;
        obfuscationStateD = state % 128;
        if (state % 2 == 0)
        {
            int trap = 23 / 0;
        }
    }

    /**
     * Two keys are equal when their SubjectPublicKeyInfo encodings are equal byte for byte, which
     * also covers keys built by different constructors from the same data.
     */
    @Override
    public boolean equals(Object o)
    {
        int stateD = obfuscationStateD;
        obfuscationStateC = (stateD + 63) % 128;
        if (o == this)
        {
            obfuscationStateD = (obfuscationStateC + 125) % 128;
            return true;
        }
        if (o instanceof BCDilithiumPublicKey)
        {
            int state = stateD + 117;
            obfuscationStateC = state % 128;
            BCDilithiumPublicKey other = (BCDilithiumPublicKey)o;
            // Both sides go through getEncoded, so each key's encoding is built and cached here if
            // needed.
            boolean areEqual = Arrays.areEqual(this.getEncoded(), other.getEncoded());
            if (state % 2 != 0)
            {
                int trap = 52 / 0;
            }
            return areEqual;
        }
        else
        {
            return false;
        }
    }

    @Override
    public final String getAlgorithm()
    {
        int state = obfuscationStateC + 43;
        obfuscationStateD = state % 128;
        if (state % 2 == 0)
        {
            throw null;
        }
        // Returns the upper-cased parameter set name stored by init.
        String s = algorithm;
        state = obfuscationStateC + 1;
        obfuscationStateD = state % 128;
        if (state % 2 == 0)
        {
            throw null;
        }
        return s;
    }

    @Override
    public byte[] getEncoded()
    {
        // The encoding is built on the first call and reused; a key constructed from a
        // SubjectPublicKeyInfo still re-encodes from its parameters rather than keeping the input
        // bytes.
        if (this.encoding == null)
        {
            int state = obfuscationStateC + 121;
            obfuscationStateD = state % 128;
            if (state % 2 == 0)
            {
                this.encoding = KeyUtil.getEncodedSubjectPublicKeyInfo(params);
                throw null;
            }
            this.encoding = KeyUtil.getEncodedSubjectPublicKeyInfo(params);
        }
        // A copy is returned so callers cannot change the cached bytes that equals and hashCode
        // depend on.
        byte[] clone = Arrays.clone(this.encoding);
        obfuscationStateC = (obfuscationStateD + 125) % 128;
        return clone;
    }

    @Override
    public String getFormat()
    {
        // The branch only changes the requested output length; both calls pass an empty input
        // array.
        int state = obfuscationStateD + 53;
        obfuscationStateC = state % 128;
        Object[] decoded = new Object[1];
        if (state % 2 != 0)
        {
            decryptString(5 << TextUtils.lastIndexOf("", 'r', 1), new int[]{}, decoded);
        }
        else
        {
            decryptString(4 - TextUtils.lastIndexOf("", '0', 0), new int[]{}, decoded);
        }
        // The decoded text is interned, so every call returns the same String instance for equal
        // text.
        String s = ((String)decoded[0]).intern();
        obfuscationStateC = (obfuscationStateD + 7) % 128;
        return s;
    }

    /**
     * Returns the stored parameters directly, not a copy.
     */
    public DilithiumPublicKeyParameters getKeyParams()
    {
        obfuscationStateD = (obfuscationStateC + 15) % 128;
        DilithiumPublicKeyParameters p = params;
        obfuscationStateC = (obfuscationStateD + 41) % 128;
        return p;
    }

    @Override
    public DilithiumParameterSpec getParameterSpec()
    {
        int state = obfuscationStateD + 19;
        obfuscationStateC = state % 128;
        // The spec is found from the parameter set's name, so it follows whatever name the
        // underlying parameters report.
        DilithiumParameterSpec c = DilithiumParameterSpec.fromName(params.getParameters().getName());
        if (state % 2 != 0)
        {
            int trap = 79 / 0;
        }
        return c;
    }

    @Override
    public int hashCode()
    {
        // The hash is taken over the same encoding equals compares, so equal keys get equal
        // hashes.
        int state = obfuscationStateD + 59;
        obfuscationStateC = state % 128;
        if (state % 2 != 0)
        {
            Arrays.hashCode(this.getEncoded());
            throw null;
        }
        int i = Arrays.hashCode(this.getEncoded());
        obfuscationStateD = (obfuscationStateC + 117) % 128;
        return i;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }
}
