/*
 * Represents an ASN.1 OCTET STRING for DER output, built either from raw octets or by encoding
 * another ASN.1 object. Contents are written through ASN1OutputStream in definite-length form with
 * the OCTET STRING tag. Most methods also advance the shared static counters stateIndex and
 * stateCursor modulo 128 on each call. The object constructor passes getEncoded a string built by
 * decodeString. decodeString rebuilds characters through a character table, three methods looked
 * up by reflection and cached in ReflectionHelper.methodCache, and method names assembled by
 * decodeName from lookupBytes.
 */
package org.bouncycastle.asn1;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Der object to encapsulate
 * the same data as the OCTET STRING from DER corresponds to in ASN.1
 */
public class DEROctetString
    extends ASN1OctetString
{
    /**
     * Byte table that decodeName walks, assigned by initLookupTables before any other static field
     * is set.
     */
    private static byte[] lookupBytes = null;
    private static int lookupOffset = 0;
    /**
     * sequenceIndex and sequenceStep are counters that only decodeString advances, each kept
     * modulo 128.
     */
    private static int sequenceIndex;
    private static int sequenceStep;
    /**
     * stateIndex and stateCursor are shared by every instance and by the static helpers, so
     * concurrent calls interleave their updates.
     */
    private static int stateIndex;
    private static int stateCursor;
    /**
     * Starts empty; decodeString maps each entry through a reflected char method into a local copy
     * and leaves this array unchanged.
     */
    private static char[] charTable;
    /**
     * Passed to a reflected int method in decodeString, whose result is subtracted from every
     * character that decodeString produces.
     */
    private static int baseOffset;
    /**
     * Consulted only when useLookupTable is false, because the lookup branch always returns or
     * fails before reaching it; both flags start true.
     */
    private static boolean useRawBytes;
    private static boolean useLookupTable;

    static {
        // Runs first so that decodeName already has its byte table when a constructor reaches
        // decodeString.
        initLookupTables();
        sequenceIndex = 0;
        sequenceStep = 1;
        stateIndex = 0;
        stateCursor = 1;
        charTable = new char[]{};
        baseOffset = -1953704144;
        useRawBytes = true;
        useLookupTable = true;
    }

    public DEROctetString(ASN1Encodable obj)
    {
        // The encodable is turned into octets first, because the superclass constructor stores
        // bytes.
        super(encodeOctets(obj));
    }

    private static byte[] encodeOctets(ASN1Encodable obj)
    {
        ASN1Object asn1 = obj.toASN1Primitive();
        // step is the amount decodeString adds to each source byte, or subtracts from each source
        // char, before indexing the character table.
        int step = TextUtils.indexOf("", '0', 0) + 128;
        Object[] output = new Object[1];
        // decodeString reports its result through output[0], and the interned string becomes the
        // argument to getEncoded.
        decodeString(step, "", null, null, output);
        return asn1.getEncoded(((String) output[0]).intern());
    }

    public static void encode(ASN1OutputStream out, boolean withTag, byte[] buf, int off, int len)
    {
        // Writes the slice buf[off, off+len) with the OCTET STRING tag. Starting from stateCursor
        // 1, stateIndex becomes 68 and then stateCursor becomes 97.
        stateIndex = (stateCursor + 67) % 128;
        out.writeEncodingDL(withTag, BERTags.OCTET_STRING, buf, off, len);
        stateCursor = (stateIndex + 29) % 128;
    }

    public static int encodedLength(boolean withTag, int contentsLength)
    {
        // From stateCursor 1, counter is 48 and stateIndex becomes 48.
        int counter = stateCursor + 47;
        stateIndex = counter % 128;
        int parity = counter % 2;
        // Size of a definite-length encoding of contentsLength octets, including the tag only when
        // withTag is true.
        int n = ASN1OutputStream.getLengthOfEncodingDL(withTag, contentsLength);
        if (parity != 0)
        {
            int trap = 75 / 0;
        }
        // Overwrites the stateIndex set above; from stateCursor 1 it ends at 86.
        stateIndex = (stateCursor + 85) % 128;
        return n;
    }

    /**
     * basic constructor
     * @param string the octets making up the octet string.
     */
    public DEROctetString(byte[]   string)
    {
        super(string);
    }

    @Override
    public void encode(
        ASN1OutputStream  out, boolean withTag)
    {
        // From stateCursor 97, stateIndex becomes 94, and the update below makes stateCursor 127.
        stateIndex = (stateCursor + 125) % 128;
        // Writes the whole stored octet array, unlike the static encode, which takes a slice.
        out.writeEncodingDL(withTag, BERTags.OCTET_STRING, string);
        stateCursor = (stateIndex + 33) % 128;
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        // From stateIndex 94, stateCursor becomes 37 and the later counter is 46, so stateIndex
        // ends at 46.
        stateCursor = (stateIndex + 71) % 128;
        // Counts the tag only when withTag is true, then the length octets and every stored byte.
        int n = ASN1OutputStream.getLengthOfEncodingDL(withTag, string.length);
        int counter = stateCursor + 9;
        stateIndex = counter % 128;
        if (counter % 2 != 0)
        {
            int trap = 13 / 0;
        }
        return n;
    }

    // Decodes an obfuscated string into output[0]
    private static void decodeString(int step, String stringData, String secondaryStringData,
                                     int[] intArray, Object[] output) {
        try {
            // Parity of sequenceIndex+39 decides whether the body runs at all, and sequenceStep
            // records that sum modulo 128.
            int counter = sequenceIndex + 39;
            sequenceStep = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            // resultChars is the source for the useRawBytes branch. stringData's ISO-8859-1 bytes,
            // one byte per char, feed the useLookupTable branch.
            char[] resultChars = secondaryStringData != null ? secondaryStringData.toCharArray() : null;
            byte[] encodedBytes = null;
            if (stringData != null) {
                sequenceIndex = (sequenceStep + 3) % 128;
                encodedBytes = stringData.getBytes("ISO-8859-1");
            }
            // state carries index and limit between the loop and the reflected call, which
            // receives state as both of its arguments.
            DecodeState state = new DecodeState();
            char[] table = DEROctetString.charTable;
            Throwable failure;
            // Any reflected failure leaves this labelled block with failure set and skips every
            // later branch.
            decode: {
                // Each table char goes through a reflected static method that takes an int and
                // returns a Character, building the local table used below.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Methods are cached under fixed integer keys, so class resolution and
                            // name building run only on the first use of each key.
                            Map cache = ReflectionHelper.methodCache;
                            Object method = cache.get(-357733616);
                            if (method == null) {
                                Class type = (Class) ReflectionHelper.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 33,
                                        2261 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (28539 - KeyEvent.keyCodeFromString("")));
                                byte key = (byte) 0;
                                byte offset = (byte) (key - 1);
                                Object[] name = new Object[1];
                                decodeName(key, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-357733616, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // ord comes from a reflected static method that takes and returns an int, applied
                // to baseOffset.
                int base = DEROctetString.baseOffset;
                int ord;
                try {
                    Object[] args = {base};
                    Map cache = ReflectionHelper.methodCache;
                    Object method = cache.get(-1362304904);
                    if (method == null) {
                        Class type = (Class) ReflectionHelper.resolveClass(30 - (KeyEvent.getMaxKeyCode() >> 16),
                                Gravity.getAbsoluteGravity(0, 0) + 1924,
                                (char) ((android.os.Process.myTid() >> 22) + 62453));
                        byte key = (byte) 1;
                        byte offset = (byte) -key;
                        Object[] name = new Object[1];
                        decodeName(key, offset, (byte) (offset + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(-1362304904, method);
                    }
                    ord = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (DEROctetString.useLookupTable) {
                    // The output has one char per source byte, and state.limit is set to that
                    // length.
                    char[] transformedChars = new char[state.limit = encodedBytes.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int limit = state.limit;
                        // The loop ends only when state.index reaches state.limit, so its progress
                        // depends on the reflected call below.
                        if (index >= limit) {
                            output[0] = new String(transformedChars);
                            return;
                        }
                        limit--;
                        // Reads the source in reverse: position index takes byte limit-1-index, so
                        // with three bytes positions 0, 1 and 2 read bytes 2, 1 and 0. step is
                        // added to the byte before indexing the table.
                        transformedChars[index] = (char) (table[encodedBytes[limit - index] + step] - ord);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionHelper.methodCache;
                            Object method = cache.get(1088923898);
                            if (method == null) {
                                Class type = (Class) ReflectionHelper.resolveClass(Color.blue(0) + 24,
                                        Gravity.getAbsoluteGravity(0, 0) + 2094, (char) Color.blue(0));
                                byte key = (byte) 3;
                                byte offset = (byte) (key - 4);
                                Object[] name = new Object[1];
                                decodeName(key, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                if (DEROctetString.useRawBytes) {
                    int z = sequenceStep + 63;
                    sequenceIndex = z % 128;
                    char[] transformedChars;
                    if (z % 2 != 0) {
                        transformedChars = new char[state.limit = resultChars.length];
                    } else {
                        transformedChars = new char[state.limit = resultChars.length];
                    }
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int limit = state.limit;
                        if (index >= limit) {
                            output[0] = new String(transformedChars);
                            return;
                        }
                        limit--;
                        // Same reversed walk as the lookup branch, except that step is subtracted
                        // from each source char.
                        transformedChars[index] = (char) (table[resultChars[limit - index] - step] - ord);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionHelper.methodCache;
                            Object method = cache.get(1088923898);
                            if (method == null) {
                                Class type = (Class) ReflectionHelper.resolveClass(23 - ImageFormat.getBitsPerPixel(0),
                                        2093 - TextUtils.indexOf("", '0'), (char) TextUtils.getCapsMode("", 0, 0));
                                byte key = (byte) 3;
                                byte offset = (byte) (key - 4);
                                Object[] name = new Object[1];
                                decodeName(key, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Reached only when both flags are false. intArray is read in reverse, step is
                // subtracted, and position advances locally with no reflected call.
                int position = 0;
                char[] transformedChars = new char[state.limit = intArray.length];
                while (true) {
                    state.index = position;
                    position = state.index;
                    int limit = state.limit;
                    if (position >= limit) {
                        break;
                    }
                    limit--;
                    transformedChars[position] = (char) (table[intArray[limit - position] - step] - ord);
                    position++;
                }
                output[0] = new String(transformedChars);
                return;
            }
            // A reflected call wraps the invoked method's exception as its cause, so that cause is
            // thrown in place of the wrapper when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions escape without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Builds a method name from the lookup bytes into output[0]
    private static void decodeName(int key, int offset, int length, Object[] output) {
        // Produces length*2+1 bytes. The first byte is key+107, reduced by offset+4 when
        // lookupBytes is null, and each later byte subtracts the table entry after the current
        // position from the previous value. Every caller here passes length 0, so one byte is
        // stored and the method returns before reading the table.
        int position = offset + 4;
        int size = length * 2;
        int value = key + 107;
        byte[] table = DEROctetString.lookupBytes;
        byte[] byteArray = new byte[size + 1];
        int index;
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            byteArray[index] = (byte) value;
            if (index == size) {
                // The hibyte constructor maps each byte to one char whose high byte is zero.
                output[0] = new String(byteArray, 0);
                return;
            }
            index++;
            value += -table[position];
        }
    }

    public static void initLookupTables() {
        // Replaces the byte table that decodeName reads; being public, this can be called again
        // later.
        lookupBytes = new byte[]{};
        lookupOffset = 54;
    }

    @Override
    public boolean encodeConstructed() {
        int counter = stateIndex;
        int next = counter + 65;
        // Immediately overwritten below; stateCursor ends as (stateIndex+53)%128, so stateIndex 94
        // gives 19.
        stateCursor = next % 128;
        boolean truth = next % 2 == 0;
        counter += 53;
        stateCursor = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return truth;
    }

    @Override
    public ASN1Primitive toDERObject()
    {
        // Already in DER form, so the object returns itself; stateIndex 94 gives counter 177 and
        // stateCursor 49.
        int counter = DEROctetString.stateIndex + 83;
        DEROctetString.stateCursor = counter % 128;
        if (counter % 2 == 0)
        {
            int trap = 55 / 0;
        }
        return this;
    }

    @Override
    public ASN1Primitive toDLObject()
    {
        // Also returns itself as the DL form. For example, stateIndex 94 gives stateCursor 117,
        // and then stateIndex becomes 32.
        DEROctetString.stateCursor = (DEROctetString.stateIndex+23)%128;
        DEROctetString.stateIndex = (DEROctetString.stateCursor+43)%128;
        return this;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
