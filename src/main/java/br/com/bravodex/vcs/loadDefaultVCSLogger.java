/*
 * Stores, reads, replaces and deletes token rows through the inherited database handle, turning
 * each cursor row into a TokenMaster. Table and column names are not literals: each is produced at
 * run time by decrypt from an integer seed, and the static initializer builds the shared
 * eight-name projection before any query runs. Static entry points create their own instance and
 * bracket the work with max() and groups(), while instance methods use the caller's instance.
 * Lookups funnel through dispatch, whose selector picks a single-row fetch by id, a multi-row
 * fetch or a string-key fetch. A static single-permit semaphore is taken in value() and given back
 * in HstJsonField().
 */
package br.com.bravodex.vcs;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.types.external.SQRTokenStatus;
import br.com.bravodex.vcs.types.internal.Token;
import br.com.bravodex.vcs.types.internal.TokenMaster;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * Inherits from getRequestId the database field and the max()/groups() pair that the standalone
 * lookups call around their work.
 */
public class loadDefaultVCSLogger extends getRequestId {
    /**
     * Used as the tag when cursorToToken logs a failed row conversion.
     */
    private static final String className;
    /**
     * Sets the key mixed into every value decrypt produces, so it must run before the first
     * decrypt; the static block calls it before building the column names.
     */
    public static void initKeyMask() {
        keyMask = -1592537606116815227L;
    }
    /**
     * A single permit that is static, so it is shared by every instance: value() blocks until it
     * gets the permit and HstJsonField() returns it, so the two calls must be paired.
     */
    private static final Semaphore writeLock = new Semaphore(1);
    /**
     * Eight column names built once in the static block and passed as the projection to every
     * query in this class.
     */
    private static final String[] columns;

    /**
     * Combined with a fixed constant in decrypt to form the mask applied to every transformed
     * character.
     */
    private static long keyMask;
    private static int stateA;
    private static int stateB;
    private static int xorKey;
    /**
     * Every assignment to these two counters takes a non-negative value plus a positive constant
     * modulo 128, so both stay in 0..127; they are static and shared across instances and threads.
     */
    private static int mandatoryCounter;
    private static int payloadCounter;
    /**
     * Byte table read by decodeMethodName; whether it is null decides where decoding starts.
     */
    private static byte[] encodedBytes;
    static {
        // Zeroed before initDecodeTable reassigns it; reversing these two steps would leave xorKey
        // at 0 and change the bytes passed to decodeMethodName.
        xorKey = 0;
        // Must precede the first decrypt below, because method-name decoding inside decrypt reads
        // encodedBytes and xorKey.
        initDecodeTable();
        stateA = 0;
        stateB = ((stateA + 1) * 1) % 128;
        mandatoryCounter = 0;
        payloadCounter = 1;
        initKeyMask();
        ViewConfiguration.getJumpTapTimeout();
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionForChild(0, 0);
        {
            KeyEvent.getDeadChar(0, 0);
            ExpandableListView.getPackedPositionForChild(0, 0);
        }
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.keyCodeFromString("");
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        className = loadDefaultVCSLogger.class.getName();
        // Each name seed is a base constant adjusted by a sign (-1, 0 or 1) or a shifted platform
        // value, and the result is passed to decrypt.
        int i = 65202 - TextUtils.lastIndexOf("", '0', 0);
        String[] names = new String[8];
        Object[] os = new Object[1];
        decrypt(i, "", os);
        // Interning makes equal names share one String instance, matching the interned names used
        // in the queries.
        names[0] = ((String) os[0]).intern();
        int i1 = (android.os.Process.myPid() >> 22) + 26227;
        Object[] os1 = new Object[1];
        decrypt(i1, "", os1);
        names[1] = ((String) os1[0]).intern();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 57853;
        Object[] os2 = new Object[1];
        decrypt(i2, "", os2);
        names[2] = ((String) os2[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i3 = 31518 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] os3 = new Object[1];
        decrypt(i3, "", os3);
        names[3] = ((String) os3[0]).intern();
        int i4 = 43427 - (android.os.Process.myTid() >> 22);
        Object[] os4 = new Object[1];
        decrypt(i4, "", os4);
        names[4] = ((String) os4[0]).intern();
        int i5 = View.getDefaultSize(0, 0) + 51361;
        Object[] os5 = new Object[1];
        decrypt(i5, "", os5);
        String s = ((String) os5[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i6 = 31628 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] os6 = new Object[1];
        decrypt(i6, "", os6);
        String s1 = ((String) os6[0]).intern();
        int i7 = 33083 - (android.os.Process.myTid() >> 22);
        Object[] os7 = new Object[1];
        decrypt(i7, "", os7);
        String s2 = ((String) os7[0]).intern();
        // The last three names are placed only after all eight decrypts succeed, so columns is
        // never assigned a partly filled array.
        names[5] = s;
        names[6] = s1;
        names[7] = s2;
        columns = names;
        payloadCounter = (mandatoryCounter + 125) % 128;
    }
    // Builds a method name from encodedBytes, starting at the given offsets.
    private static void decodeMethodName(short s, byte b, byte b2, Object[] outputs) {
        // The running value starts at 117 - 4*s; for example, s = 1 starts it at 113.
        int i = 117 - s * 4;
        byte[] bArr3 = encodedBytes;
        // Table read offset: b = 0 starts reading at index 4.
        int i2 = b * 2 + 4;
        int i3 = b2 * 4;
        // The output holds b2*4+1 bytes; b2 = 0 yields a one-byte name taken from the start value
        // alone, without reading the table.
        byte[] bArr2 = new byte[i3 + 1];
        int i4;
        // With no table, the offset is advanced by one and the start value is recomputed from the
        // length and the old offset.
        if (bArr3 == null) {
            int i5 = i2;
            i4 = 0;
            i2++;
            i = i3 + -i5;
        } else {
            i4 = 0;
        }
        // Each round stores the running value, stops once index i3 is written, and otherwise
        // subtracts the next table byte from the value.
        while (true) {
            bArr2[i4] = (byte) i;
            if (i4 == i3) {
                // The String(byte[], int hibyte) constructor uses 0 as every high byte, so each
                // stored byte becomes a char in 0..255.
                outputs[0] = new String(bArr2, 0);
                return;
            }
            i4++;
            byte b3 = bArr3[i2];
            i2++;
            i += -b3;
        }
    }
    public loadDefaultVCSLogger() {
    }
    @Override
    public final void value() {
        try {
            mandatoryCounter = (payloadCounter + 73) % 128;
            // Blocks until the permit is free; an interrupt reaches the caller through sneakyThrow
            // as the original InterruptedException, not wrapped.
            writeLock.acquire();
            payloadCounter = (mandatoryCounter + 29) % 128;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    @Override
    public final void HstJsonField() {
        mandatoryCounter = (payloadCounter + 33) % 128;
        // Semaphore.release adds a permit even when none was taken, so calling this without a
        // matching value() lets more than one holder through afterwards.
        writeLock.release();
        int i3 = payloadCounter + 17;
        mandatoryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
    public static TokenMaster lookupById(long j) {
        // A fresh instance per call, so the query runs on that instance's inherited database state
        // rather than on a caller's.
        getRequestId defaultVCSLogger = new loadDefaultVCSLogger();
        TokenMaster tokenMaster;
        try {
            // max() runs before the query; groups() sits in finally so it also runs when the query
            // throws.
            defaultVCSLogger.max();
            // The key pair sums to -109592475 + 109592477 = 2, which selects the single-row lookup
            // by id.
            tokenMaster = (TokenMaster) dispatch(new Object[]{defaultVCSLogger, Long.valueOf(j)}, -109592475, 109592477,
                    System.identityHashCode(defaultVCSLogger));
        } finally {
            defaultVCSLogger.groups();
        }
        int counter = payloadCounter;
        mandatoryCounter = (counter + 27) % 128;
        mandatoryCounter = (counter + 111) % 128;
        return tokenMaster;
    }
    public static TokenMaster findByStringKey(String str) {
        // The key pair sums to 0, so dispatch falls through to lookupByKey; the timestamp argument
        // has no effect on the selector.
        return (TokenMaster) dispatch(new Object[]{str}, -2084915183, 2084915183, (int) System.currentTimeMillis());
    }
    // The key pair selects the query: 1 returns every token of a master id, 2 the first one,
    // anything else looks a token up by its string key.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = i4 | i;
        // The expression reduces algebraically to i + i2 with int wraparound, and the i3 terms
        // cancel; for example, (1474883808, -1474883807) gives 1.
        int selector = (~(~i | i2) | ~(i5 | i3)) * 130 + (~i5 * -260 + (~(~i3 | i4 | i) * 130 + (i2 * 131 + i * -129)));
        if (selector != 1) {
            if (selector != 2) {
                // For any selector other than 1 or 2, args[0] must be the String key and is the
                // only argument read.
                return lookupByKey(args);
            }
            // args[0] must be a loadDefaultVCSLogger or the cast throws; args[1] may be any Number
            // and is narrowed to long.
            getRequestId defaultVCSLogger2 = (loadDefaultVCSLogger) args[0];
            long longValue = ((Number) args[1]).longValue();
            payloadCounter = (mandatoryCounter + 51) % 128;
            int seed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45569;
            Object[] tableName = new Object[1];
            decrypt(seed, "", tableName);
            // The id is passed as text in the selection arguments, and the shared columns array is
            // the projection.
            Cursor query = defaultVCSLogger2.database.query(((String) tableName[0]).intern(), columns, "", new String[]{String.valueOf(longValue)}, null, null, null);
            // The result of moveToFirst is ignored; when there are no rows, cursorToToken sees a
            // count of 0 and returns null.
            query.moveToFirst();
            TokenMaster cursorToToken = cursorToToken(query);
            // Closed before returning; cursorToToken catches its own exceptions, so this line is
            // reached even when conversion fails.
            query.close();
            payloadCounter = (mandatoryCounter + 13) % 128;
            return cursorToToken;
        }
        getRequestId defaultVCSLogger3 = (loadDefaultVCSLogger) args[0];
        long longValue2 = ((Number) args[1]).longValue();
        payloadCounter = (mandatoryCounter + 7) % 128;
        float length = PointF.length(0.0f, 0.0f);
        int seed = (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 45569;
        Object[] tableName = new Object[1];
        decrypt(seed, "", tableName);
        Cursor query2 = defaultVCSLogger3.database.query(((String) tableName[0]).intern(), columns, "", new String[]{String.valueOf(longValue2)}, null, null, null);
        // With no rows the caller gets an empty array, never null.
        TokenMaster[] tokenMasterArr = new TokenMaster[0];
        if (query2.moveToFirst()) {
            // Sized from getCount, then filled in cursor order, one TokenMaster per row.
            tokenMasterArr = new TokenMaster[query2.getCount()];
            payloadCounter = (mandatoryCounter + 45) % 128;
            int i12 = 0;
            do {
                tokenMasterArr[i12] = cursorToToken(query2);
                i12++;
            } while (query2.moveToNext());
        }
        query2.close();
        return tokenMasterArr;
    }
    /**
     * Like lookupById, it uses its own instance bracketed by max() and groups().
     */
    private static Object lookupByKey(Object[] args) {
        String str = (String) args[0];
        loadDefaultVCSLogger defaultVCSLogger = new loadDefaultVCSLogger();
        TokenMaster findByKey;
        try {
            defaultVCSLogger.max();
            findByKey = defaultVCSLogger.findByKey(str);
        } finally {
            defaultVCSLogger.groups();
        }
        mandatoryCounter = (payloadCounter + 43) % 128;
        payloadCounter = (mandatoryCounter + 113) % 128;
        return findByKey;
    }
    /**
     * Builds seven column values from the arguments plus an ACTIVE status, removes the first
     * existing row found for j2, inserts, then reads the new row back, returning true only if that
     * read yields a token.
     */
    public final boolean insertToken(long j, long j2, int i, String str, int i2, String str2) {
        ContentValues contentValues = new ContentValues();
        int seed = TextUtils.getTrimmedLength("") + 26227;
        Object[] os = new Object[1];
        decrypt(seed, "", os);
        contentValues.put(((String) os[0]).intern(), Long.valueOf(j));
        int seed1 = 57853 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] os1 = new Object[1];
        decrypt(seed1, "", os1);
        contentValues.put(((String) os1[0]).intern(), Long.valueOf(j2));
        int seed2 = 31517 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] os2 = new Object[1];
        decrypt(seed2, "", os2);
        contentValues.put(((String) os2[0]).intern(), Integer.valueOf(i));
        int seed3 = 43427 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] os3 = new Object[1];
        decrypt(seed3, "", os3);
        contentValues.put(((String) os3[0]).intern(), str);
        int seed4 = TextUtils.getCapsMode("", 0, 0) + 31627;
        Object[] os4 = new Object[1];
        decrypt(seed4, "", os4);
        contentValues.put(((String) os4[0]).intern(), Integer.valueOf(i2));
        int seed5 = 51361 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] os5 = new Object[1];
        decrypt(seed5, "", os5);
        contentValues.put(((String) os5[0]).intern(), str2);
        float maxVolume = AudioTrack.getMaxVolume();
        int seed6 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 33082;
        Object[] os6 = new Object[1];
        decrypt(seed6, "", os6);
        // New rows always start with the ACTIVE status code.
        contentValues.put(((String) os6[0]).intern(), Integer.valueOf(SQRTokenStatus.ACTIVE.getStatus()));
        // Selector 2 lookup by j2; a row it finds is deleted, so inserting the same j2 again
        // replaces that row instead of adding beside it.
        TokenMaster delete = (TokenMaster) dispatch(new Object[]{this, Long.valueOf(j2)}, -109592475, 109592477, System.identityHashCode(this));
        if (delete != null) {
            deleteToken(delete);
            mandatoryCounter = (payloadCounter + 107) % 128;
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int seed7 = 45569 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] os7 = new Object[1];
        decrypt(seed7, "", os7);
        long insert = this.database.insert(((String) os7[0]).intern(), null, contentValues);
        // A non-positive insert result is treated as failure and nothing is read back.
        if (insert <= 0) {
            return false;
        }
        mandatoryCounter = (payloadCounter + 45) % 128;
        int seed8 = android.os.Process.getGidForName("") + 45570;
        Object[] os8 = new Object[1];
        decrypt(seed8, "", os8);
        // The read-back uses the returned row id as the selection argument.
        Cursor query = this.database.query(((String) os8[0]).intern(), columns, "", new String[]{String.valueOf(insert)}, null, null, null);
        query.moveToFirst();
        TokenMaster cursorToToken = cursorToToken(query);
        query.close();
        if (cursorToToken != null) {
            payloadCounter = (mandatoryCounter + 27) % 128;
            return true;
        }
        return false;
    }
    /**
     * Same flow as insertToken, but without the str2 value and without setting a status column.
     */
    public final boolean insertBasicToken(long j, long j2, int i, String str, int i2) {
        ContentValues contentValues = new ContentValues();
        int seed = 26227 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] os = new Object[1];
        decrypt(seed, "", os);
        contentValues.put(((String) os[0]).intern(), Long.valueOf(j));
        // Color.alpha(0) is 0, so the seed is 57853, the same base insertToken uses for the j2
        // value.
        int seed1 = 57853 - Color.alpha(0);
        Object[] os1 = new Object[1];
        decrypt(seed1, "", os1);
        contentValues.put(((String) os1[0]).intern(), Long.valueOf(j2));
        int seed2 = 31517 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] os2 = new Object[1];
        decrypt(seed2, "", os2);
        contentValues.put(((String) os2[0]).intern(), Integer.valueOf(i));
        int seed3 = 43427 - View.combineMeasuredStates(0, 0);
        Object[] os3 = new Object[1];
        decrypt(seed3, "", os3);
        contentValues.put(((String) os3[0]).intern(), str);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int seed4 = 31628 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] os4 = new Object[1];
        decrypt(seed4, "", os4);
        contentValues.put(((String) os4[0]).intern(), Integer.valueOf(i2));
        TokenMaster delete = (TokenMaster) dispatch(new Object[]{this, Long.valueOf(j2)}, -109592475, 109592477, System.identityHashCode(this));
        if (delete != null) {
            deleteToken(delete);
        }
        int seed5 = View.getDefaultSize(0, 0) + 45569;
        Object[] os5 = new Object[1];
        decrypt(seed5, "", os5);
        long insert = this.database.insert(((String) os5[0]).intern(), null, contentValues);
        if (insert <= 0) {
            return false;
        }
        payloadCounter = (mandatoryCounter + 69) % 128;
        int seed6 = 45568 - android.os.Process.getGidForName("");
        Object[] os6 = new Object[1];
        decrypt(seed6, "", os6);
        Cursor query = this.database.query(((String) os6[0]).intern(), columns, "", new String[]{String.valueOf(insert)}, null, null, null);
        query.moveToFirst();
        TokenMaster cursorToToken = cursorToToken(query);
        query.close();
        if (cursorToToken != null) {
            payloadCounter = (mandatoryCounter + 59) % 128;
            return true;
        }
        return false;
    }
    public final TokenMaster findConsumerCloudToken(long j) {
        mandatoryCounter = (payloadCounter + 89) % 128;
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the seed is -16777216
        // + 16822785 = 45569, the same base as the other table-name seeds.
        int seed = Color.rgb(0, 0, 0) + 16822785;
        Object[] os = new Object[1];
        decrypt(seed, "", os);
        // Two selection arguments: the id and the code of the QR_CONSUMER_CLOUD token type.
        Cursor query = this.database.query(((String) os[0]).intern(), columns, "", new String[]{String.valueOf(j), String.valueOf(Token.TokenType.QR_CONSUMER_CLOUD.getCode())}, null, null, null);
        query.moveToFirst();
        TokenMaster cursorToToken = cursorToToken(query);
        query.close();
        mandatoryCounter = (payloadCounter + 101) % 128;
        return cursorToToken;
    }
    /**
     * Writes str into a single column for the rows matching j; the number of rows changed is not
     * checked.
     */
    public final void updateTokenField(long j, String str) {
        ContentValues contentValues = new ContentValues();
        int scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 51361;
        Object[] os = new Object[1];
        decrypt(scrollDefaultDelay, "", os);
        contentValues.put(((String) os[0]).intern(), str);
        int seed = 45569 - ExpandableListView.getPackedPositionType(0L);
        Object[] os1 = new Object[1];
        decrypt(seed, "", os1);
        this.database.update(((String) os1[0]).intern(), contentValues, "", new String[]{String.valueOf(j)});
        int i2 = mandatoryCounter + 39;
        payloadCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }
    public final TokenMaster[] loadById(long j) {
        // The key pair sums to 1, which selects the multi-row branch, so the cast to an array
        // holds and the result is never null.
        return (TokenMaster[]) dispatch(new Object[]{this, Long.valueOf(j)}, 1474883808, -1474883807, System.identityHashCode(this));
    }
    private TokenMaster findByKey(String str) {
        // The string is passed unchanged as the only selection argument.
        payloadCounter = (mandatoryCounter + 45) % 128;
        int seed = View.getDefaultSize(0, 0) + 45569;
        Object[] os = new Object[1];
        decrypt(seed, "", os);
        Cursor query = this.database.query(((String) os[0]).intern(), columns, "", new String[]{str}, null, null, null);
        query.moveToFirst();
        TokenMaster cursorToToken = cursorToToken(query);
        query.close();
        payloadCounter = (mandatoryCounter + 9) % 128;
        return cursorToToken;
    }
    private TokenMaster findById(long j) {
        // The same id lookup as lookupById, but run on this instance without calling max() or
        // groups().
        return (TokenMaster) dispatch(new Object[]{this, Long.valueOf(j)}, -109592475, 109592477, System.identityHashCode(this));
    }
    public final void deleteById(long j) {
        payloadCounter = (mandatoryCounter + 11) % 128;
        int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 45569;
        Object[] os = new Object[1];
        decrypt(seed, "", os);
        // Deletes by id as text; the count of deleted rows is not checked.
        this.database.delete(((String) os[0]).intern(), "", new String[]{String.valueOf(j)});
        int i2 = mandatoryCounter + 81;
        payloadCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }
    /**
     * Stores the enum's integer status under the same seed base insertToken uses for the ACTIVE
     * code.
     */
    public final void updateStatus(long j, SQRTokenStatus sQRTokenStatus) {
        ContentValues contentValues = new ContentValues();
        int seed = 33082 - TextUtils.indexOf("", '0', 0);
        Object[] os = new Object[1];
        decrypt(seed, "", os);
        contentValues.put(((String) os[0]).intern(), Integer.valueOf(sQRTokenStatus.getStatus()));
        int seed1 = TextUtils.lastIndexOf("", '0') + 45570;
        Object[] os1 = new Object[1];
        decrypt(seed1, "", os1);
        this.database.update(((String) os1[0]).intern(), contentValues, "", new String[]{String.valueOf(j)});
        payloadCounter = (mandatoryCounter + 27) % 128;
    }
    /**
     * Reads tokenMaster.getId(), so the argument must be non-null; both insert methods check for
     * null before calling this.
     */
    public final void deleteToken(TokenMaster tokenMaster) {
        payloadCounter = (mandatoryCounter + 123) % 128;
        int seed = 45569 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] os = new Object[1];
        decrypt(seed, "", os);
        this.database.delete(((String) os[0]).intern(), "", new String[]{String.valueOf(tokenMaster.getId())});
        payloadCounter = (mandatoryCounter + 89) % 128;
    }
    // Decodes an obfuscated string: each char is transformed and the state advanced through
    // methods looked up reflectively and cached in ReflectionCache.methods.
    private static void decrypt(int i, String input, Object[] outputs) {
        // The single catch covers reflection errors and the unwrapped cause rethrown at the end.
        try {
            char[] chars;
            if (input != null) {
                chars = input.toCharArray();
                stateB = (stateA + 61) % 128;
            } else {
                chars = null;
            }
            // CipherState carries the seed and the current index and is passed as both state
            // arguments to each reflective call.
            CipherState onsaveinstancestate = new CipherState();
            onsaveinstancestate.seed = i;
            int length = chars.length;
            // The first pass stores one transformed long per input character.
            long[] jArr = new long[length];
            onsaveinstancestate.index = 0;
            stateB = (stateA + 59) % 128;
            Throwable failure;
            // The loop reads index every round but never increments it; the reflectively invoked
            // two-argument method has to advance it, or the loop would not end.
            while (true) {
                int index = onsaveinstancestate.index;
                // Once the first pass is done, the index is reset and a second pass turns each
                // stored long into a char.
                if (index >= chars.length) {
                    char[] cArr = new char[length];
                    onsaveinstancestate.index = 0;
                    while (true) {
                        int i13 = onsaveinstancestate.index;
                        if (i13 >= chars.length) {
                            outputs[0] = new String(cArr);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each stored value.
                        cArr[i13] = (char) (int) jArr[i13];
                        try {
                            Object[] objArr = new Object[2];
                            objArr[1] = onsaveinstancestate;
                            objArr[0] = onsaveinstancestate;
                            Map methods = ReflectionCache.methods;
                            // Methods are cached in a shared map under fixed int keys, so the
                            // class load and name decoding happen only on a cache miss.
                            Object method = methods.get(-1512114301);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(41
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        1756 - Color.argb(0, 0, 0, 0), (char) KeyEvent.keyCodeFromString(""));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] names = new Object[1];
                                decodeMethodName(b, b1, (byte) b1, names);
                                // getMethod finds public methods only; the method is invoked with
                                // a null receiver, so it must be static.
                                method = type.getMethod((String) names[0], Object.class, Object.class);
                                methods.put(-1512114301, method);
                            }
                            ((Method) method).invoke(null, objArr);
                        } catch (Throwable th) {
                            // The failure is kept and both loops are left so it can be unwrapped
                            // below.
                            failure = th;
                            break;
                        }
                    }
                    break;
                }
                char character = chars[index];
                Map methods;
                long transformed;
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = onsaveinstancestate;
                    objArr[1] = onsaveinstancestate;
                    // The character is boxed as an Integer to match the int parameter of the
                    // looked-up method.
                    objArr[0] = (int) character;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(1681405788);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(34 - TextUtils.indexOf("", '0', 0),
                                TextUtils.lastIndexOf("", '0', 0) + 1850,
                                (char) (-1 - android.os.Process.getGidForName("")));
                        // With xorKey at 95 after initDecodeTable, b is 1 and b1 is 0, so
                        // decodeMethodName builds a one-byte name.
                        byte b = (byte) (xorKey & 1);
                        byte b1 = (byte) (b - 1);
                        Object[] names = new Object[1];
                        decodeMethodName(b, b1, (byte) b1, names);
                        method = type.getMethod((String) names[0], int.class, Object.class, Object.class);
                        methods.put(1681405788, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, objArr);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                // keyMask and the constant are fixed after static initialization, so every
                // character is XORed with the same mask.
                jArr[index] = transformed ^ (keyMask ^ 0xfe848442065c2f4L);
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = onsaveinstancestate;
                    objArr[0] = onsaveinstancestate;
                    // Uses the same cache key as the second pass, so whichever pass runs first
                    // fills the entry for both.
                    Object method = methods.get(-1512114301);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.loadClass(40
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                1756 - TextUtils.getOffsetAfter("", 0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] names = new Object[1];
                        decodeMethodName(b, b1, (byte) b1, names);
                        method = type.getMethod((String) names[0], Object.class, Object.class);
                        methods.put(-1512114301, method);
                    }
                    ((Method) method).invoke(null, objArr);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
            }
            // Method.invoke wraps the callee's exception in an InvocationTargetException, so the
            // cause is rethrown to show the original; otherwise the reflection error itself is
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Called from the static block before any decrypt, since decodeMethodName reads the table and
     * decrypt reads xorKey.
     */
    public static void initDecodeTable() {
        encodedBytes = new byte[] {};
        xorKey = 95;
    }

    @SuppressLint("Range")
    private static TokenMaster cursorToToken(Cursor cursor) {
        TokenMaster tokenMaster = null;
        if (cursor != null) {
            int counter = payloadCounter + 93;
            mandatoryCounter = counter % 128;
            Exception failure;
            try {
                if (counter % 2 == 0) {
                    if (cursor.getCount() > 0 && cursor.getColumnCount() >= 5) {
                        int seed = 26227 - TextUtils.getOffsetBefore("", 0);
                        Object[] os = new Object[1];
                        decrypt(seed, "", os);
                        long j = cursor.getLong(cursor.getColumnIndex(((String) os[0]).intern()));
                        int seed1 = 57852 - TextUtils.indexOf("", '0', 0);
                        Object[] os1 = new Object[1];
                        decrypt(seed1, "", os1);
                        long j2 = cursor.getLong(cursor.getColumnIndex(((String) os1[0]).intern()));
                        int seed2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31517;
                        Object[] os2 = new Object[1];
                        decrypt(seed2, "", os2);
                        int i = cursor.getInt(cursor.getColumnIndex(((String) os2[0]).intern()));
                        int seed3 = 43426 - android.os.Process.getGidForName("");
                        Object[] os3 = new Object[1];
                        decrypt(seed3, "", os3);
                        String str = cursor.getString(cursor.getColumnIndex(((String) os3[0]).intern()));
                        int seed4 = 51361 - (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] os4 = new Object[1];
                        decrypt(seed4, "", os4);
                        String str2 = cursor.getString(cursor.getColumnIndex(((String) os4[0]).intern()));
                        int seed5 = KeyEvent.getDeadChar(0, 0) + 31627;
                        Object[] os5 = new Object[1];
                        decrypt(seed5, "", os5);
                        int i2 = cursor.getInt(cursor.getColumnIndex(((String) os5[0]).intern()));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int seed6 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33082;
                        Object[] os6 = new Object[1];
                        decrypt(seed6, "", os6);
                        int i3 = cursor.getInt(cursor.getColumnIndex(((String) os6[0]).intern()));
                        // The constructor takes str2 before i2, the reverse of the order in which
                        // they are read above.
                        TokenMaster found = new TokenMaster(j, j2, i, str, str2, i2, i3);
                        int seed7 = 65203 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] os7 = new Object[1];
                        decrypt(seed7, "", os7);
                        // The row id is set after construction because the constructor takes only
                        // the seven field values.
                        found.setId(cursor.getLong(cursor.getColumnIndex(((String) os7[0]).intern())));
                        payloadCounter = (mandatoryCounter + 33) % 128;
                        return found;
                    }
                    return tokenMaster;
                }
                cursor.getCount();
                throw null;
            } catch (Exception e) {
                failure = e;
            }
            // Logs the class name together with a message built from the exception, then returns
            // null, so callers see a missing token rather than an exception.
            br.com.bravodex.vcs.components.AppLogger.log(new Object[]{className,
                    androidx.datastore.preferences.core.a_2.r(failure, new StringBuilder(""))},
                    -1096424882, 1096424883, (int) System.currentTimeMillis());
            return tokenMaster;
        }
        return tokenMaster;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException and the cast is erased, so checked
        // exceptions pass without being wrapped; the declared return type lets callers write throw
        // sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
