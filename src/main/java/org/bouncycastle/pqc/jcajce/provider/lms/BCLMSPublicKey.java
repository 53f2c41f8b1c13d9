/*
 * Wraps LMS or HSS public key parameters as a standard Java PublicKey, built either from a
 * SubjectPublicKeyInfo parsed by PublicKeyFactory or from ready parameters, where a single LMS key
 * is lifted to a one-level HSS key. Encoding goes back through SubjectPublicKeyInfoFactory, and
 * that encoded form is also what Java serialization writes and later re-parses through init.
 * Equality and hashing both work on the parameters' own encoding. getFormat builds its string
 * through decryptToString, which fetches helper methods by reflection and caches them in
 * ReflectionCache. Most methods also update static counters kept modulo 128; these are shared by
 * every instance and are not synchronized.
 */
package org.bouncycastle.pqc.jcajce.provider.lms;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.ReadMerchantQRCodeJob;
import br.com.bravodex.vcs.ReflectionCache;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.util.Map;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.jcajce.interfaces.LMSKey;
import org.bouncycastle.util.Arrays;

/**
 * Instances hold one parameter object; the static fields below are class-wide state used by the
 * string helpers and the counters.
 */
public class BCLMSPublicKey
    implements PublicKey, LMSKey
{
    private static final long serialVersionUID = -5617456225328969766L;
    /**
     * Transient because the parameters are not written by default serialization; writeObject and
     * readObject carry them as encoded SubjectPublicKeyInfo bytes instead.
     */
    private transient LMSKeyParameters keyParams;
    /**
     * These two counters are kept in 0..127 by the modulo in each update; being static, concurrent
     * calls on any instance share them.
     */
    private static int opIndex;
    private static int opStep;
    /**
     * Source characters for decryptToString, read from offset up to offset plus length.
     */
    private static char[] charData;
    private static long messageSeed;
    private static int stringSeed;
    /**
     * Byte table walked by buildStringFromBytes, one entry per output byte after the first.
     */
    private static byte[] encodedStrings;
    /**
     * A second pair of counters, also kept in 0..127 and updated by most instance methods.
     */
    private static int minState;
    private static int stateIndex;

    public BCLMSPublicKey(SubjectPublicKeyInfo keyInfo)
        throws IOException
    {
        // Any IOException from parsing the key info propagates out of the constructor.
        init(keyInfo);
    }

    public BCLMSPublicKey(LMSKeyParameters keyParams)
    {
        // A bare LMS public key is wrapped as an HSS key with one level, so this path stores
        // either HSS parameters or the given HSS object; an argument of another LMSKeyParameters
        // type fails the cast with ClassCastException.
        if (!(keyParams instanceof HSSPublicKeyParameters))
        {
            this.keyParams = new HSSPublicKeyParameters(1, (LMSPublicKeyParameters)keyParams);
        }
        else
        {
            this.keyParams = keyParams;
        }

    }

    // Decodes an obfuscated string from charData, resolving the decoding helpers reflectively.
    private static void decryptToString(char seed, int offset, int length, Object[] result) {
        // Works in two passes: the first maps each source character through two reflective helpers
        // into a long, and the second narrows each long to a char and builds the String.
        try {
            ReadMerchantQRCodeJob s = new ReadMerchantQRCodeJob();
            long[] blankString = new long[length];
            s.index = 0;
            // s.index is only changed inside the reflectively invoked helper further down, so this
            // loop ends only if that call advances it.
            while (s.index < length) {
                int index = s.index;
                char current = charData[offset + index];
                Map cache;
                Long mixed;
                try {
                    Object[] args = {(int) current};
                    cache = ReflectionCache.cache;
                    // The looked-up Method is stored in the shared ReflectionCache map under a
                    // fixed integer key, so the class lookup and name building run only when the
                    // entry is missing.
                    Object methodObj = cache.get(2120204276);
                    if (methodObj == null) {
                        int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helper = (Class) ReflectionCache.lookupClass(classId,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1756,
                                (char) (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1));
                        Object[] name = new Object[1];
                        buildStringFromBytes((byte) 0, (byte) 0, (byte) 0, name);
                        methodObj = helper.getMethod((String) name[0], Integer.TYPE);
                        cache.put(2120204276, methodObj);
                    }
                    mixed = (Long) ((Method) methodObj).invoke(null, args);
                    mixed.longValue();
                } catch (Throwable thrown) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException;
                    // unwrapping the cause rethrows the helper's exception itself, while failures
                    // of the reflective call are rethrown as they are.
                    Throwable cause = thrown.getCause();
                    if (cause != null)
                        throw cause;
                    else throw thrown;
                }
                long position = s.index;
                long key = messageSeed;
                long value;
                try {
                    // The second helper combines the first helper's result, the character's
                    // position, messageSeed and the seed argument, in that argument order.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    Object methodObj = cache.get(1020487398);
                    if (methodObj == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class helper = (Class) ReflectionCache.lookupClass(
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 31,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1924,
                                (char) (ImageFormat.getBitsPerPixel(0) + 62454));
                        Object[] name = new Object[1];
                        buildStringFromBytes((byte) 1, (byte) 0, (byte) 0, name);
                        methodObj = helper.getMethod((String) name[0], Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        cache.put(1020487398, methodObj);
                    }
                    value = (Long) ((Method) methodObj).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null)
                        throw cause;
                    else throw thrown;
                }
                blankString[index] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = s;
                    args[0] = s;
                    Object methodObj = cache.get(-1964649223);
                    if (methodObj == null) {
                        int classId = 45 - TextUtils.indexOf("", "");
                        int memberId = View.resolveSizeAndState(0, 0, 0) + 2293;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class helper = (Class) ReflectionCache.lookupClass(classId, memberId,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                        Object[] name = new Object[1];
                        buildStringFromBytes((byte) 2, (byte) 0, (byte) 0, name);
                        methodObj = helper.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1964649223, methodObj);
                    }
                    ((Method) methodObj).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null)
                        throw cause;
                    else throw thrown;
                }
                opIndex = (opStep + 53) % 128;
            }
            // Second pass: each stored long keeps only its low 16 bits when cast to char.
            char[] chars = new char[length];
            s.index = 0;
            while (s.index < length) {
                int index = s.index;
                opIndex = (opStep + 37) % 128;
                chars[index] = (char) (int) blankString[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = s;
                    args[0] = s;
                    Map cache = ReflectionCache.cache;
                    Object methodObj = cache.get(-1964649223);
                    if (methodObj == null) {
                        Class helper = (Class) ReflectionCache.lookupClass(44 - TextUtils.indexOf("", '0', 0),
                                2293 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        Object[] name = new Object[1];
                        buildStringFromBytes((byte) 2, (byte) 0, (byte) 0, name);
                        methodObj = helper.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1964649223, methodObj);
                    }
                    ((Method) methodObj).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null)
                        throw cause;
                    else throw thrown;
                }
            }
            // The result goes back through the single-element array rather than a return value.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Lets any checked throwable from the reflective calls leave without being declared on
            // this method.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a String of length times three plus one bytes: the first byte is offset plus 99, and
     * each next byte is the previous one minus the next table entry.
     */
    private static void buildStringFromBytes(int offset, byte length, byte firstByte, Object[] result) {

        int innerOffset = 3 - firstByte * 2;
        byte[] encodedStrings = BCLMSPublicKey.encodedStrings;
        int decryptedLength = length * 3;
        offset += 99;
        byte[] buf = new byte[decryptedLength + 1];
        int arrayLength = 0;
        if (encodedStrings == null) {
            offset = innerOffset + -decryptedLength;
        }
        while (true) {
            buf[arrayLength] = (byte) offset;
            if (arrayLength == decryptedLength)
                break;
            innerOffset += 1;
            offset += -encodedStrings[innerOffset];
            arrayLength += 1;
        }
        // The two-argument String constructor uses 0 as the high byte of every char, so each char
        // lies in 0..255.
        result[0] = new String(buf, 0);
    }

    /**
     * Shared by the SubjectPublicKeyInfo constructor and readObject.
     */
    private void init(SubjectPublicKeyInfo keyInfo) throws IOException {
        int i = minState + 25;
        stateIndex = i % 128;
        int parity = i % 2;
        // Unlike the parameter constructor, no wrapping into HSS happens here, so the stored
        // object may be an LMS or HSS public key; a key of another algorithm fails this cast.
        keyParams = (LMSKeyParameters) PublicKeyFactory.createKey(keyInfo);
        if (parity == 0) {
            int trap = 84 / 0;
        }
        stateIndex = (minState + 99) % 128;
    }

    public static void initConstants() {
        BCLMSPublicKey.encodedStrings = new byte[0];
        BCLMSPublicKey.stringSeed = 252;
    }

    static {
        // Runs initConstants first, then sets the counters, the character source and messageSeed
        // before any instance code can use them.
        BCLMSPublicKey.initConstants();
        BCLMSPublicKey.opIndex = 0;
        opStep = 1;
        BCLMSPublicKey.minState = 0;
        BCLMSPublicKey.stateIndex = 1;
        BCLMSPublicKey.charData = new char[0];
        BCLMSPublicKey.messageSeed = -8464465687952303103L;
    }

    /**
     * Must read in the same order writeObject wrote: default fields first, then the encoded key
     * bytes.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        minState = (stateIndex + 105) % 128;
        in.defaultReadObject();

        // The byte array is parsed back into parameters through init, restoring the transient
        // field.
        this.init(SubjectPublicKeyInfo.getInstance((byte[])in.readObject()));

        minState = (stateIndex + 119) % 128;
    }

    /**
     * Writes the default fields, then the SubjectPublicKeyInfo encoding that readObject expects.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            int i = stateIndex + 91;
            minState = i % 128;
            int parity = i % 2;
            out.defaultWriteObject();
            if (parity != 0) {
                out.writeObject(getEncoded());
                throw null;
            }
            out.writeObject(getEncoded());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String getAlgorithm() {
        int i = stateIndex + 69;
        minState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return "";
    }

    @Override
    public byte[] getEncoded() {
        stateIndex = (minState + 109) % 128;
        byte[] result;
        try {
            // Returns the DER form of a SubjectPublicKeyInfo built from the stored parameters; an
            // IOException while encoding gives null instead of an exception.
            result = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyParams).getEncoded();
        } catch (IOException e) {
            return null;
        }
        int i = stateIndex + 73;
        minState = i % 128;
        if (i % 2 != 0) {
            int trap = 40 / 0;
        }
        return result;
    }

    /**
     * The counter's parity picks between two argument sets, and both pass them to decryptToString.
     */
    @Override
    public String getFormat() {
        int i = stateIndex + 17;
        minState = i % 128;
        Object format;
        if (i % 2 != 0) {
            char seed = (char) (TextUtils.indexOf("", "") * 57066);
            int offset = TextUtils.getOffsetAfter("", 1);
            float length = PointF.length(0.0F, 1.0F);
            int count = 2 << (length > 2.0F ? 1 : length == 2.0F ? 0 : -1);
            Object[] result = new Object[1];
            decryptToString(seed, offset, count, result);
            format = result[0];
        } else {
            char seed = (char) (57066 - TextUtils.indexOf("", ""));
            int offset = TextUtils.getOffsetAfter("", 0);
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and count is 5.
            int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5;
            Object[] result = new Object[1];
            decryptToString(seed, offset, count, result);
            format = result[0];
        }
        // Interning returns the canonical String instance for the decoded text.
        return ((String) format).intern();
    }

    /**
     * Returns the stored parameter object itself, so a caller shares it with this key.
     */
    public CipherParameters getKeyParams()
    {
        int i = minState = (stateIndex + 79) % 128;
        CipherParameters params = this.keyParams;
        stateIndex = (i + 67) % 128;
        return params;
    }

    @Override
    public int getLevels()
    {
        int i = stateIndex + 73;
        minState = i % 128;
        if (i % 2 != 0) {
            boolean isLms = keyParams instanceof LMSPublicKeyParameters;
            throw null;
        }
        // A bare LMS key counts as one level; an HSS key reports its own level count from getL.
        if (keyParams instanceof LMSPublicKeyParameters) {
            return 1;
        } else {
            int l = ((HSSPublicKeyParameters) keyParams).getL();
            int next = minState + 5;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return l;
        }
    }

    @Override
    public int hashCode() {
        stateIndex = (minState + 1) % 128;
        int hashCode;
        try {
            // Hashes the same parameter encoding that equals compares, so equal keys get equal
            // hash codes; a failed encoding yields -1.
            hashCode = Arrays.hashCode(keyParams.getEncoded());
        } catch (IOException e) {
            return -1;
        }
        int i = minState + 1;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without encoding anything.
        if (o == this) {
            minState = (stateIndex + 29) % 128;
            return true;
        }
        if (o instanceof BCLMSPublicKey) {
            BCLMSPublicKey otherKey = (BCLMSPublicKey) o;
            try {
                // Two keys are equal when their parameters encode to the same bytes; a failure to
                // encode either one counts as not equal.
                return Arrays.areEqual(keyParams.getEncoded(), otherKey.keyParams.getEncoded());
            } catch (IOException e) {
                return false;
            }
        }
        int i = stateIndex + 75;
        minState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site as an unchecked type, so the compiler asks for no throws
        // clause; the RuntimeException return type lets callers write throw rethrow(x) so their
        // code paths still end there.
        throw (T) thrown;
    }
}
