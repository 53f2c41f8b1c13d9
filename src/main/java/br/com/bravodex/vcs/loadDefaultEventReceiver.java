/*
 * Stores and reads group records in a SQLite table reached through the inherited database field,
 * and guards a semaphore with one permit. The static initializer fills the name table and the XOR
 * key first, because every table and column name is built at run time by decodeString, which
 * depends on both. message(long) looks up a row by key and turns it into a GroupInfo through
 * readGroup. The four-argument message replaces any row with the same key, inserts the new row and
 * reads it back. value() acquires the semaphore and the no-argument HstJsonField releases it, so
 * callers pair the two.
 */
package br.com.bravodex.vcs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.types.internal.GroupInfo;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Semaphore;


public final class loadDefaultEventReceiver extends getRequestId {

    /**
     * Byte table that decodeName walks when it builds reflected method names; initNameTable sets
     * it before any decoding happens.
     */
    private static byte[] nameBytes = null;

    /**
     * Its low bit becomes the first argument to decodeName when the advance helper is resolved;
     * initNameTable sets it to 55, so the bit is 1.
     */
    private static int nameSeed;

    /**
     * Mixed into each character value in decodeString; it stays zero until includeIfNull() runs in
     * the static initializer.
     */
    private static long xorKey;

    private static int decodeStep;

    /**
     * These counters are updated modulo 128 by most methods, so each holds a value in 0..127 after
     * any update.
     */
    private static int decodeState;

    private static int controlState;

    private static int controlStep;

    /**
     * Projection passed to every query; its five names are decoded and interned once in the static
     * initializer and keep this order.
     */
    private static final String[] columns;

    /**
     * A single permit, so only one caller at a time gets past value() until HstJsonField() gives
     * the permit back.
     */
    private static final Semaphore lock;

    static {
        nameSeed = 0;
        // Must run before the first decodeString call, because resolving the reflected helpers
        // reads nameBytes and nameSeed through decodeName.
        initNameTable();
        decodeStep = 0;
        decodeState = 1;
        controlState = 0;
        controlStep = 1;
        // Sets xorKey before the first decodeString call, since every decoded character is XORed
        // with it.
        includeIfNull();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollBarSize();
        Color.argb(0, 0, 0, 0);
        Color.blue(0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.getOffsetAfter("", 0);

        float maxVolume = AudioTrack.getMaxVolume();
        // The seed is 6792 minus the sign of the maximum volume, so a positive maximum gives 6791
        // and a zero maximum gives 6792.
        int firstSeed = 6792 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        String[] names = new String[5];
        Object[] firstName = new Object[1];
        decodeString(firstSeed, "", firstName);
        names[0] = ((String) firstName[0]).intern();

        // A packed position of 0 has group 0, so the seed is 641, the same seed readGroup uses for
        // its first column.
        int secondSeed = 641 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] secondName = new Object[1];
        decodeString(secondSeed, "", secondName);
        names[1] = ((String) secondName[0]).intern();

        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int thirdSeed = 26783 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] thirdName = new Object[1];
        decodeString(thirdSeed, "", thirdName);
        names[2] = ((String) thirdName[0]).intern();

        // Shifting a timeout right by 16 leaves 0 for any value below 65536, and the seed is then
        // 11579.
        int fourthSeed = (ViewConfiguration.getTapTimeout() >> 16) + 11579;
        Object[] fourthName = new Object[1];
        decodeString(fourthSeed, "", fourthName);
        names[3] = ((String) fourthName[0]).intern();

        int fifthSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43801;
        Object[] fifthName = new Object[1];
        decodeString(fifthSeed, "", fifthName);
        names[4] = ((String) fifthName[0]).intern();

        columns = names;
        lock = new Semaphore(1);

        int flow = controlStep + 9;
        controlState = flow % 128;
        if (flow % 2 != 0) {
            int trap = 99 / 0;
        }
    }

    // Releases the lock taken in value().
    public static Object HstJsonField(Object[] args, int code, int negatedCode, int identity) {
        // Only args[0] is read, as the receiver; code, negatedCode and identity are ignored, and
        // the normal result is null.
        return releaseLock(args);
    }

    /**
     * Deletes the rows that match groupId, passed as the single selection argument; the
     * four-argument message calls this before it re-inserts the same key.
     */
    public final void includeIfNull(long groupId) {

        controlStep = (controlState + 63) % 128;
        SQLiteDatabase database = this.database;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the fraction is added to 55837; when it is 0 the seed is 55837, the table
        // seed every other method here uses.
        int tableSeed = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 55837;
        Object[] tableName = new Object[1];
        decodeString(tableSeed, "", tableName);
        database.delete(((String) tableName[0]).intern(), "", new String[] {String.valueOf(groupId)});
        controlState = (controlStep + 89) % 128;
    }

    /**
     * Returns the record for groupId, or null when no row matches, because readGroup returns null
     * for an empty cursor.
     */
    public final GroupInfo message(long groupId) {

        controlState = (controlStep + 117) % 128;
        SQLiteDatabase database = this.database;
        int tableSeed = 55837 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] tableName = new Object[1];
        decodeString(tableSeed, "", tableName);
        Cursor cursor = database.query(((String) tableName[0]).intern(), columns, "", new String[] {String.valueOf(groupId)}, null, null, null);
        // The result of moveToFirst is not checked; readGroup tests getCount itself, so an empty
        // result gives null instead of a failed read.
        cursor.moveToFirst();
        GroupInfo readGroup = readGroup(cursor);
        // Closing after readGroup is fine, because readGroup has already read the column values
        // into the GroupInfo.
        cursor.close();
        int flow = controlStep + 13;
        controlState = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return readGroup;
    }

    @Override
    public final void HstJsonField() {

        // Passes this object as the only array element, which releaseLock reads as args[0]; the
        // two codes are each other's negation.
        HstJsonField(new Object[] {this}, 1255727185, -1255727185, System.identityHashCode(this));

    }

    // Sets the key mixed into every decoded character.
    public static void includeIfNull() {
        // decodeString XORs this with a second constant, so both must stay unchanged for every
        // name to decode the same way.
        xorKey = 1150955309501010182L;
    }

    /**
     * Returns true only after a successful insert whose new row can be read back; any existing row
     * with the same id is deleted first.
     */
    public final boolean message(long id, String trackTitle, long networkUid, String groupTitle) {

        ContentValues values = new ContentValues();
        boolean inserted = false;

        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int; adding 16777857 gives
        // 641, the same seed readGroup uses for its first column.
        int idSeed = Color.rgb(0, 0, 0) + 16777857;
        Object[] idName = new Object[1];
        decodeString(idSeed, "", idName);
        values.put(((String) idName[0]).intern(), Long.valueOf(id));

        int trackTitleSeed = 26783 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] trackTitleName = new Object[1];
        decodeString(trackTitleSeed, "", trackTitleName);
        values.put(((String) trackTitleName[0]).intern(), trackTitle);

        float scrollFriction = ViewConfiguration.getScrollFriction();
        int networkUidSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11578;
        Object[] networkUidName = new Object[1];
        decodeString(networkUidSeed, "", networkUidName);
        values.put(((String) networkUidName[0]).intern(), Long.valueOf(networkUid));

        int groupTitleSeed = TextUtils.indexOf("", "", 0) + 43801;
        Object[] groupTitleName = new Object[1];
        decodeString(groupTitleSeed, "", groupTitleName);
        values.put(((String) groupTitleName[0]).intern(), groupTitle);

        // This lookup makes the insert replace a record instead of duplicating it; message(id) is
        // null when no row has this id.
        if (message(id) != null) {

            includeIfNull(id);

        }

        SQLiteDatabase database = this.database;
        int tableSeed = TextUtils.indexOf("", "", 0) + 55837;
        Object[] tableName = new Object[1];
        decodeString(tableSeed, "", tableName);
        // SQLiteDatabase.insert returns -1 on failure, so the rowId > 0 test below skips the
        // read-back in that case.
        long rowId = database.insert(((String) tableName[0]).intern(), null, values);

        if (rowId > 0L) {

            controlStep = (controlState + 47) % 128;
            SQLiteDatabase readDatabase = this.database;
            int readTableSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 55837;
            Object[] readTableName = new Object[1];
            decodeString(readTableSeed, "", readTableName);
            // The read-back uses the new rowId as its selection argument, not the id the caller
            // passed.
            Cursor cursor = readDatabase.query(((String) readTableName[0]).intern(), columns, "",
                    new String[] {String.valueOf(rowId)}, null, null, null);
            cursor.moveToFirst();
            GroupInfo entity = readGroup(cursor);
            cursor.close();

            if (entity != null) {
                int flow = controlState + 29;
                controlStep = flow % 128;
                if (flow % 2 != 0) {
                    inserted = true;
                }
            }

        }

        // Stays false when the insert failed or the read-back found no row.
        return inserted;

    }

    // Decodes an obfuscated string; each character is mixed by helpers resolved through reflection.
    private static void decodeString(int seed, String encoded, Object[] out) {
        // Each character goes through two static helpers, found by reflection, that share one
        // CipherState. mix takes the character code and the state and returns a long, which is
        // XORed with xorKey ^ 0xfe848442065c2f4L. advance then updates the state. A second pass
        // turns each long into a char, calls advance again for each one, and stores the resulting
        // string in out[0].
        try {
            Object chars;
            if (encoded != null) {
                int flow = decodeState + 59;
                decodeStep = flow % 128;
                if (flow % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            CipherState state = new CipherState();
            // Both loops read their position from state.index on every pass, and advance receives
            // the state, so whatever it leaves there decides the next character.
            state.seed = seed;
            int length = input.length;
            long[] mixed = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= input.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= input.length) {
                            out[0] = new String(output);
                            return;
                        }
                        decodeStep = (decodeState + 69) % 128;
                        // The cast through int keeps only the low 16 bits of the mixed long.
                        output[outIndex] = (char) (int) mixed[outIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            // Reflected helpers are cached in ReflectionCache.methods under fixed
                            // int keys, so loadClass and getMethod run only on first use; both
                            // loops share the -1512114301 entry.
                            Map cache = ReflectionCache.methods;
                            Object advance = cache.get(-1512114301);
                            if (advance == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 41, 1756 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) ExpandableListView.getPackedPositionGroup(0L));
                                byte first = (byte) (nameSeed & 1);
                                byte second = (byte) (first - 1);
                                Object[] methodName = new Object[1];
                                // With nameSeed 55, first is 1, second 0 and the offset -1, so
                                // decodeName has count 0: it writes the single byte 117 and never
                                // reads the table.
                                decodeName(first, second, (byte) (second - 1), methodName);
                                advance = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(-1512114301, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            // A failure in the second pass breaks out of both loops and reaches
                            // the rethrow path below.
                            error = e;
                            break;
                        }
                        decodeState = (decodeStep + 55) % 128;
                    }
                    break;
                }
                char c = input[index];
                Map cache;
                long longValue;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = state;
                    mixArgs[1] = state;
                    mixArgs[0] = (int) c;
                    cache = ReflectionCache.methods;
                    Object mix = cache.get(1681405788);
                    if (mix == null) {
                        int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                1850 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        // First and second are 0 and the offset -1, so decodeName writes the
                        // single byte 113 and the method name has one character.
                        decodeName(first, second, (byte) (second - 1), methodName);
                        mix = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        cache.put(1681405788, mix);
                    }
                    longValue = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                mixed[index] = longValue ^ (xorKey ^ 0xfe848442065c2f4L);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = cache.get(-1512114301);
                    if (advance == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 41,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1757,
                                (char) TextUtils.getTrimmedLength(""));
                        byte first = (byte) (nameSeed & 1);
                        byte second = (byte) (first - 1);
                        Object[] methodName = new Object[1];
                        decodeName(first, second, (byte) (second - 1), methodName);
                        advance = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        cache.put(-1512114301, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // On success the outer loop moves on to the next character; only a caught
                    // throwable reaches the break below.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when there is one, and otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflected method name from the name table.
    private static void decodeName(short start, short count, byte offset, Object[] out) {
        // The first byte is start * 4 + 113, and each later byte adds table[index] after index
        // moves on from offset + 4; the result holds count * 3 + 1 bytes. For example, start 1,
        // count 0 and offset -1 give value 117, index 3 and last 0, so only result[0] is written.
        int value = start * 4 + 113;
        int index = offset + 4;
        int last = count * 3;
        byte[] table = nameBytes;
        byte[] result = new byte[last + 1];
        int position;
        // With no table, the first byte becomes index + last instead of start * 4 + 113.
        if (table == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with 0 turns each byte into a char
                // whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value += table[index];
        }
    }

    /**
     * Called first in the static initializer, before includeIfNull() and the first decode.
     */
    public static void initNameTable() {

        nameBytes = new byte[]{};

        nameSeed = 55;

    }

    /**
     * Gives back the permit taken by value(); Semaphore.release adds a permit even without an
     * earlier acquire, so calls without a matching acquire raise the count above one.
     */
    private static Object releaseLock(Object[] args) {

        loadDefaultEventReceiver receiver = (loadDefaultEventReceiver) args[0];
        int flow = controlState + 33;
        controlStep = flow % 128;
        if (flow % 2 == 0) {
            lock.release();
            throw null;
        }

        lock.release();

        return null;

    }

    /**
     * Returns null when the cursor is empty, getCount throws, there are too few columns, or any
     * column read throws; otherwise it reads four columns, found by decoded names, into a
     * GroupInfo.
     */
    private static GroupInfo readGroup(Cursor cursor) {
        controlStep = (controlState + 27) % 128;
        try {
            if (cursor.getCount() <= 0) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        int flow = controlStep + 13;
        controlState = flow % 128;
        int parity = flow % 2;
        GroupInfo entity;
        try {
            if (parity != 0 ? cursor.getColumnCount() < 2 : cursor.getColumnCount() < 5) {
                return null;
            }
            // makeMeasureSpec(0, 0) is 0, so the seed is 641, the same column that the
            // four-argument message fills with id.
            int trackIdSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 641;
            Object[] trackIdName = new Object[1];
            decodeString(trackIdSeed, "", trackIdName);
            long trackId = cursor.getLong(cursor.getColumnIndex(((String) trackIdName[0]).intern()));

            int trackTitleSeed = 26783 - TextUtils.getCapsMode("", 0, 0);
            Object[] trackTitleName = new Object[1];
            decodeString(trackTitleSeed, "", trackTitleName);
            String trackTitle = cursor.getString(cursor.getColumnIndex(((String) trackTitleName[0]).intern()));

            int networkUidSeed = 11579 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] networkUidName = new Object[1];
            decodeString(networkUidSeed, "", networkUidName);
            long networkUid = cursor.getLong(cursor.getColumnIndex(((String) networkUidName[0]).intern()));

            int groupTitleSeed = 43801 - View.MeasureSpec.getSize(0);
            Object[] groupTitleName = new Object[1];
            decodeString(groupTitleSeed, "", groupTitleName);
            String groupTitle = cursor.getString(cursor.getColumnIndex(((String) groupTitleName[0]).intern()));

            // The entity is built before the extra column is read, but it is still dropped if that
            // read throws, because the catch returns null.
            entity = new GroupInfo(trackId, trackTitle, networkUid, groupTitle);

            int extraSeed = 6791 - KeyEvent.normalizeMetaState(0);
            Object[] extraName = new Object[1];
            decodeString(extraSeed, "", extraName);
            // The value of this fifth column is read and discarded; only its readability affects
            // the result.
            cursor.getLong(cursor.getColumnIndex(((String) extraName[0]).intern()));
        } catch (Exception e) {
            return null;
        }
        controlStep = (controlState + 5) % 128;
        return entity;
    }

    // Acquires the lock released by HstJsonField().
    @Override
    public final void value() {

        // Semaphore.acquire blocks until a permit is free, and an InterruptedException leaves
        // through rethrow without being declared.
        try {
            int flow = controlState + 37;
            controlStep = flow % 128;
            if (flow % 2 == 0) {
                lock.acquire();
                throw null;
            }
            lock.acquire();
            int next = controlState + 71;
            controlStep = next % 128;
            if (next % 2 == 0) {
                int trap = 97 / 0;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable passes through unchanged; callers
        // write throw rethrow(x) to satisfy flow analysis.
        throw (T) thrown;
    }
}
