package br.com.bravodex.vcs;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class CredentialStore extends SecureStore {

    // Counters advanced along the control paths; their parity selects branches.
    private static int flowCounter;
    private static int flowStep;
    // Character table and key used by decode().
    private static char[] cipherChars;
    private static long cipherKey;
    private static final Object lock;

    public final synchronized void deleteCredentialsForCard(String cardId) {

        synchronized (lock) {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            String[] args = new String[1];

            args[0] = cardId;
            String selection = decode(28, '\0', 720).intern();
            if (DatabaseUtils.queryNumEntries(database, selection, "card_id = ? ", args) == 0L) {
                return;
            }
            SQLiteStatement stmt = database.compileStatement(decode(60, '\u4602', 1106).intern());
            stmt.bindString(1, cardId);
            int delete = stmt.executeUpdateDelete();
            stmt.clearBindings();
            if (delete == 0) {
                throw new StorageException("Unable to update the database");
            }
        }
    }

    @Override
    public final void endUpdate() {
        int next = flowStep + 91;
        flowCounter = next % 128;
        int parity = next % 2;
        super.endUpdate();
        if (parity != 0) {
            throw null;
        }
        flowStep = (flowCounter + 13) % 128;
    }

    @Override
    public final boolean isAvailable() {
        int next = flowCounter + 87;
        flowStep = next % 128;
        if (next % 2 == 0) {
            super.isAvailable();
            throw null;
        }
        return super.isAvailable();
    }

    public final synchronized void deleteAllCredentials() {
        flowCounter = (flowStep + 87) % 128;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String selection = decode(28, '\0', 720).intern();
        if (DatabaseUtils.queryNumEntries(database, selection) == 0L) {
            int next = flowStep + 45;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            return;
        }
        SQLiteStatement stmt = database.compileStatement(decode(41, '\u2aee', 1360).intern());
        int delete = stmt.executeUpdateDelete();
        stmt.clearBindings();
        if (delete == 0) {
            throw new StorageException("Unable to update the database");
        }
    }

    public final synchronized void replaceCredentials(String cardId, List<String> credsToDelete, String dateTextual, List<CredentialUpdate> credsToCreateOrReplace) {
        super.beginUpdate();

        synchronized (dbHelper) {
            synchronized (lock) {
                SQLiteDatabase database = dbHelper.getWritableDatabase();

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
        super.endUpdate();
        checkState();
    }

    private synchronized void upsertCredential(String cardId, String credentialId, int status, int atc, String dateTextual, byte[] credentialBlob, String credentialType, SQLiteDatabase database) {
        String timeStampStr;
        try {
            EncodedCredential upsertObj = encodeCredential(credentialBlob);
            byte[] selectBlob = loadCredentialBlob(cardId, credentialId);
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
            hashString.append(timeStampStr).append(credentialType).append(EncodedBytes.of(upsertObj.getBytes()).asString());
            byte[] hash = computeHash(hashString.toString());
            if (selectBlob == null) {
                SQLiteStatement stmt = database.compileStatement(decode(184, '\u0197', 831).intern());
                stmt.bindString(1, cardId);
                stmt.bindString(2, credentialId);
                stmt.bindLong(3, status);
                stmt.bindLong(4, atc);
                stmt.bindString(5, dateTextual);
                stmt.bindBlob(6, upsertObj.getBytes());
                stmt.bindString(7, credentialType);
                stmt.bindBlob(8, hash);
                long id = stmt.executeInsert();
                stmt.clearBindings();
                if (id == -1) {
                    throw new StorageException("Unable to insert in the database");
                }
                return;
            }
            StringBuilder query = new StringBuilder();
            query.append("UPDATE transaction_credentials_list SET credential_status = ? , atc = ?");
            if (dateTextual != null) {
                query.append(" , time_stamp = ?");
            }
            query.append(" , ");
            query.append(decode(10, '\0', 210).intern()).append(" = ?,").append(decode(8, '\uc7b0', 353).intern());
            query.append(" = ? WHERE  ");
            query.append(decode(7, '\0', 200).intern()).append(" = ? AND ");
            query.append(decode(13, '\ud295', 230).intern()).append(" = ? ");

            SQLiteStatement stmt2 = database.compileStatement(query.toString());

            stmt2.bindLong(1, status);
            stmt2.bindLong(2, atc);

            // Without a time stamp the statement has one placeholder less.
            int index = 3;
            if (dateTextual != null) {
                stmt2.bindString(index++, dateTextual);
            }
            stmt2.bindBlob(index++, upsertObj.getBytes());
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
            throw new DuplicateCredentialException(cardId, atc, "Duplicate Card ID and ATC");
        }
    }

    private byte[] loadCredentialBlob(String cardId, String credentialId) {
        byte[] storedValue = null;
        synchronized (lock) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String[] args = new String[2];

            args[0] = cardId;
            args[1] = credentialId;
            String selection = decode(91, '\u1078', 1015).intern();
            Cursor tokenListCursor = database.rawQuery(selection, args);

            if (tokenListCursor.moveToFirst()) {
                StoredCredential storedValueObj = new StoredCredential(tokenListCursor.getBlob(tokenListCursor.getColumnIndex(decode(10, '\0', 210).intern())));

                SecurityMonitor.check();
                byte[] payload = storedValueObj.getBytes();
                PayloadValidator.validate(payload);

                storedValue = decodeCredential(storedValueObj);
            }
            tokenListCursor.close();
        }
        return storedValue;
    }

    private synchronized void deleteCredential(String cardId, String credentialId, SQLiteDatabase database) {
        flowStep = (flowCounter + 115) % 128;
        String[] args = new String[2];

        args[0] = cardId;
        args[1] = credentialId;

        String selection = decode(28, '\0', 720).intern();
        if (DatabaseUtils.queryNumEntries(database, selection, "card_id = ?  AND credential_id = ? ", args) == 0L) {
            int next = flowCounter + 89;
            flowStep = next % 128;
            int parity = next % 2;
            return;
        }
        SQLiteStatement stmt = database.compileStatement(decode(83, '\u811a', 748).intern());
        stmt.bindString(1, cardId);
        stmt.bindString(2, credentialId);
        int delete = stmt.executeUpdateDelete();
        stmt.clearBindings();
        if (delete == 0) {
            throw new StorageException("Unable to update the database");
        }
    }

    public final synchronized String findCredentialString(String cardId, String credentialId) {
        String storedValue;
        checkState();
        synchronized (lock) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String[] args = new String[2];

            args[0] = cardId;
            args[1] = credentialId;
            String selection = decode(91, '\0', 629).intern();
            Cursor tokenListCursor = database.rawQuery(selection, args);
            if (tokenListCursor.moveToFirst()) {
                storedValue = tokenListCursor.getString(tokenListCursor.getColumnIndex(decode(10, '\0', 220).intern()));
            } else {
                storedValue = null;
            }
            tokenListCursor.close();
        }
        return storedValue;
    }

    public final synchronized String findValue(String cardId, int atc) {
        String selection;
        checkState();
        synchronized (lock) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String[] args = new String[2];

            args[0] = cardId;
            args[1] = String.valueOf(atc);
            String selection2 = decode(98, '\u1d8b', 433).intern();
            Cursor tokenListCursor = database.rawQuery(selection2, args);
            if (tokenListCursor.moveToFirst()) {
                selection = tokenListCursor.getString(tokenListCursor.getColumnIndex(decode(13, '\ud295', 230).intern()));
            } else {
                selection = null;
            }
            tokenListCursor.close();
        }
        return selection;
    }

    public final synchronized byte[] findCredentialBlob(String cardId, String credentialId) {
        byte[] credData;
        flowCounter = (flowStep + 21) % 128;
        checkState();
        credData = loadCredentialBlob(cardId, credentialId);
        int next = flowStep + 79;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return credData;
    }

    public final synchronized int getCredentialStatus(String cardId, String credentialId) {
        int status;
        checkState();
        synchronized (lock) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String[] args = new String[2];

            args[0] = cardId;
            args[1] = credentialId;

            String selection = decode(98, '\0', 531).intern();

            Cursor tokenVaultListCursor = database.rawQuery(selection, args);
            try {
                if (tokenVaultListCursor.moveToFirst()) {
                    status = tokenVaultListCursor.getInt(tokenVaultListCursor.getColumnIndex(decode(17, '\u0cbd', 243).intern()));
                } else {
                    throw new IllegalArgumentException("Status not available for Key Id");
                }
            } finally {
                tokenVaultListCursor.close();
            }
        }
        return status;
    }

    public final synchronized List<String> listCredentialIds(String cardId) {
        List<String> result;
        checkState();
        synchronized (lock) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            List<String> credIds = new ArrayList<String>();
            String[] args = new String[1];

            args[0] = cardId;
            String selection = decode(72, '\u0b65', 361).intern();
            Cursor tokenListCursor = database.rawQuery(selection, args);
            if (tokenListCursor.moveToFirst()) {
                do {
                    credIds.add(tokenListCursor.getString(tokenListCursor.getColumnIndex(decode(13, '\ud295', 230).intern())));
                } while (tokenListCursor.moveToNext());
            }
            tokenListCursor.close();
            credIds.size();
            result = credIds;
        }
        return result;
    }

    private synchronized List<CredentialRecord> readAllCredentials() {
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        Cursor tokenListCursor = readableDatabase.rawQuery(decode(42, '\0', 311).intern(), null);
        List<CredentialRecord> records = new ArrayList<>();
        if (tokenListCursor.moveToFirst()) {
            while (!tokenListCursor.isAfterLast()) {
                CredentialRecord record = new CredentialRecord();
                record.setCardId(tokenListCursor.getString(tokenListCursor.getColumnIndex(decode(7, '\0', 200).intern())));
                record.setAtc((int) tokenListCursor.getLong(tokenListCursor.getColumnIndex(decode(3, '\u2951', 207).intern())));
                record.setCredentialBlob(tokenListCursor.getBlob(tokenListCursor.getColumnIndex(decode(10, '\0', 210).intern())));
                record.setTimeStamp(tokenListCursor.getString(tokenListCursor.getColumnIndex(decode(10, '\0', 220).intern())));
                record.setCredentialId(tokenListCursor.getString(tokenListCursor.getColumnIndex(decode(13, '\ud295', 230).intern())));
                record.setStatus((int) tokenListCursor.getLong(tokenListCursor.getColumnIndex(decode(17, '\u0cbd', 243).intern())));
                record.setCredentialType(tokenListCursor.getString(tokenListCursor.getColumnIndex(decode(23, '\u03a2', 260).intern())));
                record.setHash(tokenListCursor.getBlob(tokenListCursor.getColumnIndex(decode(8, '\uc7b0', 353).intern())));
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

    private synchronized int validateCredentials() {
        flowStep = (flowCounter + 67) % 128;

        List<CredentialRecord> cardObjects = readAllCredentials();
        int size = cardObjects.size();

        if (size <= 0) {
            int validationResult = IntegrityStatus.NO_MATCH;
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
            String payload = EncodedBytes.of(cardObjects.get(counter).getCredentialBlob()).asString();
            byte[] hashedData = cardObjects.get(counter).getHash();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(cardId);
            stringBuilder.append(credId);
            stringBuilder.append(String.valueOf(status));
            stringBuilder.append(String.valueOf(latestATC));
            stringBuilder.append(timeStamp);
            stringBuilder.append(credentialType);
            stringBuilder.append(payload);
            String selection = decode(28, '\u3ac5', 283).intern();
            anyMatch = verifyHash(selection, hashedData, stringBuilder.toString().getBytes());
            if (anyMatch) {
                break;
            }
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
            return IntegrityStatus.MATCH;
        }
        return IntegrityStatus.NO_MATCH;
    }

    public final synchronized void updateCredential(String cardId, int atc, int status, String timeStamp) {
        String selection;
        synchronized (lock) {
            checkState();

            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            String[] args = new String[2];

            args[0] = cardId;
            args[1] = String.valueOf(atc);
            selection = decode(73, '\0', 127).intern();
            Cursor cursor = sqLiteDatabase.rawQuery(selection, args);
            CredentialRecord record = new CredentialRecord();
            if (cursor.moveToFirst()) {
                flowCounter = (flowStep + 55) % 128;
                record.setCardId(cursor.getString(cursor.getColumnIndex(decode(7, '\0', 200).intern())));
                record.setAtc((int) cursor.getLong(cursor.getColumnIndex(decode(3, '\u2951', 207).intern())));
                record.setCredentialBlob(cursor.getBlob(cursor.getColumnIndex(decode(10, '\0', 210).intern())));
                record.setTimeStamp(cursor.getString(cursor.getColumnIndex(decode(10, '\0', 220).intern())));
                record.setCredentialId(cursor.getString(cursor.getColumnIndex(decode(13, '\ud295', 230).intern())));
                record.setStatus((int) cursor.getLong(cursor.getColumnIndex(decode(17, '\u0cbd', 243).intern())));
                record.setCredentialType(cursor.getString(cursor.getColumnIndex(decode(23, '\u03a2', 260).intern())));
                flowStep = (flowCounter + 119) % 128;
            }
            cursor.close();
            selection = record.getCredentialId();
            String timeStampStr = String.valueOf(timeStamp);
            byte[] hashedData = computeHash(new StringBuilder().append(cardId).append(selection).append(String.valueOf(status)).append(String.valueOf(atc)).append(timeStampStr).append(record.getCredentialType()).append(EncodedBytes.of(record.getCredentialBlob()).asString()).toString());
            SQLiteStatement sqLiteStatement = dbHelper.getWritableDatabase().compileStatement(decode(127, '\0', 0).intern());

            sqLiteStatement.bindLong(1, status);
            sqLiteStatement.bindBlob(2, hashedData);

            sqLiteStatement.bindString(3, timeStamp);
            sqLiteStatement.bindString(4, cardId);
            sqLiteStatement.bindLong(5, atc);
            sqLiteStatement.executeUpdateDelete();
            sqLiteStatement.clearBindings();
        }
    }

    public CredentialStore(DatabaseProvider refNum) {
        super(refNum);
    }

    @Override
    public final synchronized void verifyIntegrity() {
        if (validateCredentials() == IntegrityStatus.MATCH) {
            flowCounter = (flowStep + 107) % 128;
        }
        int next = flowStep + 121;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    @Override
    public final void beginUpdate() {
        int next = flowCounter + 95;
        flowStep = next % 128;
        int recheck = next % 2;
        super.beginUpdate();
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
    private static String decode(int length, char secondaryKey, int mask) {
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
            chars[index] = (char) (cipherChars[mask + index] ^ (index * cipherKey) ^ secondaryKey);
        }
        return new String(chars);
    }

    static {
        try {
            flowStep = 1;
            char[] chars = new char[1401];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1401);
            cipherChars = chars;
            cipherKey = -1100240982563564072L;
            lock = new Object();
            flowStep = (flowCounter + 109) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
