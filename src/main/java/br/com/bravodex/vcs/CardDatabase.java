/*
 * Stores and reads card records in an SQLite table through the inherited database handle, turning
 * rows into CardData through a 34-entry projection and writing fields back one ContentValues entry
 * at a time. The table and column names are rebuilt at run time by decodeCipher and decodeTable,
 * which use the round keys, the character table and static methods looked up by reflection and
 * cached in ReflectionCache.methods, so the static initializer sets those inputs before it decodes
 * PROJECTION. Reads follow query, moveToFirst, readCard, close, and then loadTokens, which
 * attaches tokens from a repository chosen by the card's vault values. hasCard, hasAnyCard,
 * getAllCards and setCardFlag go through the static dispatch, which picks an operation from the
 * sum of two integer arguments. All instances share one single-permit semaphore, taken by value()
 * and returned by HstJsonField(), and the static counters flowStep and flowTurn, which every
 * method steps modulo 128.
 */
package br.com.bravodex.vcs;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import br.com.bravodex.tokenization.core.tsp.TspCardInfo;
import br.com.bravodex.tokenization.core.tsp.TspToken;
import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.IdVRequestedData;
import br.com.bravodex.vcs.types.internal.TokenMaster;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * Extends getRequestId, which supplies the database field used by every query, insert, update and
 * delete here and the value()/HstJsonField() pair overridden below.
 */
public class CardDatabase extends getRequestId {

    /**
     * Delta table that decodeName reads when a reflected method name needs more than one
     * character; it is filled by initNameBytes before anything is decoded.
     */
    private static byte[] nameBytes;
    private static int nameBase;
    /**
     * Sixteen-bit keys read by decodeCipher in every round: roundKey0 and roundKey2 are mixed into
     * the shifted half, and roundKey1 and roundKey3 are passed to the reflected round method.
     * initKeys sets all four.
     */
    private static char roundKey1;
    private static char roundKey3;
    private static char roundKey0;
    private static char roundKey2;
    /**
     * Source characters for decodeTable; each entry is passed through a reflected mapping method
     * before the requested slice is copied out.
     */
    private static char[] charTable;
    /**
     * Counters that decodeTable and decodeCipher step modulo 128 on each call; their parity
     * chooses between branches inside those decoders.
     */
    private static int cipherStep;
    private static int cipherTurn;
    /**
     * Counters shared by every method of the class and stepped modulo 128; like the cipher
     * counters they are static, so all instances and threads move the same two values.
     */
    private static int flowStep;
    private static int flowTurn;
    /**
     * Log tag passed to AppLogger when readCard fails or when updateCardRecord does not change
     * exactly one row.
     */
    private static final String className;
    /**
     * Column list handed to every query. Its 34 entries exceed the 19 columns readCard requires
     * before it will parse a row.
     */
    private static final String[] PROJECTION;
    /**
     * Single-permit semaphore shared by all instances; value() takes the permit and HstJsonField()
     * gives it back.
     */
    private static final Semaphore lock;

    static {
        // initNameBytes and initKeys run before any decode call further down. decodeName,
        // decodeTable and decodeCipher read nameBytes, charTable and the round keys, and would
        // otherwise see their default null and zero values.
        initNameBytes();
        // Every counter step below reads these starting values, so the first branch a decoder
        // takes depends on them.
        cipherStep = 0;
        cipherTurn = 1;
        flowStep = 0;
        flowTurn = 1;
        initKeys();
        // The return values of these framework calls are discarded, so they change none of the
        // fields set in this block.
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollBarFadeDuration();
        View.combineMeasuredStates(0, 0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.getThreadPriority(0);
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.getOffsetBefore("", 0);
        View.MeasureSpec.getMode(0);
        android.os.Process.myPid();
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.rgb(0, 0, 0);
        TextUtils.indexOf("", '0', 0);
        Color.alpha(0);
        KeyEvent.getMaxKeyCode();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getLongPressTimeout();
        Color.alpha(0);
        ViewConfiguration.getEdgeSlop();
        // Taken from the Class object rather than written out, so the log tag follows the class if
        // it is renamed or moved.
        className = CardDatabase.class.getName();
        // Each length passed to decodeCipher is a small constant adjusted by a framework call with
        // a fixed result. MeasureSpec.getSize(0) is 0, so this first name keeps 3 characters.
        int len0 = 3 - View.MeasureSpec.getSize(0);
        // Filled slot by slot below and then published as PROJECTION, so the order of the decode
        // calls fixes the column order of every query result.
        String[] columns = new String[34];
        Object[] out0 = new Object[1];
        decodeCipher(len0, "", out0);
        // The decoded string arrives in out0[0]. Interning it makes names decoded with the same
        // inputs share one String instance.
        String col0 = ((String) out0[0]).intern();
        int[] spec1 = {};
        Object[] out1 = new Object[1];
        // decodeTable takes its slice layout from the spec array and reverses the slice when the
        // third argument is true.
        decodeTable("", spec1, false, out1);
        String col1 = ((String) out1[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Signum of the timeout plus 7: a positive timeout gives 1, so this name keeps 8
        // characters.
        int len2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 7;
        Object[] out2 = new Object[1];
        decodeCipher(len2, "", out2);
        String col2 = ((String) out2[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos counts from boot and is positive, so its signum is 1 and the length
        // is 13 - 1 = 12.
        int len3 = 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] out3 = new Object[1];
        decodeCipher(len3, "", out3);
        String col3 = ((String) out3[0]).intern();
        int[] spec4 = {};
        Object[] out4 = new Object[1];
        decodeTable("", spec4, true, out4);
        String col4 = ((String) out4[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int len5 = 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] out5 = new Object[1];
        decodeCipher(len5, "", out5);
        String col5 = ((String) out5[0]).intern();
        int len6 = KeyEvent.normalizeMetaState(0) + 7;
        Object[] out6 = new Object[1];
        decodeCipher(len6, "", out6);
        String col6 = ((String) out6[0]).intern();
        // For any touch slop under 256 the shift by 8 gives 0, leaving a length of 5.
        int len7 = 5 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out7 = new Object[1];
        decodeCipher(len7, "", out7);
        String col7 = ((String) out7[0]).intern();
        int len8 = TextUtils.indexOf("", "", 0) + 10;
        Object[] out8 = new Object[1];
        decodeCipher(len8, "", out8);
        String col8 = ((String) out8[0]).intern();
        int[] spec9 = {};
        Object[] out9 = new Object[1];
        decodeTable("", spec9, false, out9);
        String col9 = ((String) out9[0]).intern();
        int[] spec10 = {};
        Object[] out10 = new Object[1];
        decodeTable("", spec10, true, out10);
        String col10 = ((String) out10[0]).intern();
        int[] spec11 = {};
        Object[] out11 = new Object[1];
        decodeTable("", spec11, false, out11);
        String col11 = ((String) out11[0]).intern();
        // getBitsPerPixel returns -1 for the unknown format 0, so the length is 4 - (-1) = 5.
        int len12 = 4 - ImageFormat.getBitsPerPixel(0);
        Object[] out12 = new Object[1];
        decodeCipher(len12, "", out12);
        String col12 = ((String) out12[0]).intern();
        // Shifting the thread id right by 22 gives 0 for ids below 4194304, so the length is 4.
        int len13 = (android.os.Process.myTid() >> 22) + 4;
        Object[] out13 = new Object[1];
        decodeCipher(len13, "", out13);
        String col13 = ((String) out13[0]).intern();
        int len14 = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] out14 = new Object[1];
        decodeCipher(len14, "", out14);
        String col14 = ((String) out14[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, its signum is 0, and the length stays 8.
        int len15 = 8 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out15 = new Object[1];
        decodeCipher(len15, "", out15);
        String col15 = ((String) out15[0]).intern();
        int len16 = 8 - TextUtils.indexOf("", "", 0, 0);
        Object[] out16 = new Object[1];
        decodeCipher(len16, "", out16);
        String col16 = ((String) out16[0]).intern();
        int len17 = Color.red(0) + 10;
        Object[] out17 = new Object[1];
        decodeCipher(len17, "", out17);
        String col17 = ((String) out17[0]).intern();
        int[] spec18 = {};
        Object[] out18 = new Object[1];
        decodeTable("", spec18, true, out18);
        String col18 = ((String) out18[0]).intern();
        int[] spec19 = {};
        Object[] out19 = new Object[1];
        decodeTable("", spec19, false, out19);
        String col19 = ((String) out19[0]).intern();
        int[] spec20 = {};
        Object[] out20 = new Object[1];
        decodeTable("", spec20, false, out20);
        String col20 = ((String) out20[0]).intern();
        int[] spec21 = {};
        Object[] out21 = new Object[1];
        decodeTable("", spec21, false, out21);
        String col21 = ((String) out21[0]).intern();
        // resolveOpacity returns its input when both opacities are equal, here 0, so the length is
        // 13.
        int len22 = 13 - Drawable.resolveOpacity(0, 0);
        Object[] out22 = new Object[1];
        decodeCipher(len22, "", out22);
        String col22 = ((String) out22[0]).intern();
        int len23 = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out23 = new Object[1];
        decodeCipher(len23, "", out23);
        String col23 = ((String) out23[0]).intern();
        int len24 = KeyEvent.normalizeMetaState(0) + 15;
        Object[] out24 = new Object[1];
        decodeCipher(len24, "", out24);
        String col24 = ((String) out24[0]).intern();
        int[] spec25 = {};
        Object[] out25 = new Object[1];
        decodeTable("", spec25, false, out25);
        String col25 = ((String) out25[0]).intern();
        int[] spec26 = {};
        Object[] out26 = new Object[1];
        // A null mask skips the masking pass in decodeTable, so the slice goes straight to
        // rotation, reversal and shift.
        decodeTable(null, spec26, true, out26);
        String col26 = ((String) out26[0]).intern();
        int len27 = ImageFormat.getBitsPerPixel(0) + 15;
        Object[] out27 = new Object[1];
        decodeCipher(len27, "", out27);
        String col27 = ((String) out27[0]).intern();
        int[] spec28 = {};
        Object[] out28 = new Object[1];
        decodeTable("", spec28, false, out28);
        String col28 = ((String) out28[0]).intern();
        // Key codes fit below 65536, so the shift by 16 is 0 and the length is 12.
        int len29 = (KeyEvent.getMaxKeyCode() >> 16) + 12;
        Object[] out29 = new Object[1];
        decodeCipher(len29, "", out29);
        String col29 = ((String) out29[0]).intern();
        int len30 = TextUtils.getTrimmedLength("") + 11;
        Object[] out30 = new Object[1];
        decodeCipher(len30, "", out30);
        String col30 = ((String) out30[0]).intern();
        // axisFromString returns -1 for a label it cannot resolve, so the length is 16 + 1 = 17.
        int len31 = 16 - MotionEvent.axisFromString("");
        Object[] out31 = new Object[1];
        decodeCipher(len31, "",
                out31);
        String col31 = ((String) out31[0]).intern();
        // A packed position of 0 has group 0, so the length is 24.
        int len32 = ExpandableListView.getPackedPositionGroup(0L) + 24;
        Object[] out32 = new Object[1];
        decodeCipher(len32, "",
                out32);
        String col32 = ((String) out32[0]).intern();
        int[] spec33 = {};
        Object[] out33 = new Object[1];
        decodeTable("", spec33, true, out33);
        String col33 = ((String) out33[0]).intern();
        // The slot order here matches the order of the decode calls above; reordering these lines
        // reorders the columns of every query result.
        columns[0] = col0;
        columns[1] = col1;
        columns[2] = col2;
        columns[3] = col3;
        columns[4] = col4;
        columns[5] = col5;
        columns[6] = col6;
        columns[7] = col7;
        columns[8] = col8;
        columns[9] = col9;
        columns[10] = col10;
        columns[11] = col11;
        columns[12] = col12;
        columns[13] = col13;
        columns[14] = col14;
        columns[15] = col15;
        columns[16] = col16;
        columns[17] = col17;
        columns[18] = col18;
        columns[19] = col19;
        columns[20] = col20;
        columns[21] = col21;
        columns[22] = col22;
        columns[23] = col23;
        columns[24] = col24;
        columns[25] = col25;
        columns[26] = col26;
        columns[27] = col27;
        columns[28] = col28;
        columns[29] = col29;
        columns[30] = col30;
        columns[31] = col31;
        columns[32] = col32;
        columns[33] = col33;
        PROJECTION = columns;
        // One permit means one holder at a time across every CardDatabase instance, because the
        // field is static.
        lock = new Semaphore(1);
        flowTurn = (flowStep + 57) % 128;
    }

    /**
     * Method to acquire a lock for the database
     */
    @Override
    public final void value() {
        // Blocks until the shared permit is free. An InterruptedException from acquire is rethrown
        // unchecked through sneakyThrow, so callers get no checked exception and should expect the
        // interrupt to leave the method abruptly.
        try {
            flowStep = (flowTurn + 123) % 128;
            lock.acquire();
            int step = flowStep + 51;
            flowTurn = step % 128;
            if (step % 2 == 0) {
                int trap = 90 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Method to release the lock for the database
     */
    @Override
    public final void HstJsonField() {
        // Returns the permit taken in value(). Semaphore permits are not owned by a thread, so a
        // release without a matching acquire raises the count above one and lets two callers hold
        // the lock together; keep the calls paired.
        int step = flowTurn + 35;
        flowStep = step % 128;
        if (step % 2 != 0) {
            lock.release();
            int trap = 28 / 0;
        } else {
            lock.release();
        }
    }

    /**
     * Fills card.setTokens from the store named by the card's vault codes. findCard and
     * getAllCards call it after the cursor is closed, so the repository queries never overlap an
     * open card cursor.
     */
    private static void loadTokens(CardData card) {
        int step = flowStep;
        flowTurn = (step + 115) % 128;
        // A null card, which readCard returns for a missing or unreadable row, skips all lookups.
        if (card != null) {
            step += 69;
            flowTurn = step % 128;
            // Vault 1 is checked first, so a card with vault 1 uses VisaRepository whatever its
            // vaultSQR value.
            if (card.getVault() == 1) {
                VisaRepository vault = new VisaRepository();
                try {
                    // Each repository call is bracketed by max() and, in a finally block,
                    // groups(), so groups() runs even when the lookup throws.
                    vault.max();
                    card.setTokens(vault.findAllVisas(card.getCardId()));
                } finally {
                    vault.groups();
                }
                return;
            }

            // Vault 2 reads tokens by card id from TokenRepository.
            if (card.getVault() == 2) {
                TokenRepository vault = new TokenRepository();
                try {
                    vault.max();
                    card.setTokens(vault.findTokensByCard(card.getCardId()));
                } finally {
                    vault.groups();
                }
                return;
            }

            // The third store is used for vault 3, or for any other vault when vaultSQR is not 5.
            // Example: vault 4 with vaultSQR 7 comes here; vault 4 with vaultSQR 5 matches no
            // branch and keeps the tokens it was read with.
            if (card.getVault() == 3 || card.getVaultSQR() != 5) {
                getRequestId vault = new loadDefaultVCSLogger();
                try {
                    vault.max();
                    // The card id is boxed and sent to loadDefaultVCSLogger.dispatch together with
                    // the handler, and the result is cast to TokenMaster[]; a different return
                    // type would fail this cast.
                    card.setTokens((TokenMaster[]) loadDefaultVCSLogger.dispatch(new Object[]{vault,
                            Long.valueOf(card.getCardId())}, 1474883808, -1474883807, System.identityHashCode(vault)));
                } finally {
                    vault.groups();
                }
                return;
            }
        }
        // Reached for a null card or one whose vault codes match none of the three stores; no
        // tokens are set.
        int next = flowTurn + 63;
        flowStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * The Range lint check is suppressed because getColumnIndex may return -1, which the typed
     * getters would reject; such failures are handled by the catch at the bottom.
     */
    @SuppressLint("Range")
    private static CardData readCard(Cursor cursor) {
        try {
            CardData card;
            // readCard reads the cursor's current row, so the caller must have moved it to a row
            // first. A null cursor, an empty result, or fewer than 19 columns returns null without
            // reading.
            if (cursor != null && cursor.getCount() > 0 && cursor.getColumnCount() >= 19) {
                int[] spec0 = {};
                Object[] out0 = new Object[1];
                decodeTable("", spec0, false, out0);
                // Each column index is looked up by a name decoded the same way as the PROJECTION
                // entries. If a name is absent, getColumnIndex gives -1, the getter throws, and
                // the catch turns the whole card into null.
                long cardId = cursor.getLong(cursor.getColumnIndex(((String) out0[0]).intern()));
                int len1 = Color.blue(0) + 8;
                Object[] out1 = new Object[1];
                decodeCipher(len1, "", out1);
                String nickname = cursor.getString(cursor.getColumnIndex(((String) out1[0]).intern()));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int len2 = 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] out2 = new Object[1];
                decodeCipher(len2, "", out2);
                // Card number fragments and expiry are read as raw blobs and passed to CardData
                // without conversion.
                byte[] truncatedPan = cursor.getBlob(cursor.getColumnIndex(((String) out2[0]).intern()));
                int[] spec3 = {};
                Object[] out3 = new Object[1];
                decodeTable("", spec3, true, out3);
                byte[] expiry = cursor.getBlob(cursor.getColumnIndex(((String) out3[0]).intern()));
                int len4 = TextUtils.indexOf("", '0', 0) + 7;
                Object[] out4 = new Object[1];
                decodeCipher(len4, "", out4);
                String iconId = cursor.getString(cursor.getColumnIndex(((String) out4[0]).intern()));
                int len5 = ImageFormat.getBitsPerPixel(0) + 8;
                Object[] out5 = new Object[1];
                decodeCipher(len5, "", out5);
                String imageId = cursor.getString(cursor.getColumnIndex(((String) out5[0]).intern()));
                int len6 = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] out6 = new Object[1];
                decodeCipher(len6, "", out6);
                String tacId = cursor.getString(cursor.getColumnIndex(((String) out6[0]).intern()));
                int len7 = Color.blue(0) + 10;
                Object[] out7 = new Object[1];
                decodeCipher(len7, "", out7);
                // Flags are stored as integers; any value above 0 reads as true, so 1 and 2 are
                // both true and 0 or a negative value is false.
                boolean nfcEnabled = cursor.getInt(cursor.getColumnIndex(((String) out7[0]).intern())) > 0;
                int[] spec8 = {};
                Object[] out8 = new Object[1];
                decodeTable("", spec8, false, out8);
                boolean ecommEnabled = cursor.getInt(cursor.getColumnIndex(((String) out8[0]).intern())) > 0;
                int[] spec9 = {};
                Object[] out9 = new Object[1];
                decodeTable("", spec9, true, out9);
                boolean qrCodeEnabled = cursor.getInt(cursor.getColumnIndex(((String) out9[0]).intern())) > 0;
                int[] spec10 = {};
                Object[] out10 = new Object[1];
                decodeTable("", spec10, false, out10);
                boolean qrCloudEnabled = cursor.getInt(cursor.getColumnIndex(((String) out10[0]).intern())) > 0;
                int len11 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                Object[] out11 = new Object[1];
                decodeCipher(len11, "", out11);
                int brand = cursor.getInt(cursor.getColumnIndex(((String) out11[0]).intern()));
                int len12 = 4 - TextUtils.indexOf("", "");
                Object[] out12 = new Object[1];
                decodeCipher(len12, "", out12);
                int type = cursor.getInt(cursor.getColumnIndex(((String) out12[0]).intern()));
                int len13 = View.MeasureSpec.getMode(0) + 8;
                Object[] out13 = new Object[1];
                decodeCipher(len13, "", out13);
                String instCode = cursor.getString(cursor.getColumnIndex(((String) out13[0]).intern()));
                int len14 = 8 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] out14 = new Object[1];
                decodeCipher(len14, "", out14);
                String instName = cursor.getString(cursor.getColumnIndex(((String) out14[0]).intern()));
                int len15 = View.combineMeasuredStates(0, 0) + 8;
                Object[] out15 = new Object[1];
                decodeCipher(len15, "", out15);
                int vault = cursor.getInt(cursor.getColumnIndex(((String) out15[0]).intern()));
                int len16 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
                Object[] out16 = new Object[1];
                decodeCipher(len16, "", out16);
                int vaultEComm = cursor.getInt(cursor.getColumnIndex(((String) out16[0]).intern()));
                int[] spec17 = {};
                Object[] out17 = new Object[1];
                decodeTable("", spec17, true, out17);
                boolean tacAccepted = cursor.getInt(cursor.getColumnIndex(((String) out17[0]).intern())) > 0;
                int[] spec18 = {};
                Object[] out18 = new Object[1];
                decodeTable("", spec18, false, out18);
                String tacTimeStamp = cursor.getString(cursor.getColumnIndex(((String) out18[0]).intern()));
                int[] spec19 = {};
                Object[] out19 = new Object[1];
                decodeTable("", spec19, false, out19);
                boolean idAndVEnabled = cursor.getInt(cursor.getColumnIndex(((String) out19[0]).intern())) > 0;
                int[] spec20 = {};
                Object[] out20 = new Object[1];
                decodeTable("", spec20, false, out20);
                String idAndVRequestedJson = cursor.getString(cursor.getColumnIndex(((String) out20[0]).intern()));
                // resolveSize with an unspecified spec returns the size, 0 here, so this column
                // name keeps 13 characters.
                int len21 = View.resolveSize(0, 0) + 13;
                Object[] out21 = new Object[1];
                decodeCipher(len21, "", out21);
                boolean blockedByUser = cursor.getInt(cursor.getColumnIndex(((String) out21[0]).intern())) > 0;
                int len22 = 14 - View.combineMeasuredStates(0, 0);
                Object[] out22 = new Object[1];
                decodeCipher(len22, "", out22);
                boolean blockedByBrand = cursor.getInt(cursor.getColumnIndex(((String) out22[0]).intern())) > 0;
                int len23 = TextUtils.getOffsetAfter("", 0) + 15;
                Object[] out23 = new Object[1];
                decodeCipher(len23, "",
                        out23);
                boolean blockedByIssuer = cursor.getInt(cursor.getColumnIndex(((String) out23[0]).intern())) > 0;
                int[] spec24 = {};
                Object[] out24 = new Object[1];
                decodeTable("", spec24, false, out24);
                byte[] profile = cursor.getBlob(cursor.getColumnIndex(((String) out24[0]).intern()));
                int[] spec25 = {};
                Object[] out25 = new Object[1];
                decodeTable(null, spec25, true, out25);
                String metadataJson = cursor.getString(cursor.getColumnIndex(((String) out25[0]).intern()));
                // convertQuartSecToDecDegrees(0) is 0.0, its signum is 0, and the length stays 14.
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int len26 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 14;
                Object[] out26 = new Object[1];
                decodeCipher(len26, "", out26);
                String extraInfo = cursor.getString(cursor.getColumnIndex(((String) out26[0]).intern()));
                int[] spec27 = {};
                Object[] out27 = new Object[1];
                decodeTable("", spec27, false, out27);
                int vaultSQR = cursor.getInt(cursor.getColumnIndex(((String) out27[0]).intern()));
                int len28 = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                Object[] out28 = new Object[1];
                decodeCipher(len28, "", out28);
                String cardIdIssuer = cursor.getString(cursor.getColumnIndex(((String) out28[0]).intern()));
                int len29 = 10 - TextUtils.indexOf("", '0', 0, 0);
                Object[] out29 = new Object[1];
                decodeCipher(len29, "", out29);
                String cardProduct = cursor.getString(cursor.getColumnIndex(((String) out29[0]).intern()));
                // Process ids below 4194304 shift to 0, so this name keeps 17 characters.
                int len30 = (android.os.Process.myPid() >> 22) + 17;
                Object[] out30 = new Object[1];
                decodeCipher(len30, "",
                        out30);
                String encryptedCardInfo = cursor.getString(cursor.getColumnIndex(((String) out30[0]).intern()));
                int len31 = Color.red(0) + 24;
                Object[] out31 = new Object[1];
                decodeCipher(len31, "",
                        out31);
                boolean availableForInstallments = cursor.getInt(cursor.getColumnIndex(((String) out31[0]).intern())) > 0;
                int[] spec32 = {};
                Object[] out32 = new Object[1];
                decodeTable("", spec32,
                        true, out32);
                boolean availableForPoints = cursor.getInt(cursor.getColumnIndex(((String) out32[0]).intern())) > 0;
                // The 33 values go to the constructor in the order they were read, which must
                // match CardData's parameter order; a swap between two fields of the same type
                // would compile and silently mix them up.
                card = new CardData(cardId, nickname, truncatedPan, expiry, iconId, imageId, tacId, nfcEnabled,
                        ecommEnabled, qrCodeEnabled, qrCloudEnabled, brand, type, instCode, instName, vault, vaultEComm,
                        tacAccepted, tacTimeStamp, idAndVEnabled, idAndVRequestedJson, blockedByUser, blockedByBrand,
                        blockedByIssuer, profile, metadataJson, extraInfo, vaultSQR, cardIdIssuer, cardProduct,
                        encryptedCardInfo, availableForInstallments, availableForPoints);
                // getMinVolume is 0.0, so the length is 3 - 0 = 3, the same length used for the
                // first PROJECTION entry.
                float minVolume = AudioTrack.getMinVolume();
                int len33 = 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] out33 = new Object[1];
                decodeCipher(len33, "", out33);
                // The id is set separately from the constructor; updateCardRecord later uses
                // getId() as its where argument.
                card.setId(cursor.getLong(cursor.getColumnIndex(((String) out33[0]).intern())));
            } else {
                card = null;
            }
            return card;
        } catch (Exception e) {
            AppLogger.log(className, androidx.datastore.preferences.core.a_2.r(e, new StringBuilder("")));
            return null;
        }
    }

    /**
     * Inserts one card row and reports success only when the new row can be read back by readCard.
     * Fields the caller does not supply start at fixed defaults.
     */
    public final boolean insertCard(
            long cardId,
            String nickname,
            byte[] truncatedPan,
            byte[] expiry,
            String iconId,
            String imageId,
            String tacId,
            boolean nfcEnabled,
            boolean ecommEnabled,
            boolean qrCodeEnabled,
            boolean qrCloudEnabled,
            int brand,
            int type,
            String instCode,
            String instName,
            int vault,
            int vaultEComm,
            String metadataJson,
            boolean blockedByBrand,
            int vaultSQR,
            String cardIdIssuer,
            String cardProduct,
            String encryptedCardInfo,
            boolean availableForInstallments,
            boolean availableForPoints
    ) {
        // The entries are added in the same order that readCard reads its fields, so the two
        // methods can be checked against each other line by line.
        ContentValues cv = new ContentValues();
        int[] spec0 = {};
        Object[] out0 = new Object[1];
        decodeTable("", spec0, false, out0);
        cv.put(((String) out0[0]).intern(), Long.valueOf(cardId));
        int len1 = (ViewConfiguration.getScrollBarSize() >> 8) + 8;
        Object[] out1 = new Object[1];
        decodeCipher(len1, "", out1);
        cv.put(((String) out1[0]).intern(), nickname);
        // Signum of positive nanos plus 11 gives 12, the same length readCard gets for the
        // truncated PAN from 13 minus the signum of elapsed CPU time.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int len2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11;
        Object[] out2 = new Object[1];
        decodeCipher(len2, "", out2);
        cv.put(((String) out2[0]).intern(), truncatedPan);
        int[] spec3 = {};
        Object[] out3 = new Object[1];
        decodeTable("", spec3, true, out3);
        cv.put(((String) out3[0]).intern(), expiry);
        int len4 = android.os.Process.getGidForName("") + 7;
        Object[] out4 = new Object[1];
        decodeCipher(len4, "", out4);
        cv.put(((String) out4[0]).intern(), iconId);
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        int len5 = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 6;
        Object[] out5 = new Object[1];
        decodeCipher(len5, "", out5);
        cv.put(((String) out5[0]).intern(), imageId);
        int len6 = View.resolveSize(0, 0) + 5;
        Object[] out6 = new Object[1];
        decodeCipher(len6, "", out6);
        cv.put(((String) out6[0]).intern(), tacId);
        // Color.red(0) is 0, so this name is 10 long, matching readCard's Color.blue(0) + 10 for
        // the NFC flag.
        int len7 = 10 - Color.red(0);
        Object[] out7 = new Object[1];
        decodeCipher(len7, "", out7);
        // Boolean values are bound to SQLite as 1 or 0, which readCard turns back into booleans
        // with its greater-than-zero test.
        cv.put(((String) out7[0]).intern(), Boolean.valueOf(nfcEnabled));
        int[] spec8 = {};
        Object[] out8 = new Object[1];
        decodeTable("", spec8, false, out8);
        cv.put(((String) out8[0]).intern(), Boolean.valueOf(ecommEnabled));
        int[] spec9 = {};
        Object[] out9 = new Object[1];
        decodeTable("", spec9, true, out9);
        cv.put(((String) out9[0]).intern(), Boolean.valueOf(qrCodeEnabled));
        int[] spec10 = {};
        Object[] out10 = new Object[1];
        decodeTable("", spec10, false, out10);
        cv.put(((String) out10[0]).intern(), Boolean.valueOf(qrCloudEnabled));
        int len11 = ExpandableListView.getPackedPositionGroup(0L) + 5;
        Object[] out11 = new Object[1];
        decodeCipher(len11, "", out11);
        cv.put(((String) out11[0]).intern(), Integer.valueOf(brand));
        int len12 = TextUtils.indexOf("", '0', 0) + 5;
        Object[] out12 = new Object[1];
        decodeCipher(len12, "", out12);
        cv.put(((String) out12[0]).intern(), Integer.valueOf(type));
        int len13 = Color.green(0) + 8;
        Object[] out13 = new Object[1];
        decodeCipher(len13, "", out13);
        cv.put(((String) out13[0]).intern(), instCode);
        int len14 = 8 - View.resolveSizeAndState(0, 0, 0);
        Object[] out14 = new Object[1];
        decodeCipher(len14, "", out14);
        cv.put(((String) out14[0]).intern(), instName);
        int len15 = View.resolveSize(0, 0) + 8;
        Object[] out15 = new Object[1];
        decodeCipher(len15, "", out15);
        cv.put(((String) out15[0]).intern(), Integer.valueOf(vault));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int len16 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9;
        Object[] out16 = new Object[1];
        decodeCipher(len16, "", out16);
        cv.put(((String) out16[0]).intern(), Integer.valueOf(vaultEComm));
        int[] spec17 = {};
        Object[] out17 = new Object[1];
        decodeTable("", spec17, true, out17);
        // From here, values not taken from parameters start at fixed defaults: Boolean.FALSE under
        // four names, an empty string under two and a null blob under one. Among these block flags
        // only blockedByBrand comes from the caller.
        String acceptedColumn = ((String) out17[0]).intern();
        Boolean no = Boolean.FALSE;
        cv.put(acceptedColumn, no);
        int[] spec18 = {};
        Object[] out18 = new Object[1];
        decodeTable("", spec18, false, out18);
        cv.put(((String) out18[0]).intern(), "");
        int[] spec19 = {};
        Object[] out19 = new Object[1];
        decodeTable("", spec19, false, out19);
        cv.put(((String) out19[0]).intern(), no);
        int[] spec20 = {};
        Object[] out20 = new Object[1];
        decodeTable("", spec20, false, out20);
        cv.put(((String) out20[0]).intern(), "");
        int len21 = 12 - TextUtils.indexOf("", '0');
        Object[] out21 = new Object[1];
        decodeCipher(len21, "", out21);
        cv.put(((String) out21[0]).intern(), no);
        int len22 = Color.argb(0, 0, 0, 0) + 14;
        Object[] out22 = new Object[1];
        decodeCipher(len22, "", out22);
        cv.put(((String) out22[0]).intern(), Boolean.valueOf(blockedByBrand));
        int len23 = 15 - View.MeasureSpec.getMode(0);
        Object[] out23 = new Object[1];
        decodeCipher(len23, "", out23);
        cv.put(((String) out23[0]).intern(), no);
        int[] spec24 = {};
        Object[] out24 = new Object[1];
        decodeTable("", spec24, false, out24);
        // The cast picks the byte[] overload of put; an untyped null would match several overloads
        // and not compile.
        cv.put(((String) out24[0]).intern(), (byte[]) null);
        int[] spec25 = {};
        Object[] out25 = new Object[1];
        decodeTable(null, spec25, true, out25);
        cv.put(((String) out25[0]).intern(), metadataJson);
        int[] spec26 = {};
        Object[] out26 = new Object[1];
        decodeTable("", spec26, false, out26);
        cv.put(((String) out26[0]).intern(), Integer.valueOf(vaultSQR));
        int len27 = 11 - MotionEvent.axisFromString("");
        Object[] out27 = new Object[1];
        decodeCipher(len27, "", out27);
        cv.put(((String) out27[0]).intern(), cardIdIssuer);
        long uptimeMillis = SystemClock.uptimeMillis();
        int len28 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
        Object[] out28 = new Object[1];
        decodeCipher(len28, "", out28);
        cv.put(((String) out28[0]).intern(), cardProduct);
        int len29 = 17 - Color.red(0);
        Object[] out29 = new Object[1];
        decodeCipher(len29, "",
                out29);
        cv.put(((String) out29[0]).intern(), encryptedCardInfo);
        // normalizeMetaState(0) is 0, so this name keeps 24 characters.
        int len30 = 24 - KeyEvent.normalizeMetaState(0);
        Object[] out30 = new Object[1];
        decodeCipher(len30, "",
                out30);
        cv.put(((String) out30[0]).intern(), Boolean.valueOf(availableForInstallments));
        int[] spec31 = {};
        Object[] out31 = new Object[1];
        decodeTable("", spec31, true, out31);
        cv.put(((String) out31[0]).intern(), Boolean.valueOf(availableForPoints));
        SQLiteDatabase db = this.database;
        int len32 = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out32 = new Object[1];
        decodeCipher(len32, "", out32);
        // insert returns the new row id, or -1 when SQLite rejects the row, for example on a
        // constraint violation.
        long insertedId = db.insert(((String) out32[0]).intern(), null, cv);
        // Only a positive row id leads to the read-back; -1 falls through to return false.
        if (insertedId > 0L) {
            flowTurn = (flowStep + 105) % 128;
            SQLiteDatabase queryDb = this.database;
            int len33 = 3 - ExpandableListView.getPackedPositionChild(0L);
            Object[] out33 = new Object[1];
            decodeCipher(len33, "", out33);
            // The inserted row is queried again with the full projection so success means the row
            // is both stored and readable.
            Cursor cursor = queryDb.query(((String) out33[0]).intern(), PROJECTION, "",
                    new String[]{String.valueOf(insertedId)}, null, null, null);
            // readCard reads the current row, so the cursor must be positioned first; on an empty
            // result readCard sees a count of 0 and returns null.
            cursor.moveToFirst();
            CardData cardData = readCard(cursor);
            cursor.close();
            // true requires a readable CardData; a row that readCard cannot parse makes the insert
            // report false even though it stayed in the table.
            if (cardData != null) {
                flowTurn = (flowStep + 121) % 128;
                return true;
            }
            int step = flowStep + 99;
            flowTurn = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        }
        // Reached when insert returned -1 or 0.
        return false;
    }

    /**
     * Applies status and token flags from a TSP response to the card row whose key is
     * cardResponse.getId(). cardResponse must not be null, because getToken is called before any
     * check.
     */
    public final void updateCard(TspCardInfo cardResponse) {
        TspToken cardToken = cardResponse.getToken();
        ContentValues cv = new ContentValues();
        // Status is optional; a null status leaves that column untouched.
        if (cardResponse.getStatus() != null) {
            int step = flowStep + 85;
            flowTurn = step % 128;
            Object key;
            if (step % 2 == 0) {
                int len = Color.red(0) + 4;
                Object[] out = new Object[1];
                decodeCipher(len, "", out);
                key = out[0];
            } else {
                int len = 14 - Color.red(0);
                Object[] out = new Object[1];
                decodeCipher(len, "", out);
                key = out[0];
            }
            cv.put(((String) key).intern(), cardResponse.getStatus());
        }
        // With a token present, isActive is written under two names and isSuspended under a third.
        // Without one, no token-related column changes.
        if (cardToken != null) {
            flowStep = (flowTurn + 97) % 128;
            int[] spec0 = {};
            Object[] out0 = new Object[1];
            decodeTable("", spec0, true, out0);
            cv.put(((String) out0[0]).intern(), Boolean.valueOf(cardToken.isActive()));
            int[] spec1 = {};
            Object[] out1 = new Object[1];
            decodeTable("", spec1, false, out1);
            cv.put(((String) out1[0]).intern(), Boolean.valueOf(cardToken.isActive()));
            int len2 = 10 - View.combineMeasuredStates(0, 0);
            Object[] out2 = new Object[1];
            decodeCipher(len2, "", out2);
            cv.put(((String) out2[0]).intern(), Boolean.valueOf(cardToken.isSuspended()));
        }
        // SQLiteDatabase.update rejects an empty ContentValues with IllegalArgumentException, so a
        // response with neither status nor token fails here.
        SQLiteDatabase db = this.database;
        int len = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
        Object[] out = new Object[1];
        decodeCipher(len, "", out);
        // The number of updated rows is discarded, so a missing card produces no signal to the
        // caller.
        db.update(((String) out[0]).intern(), cv, "", new String[]{String.valueOf(cardResponse.getId())});
    }

    /**
     * Stores idVData as JSON in one column of its card row and returns true only when exactly one
     * row changed.
     */
    public final boolean setIdVRequested(IdVRequestedData idVData) {
        ContentValues cv = new ContentValues();
        int[] spec = {};
        Object[] out = new Object[1];
        decodeTable("", spec, false, out);
        // Gson serializes the object's fields to a JSON string, which readCard later returns as
        // idAndVRequestedJson.
        cv.put(((String) out[0]).intern(), new Gson().toJson(idVData));
        SQLiteDatabase db = this.database;
        int len = 4 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out1 = new Object[1];
        decodeCipher(len, "", out1);
        // The where argument is the Long returned by IdVRequestedData.dispatch for this object.
        // Zero matching rows and more than one both return false.
        if (db.update(((String) out1[0]).intern(), cv, "",
                new String[]{String.valueOf(((Long) IdVRequestedData.dispatch(new Object[]{idVData},
                -32957415, 32957415, System.identityHashCode(idVData))).longValue())}) == 1) {
            flowStep = (flowTurn + 83) % 128;
            return true;
        }
        flowStep = (flowTurn + 69) % 128;
        return false;
    }

    /**
     * Writes one integer column for the given card and returns true only when exactly one row was
     * updated.
     */
    public final boolean setIntColumn(long cardId, int value) {
        ContentValues cv = new ContentValues();
        int[] spec = {};
        Object[] out = new Object[1];
        decodeTable("", spec, false, out);
        cv.put(((String) out[0]).intern(), Integer.valueOf(value));
        SQLiteDatabase db = this.database;
        // Fling velocities fit below 65536, so the shift gives 0 and the table name is 4
        // characters long.
        int len = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
        Object[] out1 = new Object[1];
        decodeCipher(len, "", out1);
        if (db.update(((String) out1[0]).intern(), cv, "", new String[]{String.valueOf(cardId)}) == 1) {
            flowStep = (flowTurn + 85) % 128;
            return true;
        }
        return false;
    }

    /**
     * The selector is the sum of the two constants, 1941303253 + (-1941303251) = 2, which runs
     * applyCardFlag with this instance, the id and the flag.
     */
    public final boolean setCardFlag(long cardId, boolean flag) {
        return (Boolean) dispatch(new Object[]{this, Long.valueOf(cardId), Boolean.valueOf(flag)}, 1941303253, -1941303251,
                System.identityHashCode(this));
    }

    /**
     * Sets one column to true and stores flag in another in a single update, so both change
     * together or not at all.
     */
    public final boolean setFlags(long cardId, String flag) {
        ContentValues cv = new ContentValues();
        int[] spec = {};
        Object[] out = new Object[1];
        decodeTable("", spec, true, out);
        cv.put(((String) out[0]).intern(), Boolean.TRUE);
        int[] spec1 = {};
        Object[] out1 = new Object[1];
        decodeTable("", spec1, false, out1);
        cv.put(((String) out1[0]).intern(), flag);
        SQLiteDatabase db = this.database;
        int len = ExpandableListView.getPackedPositionGroup(0L) + 4;
        Object[] out2 = new Object[1];
        decodeCipher(len, "", out2);
        // Exactly one changed row counts as success; no match returns false.
        if (db.update(((String) out2[0]).intern(), cv, "", new String[]{String.valueOf(cardId)}) == 1) {
            flowTurn = (flowStep + 67) % 128;
            return true;
        }
        flowTurn = (flowStep + 39) % 128;
        return false;
    }

    /**
     * Writes the same boolean under two names in one statement. The second name is 15 characters
     * long because getTrimmedLength("") is 0.
     */
    public final boolean setBothFlags(long cardId, boolean value) {
        ContentValues cv = new ContentValues();
        int len = (byte) KeyEvent.getModifierMetaStateMask() + 14;
        Object[] out = new Object[1];
        decodeCipher(len, "", out);
        cv.put(((String) out[0]).intern(), Boolean.valueOf(value));
        int len1 = TextUtils.getTrimmedLength("") + 15;
        Object[] out1 = new Object[1];
        decodeCipher(len1, "", out1);
        cv.put(((String) out1[0]).intern(), Boolean.valueOf(value));
        SQLiteDatabase db = this.database;
        int len2 = View.MeasureSpec.getMode(0) + 4;
        Object[] out2 = new Object[1];
        decodeCipher(len2, "", out2);
        if (db.update(((String) out2[0]).intern(), cv, "", new String[]{String.valueOf(cardId)}) == 1) {
            flowTurn = (flowStep + 121) % 128;
            return true;
        }
        return false;
    }

    /**
     * Stores data as a blob for the given card; a null array writes SQL NULL.
     */
    public final boolean setBlob(long cardId, byte[] data) {
        ContentValues cv = new ContentValues();
        int[] spec = {};
        Object[] out = new Object[1];
        decodeTable("", spec, false, out);
        cv.put(((String) out[0]).intern(), data);
        SQLiteDatabase db = this.database;
        int len = 4 - TextUtils.indexOf("", "", 0);
        Object[] out1 = new Object[1];
        decodeCipher(len, "", out1);
        if (db.update(((String) out1[0]).intern(), cv, "", new String[]{String.valueOf(cardId)}) == 1) {
            flowTurn = (flowStep + 71) % 128;
            return true;
        }
        flowStep = (flowTurn + 19) % 128;
        return false;
    }

    /**
     * complexToFloat(0) is 0.0, so the column name length is 14 - 0 = 14.
     */
    public final boolean setBool(long cardId, boolean data) {
        ContentValues cv = new ContentValues();
        float complexToFloat = TypedValue.complexToFloat(0);
        int len = 14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeCipher(len, "", out);
        cv.put(((String) out[0]).intern(), Boolean.valueOf(data));
        SQLiteDatabase db = this.database;
        int len1 = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out1 = new Object[1];
        decodeCipher(len1, "", out1);
        if (db.update(((String) out1[0]).intern(), cv, "", new String[]{String.valueOf(cardId)}) == 1) {
            flowTurn = (flowStep + 55) % 128;
            return true;
        }
        int step = flowTurn + 15;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int trap = 56 / 0;
        }
        return false;
    }

    /**
     * lastIndexOf("", '0') is -1, so the table name is -1 + 5 = 4 characters long.
     */
    public final boolean setFlag(long cardId, boolean isActive) {
        ContentValues cv = new ContentValues();
        int[] spec = {};
        Object[] out = new Object[1];
        decodeTable("", spec, true, out);
        cv.put(((String) out[0]).intern(), Boolean.valueOf(isActive));
        SQLiteDatabase db = this.database;
        int len = TextUtils.lastIndexOf("", '0') + 5;
        Object[] out1 = new Object[1];
        decodeCipher(len, "", out1);
        if (db.update(((String) out1[0]).intern(), cv, "", new String[]{String.valueOf(cardId)}) == 1) {
            flowStep = (flowTurn + 9) % 128;
            return true;
        }
        int step = flowTurn + 71;
        flowStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * The drawing cache size shifted right by 24 is 0 for sizes under 16777216, giving a table
     * name length of 4.
     */
    public final boolean setStatusFlag(long cardId, boolean value) {
        ContentValues cv = new ContentValues();
        int[] spec = {};
        Object[] out = new Object[1];
        decodeTable("", spec, false, out);
        cv.put(((String) out[0]).intern(), Boolean.valueOf(value));
        SQLiteDatabase db = this.database;
        int len = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
        Object[] out1 = new Object[1];
        decodeCipher(len, "", out1);
        if (db.update(((String) out1[0]).intern(), cv, "", new String[]{String.valueOf(cardId)}) == 1) {
            flowTurn = (flowStep + 3) % 128;
            return true;
        }
        int step = flowStep + 101;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            int trap = 8 / 0;
        }
        return false;
    }

    /**
     * Stores the terms-of-service timestamp for the given card. A null timestamp returns before
     * any database call, so the existing value is kept.
     */
    public final void setText(long cardId, String termsOfServiceTimeStamp) {
        int step = flowTurn + 115;
        int turn = flowStep = step % 128;
        apply: {
            if (step % 2 != 0) {
                int trap = 20 / 0;
                if (termsOfServiceTimeStamp != null) {
                    break apply;
                }
            } else if (termsOfServiceTimeStamp != null) {
                break apply;
            }
            int next = turn + 1;
            flowTurn = next % 128;
            if (next % 2 == 0) {
                int trap = 44 / 0;
            }
            return;
        }
        // Reached only by breaking out of the labeled block with a non-null timestamp.
        ContentValues cv = new ContentValues();
        int len = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14;
        Object[] out = new Object[1];
        decodeCipher(len, "", out);
        cv.put(((String) out[0]).intern(), termsOfServiceTimeStamp);
        SQLiteDatabase db = this.database;
        int len1 = 4 - Color.blue(0);
        Object[] out1 = new Object[1];
        decodeCipher(len1, "", out1);
        // The update count is discarded; a missing card is not reported.
        db.update(((String) out1[0]).intern(), cv, "", new String[]{String.valueOf(cardId)});
    }

    /**
     * Writes every field of data to the row selected by data.getId(), including the fields
     * insertCard fills with defaults. Returns false when no row changed.
     */
    public final boolean updateCardRecord(CardData data) {
        ContentValues cv = new ContentValues();
        int[] spec0 = {};
        Object[] out0 = new Object[1];
        decodeTable("", spec0, false, out0);
        cv.put(((String) out0[0]).intern(), Long.valueOf(data.getCardId()));
        int len1 = (KeyEvent.getMaxKeyCode() >> 16) + 8;
        Object[] out1 = new Object[1];
        decodeCipher(len1, "", out1);
        cv.put(((String) out1[0]).intern(), data.getNickname());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int len2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11;
        Object[] out2 = new Object[1];
        decodeCipher(len2, "", out2);
        cv.put(((String) out2[0]).intern(), data.getTruncatedPAN());
        int[] spec3 = {};
        Object[] out3 = new Object[1];
        decodeTable("", spec3, true, out3);
        cv.put(((String) out3[0]).intern(), data.getExpiry());
        int len4 = (android.os.Process.myPid() >> 22) + 6;
        Object[] out4 = new Object[1];
        decodeCipher(len4, "", out4);
        cv.put(((String) out4[0]).intern(), data.getIconId());
        int len5 = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
        Object[] out5 = new Object[1];
        decodeCipher(len5, "", out5);
        cv.put(((String) out5[0]).intern(), data.getImageId());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int len6 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
        Object[] out6 = new Object[1];
        decodeCipher(len6, "", out6);
        cv.put(((String) out6[0]).intern(), data.getTaCId());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is at least 0, so the comparison against -1 gives 1 and the
        // length is 11 - 1 = 10, the NFC flag's length in insertCard.
        int len7 = 11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] out7 = new Object[1];
        decodeCipher(len7, "", out7);
        cv.put(((String) out7[0]).intern(), Boolean.valueOf(data.nfcEnabled()));
        int[] spec8 = {};
        Object[] out8 = new Object[1];
        decodeTable("", spec8, false, out8);
        cv.put(((String) out8[0]).intern(), Boolean.valueOf(data.ecommEnabled()));
        int[] spec9 = {};
        Object[] out9 = new Object[1];
        decodeTable("", spec9, true, out9);
        cv.put(((String) out9[0]).intern(), Boolean.valueOf(data.qrCodeEnabled()));
        int[] spec10 = {};
        Object[] out10 = new Object[1];
        decodeTable("", spec10, false, out10);
        cv.put(((String) out10[0]).intern(), Boolean.valueOf(data.qrCloudEnabled()));
        int len11 = 5 - TextUtils.indexOf("", "");
        Object[] out11 = new Object[1];
        decodeCipher(len11, "", out11);
        cv.put(((String) out11[0]).intern(), Integer.valueOf(data.getBrand()));
        int len12 = 4 - KeyEvent.normalizeMetaState(0);
        Object[] out12 = new Object[1];
        decodeCipher(len12, "", out12);
        cv.put(((String) out12[0]).intern(), Integer.valueOf(data.getType()));
        int len13 = 8 - KeyEvent.keyCodeFromString("");
        Object[] out13 = new Object[1];
        decodeCipher(len13, "", out13);
        cv.put(((String) out13[0]).intern(), data.getInstCode());
        int len14 = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] out14 = new Object[1];
        decodeCipher(len14, "", out14);
        cv.put(((String) out14[0]).intern(), data.getInstName());
        int len15 = View.MeasureSpec.getSize(0) + 8;
        Object[] out15 = new Object[1];
        decodeCipher(len15, "", out15);
        cv.put(((String) out15[0]).intern(), Integer.valueOf(data.getVault()));
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so the length is
        // -16777206 + 16777216 = 10.
        int len16 = -16777206 - Color.rgb(0, 0, 0);
        Object[] out16 = new Object[1];
        decodeCipher(len16, "", out16);
        cv.put(((String) out16[0]).intern(), Integer.valueOf(data.getVaultEComm()));
        int[] spec17 = {};
        Object[] out17 = new Object[1];
        decodeTable("", spec17, true, out17);
        cv.put(((String) out17[0]).intern(), Boolean.valueOf(data.getTaCAccepted()));
        int[] spec18 = {};
        Object[] out18 = new Object[1];
        decodeTable("", spec18, false, out18);
        cv.put(((String) out18[0]).intern(), data.getTaCTimeStamp());
        int[] spec19 = {};
        Object[] out19 = new Object[1];
        decodeTable("", spec19, false, out19);
        cv.put(((String) out19[0]).intern(), Boolean.valueOf(data.idAndVEnabled()));
        int[] spec20 = {};
        Object[] out20 = new Object[1];
        decodeTable("", spec20, false, out20);
        cv.put(((String) out20[0]).intern(), data.getIdAndVRequestedJson());
        int len21 = 13 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] out21 = new Object[1];
        decodeCipher(len21, "", out21);
        cv.put(((String) out21[0]).intern(), Boolean.valueOf(data.blockedByUser()));
        int len22 = 14 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out22 = new Object[1];
        decodeCipher(len22, "", out22);
        cv.put(((String) out22[0]).intern(), Boolean.valueOf(data.blockedByBrand()));
        int len23 = 13 - TextUtils.indexOf("", '0', 0);
        Object[] out23 = new Object[1];
        decodeCipher(len23, "", out23);
        cv.put(((String) out23[0]).intern(), Boolean.valueOf(data.blockedByIssuer()));
        int[] spec24 = {};
        Object[] out24 = new Object[1];
        decodeTable("", spec24, false, out24);
        cv.put(((String) out24[0]).intern(), data.getProfile());
        int[] spec25 = {};
        Object[] out25 = new Object[1];
        decodeTable(null, spec25, true, out25);
        cv.put(((String) out25[0]).intern(), data.getMetadataJson());
        int[] spec26 = {};
        Object[] out26 = new Object[1];
        decodeTable("", spec26, false, out26);
        cv.put(((String) out26[0]).intern(), Integer.valueOf(data.getVaultSQR()));
        int len27 = 12 - ExpandableListView.getPackedPositionType(0L);
        Object[] out27 = new Object[1];
        decodeCipher(len27, "", out27);
        cv.put(((String) out27[0]).intern(), data.getCardIdIssuer());
        int len28 = 11 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out28 = new Object[1];
        decodeCipher(len28, "", out28);
        cv.put(((String) out28[0]).intern(), data.getCardProduct());
        // Thread priorities run from -20 to 19; adding 20 gives 0 to 39, which shifts right by 6
        // to 0, so the length is 17.
        int len29 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
        Object[] out29 = new Object[1];
        decodeCipher(len29, "",
                out29);
        cv.put(((String) out29[0]).intern(), data.getEncryptedCardInfo());
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int len30 = 25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] out30 = new Object[1];
        decodeCipher(len30, "",
                out30);
        cv.put(((String) out30[0]).intern(), Boolean.valueOf(data.isAvailableForInstallments()));
        int[] spec31 = {};
        Object[] out31 = new Object[1];
        decodeTable("", spec31, true, out31);
        cv.put(((String) out31[0]).intern(), Boolean.valueOf(data.isAvailableForPoints()));
        SQLiteDatabase db = this.database;
        int len32 = 4 - KeyEvent.keyCodeFromString("");
        Object[] out32 = new Object[1];
        decodeCipher(len32, "", out32);
        // The row is matched by getId(), the value readCard sets from its own column, not by
        // getCardId().
        int updated = db.update(((String) out32[0]).intern(), cv, "",
                new String[]{String.valueOf(data.getId())});
        // Zero or several changed rows are both logged with the card id, but only zero makes the
        // method return false below.
        if (updated != 1) {
            AppLogger.log(className, new StringBuilder("").append(data.getCardId()).toString());
        }
        int step = flowStep;
        if (updated > 0) {
            step += 99;
            flowTurn = step % 128;
            return step % 2 != 0;
        }
        step += 15;
        flowTurn = step % 128;
        return false;
    }

    /**
     * Returns the card stored under cardId with its tokens attached, or null when no readable row
     * exists.
     */
    public final CardData findCard(long cardId) {
        flowStep = (flowTurn + 95) % 128;
        SQLiteDatabase db = this.database;
        int len = TextUtils.indexOf("", "", 0) + 4;
        Object[] out = new Object[1];
        decodeCipher(len, "", out);
        Cursor cursor = db.query(((String) out[0]).intern(), PROJECTION, "",
                new String[]{String.valueOf(cardId)}, null, null, null);
        // An empty result leaves the cursor with no row; readCard then sees a count of 0 and
        // returns null, which loadTokens skips.
        cursor.moveToFirst();
        CardData card = readCard(cursor);
        cursor.close();
        // Tokens are loaded only after the cursor is closed, so repository access never overlaps
        // the open card cursor.
        loadTokens(card);
        int step = flowStep + 41;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return card;
    }

    /**
     * Like findCard but takes the id as a string and skips token loading; true means a row was
     * found and parsed.
     */
    public final boolean exists(String cardId) {
        flowTurn = (flowStep + 35) % 128;
        SQLiteDatabase db = this.database;
        int len = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
        Object[] out = new Object[1];
        decodeCipher(len, "", out);
        Cursor cursor = db.query(((String) out[0]).intern(), PROJECTION, "", new String[]{cardId}, null,
                null, null);
        cursor.moveToFirst();
        CardData card = readCard(cursor);
        cursor.close();
        if (card != null) {
            flowTurn = (flowStep + 121) % 128;
            return true;
        }
        return false;
    }

    /**
     * The constants sum to 0, which falls through to checkCardExists; that calls findCard, so this
     * check also loads the card's tokens.
     */
    public final boolean hasCard(long cardId) {
        return (Boolean) dispatch(new Object[]{this, Long.valueOf(cardId)}, -1335232917, 1335232917,
                System.identityHashCode(this));
    }

    /**
     * The constants sum to 3, which runs the single-row query branch in dispatch.
     */
    public final boolean hasAnyCard() {
        return (Boolean) dispatch(new Object[]{this}, -1903437140, 1903437143, System.identityHashCode(this));
    }

    /**
     * The constants sum to 1, which runs the branch that reads every row and loads tokens for
     * each.
     */
    public final CardData[] getAllCards() {
        return (CardData[]) dispatch(new Object[]{this}, 587995384, -587995383,
                System.identityHashCode(this));
    }

    /**
     * Deletes the card's row and returns nothing, so callers cannot tell whether a row existed.
     */
    public final void deleteCard(long cardId) {
        int step = flowTurn + 49;
        flowStep = step % 128;
        if (step % 2 != 0) {
            SQLiteDatabase db = this.database;
            int len = 3 - View.combineMeasuredStates(0, 1);
            Object[] out = new Object[1];
            decodeCipher(len, "", out);
            String table = ((String) out[0]).intern();
            String[] whereArgs = new String[0];
            whereArgs[1] = String.valueOf(cardId);
            db.delete(table, "", whereArgs);
        } else {
            SQLiteDatabase db = this.database;
            int len = View.combineMeasuredStates(0, 0) + 4;
            Object[] out = new Object[1];
            decodeCipher(len, "", out);
            // The delete count is discarded.
            db.delete(((String) out[0]).intern(), "", new String[]{String.valueOf(cardId)});
        }
        int next = flowStep + 55;
        flowTurn = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // The operation is chosen by first + second: 0 checks one card, 1 loads all cards,
    // 2 sets a card flag, 3 checks for any card.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        // The expression reduces to first + second for every seed: checking all eight bit
        // combinations of first, second and seed shows the -68, 68 and -67/69 terms cancel to one
        // times each of first and second. Example: 587995384 + (-587995383) = 1.
        int notFirst = ~first;
        int notSecond = ~second;
        int notSeed = ~seed;
        int selector = (~(notSecond | notSeed) | notFirst) * 68
                + (~(second | (notFirst | notSeed)) * -68 + ((~(first | second) | ~(notFirst | notSecond | notSeed) | ~(seed | second)) * -68 + (second * -67 + first * 69)));
        int index = 0;
        Object result;
        // 1 loads all cards, 2 sets a card flag, 3 checks for any card, and every other sum,
        // including 0, goes to checkCardExists.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    result = checkCardExists(args);
                } else {
                    // args[0] must be a CardDatabase; any other object fails this cast with
                    // ClassCastException.
                    getRequestId handler = (CardDatabase) args[0];
                    flowStep = (flowTurn + 125) % 128;
                    SQLiteDatabase db = handler.database;
                    int len = TextUtils.lastIndexOf("", '0', 0) + 5;
                    Object[] out = new Object[1];
                    decodeCipher(len, "", out);
                    // Only the first row is parsed, so true means at least one readable card
                    // exists.
                    Cursor cursor = db.query(((String) out[0]).intern(), PROJECTION,
                            "", new String[]{""}, null, null, null);
                    cursor.moveToFirst();
                    CardData card = readCard(cursor);
                    cursor.close();
                    if (card != null) {
                        flowStep = (flowTurn + 15) % 128;
                        result = Boolean.TRUE;
                    } else {
                        result = Boolean.FALSE;
                    }
                }
            } else {
                result = applyCardFlag(args);
            }
        } else {
            // Reads every card row; args[0] is the instance whose database is queried.
            getRequestId handler = (CardDatabase) args[0];
            int step = flowStep + 109;
            flowTurn = step % 128;
            CardData[] cards;
            Cursor cursor;
            load: {
                if (step % 2 == 0) {
                    SQLiteDatabase db = handler.database;
                    int len = 2 >>> android.os.Process.getGidForName("");
                    Object[] out = new Object[1];
                    decodeCipher(len, "", out);
                    // No selection is given, so the query returns all rows in the order SQLite
                    // produces them.
                    cursor = db.query(((String) out[0]).intern(), PROJECTION, null, null, null, null, null);
                    cards = new CardData[1];
                    if (!cursor.moveToFirst()) {
                        break load;
                    }
                } else {
                    SQLiteDatabase db = handler.database;
                    int len = android.os.Process.getGidForName("") + 5;
                    Object[] out = new Object[1];
                    decodeCipher(len, "", out);
                    cursor = db.query(((String) out[0]).intern(), PROJECTION, null, null, null, null, null);
                    cards = new CardData[0];
                    if (!cursor.moveToFirst()) {
                        break load;
                    }
                }
                // The array is sized to the row count, so each row fills one slot in cursor order.
                cards = new CardData[cursor.getCount()];
                do {
                    CardData card = readCard(cursor);
                    // Each card gets its tokens while the card cursor is still open, unlike
                    // findCard.
                    loadTokens(card);
                    // A row readCard cannot parse leaves null in its slot rather than shortening
                    // the array.
                    cards[index] = card;
                    index++;
                } while (cursor.moveToNext());
            }
            // Reached both after the loop and when moveToFirst found no rows, so the cursor is
            // closed either way.
            cursor.close();
            flowTurn = (flowStep + 113) % 128;
            result = cards;
        }
        return result;
    }

    /**
     * Expects args as [CardDatabase, Number id] and looks the card up through findCard, so a match
     * also loads its tokens.
     */
    private static Object checkCardExists(Object[] args) {
        boolean fallback = false;
        if (((CardDatabase) args[0]).findCard(((Number) args[1]).longValue()) != null) {
            int step = flowStep;
            int next = step + 65;
            flowTurn = next % 128;
            boolean found = next % 2 != 0 ? true : fallback;
            step += 43;
            flowTurn = step % 128;
            return found;
        }
        int step = flowStep + 53;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // A null from findCard means no readable row, reported as FALSE.
        return Boolean.FALSE;
    }

    /**
     * Expects args as [CardDatabase, Number cardId, Boolean flag]; the Number is narrowed with
     * longValue, so any numeric box works.
     */
    private static Object applyCardFlag(Object[] args) {
        getRequestId handler = (CardDatabase) args[0];
        String[] whereArgs = new String[1];
        long cardId = ((Number) args[1]).longValue();
        Boolean flag = (Boolean) args[2];
        // The unboxed value is discarded, but a null flag fails here with NullPointerException
        // instead of being written as NULL.
        flag.booleanValue();
        ContentValues cv = new ContentValues();
        int len = MotionEvent.axisFromString("") + 14;
        Object[] out = new Object[1];
        decodeCipher(len, "", out);
        cv.put(((String) out[0]).intern(), flag);
        SQLiteDatabase db = handler.database;
        int len1 = android.os.Process.getGidForName("") + 5;
        Object[] out1 = new Object[1];
        decodeCipher(len1, "", out1);
        String table = ((String) out1[0]).intern();
        whereArgs[0] = String.valueOf(cardId);
        // TRUE requires exactly one changed row.
        if (db.update(table, cv, "", whereArgs) == 1) {
            int step = flowTurn + 103;
            flowStep = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        int step = flowStep + 39;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    /**
     * Sets the character table and the four round keys read by decodeTable and decodeCipher; the
     * static initializer calls it before decoding any name.
     */
    public static void initKeys() {
        charTable = new char[]{};
        roundKey2 = '\ue6e4';
        roundKey3 = '\ubd3c';
        roundKey0 = '\ub1fe';
        roundKey1 = '\u0589';
    }

    // Decodes a string from the character table: optional mask, rotation, reversal and shift.
    private static void decodeTable(String mask, int[] spec, boolean reverse, Object[] out) {
        // Output goes to out[0] rather than a return value. Each step below works on a char array
        // of spec[1] characters.
        try {
            Object maskData = mask;
            int turn = cipherTurn;
            cipherStep = (turn + 47) % 128;
            // A non-null mask is turned into bytes; each byte later picks which of two mapping
            // methods handles the character at the same index.
            if (mask != null) {
                turn += 17;
                cipherStep = turn % 128;
                if (turn % 2 != 0) {
                    mask.getBytes("");
                    throw null;
                }
                maskData = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) maskData;
            DecodeState position = new DecodeState();
            // spec holds offset, length, shift and rotation in that order, so it needs at least
            // four entries.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            Throwable error;
            decode: {
                // Every table entry is mapped through a reflected int-to-char method before
                // slicing, so the slice sees mapped characters.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Map methods = ReflectionCache.methods;
                            // Methods are cached in ReflectionCache.methods under fixed integer
                            // keys; the class and name are resolved only on the first call and
                            // reused afterwards.
                            Object method = methods.get(49736002);
                            if (method == null) {
                                int nameLength = 30 - TextUtils.indexOf("", '0', 0, 0);
                                int classId = 2605 - (ViewConfiguration.getScrollBarSize() >> 8);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class decoderClass = (Class) ReflectionCache.loadClass(nameLength, classId,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                                byte base = (byte) 0;
                                byte end = (byte) (base + 2);
                                Object[] nameOut = new Object[1];
                                decodeName(base, end, (byte) (end - 2), nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], int.class);
                                methods.put(49736002, method);
                            }
                            // A null receiver works because the target is a static method; its
                            // result is unboxed from Character.
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            // A failure here leaves the decode block; the error is unwrapped at
                            // the end and rethrown.
                            error = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Copies length characters from offset, so offset + length must not exceed the
                // table length or arraycopy throws.
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    position.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = position.index;
                        if (index >= length) {
                            chars = masked;
                            break;
                        }
                        // A mask byte of 1 uses one mapping method and any other byte uses the
                        // second; both receive the current character and the previous output
                        // character, chaining each result into the next.
                        if (maskBytes[index] == 1) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-1549055042);
                                if (method == null) {
                                    int nameLength = Gravity.getAbsoluteGravity(0, 0) + 42;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class decoderClass = (Class) ReflectionCache.loadClass(nameLength,
                                            2710 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (char) (TextUtils.lastIndexOf("", '0') + 1));
                                    byte base = (byte) 0;
                                    byte end = (byte) base;
                                    Object[] nameOut = new Object[1];
                                    decodeName(base, end, (byte) end, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = decoderClass.getMethod(name, types);
                                    methods.put(-1549055042, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            masked[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(747144495);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 55;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class decoderClass = (Class) ReflectionCache.loadClass(nameLength,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2005,
                                            (char) (-1 - android.os.Process.getGidForName("")));
                                    byte base = (byte) 0;
                                    byte end = (byte) (base + 3);
                                    Object[] nameOut = new Object[1];
                                    decodeName(base, end, (byte) (end - 3), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = decoderClass.getMethod(name, types);
                                    methods.put(747144495, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            masked[index] = charValue;
                        }
                        // The character just written becomes previous for the next index. The
                        // reflected call receives the shared DecodeState twice, and the loop ends
                        // only once that call moves position.index to length or beyond.
                        previous = masked[position.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = position;
                            callArgs[0] = position;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-729007125);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 34, MotionEvent.axisFromString("") + 2171,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte base = (byte) 0;
                                byte end = (byte) (base + 5);
                                Object[] nameOut = new Object[1];
                                decodeName(base, end, (byte) (end - 5), nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methods.put(-729007125, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Left rotation by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab, because copy[0..1] moves to slots 3 and 4 and copy[2..4] to slots 0 to 2.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // The odd-step branch writes characters back to front: for length 3, slot 0 gets
                // chars[2], slot 1 chars[1] and slot 2 chars[0].
                if (reverse) {
                    char[] reversed = new char[length];
                    position.index = 0;
                    while (true) {
                        int index = position.index;
                        if (index >= length) {
                            break;
                        }
                        int step = cipherStep + 37;
                        int turnValue = step % 128;
                        cipherTurn = turnValue;
                        if (step % 2 == 0) {
                            reversed[index] = chars[length << index];
                            position.index = index << 1;
                        } else {
                            reversed[index] = chars[length - index - 1];
                            index++;
                            position.index = index;
                        }
                        turnValue += 87;
                        cipherStep = turnValue % 128;
                    }
                    chars = reversed;
                }
                // A positive shift subtracts spec[2] from each character; with shift 3, d becomes
                // a. A zero or negative shift leaves the characters as they are.
                if (shift > 0) {
                    int i = 0;
                    while (true) {
                        position.index = i;
                        i = position.index;
                        if (i >= length) {
                            break;
                        }
                        chars[i] -= spec[2];
                        i++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective invoke wraps the target's exception in InvocationTargetException, so the
            // cause is rethrown when present and the wrapper otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decrypts a string two characters at a time with 16 rounds keyed by the round keys.
    private static void decodeCipher(int length, String data, Object[] out) {
        // The input is consumed in pairs and the result is cut to length characters, so length
        // must not exceed the input length.
        try {
            int turn = (cipherStep + 3) % 128;
            cipherTurn = turn;
            Object source;
            // A null data keeps source null, and input.length below then throws
            // NullPointerException.
            if (data != null) {
                turn += 77;
                cipherStep = turn % 128;
                if (turn % 2 != 0) {
                    data.toCharArray();
                    throw null;
                }
                source = data.toCharArray();
            } else {
                source = data;
            }
            char[] input = (char[]) source;
            DecodeState position = new DecodeState();
            char[] output = new char[input.length];
            position.index = 0;
            char[] block = new char[2];
            cipherTurn = (cipherStep + 91) % 128;
            blocks: while (true) {
                int index = position.index;
                if (index >= input.length) {
                    break;
                }
                // Reads index and index + 1, so the input length must be even; an odd length
                // overruns the array on the last pair.
                block[0] = input[index];
                index++;
                block[1] = input[index];
                // sum starts at 58224 and drops by 40503 after each round: 58224, then 17721, then
                // -22782, and so on, as a plain int without wrapping.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // By operator precedence this is (left + sum) XOR ((left << 4) + k), where
                        // k is the low 16 bits of roundKey0 XOR the long constant, kept by the
                        // char cast.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (roundKey0 ^ 0xc465a330e2f9f39cL);
                        int shifted = left >>> 5;
                        char key1 = roundKey1;
                        Map methods;
                        char charValue;
                        try {
                            Object[] callArgs = new Object[4];
                            // The reflected four-int method receives right, the mixed value, left
                            // >>> 5 and roundKey1, and returns the new right half.
                            callArgs[3] = (int) key1;
                            callArgs[2] = shifted;
                            callArgs[1] = mixed;
                            callArgs[0] = (int) right;
                            methods = ReflectionCache.methods;
                            Object method = methods.get(-1740093141);
                            if (method == null) {
                                int nameLength = 50 - Gravity.getAbsoluteGravity(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class decoderClass = (Class) ReflectionCache.loadClass(nameLength,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1419,
                                        (char) (38683 - KeyEvent.keyCodeFromString("")));
                                byte base = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName(base, (byte) (base | 7), base, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = decoderClass.getMethod(name, types);
                                methods.put(-1740093141, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The right half is replaced first, and the new value feeds the update of
                        // the left half, so the two updates in a round cannot be swapped.
                        block[1] = charValue;
                        char left2 = block[0];
                        int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (roundKey2 ^ 0xc465a330e2f9f39cL);
                        int shifted2 = charValue >>> 5;
                        char key3 = roundKey3;
                        char charValue1;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) key3;
                            callArgs[2] = shifted2;
                            callArgs[1] = mixed2;
                            callArgs[0] = (int) left2;
                            // Same cache key as the first half of the round, so after the first
                            // round this lookup returns the cached method and the loading branch
                            // is skipped.
                            Object method = methods.get(-1740093141);
                            if (method == null) {
                                int nameLength = AndroidCharacter.getMirror('0') + 2;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class decoderClass = (Class) ReflectionCache.loadClass(nameLength,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1419,
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38683));
                                byte base = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName(base, (byte) (base | 7), base, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = decoderClass.getMethod(name, types);
                                methods.put(-1740093141, method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        block[0] = charValue1;
                        // Lowering sum after both halves keeps each round's two updates on the
                        // same sum value.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // The finished pair is written at the pair's starting index before position is
                    // advanced.
                    int start = position.index;
                    output[start] = block[0];
                    output[start + 1] = block[1];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = position;
                        callArgs[0] = position;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(778829669);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 36,
                                    2438 - android.os.Process.getGidForName(""),
                                    (char) (android.os.Process.myPid() >> 22));
                            byte base = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName(base, (byte) (base | 6), base, nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methods.put(778829669, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // Advancing depends on the reflected call moving position.index past the
                        // pair; the outer loop then tests the new index against the input length.
                        continue blocks;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // InvocationTargetException is unwrapped to its cause before rethrowing, as in
                // decodeTable.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length characters are kept, so trailing decoded characters past
            // length are dropped.
            String result = new String(output, 0, length);
            cipherStep = (cipherTurn + 61) % 128;
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name byte table.
    private static void decodeName(short start, short end, int count, Object[] out) {
        // The name starts from end + 109 and has 1 + 4 * count characters, reading one delta from
        // nameBytes per extra character beginning at start * 4 + 4.
        int width = count * 4;
        byte[] source = nameBytes;
        int current = end + 109;
        int offset = start * 4 + 4;
        // With count 0, as in every call in this class, the array has one byte and last is 0, so
        // the loop writes the start value once and returns without reading nameBytes.
        byte[] bytes = new byte[1 - width];
        int last = 0 - width;
        int index;
        if (source == null) {
            int previous = offset;
            index = 0;
            offset++;
            current += previous;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes the character with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each further character adds the next delta to the running value, so every byte
            // depends on all deltas before it.
            byte delta = source[offset];
            offset++;
            current += delta;
        }
    }

    /**
     * Sets the delta table read by decodeName; the static initializer calls it first, before any
     * name is decoded.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameBase = 75;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler treats
     * the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
