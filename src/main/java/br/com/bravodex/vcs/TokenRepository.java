/*
 * Stores payment tokens per card in SQLite and attaches each token's credentials, which are kept
 * through a separate CredentialStore. Reads go through dispatch, which either loads a token by its
 * token id or turns the current cursor row into a Token via cursorToToken. Each CredentialStore
 * and each repository made here is bracketed by max() before use and groups() afterwards, in a
 * finally block or on the error path as well. Table and column names are produced at runtime by
 * decryptString, which needs the static initializer to have filled the key and name tables first.
 * value() and HstJsonField() acquire and release one shared semaphore permit.
 */
package br.com.bravodex.vcs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.types.internal.Credential;
import br.com.bravodex.vcs.types.internal.Token;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * Reads and writes the tokens stored per card, together with their credentials.
 */
public class TokenRepository extends getRequestId {
    // Byte table used to build reflected method names.
    private static byte[] nameBytes;

    /**
     * Set together with nameBytes in initNameBytes.
     */
    private static int nameSeed;

    // Keys used to decrypt the obfuscated strings.
    private static int[] cipherKeys;

    /**
     * cipherCounter and cipherIndex are advanced only inside decryptString and the static
     * initializer; every update is taken mod 128, so both stay in 0..127.
     */
    private static int cipherCounter;

    /**
     * Starts at 1, while cipherCounter starts at 0.
     */
    private static int cipherIndex;

    // Counters advanced along the control flow.
    private static int flowCounter;

    /**
     * flowCounter and flowIndex are static and shared by every instance and thread; each update is
     * taken mod 128, so both stay in 0..127. In several methods, the parity of their sum with a
     * constant chooses which of two branches runs.
     */
    private static int flowIndex;

    /**
     * Fully qualified class name, used as the log tag when cursorToToken fails.
     */
    private static final String TAG;

    /**
     * Seven column names, decrypted once in the static initializer, in the order every query here
     * passes them to SQLiteDatabase.query as the projection.
     */
    private static final String[] COLUMNS;

    /**
     * One permit, so at most one caller holds it between value() and HstJsonField().
     */
    private static final Semaphore accessLock;

    static {
        // Both key tables must be in place before the first decryptString call below, because
        // decryptString reads cipherKeys and decodeName reads nameBytes.
        initNameBytes();
        cipherCounter = 0;
        cipherIndex = 1;
        flowCounter = 0;
        flowIndex = 1;
        initCipherKeys();
        ViewConfiguration.getPressedStateDuration();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollFriction();
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", "");
        View.combineMeasuredStates(0, 0);
        View.getDefaultSize(0, 0);
        android.os.Process.getGidForName("");
        // TAG is assigned before the column names so it is ready if a later step logs.
        TAG = TokenRepository.class.getName();
        // View.MeasureSpec.getMode(0) is 0, so this length is 3. The same length and data array
        // appear again in cursorToToken, where they yield the name of the row-id column.
        int length = 3 - View.MeasureSpec.getMode(0);
        int[] data = {524639407, -2081250549};
        String[] columns = new String[7];
        Object[] out = new Object[1];
        // decryptString writes its result into out[0]. A fresh one-element array is made for each
        // string, so no earlier result is read by mistake.
        decryptString(length, data, out);
        columns[0] = ((String) out[0]).intern();
        length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
        data = new int[]{};
        out = new Object[1];
        decryptString(length, data, out);
        columns[1] = ((String) out[0]).intern();
        length = 7 - (ViewConfiguration.getPressedStateDuration() >> 16);
        data = new int[]{};
        out = new Object[1];
        decryptString(length, data, out);
        columns[2] = ((String) out[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 7;
        data = new int[]{};
        out = new Object[1];
        decryptString(length, data, out);
        columns[3] = ((String) out[0]).intern();
        length = 13 - View.getDefaultSize(0, 0);
        data = new int[]{};
        out = new Object[1];
        decryptString(length, data, out);
        columns[4] = ((String) out[0]).intern();
        length = 9 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        data = new int[]{};
        out = new Object[1];
        decryptString(length, data, out);
        columns[5] = ((String) out[0]).intern();
        length = 10 - (KeyEvent.getMaxKeyCode() >> 16);
        data = new int[]{};
        out = new Object[1];
        decryptString(length, data, out);
        columns[6] = ((String) out[0]).intern();
        // Published only after all seven entries are set, so no query can see a partly filled
        // array.
        COLUMNS = columns;
        // Created last in the initializer; value() and HstJsonField() rely on it being non-null.
        accessLock = new Semaphore(1);
        flowIndex = (flowCounter + 91) % 128;
    }

    /**
     * Returns the token for tokenId, inserting a row first if none exists, and then records the
     * given credential data for it. The result is null only when no row existed and either the
     * insert failed or the new row could not be read back.
     */
    private Token insertToken(long cardId, long tokenId, int code, String name, int tokenType,
                              String data, byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes,
                              byte[] fourthBytes, String credentialText, byte[] extraBytes) {
        // Looks for an existing row through dispatch's load-by-id path, the same call
        // findTokenById makes. A duplicate tokenId therefore reuses the stored row instead of
        // adding a second one.
        Token token = (Token) dispatch(new Object[]{this, Long.valueOf(tokenId)}, 338217246, -338217245,
                System.identityHashCode(this));
        if (token == null) {
            // Values go in as card id, token id, code, name, type code and data, each under a
            // column name decrypted just before its put.
            ContentValues values = new ContentValues();
            int keyLength = 6 - TextUtils.indexOf("", "", 0);
            int[] keyData = {};
            Object[] key = new Object[1];
            decryptString(keyLength, keyData, key);
            values.put(((String) key[0]).intern(), Long.valueOf(cardId));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            keyLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
            keyData = new int[]{};
            key = new Object[1];
            decryptString(keyLength, keyData, key);
            values.put(((String) key[0]).intern(), Long.valueOf(tokenId));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            keyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6;
            keyData = new int[]{};
            key = new Object[1];
            decryptString(keyLength, keyData, key);
            values.put(((String) key[0]).intern(), Integer.valueOf(code));
            keyLength = TextUtils.indexOf("", "") + 13;
            keyData = new int[]{};
            key = new Object[1];
            decryptString(keyLength, keyData, key);
            values.put(((String) key[0]).intern(), name);
            keyLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
            keyData = new int[]{};
            key = new Object[1];
            decryptString(keyLength, keyData, key);
            values.put(((String) key[0]).intern(), Integer.valueOf(tokenType));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            keyLength = 11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            keyData = new int[]{};
            key = new Object[1];
            decryptString(keyLength, keyData, key);
            values.put(((String) key[0]).intern(), data);
            SQLiteDatabase db = this.database;
            int tableLength = MotionEvent.axisFromString("") + 7;
            int[] tableData = {};
            Object[] table = new Object[1];
            decryptString(tableLength, tableData, table);
            // SQLiteDatabase.insert returns the new row id, or -1 on failure, so only a positive
            // id leads to reading the row back.
            long insertedId = db.insert(((String) table[0]).intern(), null, values);
            if (insertedId > 0L) {
                Object[] cursorArgs = new Object[1];
                SQLiteDatabase queryDb = this.database;
                int queryTableLength = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
                int[] queryTableData = {};
                Object[] queryTable = new Object[1];
                decryptString(queryTableLength, queryTableData, queryTable);
                // Reads the row again using the new row id as the selection argument, so the
                // returned Token is built from what was actually stored.
                Cursor cursor = queryDb.query(((String) queryTable[0]).intern(), COLUMNS, "",
                        new String[]{String.valueOf(insertedId)}, null, null, null);
                cursorArgs[0] = cursor;
                // cursorToToken reads the current row, so the cursor has to be positioned before
                // the call.
                cursor.moveToFirst();
                token = (Token) dispatch(cursorArgs, 1687254564, -1687254564, (int) System.currentTimeMillis());
                cursor.close();
            }
        }
        // Reached both for an existing token and for a freshly inserted one, so credentials are
        // added in either case.
        if (token != null) {
            CredentialStore credentials = new CredentialStore();
            saved: {
                try {
                    // The CredentialStore is opened with max() and closed with groups() on every
                    // path below: after a rethrow, after a refused insert, and after success.
                    credentials.max();
                    // When the store refuses the credential, the labeled break skips
                    // addCredential, so the in-memory token only lists credentials that were
                    // written.
                    if (!credentials.insertCredential(tokenId, firstBytes, secondBytes, thirdBytes, fourthBytes,
                            credentialText, extraBytes)) {
                        break saved;
                    }
                    // The Credential is built from the same arguments passed to insertCredential,
                    // so the object matches the stored record.
                    token.addCredential(new Credential(tokenId, firstBytes, secondBytes, thirdBytes, fourthBytes,
                            credentialText, extraBytes));
                } catch (Throwable e) {
                    // Closes the store before the exception propagates. The normal exit closes it
                    // once, at the groups() call after the labeled block.
                    credentials.groups();
                    throw e;
                }
                flowIndex = (flowCounter + 47) % 128;
            }
            credentials.groups();
            flowIndex = (flowCounter + 55) % 128;
        }
        return token;
    }

    /**
     * Depending on the selector values, either loads a token by its token id
     * (args: repository, id) or converts the current row of a cursor (args: cursor).
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        // The branch depends only on selector, complement and noise. Callers pass the pair
        // 338217246 / -338217245 with a repository and a token id to load by id, and the pair
        // 1687254564 / -1687254564 with a cursor to convert a row. The load path uses the cursor
        // pair itself, so it never calls back into its own branch.
        int notComplement = ~complement;
        int mixed = notComplement | selector;
        Object result;
        if ((~(selector | noise) | (~(notComplement | noise) | ~mixed)) * 623
                + ((~(complement | ~selector) | ~noise) * -623 + (~(mixed | noise) * 623
                + (complement * -622 + selector * 624))) != 1) {
            // args holds only a Cursor here, already positioned by the caller.
            result = cursorToToken(args);
        } else {
            Object[] cursorArgs = new Object[1];
            // args[0] must be a TokenRepository and args[1] a Number holding the token id; a
            // different layout fails with a ClassCastException.
            getRequestId repository = (TokenRepository) args[0];
            String[] selectionArgs = new String[1];
            long tokenId = ((Number) args[1]).longValue();
            flowCounter = (flowIndex + 123) % 128;
            SQLiteDatabase db = repository.database;
            int tableLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6;
            int[] tableData = {};
            Object[] table = new Object[1];
            decryptString(tableLength, tableData, table);
            String tableName = ((String) table[0]).intern();
            String[] columns = COLUMNS;
            selectionArgs[0] = String.valueOf(tokenId);
            // The token id is bound as a selection argument instead of being concatenated into the
            // SQL.
            Cursor cursor = db.query(tableName, columns, "TokenId=?", selectionArgs, null, null, null);
            cursorArgs[0] = cursor;
            cursor.moveToFirst();
            // Converts only the first matching row. With no match, cursorToToken returns null for
            // the empty cursor, and refreshCredentials then ignores the null.
            Token token = (Token) dispatch(cursorArgs, 1687254564, -1687254564, (int) System.currentTimeMillis());
            cursor.close();
            // Attaches the stored credentials before returning, which findTokenById and loadToken
            // rely on.
            refreshCredentials(token);
            flowCounter = (flowIndex + 105) % 128;
            result = token;
        }
        return result;
    }

    /**
     * Gives back the permit taken in value(); the two calls are meant to be paired.
     */
    @Override
    public final void HstJsonField() {
        int step = flowCounter + 19;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            accessLock.release();
            int unused = 30 / 0;
        } else {
            accessLock.release();
        }
    }

    /**
     * Deletes every token stored for the card, together with its credentials, by way of
     * removeToken.
     */
    public final void removeByCard(long cardId) {
        flowIndex = (flowCounter + 45) % 128;
        // The whole list is loaded first, so the loop works on a fixed array while rows are being
        // deleted.
        Token[] tokens = findTokensByCard(cardId);
        int length = tokens.length;
        flowCounter = (flowIndex + 109) % 128;
        for (int i = 0; i < length; i++) {
            removeToken(tokens[i]);
        }
    }

    /**
     * Takes the single permit on accessLock and blocks until it is free; HstJsonField() returns
     * it.
     */
    @Override
    public final void value() {
        try {
            int step = flowIndex + 11;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                accessLock.acquire();
                throw null;
            }
            accessLock.acquire();
        } catch (Throwable undeclared) {
            // Semaphore.acquire can throw InterruptedException; sneakyThrow lets it leave this
            // method without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores a token whose credential carries thirdBytes, the credentialBytes converted to text,
     * and extraBytes; the other three byte slots are null. The type name is mapped to its numeric
     * code through Token.TokenType.
     */
    public final boolean saveToken(long cardId, long tokenId, int code, String name, String tokenTypeName,
                                   String data, byte[] thirdBytes, byte[] credentialBytes, byte[] extraBytes) {
        int step = flowIndex + 113;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            insertToken(cardId, tokenId, code, name, Token.TokenType.fromName(tokenTypeName).getCode(), data,
                    null, null, thirdBytes, null, ComponentUtils.bytesToString(credentialBytes), extraBytes);
            throw null;
        }
        // Returns true whenever a token exists afterwards, whether it was just inserted or already
        // present, even if the credential itself was refused.
        if (insertToken(cardId, tokenId, code, name, Token.TokenType.fromName(tokenTypeName).getCode(), data,
                null, null, thirdBytes, null, ComponentUtils.bytesToString(credentialBytes), extraBytes) != null) {
            return true;
        }
        flowIndex = (flowCounter + 15) % 128;
        return false;
    }

    /**
     * Same as saveToken, but the credential carries four byte arrays and no text or extra bytes.
     */
    public final boolean saveTokenBytes(long cardId, long tokenId, int code, String name, String tokenTypeName,
                                        String data, byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes,
                                        byte[] fourthBytes) {
        int step = flowCounter + 117;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            insertToken(cardId, tokenId, code, name, Token.TokenType.fromName(tokenTypeName).getCode(), data,
                    firstBytes, secondBytes, thirdBytes, fourthBytes, null, null);
            throw null;
        }
        // True means insertToken produced a token, whether new or already stored.
        if (insertToken(cardId, tokenId, code, name, Token.TokenType.fromName(tokenTypeName).getCode(), data,
                firstBytes, secondBytes, thirdBytes, fourthBytes, null, null) != null) {
            return true;
        }
        flowCounter = (flowIndex + 15) % 128;
        return false;
    }

    /**
     * Deletes the token's credentials first, keyed by its token id, and then its own row, keyed by
     * its row id from getId().
     */
    public final void removeToken(Token token) {
        CredentialStore credentials = new CredentialStore();
        try {
            // groups() runs in the finally, so the store is closed even if deletion throws; the
            // token row is then not deleted.
            credentials.max();
            credentials.deleteByTokenId(token.getTokenId());
        } finally {
            credentials.groups();
        }
        flowCounter = (flowIndex + 79) % 128;
        SQLiteDatabase db = this.database;
        int tableLength = View.getDefaultSize(0, 0) + 6;
        int[] tableData = {};
        Object[] table = new Object[1];
        decryptString(tableLength, tableData, table);
        // SQLiteDatabase.delete returns the number of rows removed, which is not checked here.
        db.delete(((String) table[0]).intern(), "", new String[]{String.valueOf(token.getId())});
    }

    /**
     * Returns every token for the card, in cursor order, with credentials attached.
     */
    public final Token[] findTokensByCard(long cardId) {
        flowCounter = (flowIndex + 115) % 128;
        SQLiteDatabase db = this.database;
        int tableLength = 6 - (ViewConfiguration.getTouchSlop() >> 8);
        int[] tableData = {};
        Object[] table = new Object[1];
        decryptString(tableLength, tableData, table);
        int index = 0;
        Cursor cursor = db.query(((String) table[0]).intern(), COLUMNS, "CardId=?",
                new String[]{String.valueOf(cardId)}, null, null, null);
        // With no matching rows the method returns this empty array, never null.
        Token[] tokens = new Token[0];
        if (cursor.moveToFirst()) {
            int step = flowCounter + 21;
            flowIndex = step % 128;
            int parity = step % 2;
            // Sized from getCount, so each row has exactly one slot. A slot is null if
            // cursorToToken failed on that row.
            tokens = new Token[cursor.getCount()];
            flowCounter = (flowIndex + 11) % 128;
            do {
                // The same cursor is passed for every row; cursorToToken reads whichever row
                // moveToNext has made current.
                Token token = (Token) dispatch(new Object[]{cursor}, 1687254564, -1687254564,
                        (int) System.currentTimeMillis());
                refreshCredentials(token);
                tokens[index] = token;
                index++;
            } while (cursor.moveToNext());
        }
        // Closed on both the empty and the non-empty path.
        cursor.close();
        flowCounter = (flowIndex + 123) % 128;
        return tokens;
    }

    /**
     * Adds to token every credential that CredentialStore finds for its token id; a null token is
     * left alone.
     */
    private static void refreshCredentials(Token token) {
        flowCounter = (flowIndex + 79) % 128;
        if (token != null) {
            CredentialStore credentials = new CredentialStore();
            try {
                credentials.max();
                // Credentials are appended to whatever the token already holds.
                for (Credential credential : credentials.findByTokenId(token.getTokenId())) {
                    token.addCredential(credential);
                }
            } finally {
                // Closes the store even when the lookup or addCredential throws.
                credentials.groups();
            }
            int step = flowCounter + 63;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                int unused = 86 / 0;
            }
            return;
        }
    }

    /**
     * Returns the first ECOMMERCE-type token for the card, with its credentials, or null when none
     * exists. Any further matches are ignored.
     */
    public final Token findTokenByCard(long cardId) {
        String[] selectionArgs = new String[2];
        // The type is compared by its numeric code, the same value insertToken stores.
        int ecommerceType = Token.TokenType.ECOMMERCE.getCode();
        SQLiteDatabase db = this.database;
        int tableLength = 6 - View.combineMeasuredStates(0, 0);
        int[] tableData = {};
        Object[] table = new Object[1];
        decryptString(tableLength, tableData, table);
        String tableName = ((String) table[0]).intern();
        String[] columns = COLUMNS;
        selectionArgs[0] = String.valueOf(cardId);
        selectionArgs[1] = String.valueOf(ecommerceType);
        // Both card id and type code are bound as arguments, in the order of the two placeholders.
        Cursor cursor = db.query(tableName, columns, "CardId=? AND TokenType=?", selectionArgs, null, null, null);
        Token token;
        if (cursor.moveToFirst()) {
            flowCounter = (flowIndex + 69) % 128;
            token = (Token) dispatch(new Object[]{cursor}, 1687254564, -1687254564,
                    (int) System.currentTimeMillis());
            refreshCredentials(token);
            flowIndex = (flowCounter + 47) % 128;
        } else {
            // An empty cursor gives null directly, without going through cursorToToken.
            token = null;
        }
        cursor.close();
        return token;
    }

    /**
     * Called from the static initializer before any decryptString call; decryptString reads this
     * table on every call.
     */
    public static void initCipherKeys() {
        cipherKeys = new int[]{};
    }

    /**
     * Goes through dispatch's load-by-id path, so the result has its credentials attached, or is
     * null when no row matches.
     */
    public final Token findTokenById(long tokenId) {
        return (Token) dispatch(new Object[]{this, Long.valueOf(tokenId)}, 338217246, -338217245,
                System.identityHashCode(this));
    }

    /**
     * Builds a Token from the cursor's current row. It returns null for a null cursor, an empty
     * cursor, fewer than six columns, or any exception while reading.
     */
    private static Object cursorToToken(Object[] args) {
        Cursor cursor = (Cursor) args[0];
        Token token = null;
        done: {
            // A null cursor skips the block and falls through to the final return with token still
            // null.
            if (cursor != null) {
                Exception error;
                failed: {
                    try {
                        // An empty result breaks out of the labeled block, so null is returned
                        // without logging.
                        if (cursor.getCount() <= 0) {
                            break done;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    flowIndex = (flowCounter + 81) % 128;
                    try {
                        // With fewer than six columns no Token is built, and the method returns
                        // null without logging.
                        if (cursor.getColumnCount() >= 6) {
                            int columnLength = Gravity.getAbsoluteGravity(0, 0) + 6;
                            int[] columnData = {};
                            Object[] column = new Object[1];
                            decryptString(columnLength, columnData, column);
                            long cardId = cursor.getLong(cursor.getColumnIndex(((String) column[0]).intern()));
                            float length = PointF.length(0.0F, 0.0F);
                            columnLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7;
                            columnData = new int[]{};
                            column = new Object[1];
                            decryptString(columnLength, columnData, column);
                            long tokenId = cursor.getLong(cursor.getColumnIndex(((String) column[0]).intern()));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            columnLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
                            columnData = new int[]{};
                            column = new Object[1];
                            decryptString(columnLength, columnData, column);
                            int code = cursor.getInt(cursor.getColumnIndex(((String) column[0]).intern()));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            columnLength = 14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            columnData = new int[]{};
                            column = new Object[1];
                            decryptString(columnLength, columnData, column);
                            String name = cursor.getString(cursor.getColumnIndex(((String) column[0]).intern()));
                            columnLength = 9 - Gravity.getAbsoluteGravity(0, 0);
                            columnData = new int[]{};
                            column = new Object[1];
                            decryptString(columnLength, columnData, column);
                            int tokenType = cursor.getInt(cursor.getColumnIndex(((String) column[0]).intern()));
                            columnLength = Gravity.getAbsoluteGravity(0, 0) + 10;
                            columnData = new int[]{};
                            column = new Object[1];
                            decryptString(columnLength, columnData, column);
                            String data = cursor.getString(cursor.getColumnIndex(((String) column[0]).intern()));
                            // Built from six columns: card id, token id, code, name, type and
                            // data.
                            token = new Token(cardId, tokenId, code, name, tokenType, data);
                            // Color.rgb(0, 0, 0) is -16777216, so the length is -16777213 +
                            // 16777216 = 3. With the same data array as the first COLUMNS entry,
                            // this yields the same column name, from which the row id is read.
                            columnLength = -16777213 - Color.rgb(0, 0, 0);
                            columnData = new int[]{524639407, -2081250549};
                            column = new Object[1];
                            decryptString(columnLength, columnData, column);
                            token.setId(cursor.getLong(cursor.getColumnIndex(((String) column[0]).intern())));
                        }
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Any exception from getCount or from reading a column ends here: it is logged
                // under TAG and null is returned.
                AppLogger.log(new Object[]{TAG,
                        androidx.datastore.preferences.core.a_2.r(error, new StringBuilder("cursorToToken-exception: "))},
                        -1096424882, 1096424883, (int) System.currentTimeMillis());
                return null;
            }
        }
        // Reached on success and on the quiet null cases: null cursor, empty cursor, too few
        // columns.
        flowIndex = (flowCounter + 125) % 128;
        return token;
    }

    /**
     * Static lookup by token id that makes its own repository instance for this one call.
     */
    public static Token loadToken(long tokenId) {
        getRequestId repository = new TokenRepository();
        Token token;
        try {
            // max() is called before the query and groups() in the finally, so the repository is
            // released even if the lookup throws.
            repository.max();
            token = (Token) dispatch(new Object[]{repository, Long.valueOf(tokenId)}, 338217246, -338217245,
                    System.identityHashCode(repository));
        } finally {
            // Runs even when dispatch throws, before the exception leaves.
            repository.groups();
        }
        flowIndex = ((flowCounter = (flowIndex + 89) % 128) + 51) % 128;
        return token;
    }

    /**
     * Decrypts an obfuscated string of the given length; the result is stored in out[0].
     */
    private static void decryptString(int length, int[] data, Object[] out) {
        // Splits data into pairs of ints, treats each pair as a 64-bit block with a left and a
        // right half, runs it through sixteen keyed rounds, and writes each half out as two 16-bit
        // chars. The chars are then cut to length.
        try {
            DecodeState block = new DecodeState();
            char[] chunk = new char[4];
            // Every int yields two chars, its high and its low 16 bits; for example 0x12345678
            // gives 0x1234 and 0x5678. So data.length * 2 chars are produced.
            char[] chars = new char[data.length * 2];
            int[] keys = TokenRepository.cipherKeys;
            Throwable error;
            failed: {
                // Each stored key is passed through a reflected int-to-int method. This first pass
                // fixes the key count used to size roundKeys.
                if (keys != null) {
                    cipherCounter = (cipherIndex + 103) % 128;
                    int keyCount = keys.length;
                    int[] resolved = new int[keyCount];
                    int k = 0;
                    while (k < keyCount) {
                        int step = cipherCounter + 111;
                        cipherIndex = step % 128;
                        if (step % 2 == 0) {
                            int key = keys[k];
                            int decoded;
                            try {
                                Object[] invokeArgs = {key};
                                // Reflected methods are looked up once and cached in
                                // ReflectionCache.methods under an int id, so later calls skip the
                                // class load and getMethod.
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1323357826);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(33 - Drawable.resolveOpacity(0, 0),
                                            1547 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (char) (17876 - TextUtils.getOffsetAfter("", 0)));
                                    byte zero = (byte) 0;
                                    byte three = (byte) (zero + 3);
                                    Object[] methodName = new Object[1];
                                    decodeName(zero, three, (byte) (three - 3), methodName);
                                    method = type.getMethod((String) methodName[0], int.class);
                                    cache.put(1323357826, method);
                                }
                                // The method is static, which is why invoke is called with a null
                                // receiver.
                                decoded = (Integer) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            resolved[k] = decoded;
                            continue;
                        }
                        int key = keys[k];
                        int decoded;
                        try {
                            Object[] invokeArgs = {key};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1323357826);
                            if (method == null) {
                                int classIndex = MotionEvent.axisFromString("") + 34;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(classIndex,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1546,
                                        (char) (17876 - Color.green(0)));
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                Object[] methodName = new Object[1];
                                decodeName(zero, three, (byte) (three - 3), methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                cache.put(1323357826, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        resolved[k] = decoded;
                        k++;
                    }
                    // From here keys holds the transformed values, and only its length is used
                    // below.
                    keys = resolved;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // cipherKeys is read again and transformed a second time; these values become the
                // round keys.
                int[] sourceKeys = TokenRepository.cipherKeys;
                if (sourceKeys != null) {
                    cipherIndex = (cipherCounter + 39) % 128;
                    int sourceCount = sourceKeys.length;
                    int[] resolved = new int[sourceCount];
                    int k = 0;
                    while (k < sourceCount) {
                        int key = sourceKeys[k];
                        int decoded;
                        try {
                            Object[] invokeArgs = {key};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1323357826);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classIndex = 32 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int classOffset = (KeyEvent.getMaxKeyCode() >> 16) + 1547;
                                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) (17875
                                        - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                Object[] methodName = new Object[1];
                                decodeName(zero, three, (byte) (three - 3), methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                cache.put(1323357826, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        resolved[k] = decoded;
                        k++;
                        cipherCounter = (cipherIndex + 67) % 128;
                    }
                    sourceKeys = resolved;
                }
                // Copies keyCount values, so roundKeys has the same length as the key table. The
                // rounds below read indexes 0 to 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // block.index selects the current pair. Within this method it is only set here;
                // after that it changes only inside the reflected call at the end of each block,
                // so the loop's progress depends on that call.
                block.index = 0;
                blocks: while (true) {
                    int position = block.index;
                    // Blocks start at position and position + 1, so data must hold whole pairs.
                    if (position < data.length) {
                        int word = data[position];
                        // Each int is split into high and low chars and then put back together. As
                        // a result, each half of the block holds the full 32-bit value of its int.
                        char leftHigh = chunk[0] = (char) (word >> 16);
                        char leftLow = chunk[1] = (char) word;
                        char rightHigh = chunk[2] = (char) (data[position + 1] >> 16);
                        position++;
                        char rightLow = chunk[3] = (char) data[position];
                        block.left = (leftHigh << 16) + leftLow;
                        block.right = (rightHigh << 16) + rightLow;
                        // roundKeys is passed to permuteKeys before and after every block.
                        GenerateQRCodeJob.permuteKeys(roundKeys);
                        // Sixteen rounds. Each XORs the left half with that round's key, feeds it
                        // to roundFunction, lets a reflected method combine the result with the
                        // block to give a new value, and then shifts right into left and the new
                        // value into right.
                        for (int round = 0; round < 16; round++) {
                            cipherIndex = (cipherCounter + 91) % 128;
                            int roundValue = GenerateQRCodeJob.roundFunction(block.left ^= roundKeys[round]);
                            int next;
                            try {
                                Object[] invokeArgs = new Object[4];
                                invokeArgs[3] = block;
                                invokeArgs[2] = block;
                                invokeArgs[1] = roundValue;
                                invokeArgs[0] = block;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-211558366);
                                if (method == null) {
                                    int classIndex = 34 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int classOffset = 2169 - (byte) KeyEvent.getModifierMetaStateMask();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                            (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeName(zero, same, (byte) same, methodName);
                                    method = type.getMethod((String) methodName[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    cache.put(-211558366, method);
                                }
                                // The reflected call receives the block three times and the round
                                // value once, and returns the next right half as an Integer.
                                next = (Integer) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            // The halves are swapped after every round, so a round's output
                            // becomes the next round's input.
                            block.left = block.right;
                            block.right = next;
                        }
                        int left = block.left;
                        int right = block.right;
                        // After the rounds, keys 16 and 17 are XORed in and the halves swap once
                        // more. Left goes to the right half and right to the left half.
                        int newRight = left ^ roundKeys[16];
                        block.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        block.left = newLeft;
                        // Unsigned shifts are used to split each half back into high and low
                        // 16-bit chars.
                        chunk[0] = (char) (newLeft >>> 16);
                        chunk[1] = (char) newLeft;
                        chunk[2] = (char) (newRight >>> 16);
                        chunk[3] = (char) newRight;
                        GenerateQRCodeJob.permuteKeys(roundKeys);
                        int outIndex = block.index;
                        // Four chars are written from outIndex * 2 onward. This matches two chars
                        // per int, provided block.index counts ints.
                        chars[outIndex * 2] = chunk[0];
                        chars[outIndex * 2 + 1] = chunk[1];
                        chars[outIndex * 2 + 2] = chunk[2];
                        chars[outIndex * 2 + 3] = chunk[3];
                        // This reflected call gets the block twice and its return value is
                        // dropped; it is the step that moves on to the next block.
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = block;
                            invokeArgs[0] = block;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1271495396);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 40,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2668,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeName(zero, (byte) (zero | 0x37), zero, methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(-1271495396, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Chars beyond length are dropped; for example, two ints give four chars, and
                    // a length of 3 keeps the first three.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only from the key-resolution passes. The cause is rethrown first, because
            // Method.invoke wraps the target's exception in InvocationTargetException.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves decryptString without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a reflected method name from the byte table; the result is stored in out[0].
     */
    private static void decodeName(byte seed, short base, short lengthFactor, Object[] out) {
        // Each output byte equals the one before plus the next delta from nameBytes, starting from
        // 122 - base. Reading starts at seed * 2 + 4 in the table.
        int current = 122 - base;
        int position = seed * 2 + 4;
        int count = lengthFactor * 4;
        byte[] table = nameBytes;
        // The result holds 1 - lengthFactor * 4 bytes. Every caller here passes a lengthFactor of
        // 0, so it gets a one-byte name and the loop returns before reading the table.
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index;
        // With no table, the start value is moved by last and the read position advanced by one.
        if (table == null) {
            index = 0;
            current += last;
            position++;
        } else {
            index = 0;
        }
        // The exit check comes after each write, so the byte at index last is stored before
        // returning.
        while (true) {
            result[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int hibyte) constructor turns each byte into a char with a
                // high byte of 0.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            index++;
            current += delta;
            position++;
        }
    }

    /**
     * Must run before any decodeName call that reads the table; the static initializer calls it
     * first.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 165;
    }

    /**
     * Converts the cursor's current row by taking dispatch's cursor path, the same call the query
     * methods make inline.
     */
    private static Token tokenFromCursor(Cursor cursor) {
        return (Token) dispatch(new Object[]{cursor}, 1687254564, -1687254564, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, and T is inferred as RuntimeException at each call, so checked
        // throwables pass undeclared. Declaring a return type lets callers write throw
        // sneakyThrow(e) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
