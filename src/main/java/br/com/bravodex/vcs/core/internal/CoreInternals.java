/*
 * Resolves the display name of a merchant from a parsed EMV merchant QR code: tag 59 first, then
 * sub-tag 01 inside tag 64, then the literal "Unknown". The other helpers build strings from
 * static character tables. decodeString and decodeChar transform slices of valueChars and
 * encodedChars. init builds the method names used to fetch helper methods through ReflectionCache;
 * each lookup is stored in ReflectionCache.methods under a fixed integer key, so it runs once per
 * key. initTables has to run before init for the name table to be used, and static counters kept
 * modulo 128 are advanced as the helpers run, their parity choosing between branches.
 */
package br.com.bravodex.vcs.core.internal;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import br.com.bravodex.vcs.DecodeCursor;
import br.com.bravodex.vcs.StringDecoderState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.types.external.MerchQRCodeData;
import br.com.bravodex.vcs.types.internal.QrField;
import java.lang.reflect.Method;
import java.util.Map;

public class CoreInternals
{
    /**
     * Byte table that init reads; initTables sets it, and while it is null init takes its first
     * byte from a different formula.
     */
    private static byte[] nameTable;
    private static int nameOffset;
    /**
     * Source characters for decodeChar, indexed from the start argument; nothing shown here
     * assigns it.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character mixing call in decodeChar.
     */
    private static long lowerBound;
    /**
     * Source characters for decodeString, sliced by params[0] and params[1]; nothing shown here
     * assigns it.
     */
    private static char[] valueChars;
    /**
     * flowIndex and flowStep are updated from each other with % 128, so they stay in 0..127 for
     * non-negative starting values; their parity, not their size, decides which branch runs.
     */
    private static int flowIndex;
    private static int flowStep;
    /**
     * guardIndex and guardStep play the same role as the flow counters, but only inside
     * resolveMerchantName.
     */
    private static int guardIndex;
    private static int guardStep;

    // Decodes a string from the value table, applying the mask, rotation, reversal and shift given in params.
    private static void decodeString(final String s, final int[] params, final boolean reverse, final Object[] out)
    {
        // The steps apply in a fixed order, each to the previous step's output: optional
        // per-character table mapping, masked conversion, rotation, reversal, then shift.
        try {
            Object source = s;
            int step = flowStep;
            final int next = step + 21;
            flowIndex = next % 128;
            toBytes: {
                // Parity of the advanced counter picks the branch; both branches stop early when s
                // is null, which leaves source null so the mask step is skipped.
                if (next % 2 != 0) {
                    final int trap = 78 / 0;
                    if (s == null) {
                        break toBytes;
                    }
                }
                else if (s == null) {
                    break toBytes;
                }
                step += 121;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    // ISO-8859-1 maps each char below 256 to one byte, so the mask has exactly one
                    // entry per character of s.
                    source = s.getBytes("ISO-8859-1");
                    final int trap = 12 / 0;
                }
                else {
                    source = s.getBytes("ISO-8859-1");
                }
                flowStep = (flowIndex + 41) % 128;
            }
            // A null mask means s was null; it is only read when non-null.
            final byte[] mask = (byte[]) source;
            final DecodeCursor cursor = new DecodeCursor();
            // params layout: [0] start in valueChars, [1] output length, [2] amount subtracted
            // from each char, [3] left-rotation count.
            final int offset = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            char[] table = CoreInternals.valueChars;
            Throwable failure;
            decode: {
                // When valueChars is set, every character is first passed through a single-int
                // reflective method and the results form a fresh table, so the static array itself
                // is never modified.
                if (table != null) {
                    flowStep = (flowIndex + 109) % 128;
                    final int size = table.length;
                    final char[] mapped = new char[size];
                    for (int k = 0; k < size; k++) {
                        final char original = table[k];
                        char converted;
                        try {
                            final Object[] args = {(int) original};
                            final Map cache = ReflectionCache.methods;
                            // The Method is looked up and stored under key 49736002 the first
                            // time; later calls reuse the cached Method and skip loadClass and
                            // init.
                            Object method = cache.get(49736002);
                            if (method == null) {
                                final Class type = (Class) ReflectionCache.loadClass(31
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 2605,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                final byte zero = (byte) 0;
                                final byte base = (byte) (zero + 3);
                                final Object[] name = new Object[1];
                                init(zero, base, (byte) (base - 4), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(49736002, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[k] = converted;
                    }
                    table = mapped;
                }
                // The slice offset..offset+length must lie inside the table, otherwise
                // System.arraycopy throws IndexOutOfBoundsException.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (mask != null) {
                    final char[] result = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    // The loop ends only when cursor.index reaches length; nothing in the loop
                    // body changes cursor.index except the reflective call that receives the
                    // cursor, so that call is what moves the loop on.
                    while (true) {
                        final int pos = cursor.index;
                        if (pos >= length) {
                            chars = result;
                            break;
                        }
                        // A mask byte of exactly 1 selects one two-argument conversion and any
                        // other byte the other; when the mask is shorter than length, indexing it
                        // past its end throws.
                        if (mask[pos] == 1) {
                            flowIndex = (flowStep + 39) % 128;
                            final char current = chars[pos];
                            char converted;
                            try {
                                final Object[] args = new Object[2];
                                // Both conversions receive the current char as args[0] and the
                                // previously produced char as args[1].
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                final Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1549055042);
                                if (method == null) {
                                    final Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                            0) + 42, 2708 - TextUtils.indexOf("", '0'),
                                            (char) (android.os.Process.getGidForName("") + 1));
                                    final byte zero = (byte) 0;
                                    final Object[] name = new Object[1];
                                    init(zero, (byte) (zero + 5), (byte) -1, name);
                                    final String methodName = (String) name[0];
                                    final Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod(methodName, types);
                                    cache.put(-1549055042, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            result[pos] = converted;
                        }
                        else {
                            final char current = chars[pos];
                            char converted;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                final Map cache = ReflectionCache.methods;
                                Object method = cache.get(747144495);
                                if (method == null) {
                                    final int first = 55 - Color.green(0);
                                    final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    final Class type = (Class) ReflectionCache.loadClass(first,
                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2006,
                                            (char) ExpandableListView.getPackedPositionType(0L));
                                    final byte zero = (byte) 0;
                                    final byte base = (byte) (zero + 2);
                                    final Object[] name = new Object[1];
                                    init(zero, base, (byte) (base - 3), name);
                                    final String methodName = (String) name[0];
                                    final Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod(methodName, types);
                                    cache.put(747144495, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            result[pos] = converted;
                        }
                        // previous is the output just written, so each position depends on the
                        // converted character before it; the first position sees '\0'.
                        previous = result[cursor.index];
                        // The same cursor object goes into both argument slots of the advancing
                        // call.
                        try {
                            final Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            final Map cache = ReflectionCache.methods;
                            Object method = cache.get(-729007125);
                            if (method == null) {
                                final Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                        + 34, 2170 - View.combineMeasuredStates(0, 0),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                final byte zero = (byte) 0;
                                final byte base = (byte) zero;
                                final Object[] name = new Object[1];
                                init(zero, base, (byte) (base - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-729007125, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                // Left rotation by rotation places: with "abcde" and rotation 2, split is 3,
                // copy[0..2) lands at 3 and copy[2..5) at 0, giving "cdeab".
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // A rotation larger than length makes split negative and the arraycopy calls
                    // throw; rotation equal to length leaves the order unchanged.
                    final int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Writes chars back to front into a new array, so "abc" becomes "cba";
                // cursor.index mirrors pos but is only reassigned, not advanced by a call.
                if (reverse) {
                    flowIndex = (flowStep + 43) % 128;
                    final char[] reversed = new char[length];
                    int pos = 0;
                    while (true) {
                        cursor.index = pos;
                        pos = cursor.index;
                        if (pos >= length) {
                            break;
                        }
                        reversed[pos] = chars[length - pos - 1];
                        pos++;
                    }
                    chars = reversed;
                }
                // Runs only for a positive shift; zero or negative leaves the characters as they
                // are.
                if (shift > 0) {
                    flowStep = (flowIndex + 33) % 128;
                    int pos = 0;
                    while (true) {
                        cursor.index = pos;
                        pos = cursor.index;
                        if (pos >= length) {
                            break;
                        }
                        flowIndex = (flowStep + 81) % 128;
                        // Char subtraction wraps within 16 bits: 'e' (101) minus 2 gives 'c' (99),
                        // while 97 minus 100 gives 65533.
                        chars[pos] -= params[2];
                        pos++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Failures from Method.invoke usually arrive as InvocationTargetException, so the
            // target's own exception is unwrapped and thrown when present.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method unwrapped through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes count characters of the encoded table, starting at start, into a string.
    private static void decodeChar(final int start, final int count, final char seed, final Object[] out)
    {
        // Works in two passes over count positions: the first computes one long per character, the
        // second narrows them into chars and builds the string.
        try {
            // job.index serves as the loop cursor for both passes; only the reflective call stored
            // under key -1964649223 changes it.
            final StringDecoderState job = new StringDecoderState();
            // Holds the 64-bit results of the first pass so the second pass can narrow them
            // independently.
            final long[] values = new long[count];
            job.index = 0;
            Throwable failure;
            while (true) {
                final int pos = job.index;
                // Once the first pass has covered count positions, the second pass starts from
                // index 0 again.
                if (pos >= count) {
                    final char[] chars = new char[count];
                    job.index = 0;
                    while (true) {
                        final int at = job.index;
                        if (at >= count) {
                            final String result = new String(chars);
                            flowIndex = (flowStep + 23) % 128;
                            out[0] = result;
                            return;
                        }
                        flowStep = (flowIndex + 119) % 128;
                        // The cast keeps the low 16 bits of each long: 65601 (65536 + 65) becomes
                        // the char with code 65.
                        chars[at] = (char) (int) values[at];
                        try {
                            final Object[] args = new Object[2];
                            args[1] = job;
                            args[0] = job;
                            final Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1964649223);
                            if (method == null) {
                                final Class type = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 45,
                                        TextUtils.lastIndexOf("", '0') + 2294, (char) TextUtils.getCapsMode("", 0, 0));
                                final byte zero = (byte) 0;
                                final Object[] name = new Object[1];
                                init(zero, (byte) (zero | 0xd), (byte) -1, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1964649223, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                // Counter parity picks which of the two first-pass branches reads the encoded
                // character.
                final int flow = flowStep + 99;
                flowIndex = flow % 128;
                if (flow % 2 != 0) {
                    final char encoded = encodedChars[start >>> pos];
                    Map cache;
                    Long raw;
                    try {
                        final Object[] args = {(int) encoded};
                        cache = ReflectionCache.methods;
                        Object method = cache.get(2120204276);
                        if (method == null) {
                            final Class type = (Class) ReflectionCache.loadClass(41 - Color.blue(0),
                                    1755 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            init(zero, (byte) (zero | 0xf), (byte) -1, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(2120204276, method);
                        }
                        raw = (Long) ((Method) method).invoke(null, args);
                        raw.longValue();
                    }
                    catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    final long index = job.index;
                    final long bound = CoreInternals.lowerBound;
                    long mixed;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = bound;
                        args[1] = index;
                        args[0] = raw;
                        Object method = cache.get(1020487398);
                        if (method == null) {
                            final float length = PointF.length(0.0F, 0.0F);
                            final long elapsed = SystemClock.elapsedRealtimeNanos();
                            final Class type = (Class) ReflectionCache.loadClass((length > 0.0F ? 1
                                    : length == 0.0F ? 0 : -1) + 30,
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 1923,
                                    (char) (AndroidCharacter.getMirror('0') + 62405));
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            init(zero, (byte) (zero | 0xe), (byte) -1, name);
                            final String methodName = (String) name[0];
                            final Class[] types = new Class[4];
                            final Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = type.getMethod(methodName, types);
                            cache.put(1020487398, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    values[pos] = mixed;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = job;
                        args[0] = job;
                        Object method = cache.get(-1964649223);
                        if (method == null) {
                            final int first = 45 - Drawable.resolveOpacity(0, 0);
                            final long elapsed = SystemClock.elapsedRealtimeNanos();
                            final long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            final Class type = (Class) ReflectionCache.loadClass(first,
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 2292,
                                    (char) (-1
                                    - (packed < 0L ? -1 : packed == 0L ? 0 : 1)));
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            init(zero, (byte) (zero | 0xd), (byte) -1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1964649223, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    }
                    catch (Throwable t) {
                        failure = t;
                    }
                }
                else {
                    // Reads encodedChars[start + pos], so start + count must not exceed the table
                    // length.
                    final char encoded = encodedChars[start + pos];
                    Map cache;
                    Long raw;
                    try {
                        final Object[] args = {(int) encoded};
                        cache = ReflectionCache.methods;
                        Object method = cache.get(2120204276);
                        if (method == null) {
                            final int first = View.MeasureSpec.getMode(0) + 41;
                            final int second = 1755 - TextUtils.indexOf("", '0');
                            final long elapsed = SystemClock.elapsedRealtimeNanos();
                            final Class type = (Class) ReflectionCache.loadClass(first, second,
                                    (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)));
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            init(zero, (byte) (zero | 0xf), (byte) -1, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(2120204276, method);
                        }
                        // The first call turns the encoded character into a Long, which is then
                        // passed on to the mixing call.
                        raw = (Long) ((Method) method).invoke(null, args);
                        raw.longValue();
                    }
                    catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The mixing call takes four arguments in a fixed order: the raw Long, the
                    // current position, lowerBound and the seed widened to int.
                    final long index = job.index;
                    final long bound = CoreInternals.lowerBound;
                    long mixed;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = bound;
                        args[1] = index;
                        // The same Long object returned by the first call is placed into the
                        // mixing call's first slot.
                        args[0] = raw;
                        Object method = cache.get(1020487398);
                        if (method == null) {
                            final int first = View.combineMeasuredStates(0, 0) + 30;
                            final int second = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1924;
                            final float minVolume = AudioTrack.getMinVolume();
                            final Class type = (Class) ReflectionCache.loadClass(first, second,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 62453));
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            init(zero, (byte) (zero | 0xe), (byte) -1, name);
                            final String methodName = (String) name[0];
                            final Class[] types = new Class[4];
                            final Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = type.getMethod(methodName, types);
                            cache.put(1020487398, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Each position stores its own result, so values ends up holding count
                    // independent entries.
                    values[pos] = mixed;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = job;
                        args[0] = job;
                        Object method = cache.get(-1964649223);
                        if (method == null) {
                            final Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0')
                                    + 46, View.resolveSizeAndState(0, 0, 0) + 2293,
                                    (char) (android.os.Process.myPid() >> 22));
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            init(zero, (byte) (zero | 0xd), (byte) -1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1964649223, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Continue starts the next position; falling through to the break below
                        // happens only after a failure has been recorded.
                        continue;
                    }
                    catch (Throwable t) {
                        failure = t;
                    }
                }
                break;
            }
            // Unwraps a failure from the reflective calls the same way decodeString does before
            // rethrowing.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a reflective method name from the name table.
    private static void init(final byte length, final byte base, final byte start, final Object[] out)
    {
        // The first output byte is 114 minus base when nameTable is set; later bytes each subtract
        // one table byte from the running value.
        int value = 114 - base;
        final byte[] table = nameTable;
        // index starts at start + 4 and is incremented before each table read, so the first byte
        // read is table[start + 5].
        int index = start + 4;
        // The output has 2 * length + 1 bytes; every caller in this class passes length 0, so each
        // name is one character and the table is never indexed.
        final int last = length * 2;
        final byte[] bytes = new byte[last + 1];
        int pos;
        // With no table, the first byte becomes last minus index, which ignores base; initTables
        // must run first for base to take effect.
        if (table == null) {
            value = last + -index;
            pos = 0;
        }
        else {
            pos = 0;
        }
        while (true) {
            // The cast to byte keeps the low 8 bits of the running value, so values outside
            // -128..127 wrap.
            bytes[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The String(byte[], int) constructor sets each char to the byte's low 8 bits with
                // a high byte of 0, so negative bytes become codes 128..255.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value += -table[index];
        }
    }

    /**
     * Assigns the name table that init reads, which switches init to the base-dependent formula
     * for the first byte.
     */
    public static void initTables()
    {
        nameTable = new byte[]{};
        nameOffset = 39;
    }

    // The merchant name of the EMV QR code (tag 59).
    private static String primaryMerchantName(final MerchQRCodeData data)
    {
        // Scans the top-level fields in order and returns the value of the first one tagged "59",
        // or null when none is present.
        for (final Object field : data.getTags()) {
            if ("59".equals(((QrField) field).getTag())) {
                return ((QrField) field).getValue();
            }
        }
        return null;
    }

    // The alternate-language merchant name: sub-tag 01 of the language template (tag 64).
    private static String secondaryMerchantName(final MerchQRCodeData data)
    {
        // Only fields tagged "64" are searched; their value is itself a run of tag-length-value
        // sub-fields.
        for (final Object field : data.getTags()) {
            if (!"64".equals(((QrField) field).getTag())) {
                continue;
            }
            final String template = ((QrField) field).getValue();
            // Parses sub-fields from the start of the template, each QrField built at the current
            // offset.
            for (int offset = 0; offset < template.length(); ) {
                final QrField sub = new QrField(template, offset);
                // Returns the first sub-field tagged "01"; later "01" entries and later tag-64
                // fields are not examined.
                if ("01".equals(sub.getTag())) {
                    return sub.getValue();
                }
                // Moving by getLength puts offset at the start of the next sub-field.
                offset += sub.getLength();
            }
        }
        return null;
    }

    /**
     * Takes its input in array[0] and returns Object; anything other than a MerchQRCodeData there
     * fails with ClassCastException.
     */
    private static Object resolveMerchantName(final Object[] array)
    {
        final MerchQRCodeData merchQRCodeData = (MerchQRCodeData) array[0];
        final String name = primaryMerchantName(merchQRCodeData);
        if (name != null) {
            // On the primary-name path the guard counters advance and their parity selects the
            // return branch.
            final int flow = guardStep + 53;
            int next = flow % 128;
            guardIndex = next;
            if (flow % 2 != 0) {
                return name;
            }
            next += 71;
            guardStep = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return name;
        }
        // Reached only when no tag 59 exists; a tag-64 template with an 01 sub-field supplies the
        // name.
        final String fallback = secondaryMerchantName(merchQRCodeData);
        if (fallback != null) {
            return fallback;
        }
        // Neither tag yielded a name, so the fixed text "Unknown" is returned instead of null.
        return "Unknown";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at each call site, so checked throwables pass through
        // undeclared; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(...) to end their branch.
        throw (T) thrown;
    }
}
