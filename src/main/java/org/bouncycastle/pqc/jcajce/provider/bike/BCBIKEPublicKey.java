/*
 * Wraps BIKE public-key parameters as a JCA PublicKey, built either directly from a parameters
 * object or by parsing a SubjectPublicKeyInfo structure through init. Serialization writes the DER
 * encoding from getEncoded after the default fields, and readObject parses it back through init,
 * because params is transient. equals and hashCode both work on the parameters' encoding, while
 * getAlgorithm and getParameterSpec derive from the parameter set's name. Most methods advance
 * shared static counters whose parity picks a branch, and getFormat builds its string with
 * decrypt, which maps characters through reflectively found methods cached in a shared map.
 */
package org.bouncycastle.pqc.jcajce.provider.bike;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.ClassResolver;
import br.com.bravodex.vcs.LoopCounter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.util.Map;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.bike.BIKEPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.jcajce.interfaces.BIKEKey;
import org.bouncycastle.pqc.jcajce.spec.BIKEParameterSpec;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;

public class BCBIKEPublicKey
    implements PublicKey, BIKEKey
{
    /**
     * Byte table that decodeName walks backwards from a computed position; initStatics replaces it
     * before any method can run.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset;
    private static final long serialVersionUID = 1L;
    /**
     * stateA and stateB are only read and written inside decrypt; each step sets one to (the other
     * + a constant) % 128, so both stay in 0..127 while they start non-negative.
     */
    private static int stateA;
    private static int stateB;
    /**
     * counterA and counterB play the same role for the instance methods: each method sets one from
     * the other plus a constant, modulo 128, and tests the parity of the sum to choose a branch.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Source characters for decrypt, which copies the slice chosen by spec[0] and spec[1] out of
     * it.
     */
    private static char[] charTable;
    /**
     * Transient, so default serialization skips it; readObject must rebuild it from the encoding
     * written by writeObject.
     */
    private transient BIKEPublicKeyParameters params;

    /**
     * Called from the static initializer before the counters get their starting values.
     */
    public static void initStatics()
    {
        keyBytes = new byte[]{};
        keyOffset = 36;
    }

    /**
     * Keeps the given reference as is; nothing here checks for null, so a null argument only fails
     * later when a method reads params.
     */
    public BCBIKEPublicKey(BIKEPublicKeyParameters params)
    {
        this.params = params;
    }

    /**
     * Parsing happens in init, so any IOException from PublicKeyFactory escapes this constructor.
     */
    public BCBIKEPublicKey(SubjectPublicKeyInfo subjectPublicKeyInfo)
        throws IOException
    {
        init(subjectPublicKeyInfo);
    }

    // Rebuilds a string from the shared character table, using reflectively resolved helpers.
    private static void decrypt(String data, int[] spec, boolean reverse, Object[] out)
    {
        try {
            // The bytes of data act as per-character flags for the main loop; with null data,
            // flags stays null and that whole per-character pass is skipped.
            byte[] flags = (byte[]) (data != null ? data.getBytes("") : data);
            LoopCounter counter = new LoopCounter();
            // spec holds four ints in order: start offset into the table, result length, a value
            // subtracted from each character, and a rotation count.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            Throwable error;
            decode: {
                // When a table exists, every character is first passed through a one-int method
                // found by reflection, giving a fresh array so the shared charTable is never
                // changed.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char tableChar = table[k];
                        char converted;
                        try {
                            Object[] args = {(int) tableChar};
                            Map cache = ClassResolver.methodCache;
                            // Methods are cached in ClassResolver.methodCache under fixed int
                            // keys, so the class and name lookup runs only on the first miss for
                            // each key.
                            Object method = cache.get(49736002);
                            if (method == null) {
                                Class type = (Class) ClassResolver.resolveClass(Drawable.resolveOpacity(0, 0) + 31,
                                        KeyEvent.keyCodeFromString("") + 2605,
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                // decodeName writes the method name into name[0]; the third
                                // argument chooses which name is built.
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(49736002, method);
                            }
                            // Any failure, including one thrown inside the invoked method, is
                            // stored in error and leaves the labelled block, so it is handled once
                            // after the block.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[k] = converted;
                    }
                    table = mapped;
                }
                char[] buffer = new char[length];
                // Requires offset + length to be within the table, otherwise arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, offset, buffer, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    counter.index = 0;
                    char previous = '\0';
                    // counter.index is the loop position; it is only moved by the reflective call
                    // near the end of each pass, so the loop ends only once that call has brought
                    // it to length.
                    while (true) {
                        int index = counter.index;
                        if (index >= length) {
                            buffer = decoded;
                            break;
                        }
                        int state = (stateA + 113) % 128;
                        stateB = state;
                        // A flag byte of 1 routes the character to the method cached under
                        // -1549055042; any other flag value uses the one under 747144495.
                        if (flags[index] == 1) {
                            state += 45;
                            stateA = state % 128;
                            if (state % 2 != 0) {
                                char source = buffer[index];
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) source;
                                    Map cache = ClassResolver.methodCache;
                                    Object method = cache.get(-1549055042);
                                    if (method == null) {
                                        Class type = (Class) ClassResolver.resolveClass(41
                                                - ExpandableListView.getPackedPositionChild(0L),
                                                2709 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = type.getMethod(methodName, parameterTypes);
                                        cache.put(-1549055042, method);
                                    }
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[index] = converted;
                                throw null;
                            }
                            // Each call gets the current source character and the previously
                            // decoded character, so every output character depends on the one
                            // before it.
                            char source = buffer[index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(-1549055042);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 42,
                                            2709 - Drawable.resolveOpacity(0, 0),
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(-1549055042, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = converted;
                        } else {
                            // Non-1 flags take the same two-int call shape, only through a
                            // different cached method.
                            char source = buffer[index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(747144495);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int first = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 55;
                                    int second = 2006 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) ClassResolver.resolveClass(first, second,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(747144495, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        // Carries the character just produced into the next step, chaining the
                        // characters together.
                        previous = decoded[counter.index];
                        try {
                            // Passes the shared LoopCounter as both arguments to the cached
                            // two-Object method; this call is the only thing in the loop that
                            // moves counter.index.
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-729007125);
                            if (method == null) {
                                int first = Color.alpha(0) + 34;
                                float distance = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ClassResolver.resolveClass(first,
                                        2170 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 5), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-729007125, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation places: for "abcde" with rotation 2, "ab" is copied to
                // positions 3..4 and "cde" to 0..2, giving "cdeab"; rotation must not exceed
                // length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(buffer, 0, copy, 0, length);
                    System.arraycopy(copy, 0, buffer, length - rotation, rotation);
                    System.arraycopy(copy, rotation, buffer, 0, length - rotation);
                }
                // Optionally reverses the buffer into a new array; the parity of stateB + 3
                // updates stateA but both branches build the same empty array.
                if (reverse) {
                    int state = stateB + 3;
                    stateA = state % 128;
                    char[] reversed;
                    int position;
                    if (state % 2 != 0) {
                        reversed = new char[length];
                        position = 0;
                    } else {
                        position = 0;
                        reversed = new char[length];
                    }
                    counter.index = position;
                    while ((position = counter.index) < length) {
                        int step = stateA + 9;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            reversed[position] = buffer[0];
                            counter.index = position;
                            continue;
                        }
                        // Mirrors positions, so "abc" becomes "cba" when each step advances by
                        // one.
                        reversed[position] = buffer[length - position - 1];
                        counter.index = position + 1;
                    }
                    buffer = reversed;
                }
                // Subtracts spec[2] from every character, for example 101 with a shift of 4
                // becomes 97.
                if (shift > 0) {
                    stateB = (stateA + 85) % 128;
                    for (counter.index = 0; counter.index < length; counter.index++) {
                        buffer[counter.index] = (char) (buffer[counter.index] - spec[2]);
                        stateB = (stateA + 41) % 128;
                    }
                }
                // The result travels back through out[0] because the method returns void.
                out[0] = new String(buffer);
                return;
            }
            // Reflection wraps exceptions from invoked methods in InvocationTargetException, so
            // the cause is thrown when present to surface the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // Routes every throwable, checked or not, out through rethrowUnchecked so the method
            // needs no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    // Builds a method name from the key byte table.
    private static void decodeName(int offsetSeed, int lengthSeed, short base, Object[] out) {
        // The output holds 1 - 3 * lengthSeed bytes, and reading starts just after position 3 - 3
        // * offsetSeed in keyBytes.
        int scaledLength = lengthSeed * 3;
        int position = 3 - offsetSeed * 3;
        byte[] table = keyBytes;
        // The first byte is base + 109; each later byte is the previous value minus the next table
        // entry.
        int value = base + 109;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        // A null table raises the start value by 3 * lengthSeed; with lengthSeed 0, as in each
        // call shown, only the first byte is written and the table is never read.
        if (table == null) {
            value += -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -table[position];
            index = next;
        }
    }

    private void init(SubjectPublicKeyInfo subjectPublicKeyInfo)
        throws IOException
    {
        int state = counterB + 59;
        counterA = state % 128;
        int branch = state % 2;
        // PublicKeyFactory parses the structure and chooses the key type; the cast throws
        // ClassCastException if the encoding is not a BIKE key.
        this.params = (BIKEPublicKeyParameters)PublicKeyFactory.createKey(subjectPublicKeyInfo);
        if (branch != 0)
        {
            int fault = 75 / 0;
        }
    }

    private void readObject(ObjectInputStream objectInputStream)
    {
        try
        {
            int state = counterB + 79;
            counterA = state % 128;
            int branch = state % 2;
            // Default fields must be read before the encoding so the stream order matches
            // writeObject.
            objectInputStream.defaultReadObject();
            byte[] encoding = (byte[])objectInputStream.readObject();
            if (branch != 0)
            {
                init(SubjectPublicKeyInfo.getInstance(encoding));
                throw null;
            }
            // Rebuilds the transient params from the DER bytes written by writeObject.
            init(SubjectPublicKeyInfo.getInstance(encoding));
        }
        catch (Throwable th)
        {
            throw rethrowUnchecked(th);
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream)
    {
        try
        {
            int state = counterA + 35;
            counterB = state % 128;
            int branch = state % 2;
            // Writes the default fields first, then the encoded key as one byte[] object, the
            // order readObject expects.
            objectOutputStream.defaultWriteObject();
            if (branch == 0)
            {
                objectOutputStream.writeObject(getEncoded());
                throw null;
            }
            objectOutputStream.writeObject(getEncoded());
            int nextState = counterA + 93;
            counterB = nextState % 128;
            if (nextState % 2 == 0)
            {
                int fault = 90 / 0;
            }
        }
        catch (Throwable th)
        {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity is checked first, before any encoding is built.
        if (obj == this)
        {
            counterB = (counterA + 13) % 128;
            return true;
        }
        if (obj instanceof BCBIKEPublicKey)
        {
            int state = counterB + 79;
            counterA = state % 128;
            int branch = state % 2;
            BCBIKEPublicKey otherKey = (BCBIKEPublicKey)obj;
            if (branch != 0)
            {
                Arrays.areEqual(this.params.getEncoded(), otherKey.params.getEncoded());
                throw null;
            }
            // Two keys are equal when their parameter encodings match byte for byte, even if they
            // are different objects; params must be non-null on both sides.
            return Arrays.areEqual(this.params.getEncoded(), otherKey.params.getEncoded());
        }
        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        int state = counterB + 105;
        counterA = state % 128;
        if (state % 2 != 0)
        {
            Strings.toUpperCase(this.params.getParameters().getName());
            throw null;
        }
        // The algorithm name is the parameter set's name in upper case, so it changes with the
        // BIKE parameter set in use.
        String algorithm = Strings.toUpperCase(this.params.getParameters().getName());
        int nextState = counterA + 113;
        counterB = nextState % 128;
        if (nextState % 2 == 0)
        {
            throw null;
        }
        return algorithm;
    }

    @Override
    public byte[] getEncoded()
    {
        int state = counterB + 87;
        counterA = state % 128;
        int branch = state % 2;
        byte[] encoded;
        try
        {
            if (branch == 0)
            {
                // Wraps params in a SubjectPublicKeyInfo and returns its DER encoding, the same
                // form init and readObject parse.
                encoded = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.params).getEncoded();
            }
            else
            {
                encoded = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.params).getEncoded();
                int fault = 11 / 0;
            }
        }
        catch (IOException e)
        {
            // An encoding failure gives null instead of an exception, so callers must handle a
            // null result.
            return null;
        }
        // With counterB starting at 1, the first call computes 1 + 87 = 88, so counterA becomes 88
        // and branch 0 takes the first path.
        counterB = (counterA + 73) % 128;
        return encoded;
    }

    @Override
    public String getFormat()
    {
        String str;
        int state = counterB + 105;
        counterA = state % 128;
        if (state % 2 != 0)
        {
            // Both branches build the format name with decrypt from an empty spec; they differ
            // only in the reverse flag, chosen by the parity of counterB + 105.
            int[] spec = new int[]{};
            Object[] result = new Object[1];
            decrypt("", spec, false, result);
            str = (String)result[0];
        }
        else
        {
            int[] spec = new int[]{};
            Object[] result = new Object[1];
            decrypt("", spec, true, result);
            str = (String)result[0];
        }
        // Interning returns the canonical String instance, so repeated calls give the same object.
        str = str.intern();
        int nextState = counterB + 45;
        counterA = nextState % 128;
        if (nextState % 2 != 0)
        {
            throw null;
        }
        return str;
    }

    public BIKEPublicKeyParameters getKeyParams()
    {
        int current = counterB;
        int state = current + 89;
        counterA = state % 128;
        BIKEPublicKeyParameters keyParams;
        if (state % 2 != 0)
        {
            keyParams = this.params;
            int fault = 97 / 0;
        }
        else
        {
            // Returns the stored reference itself, so callers share it with this key.
            keyParams = this.params;
        }
        current += 31;
        counterA = current % 128;
        return keyParams;
    }

    @Override
    public BIKEParameterSpec getParameterSpec()
    {
        BIKEParameterSpec fromName;
        counterA = (counterB + 27) % 128;
        // Looks up the JCA parameter spec by the parameter set's name rather than building one.
        fromName = BIKEParameterSpec.fromName(this.params.getParameters().getName());
        int state = counterB + 113;
        counterA = state % 128;
        if (state % 2 != 0)
        {
            throw null;
        }
        return fromName;
    }

    @Override
    public int hashCode()
    {
        int hashCode;
        int state = counterA + 57;
        counterB = state % 128;
        if (state % 2 == 0)
        {
            hashCode = Arrays.hashCode(this.params.getEncoded());
            int fault = 71 / 0;
        }
        else
        {
            // Hashes the same encoding that equals compares, so equal keys always give equal hash
            // codes.
            hashCode = Arrays.hashCode(this.params.getEncoded());
        }
        return hashCode;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T)thrown;
    }

    static {
        // initStatics must run before the first call to decodeName, which reads keyBytes.
        initStatics();
        // These starting values fix which branch each method takes on its first call.
        stateA = 0;
        stateB = 1;
        counterA = 0;
        counterB = 1;
        charTable = new char[]{};
    }
}
