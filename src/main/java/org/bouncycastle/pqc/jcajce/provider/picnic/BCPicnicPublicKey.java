/*
 * Wraps Picnic public key parameters as a JCA PublicKey. An instance is built either from a
 * SubjectPublicKeyInfo, which init parses through PublicKeyFactory, or directly from parameters.
 * Encoding goes back out through SubjectPublicKeyInfoFactory, and equals and hashCode both compare
 * those parameter encodings. Java serialization writes the encoded bytes and rebuilds the
 * transient parameters on read. Most methods also update a set of static counters shared by every
 * instance, while decodeString and decodeText assemble strings at runtime and resolve helper
 * methods reflectively, caching them in ReflectionCache.methods.
 */
package org.bouncycastle.pqc.jcajce.provider.picnic;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.ReflectionCache;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.util.Map;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.picnic.PicnicPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.jcajce.interfaces.PicnicKey;
import org.bouncycastle.pqc.jcajce.spec.PicnicParameterSpec;
import org.bouncycastle.util.Arrays;

public class BCPicnicPublicKey
    implements PublicKey, PicnicKey
{
    /**
     * Table of signed byte deltas that decodeText walks to build names; it is assigned by
     * initStringData.
     */
    private static byte[] stringData;
private static int stringOffset;
/**
 * A fixed serialVersionUID keeps serialized forms readable across builds, since the real content
 * is the encoded key written by writeObject.
 */
private static final long serialVersionUID = 1L;
/**
 * These counters are static and unsynchronized, so every instance and thread updates the same
 * values. Each assignment reduces them modulo 0x80.
 */
private static int stateIndex;
private static int stateNext;
private static int phase;
private static int toggle;
private static int seed;

    static 
    {
        // initStringData runs first so that stringData is set before any static call can reach
        // decodeText.
        initStringData();
        org.bouncycastle.pqc.jcajce.provider.picnic.BCPicnicPublicKey.stateIndex = 0;
        org.bouncycastle.pqc.jcajce.provider.picnic.BCPicnicPublicKey.stateNext = 1;
        org.bouncycastle.pqc.jcajce.provider.picnic.BCPicnicPublicKey.phase = 0;
        org.bouncycastle.pqc.jcajce.provider.picnic.BCPicnicPublicKey.toggle = 1;
        // Passed as the second int argument to the reflected helper that decodeString calls for
        // each character.
        org.bouncycastle.pqc.jcajce.provider.picnic.BCPicnicPublicKey.seed = 595977717;
    }

    /**
     * Transient, so default serialization skips it and readObject must rebuild it from the encoded
     * bytes.
     */
    private transient PicnicPublicKeyParameters params;

    /**
     * Parsing is delegated to init. A key info that does not yield Picnic parameters fails the
     * cast there.
     */
    public BCPicnicPublicKey(SubjectPublicKeyInfo publicKeyInfo)
    {
        init(publicKeyInfo);
    }

    /**
     * Stores the reference as given, with no check. equals, hashCode and getParameterSpec
     * dereference it, so it must be non-null.
     */
    public BCPicnicPublicKey(PicnicPublicKeyParameters params)
    {
        this.params = params;
    }


    // Decodes an obfuscated string and stores the result in objects[0].
private static void decodeString(boolean shouldDecrypt, int decryptKey, int encryptKey, int stringLength, java.lang.String encrypted, java.lang.Object[] objects)
    {
        // Any failure, including the cause unwrapped from a reflective call, reaches the catch at
        // the end and leaves through rethrow unchanged.
        try {
            char[] encrypted0;
            if (encrypted != null) {
                int next = stateNext + 101;
                stateIndex = next % 0x80;
                if (next % 2 != 0) {
                    encrypted0 = encrypted.toCharArray();
                    int defaultKey = 68 / 0;
                } else {
                    encrypted0 = encrypted.toCharArray();
                }
            } else {
                // With a null input, the loop below reads from a null array, so any positive
                // stringLength fails at the first character.
                encrypted0 = null;
            }
            DecodeState dm = new DecodeState();
            char[] msg0 = new char[stringLength];
            dm.index = 0;
            // Nothing shown here advances dm.index. The loop only ends if the reflected call made
            // with dm moves it forward.
            while (dm.index < stringLength) {
                int position = dm.index;
                dm.message = encrypted0[position];
                // Each character is shifted by encryptKey and then replaced by the result of the
                // reflected (int, int) helper, which takes the shifted value and seed.
                msg0[position] = (char) (encryptKey + dm.message);
                Map c;
                char decoded;
                try {
                    Object[] a = new Object[2];
                    a[1] = org.bouncycastle.pqc.jcajce.provider.picnic.BCPicnicPublicKey.seed;
                    a[0] = (int) msg0[position];
                    c = ReflectionCache.methods;
                    // The Method is resolved once per cache key, from a class loaded by
                    // ReflectionCache and a name built by decodeText, and is then reused from the
                    // shared map.
                    Object m = c.get(685802674);
                    if (m == null) {
                        Class type = (Class) ReflectionCache.loadClass(42 - Color.blue(0), 2709 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) (second - 1), name);
                        m = type.getMethod((String) name[0], int.class, int.class);
                        c.put(685802674, m);
                    }
                    decoded = (Character) ((Method) m).invoke(null, a);
                } catch (java.lang.Throwable error) {
                    java.lang.Throwable t = error.getCause();
                    throw t != null ? t : error;
                }
                msg0[position] = decoded;
                try {
                    Object[] a0 = new Object[2];
                    a0[1] = dm;
                    a0[0] = dm;
                    Object m = c.get(596256346);
                    if (m == null) {
                        int first = TextUtils.getOffsetBefore("", 0) + 36;
                        int second = 2439 - ExpandableListView.getPackedPositionGroup(0L);
                        float length = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(first, second, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte zero1 = (byte) zero;
                        Object[] name = new Object[1];
                        decodeText(zero, zero1, (byte) zero1, name);
                        m = type.getMethod((String) name[0], Object.class, Object.class);
                        c.put(596256346, m);
                    }
                    ((Method) m).invoke(null, a0);
                } catch (java.lang.Throwable error) {
                    java.lang.Throwable t = error.getCause();
                    throw t != null ? t : error;
                }
                stateNext = (stateIndex + 115) % 0x80;
            }
            // This rotates the characters left by decryptKey. For example, "abcde" with decryptKey
            // 2 copies "ab" to positions 3 and 4 and "cde" to the front, giving "cdeab".
            // decryptKey must not exceed stringLength, or arraycopy throws.
            if (decryptKey > 0) {
                stateIndex = (stateNext + 99) % 0x80;
                dm.value = decryptKey;
                char[] charsCopy4 = new char[stringLength];
                System.arraycopy(msg0, 0, charsCopy4, 0, stringLength);
                System.arraycopy(charsCopy4, 0, msg0, stringLength - dm.value, dm.value);
                System.arraycopy(charsCopy4, dm.value, msg0, 0, stringLength - dm.value);
            }
            // When the branch taken is the odd one, this pass reverses the characters into
            // charsCopy3, so "abc" becomes "cba".
            if (shouldDecrypt) {
                char[] charsCopy3 = new char[stringLength];
                dm.index = 0;
                while (dm.index < stringLength) {
                    int position = dm.index;
                    int next = stateIndex + 87;
                    stateNext = next % 0x80;
                    if (next % 2 == 0) {
                        charsCopy3[position] = msg0[stringLength * position >> 1];
                        try {
                            Object[] a1 = new Object[2];
                            a1[1] = dm;
                            a1[0] = dm;
                            Map c0 = ReflectionCache.methods;
                            Object m0 = c0.get(596256346);
                            if (m0 == null) {
                                Class type = (Class) ReflectionCache.loadClass(84 - AndroidCharacter.getMirror('0'), 2438 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                byte zero1 = (byte) zero;
                                Object[] name = new Object[1];
                                decodeText(zero, zero1, (byte) zero1, name);
                                m0 = type.getMethod((String) name[0], Object.class, Object.class);
                                c0.put(596256346, m0);
                            }
                            ((Method) m0).invoke(null, a1);
                        } catch (java.lang.Throwable error) {
                            java.lang.Throwable t0 = error.getCause();
                            throw t0 != null ? t0 : error;
                        }
                    } else {
                        charsCopy3[position] = msg0[stringLength - position - 1];
                        try {
                            Object[] a0 = new Object[2];
                            a0[1] = dm;
                            a0[0] = dm;
                            Map c1 = ReflectionCache.methods;
                            Object m1 = c1.get(596256346);
                            if (m1 == null) {
                                Class type = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 36, (ViewConfiguration.getScrollBarSize() >> 8) + 2439, (char) Color.alpha(0));
                                byte zero = (byte) 0;
                                byte zero1 = (byte) zero;
                                Object[] name = new Object[1];
                                decodeText(zero, zero1, (byte) zero1, name);
                                m1 = type.getMethod((String) name[0], Object.class, Object.class);
                                c1.put(596256346, m1);
                            }
                            ((Method) m1).invoke(null, a0);
                        } catch (java.lang.Throwable error) {
                            java.lang.Throwable t1 = error.getCause();
                            throw t1 != null ? t1 : error;
                        }
                    }
                }
                stateIndex = (stateNext + 93) % 0x80;
                // The rearranged copy replaces msg0, so the string built next reflects both the
                // rotation and this pass.
                msg0 = charsCopy3;
            }
            java.lang.String str = new java.lang.String(msg0);
            int next = stateIndex + 89;
            stateNext = next % 0x80;
            if (next % 2 == 0) {
                throw null;
            }
            // The result is handed back through the first slot of the caller's array instead of a
            // return value.
            objects[0] = str;
        } catch (java.lang.Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    // Builds a method name from stringData and stores it in objects[0].
    private static void decodeText(short startIndex, short stringIndex, int stringLength, java.lang.Object[] objects) {
        // Reading starts at index 4 - 2*startIndex, and the output has 2*stringLength + 1 bytes.
        // The first byte is 104 - 7*stringIndex, and each later byte adds the next signed delta to
        // the previous one. For example, stringLength 2 gives 5 bytes and reads 4 deltas.
        int dataIndex = 4 - startIndex * 2;
        int length = stringLength * 2 + 1;
        byte[] data = stringData;
        int current = 104 - stringIndex * 7;
        byte[] decoded = new byte[length];
        int outIndex;
        // When the output length is 1, the loop returns before reading any delta, so a null table
        // is only survivable then.
        if (data == null) {
            dataIndex++;
            current += length;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            int nextIndex = outIndex + 1;
            decoded[outIndex] = (byte) current;
            if (nextIndex == length) {
                // This deprecated String constructor uses high byte 0, so each byte b becomes the
                // character b & 0xff.
                objects[0] = new java.lang.String(decoded, 0);
                return;
            }
            byte delta = data[dataIndex];
            dataIndex++;
            // Deltas are signed bytes, so the running value can move down as well as up.
            current += delta;
            outIndex = nextIndex;
        }
    }

    /**
     * PublicKeyFactory picks the parameter type from the algorithm identifier. A non-Picnic result
     * throws ClassCastException at the cast, which rethrow passes on unchecked.
     */
    private void init(SubjectPublicKeyInfo publicKeyInfo)
    {
        try {
            int next = phase + 7;
            toggle = next % 0x80;
            int parity = next % 2;
            params = (PicnicPublicKeyParameters)PublicKeyFactory.createKey(publicKeyInfo);
            if (parity == 0) {
                throw null;
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public and unsynchronized: any call replaces the shared table that decodeText reads for all
     * callers.
     */
    public static void initStringData()
    {
        stringData = new byte[]{};
        stringOffset = 0x1c;
    }

    /**
     * The steps must mirror writeObject: the default fields first, then one byte array holding the
     * SubjectPublicKeyInfo encoding, which init parses back into params.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        int next = phase + 71;
        toggle = next % 0x80;
        int parity = next % 2;
        in.defaultReadObject();
        byte[]    enc = (byte[])in.readObject();

        if (parity == 0) {
            init(SubjectPublicKeyInfo.getInstance(enc));
            throw null;
        }
        init(SubjectPublicKeyInfo.getInstance(enc));
        int after = phase + 95;
        toggle = after % 0x80;
        if (after % 2 == 0) {
            throw null;
        }
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        phase = (toggle + 89) % 0x80;
        out.defaultWriteObject();
        // Writes getEncoded(), which is null if encoding failed, so readObject would then receive
        // null.
        out.writeObject(this.getEncoded());
        toggle = (phase + 101) % 0x80;
    }

    /**
     * Keys are equal when their parameter encodings match byte for byte, whichever constructor
     * built them. Objects of other classes compare unequal.
     */
    @Override
    public boolean equals(Object o)
    {
        int next = (toggle + 51) % 0x80;
        phase = next;
        if (o == this)
        {
            return true;
        }

        if (o instanceof BCPicnicPublicKey)
        {
            BCPicnicPublicKey otherKey = (BCPicnicPublicKey)o;

            return Arrays.areEqual(params.getEncoded(), otherKey.params.getEncoded());
        }
        next += 95;
        toggle = next % 0x80;

        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        toggle = ((phase = (toggle + 85) % 0x80) + 51) % 0x80;
        return "Picnic";
    }

    /**
     * Returns the DER form of a SubjectPublicKeyInfo built from params. An IOException yields null
     * instead of an exception, so callers must handle null.
     */
    @Override
    public byte[] getEncoded()
    {
        byte[]    enc;
        phase = (toggle + 73) % 0x80;

        try
        {
            enc = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(params).getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
        int next = toggle + 11;
        phase = next % 0x80;
        if (next % 2 != 0) {
            throw null;
        }
        return enc;
    }

    /**
     * The returned name is assembled at runtime by decodeString, from arguments computed by
     * Android framework calls, and is then interned.
     */
    @Override
    public String getFormat()
    {
        phase = (toggle + 39) % 0x80;
        int decryptKey = 49 - AndroidCharacter.getMirror('0');
        int encryptKey = TextUtils.getCapsMode("", 0, 0) + 74;
        int stringLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        java.lang.Object[] iArr4Object = new java.lang.Object[1];
        decodeString(false, decryptKey, encryptKey, stringLength, "", iArr4Object);
        java.lang.String string = ((String) iArr4Object[0]).intern();
        int next = phase + 39;
        toggle = next % 0x80;
        if (next % 2 == 0) {
            throw null;
        }
        return string;
    }

    /**
     * Returns the held parameters object itself, not a copy, so callers share it with this key.
     */
    public PicnicPublicKeyParameters getKeyParams()
    {
        int next = phase + 61;
        int state = next % 0x80;
        toggle = state;
        if (next % 2 == 0) {
            throw null;
        }
        PicnicPublicKeyParameters params = this.params;
        state += 45;
        phase = state % 0x80;
        return params;
    }

    /**
     * Maps the parameter set's name back to the matching PicnicParameterSpec.
     */
    @Override
    public PicnicParameterSpec getParameterSpec()
    {
        phase = (toggle + 87) % 0x80;
        PicnicParameterSpec fromName = PicnicParameterSpec.fromName(params.getParameters().getName());
        int next = toggle + 65;
        phase = next % 0x80;
        if (next % 2 != 0) {
            throw null;
        }
        return fromName;
    }

    /**
     * Hashes the same encoding that equals compares, so equal keys get equal hash codes.
     */
    @Override
    public int hashCode()
    {
        phase = (toggle + 115) % 0x80;
        int hashCode = Arrays.hashCode(params.getEncoded());
        toggle = (phase + 31) % 0x80;
        return hashCode;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T
    {
        // At call sites T is inferred as RuntimeException, so checked throwables pass through
        // undeclared. The return type lets callers write "throw rethrow(...)" so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
