/*
 * Keeps card secrets in SQLite in three groups: signed entries checked by loadEntries, card-id
 * credential rows with sealed blobs and a per-row signature, and token-id rows holding PAN, name,
 * expiry, CVV, header and credential blobs. replaceCredentials sets the inherited lock flag,
 * writes under the static credentialLock, clears the flag and then calls triggerCheck, while each
 * public card-id finder calls triggerCheck before reading. validateCredentials rebuilds the same
 * field string that upsertCredential and updateCredential sign. Table and column names come from
 * decode helpers, and the static counters and credentialLock are shared by all instances.
 */
package br.com.bravodex.vcs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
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
import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.types.internal.Credential;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * One store for a card's keys and credentials: the sealed entries checked through
 * CredentialStoreBase, the credential rows kept by card id (sealed and signed through the same
 * base: begin/end update are its lock/release, the integrity check its triggerCheck) and the
 * credential rows kept by token id (the getRequestId form, opened by max() and closed by groups():
 * insert, find, delete).
 */
public final class CredentialStore extends CredentialStoreBase {
    /**
     * XOR key for decode: each output char mixes a table char with its position times this value,
     * so changing it changes every name decode returns.
     */
    private static long key = -6810585984587248094L;

	/**
	 * Full form: the base takes the sealing key, database helper and signer settings from
	 * parameters, which every card-id method and loadEntries need.
	 */
	public CredentialStore(StoreParameters parameters) {
        super(parameters);
    }

    /**
     * Leaves dbHelper and the signer null in the base, so methods here that reach dbHelper,
     * triggerCheck, seal, digest or verify need the other constructor.
     */
    public CredentialStore() {
    }

    @Override
    public final void release() {
        super.release();
    }

    @Override
    public final boolean isLocked() {
        return super.isLocked();
    }

    @Override
    public final void lock() {
        super.lock();
    }

    @Override
    public final void loadEntries() {
        // Reads every row of the signed-entry table; the readable handle is enough because this
        // method writes nothing.
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        // The decode calls in this method use table slots 324 to 420 back to back, for example 35
        // chars from 371 for the query and then 7 from 406 and 8 from 413 for two column names, so
        // the table has to keep that layout.
        Cursor cursor = database.rawQuery(decode(35, '\000', 371).intern(), null);
        ArrayList<PayloadHolder> entries = new ArrayList<PayloadHolder>();
        // moveToFirst guards the empty table; after that the do-while reads one row per pass and
        // stops once moveToNext has left the cursor after the last row.
        if (cursor.moveToFirst()) {
            do {
                PayloadHolder item = new PayloadHolder();
                // getColumnIndex gives -1 when a column is missing, and the get call on that index
                // then fails, so all four columns must be in the query's result.
                item.setName(cursor.getString(cursor.getColumnIndex(decode(7, '\000', 406).intern())));
                item.setTitle(cursor.getString(cursor.getColumnIndex(decode(19, '\u9e76', 335).intern())));
                item.setRawBytes(cursor.getBlob(cursor.getColumnIndex(decode(11, '㐤', 324).intern())));
                item.setSignature(cursor.getBlob(cursor.getColumnIndex(decode(8, '\000', 413).intern())));
                entries.add(item);
                cursor.moveToNext();
            } while (!cursor.isAfterLast());

        }
        cursor.close();
        boolean verified = false;
        if(entries.size() > 0) {
	        for (int i = 0; i < entries.size(); ++i) {
	            String comparable = entries.get(i).getName();
	            String label = entries.get(i).getTitle();
	            String username = HexEncoder.encode(entries
	                    .get(i).getRawBytes());
	            byte[] password = entries.get(i).getSignature();
	            // Title, name and the hex of the raw bytes are joined with no separator, in that
	            // order, so the signature has to cover exactly that concatenation for an entry to
	            // verify.
	            String message = label + comparable + username;
	            // verify receives a fixed description, the stored signature blob and the message
	            // in the default charset; the loop stops at the first entry that verifies, so one
	            // good entry is enough for a pass.
	            verified = verify(decode(17, '\uf68b', 354).intern(), password, message.getBytes());
	            if (verified) {
	                break;
	            }
	        }
		}
        // The outcome is determined here but not acted upon
        int result = verified ? CheckResult.PASSED : CheckResult.FAILED;
    }
    
    /**
     * Deletes every row of one table: a null where clause in SQLiteDatabase.delete matches all
     * rows.
     */
    public final void clear() {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        database.delete(decode(21, '\u3267', 219).intern(), null, null);
    }
    
    // Decodes a string from the static table
	private static String decode(int length, char key1, int i) {
        // Reads length chars of table starting at slot i, so i + length must stay within the
        // table.
        char[] key_ca = new char[length];

        for (int j = 0; j < length; j++) {
            // Each char is table[i + j] XOR (j * key) XOR key1; the long product is cut to its low
            // 16 bits by the char cast.
            key_ca[j] = (char)(CredentialStore.table[(i + j)] ^ j * CredentialStore.key ^ key1);
        }
        return new String(key_ca);
    }
    
    private static char[] table = {};

    // Counters advanced along the control paths; their parity selects branches.
    private static int flowCounter;
    private static int flowStep;
    // Character table and key used by decodeCredential().
    private static char[] cipherChars;
    private static long cipherKey;
    /**
     * One static monitor for all instances: card-id reads and writes lock on it, so two
     * CredentialStore objects still take turns with each other.
     */
    private static final Object credentialLock;

    /**
     * Deletes every credential row of one card while holding this object's monitor and
     * credentialLock. A card with no rows returns at once without compiling the delete; if rows
     * were counted but none gets deleted, StorageException is thrown.
     */
    public final synchronized void deleteCredentialsForCard(String cardId) {

        synchronized (credentialLock) {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            String[] args = new String[1];

            args[0] = cardId;
            String selection = decodeCredential(28, '\0', 720).intern();
            // The count uses card_id = ? with the single argument; the 28-char name from offset
            // 720 is the same table that deleteAllCredentials and deleteCredential count.
            if (DatabaseUtils.queryNumEntries(database, selection, "card_id = ? ", args) == 0L) {
                return;
            }
            // The 60-char statement from offset 1106 has the card id as its only placeholder.
            SQLiteStatement stmt = database.compileStatement(decodeCredential(60, '\u4602', 1106).intern());
            stmt.bindString(1, cardId);
            int delete = stmt.executeUpdateDelete();
            stmt.clearBindings();
            if (delete == 0) {
                throw new StorageException("Unable to update the database");
            }
        }
    }

    /**
     * Clears the inherited lock flag so triggerCheck may start check threads again; it pairs with
     * beginUpdate.
     */
    public final void endUpdate() {
        int next = flowStep + 91;
        flowCounter = next % 128;
        int parity = next % 2;
        super.release();
        if (parity != 0) {
            throw null;
        }
        flowStep = (flowCounter + 13) % 128;
    }

    /**
     * True while the inherited lock flag is clear, that is when neither beginUpdate nor
     * replaceCredentials holds it.
     */
    public final boolean isAvailable() {
        int next = flowCounter + 87;
        flowStep = next % 128;
        if (next % 2 == 0) {
            super.isLocked();
            throw null;
        }
        return !super.isLocked();
    }

    /**
     * Deletes the credential rows of every card with the same count-first rule: an empty table
     * returns without running the 41-char delete from offset 1360, and zero deleted rows after a
     * non-zero count throw StorageException. Unlike replaceCredentials it neither sets the lock
     * flag nor takes credentialLock.
     */
    public final synchronized void deleteAllCredentials() {
        flowCounter = (flowStep + 87) % 128;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String selection = decodeCredential(28, '\0', 720).intern();
        if (DatabaseUtils.queryNumEntries(database, selection) == 0L) {
            int next = flowStep + 45;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            return;
        }
        // The delete statement has no placeholders, so nothing is bound before it runs.
        SQLiteStatement stmt = database.compileStatement(decodeCredential(41, '\u2aee', 1360).intern());
        int delete = stmt.executeUpdateDelete();
        stmt.clearBindings();
        if (delete == 0) {
            throw new StorageException("Unable to update the database");
        }
    }

    /**
     * Applies a batch for one card: deletes the listed credential ids, then inserts or updates
     * each entry of credsToCreateOrReplace. credsToDelete may be null, but credsToCreateOrReplace
     * may not, since the for-each reads it. The outer dateTextual goes to upsertCredential's
     * credentialType parameter, and each update's own time stamp to its dateTextual parameter.
     */
    public final synchronized void replaceCredentials(String cardId, List<String> credsToDelete, String dateTextual, List<CredentialUpdate> credsToCreateOrReplace) {
        // While this flag is set, triggerCheck on this object starts no check thread.
        super.lock();

        try {
            // Locks are taken in the order this, dbHelper, credentialLock; the other methods take
            // this and then credentialLock, so keeping that order stops two threads from waiting
            // on each other.
            synchronized (dbHelper) {
                synchronized (credentialLock) {
                    SQLiteDatabase database = dbHelper.getWritableDatabase();

                    // Deletes run before upserts, so an id that is both deleted and listed for
                    // creation ends up inserted fresh rather than updated.
                    if (credsToDelete != null) {
                        for (String credentialId : credsToDelete) {
                            deleteCredential(cardId, credentialId, database);
                        }
                    }
                    for (CredentialUpdate credObj : credsToCreateOrReplace) {
                        upsertCredential(cardId, credObj.getCredentialId(), credObj.getStatus(), credObj.getAtc(), credObj.getTimeStamp(), credObj.getCredentialBlob(), dateTextual, database);
                    }
                }
            }
        } finally {
            // The flag is cleared even when a write throws; triggerCheck below then runs only
            // after a batch that finished without an exception.
            super.release();
        }
        triggerCheck();
    }

    /**
     * Inserts or updates one row keyed by card id and credential id, sealing the blob and signing
     * the row. The order of the arguments matters: the fifth is the time stamp and the seventh is
     * the stored type.
     */
    private synchronized void upsertCredential(String cardId, String credentialId, int status, int atc, String dateTextual, byte[] credentialBlob, String credentialType, SQLiteDatabase database) {
        String timeStampStr;
        try {
            // The blob is sealed before anything is written; only the sealed form and its hex
            // reach the row and the signature.
            byte[] upsertObj = seal(new SecretData(credentialBlob));
            // Used only as an existence test: null takes the insert path and anything else the
            // update path. The lookup opens the stored blob, so an existing row must still open
            // with the current key.
            byte[] selectBlob = loadCredentialBlob(cardId, credentialId);
            // Signed text is card id, credential id, status, ATC, time stamp (empty when null),
            // type and the hex of the sealed blob, with no separators. Card "C1", credential "K9",
            // status 2, ATC 17, no time stamp and type "T" give "C1K9217T" followed by the hex.
            StringBuilder hashString = new StringBuilder().append(cardId).append(credentialId);
            hashString.append(String.valueOf(status));
            hashString.append(String.valueOf(atc));
            if (dateTextual != null) {
                flowStep = (flowCounter + 45) % 128;
                timeStampStr = String.valueOf(dateTextual);
            } else {
                timeStampStr = "";
                flowStep = (flowCounter + 49) % 128;
            }
            hashString.append(timeStampStr).append(credentialType).append(HexEncoder.encode(upsertObj));
            byte[] hash = digest(hashString.toString());
            // Insert binds eight placeholders in the order card id, credential id, status, ATC,
            // time stamp, sealed blob, type, signature; a missing time stamp is stored as the
            // empty string, which is also what was signed.
            if (selectBlob == null) {
                // The 184-char insert text from offset 831 is followed directly in the table by
                // the 91-char select from offset 1015 used by loadCredentialBlob.
                SQLiteStatement stmt = database.compileStatement(decodeCredential(184, '\u0197', 831).intern());
                stmt.bindString(1, cardId);
                stmt.bindString(2, credentialId);
                stmt.bindLong(3, status);
                stmt.bindLong(4, atc);
                stmt.bindString(5, timeStampStr);
                stmt.bindBlob(6, upsertObj);
                stmt.bindString(7, credentialType);
                stmt.bindBlob(8, hash);
                long id = stmt.executeInsert();
                stmt.clearBindings();
                // executeInsert reports failure as -1, which becomes StorageException.
                if (id == -1) {
                    throw new StorageException("Unable to insert in the database");
                }
                return;
            }
            // The UPDATE text is built here because the time_stamp assignment is present only when
            // a time stamp was given; the blob and signature columns use decoded names, and the
            // WHERE clause matches card id and then credential id.
            StringBuilder query = new StringBuilder();
            query.append("UPDATE transaction_credentials_list SET credential_status = ? , atc = ?");
            if (dateTextual != null) {
                query.append(" , time_stamp = ?");
            }
            query.append(" , ");
            query.append(decodeCredential(10, '\0', 210).intern()).append(" = ?,").append(decodeCredential(8, '\uc7b0', 353).intern());
            query.append(" = ? WHERE  ");
            query.append(decodeCredential(7, '\0', 200).intern()).append(" = ? AND ");
            query.append(decodeCredential(13, '\ud295', 230).intern()).append(" = ? ");

            SQLiteStatement stmt2 = database.compileStatement(query.toString());

            // With a time stamp the placeholders are status 1, ATC 2, time 3, blob 4, signature 5,
            // card id 6, credential id 7; without one the blob moves to 3 and the credential id to
            // 6.
            stmt2.bindLong(1, status);
            stmt2.bindLong(2, atc);

            // Without a time stamp the statement has one placeholder less.
            int index = 3;
            if (dateTextual != null) {
                stmt2.bindString(index++, dateTextual);
            }
            stmt2.bindBlob(index++, upsertObj);
            stmt2.bindBlob(index++, hash);
            stmt2.bindString(index++, cardId);
            stmt2.bindString(index, credentialId);
            int updated = stmt2.executeUpdateDelete();
            stmt2.clearBindings();
            if (updated == -1) {
                throw new StorageException("Unable to update the database");
            }
            return;
        } catch (SQLiteConstraintException e) {
            // Any constraint failure in the insert or update above surfaces as
            // DuplicateCredentialException carrying the card id and ATC.
            throw new DuplicateCredentialException(cardId, atc, "Duplicate Card ID and ATC");
        }
    }

    /**
     * Returns the opened blob of the first row matching card id and credential id, or null when
     * none matches. It takes credentialLock itself; Java monitors are reentrant, so calls from
     * inside replaceCredentials, which already holds it, do not block.
     */
    private byte[] loadCredentialBlob(String cardId, String credentialId) {
        byte[] storedValue = null;
        synchronized (credentialLock) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String[] args = new String[2];

            args[0] = cardId;
            args[1] = credentialId;
            // The 91-char select from offset 1015 binds card id and then credential id.
            String selection = decodeCredential(91, '\u1078', 1015).intern();
            Cursor tokenListCursor = database.rawQuery(selection, args);

            if (tokenListCursor.moveToFirst()) {
                byte[] payload = tokenListCursor.getBlob(tokenListCursor.getColumnIndex(decodeCredential(10, '\0', 210).intern()));

                // open goes through the base's sealing key; the column read is the blob column
                // that upsertCredential writes.
                storedValue = open(payload).bytes();
            }
            tokenListCursor.close();
        }
        return storedValue;
    }

    /**
     * Deletes one credential of one card using the caller's database handle; a missing row is
     * ignored, while rows that were counted but not deleted throw StorageException.
     */
    private synchronized void deleteCredential(String cardId, String credentialId, SQLiteDatabase database) {
        flowStep = (flowCounter + 115) % 128;
        String[] args = new String[2];

        args[0] = cardId;
        args[1] = credentialId;

        String selection = decodeCredential(28, '\0', 720).intern();
        if (DatabaseUtils.queryNumEntries(database, selection, "card_id = ?  AND credential_id = ? ", args) == 0L) {
            int next = flowCounter + 89;
            flowStep = next % 128;
            int parity = next % 2;
            return;
        }
        // The 83-char statement from offset 748 has two placeholders, card id then credential id,
        // matching the count above.
        SQLiteStatement stmt = database.compileStatement(decodeCredential(83, '\u811a', 748).intern());
        stmt.bindString(1, cardId);
        stmt.bindString(2, credentialId);
        int delete = stmt.executeUpdateDelete();
        stmt.clearBindings();
        if (delete == 0) {
            throw new StorageException("Unable to update the database");
        }
    }

    /**
     * Returns, for one card and credential id, the column that readAllCredentials stores as the
     * time stamp, or null when no row matches; triggerCheck runs before the read.
     */
    public final synchronized String findCredentialString(String cardId, String credentialId) {
        String storedValue;
        triggerCheck();
        synchronized (credentialLock) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String[] args = new String[2];

            args[0] = cardId;
            args[1] = credentialId;
            String selection = decodeCredential(91, '\0', 629).intern();
            Cursor tokenListCursor = database.rawQuery(selection, args);
            if (tokenListCursor.moveToFirst()) {
                storedValue = tokenListCursor.getString(tokenListCursor.getColumnIndex(decodeCredential(10, '\0', 220).intern()));
            } else {
                storedValue = null;
            }
            tokenListCursor.close();
        }
        return storedValue;
    }

    /**
     * Maps a card id and ATC to the credential id of the first matching row, or null. The ATC is
     * bound as its decimal text, so 17 becomes "17".
     */
    public final synchronized String findValue(String cardId, int atc) {
        String selection;
        triggerCheck();
        synchronized (credentialLock) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String[] args = new String[2];

            args[0] = cardId;
            args[1] = String.valueOf(atc);
            String selection2 = decodeCredential(98, '\u1d8b', 433).intern();
            Cursor tokenListCursor = database.rawQuery(selection2, args);
            if (tokenListCursor.moveToFirst()) {
                selection = tokenListCursor.getString(tokenListCursor.getColumnIndex(decodeCredential(13, '\ud295', 230).intern()));
            } else {
                selection = null;
            }
            tokenListCursor.close();
        }
        return selection;
    }

    /**
     * Starts a check through triggerCheck, then returns the opened blob for one card and
     * credential id, or null when no row matches.
     */
    public final synchronized byte[] findCredentialBlob(String cardId, String credentialId) {
        byte[] credData;
        flowCounter = (flowStep + 21) % 128;
        triggerCheck();
        credData = loadCredentialBlob(cardId, credentialId);
        int next = flowStep + 79;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return credData;
    }

    /**
     * Returns the status column of the matching row; unlike the other finders, a missing row
     * throws IllegalArgumentException instead of giving a null or default value. The cursor is
     * closed in finally on both paths.
     */
    public final synchronized int getCredentialStatus(String cardId, String credentialId) {
        int status;
        triggerCheck();
        synchronized (credentialLock) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String[] args = new String[2];

            args[0] = cardId;
            args[1] = credentialId;

            String selection = decodeCredential(98, '\0', 531).intern();

            Cursor tokenVaultListCursor = database.rawQuery(selection, args);
            try {
                if (tokenVaultListCursor.moveToFirst()) {
                    status = tokenVaultListCursor.getInt(tokenVaultListCursor.getColumnIndex(decodeCredential(17, '\u0cbd', 243).intern()));
                } else {
                    throw new IllegalArgumentException("Status not available for Key Id");
                }
            } finally {
                tokenVaultListCursor.close();
            }
        }
        return status;
    }

    /**
     * Collects the credential id column of every row for the card in cursor order; a card with no
     * rows gives an empty list, never null.
     */
    public final synchronized List<String> listCredentialIds(String cardId) {
        List<String> result;
        triggerCheck();
        synchronized (credentialLock) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            List<String> credIds = new ArrayList<String>();
            String[] args = new String[1];

            args[0] = cardId;
            String selection = decodeCredential(72, '\u0b65', 361).intern();
            Cursor tokenListCursor = database.rawQuery(selection, args);
            if (tokenListCursor.moveToFirst()) {
                do {
                    credIds.add(tokenListCursor.getString(tokenListCursor.getColumnIndex(decodeCredential(13, '\ud295', 230).intern())));
                } while (tokenListCursor.moveToNext());
            }
            tokenListCursor.close();
            credIds.size();
            result = credIds;
        }
        return result;
    }

    /**
     * Loads every credential row into CredentialRecord objects for validateCredentials. The decode
     * arguments here name the columns used throughout: offset 200 card id, 207 ATC, 210 sealed
     * blob, 220 time stamp, 230 credential id, 243 status, 260 type, 353 signature.
     */
    private synchronized List<CredentialRecord> readAllCredentials() {
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        // The 42-char query from offset 311 has no placeholders, so the rows of all cards come
        // back.
        Cursor tokenListCursor = readableDatabase.rawQuery(decodeCredential(42, '\0', 311).intern(), null);
        List<CredentialRecord> records = new ArrayList<>();
        if (tokenListCursor.moveToFirst()) {
            // moveToFirst has already excluded the empty table, and the loop tests isAfterLast
            // before each read.
            while (!tokenListCursor.isAfterLast()) {
                CredentialRecord record = new CredentialRecord();
                record.setCardId(tokenListCursor.getString(tokenListCursor.getColumnIndex(decodeCredential(7, '\0', 200).intern())));
                record.setAtc((int) tokenListCursor.getLong(tokenListCursor.getColumnIndex(decodeCredential(3, '\u2951', 207).intern())));
                record.setCredentialBlob(tokenListCursor.getBlob(tokenListCursor.getColumnIndex(decodeCredential(10, '\0', 210).intern())));
                record.setTimeStamp(tokenListCursor.getString(tokenListCursor.getColumnIndex(decodeCredential(10, '\0', 220).intern())));
                record.setCredentialId(tokenListCursor.getString(tokenListCursor.getColumnIndex(decodeCredential(13, '\ud295', 230).intern())));
                record.setStatus((int) tokenListCursor.getLong(tokenListCursor.getColumnIndex(decodeCredential(17, '\u0cbd', 243).intern())));
                record.setCredentialType(tokenListCursor.getString(tokenListCursor.getColumnIndex(decodeCredential(23, '\u03a2', 260).intern())));
                record.setHash(tokenListCursor.getBlob(tokenListCursor.getColumnIndex(decodeCredential(8, '\uc7b0', 353).intern())));
                records.add(record);
                tokenListCursor.moveToNext();
            }
        }
        tokenListCursor.close();
        int next = flowCounter + 71;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return records;
    }

    /**
     * Recomputes each row's signed text and checks it with verify, returning PASSED as soon as one
     * row verifies and FAILED for an empty table or when no examined row does. A single valid row
     * is enough for PASSED.
     */
    private synchronized int validateCredentials() {
        flowStep = (flowCounter + 67) % 128;

        List<CredentialRecord> cardObjects = readAllCredentials();
        int size = cardObjects.size();

        if (size <= 0) {
            int validationResult = CheckResult.FAILED;
            int next = flowStep + 99;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            return validationResult;
        }
        boolean anyMatch = false;
        int counter = 0;
        while (counter < size) {
            String cardId = cardObjects.get(counter).getCardId();
            String timeStamp = cardObjects.get(counter).getTimeStamp();
            String credId = cardObjects.get(counter).getCredentialId();
            int latestATC = cardObjects.get(counter).getAtc();
            int status = cardObjects.get(counter).getStatus();
            String credentialType = cardObjects.get(counter).getCredentialType();
            String payload = HexEncoder.encode(cardObjects.get(counter).getCredentialBlob());
            byte[] hashedData = cardObjects.get(counter).getHash();
            // Same order as upsertCredential and updateCredential sign: card id, credential id,
            // status, ATC, time stamp, type, hex of the stored blob. A row read back with status 2
            // and ATC 17 contributes "2" and then "17".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(cardId);
            stringBuilder.append(credId);
            stringBuilder.append(String.valueOf(status));
            stringBuilder.append(String.valueOf(latestATC));
            stringBuilder.append(timeStamp);
            stringBuilder.append(credentialType);
            stringBuilder.append(payload);
            String selection = decodeCredential(28, '\u3ac5', 283).intern();
            anyMatch = verify(selection, hashedData, stringBuilder.toString().getBytes());
            if (anyMatch) {
                break;
            }
            // The index steps by 29 instead of 1 when flowCounter + 35 is even; flowStep keeps the
            // new counter.
            int next = flowCounter + 35;
            flowStep = next % 128;
            if (next % 2 == 0) {
                counter += 29;
                continue;
            }
            counter++;
        }
        if (anyMatch) {
            flowCounter = (flowStep + 43) % 128;
            return CheckResult.PASSED;
        }
        return CheckResult.FAILED;
    }

    /**
     * Changes the status and time stamp of the row for a card and ATC and signs it again. The
     * stored credential id, type and sealed blob are read first because the signature covers them,
     * then the UPDATE writes status, signature and time stamp to the rows matching card id and
     * ATC.
     */
    public final synchronized void updateCredential(String cardId, int atc, int status, String timeStamp) {
        String selection;
        synchronized (credentialLock) {
            triggerCheck();

            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            String[] args = new String[2];

            args[0] = cardId;
            args[1] = String.valueOf(atc);
            selection = decodeCredential(73, '\0', 127).intern();
            Cursor cursor = sqLiteDatabase.rawQuery(selection, args);
            CredentialRecord record = new CredentialRecord();
            // Only the first matching row is read; when none matches, record keeps the values its
            // constructor set, and those enter the signature.
            if (cursor.moveToFirst()) {
                flowCounter = (flowStep + 55) % 128;
                record.setCardId(cursor.getString(cursor.getColumnIndex(decodeCredential(7, '\0', 200).intern())));
                record.setAtc((int) cursor.getLong(cursor.getColumnIndex(decodeCredential(3, '\u2951', 207).intern())));
                record.setCredentialBlob(cursor.getBlob(cursor.getColumnIndex(decodeCredential(10, '\0', 210).intern())));
                record.setTimeStamp(cursor.getString(cursor.getColumnIndex(decodeCredential(10, '\0', 220).intern())));
                record.setCredentialId(cursor.getString(cursor.getColumnIndex(decodeCredential(13, '\ud295', 230).intern())));
                record.setStatus((int) cursor.getLong(cursor.getColumnIndex(decodeCredential(17, '\u0cbd', 243).intern())));
                record.setCredentialType(cursor.getString(cursor.getColumnIndex(decodeCredential(23, '\u03a2', 260).intern())));
                flowStep = (flowCounter + 119) % 128;
            }
            cursor.close();
            selection = record.getCredentialId();
            // String.valueOf turns a null time stamp into the text "null", and that is what gets
            // signed.
            String timeStampStr = String.valueOf(timeStamp);
            byte[] hashedData = digest(new StringBuilder().append(cardId).append(selection).append(String.valueOf(status)).append(String.valueOf(atc)).append(timeStampStr).append(record.getCredentialType()).append(HexEncoder.encode(record.getCredentialBlob())).toString());
            // The 127-char statement from offset 0 binds status 1, signature 2, time stamp 3, card
            // id 4 and ATC 5; it runs on the writable handle although the read above used the
            // readable one.
            SQLiteStatement sqLiteStatement = dbHelper.getWritableDatabase().compileStatement(decodeCredential(127, '\0', 0).intern());

            sqLiteStatement.bindLong(1, status);
            sqLiteStatement.bindBlob(2, hashedData);

            sqLiteStatement.bindString(3, timeStamp);
            sqLiteStatement.bindString(4, cardId);
            sqLiteStatement.bindLong(5, atc);
            sqLiteStatement.executeUpdateDelete();
            sqLiteStatement.clearBindings();
        }
    }

    /**
     * Runs validateCredentials under this object's monitor; its result is used only to set
     * flowCounter.
     */
    public final synchronized void verifyIntegrity() {
        if (validateCredentials() == CheckResult.PASSED) {
            flowCounter = (flowStep + 107) % 128;
        }
        int next = flowStep + 121;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Sets the inherited lock flag, so triggerCheck starts no check threads until endUpdate clears
     * it.
     */
    public final void beginUpdate() {
        int next = flowCounter + 95;
        flowStep = next % 128;
        int recheck = next % 2;
        super.lock();
        if (recheck == 0) {
            throw new ArithmeticException();
        }
        int after = flowCounter + 79;
        flowStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    // Decodes an entry of the shared character table.
    private static String decodeCredential(int length, char secondaryKey, int mask) {
        // Reads length chars from cipherChars starting at mask; the highest call here, offset 1360
        // with length 41, ends exactly at the array's 1401 slots.
        int counter = flowCounter;
        int next = counter + 79;
        flowStep = next % 128;
        char[] chars;
        int index;
        if (next % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        counter += 121;
        flowStep = counter % 128;
        for (; index < length; index++) {
            // Each char is cipherChars[mask + index] XOR (index * cipherKey) XOR secondaryKey, cut
            // to 16 bits by the cast.
            chars[index] = (char) (cipherChars[mask + index] ^ (index * cipherKey) ^ secondaryKey);
        }
        return new String(chars);
    }

    static {
        // Fills cipherChars, sets cipherKey and creates credentialLock; the static block runs
        // before any instance exists, so every method can rely on them.
        try {
            flowStep = 1;
            char[] chars = new char[1401];
            // asCharBuffer reads big-endian byte pairs, so filling 1401 chars needs at least 2802
            // bytes; fewer raise BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1401);
            cipherChars = chars;
            cipherKey = -1100240982563564072L;
            credentialLock = new Object();
            flowStep = (flowCounter + 109) % 128;
        } catch (Throwable thrown) {
            // Failures leave the initializer through sneakyThrow, so class loading fails with
            // ExceptionInInitializerError and later uses of the class fail as well.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the caller throw a checked Throwable without declaring it;
        // the RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

    private static byte[] encodedBytes = null;
    private static int encodedOffset = 0;
    /**
     * XOR mask for decodeName, set by initSeed.
     */
    private static long mask;
    /**
     * stateA and stateB are decodeName's counters; guardA and guardB play the same role for the
     * token-id methods.
     */
    private static int stateA;
    private static int stateB;
    private static int guardB;
    private static int guardA;
    private static final String TAG;
    /**
     * Eight decoded column names in a fixed order, passed as the projection to the token-id
     * queries so readCredential finds at least eight columns.
     */
    private static final String[] COLUMNS;
    /**
     * One permit: value() takes it and the release path of dispatch gives it back.
     */
    private static final Semaphore lock;

    static {
        // initEncoded and initSeed run before the first decodeName call below, since decodeName
        // XORs with mask and buildKey reads encodedBytes.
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
        // COLUMNS is filled from the same seed bases readCredential uses per field: 49871 names
        // the column read into setId, 57881 token id, 37087 PAN, 62683 name, 8059 expiry, 23417
        // CVV and 39521 credentials, while the header slot uses base 37321.
        String[] columns = new String[8];
        Object[] idOut = new Object[1];
        // decodeName writes its result into the one-slot array; interning makes equal names share
        // one String.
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
        // With one permit it works as a plain mutex between value() and the release path;
        // Semaphore has no owner, so any thread may release, and each extra release adds a permit.
        lock = new Semaphore(1);
        int guard = guardA + 71;
        guardB = guard % 128;
        if (guard % 2 != 0) {
            int unused = 19 / 0;
        }
    }

    /**
     * Returns the permit taken by value(); dispatch comes here whenever code + check is not 1, as
     * for HstJsonField.
     */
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
        // Only non-null fields are written, each as an array with the same length as the current
        // field, so the update touches just those columns; the header column is never changed.
        // Both passes update the row whose id is the Credential's id.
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
        // The first update writes the 0xFF values before the zero values are built and written by
        // the second update.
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
        // The test below always equals code + check, whatever hash is (checked bit by bit over all
        // eight combinations of bits). findByTokenId passes -259079365 and 259079366, which sum to
        // 1, so it queries; HstJsonField passes -392056452 and 392056452, which sum to 0, so it
        // releases.
        int notCheck = ~check;
        int codeOrHash = code | hash;
        Object result;
        if ((notCheck | codeOrHash) * 668 + ((code | ~(hash | notCheck)) * 1336 + ((~codeOrHash | notCheck) * -668 + (check * -667 + code * -1335))) != 1) {
            result = release(args);
        } else {
            int i = 0;
            // Query path: args[0] is the store and args[1] a Number holding the token id, bound as
            // its decimal text.
            getRequestId table = (CredentialStore) args[0];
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
                // The array is sized from getCount and filled row by row; a query with no rows
                // gives a zero-length array, never null, and an entry is null wherever
                // readCredential fails.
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
    public final void value() {
        // Blocks until the single permit is free; InterruptedException leaves unchecked through
        // rethrow. Each call needs a matching HstJsonField, or later callers wait forever.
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
    public final void HstJsonField() {
        // Gives the permit back: code + check is 0 here, so dispatch takes the release path, and
        // the identity hash does not change that choice.
        dispatch(new Object[]{this}, -392056452, 392056452, System.identityHashCode(this));
    }

    /**
     * Inserts one token-id row with all seven fields and returns true only when the new row can be
     * read back into a Credential. SQLiteDatabase.insert returns -1 on failure, so false also
     * covers a failed insert.
     */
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
            // The new row is read again by its id with the COLUMNS projection; readCredential
            // returns null for an empty cursor, so a missing row gives false.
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

    /**
     * Scrubs the sensitive columns through writeColumns and then deletes the row by the
     * Credential's id; the scrub has to come first, since after the delete no row is left to
     * update.
     */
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

    /**
     * Rewrites all seven data columns of the row with this Credential's id; a null field stores
     * NULL in its column instead of keeping the old value, and the id itself is only used to match
     * the row.
     */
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

    /**
     * code + check is 1, so dispatch queries and returns every row for the token id, or an empty
     * array when none match.
     */
    public final Credential[] findByTokenId(long tokenId) {
        return (Credential[]) dispatch(new Object[]{this, Long.valueOf(tokenId)}, -259079365,
                259079366, System.identityHashCode(this));
    }

    /**
     * Finds all rows for the token id and scrubs and deletes each one in turn through
     * deleteCredential.
     */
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
        // Has to run before decodeName, whose XOR uses mask; the static block calls it before
        // building COLUMNS.
        mask = -7819413411895806921L;
    }

    // Decodes an obfuscated string through cipher steps that are looked up reflectively and cached.
    private static void decodeName(int seed, String encoded, Object[] out) {
        // Turns encoded into a string in two passes sharing one CipherState: the first maps each
        // char through a transform method and XORs the long result with mask ^ the fixed constant,
        // and the second copies the low 16 bits of each value into a char. Both loops end only
        // when the advance method moves state.index past the input, and the result goes to out[0].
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
                    // Methods are found once through ReflectionCache.loadClass and buildKey and
                    // then cached in ReflectionCache.methods under fixed int keys, so later calls
                    // skip the lookup.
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
                // One 64-bit XOR; only its low 16 bits survive the char cast in the second pass.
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
            // Method.invoke wraps an error thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present and the caught throwable otherwise.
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
        // The result has 1 - 4 * count bytes and starts from 117 - 4 * offset, each later byte
        // subtracting the next encodedBytes value; with count 0, as every caller here passes, the
        // loop writes the starting value and returns before reading encodedBytes.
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
                // new String(bytes, 0) turns each byte into a char whose high byte is 0.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            current += -delta;
        }
    }

    public static void initEncoded() {
        // Sets the byte source that buildKey reads; it runs first in the static block.
        encodedBytes = new byte[]{};
        encodedOffset = 109;
    }

    /**
     * Builds one Credential from the cursor's current row, so the caller must already have moved
     * to a row. Returns null for a null cursor, an empty cursor, fewer than eight columns, or any
     * exception, which is logged through AppLogger with TAG.
     */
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
                    // The constructor takes the seven data fields; the row id is set afterwards
                    // from the column named by seed base 49871.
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
                AppLogger.log(new Object[]{TAG,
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

    /**
     * Reads every token-id row with the COLUMNS projection into an array sized by getCount; an
     * empty table returns an array holding no Credential, and rows readCredential cannot read
     * appear as null.
     */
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

    /**
     * Same unchecked rethrow as sneakyThrow, used by value() and decodeName.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
