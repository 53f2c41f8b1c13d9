/*
 * Stores and reads token records in an SQLite table through the instance's database handle. The
 * table name and column names are produced at run time by decodeString, which turns int arrays
 * into strings using key material from intTable and methods found through ReflectionCache. The
 * static initializer must therefore call initKeys and initIntTable before it decodes the column
 * list. insertToken, findByTokenId, countById and deleteByTokenId all write or filter by the
 * TokenId column, and cursorToRecord maps one cursor row to a TokenRecord. value() and
 * HstJsonField() acquire and release one single-permit semaphore shared by all instances, so
 * callers must pair them.
 */
package br.com.bravodex.vcs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.types.internal.TokenRecord;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Semaphore;

public class TokenDatabase extends getRequestId {
    /**
     * Six column names decoded in the static initializer. findByTokenId passes this array as its
     * projection, which is why cursorToRecord requires at least six columns.
     */
    private static final String[] columns;
    /**
     * These four counters are only ever set to a sum taken modulo 128, so after initialization
     * each stays in 0..127. In several methods the parity of the intermediate sum chooses a
     * branch.
     */
    private static int stateA;
    private static int stateB;
    private static int stateHead;
    private static int stateTail;
    /**
     * Holds the fully qualified class name, which cursorToRecord passes as the first logging
     * argument.
     */
    private static final String tableName;

    static {
        // These run first because decodeString and unscrambleBytes read intTable and keyBytes,
        // which these calls set.
        initKeys();
        stateA = 0;
        stateB = 1;
        stateHead = 0;
        stateTail = 1;
        initIntTable();
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        SystemClock.uptimeMillis();
        ViewConfiguration.getScrollFriction();
        ExpandableListView.getPackedPositionType(0L);
        View.resolveSize(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        tableName = TokenDatabase.class.getName();
        // The names are filled in order. names[0] uses the same encoded pair that countRows
        // projects, and names[3] the same pair that insertToken and cursorToRecord use for the
        // second text.
        String[] names = new String[6];
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0], and only the first length chars of its
        // output become the string. A fresh one-slot holder is made before most calls.
        decodeString(3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new int[]{730946346, -610453718}, decoded);
        names[0] = ((String) decoded[0]).intern();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int[] encoded = new int[0];
        decoded = new Object[1];
        decodeString(6 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), encoded, decoded);
        names[1] = ((String) decoded[0]).intern();
        int[] encoded2 = new int[0];
        decoded = new Object[1];
        decodeString(6 + Color.argb(0, 0, 0, 0), encoded2, decoded);
        names[2] = ((String) decoded[0]).intern();
        int[] encoded3 = {-767218198, 1404323831};
        decoded = new Object[1];
        decodeString(3 + ExpandableListView.getPackedPositionGroup(0L), encoded3, decoded);
        names[3] = ((String) decoded[0]).intern();
        encoded = new int[0];
        decoded = new Object[1];
        decodeString(9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), encoded, decoded);
        names[4] = ((String) decoded[0]).intern();
        int[] encoded4 = new int[0];
        decoded = new Object[1];
        decodeString(9 + (ViewConfiguration.getTapTimeout() >> 16), encoded4, decoded);
        names[5] = ((String) decoded[0]).intern();
        // Assigned only after all six slots are filled, so the final static field never exposes a
        // partly built array.
        columns = names;
        // One permit, so at most one caller at a time can pass value() until HstJsonField()
        // returns the permit.
        lock = new Semaphore(1);
        stateHead = (stateTail + 49) % 128;
    }

    /**
     * code, mask and seed are ignored, and args goes straight to countRows. countById packs itself
     * and the id into args.
     */
    public static Object dispatch(Object[] args, int code, int mask, int seed) {
        return countRows(args);
    }

    /**
     * Expects args[0] to be a TokenDatabase and args[1] a Number holding the id. It queries a
     * single projected column for rows whose TokenId equals that id and returns the row count
     * boxed as an Integer.
     */
    private static Object countRows(Object[] args) {
        TokenDatabase tokenDatabase = (TokenDatabase) args[0];
        String[] selectionArgs = new String[1];
        long tokenId = ((Number) args[1]).longValue();
        stateTail = (stateHead + 99) % 128;
        SQLiteDatabase db = tokenDatabase.database;
        int[] encoded = new int[0];
        Object[] decoded = new Object[1];
        decodeString(14 - TextUtils.indexOf("", "", 0), encoded, decoded);
        String table = ((String) decoded[0]).intern();
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String[] projection = new String[1];
        Object[] decodedColumn = new Object[1];
        // Uses the same encoded pair as columns[0]. The length argument depends on the sign of a
        // platform float result.
        decodeString(3 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), new int[]{730946346, -610453718}, decodedColumn);
        projection[0] = ((String) decodedColumn[0]).intern();
        // The id is bound as a selection argument rather than concatenated into the WHERE clause.
        // For example, id 42 is bound as the string "42".
        selectionArgs[0] = String.valueOf(tokenId);
        Cursor query = db.query(table, projection, "TokenId=?", selectionArgs, null, null, null);
        int count = query.getCount();
        // The cursor is closed before the count is returned, so no open cursor leaves this method
        // on the normal path.
        query.close();
        int i2 = stateTail + 113;
        stateHead = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 16 / 0;
        }
        return Integer.valueOf(count);
    }

    /**
     * Builds a string of count*4+1 bytes. It starts from 122 - offset, and each later byte is the
     * previous value minus the next keyBytes entry, read from index 4 - 2*start onward. With count
     * 0 the loop writes only the first byte and returns a one-char string. Whenever count is above
     * 0, keyBytes must hold at least 4 - 2*start + count*4 entries.
     */
    private static void unscrambleBytes(byte start, int offset, short count, Object[] out) {
        byte[] bytes = keyBytes;
        int position = 4 - start * 2;
        int value = 122 - offset;
        int last = count * 4;
        byte[] result = new byte[last + 1];
        int k;
        if (bytes == null) {
            k = 0;
            value = position++ + -value;
        } else {
            k = 0;
        }
        while (true) {
            result[k] = (byte) value;
            if (k == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 makes each char the
                // unsigned value of its byte, with no charset involved.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[position];
            k++;
            position++;
            value += -delta;
        }
    }

    // Decodes an obfuscated string: each pair of ints is run through a 16-round Feistel cipher keyed by intTable.
    private static void decodeString(int length, int[] encoded, Object[] out) {
        // Every failure from the reflective calls is collected in error, unwrapped to its cause
        // when it has one, and rethrown unchecked through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // The output buffer holds two chars per input int, because each int is split into a
            // high and a low 16-bit char.
            char[] decoded = new char[encoded.length * 2];
            int[] table = intTable;
            Throwable error;
            decode:
            {
                // When intTable is set, each entry is passed through a reflected static int-to-int
                // method, and the mapped array replaces table. The method is looked up once, then
                // reused from ReflectionCache.methods under a fixed key.
                if (table != null) {
                    int tableLength = table.length;
                    int[] mapped = new int[tableLength];
                    stateB = (stateA + 81) % 128;
                    for (int k = 0; k < tableLength; k++) {
                        int entry = table[k];
                        int result;
                        try {
                            Object[] args = {entry};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1323357826);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 33,
                                        Color.blue(0) + 1547, (char) (Color.rgb(0, 0, 0) + 16795092));
                                byte start = (byte) 0;
                                byte offset = (byte) (start + 3);
                                Object[] name = new Object[1];
                                unscrambleBytes(start, offset, (byte) (offset - 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(1323357826, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Any failure in a reflected call leaves the labelled block with error
                            // set and goes straight to the rethrow code after it.
                            break decode;
                        }
                        mapped[k] = result;
                    }
                    table = mapped;
                }
                // The key length follows the mapped table, while its contents come from a second
                // mapping of intTable below. Both derive from the same array, so their lengths
                // match.
                int tableLength = table.length;
                int[] key = new int[tableLength];
                int[] source = intTable;
                if (source != null) {
                    int parity = stateA + 47;
                    stateB = parity % 128;
                    int[] mapped;
                    int k;
                    int sourceLength;
                    // The counter's parity picks a start index of 0 or 1. Starting at 1 leaves
                    // mapped[0] at its default 0 before it is copied into key.
                    if (parity % 2 == 0) {
                        sourceLength = source.length;
                        mapped = new int[sourceLength];
                        k = 1;
                    } else {
                        sourceLength = source.length;
                        mapped = new int[sourceLength];
                        k = 0;
                    }
                    for (; k < sourceLength; k++) {
                        int entry = source[k];
                        int result;
                        try {
                            Object[] args = {entry};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1323357826);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(33
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1547,
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17876));
                                byte start = (byte) 0;
                                byte offset = (byte) (start + 3);
                                Object[] name = new Object[1];
                                unscrambleBytes(start, offset, (byte) (offset - 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(1323357826, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[k] = result;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, key, 0, tableLength);
                // The loop ends only when state.index reaches encoded.length. The code here never
                // writes state.index after this line, so moving to the next block depends on the
                // reflected call at the end of each pass, which receives state.
                state.index = 0;
                rounds:
                while (true) {
                    int index = state.index;
                    if (index >= encoded.length) {
                        out[0] = new String(decoded, 0, length);
                        return;
                    }
                    stateB = (stateA + 31) % 128;
                    int first = encoded[index];
                    // Each pass reads encoded[index] and encoded[index+1] as one 64-bit block,
                    // split into four 16-bit chars.
                    char c0 = block[0] = (char) (first >> 16);
                    char c1 = block[1] = (char) first;
                    char c2 = block[2] = (char) (encoded[index + 1] >> 16);
                    index++;
                    char c3 = block[3] = (char) encoded[index];
                    // Rebuilding from the unsigned char halves gives back the original int. For
                    // example, 0x0001FFFF splits into 0x0001 and 0xFFFF and recombines to the same
                    // value.
                    state.left = (c0 << 16) + c1;
                    state.right = (c2 << 16) + c3;
                    // permuteKeys reorders the same key array before the rounds and again after
                    // them, so each block sees the key state left by the previous block.
                    GenerateQRCodeJob.permuteKeys(key);
                    // In each of the 16 rounds, left is XORed with key[round] and fed to
                    // roundFunction. The reflected method combines that value with state to give
                    // the new right, while the old right becomes left.
                    for (int round = 0; round < 16; round++) {
                        stateA = (stateB + 61) % 128;
                        int mixed = GenerateQRCodeJob.roundFunction(state.left ^= key[round]);
                        int result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-211558366);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(35
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        2170 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) (-1 - TextUtils.indexOf("", '0')));
                                byte start = (byte) 0;
                                byte offset = (byte) start;
                                Object[] name = new Object[1];
                                unscrambleBytes(start, offset, (byte) offset, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                cache.put(-211558366, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break rounds;
                        }
                        state.left = state.right;
                        state.right = result;
                    }
                    // After the rounds, the halves are swapped and XORed with key[16] and key[17],
                    // so key needs at least 18 entries.
                    int left = state.left;
                    int right = state.right;
                    int newRight = left ^ key[16];
                    state.right = newRight;
                    int newLeft = right ^ key[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    GenerateQRCodeJob.permuteKeys(key);
                    int position = state.index;
                    // The four chars go to position*2 through position*2+3, filling the output
                    // slots that correspond to the two input ints at position and position+1.
                    decoded[position * 2] = block[0];
                    decoded[position * 2 + 1] = block[1];
                    decoded[position * 2 + 2] = block[2];
                    decoded[position * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1271495396);
                        if (method == null) {
                            int classId = 39 - TextUtils.indexOf("", '0', 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    2669 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), (char) Color.green(0));
                            byte start = (byte) 0;
                            Object[] name = new Object[1];
                            unscrambleBytes(start, (byte) (start | 0x37), start, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1271495396, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        // The break leaves the rounds loop with error set, and control falls
                        // through to the rethrow below.
                        break;
                    }
                    stateA = (stateB + 97) % 128;
                }
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is thrown when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets intTable to an empty array. It is called from the static initializer before any string
     * is decoded.
     */
    public static void initIntTable() {
        intTable = new int[0];
    }

    /**
     * Read by decodeString, where each entry is mapped through a reflected method before use as
     * key material.
     */
    private static int[] intTable;
    /**
     * Read by unscrambleBytes as the run of differences between successive output bytes.
     */
    private static byte[] keyBytes;
    private static int keyLength;

    /**
     * Shared by every instance, because it is static.
     */
    private static final Semaphore lock;

    /**
     * Sets keyBytes to an empty array and assigns keyLength. The static initializer runs this
     * first.
     */
    public static void initKeys() {
        keyBytes = new byte[0];
        keyLength = 159;
    }

    /**
     * Puts the id, the three strings and the number under five decoded column names and inserts
     * them into the decoded table. It returns false when SQLiteDatabase.insert returns -1 for an
     * error, or any other value at or below 0.
     */
    public final boolean insertToken(long tokenId, String firstText, String secondText, int number, String thirdText) {
        ContentValues contentValues = new ContentValues();
        int[] encoded = new int[0];
        Object[] decoded = new Object[1];
        decodeString((android.os.Process.myTid() >> 22) + 7, encoded, decoded);
        contentValues.put(((String) decoded[0]).intern(), Long.valueOf(tokenId));
        long uptimeMillis = SystemClock.uptimeMillis();
        encoded = new int[0];
        // The decoded holder is reused. Each decodeString call overwrites decoded[0] before it is
        // read, so the values never mix.
        decodeString(7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), encoded, decoded);
        contentValues.put(((String) decoded[0]).intern(), firstText);
        // This encoded pair matches columns[3] and the pair for secondText in cursorToRecord.
        encoded = new int[]{-767218198, 1404323831};
        decodeString(3 - (ViewConfiguration.getPressedStateDuration() >> 16), encoded, decoded);
        contentValues.put(((String) decoded[0]).intern(), secondText);
        encoded = new int[0];
        decodeString(9 + (ViewConfiguration.getEdgeSlop() >> 16), encoded, decoded);
        contentValues.put(((String) decoded[0]).intern(), Integer.valueOf(number));
        encoded = new int[0];
        decodeString(9 - View.MeasureSpec.getMode(0), encoded, decoded);
        contentValues.put(((String) decoded[0]).intern(), thirdText);
        SQLiteDatabase db = this.database;
        int[] encodedTable = new int[0];
        decodeString(13 - (byte) KeyEvent.getModifierMetaStateMask(), encodedTable, decoded);
        // No exception is raised on failure here. The caller learns of a failed insert only
        // through the false result.
        if (db.insert(((String) decoded[0]).intern(), null, contentValues) <= 0) {
            return false;
        }
        // The counters move only on a successful insert.
        stateTail = (stateHead + 79) % 128;
        stateHead = (stateTail + 119) % 128;
        return true;
    }

    /**
     * Queries all six columns for rows with the given TokenId and converts each row through
     * cursorToRecord. With no matching rows it returns an empty array, never null. An element may
     * be null when cursorToRecord could not map its row.
     */
    public final TokenRecord[] findByTokenId(long tokenId) {
        stateTail = (stateHead + 27) % 128;
        SQLiteDatabase db = this.database;
        int[] encoded = new int[0];
        Object[] decoded = new Object[1];
        decodeString(14 - Color.argb(0, 0, 0, 0), encoded, decoded);
        Cursor query = db.query(((String) decoded[0]).intern(), columns, "TokenId=?", new String[]{String.valueOf(tokenId)}, null, null, null);
        TokenRecord[] records = new TokenRecord[0];
        if (query.moveToFirst()) {
            stateTail = (stateHead + 49) % 128;
            // The array is sized from getCount before iteration, so the do-while loop writes one
            // slot per row and stays within bounds.
            records = new TokenRecord[query.getCount()];
            stateTail = (stateHead + 89) % 128;
            int i = 0;
            do {
                records[i] = cursorToRecord(query);
                i++;
            } while (query.moveToNext());
        }
        // The cursor is closed on both the empty and non-empty paths before the array is returned.
        query.close();
        return records;
    }

    /**
     * Goes through dispatch to countRows. The two constants and the identity hash are passed but
     * not used by dispatch.
     */
    public final int countById(long tokenId) {
        return ((Integer) dispatch(new Object[]{this, Long.valueOf(tokenId)}, -182396860, 182396860, System.identityHashCode(this))).intValue();
    }

    /**
     * Removes every row whose TokenId matches. The number of deleted rows that
     * SQLiteDatabase.delete returns is discarded.
     */
    public final void deleteByTokenId(long tokenId) {
        stateTail = (stateHead + 7) % 128;
        SQLiteDatabase db = this.database;
        int[] encoded = new int[0];
        Object[] decoded = new Object[1];
        decodeString(14 + (ViewConfiguration.getEdgeSlop() >> 16), encoded, decoded);
        db.delete(((String) decoded[0]).intern(), "TokenId=?", new String[]{String.valueOf(tokenId)});
        stateHead = (stateTail + 17) % 128;
    }

    /**
     * Maps the cursor's current row to a TokenRecord. A null cursor, an empty cursor, or one with
     * fewer than six columns leaves record null. Any exception while reading is logged and turns
     * the result into null.
     */
    private static TokenRecord cursorToRecord(Cursor cursor) {
        TokenRecord record = null;
        stateHead = (stateTail + 119) % 128;
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    int i = stateHead + 5;
                    stateTail = i % 128;
                    // Both parity branches test the same condition, so only the column count
                    // decides.
                    if (i % 2 == 0 ? cursor.getColumnCount() >= 6 : cursor.getColumnCount() >= 6) {
                        Object[] decoded = new Object[1];
                        decodeString(7 - TextUtils.indexOf("", ""), new int[0], decoded);
                        // getColumnIndex returns -1 for an absent name, and the typed getters then
                        // throw. That ends in the catch block below.
                        long tokenId = cursor.getLong(cursor.getColumnIndex(((String) decoded[0]).intern()));
                        decodeString(6 - View.MeasureSpec.getSize(0), new int[0], decoded);
                        String firstText = cursor.getString(cursor.getColumnIndex(((String) decoded[0]).intern()));
                        decodeString(TextUtils.indexOf("", '0', 0) + 4, new int[]{-767218198, 1404323831}, decoded);
                        String secondText = cursor.getString(cursor.getColumnIndex(((String) decoded[0]).intern()));
                        decodeString(8 - MotionEvent.axisFromString(""), new int[0], decoded);
                        int number = cursor.getInt(cursor.getColumnIndex(((String) decoded[0]).intern()));
                        decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9, new int[0], decoded);
                        String thirdText = cursor.getString(cursor.getColumnIndex(((String) decoded[0]).intern()));
                        record = new TokenRecord(tokenId, firstText, secondText, number, thirdText);
                        // This last lookup reads a long from the column that countRows projects
                        // and discards the value. A failure here still makes the method return
                        // null through the catch.
                        decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3, new int[]{730946346, -610453718}, decoded);
                        cursor.getLong(cursor.getColumnIndex(((String) decoded[0]).intern()));
                    }
                }
            } catch (Exception e) {
                // Logs the exception text with tableName as the first argument, then returns null
                // instead of rethrowing.
                AppLogger.log(new Object[]{tableName, "cursorToLog-exception: ".concat(String.valueOf(e))}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                return null;
            }
        }
        int i2 = stateHead + 71;
        stateTail = i2 % 128;
        if (i2 % 2 != 0) {
            return record;
        }
        throw null;
    }

    @Override
    public final void value() {
        try {
            stateHead = (stateTail + 49) % 128;
            lock.acquire();
            int i = stateTail + 69;
            stateHead = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void HstJsonField() {
        int i = stateTail + 113;
        stateHead = i % 128;
        if (i % 2 != 0) {
            lock.release();
            int trap = 54 / 0;
        } else {
            lock.release();
        }
        stateTail = (stateHead + 83) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
