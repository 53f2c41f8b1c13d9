package br.com.bravodex.vcs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.components.LogDispatcher;
import br.com.bravodex.vcs.types.internal.Credential;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Semaphore;

public class CredentialStore extends DatabaseTable {

    private static byte[] encodedBytes = null;
    private static int encodedOffset = 0;
    private static long mask;
    private static int stateA;
    private static int stateB;
    private static int guardB;
    private static int guardA;
    private static final String TAG;
    private static final String[] COLUMNS;
    private static final Semaphore lock;

    static {
        initEncoded();
        stateA = 0;
        stateB = 1;
        guardB = 0;
        guardA = 1;
        initSeed();
        ViewConfiguration.getKeyRepeatDelay();
        Color.blue(0);
        View.getDefaultSize(0, 0);
        Color.blue(0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getFadingEdgeLength();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        View.getDefaultSize(0, 0);
        TAG = CredentialStore.class.getName();
        int idKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 49871;
        String[] columns = new String[8];
        Object[] idOut = new Object[1];
        decodeName(idKey, "", idOut);
        columns[0] = ((String) idOut[0]).intern();
        int tokenIdKey = TextUtils.getCapsMode("", 0, 0) + 57881;
        Object[] tokenIdOut = new Object[1];
        decodeName(tokenIdKey, "", tokenIdOut);
        columns[1] = ((String) tokenIdOut[0]).intern();
        int panKey = View.MeasureSpec.getMode(0) + 37087;
        Object[] panOut = new Object[1];
        decodeName(panKey, "", panOut);
        columns[2] = ((String) panOut[0]).intern();
        int nameKey = (ViewConfiguration.getScrollBarSize() >> 8) + 62683;
        Object[] nameOut = new Object[1];
        decodeName(nameKey, "", nameOut);
        columns[3] = ((String) nameOut[0]).intern();
        int expiryKey = 8059 - KeyEvent.getDeadChar(0, 0);
        Object[] expiryOut = new Object[1];
        decodeName(expiryKey, "", expiryOut);
        columns[4] = ((String) expiryOut[0]).intern();
        int cvvKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23417;
        Object[] cvvOut = new Object[1];
        decodeName(cvvKey, "", cvvOut);
        columns[5] = ((String) cvvOut[0]).intern();
        int headerKey = TextUtils.indexOf("", "") + 37321;
        Object[] headerOut = new Object[1];
        decodeName(headerKey, "",
                headerOut);
        columns[6] = ((String) headerOut[0]).intern();
        int credentialsKey = View.MeasureSpec.getMode(0) + 39521;
        Object[] credentialsOut = new Object[1];
        decodeName(credentialsKey, "", credentialsOut);
        columns[7] = ((String) credentialsOut[0]).intern();
        COLUMNS = columns;
        lock = new Semaphore(1);
        int guard = guardA + 71;
        guardB = guard % 128;
        if (guard % 2 != 0) {
            int unused = 19 / 0;
        }
    }

    private static Object release(Object[] args) {
        CredentialStore store = (CredentialStore) args[0];
        int guard = guardB + 3;
        guardA = guard % 128;
        if (guard % 2 == 0) {
            lock.release();
            int unused = 34 / 0;
        } else {
            lock.release();
        }
        return null;
    }

    // Overwrites the stored sensitive columns, first with 0xFF bytes and then with zeros.
    private void writeColumns(Credential credential) {
        ContentValues values = new ContentValues();
        if (credential.getPAN() != null) {
            byte[] token = new byte[credential.getPAN().length];
            Arrays.fill(token, (byte) -1);
            int panKey = View.resolveSizeAndState(0, 0, 0) + 37087;
            Object[] panOut = new Object[1];
            decodeName(panKey, "", panOut);
            values.put(((String) panOut[0]).intern(), token);
        }
        if (credential.getName() != null) {
            byte[] token = new byte[credential.getName().length];
            Arrays.fill(token, (byte) -1);
            int nameKey = 62683 - TextUtils.indexOf("", "", 0);
            Object[] nameOut = new Object[1];
            decodeName(nameKey, "", nameOut);
            values.put(((String) nameOut[0]).intern(), token);
            guardA = (guardB + 1) % 128;
        }
        if (credential.getExpiry() != null) {
            guardB = (guardA + 49) % 128;
            byte[] token = new byte[credential.getExpiry().length];
            Arrays.fill(token, (byte) -1);
            int expiryKey = 8059 - Gravity.getAbsoluteGravity(0, 0);
            Object[] expiryOut = new Object[1];
            decodeName(expiryKey, "", expiryOut);
            values.put(((String) expiryOut[0]).intern(), token);
        }
        if (credential.getCVV() != null) {
            byte[] token = new byte[credential.getCVV().length];
            Arrays.fill(token, (byte) -1);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int cvvKey = 23417 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] cvvOut = new Object[1];
            decodeName(cvvKey, "", cvvOut);
            values.put(((String) cvvOut[0]).intern(), token);
        }
        if (credential.getCredentials() != null) {
            byte[] token = new byte[credential.getCredentials().length];
            Arrays.fill(token, (byte) -1);
            int credentialsKey = TextUtils.indexOf("", "", 0) + 39521;
            Object[] credentialsOut = new Object[1];
            decodeName(credentialsKey, "", credentialsOut);
            values.put(((String) credentialsOut[0]).intern(), token);
        }
        SQLiteDatabase database = this.database;
        int tableKey = 39521 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] tableOut = new Object[1];
        decodeName(tableKey, "", tableOut);
        database.update(((String) tableOut[0]).intern(), values, "", new String[]{String.valueOf(credential.getId())});

        ContentValues v = new ContentValues();
        if (credential.getPAN() != null) {
            byte[] token = new byte[credential.getPAN().length];
            Arrays.fill(token, (byte) 0);
            int panKey = 37087 - (android.os.Process.myTid() >> 22);
            Object[] panOut = new Object[1];
            decodeName(panKey, "", panOut);
            v.put(((String) panOut[0]).intern(), token);
        }
        if (credential.getName() != null) {
            byte[] token = new byte[credential.getName().length];
            Arrays.fill(token, (byte) 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int nameKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 62682;
            Object[] nameOut = new Object[1];
            decodeName(nameKey, "", nameOut);
            v.put(((String) nameOut[0]).intern(), token);
        }
        if (credential.getExpiry() != null) {
            byte[] token = new byte[credential.getExpiry().length];
            Arrays.fill(token, (byte) 0);
            float length = PointF.length(0.0F, 0.0F);
            int expiryKey = 8059 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] expiryOut = new Object[1];
            decodeName(expiryKey, "", expiryOut);
            v.put(((String) expiryOut[0]).intern(), token);
        }
        if (credential.getCVV() != null) {
            int guard = guardA + 109;
            guardB = guard % 128;
            if (guard % 2 != 0) {
                byte[] token = new byte[credential.getCVV().length];
                Arrays.fill(token, (byte) 0);
                int cvvKey = 21135 >> View.MeasureSpec.makeMeasureSpec(0, 1);
                Object[] cvvOut = new Object[1];
                decodeName(cvvKey, "", cvvOut);
                v.put(((String) cvvOut[0]).intern(), token);
            } else {
                byte[] token = new byte[credential.getCVV().length];
                Arrays.fill(token, (byte) 0);
                int cvvKey = 23417 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] cvvOut = new Object[1];
                decodeName(cvvKey, "", cvvOut);
                v.put(((String) cvvOut[0]).intern(), token);
            }
        }
        if (credential.getCredentials() != null) {
            byte[] token = new byte[credential.getCredentials().length];
            Arrays.fill(token, (byte) 0);
            int credentialsKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 39521;
            Object[] credentialsOut = new Object[1];
            decodeName(credentialsKey, "", credentialsOut);
            v.put(((String) credentialsOut[0]).intern(), token);
        }
        SQLiteDatabase target = this.database;
        int targetKey = 39521 - (android.os.Process.myTid() >> 22);
        Object[] targetOut = new Object[1];
        decodeName(targetKey, "", targetOut);
        target.update(((String) targetOut[0]).intern(), v, "", new String[]{String.valueOf(credential.getId())});
    }

    // Selects between releasing the lock and looking up credentials, depending on the mixed arguments.
    public static Object dispatch(Object[] args, int code, int check, int hash) {
        int notCheck = ~check;
        int codeOrHash = code | hash;
        Object result;
        if ((notCheck | codeOrHash) * 668 + ((code | ~(hash | notCheck)) * 1336 + ((~codeOrHash | notCheck) * -668 + (check * -667 + code * -1335))) != 1) {
            result = release(args);
        } else {
            int i = 0;
            DatabaseTable table = (CredentialStore) args[0];
            String[] selectionArgs = new String[1];
            long tokenId = ((Number) args[1]).longValue();
            guardB = (guardA + 93) % 128;
            SQLiteDatabase database = table.database;
            int tableKey = 39521 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] tableOut = new Object[1];
            decodeName(tableKey, "", tableOut);
            String tableName = ((String) tableOut[0]).intern();
            String[] columns = CredentialStore.COLUMNS;
            selectionArgs[0] = String.valueOf(tokenId);
            Cursor c = database.query(tableName, columns, "", selectionArgs, null, null, "");
            Credential[] ref = new Credential[0];
            if (c.moveToFirst()) {
                guardA = (guardB + 91) % 128;
                ref = new Credential[c.getCount()];
                guardB = (guardA + 101) % 128;
                do {
                    ref[i] = readCredential(c);
                    i++;
                } while (c.moveToNext());
            }
            c.close();
            result = ref;
        }
        return result;
    }

    @Override
    public final void acquireLock() {
        try {
            int guard = guardB + 75;
            guardA = guard % 128;
            if (guard % 2 == 0) {
                lock.acquire();
                throw null;
            }
            lock.acquire();
            int next = guardB + 37;
            guardA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void releaseLock() {
        dispatch(new Object[]{this}, -392056452, 392056452, System.identityHashCode(this));
    }

    public final boolean insertCredential(long tokenId, byte[] pan, byte[] name, byte[] expiry, byte[] cvv, String header, byte[] credentials) {
        ContentValues values = new ContentValues();
        int tokenIdKey = Color.argb(0, 0, 0, 0) + 57881;
        Object[] tokenIdOut = new Object[1];
        decodeName(tokenIdKey, "", tokenIdOut);
        values.put(((String) tokenIdOut[0]).intern(), Long.valueOf(tokenId));
        int panKey = 37086 - android.os.Process.getGidForName("");
        Object[] panOut = new Object[1];
        decodeName(panKey, "", panOut);
        values.put(((String) panOut[0]).intern(), pan);
        int nameKey = Drawable.resolveOpacity(0, 0) + 62683;
        Object[] nameOut = new Object[1];
        decodeName(nameKey, "", nameOut);
        values.put(((String) nameOut[0]).intern(), name);
        int expiryKey = 8059 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] expiryOut = new Object[1];
        decodeName(expiryKey, "", expiryOut);
        values.put(((String) expiryOut[0]).intern(), expiry);
        int cvvKey = KeyEvent.normalizeMetaState(0) + 23417;
        Object[] cvvOut = new Object[1];
        decodeName(cvvKey, "", cvvOut);
        values.put(((String) cvvOut[0]).intern(), cvv);
        int headerKey = TextUtils.indexOf("", "", 0, 0) + 37321;
        Object[] headerOut = new Object[1];
        decodeName(headerKey, "",
                headerOut);
        values.put(((String) headerOut[0]).intern(), header);
        int credentialsKey = 39520 - TextUtils.lastIndexOf("", '0', 0);
        Object[] credentialsOut = new Object[1];
        decodeName(credentialsKey, "", credentialsOut);
        values.put(((String) credentialsOut[0]).intern(), credentials);
        SQLiteDatabase database = this.database;
        int tableKey = Color.alpha(0) + 39521;
        Object[] tableOut = new Object[1];
        decodeName(tableKey, "", tableOut);
        long id = database.insert(((String) tableOut[0]).intern(), null, values);
        if (id > 0L) {
            SQLiteDatabase target = this.database;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int queryKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39520;
            Object[] queryOut = new Object[1];
            decodeName(queryKey, "", queryOut);
            Cursor c = target.query(((String) queryOut[0]).intern(), COLUMNS, "",
                    new String[]{String.valueOf(id)}, null, null, null);
            c.moveToFirst();
            Credential credential = readCredential(c);
            c.close();
            if (credential != null) {
                guardA = (guardB + 111) % 128;
                return true;
            }
            int guard = guardB + 1;
            guardA = guard % 128;
            if (guard % 2 == 0) {
                int unused = 32 / 0;
            }
        }
        return false;
    }

    public final void deleteCredential(Credential credential) {
        int guard = guardA + 53;
        guardB = guard % 128;
        if (guard % 2 != 0) {
            writeColumns(credential);
            SQLiteDatabase database = this.database;
            int tableKey = View.MeasureSpec.makeMeasureSpec(0, 0) * 39521;
            Object[] tableOut = new Object[1];
            decodeName(tableKey, "", tableOut);
            String tableName = ((String) tableOut[0]).intern();
            String[] whereArgs = new String[0];
            whereArgs[0] = String.valueOf(credential.getId());
            database.delete(tableName, "", whereArgs);
        } else {
            writeColumns(credential);
            SQLiteDatabase database = this.database;
            int tableKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 39521;
            Object[] tableOut = new Object[1];
            decodeName(tableKey, "", tableOut);
            database.delete(((String) tableOut[0]).intern(), "", new String[]{String.valueOf(credential.getId())});
        }
        guardA = (guardB + 5) % 128;
    }

    public final void updateCredential(Credential credential) {
        ContentValues values = new ContentValues();
        int tokenIdKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57881;
        Object[] tokenIdOut = new Object[1];
        decodeName(tokenIdKey, "", tokenIdOut);
        values.put(((String) tokenIdOut[0]).intern(), Long.valueOf(credential.getTokenId()));
        int panKey = (ViewConfiguration.getTouchSlop() >> 8) + 37087;
        Object[] panOut = new Object[1];
        decodeName(panKey, "", panOut);
        values.put(((String) panOut[0]).intern(), credential.getPAN());
        int nameKey = 62683 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] nameOut = new Object[1];
        decodeName(nameKey, "", nameOut);
        values.put(((String) nameOut[0]).intern(), credential.getName());
        int expiryKey = 8059 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] expiryOut = new Object[1];
        decodeName(expiryKey, "", expiryOut);
        values.put(((String) expiryOut[0]).intern(), credential.getExpiry());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int cvvKey = 23418 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] cvvOut = new Object[1];
        decodeName(cvvKey, "", cvvOut);
        values.put(((String) cvvOut[0]).intern(), credential.getCVV());
        int headerKey = 37321 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] headerOut = new Object[1];
        decodeName(headerKey, "",
                headerOut);
        values.put(((String) headerOut[0]).intern(), credential.getCredentialsHeader());
        int credentialsKey = TextUtils.getOffsetBefore("", 0) + 39521;
        Object[] credentialsOut = new Object[1];
        decodeName(credentialsKey, "", credentialsOut);
        values.put(((String) credentialsOut[0]).intern(), credential.getCredentials());
        SQLiteDatabase database = this.database;
        int tableKey = TextUtils.lastIndexOf("", '0', 0, 0) + 39522;
        Object[] tableOut = new Object[1];
        decodeName(tableKey, "", tableOut);
        database.update(((String) tableOut[0]).intern(), values, "", new String[]{String.valueOf(credential.getId())});
        guardB = (guardA + 125) % 128;
    }

    public final Credential[] findByTokenId(long tokenId) {
        return (Credential[]) dispatch(new Object[]{this, Long.valueOf(tokenId)}, -259079365,
                259079366, System.identityHashCode(this));
    }

    public final void deleteByTokenId(long tokenId) {
        guardB = (guardA + 75) % 128;
        Credential[] ref = (Credential[]) dispatch(new Object[]{this,
                Long.valueOf(tokenId)}, -259079365, 259079366, System.identityHashCode(this));
        for (Credential credential : ref) {
            deleteCredential(credential);
        }
        guardB = (guardA + 121) % 128;
    }

    public static void initSeed() {
        mask = -7819413411895806921L;
    }

    // Decodes an obfuscated string through cipher steps that are looked up reflectively and cached.
    private static void decodeName(int seed, String encoded, Object[] out) {
        try {
            stateA = (stateB + 21) % 128;
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                stateB = (stateA + 77) % 128;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            stateB = (stateA + 61) % 128;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            String name = new String(result);
                            stateA = (stateB + 75) % 128;
                            out[0] = name;
                            return;
                        }
                        int guard = stateA + 21;
                        stateB = guard % 128;
                        if (guard % 2 == 0) {
                            result[position] = (char) (int) decoded[position];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Map methods = ReflectionCache.methods;
                                Object advance = methods.get(-1512114301);
                                if (advance == null) {
                                    int classKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 41;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass(classKey,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 1755, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    buildKey(zero, zeroCopy, (byte) zeroCopy, methodName);
                                    advance = type.getMethod((String) methodName[0], Object.class, Object.class);
                                    methods.put(-1512114301, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            throw null;
                        }
                        result[position] = (char) (int) decoded[position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Map methods = ReflectionCache.methods;
                            Object advance = methods.get(-1512114301);
                            if (advance == null) {
                                int classKey = 41 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1755,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                buildKey(zero, zeroCopy, (byte) zeroCopy, methodName);
                                advance = type.getMethod((String) methodName[0], Object.class, Object.class);
                                methods.put(-1512114301, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                char current = chars[index];
                Map methods;
                long step;
                try {
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = state;
                    stepArgs[1] = state;
                    stepArgs[0] = (int) current;
                    methods = ReflectionCache.methods;
                    Object transform = methods.get(1681405788);
                    if (transform == null) {
                        int classKey = View.MeasureSpec.getSize(0) + 35;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1848,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        buildKey(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                        transform = type.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        methods.put(1681405788, transform);
                    }
                    step = (Long) ((Method) transform).invoke(null, stepArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                decoded[index] = step ^ (mask ^ 0xfe848442065c2f4L);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = methods.get(-1512114301);
                    if (advance == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.loadClass(42
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                1755 - MotionEvent.axisFromString(""), (char) Color.blue(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        buildKey(zero, zeroCopy, (byte) zeroCopy, methodName);
                        advance = type.getMethod((String) methodName[0], Object.class, Object.class);
                        methods.put(-1512114301, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void buildKey(int start, int count, byte offset, Object[] out) {
        int current = 117 - offset * 4;
        byte[] source = encodedBytes;
        int position = 4 - start * 2;
        int scaled = count * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (source == null) {
            int previous = position;
            position++;
            current = previous + -last;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            current += -delta;
        }
    }

    public static void initEncoded() {
        encodedBytes = new byte[]{};
        encodedOffset = 109;
    }

    private static Credential readCredential(Cursor cursor) {
        Credential obj;
        if (cursor != null) {
            guardB = (guardA + 97) % 128;
            try {
                if (cursor.getCount() > 0 && cursor.getColumnCount() >= 8) {
                    int tokenIdKey = 57881 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] tokenIdOut = new Object[1];
                    decodeName(tokenIdKey, "", tokenIdOut);
                    long tokenId = cursor.getLong(cursor.getColumnIndex(((String) tokenIdOut[0]).intern()));
                    int panKey = View.getDefaultSize(0, 0) + 37087;
                    Object[] panOut = new Object[1];
                    decodeName(panKey, "", panOut);
                    byte[] pan = cursor.getBlob(cursor.getColumnIndex(((String) panOut[0]).intern()));
                    int nameKey = View.getDefaultSize(0, 0) + 62683;
                    Object[] nameOut = new Object[1];
                    decodeName(nameKey, "", nameOut);
                    byte[] name = cursor.getBlob(cursor.getColumnIndex(((String) nameOut[0]).intern()));
                    int expiryKey = 8059 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] expiryOut = new Object[1];
                    decodeName(expiryKey, "", expiryOut);
                    byte[] expiry = cursor.getBlob(cursor.getColumnIndex(((String) expiryOut[0]).intern()));
                    int cvvKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 23417;
                    Object[] cvvOut = new Object[1];
                    decodeName(cvvKey, "", cvvOut);
                    byte[] cvv = cursor.getBlob(cursor.getColumnIndex(((String) cvvOut[0]).intern()));
                    int headerKey = TextUtils.indexOf("", '0', 0) + 37322;
                    Object[] headerOut = new Object[1];
                    decodeName(headerKey, "",
                            headerOut);
                    String header = cursor.getString(cursor.getColumnIndex(((String) headerOut[0]).intern()));
                    int credentialsKey = 39521 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] credentialsOut = new Object[1];
                    decodeName(credentialsKey, "", credentialsOut);
                    byte[] credentials = cursor.getBlob(cursor.getColumnIndex(((String) credentialsOut[0]).intern()));
                    obj = new Credential(tokenId, pan, name, expiry, cvv, header,
                            credentials);
                    int idKey = TextUtils.indexOf("", "", 0) + 49871;
                    Object[] idOut = new Object[1];
                    decodeName(idKey, "", idOut);
                    obj.setId(cursor.getLong(cursor.getColumnIndex(((String) idOut[0]).intern())));
                } else {
                    obj = null;
                }
            } catch (Exception e) {
                LogDispatcher.dispatch(new Object[]{TAG,
                        androidx.datastore.preferences.core.a_2.r(e,
                        new StringBuilder(""))}, -1096424882, 1096424883,
                        (int) System.currentTimeMillis());
                return null;
            }
        } else {
            obj = null;
        }
        int guard = guardB + 101;
        guardA = guard % 128;
        if (guard % 2 == 0) {
            throw null;
        }
        return obj;
    }

    public final Credential[] getAll() {
        int guard = guardA + 3;
        guardB = guard % 128;
        int parity = guard % 2;
        int i = 0;
        Cursor c;
        Credential[] ref;
        if (parity != 0) {
            SQLiteDatabase database = this.database;
            int tableKey = 39522 % (byte) KeyEvent.getModifierMetaStateMask();
            Object[] tableOut = new Object[1];
            decodeName(tableKey, "", tableOut);
            c = database.query(((String) tableOut[0]).intern(), COLUMNS, null, null, null, null, null);
            ref = new Credential[1];
            if (!c.moveToFirst()) {
                c.close();
                guardB = (guardA + 31) % 128;
                return ref;
            }
        } else {
            SQLiteDatabase database = this.database;
            int tableKey = (byte) KeyEvent.getModifierMetaStateMask() + 39522;
            Object[] tableOut = new Object[1];
            decodeName(tableKey, "", tableOut);
            c = database.query(((String) tableOut[0]).intern(), COLUMNS, null, null, null, null, null);
            ref = new Credential[0];
            if (!c.moveToFirst()) {
                c.close();
                guardB = (guardA + 31) % 128;
                return ref;
            }
        }
        ref = new Credential[c.getCount()];
        do {
            ref[i] = readCredential(c);
            i++;
        } while (!!c.moveToNext());
        c.close();
        guardB = (guardA + 31) % 128;
        return ref;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
