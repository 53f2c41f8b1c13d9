/*
 * Migrates stored records into a new layout, re-encrypting their payloads and attaching an
 * integrity hash to each row written back. initialize must run first: it keeps the database,
 * builds a DataCipher from the KeyProvider given to the constructor, and keeps the
 * PersonalInfoAndCards that hashBytes hashes with. It then works through several tables in a fixed
 * order. For each table it reads every row into a list, closes the cursor, runs decoded SQL
 * statements, and writes each row back through a compiled statement. Every SQL text and column
 * name comes from decodeString, and the static counters currentState and nextState are rewritten
 * by every method except the constructor.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.sylatix.upgrade.bytes.ByteChain;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements IdVRequestedData; initialize is the only public method, and every private helper is
 * reached from it.
 */
public final class Credential implements IdVRequestedData {
    private static int currentState = 1;
    /**
     * Character table that decodeString reads from at an offset; it is filled once in the static
     * initializer and shared by every decoded string.
     */
    private static char[] keyChars = null;
    /**
     * Multiplied by the character position and XORed into each decoded char; only its low 16 bits
     * survive the cast to char.
     */
    private static long keyMask = 2908104470876114288L;
    private static int nextState;
    private SQLiteDatabase database;
    /**
     * Built in initialize, so it is null until then; every refresh method uses it to decrypt and
     * encrypt payloads.
     */
    private DataCipher tokenHelper;
    /**
     * Supplies the hash for hashBytes and is also handed to the DataCipher.
     */
    private PersonalInfoAndCards personalInfo;
    /**
     * Kept from the constructor and passed on to DataCipher when initialize runs.
     */
    private final KeyProvider notificationId;
    /**
     * Resolved per instance at construction from a decoded name, before initialize runs.
     */
    private final UserAuthenticationDataAuthenticationMethod1 authMethod = UserAuthenticationDataAuthenticationMethod1.getInstance(decodeString(16, (char) 39245, 0).intern());

    static {
        char[] chars = new char[3452];
        // Takes the literal's bytes one per char under ISO-8859-1 and reads them back as
        // big-endian chars, so each table entry is built from two consecutive bytes; exactly 3452
        // entries are copied.
        ByteBuffer.wrap("".getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 3452);
        keyChars = chars;
    }

    // Computes the integrity hash stored next to each migrated row.
    private byte[] hashBytes(String str) throws GeneralSecurityException {
        int state = nextState + 95;
        currentState = state % 128;
        byte[] bytes;
        try {
            if (state % 2 == 0) {
                personalInfo.hash(str.getBytes());
                throw new NullPointerException();
            }
            // Hashes the string's bytes in the platform default charset through personalInfo, so
            // initialize must have set that field before any hash is taken.
            bytes = personalInfo.hash(str.getBytes());
        } catch (GeneralSecurityException e) {
            // Rewraps the failure as a new GeneralSecurityException with the original as its
            // cause.
            throw new GeneralSecurityException(e);
        }
        int next = nextState + 57;
        currentState = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return bytes;
    }

    // Re-encrypts the stored entries and writes them back with a fresh hash.
    private void refreshEntries() throws GeneralSecurityException {
        // Rows are buffered so the cursor can be closed before the decoded statements run and the
        // rows are written back.
        ArrayList list = new ArrayList();
        // Uses the same decoded query text as the second read in initialize, which runs before
        // this method.
        Cursor cursor = this.database.rawQuery(decodeString(32, (char) 12749, 604).intern(), null);
        if (cursor.moveToFirst()) {
            do {
                EntryRecord entry = new EntryRecord();
                entry.setId(cursor.getString(cursor.getColumnIndex(decodeString(7, (char) 0, 785).intern())));
                // The number column is read as a long and kept as its decimal string, for example
                // 42 becomes "42"; the insert parses it back with Long.parseLong.
                entry.setNumber(String.valueOf(cursor.getLong(cursor.getColumnIndex(decodeString(10, (char) 0, 1612).intern()))));
                entry.setLabel(cursor.getString(cursor.getColumnIndex(decodeString(15, (char) 0, 1622).intern())));
                byte[] blob = cursor.getBlob(cursor.getColumnIndex(decodeString(9, (char) 0, 1637).intern()));
                // The payload is decrypted and then encrypted again with the same DataCipher, so
                // the blob written back is a fresh encryption of the same token bytes.
                byte[] token = this.tokenHelper.decrypt(new EncryptedBlob(blob));
                ByteChain.fromBytes(token).toString();
                entry.setPayload(this.tokenHelper.encrypt(token).getBytes());
                list.add(entry);
            } while (cursor.moveToNext());
            currentState = (nextState + 39) % 128;
            cursor.close();
            decodeString(25, (char) 48935, 1675).intern();
            // These two statements run only once every row is in the list and the cursor is
            // closed; the empty-table path runs the same pair.
            this.database.execSQL(decodeString(39, (char) 20348, 1395).intern());
            this.database.execSQL(decodeString(178, (char) 34463, 1434).intern());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                EntryRecord entry = (EntryRecord) it.next();
                // A statement is compiled for each row, and its bindings are cleared after the
                // insert.
                SQLiteStatement statement = this.database.compileStatement(decodeString(126, (char) 0, 1700).intern());
                // The hash input joins id, label, number and the payload's string form with no
                // separator, in that order, which differs from the bind order; for example id
                // "a1", label "x" and number "42" give "a1x42" followed by the payload text.
                StringBuilder sb = new StringBuilder();
                sb.append(entry.getId());
                sb.append(entry.getLabel());
                sb.append(entry.getNumber());
                sb.append(ByteChain.fromBytes(entry.getPayload()).toString());
                byte[] hash = hashBytes(sb.toString());
                ByteChain.fromBytes(hash).toString();
                statement.bindString(1, entry.getId());
                statement.bindBlob(2, entry.getPayload());
                statement.bindLong(3, Long.parseLong(entry.getNumber()));
                statement.bindString(4, entry.getLabel());
                statement.bindBlob(5, hash);
                long rowId = statement.executeInsert();
                statement.clearBindings();
                // executeInsert returns -1 when no row was inserted; the StorageException then
                // ends the loop, and rows inserted before it stay written.
                if (rowId == -1) {
                    throw new StorageException(decodeString(29, (char) 7793, 550).intern());
                }
            }
            nextState = (currentState + 61) % 128;
            return;
        }
        // With no rows the cursor is closed and the same two statements run, but nothing is
        // inserted.
        cursor.close();
        decodeString(37, (char) 0, 1358).intern();
        this.database.execSQL(decodeString(39, (char) 20348, 1395).intern());
        this.database.execSQL(decodeString(178, (char) 34463, 1434).intern());
    }

    // Re-encrypts the stored stamps and writes them back with a fresh hash.
    private void refreshStamps() throws GeneralSecurityException {
        String query = decodeString(35, (char) 37395, 2715).intern();
        Cursor cursor = this.database.rawQuery(query, null);
        // On an empty result the two decoded statements still run, so the table is handled the
        // same way with or without data.
        if (!cursor.moveToFirst()) {
            nextState = (currentState + 85) % 128;
            cursor.close();
            this.database.execSQL(decodeString(42, (char) 0, 2791).intern());
            this.database.execSQL(decodeString(233, (char) 3660, 2833).intern());
            return;
        }
        // Every stamp is collected before the cursor closes, in the same read-then-write pattern
        // as the entries.
        ArrayList list = new ArrayList();
        do {
            StampRecord stamp = new StampRecord();
            String id = androidx.datastore.preferences.core.a_2.p(cursor, decodeString(7, (char) 0, 785));
            cursor.getString(cursor.getColumnIndex(decodeString(12, (char) 52568, 3066).intern()));
            String merchantId = androidx.datastore.preferences.core.a_2.p(cursor, decodeString(14, (char) 0, 3078));
            String paymentCardId = androidx.datastore.preferences.core.a_2.p(cursor, decodeString(10, (char) 0, 2349));
            byte[] blob = cursor.getBlob(cursor.getColumnIndex(decodeString(16, (char) 0, 3092).intern()));
            // Decrypts the stored blob and encrypts the token again, so the payload written back
            // is a fresh encryption.
            byte[] token = this.tokenHelper.decrypt(new EncryptedBlob(blob));
            ByteChain.fromBytes(token).toString();
            EncryptedData encrypted = this.tokenHelper.encrypt(token);
            stamp.setId(id);
            stamp.setMerchantId(merchantId);
            stamp.setPaymentCardId(paymentCardId);
            stamp.setPayload(encrypted.getBytes());
            list.add(stamp);
        } while (cursor.moveToNext());
        currentState = (nextState + 15) % 128;
        cursor.close();
        this.database.execSQL(decodeString(42, (char) 0, 2791).intern());
        this.database.execSQL(decodeString(233, (char) 3660, 2833).intern());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StampRecord stamp = (StampRecord) it.next();
            // Six parameters are bound per row; the payload is third and the hash sixth.
            SQLiteStatement statement = this.database.compileStatement(decodeString(137, (char) 0, 3143).intern());
            // Decodes the same three-character value that the payload rows in initialize use; here
            // it is bound as its own column and also placed in the hash.
            String suffix = decodeString(3, (char) 4199, 914).intern();
            // Hash input order is id, paymentCardId, the decoded value, merchantId, then the
            // payload string; changing this order changes every stored hash.
            StringBuilder sb = new StringBuilder();
            sb.append(stamp.getId());
            sb.append(stamp.getPaymentCardId());
            sb.append(suffix);
            sb.append(stamp.getMerchantId());
            sb.append(ByteChain.fromBytes(stamp.getPayload()).toString());
            byte[] hash = hashBytes(sb.toString());
            ByteChain.fromBytes(hash).toString();
            statement.bindString(1, stamp.getId());
            statement.bindString(2, stamp.getPaymentCardId());
            statement.bindBlob(3, stamp.getPayload());
            statement.bindString(4, stamp.getMerchantId());
            statement.bindString(5, suffix);
            statement.bindBlob(6, hash);
            long rowId = statement.executeInsert();
            statement.clearBindings();
            if (rowId == -1) {
                throw new StorageException(decodeString(29, (char) 7793, 550).intern());
            }
            nextState = (currentState + 19) % 128;
        }
    }

    // Decodes a string from the shared key table.
    private static String decodeString(int length, char mask, int offset) {
        // Builds each char as table entry XOR (keyMask times index) XOR mask, reading keyChars
        // from offset to offset plus length minus one; at index 0 the product is 0, so with mask 0
        // the first char is the table entry itself.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // The shared counters are advanced once per decoded character.
            currentState = (nextState + 7) % 128;
            chars[index] = (char) (keyChars[offset + index] ^ (keyMask * index) ^ mask);
            index++;
            nextState = (currentState + 101) % 128;
        }
        return new String(chars);
    }

    public Credential(KeyProvider skip) {
        // Only stores the key provider; nothing else is usable until initialize supplies the
        // database and builds the cipher.
        this.notificationId = skip;
    }

    // Re-encrypts the stored profiles and writes them back with a fresh hash.
    private void refreshProfiles() throws GeneralSecurityException {
        String query = decodeString(22, (char) 23217, 1933).intern();
        Cursor cursor = this.database.rawQuery(query, null);
        // With no profiles the cursor is closed and the two decoded statements still run, so
        // nothing is reinserted.
        if (!cursor.moveToFirst()) {
            nextState = (currentState + 75) % 128;
            cursor.close();
            decodeString(48, (char) 53442, 1955).intern();
            this.database.execSQL(decodeString(29, (char) 25580, 2003).intern());
            this.database.execSQL(decodeString(269, (char) 64463, 2032).intern());
            return;
        }
        ArrayList list = new ArrayList();
        do {
            ProfileRecord profile = new ProfileRecord();
            profile.setId(cursor.getString(cursor.getColumnIndex(decodeString(7, (char) 0, 785).intern())));
            // Type and status are read as longs and narrowed to int, so a stored value beyond the
            // int range would wrap.
            profile.setType((int) cursor.getLong(cursor.getColumnIndex(decodeString(3, (char) 0, 2301).intern())));
            byte[] blob = cursor.getBlob(cursor.getColumnIndex(decodeString(3, (char) 45162, 2304).intern()));
            // The payload is decrypted and encrypted again before the remaining columns are read.
            byte[] token = this.tokenHelper.decrypt(new EncryptedBlob(blob));
            ByteChain.fromBytes(token).toString();
            profile.setPayload(this.tokenHelper.encrypt(token).getBytes());
            profile.setPaymentCardId(cursor.getString(cursor.getColumnIndex(decodeString(10, (char) 0, 2349).intern())));
            profile.setName(cursor.getString(cursor.getColumnIndex(decodeString(6, (char) 0, 2359).intern())));
            profile.setStatus((int) cursor.getLong(cursor.getColumnIndex(decodeString(10, (char) 0, 2365).intern())));
            list.add(profile);
        } while (cursor.moveToNext());
        nextState = (currentState + 95) % 128;
        cursor.close();
        decodeString(36, (char) 58088, 2375).intern();
        this.database.execSQL(decodeString(29, (char) 25580, 2003).intern());
        this.database.execSQL(decodeString(269, (char) 64463, 2032).intern());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            currentState = (nextState + 33) % 128;
            ProfileRecord profile = (ProfileRecord) it.next();
            // For each profile a parameterised lookup keyed by its id fetches one linked value;
            // only the first matching row is used, and no match gives null.
            Cursor lookup = this.database.rawQuery(decodeString(70, (char) 0, 3362).intern(), new String[]{profile.getId()});
            String linkedValue;
            if (lookup.moveToFirst()) {
                linkedValue = androidx.datastore.preferences.core.a_2.p(lookup, decodeString(20, (char) 0, 3432));
            } else {
                linkedValue = null;
            }
            lookup.close();
            StringBuilder sb = new StringBuilder();
            sb.append(profile.getId());
            sb.append(profile.getPaymentCardId());
            // Status and type are appended as decimal ints with no separator, so status 2 and type
            // 1 add "21" to the hash input.
            sb.append(profile.getStatus());
            sb.append(profile.getType());
            sb.append(profile.getName());
            // A null linkedValue appends the four letters "null" to the hash input, while the
            // column itself is bound as SQL NULL.
            sb.append(linkedValue);
            sb.append(ByteChain.fromBytes(profile.getPayload()).toString());
            byte[] hash = hashBytes(sb.toString());
            ByteChain.fromBytes(hash).toString();
            // Here the hash is computed before the statement is compiled; eight parameters are
            // bound, with the linked value seventh and the hash last.
            SQLiteStatement statement = this.database.compileStatement(decodeString(184, (char) 49059, 2505).intern());
            statement.bindString(1, profile.getId());
            statement.bindString(2, profile.getPaymentCardId());
            statement.bindLong(3, profile.getStatus());
            statement.bindLong(4, profile.getType());
            statement.bindString(5, profile.getName());
            statement.bindBlob(6, profile.getPayload());
            // bindNull keeps a missing link as SQL NULL instead of a string.
            if (linkedValue == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, linkedValue);
            }
            statement.bindBlob(8, hash);
            long rowId = statement.executeInsert();
            statement.clearBindings();
            if (rowId == -1) {
                throw new StorageException(decodeString(29, (char) 7793, 550).intern());
            }
        }
    }

    @Override // br.com.bravodex.vcs.IdVRequestedData
    public final void initialize(SQLiteDatabase db, Context context, PersonalInfoAndCards personalInfoAndCards) {
        // These three fields must be set before any query, because the refresh methods use
        // database and tokenHelper and hashBytes uses personalInfo.
        this.tokenHelper = new DataCipher(context, this.notificationId, personalInfoAndCards);
        this.database = db;
        this.personalInfo = personalInfoAndCards;
        try {
            // The first section reads a single text column and encrypts each value as its bytes.
            String query = decodeString(35, (char) 63278, 1020).intern();
            Cursor cursor = this.database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                EncryptedData encrypted;
                do {
                    String text = cursor.getString(cursor.getColumnIndex(decodeString(10, (char) 47965, 1207).intern()));
                    encrypted = this.tokenHelper.encrypt(text.getBytes());
                } while (cursor.moveToNext());
                cursor.close();
                decodeString(34, (char) 0, 1223).intern();
                // Both decoded statements run here and in the empty branch, so this table is
                // handled whether or not rows exist.
                this.database.execSQL(decodeString(42, (char) 37031, 1091).intern());
                this.database.execSQL(decodeString(74, (char) 38404, 1133).intern());
                SQLiteStatement statement = this.database.compileStatement(decodeString(79, (char) 37557, 1257).intern());
                // This hash covers only the encrypted value's string form, with no id or other
                // field.
                byte[] hash = hashBytes(ByteChain.fromBytes(encrypted.getBytes()).toString());
                statement.bindBlob(1, encrypted.getBytes());
                statement.bindBlob(2, hash);
                long rowId = statement.executeInsert();
                statement.clearBindings();
                if (rowId == -1) {
                    throw new StorageException(decodeString(29, (char) 7793, 550).intern());
                }
            } else {
                nextState = (currentState + 7) % 128;
                cursor.close();
                decodeString(36, (char) 0, 1055).intern();
                this.database.execSQL(decodeString(42, (char) 37031, 1091).intern());
                this.database.execSQL(decodeString(74, (char) 38404, 1133).intern());
            }
            // The second section uses the same query text that refreshEntries later runs.
            Cursor cursor2 = this.database.rawQuery(decodeString(32, (char) 12749, 604).intern(), null);
            if (cursor2.moveToFirst()) {
                ArrayList list = new ArrayList();
                do {
                    PayloadRecord record = new PayloadRecord();
                    record.setId(cursor2.getString(cursor2.getColumnIndex(decodeString(7, (char) 0, 785).intern())));
                    byte[] blob = cursor2.getBlob(cursor2.getColumnIndex(decodeString(11, (char) 0, 792).intern()));
                    // Unlike every other section, this payload is encrypted directly, with no
                    // decrypt step first.
                    record.setPayload(this.tokenHelper.encrypt(blob).getBytes());
                    list.add(record);
                } while (cursor2.moveToNext());
                cursor2.close();
                this.database.execSQL(decodeString(149, (char) 38309, 636).intern());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PayloadRecord record = (PayloadRecord) it.next();
                    SQLiteStatement statement = this.database.compileStatement(decodeString(111, (char) 0, 803).intern());
                    String suffix = decodeString(3, (char) 4199, 914).intern();
                    // Hash input is id, the decoded three-character value, then the payload
                    // string; the id is bound last, as the fourth parameter.
                    StringBuilder sb = new StringBuilder();
                    sb.append(record.getId());
                    sb.append(suffix);
                    sb.append(ByteChain.fromBytes(record.getPayload()).toString());
                    byte[] hash = hashBytes(sb.toString());
                    ByteChain.fromBytes(hash).toString();
                    statement.bindBlob(1, record.getPayload());
                    statement.bindString(2, suffix);
                    statement.bindBlob(3, hash);
                    statement.bindString(4, record.getId());
                    long rowId = statement.executeInsert();
                    statement.clearBindings();
                    if (rowId == -1) {
                        throw new StorageException(decodeString(29, (char) 7793, 550).intern());
                    }
                    currentState = (nextState + 77) % 128;
                }
            } else {
                int state = currentState + 83;
                nextState = state % 128;
                if (state % 2 != 0) {
                    cursor2.close();
                    this.database.execSQL(decodeString(15468, (char) 38309, 14039).intern());
                } else {
                    cursor2.close();
                    this.database.execSQL(decodeString(149, (char) 38309, 636).intern());
                }
            }
            // These three decoded statements run whatever the earlier branches did, and always
            // before the merchant section.
            this.database.execSQL(decodeString(49, (char) 51212, 37).intern());
            this.database.execSQL(decodeString(58, (char) 33167, 86).intern());
            this.database.execSQL(decodeString(69, (char) 39894, 144).intern());
            Cursor cursor3 = this.database.rawQuery(decodeString(25, (char) 57764, 213).intern(), null);
            if (cursor3.moveToFirst()) {
                ArrayList list = new ArrayList();
                do {
                    MerchantRecord record = new MerchantRecord();
                    String id = cursor3.getString(cursor3.getColumnIndex(decodeString(16, (char) 0, 238).intern()));
                    String merchantId = cursor3.getString(cursor3.getColumnIndex(decodeString(15, (char) 63932, 254).intern()));
                    byte[] blob = cursor3.getBlob(cursor3.getColumnIndex(decodeString(16, (char) 0, 269).intern()));
                    // The stored blob is decrypted and encrypted again before the update.
                    ByteChain.fromBytes(blob).toString();
                    byte[] token = this.tokenHelper.decrypt(new EncryptedBlob(blob));
                    ByteChain.fromBytes(token).toString();
                    EncryptedData encrypted = this.tokenHelper.encrypt(token);
                    record.setId(id);
                    record.setPayload(encrypted.getBytes());
                    record.setMerchantId(merchantId);
                    list.add(record);
                } while (cursor3.moveToNext());
                currentState = (nextState + 57) % 128;
                cursor3.close();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MerchantRecord record = (MerchantRecord) it.next();
                    // Merchant rows are updated in place, not reinserted, with the merchant id
                    // bound third as the match value.
                    SQLiteStatement statement = this.database.compileStatement(decodeString(86, (char) 0, 392).intern());
                    StringBuilder sb = new StringBuilder();
                    sb.append(record.getId());
                    // The hash uses the merchant id upper-cased under the default locale, while
                    // the row keeps its original case; "ab12" is hashed as "AB12".
                    sb.append(record.getMerchantId().toUpperCase());
                    sb.append(ByteChain.fromBytes(record.getPayload()).toString());
                    byte[] hash = hashBytes(sb.toString());
                    ByteChain.fromBytes(hash).toString();
                    statement.bindBlob(1, record.getPayload());
                    statement.bindBlob(2, hash);
                    statement.bindString(3, record.getMerchantId());
                    long updated = statement.executeUpdateDelete();
                    statement.clearBindings();
                    if (updated == -1) {
                        throw new StorageException(decodeString(29, (char) 7793, 550).intern());
                    }
                    nextState = (currentState + 23) % 128;
                }
            } else {
                int state = nextState + 75;
                currentState = state % 128;
                if (state % 2 == 0) {
                    cursor3.close();
                    throw new NullPointerException();
                }
                cursor3.close();
            }
            // The three refresh methods run last in this order, each using the cipher, database
            // and hash source set above.
            refreshEntries();
            refreshProfiles();
            refreshStamps();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }
}
