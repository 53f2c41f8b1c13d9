package br.com.bravodex.vcs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.types.internal.TokenVisa;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Semaphore;

public class VisaRepository extends getRequestId
{

    private static final Semaphore lock;
    private static int pendingState;

    private static int currentState;

    static {
        initEncodedSeed();
        stateIndexA = 0;
        stateIndexB = 1;
        pendingState = 0;
        currentState = 1;
        initFields();
        AudioTrack.getMaxVolume();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        android.os.Process.myTid();
        TextUtils.indexOf("", "");
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionChild(0);
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.getCapsMode("", 0, 0);
        Color.red(0);
        AndroidCharacter.getMirror('0');
        className = (VisaRepository.class.getName());
        String[] columns = new String[10];
        float maxVolume = AudioTrack.getMaxVolume();
        int key = 126 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeColumn("", key, null, null, decoded);
        columns[0] = ((String) decoded[0]).intern();
        key = 51449 - Color.alpha(0);
        decoded = new Object[1];
        decodeName(key, "", decoded);
        columns[1] = ((String) decoded[0]).intern();
        float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key = 127 + (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1);
        decoded = new Object[1];
        decodeColumn("", key, null, null, decoded);
        columns[2] = ((String) decoded[0]).intern();
        key = 22343 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        decoded = new Object[1];
        decodeName(key, "", decoded);
        columns[3] = ((String) decoded[0]).intern();
        key = 127 - (android.os.Process.myTid() >> 22);
        decoded = new Object[1];
        decodeColumn("", key, null, null, decoded);
        columns[4] = ((String) decoded[0]).intern();
        float complexFloat = TypedValue.complexToFloat(0);
        key = 64187 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
        decoded = new Object[1];
        decodeName(key, "", decoded);
        columns[5] = ((String) decoded[0]).intern();
        key = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        decoded = new Object[1];
        decodeColumn("", key, null, null, decoded);
        columns[6] = ((String) decoded[0]).intern();
        key = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
        decoded = new Object[1];
        decodeColumn("", key, null, null, decoded);
        columns[7] = ((String) decoded[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        key = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        decoded = new Object[1];
        decodeColumn("", key, null, null, decoded);
        columns[8] = ((String) decoded[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        key = 45281 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        decoded = new Object[1];
        decodeName(key, "", decoded);
        columns[9] = ((String) decoded[0]).intern();
        VISA_COLUMNS = columns;
        lock = new Semaphore(1);

        pendingState = (currentState + 97);
        pendingState %= 128;
        if (pendingState % 2 != 0) {
            int i = 44 / 0;
        }
    }

    private static TokenVisa readVisa(Cursor cursor) {
        currentState = (pendingState + 59);
        currentState %= 128;
        try {
            if (currentState % 2 == 0) {
                int i = 21 / 0;
            }
            if (cursor == null) return null;
            if (cursor.getCount() <= 0 || cursor.getColumnCount() < 5) return null;
            int tokenIdKey = 16828665 + Color.rgb(0, 0, 0);
            Object[] tokenIdColumn = new Object[1];
            decodeName(tokenIdKey, "", tokenIdColumn);
            long tokenId = cursor.getLong(cursor.getColumnIndex(((String) tokenIdColumn[0]).intern()));
            int visaIdKey = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] visaIdColumn = new Object[1];
            decodeColumn("", visaIdKey, null, null, visaIdColumn);
            long visaId = cursor.getLong(cursor.getColumnIndex(((String) visaIdColumn[0]).intern()));
            int tokenTypeKey = 22343 - Color.alpha(0);
            Object[] tokenTypeColumn = new Object[1];
            decodeName(tokenTypeKey, "", tokenTypeColumn);
            int tokenType = cursor.getInt(cursor.getColumnIndex(((String) tokenTypeColumn[0]).intern()));
            int suspendedReasonCodeKey = (android.os.Process.myPid() >> 22) + 127;
            Object[] suspendedReasonCodeColumn = new Object[1];
            decodeColumn("", suspendedReasonCodeKey, null, null, suspendedReasonCodeColumn);
            long suspendedReasonCode = cursor.getLong(cursor.getColumnIndex(((String) suspendedReasonCodeColumn[0]).intern()));
            int tokenStateKey = 16841403 + Color.rgb(0, 0, 0);
            Object[] tokenStateColumn = new Object[1];
            decodeName(tokenStateKey, "", tokenStateColumn);
            int tokenState = cursor.getInt(cursor.getColumnIndex(((String) tokenStateColumn[0]).intern()));
            int orderIdKey = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] orderIdColumn = new Object[1];
            decodeColumn("", orderIdKey, null, null, orderIdColumn);
            String orderId = cursor.getString(cursor.getColumnIndex(((String) orderIdColumn[0]).intern()));
            int newDeviceIdKey = Color.red(0) + 127;
            Object[] newDeviceIdColumn = new Object[1];
            decodeColumn("", newDeviceIdKey, null, null, newDeviceIdColumn);
            String newDeviceId = cursor.getString(cursor.getColumnIndex(((String) newDeviceIdColumn[0]).intern()));
            int forcedBinKey = Drawable.resolveOpacity(0, 0) + 127;
            Object[] forcedBinColumn = new Object[1];
            decodeColumn("", forcedBinKey, null, null, forcedBinColumn);
            String forcedBin = cursor.getString(cursor.getColumnIndex(((String) forcedBinColumn[0]).intern()));
            int suspendedReasonKey = 45281 - TextUtils.getOffsetBefore("", 0);
            Object[] suspendedReasonColumn = new Object[1];
            decodeName(suspendedReasonKey, "", suspendedReasonColumn);
            String suspendedReason = cursor.getString(cursor.getColumnIndex(((String) suspendedReasonColumn[0]).intern()));
            TokenVisa token = new TokenVisa(
                    tokenId,
                    visaId,
                    tokenType,
                    suspendedReasonCode,
                    tokenState,
                    orderId,
                    newDeviceId,
                    forcedBin,
                    suspendedReason
            );
            int idKey = 126 - TextUtils.lastIndexOf("", '0', 0);
            Object[] idColumn = new Object[1];
            decodeColumn(
                    "",
                    idKey,
                    null,
                    null,
                    idColumn
            );
            token.setId(cursor
                    .getLong(cursor.getColumnIndex(((String) idColumn[0]).intern())));

            pendingState = (currentState + 49);
            pendingState %= 128;
            return token;
        } catch (Exception e) {
            br.com.bravodex.vcs.components.AppLogger.log(
                    new Object[]{
                            className, androidx.datastore.preferences.core.a_2
                            .r(
                                    e,
                                    new StringBuilder("")
                            )
                    },
                    -1096424882,
                    1096424883,
                    (int) System.currentTimeMillis()
            );
            return null;
        }
    }

    public final boolean insertVisa(final long tokenId, final long visaId, int tokenType,
                                    final long suspendedReasonCode, final int tokenState, final String orderId,
                                    final String newDeviceId, final String forcedBin, final String suspendedReason) {

        final ContentValues values = new ContentValues();

        int tokenIdKey = 51449 + (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] tokenIdColumn = new Object[1];
        decodeName(
                tokenIdKey,
                "",
                tokenIdColumn
        );
        values.put(((String) tokenIdColumn[0]).intern(), tokenId);

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int visaIdKey = 126 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] visaIdColumn = new Object[1];
        decodeColumn(
                "",
                visaIdKey,
                null,
                null,
                visaIdColumn
        );
        values.put(((String) visaIdColumn[0]).intern(), visaId);

        int tokenTypeKey = 22343 - (android.os.Process.myPid() >> 22);
        Object[] tokenTypeColumn = new Object[1];
        decodeName(
                tokenTypeKey,
                "",
                tokenTypeColumn
        );
        values.put(((String) tokenTypeColumn[0]).intern(), tokenType);

        int suspendedReasonCodeKey = 127 - View.resolveSize(0, 0);
        Object[] suspendedReasonCodeColumn = new Object[1];
        decodeColumn(
                "",
                suspendedReasonCodeKey,
                null,
                null,
                suspendedReasonCodeColumn
        );
        values.put(((String) suspendedReasonCodeColumn[0]).intern(), suspendedReasonCode);

        float minVolume = AudioTrack.getMinVolume();
        int tokenStateKey = 64187 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] tokenStateColumn = new Object[1];
        decodeName(
                tokenStateKey,
                "",
                tokenStateColumn
        );
        values.put(((String) tokenStateColumn[0]).intern(), tokenState);

        int orderIdKey = 127 - Drawable.resolveOpacity(0, 0);
        Object[] orderIdColumn = new Object[1];
        decodeColumn(
                "",
                orderIdKey,
                null,
                null,
                orderIdColumn
        );
        values.put(((String) orderIdColumn[0]).intern(), orderId);

        int newDeviceIdKey = 128 + TextUtils.lastIndexOf("", '0');
        Object[] newDeviceIdColumn = new Object[1];
        decodeColumn(
                "",
                newDeviceIdKey,
                null,
                null,
                newDeviceIdColumn
        );
        values.put(((String) newDeviceIdColumn[0]).intern(), newDeviceId);

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int forcedBinKey = 126 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] forcedBinColumn = new Object[1];
        decodeColumn(
                "",
                forcedBinKey,
                null,
                null,
                forcedBinColumn
        );
        values.put(((String) forcedBinColumn[0]).intern(), forcedBin);

        int suspendedReasonKey = 45281 + (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] suspendedReasonColumn = new Object[1];
        decodeName(
                suspendedReasonKey,
                "",
                suspendedReasonColumn
        );
        values.put(((String) suspendedReasonColumn[0]).intern(), suspendedReason);

        // checking if token is duplicated
        TokenVisa existingToken = queryVisa(visaId);
        // remove token duplicated
        if (existingToken != null) {
            deleteVisa(existingToken);
        }

        // inserting the new record
        int insertTableKey = 8951 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] insertTableName = new Object[1];
        decodeName(insertTableKey, "", insertTableName);
        long id = database.insert(
                ((String) insertTableName[0]).intern(),
                null,
                values
        );

        if (id > 0) {

            // getting the new inserted token
            TokenVisa newInsertedToken = null;
            int queryTableKey = 8951 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] queryTableName = new Object[1];
            decodeName(queryTableKey, "", queryTableName);
            Cursor c = database.query(
                    ((String) queryTableName[0]).intern(),
                    VISA_COLUMNS,
                    "",
                    new String[]{String.valueOf(id)},
                    null,
                    null,
                    null
            );

            c.moveToFirst();

            newInsertedToken = readVisa(c);

            c.close();

            if (newInsertedToken != null) {
                currentState = (pendingState + 77);
                currentState %= 128;
                return (currentState % 2 != 0);
            }
            return false;
        }
        pendingState = (currentState + 87);
        pendingState %= 128;
        if (pendingState % 2 != 0) {
            int i = 33 / 0;
        }
        return false;
    }

    @Override
    public final void value()
    {
        try {
            pendingState = (currentState + 101) % 128;
            lock.acquire();
            currentState = (pendingState + 35) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private TokenVisa findVisaInternal(final long tokenId) {
        pendingState = (currentState + 123);
        pendingState %= 128;
        int tableKey = 8951 - TextUtils.getOffsetBefore("", 0);
        Object[] tableName = new Object[1];
        decodeName(tableKey, "", tableName);
        Cursor cursor = database.query(
                ((String) tableName[0]).intern(),
                VISA_COLUMNS,
                "",
                new String[]{String.valueOf(tokenId)},
                null,
                null,
                null
        );

        cursor.moveToFirst();

        TokenVisa token = readVisa(cursor);

        cursor.close();

        pendingState = (currentState + 33);
        pendingState %= 128;
        return token;
    }

    @Override
    public final void HstJsonField()
    {
        dispatch(
                new Object[]{this},
                -1938083403,
                1938083404,
                System.identityHashCode(this)
        );
    }

    private TokenVisa queryVisa(final long internalId) {
        currentState = (pendingState + 35);
        currentState %= 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int tableKey = 8952 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] tableName = new Object[1];
        decodeName(tableKey, "", tableName);
        Cursor cursor = database.query(
                ((String) tableName[0]).intern(),
                VISA_COLUMNS,
                "",
                new String[]{String.valueOf(internalId)},
                null,
                null,
                null
        );

        cursor.moveToFirst();

        TokenVisa token = readVisa(cursor);

        cursor.close();

        pendingState = (currentState + 11);
        pendingState %= 128;
        if (pendingState % 2 != 0) {
            throw null;
        }
        return token;

    }

    public final TokenVisa[] findAllVisas(final long tokenId) {
        pendingState = (currentState + 37);
        pendingState %= 128;

        int tableKey = TextUtils.lastIndexOf("", '0', 0) + 8952;
        Object[] tableName = new Object[1];
        decodeName(tableKey, "", tableName);
        Cursor cursor = database.query(
                ((String) tableName[0]).intern(),
                VISA_COLUMNS,
                "",
                new String[]{String.valueOf(tokenId)},
                null,
                null,
                null
        );

        TokenVisa[] tokens = new TokenVisa[0];

        if (cursor.moveToFirst()) {

            tokens = new TokenVisa[cursor.getCount()];

            int i = 0;

            pendingState = (currentState + 37);
            pendingState %= 128;

            do {
                tokens[i] = readVisa(cursor);
                i++;

            } while (cursor.moveToNext());
        }

        cursor.close();

        return tokens;

    }

    public final void deleteVisa(TokenVisa visa) {
        currentState = (pendingState + 15);
        currentState %= 128;
        int tableKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8951;
        Object[] tableName = new Object[1];
        decodeName(tableKey, "", tableName);
        database.delete(
                ((String) tableName[0]).intern(),
                "",
                new String[]{String.valueOf(visa.getId())}
        );

        pendingState = (currentState + 65);
        pendingState %= 128;

    }

    public static TokenVisa findVisaById(final long visaId) {
        final VisaRepository repository = new VisaRepository();
        final TokenVisa visa;
        try {
            repository.max();
            visa = repository.queryVisa(visaId);
        } finally {
            repository.groups();
        }
        pendingState = (currentState + 47);
        pendingState %= 128;
        if (pendingState % 2 != 0) {
            throw null;
        }
        return visa;
    }

    private static int stateIndexA;

    private static int stateIndexB;

    public static void initFields() {
        keySeed = -2055482265512539131L;
        charMap = new char[]{};
        maskValue = -1953703952;
        reverseOrder = true;
        useBytes = true;
    }

    // Builds a method name from encodedSeed into output[0].
    private static void unpackBytes(short byteCount, int offset, short seedIndex, Object[] output) {
        int seedPosition = 4 + (seedIndex << 1);
        int lastIndex = byteCount << 2;
        int current = 117 - offset;
        byte[] bytes = encodedSeed;
        byte[] result = new byte[lastIndex + 1];
        int i = 0;
        if (bytes == null) {
            current = lastIndex + current;
            seedPosition++;
        }
        while (true) {
            result[i] = ((byte) current);
            int next = i + 1;
            if (i == lastIndex) {
                break;
            }
            current += bytes[seedPosition];
            seedPosition++;
            i = next;
        }
        output[0] = new String(result, 0);
    }

    // Decodes a string through reflectively loaded helpers and stores it in output[0].
    private static void decodeName(int key, String name, Object[] output) {
        try {
            char[] nameChars = name != null ? name.toCharArray() : null;
            DecodeState state = new DecodeState();
            state.min = key;
            int length = nameChars.length;
            long[] longArray = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= nameChars.length) {
                    char[] charArray = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex >= nameChars.length) {
                            output[0] = new String(charArray);
                            return;
                        }
                        int step = stateIndexB + 111;
                        stateIndexA = step % 128;
                        if (step % 2 != 0) {
                            charArray[charIndex] = (char) (int) longArray[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1512114301);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8)
                                            + 41, View.combineMeasuredStates(0, 0) + 1756,
                                            (char) (android.os.Process.myTid() >> 22));
                                    Object[] methodName = new Object[1];
                                    unpackBytes((byte) 0, (byte) 0, (byte) 0, methodName);
                                    method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                    cache.put(-1512114301, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break;
                            }
                            int i = 16 / 0;
                            continue;
                        }
                        charArray[charIndex] = (char) (int) longArray[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1512114301);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 40, 1755 - ImageFormat.getBitsPerPixel(0),
                                        (char) (KeyEvent.getMaxKeyCode() >> 16));
                                Object[] methodName = new Object[1];
                                unpackBytes((byte) 0, (byte) 0, (byte) 0, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(-1512114301, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                    break;
                }
                int step = stateIndexA + 91;
                stateIndexB = step % 128;
                if (step % 2 == 0) {
                    char current = nameChars[index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        cache = ReflectionCache.methods;
                        Object method = cache.get(1681405788);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 35,
                                    Color.alpha(0) + 1849, (char) (android.os.Process.myPid() >> 22));
                            byte seedLength = (byte) encodedSeed.length;
                            Object[] methodName = new Object[1];
                            unpackBytes((byte) 0, seedLength, (byte) (seedLength - 4), methodName);
                            method = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            cache.put(1681405788, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    longArray[index] = keySeed + 1146245562604307188L + longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1512114301);
                        if (method == null) {
                            int classKey = 41 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1755,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            Object[] methodName = new Object[1];
                            unpackBytes((byte) 0, (byte) 0, (byte) 0, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            cache.put(-1512114301, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable failure) {
                        error = failure;
                    }
                } else {
                    char current = nameChars[index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        cache = ReflectionCache.methods;
                        Object method = cache.get(1681405788);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34;
                            int classOffset = TextUtils.getOffsetAfter("", 0) + 1849;
                            long laterUptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (char) ((laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1) - 1));
                            byte seedLength = (byte) encodedSeed.length;
                            Object[] methodName = new Object[1];
                            unpackBytes((byte) 0, seedLength, (byte) (seedLength - 4), methodName);
                            method = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            cache.put(1681405788, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    longArray[index] = longValue ^ (keySeed ^ 0xfe848442065c2f4L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1512114301);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(41 - Gravity.getAbsoluteGravity(0, 0),
                                    Gravity.getAbsoluteGravity(0, 0) + 1756,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                            Object[] methodName = new Object[1];
                            unpackBytes((byte) 0, (byte) 0, (byte) 0, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            cache.put(-1512114301, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable failure) {
                        error = failure;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from a character map through reflectively loaded helpers and stores it in output[0].
    private static void decodeColumn(String sourceName, int modifier, String encodedData,
                                     int[] intMapping, Object[] output) {
        try {
            char[] encodedChars = encodedData != null ? encodedData.toCharArray() : null;
            byte[] nameCharSequence = sourceName != null ? sourceName.getBytes("")
                    : null;
            DecodeState indexState = new DecodeState();

            char[] currentCharMap = charMap;
            Throwable error;
            decode:
            {
                if (currentCharMap != null) {
                    stateIndexB = (stateIndexA + 45) % 128;
                    char[] remappedChars = new char[currentCharMap.length];
                    for (int index = 0; index < remappedChars.length; index++) {
                        stateIndexB = (stateIndexA + 101) % 128;
                        char mapped;
                        try {
                            Object[] args = {(int) currentCharMap[index]};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-357733616);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 33, TextUtils.indexOf("", "") + 2261, (char) (View.resolveSize(0, 0) + 28539));
                                Object[] methodName = new Object[1];
                                unpackBytes((byte) 0, (byte) 0xa, (byte) 0, methodName);
                                method = owner.getMethod((String) methodName[0], int.class);
                                cache.put(-357733616, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                        remappedChars[index] = mapped;
                    }
                    currentCharMap = remappedChars;
                }

                int mask = maskValue;
                int maskOffset;
                try {
                    Object[] args = {mask};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1362304904);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 31,
                                TextUtils.lastIndexOf("", '0') + 1925,
                                (char) (62453 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                        Object[] methodName = new Object[1];
                        unpackBytes((byte) 0, (byte) 9, (byte) 0, methodName);
                        method = owner.getMethod((String) methodName[0], int.class);
                        cache.put(-1362304904, method);
                    }
                    maskOffset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break decode;
                }

                if (!useBytes) {
                    if (reverseOrder) {
                        char[] reversedChars;
                        reversedChars = new char[indexState.value = encodedChars.length];
                        indexState.min = 0;

                        while (indexState.min < indexState.value) {

                            stateIndexA = (stateIndexB + 25) % 128;
                            int charIndex = (indexState.value - 1) - indexState.min;

                            reversedChars[indexState.min] =
                                    (char) (currentCharMap[encodedChars[charIndex] - modifier]
                                            - maskOffset);
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexState;
                                args[0] = indexState;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1088923898);
                                if (method == null) {
                                    int classKey = 24 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int classOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2094;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    - 1));
                                    Object[] methodName = new Object[1];
                                    unpackBytes((byte) 0, (byte) 7, (byte) 0, methodName);
                                    method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                    cache.put(1088923898, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            stateIndexA = (stateIndexB + 101) % 128;


                        }

                        output[0] = new String(reversedChars);
                        return;
                    }

                    char[] reversedChars = new char[indexState.value = intMapping.length];

                    for (indexState.min = 0; indexState.min < indexState.value; indexState.min++) {
                        int charIndex = indexState.value - 1 - indexState.min;

                        reversedChars[indexState.min] =
                                (char) (currentCharMap[intMapping[charIndex] - modifier]
                                        - maskOffset);
                    }

                    output[0] = new String(reversedChars);
                    return;

                }

                char[] reversedChars = new char[indexState.value = nameCharSequence.length];

                indexState.min = 0;
                while (indexState.min < indexState.value) {

                    int step = stateIndexB + 65;
                    stateIndexA = step % 128;

                    if (step % 2 != 0) {
                        reversedChars[indexState.min] =
                                (char) (currentCharMap[nameCharSequence[indexState.value - indexState.min] >>> modifier] >>> maskOffset);

                        try {
                            Object[] args = new Object[2];
                            args[1] = indexState;
                            args[0] = indexState;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1088923898);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(24 - TextUtils.indexOf("", "", 0),
                                        TextUtils.getTrimmedLength("") + 2094, (char) Color.blue(0));
                                Object[] methodName = new Object[1];
                                unpackBytes((byte) 0, (byte) 7, (byte) 0, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                    } else {
                        int charIndex = (indexState.value - 1) - indexState.min;
                        reversedChars[indexState.min] =
                                (char) (currentCharMap[nameCharSequence[charIndex] + modifier] - maskOffset);

                        try {
                            Object[] args = new Object[2];
                            args[1] = indexState;
                            args[0] = indexState;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1088923898);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) ReflectionCache.loadClass(25
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        2142 - AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                Object[] methodName = new Object[1];
                                unpackBytes((byte) 0, (byte) 7, (byte) 0, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                    }

                }

                output[0] = new String(reversedChars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static long keySeed;
    private static int maskValue;
    private static boolean useBytes;
    private static byte[] encodedSeed;
    private static char[] charMap;
    private static boolean reverseOrder;

    private static final String className;

    // The key arithmetic selects between updating one column of a row and releasing the lock.
    public static Object dispatch(Object[] args, int magicA, int magicB, int magicC) {
        int notMagicA = ~magicA;
        Object result;
        if ((~(magicA | ~magicB) | ~(magicB | magicC)) * 302
                + (~(notMagicA | magicB | magicC) * -604
                + ((~(~magicC | notMagicA | magicB) | ~(magicA | magicB | magicC)) * -302
                + (magicB * -301 + magicA * 303))) != 1) {
            final VisaRepository repository = (VisaRepository) args[0];

            long tokenId = ((Number) args[1]).longValue();

            String nickname = (String) args[2];

            final ContentValues values = new ContentValues();

            int columnKey = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] columnName = new Object[1];
            decodeColumn(
                    "",
                    columnKey,
                    null,
                    null,
                    columnName
            );
            String column = ((String) columnName[0]).intern();
            values.put(column, nickname);

            final SQLiteDatabase db = repository.database;

            int tableKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 8951;
            Object[] tableName = new Object[1];
            decodeName(
                    tableKey,
                    "",
                    tableName
            );
            final String table = ((String) tableName[0]).intern();
            String visaId = String.valueOf(tokenId);

            if (db.update(
                    table,
                    values,
                    "",
                    new String[]{visaId}
            ) == 1) {
                currentState = (pendingState + 73);
                currentState %= 128;
                result = !(currentState % 2 == 0);
            } else {
                result = Boolean.FALSE;
            }
        } else {
            result = releaseLock(args);
        }
        return result;
    }

    private static Object releaseLock(Object[] args) {
        final VisaRepository repository = (VisaRepository) args[0];
        pendingState = (currentState + 87);
        pendingState %= 128;
        if (pendingState % 2 != 0) {
            lock.release();
            throw null;
        }
        lock.release();
        return null;
    }

    public final boolean updateValue(final long tokenId, final String deviceNumber) {
        Object[] values = new Object[]{this, tokenId, deviceNumber};
        return (Boolean) dispatch(
                values,
                -1305676171,
                1305676171,
                System.identityHashCode(this)
        );

    }

    private static final String[] VISA_COLUMNS;
    private static int seedOffset;

    public static void initEncodedSeed() {
        encodedSeed = new byte[]{};
        seedOffset = 239;
    }

    public static TokenVisa findVisaSafely(final long visaId) {
        final VisaRepository repository = new VisaRepository();
        final TokenVisa visa;
        try {
            repository.max();
            visa = repository.findVisaInternal(visaId);
        } finally {
            repository.groups();
        }
        currentState = (pendingState + 81);
        currentState %= 128;
        if (currentState % 2 == 0) {
            int i = 66 / 0;
        }
        return visa;
    }

    public final TokenVisa findByType(final long visaId) {
        pendingState = (currentState + 89);
        pendingState %= 128;
        int tableKey = 8951 - View.MeasureSpec.getMode(0);
        Object[] tableName = new Object[1];
        decodeName(tableKey, "", tableName);
        Cursor cursor = database.query(
                ((String) tableName[0]).intern(),
                VISA_COLUMNS,
                "",
                new String[]{String.valueOf(visaId), String.valueOf(br.com.bravodex.vcs.types.internal.Token.TokenType.QR_CONSUMER_CLOUD.getCode())},
                null,
                null,
                null
        );

        cursor.moveToFirst();

        TokenVisa visa = readVisa(cursor);

        cursor.close();

        pendingState = (currentState + 73);
        pendingState %= 128;
        if (pendingState % 2 != 0) {
            throw null;
        }

        return visa;

    }

}
