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
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.datastore.preferences.core.a_2;

import br.com.bravodex.vcs.types.external.TransHistory;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Semaphore;

public class setCardReplenishing extends getRequestId {

    private static byte[] charMapName;
    private static int charMapSeed;
    private static char sequenceOffsetSeed;
    private static long mimetypeId;
    private static char[] sequenceChars;
    private static int dbCreate;
    private static int mimetypeSort;
    private static int max;
    private static int mandatory_2;
    private static final String className;
    private static final String[] columnNames;
    private static final Semaphore lock;

    static {
        initCharMap();
        dbCreate = 0;
        mimetypeSort = 1;
        max = 0;
        mandatory_2 = 1;
        message();
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "");
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionGroup(0L);
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        android.os.Process.myPid();
        android.os.Process.getElapsedCpuTime();
        Color.red(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getTapTimeout();
        TextUtils.getOffsetAfter("", 0);
        View.resolveSizeAndState(0, 0, 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollFriction();
        ImageFormat.getBitsPerPixel(0);
        KeyEvent.getDeadChar(0, 0);
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionType(0L);
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", "");
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", '0', 0);
        PointF.length(0.0F, 0.0F);
        className = setCardReplenishing.class.getName();
        int length0 = 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        byte offset0 = (byte) (24 - TextUtils.lastIndexOf("", '0'));
        String[] columns = new String[19];
        Object[] out0 = new Object[1];
        decodeTable(length0, "", offset0, out0);
        columns[0] = ((String) out0[0]).intern();
        int seed1 = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] out1 = new Object[1];
        decodeStream(seed1, "", out1);
        columns[1] = ((String) out1[0]).intern();
        int seed2 = View.resolveSizeAndState(0, 0, 0);
        Object[] out2 = new Object[1];
        decodeStream(seed2, "", out2);
        columns[2] = ((String) out2[0]).intern();
        int seed3 = ExpandableListView.getPackedPositionGroup(0L);
        Object[] out3 = new Object[1];
        decodeStream(seed3, "", out3);
        columns[3] = ((String) out3[0]).intern();
        int seed4 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] out4 = new Object[1];
        decodeStream(seed4, "", out4);
        columns[4] = ((String) out4[0]).intern();
        int length5 = 15 - View.MeasureSpec.getMode(0);
        byte offset5 = (byte) (83 - Color.argb(0, 0, 0, 0));
        Object[] out5 = new Object[1];
        decodeTable(length5, "", offset5, out5);
        columns[5] = ((String) out5[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        int seed6 = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out6 = new Object[1];
        decodeStream(seed6, "", out6);
        columns[6] = ((String) out6[0]).intern();
        int seed7 = View.combineMeasuredStates(0, 0);
        Object[] out7 = new Object[1];
        decodeStream(seed7, "", out7);
        columns[7] = ((String) out7[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length8 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12;
        byte offset8 = (byte) (99 - (ViewConfiguration.getScrollBarSize() >> 8));
        Object[] out8 = new Object[1];
        decodeTable(length8, "", offset8, out8);
        columns[8] = ((String) out8[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length9 = 7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte offset9 = (byte) (android.os.Process.getGidForName("") + 1);
        Object[] out9 = new Object[1];
        decodeTable(length9, "", offset9, out9);
        columns[9] = ((String) out9[0]).intern();
        int length10 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
        byte offset10 = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5);
        Object[] out10 = new Object[1];
        decodeTable(length10, "", offset10, out10);
        columns[10] = ((String) out10[0]).intern();
        int length11 = 16 - View.resolveSize(0, 0);
        byte offset11 = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 67);
        Object[] out11 = new Object[1];
        decodeTable(length11, "", offset11, out11);
        columns[11] = ((String) out11[0]).intern();
        int seed12 = -1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] out12 = new Object[1];
        decodeStream(seed12, "", out12);
        columns[12] = ((String) out12[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length13 = 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        byte offset13 = (byte) (TextUtils.indexOf("", '0', 0) + 91);
        Object[] out13 = new Object[1];
        decodeTable(length13, "", offset13, out13);
        columns[13] = ((String) out13[0]).intern();
        int seed14 = -1 - TextUtils.indexOf("", '0', 0);
        Object[] out14 = new Object[1];
        decodeStream(seed14, "", out14);
        columns[14] = ((String) out14[0]).intern();
        int length15 = 15 - Drawable.resolveOpacity(0, 0);
        byte offset15 = (byte) (Color.rgb(0, 0, 0) + 16777276);
        Object[] out15 = new Object[1];
        decodeTable(length15, "", offset15, out15);
        columns[15] = ((String) out15[0]).intern();
        int length16 = 12 - View.MeasureSpec.getSize(0);
        byte offset16 = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 24);
        Object[] out16 = new Object[1];
        decodeTable(length16, "", offset16, out16);
        columns[16] = ((String) out16[0]).intern();
        int length17 = TextUtils.getCapsMode("", 0, 0) + 11;
        byte offset17 = (byte) (120 - android.os.Process.getGidForName(""));
        Object[] out17 = new Object[1];
        decodeTable(length17, "", offset17, out17);
        columns[17] = ((String) out17[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int seed18 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] out18 = new Object[1];
        decodeStream(seed18, "", out18);
        columns[18] = ((String) out18[0]).intern();
        columnNames = columns;
        lock = new Semaphore(1);
        int state = mandatory_2 + 29;
        max = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    private static Object acquireLock(Object[] args) {
        try {
            setCardReplenishing replenishing = (setCardReplenishing) args[0];
            mandatory_2 = (max + 41) % 128;
            lock.acquire();
            int state = max + 57;
            mandatory_2 = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Either acquires the lock or flags all rows, depending on the arguments.
    public static Object min(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        return (~(first | notThird) | (~(third | ~first) | notSecond)) * 45
                + ((~(second | first) | ~(notSecond | third)) * -45
                + ((~(notSecond | notThird) | first) * -90 + (second * 46 + first * 46))) != 1
                ? acquireLock(args) : updateFlag(args);
    }

    public static String value(long id) {
        setCardReplenishing replenishing = new setCardReplenishing();
        String result;
        try {
            replenishing.max();
            result = replenishing.includeIfNull(id);
        } finally {
            replenishing.groups();
        }
        mandatory_2 = (max + 123) % 128;
        if (result == null) {
            // Without a stored value, falls back to the date thirty days ago.
            int patternSeed = ExpandableListView.getPackedPositionType(0L);
            Object[] patternOut = new Object[1];
            decodeStream(patternSeed, "", patternOut);
            String pattern = ((String) patternOut[0]).intern();
            Locale locale = Locale.getDefault();
            DateFormat format = new SimpleDateFormat(pattern, locale);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, -30);
            result = format.format(cal.getTime());
        }
        max = (mandatory_2 + 119) % 128;
        return result;
    }

    @Override
    public final void HstJsonField() {
        int state = mandatory_2 + 29;
        max = state % 128;
        if (state % 2 != 0) {
            lock.release();
            throw null;
        }
        lock.release();
        int next = max + 33;
        mandatory_2 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void message(long id) {
        int state = max + 43;
        mandatory_2 = state % 128;
        if (state % 2 == 0) {
            SQLiteDatabase database = this.database;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int tableSeed = 0 % (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1);
            Object[] tableOut = new Object[1];
            decodeStream(tableSeed, "", tableOut);
            database.delete(((String) tableOut[0]).intern(), "", new String[]{String.valueOf(id)});
        } else {
            SQLiteDatabase database = this.database;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int tableSeed = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] tableOut = new Object[1];
            decodeStream(tableSeed, "", tableOut);
            database.delete(((String) tableOut[0]).intern(), "", new String[]{String.valueOf(id)});
        }
        int next = mandatory_2 + 95;
        max = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Fills the empty column of each row with the value of the row before it.
    public final void min() {
        max = (mandatory_2 + 47) % 128;
        SQLiteDatabase database = this.database;
        int tableSeed = android.os.Process.myTid() >> 22;
        Object[] tableOut = new Object[1];
        decodeStream(tableSeed, "", tableOut);
        String table = ((String) tableOut[0]).intern();
        int length0 = (ViewConfiguration.getTouchSlop() >> 8) + 21;
        byte offset0 = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 25);
        String[] columns = new String[2];
        Object[] out0 = new Object[1];
        decodeTable(length0, "", offset0, out0);
        columns[0] = ((String) out0[0]).intern();
        int seed1 = View.resolveSize(0, 0);
        Object[] out1 = new Object[1];
        decodeStream(seed1, "", out1);
        columns[1] = ((String) out1[0]).intern();
        int groupBySeed = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] groupByOut = new Object[1];
        decodeStream(groupBySeed, "", groupByOut);
        Cursor cursor = database.query(table, columns, null, null, ((String) groupByOut[0]).intern(), null, "");
        while (cursor != null) {
            int state = mandatory_2 + 111;
            max = state % 128;
            if (state % 2 != 0) {
                boolean moved = cursor.moveToNext();
                int trap = 35 / 0;
                if (!moved) {
                    break;
                }
            } else if (!cursor.moveToNext()) {
                break;
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int keySeed = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            String[] selectionArgs = new String[1];
            Object[] keyOut = new Object[1];
            decodeStream(keySeed, "", keyOut);
            selectionArgs[0] = a_2.p(cursor, (String) keyOut[0]);
            SQLiteDatabase rowsDatabase = this.database;
            int rowsTableSeed = MotionEvent.axisFromString("") + 1;
            Object[] rowsTableOut = new Object[1];
            decodeStream(rowsTableSeed, "", rowsTableOut);
            String rowsTable = ((String) rowsTableOut[0]).intern();
            int rowsLength0 = 21 - TextUtils.indexOf("", "", 0, 0);
            byte rowsOffset0 = (byte) (25 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            String[] rowColumns = new String[2];
            Object[] rowsOut0 = new Object[1];
            decodeTable(rowsLength0, "", rowsOffset0, rowsOut0);
            rowColumns[0] = ((String) rowsOut0[0]).intern();
            int rowsSeed1 = 48 - AndroidCharacter.getMirror('0');
            Object[] rowsOut1 = new Object[1];
            decodeStream(rowsSeed1, "", rowsOut1);
            rowColumns[1] = ((String) rowsOut1[0]).intern();
            Cursor rows = rowsDatabase.query(rowsTable, rowColumns, "", selectionArgs, null, null, "");
            if (rows != null && rows.getCount() >= 2) {
                int next = max + 59;
                mandatory_2 = next % 128;
                if (next % 2 == 0) {
                    rows.moveToFirst();
                    throw null;
                }
                if (rows.moveToFirst()) {
                    int previousLength = Color.rgb(0, 0, 0) + 16777237;
                    byte previousOffset = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 25);
                    Object[] previousOut = new Object[1];
                    decodeTable(previousLength, "", previousOffset, previousOut);
                    String previous = a_2.p(rows, (String) previousOut[0]);
                    while (rows.moveToNext()) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int currentLength = 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte currentOffset = (byte) (25 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        Object[] currentOut = new Object[1];
                        decodeTable(currentLength, "", currentOffset, currentOut);
                        String current = a_2.p(rows, (String) currentOut[0]);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int linkSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
                        Object[] linkOut = new Object[1];
                        decodeStream(linkSeed, "", linkOut);
                        if (a_2.p(rows, (String) linkOut[0]) == null) {
                            ContentValues values = new ContentValues();
                            int valueSeed = TextUtils.indexOf("", "");
                            Object[] valueOut = new Object[1];
                            decodeStream(valueSeed, "", valueOut);
                            values.put(((String) valueOut[0]).intern(), previous);
                            SQLiteDatabase updateDatabase = this.database;
                            int updateTableSeed = 48 - AndroidCharacter.getMirror('0');
                            Object[] updateTableOut = new Object[1];
                            decodeStream(updateTableSeed, "", updateTableOut);
                            if (updateDatabase.update(((String) updateTableOut[0]).intern(), values, "",
                                    new String[]{current}) != 1) {
                                br.com.bravodex.vcs.components.AppLogger.log(new Object[]{className, ""},
                                        -1096424882, 1096424883, (int) System.currentTimeMillis());
                            }
                        }
                        previous = current;
                    }
                }
            }
            if (rows != null) {
                rows.close();
                max = (mandatory_2 + 75) % 128;
            }
            mandatory_2 = (max + 31) % 128;
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    public final TransHistory includeIfNull(String id) {
        max = (mandatory_2 + 75) % 128;
        SQLiteDatabase database = this.database;
        int tableSeed = -1 - TextUtils.lastIndexOf("", '0', 0);
        Object[] tableOut = new Object[1];
        decodeStream(tableSeed, "", tableOut);
        Cursor cursor = database.query(((String) tableOut[0]).intern(), columnNames, "",
                new String[]{id}, null, null, null);
        cursor.moveToFirst();
        TransHistory history = readHistory(cursor);
        cursor.close();
        int state = max + 103;
        mandatory_2 = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return history;
    }

    // Stores a history row; returns its generated id, "" when it already exists, or null when the insert fails.
    public final String HstJsonField(long field0, String field1, String field2, String field3, int field4,
            String field5, String field6, String field7, String field8, int field9, int field10, String field11,
            String field12, String field13, String field14, String field15, boolean field16) {
        if (field9 == 4) {
            mandatory_2 = (max + 79) % 128;
            field9 = 1;
        }
        String generatedId = b_2.l(new StringBuilder().append(field0).append(field2)
                .append(field3).append(field9), field8, field5);
        if (includeIfNull(generatedId) != null) {
            return "";
        }
        ContentValues values = new ContentValues();
        double idDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int idLength = (idDegrees > 0.0 ? 1 : idDegrees == 0.0 ? 0 : -1) + 21;
        byte idOffset = (byte) (25 - TextUtils.indexOf("", "", 0));
        Object[] idOut = new Object[1];
        decodeTable(idLength, "", idOffset, idOut);
        values.put(((String) idOut[0]).intern(), generatedId);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int seed0 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] out0 = new Object[1];
        decodeStream(seed0, "", out0);
        values.put(((String) out0[0]).intern(), Long.valueOf(field0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int seed1 = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] out1 = new Object[1];
        decodeStream(seed1, "", out1);
        values.put(((String) out1[0]).intern(), field1);
        int seed2 = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out2 = new Object[1];
        decodeStream(seed2, "", out2);
        values.put(((String) out2[0]).intern(), field2);
        int seed3 = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] out3 = new Object[1];
        decodeStream(seed3, "", out3);
        values.put(((String) out3[0]).intern(), field3);
        double degrees4 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length4 = (degrees4 > 0.0 ? 1 : degrees4 == 0.0 ? 0 : -1) + 15;
        byte offset4 = (byte) (82 - android.os.Process.getGidForName(""));
        Object[] out4 = new Object[1];
        decodeTable(length4, "", offset4, out4);
        values.put(((String) out4[0]).intern(), Integer.valueOf(field4));
        int seed5 = TextUtils.indexOf("", "", 0);
        Object[] out5 = new Object[1];
        decodeStream(seed5, "", out5);
        values.put(((String) out5[0]).intern(), field5);
        int seed6 = View.getDefaultSize(0, 0);
        Object[] out6 = new Object[1];
        decodeStream(seed6, "", out6);
        values.put(((String) out6[0]).intern(), field6);
        int length7 = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
        byte offset7 = (byte) (AndroidCharacter.getMirror('0') + 51);
        Object[] out7 = new Object[1];
        decodeTable(length7, "", offset7, out7);
        values.put(((String) out7[0]).intern(), field7);
        int length8 = 5 - (byte) KeyEvent.getModifierMetaStateMask();
        byte offset8 = (byte) KeyEvent.normalizeMetaState(0);
        Object[] out8 = new Object[1];
        decodeTable(length8, "", offset8, out8);
        values.put(((String) out8[0]).intern(), field8);
        int length9 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
        byte offset9 = (byte) (5 - TextUtils.getOffsetAfter("", 0));
        Object[] out9 = new Object[1];
        decodeTable(length9, "", offset9, out9);
        values.put(((String) out9[0]).intern(), Integer.valueOf(field9));
        long uptimeMillis = SystemClock.uptimeMillis();
        int length10 = 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long uptimeForOffset = SystemClock.uptimeMillis();
        byte offset10 = (byte) (68 - (uptimeForOffset < 0L ? -1 : uptimeForOffset == 0L ? 0 : 1));
        Object[] out10 = new Object[1];
        decodeTable(length10, "", offset10, out10);
        values.put(((String) out10[0]).intern(), Integer.valueOf(field10));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int seed11 = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out11 = new Object[1];
        decodeStream(seed11, "", out11);
        values.put(((String) out11[0]).intern(), field11);
        int length12 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
        byte offset12 = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 90);
        Object[] out12 = new Object[1];
        decodeTable(length12, "", offset12, out12);
        values.put(((String) out12[0]).intern(), field12);
        int seed13 = Color.rgb(0, 0, 0) + 16777216;
        Object[] out13 = new Object[1];
        decodeStream(seed13, "", out13);
        values.put(((String) out13[0]).intern(), field13);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length14 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
        byte offset14 = (byte) (TextUtils.getOffsetBefore("", 0) + 60);
        Object[] out14 = new Object[1];
        decodeTable(length14, "", offset14, out14);
        values.put(((String) out14[0]).intern(), field14);
        int length15 = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte offset15 = (byte) (Color.green(0) + 24);
        Object[] out15 = new Object[1];
        decodeTable(length15, "", offset15, out15);
        values.put(((String) out15[0]).intern(), field15);
        int length16 = (ViewConfiguration.getScrollBarSize() >> 8) + 11;
        byte offset16 = (byte) (TextUtils.getTrimmedLength("") + 121);
        Object[] out16 = new Object[1];
        decodeTable(length16, "", offset16, out16);
        values.put(((String) out16[0]).intern(), Boolean.valueOf(field16));
        int nullSeed = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] nullOut = new Object[1];
        decodeStream(nullSeed, "", nullOut);
        values.put(((String) nullOut[0]).intern(), (String) null);
        SQLiteDatabase database = this.database;
        int tableSeed = KeyEvent.keyCodeFromString("");
        Object[] tableOut = new Object[1];
        decodeStream(tableSeed, "", tableOut);
        if (database.insert(((String) tableOut[0]).intern(), null, values) > 0L) {
            int state = max + 95;
            mandatory_2 = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return generatedId;
        }
        return null;
    }

    public static void message() {
        sequenceChars = new char[]{};
        sequenceOffsetSeed = '\ua62f';
        mimetypeId = -414840895961632422L;
    }

    private String includeIfNull(long id) {
        max = (mandatory_2 + 81) % 128;
        SQLiteDatabase database = this.database;
        int tableSeed = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] tableOut = new Object[1];
        decodeStream(tableSeed, "", tableOut);
        String table = ((String) tableOut[0]).intern();
        int columnSeed = TextUtils.getOffsetBefore("", 0);
        String[] columns = new String[1];
        Object[] columnOut = new Object[1];
        decodeStream(columnSeed, "", columnOut);
        columns[0] = ((String) columnOut[0]).intern();
        Cursor cursor = database.query(table, columns, "", new String[]{String.valueOf(id)}, null, null, "");
        cursor.moveToFirst();
        String result;
        if (cursor.getCount() > 0) {
            max = (mandatory_2 + 13) % 128;
            result = cursor.getString(0);
            max = (mandatory_2 + 87) % 128;
        } else {
            result = null;
        }
        cursor.close();
        return result;
    }

    @Override
    public final void value() {
        min(new Object[]{this}, -2071270951, 2071270951, System.identityHashCode(this));
    }

    public final void includeIfNull() {
        min(new Object[]{this}, 2009567246, -2009567245, System.identityHashCode(this));
    }

    private static Object updateFlag(Object[] args) {
        getRequestId request = (setCardReplenishing) args[0];
        ContentValues values = new ContentValues();
        int flagLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17;
        byte flagOffset = (byte) (4 - TextUtils.indexOf("", '0', 0));
        Object[] flagOut = new Object[1];
        decodeTable(flagLength, "", flagOffset, flagOut);
        values.put(((String) flagOut[0]).intern(), Integer.valueOf(1));
        SQLiteDatabase database = request.database;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int tableSeed = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] tableOut = new Object[1];
        decodeStream(tableSeed, "", tableOut);
        database.update(((String) tableOut[0]).intern(), values, "", new String[]{""});
        int state = mandatory_2 + 1;
        max = state % 128;
        if (state % 2 != 0) {
            int trap = 47 / 0;
        }
        return null;
    }

    public final TransHistory[] HstJsonField(long id) {
        mandatory_2 = (max + 67) % 128;
        SQLiteDatabase database = this.database;
        int tableSeed = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] tableOut = new Object[1];
        decodeStream(tableSeed, "", tableOut);
        TransHistory[] histories = readHistories(database.query(((String) tableOut[0]).intern(),
                columnNames, "", new String[]{String.valueOf(id)}, null, null, ""));
        int state = max + 117;
        mandatory_2 = state % 128;
        if (state % 2 == 0) {
            int trap = 13 / 0;
        }
        return histories;
    }

    // Decodes a string stored as substituted character pairs.
    private static void decodeTable(int length, String data, byte offset, Object[] out) {
        try {
            Object source;
            if (data != null) {
                dbCreate = (mimetypeSort + 51) % 128;
                source = data.toCharArray();
            } else {
                source = data;
            }
            char[] input = (char[]) source;
            CipherState pause = new CipherState();
            char[] table = sequenceChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int state = mimetypeSort + 15;
                    dbCreate = state % 128;
                    int tableLength;
                    char[] mapped;
                    int index;
                    if (state % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 0;
                    }
                    while (index < tableLength) {
                        int step = dbCreate + 81;
                        mimetypeSort = step % 128;
                        if (step % 2 == 0) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1048110707);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(56
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2006,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte nameLength = (byte) 0;
                                    byte nameIndex = (byte) nameLength;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameLength, nameIndex, (byte) nameIndex, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(-1048110707, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            mapped[index] = charValue;
                        } else {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1048110707);
                                if (method == null) {
                                    int typeSeed = 54 - ExpandableListView.getPackedPositionChild(0L);
                                    int typeIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2006;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass(typeSeed, typeIndex,
                                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                    byte nameLength = (byte) 0;
                                    byte nameIndex = (byte) nameLength;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameLength, nameIndex, (byte) nameIndex, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(-1048110707, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index++;
                        }
                        mimetypeSort = (dbCreate + 49) % 128;
                    }
                    table = mapped;
                }
                char seed = sequenceOffsetSeed;
                char key;
                try {
                    Object[] args = {(int) seed};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1048110707);
                    if (method == null) {
                        int typeSeed = KeyEvent.keyCodeFromString("") + 55;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(typeSeed,
                                2007 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (android.os.Process.myTid() >> 22));
                        byte nameLength = (byte) 0;
                        byte nameIndex = (byte) nameLength;
                        Object[] nameOut = new Object[1];
                        decodeName(nameLength, nameIndex, (byte) nameIndex, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        cache.put(-1048110707, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                char[] result = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (input[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    pause.index = 0;
                    while (true) {
                        int position = pause.index;
                        if (position >= pairEnd) {
                            break;
                        }
                        int step = dbCreate + 57;
                        mimetypeSort = step % 128;
                        if (step % 2 == 0 ? (pause.firstChar = input[position]) == (pause.secondChar = input[position])
                                : (pause.firstChar = input[position]) == (pause.secondChar = input[position + 1])) {
                            result[position] = (char) (pause.firstChar - offset);
                            position++;
                            result[position] = (char) (pause.secondChar - offset);
                        } else {
                            Map cache;
                            int firstIndex;
                            try {
                                Object[] args = new Object[13];
                                args[12] = pause;
                                args[11] = (int) key;
                                args[10] = pause;
                                args[9] = pause;
                                args[8] = (int) key;
                                args[7] = pause;
                                args[6] = pause;
                                args[5] = (int) key;
                                args[4] = pause;
                                args[3] = pause;
                                args[2] = (int) key;
                                args[1] = pause;
                                args[0] = pause;
                                cache = ReflectionCache.methods;
                                Object method = cache.get(749415430);
                                if (method == null) {
                                    int typeSeed = MotionEvent.axisFromString("") + 28;
                                    int typeIndex = (android.os.Process.myPid() >> 22) + 2118;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(typeSeed, typeIndex,
                                            (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 18128));
                                    byte nameLength = (byte) 0;
                                    byte nameIndex = (byte) nameLength;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameLength, nameIndex, (byte) (nameIndex + 3), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(749415430, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            int mandatoryValue = pause.firstColumn;
                            if (firstIndex == mandatoryValue) {
                                int secondIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pause;
                                    args[9] = (int) key;
                                    args[8] = pause;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = pause;
                                    args[4] = pause;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = pause;
                                    args[0] = pause;
                                    Object method = cache.get(-305378746);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(38 - Gravity.getAbsoluteGravity(0, 0),
                                                Color.alpha(0) + 952, (char) (61726 - Gravity.getAbsoluteGravity(0, 0)));
                                        byte nameLength = (byte) 0;
                                        byte nameIndex = (byte) nameLength;
                                        Object[] nameOut = new Object[1];
                                        decodeName(nameLength, nameIndex, (byte) (nameIndex + 1), nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = type.getMethod(methodName, parameterTypes);
                                        cache.put(-305378746, method);
                                    }
                                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                int rowIndex = pause.firstRow * key + pause.firstColumn;
                                int target = pause.index;
                                result[target] = table[secondIndex];
                                result[target + 1] = table[rowIndex];
                            } else {
                                int minValue = pause.secondRow;
                                int fieldValue = pause.firstRow;
                                if (minValue == fieldValue) {
                                    dbCreate = (mimetypeSort + 95) % 128;
                                    int maxIndex = pause.secondColumn = b_2.A(pause.secondColumn, key, 1, key);
                                    int mandatoryIndex = pause.firstColumn = b_2.A(mandatoryValue, key, 1, key);
                                    int target = pause.index;
                                    result[target] = table[minValue * key + maxIndex];
                                    result[target + 1] = table[fieldValue * key + mandatoryIndex];
                                } else {
                                    int secondPosition = fieldValue * key + pause.secondColumn;
                                    int target = pause.index;
                                    result[target] = table[minValue * key + mandatoryValue];
                                    result[target + 1] = table[secondPosition];
                                }
                            }
                        }
                        pause.index += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    dbCreate = (mimetypeSort + 93) % 128;
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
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

    // Decodes a string from the keyed character stream.
    private static void decodeStream(int seed, String data, Object[] out) {
        try {
            Object source;
            if (data != null) {
                int step = dbCreate + 59;
                mimetypeSort = step % 128;
                if (step % 2 == 0) {
                    source = data.toCharArray();
                    int trap = 30 / 0;
                } else {
                    source = data.toCharArray();
                }
            } else {
                source = data;
            }
            char[] input = (char[]) source;
            PackedStringState payload = new PackedStringState();
            char[] decoded = PackedStringState.expand(mimetypeId ^ 0xdf6a262a7446cbe0L, input, seed);
            payload.position = 4;
            while (true) {
                int position = payload.position;
                if (position >= decoded.length) {
                    break;
                }
                mimetypeSort = (dbCreate + 41) % 128;
                int offset = payload.offset = position - 4;
                long mixed = decoded[position] ^ decoded[position % 4];
                long index = offset;
                long key = mimetypeId;
                Throwable failure;
                decode: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        cache = ReflectionCache.methods;
                        Object method = cache.get(1704777855);
                        if (method == null) {
                            int typeSeed = 40 - TextUtils.getOffsetAfter("", 0);
                            int typeIndex = 1883 - TextUtils.lastIndexOf("", '0');
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(typeSeed, typeIndex,
                                    (char) (27123 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                            byte nameLength = (byte) 0;
                            byte nameIndex = (byte) nameLength;
                            Object[] nameOut = new Object[1];
                            decodeName(nameLength, nameIndex, (byte) (nameIndex | 0x35), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            cache.put(1704777855, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = payload;
                        args[0] = payload;
                        Object method = cache.get(100237052);
                        if (method == null) {
                            int typeSeed = 25 - KeyEvent.getDeadChar(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(typeSeed,
                                    2146 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (13 - (ViewConfiguration.getEdgeSlop() >> 16)));
                            byte nameLength = (byte) 0;
                            byte nameIndex = (byte) nameLength;
                            Object[] nameOut = new Object[1];
                            decodeName(nameLength, nameIndex, (byte) (nameIndex | 0x38), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(100237052, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeName(byte lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        int index = 4 - indexSeed * 2;
        int length = lengthSeed * 2;
        int value = 121 - valueSeed;
        byte[] charMap = charMapName;
        byte[] bytes = new byte[length + 1];
        int position = -1;
        if (charMap == null) {
            index++;
            value += length;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = charMap[index];
            index++;
            value += delta;
        }
    }

    public static void initCharMap() {
        charMapName = new byte[]{};
        charMapSeed = 145;
    }

    private static TransHistory[] readHistories(Cursor cursor) {
        int index = 0;
        TransHistory[] histories = new TransHistory[0];
        if (cursor.moveToFirst()) {
            max = (mandatory_2 + 41) % 128;
            histories = new TransHistory[cursor.getCount()];
            do {
                histories[index] = readHistory(cursor);
                index++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        max = (mandatory_2 + 17) % 128;
        return histories;
    }

    private static TransHistory readHistory(Cursor cursor) {
        try {
            TransHistory history;
            if (cursor != null && cursor.getCount() > 0 && cursor.getColumnCount() >= 17) {
                Object creator = TransHistory.CREATOR;
                int seed0 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                Object[] out0 = new Object[1];
                decodeStream(seed0, "", out0);
                long field0 = cursor.getLong(cursor.getColumnIndex(((String) out0[0]).intern()));
                int seed1 = ExpandableListView.getPackedPositionType(0L);
                Object[] out1 = new Object[1];
                decodeStream(seed1, "", out1);
                String field1 = cursor.getString(cursor.getColumnIndex(((String) out1[0]).intern()));
                int seed2 = Color.green(0);
                Object[] out2 = new Object[1];
                decodeStream(seed2, "", out2);
                String field2 = cursor.getString(cursor.getColumnIndex(((String) out2[0]).intern()));
                int seed3 = View.MeasureSpec.getSize(0);
                Object[] out3 = new Object[1];
                decodeStream(seed3, "", out3);
                String field3 = cursor.getString(cursor.getColumnIndex(((String) out3[0]).intern()));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length4 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
                byte offset4 = (byte) (82 - TextUtils.lastIndexOf("", '0'));
                Object[] out4 = new Object[1];
                decodeTable(length4, "", offset4, out4);
                int field4 = cursor.getInt(cursor.getColumnIndex(((String) out4[0]).intern()));
                int seed5 = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] out5 = new Object[1];
                decodeStream(seed5, "", out5);
                String field5 = cursor.getString(cursor.getColumnIndex(((String) out5[0]).intern()));
                int seed6 = ViewConfiguration.getTapTimeout() >> 16;
                Object[] out6 = new Object[1];
                decodeStream(seed6, "", out6);
                String field6 = cursor.getString(cursor.getColumnIndex(((String) out6[0]).intern()));
                int length7 = 12 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                byte offset7 = (byte) (99 - TextUtils.getOffsetAfter("", 0));
                Object[] out7 = new Object[1];
                decodeTable(length7, "", offset7, out7);
                String field7 = cursor.getString(cursor.getColumnIndex(((String) out7[0]).intern()));
                float minVolume = AudioTrack.getMinVolume();
                int length8 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
                byte offset8 = (byte) Drawable.resolveOpacity(0, 0);
                Object[] out8 = new Object[1];
                decodeTable(length8, "", offset8, out8);
                String field8 = cursor.getString(cursor.getColumnIndex(((String) out8[0]).intern()));
                int length9 = AndroidCharacter.getMirror('0') - 31;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                byte offset9 = (byte) (6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Object[] out9 = new Object[1];
                decodeTable(length9, "", offset9, out9);
                int field9 = cursor.getInt(cursor.getColumnIndex(((String) out9[0]).intern()));
                int length10 = 16 - Drawable.resolveOpacity(0, 0);
                byte offset10 = (byte) (View.resolveSizeAndState(0, 0, 0) + 67);
                Object[] out10 = new Object[1];
                decodeTable(length10, "", offset10, out10);
                int field10 = cursor.getInt(cursor.getColumnIndex(((String) out10[0]).intern()));
                int seed11 = android.os.Process.myTid() >> 22;
                Object[] out11 = new Object[1];
                decodeStream(seed11, "", out11);
                String field11 = cursor.getString(cursor.getColumnIndex(((String) out11[0]).intern()));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length12 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
                byte offset12 = (byte) (90 - TextUtils.getOffsetBefore("", 0));
                Object[] out12 = new Object[1];
                decodeTable(length12, "", offset12, out12);
                String field12 = cursor.getString(cursor.getColumnIndex(((String) out12[0]).intern()));
                int seed13 = TextUtils.getOffsetBefore("", 0);
                Object[] out13 = new Object[1];
                decodeStream(seed13, "", out13);
                String field13 = cursor.getString(cursor.getColumnIndex(((String) out13[0]).intern()));
                int length14 = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte offset14 = (byte) (60 - (KeyEvent.getMaxKeyCode() >> 16));
                Object[] out14 = new Object[1];
                decodeTable(length14, "", offset14, out14);
                String field14 = cursor.getString(cursor.getColumnIndex(((String) out14[0]).intern()));
                int length15 = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                byte offset15 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24);
                Object[] out15 = new Object[1];
                decodeTable(length15, "", offset15, out15);
                String field15 = cursor.getString(cursor.getColumnIndex(((String) out15[0]).intern()));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length16 = 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte offset16 = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 120);
                Object[] out16 = new Object[1];
                decodeTable(length16, "", offset16, out16);
                boolean field16 = cursor.getInt(cursor.getColumnIndex(((String) out16[0]).intern())) > 0;
                int seed17 = KeyEvent.keyCodeFromString("");
                Object[] out17 = new Object[1];
                decodeStream(seed17, "", out17);
                String field17 = cursor.getString(cursor.getColumnIndex(((String) out17[0]).intern()));
                history = new TransHistory(field0, field1, field2, field3, field4, field5,
                        field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16,
                        field17);
                int idLength = 21 - Color.green(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte idOffset = (byte) (26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                Object[] idOut = new Object[1];
                decodeTable(idLength, "", idOffset, idOut);
                history.setId(cursor.getString(cursor.getColumnIndex(((String) idOut[0]).intern())));
            } else {
                history = null;
            }
            return history;
        } catch (Exception e) {
            br.com.bravodex.vcs.components.AppLogger.log(new Object[]{className,
                    a_2.r(e, new StringBuilder(""))},
                    -1096424882, 1096424883, (int) System.currentTimeMillis());
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
