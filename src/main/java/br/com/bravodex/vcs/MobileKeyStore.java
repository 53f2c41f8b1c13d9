/*
 * Stores, looks up and checks mobile key records in a SQLite database reached through the
 * inherited helper in value. storeMobileKey first asks queryEntry whether a row exists for the two
 * ids, then binds the same four values to either of two compiled statements. queryEntry and
 * readStoredName read only the first row of their query; value() reads every row and tests each
 * with the inherited min. All SQL, table and column text comes from decodeString, which reads the
 * static table filled once in the static initializer, and every method advances the two static
 * counters.
 */
package br.com.bravodex.vcs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MobileKeyStore extends getAmountOther {
    /**
     * Static counters shared by all instances and by decodeString; every update is taken modulo
     * 128, so starting from these values they stay within 0..127.
     */
    private static int stateIndex = 1;
    private static int tempIndex = 0;
    /**
     * Filled once by the static initializer with 769 chars; decodeString reads consecutive slots
     * from it.
     */
    private static char[] decodeChars;
    /**
     * Mixed into each decoded char after being multiplied by that char's position.
     */
    private static long decodeKey;

    /**
     * Hands the helper to the superclass constructor; later methods open databases through
     * this.value.
     */
    public MobileKeyStore(getReferenceNumber value) {
        super(value);
    }

    @Override
    public final void HstJsonField() {
        // The override delegates to the superclass and only advances the shared counters around
        // the call.
        tempIndex = (stateIndex + 57) % 128;
        super.HstJsonField();
        int i = tempIndex + 97;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    @Override
    public final void payload() {
        int i = stateIndex + 21;
        tempIndex = i % 128;
        int i1 = i % 2;
        super.payload();
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * Deletes every row of one table, because both the where clause and its arguments are null.
     */
    public final void clearTable() {
        tempIndex = (stateIndex + 1) % 128;
        this.value.getWritableDatabase().delete(decodeString(11, '\0', 758).intern(), null, null);
        int i = tempIndex + 57;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes one row for the keyId and cardId pair, replacing it in place when queryEntry already
     * finds one, so repeated calls with the same pair keep a single row.
     */
    public final void storeMobileKey(String keyId, String cardId, setStatus proximityData) {
        int i = tempIndex + 109;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            value(proximityData.value());
            this.value.getWritableDatabase();
            queryEntry(keyId, cardId);
            throw null;
        }
        setTokenId mobileKey = value(proximityData.value());
        SQLiteDatabase writeableDb = this.value.getWritableDatabase();
        // queryEntry receives keyId and cardId in this order as its two query arguments, so the
        // lookup uses the same pair that is bound to columns 3 and 4 below.
        boolean insertNewMobileKey = queryEntry(keyId, cardId) == null;
        SQLiteStatement stmt;
        if (insertNewMobileKey) {
            int i2 = stateIndex + 111;
            tempIndex = i2 % 128;
            stmt = writeableDb.compileStatement((i2 % 2 != 0 ? decodeString(55, '\ufc44', 30345)
                    : decodeString(111, '\ufc44', 203)).intern());
        } else {
            stmt = writeableDb.compileStatement(decodeString(113, '\uc391', 314).intern());
        }
        String mobileKeyId;
        // The composite id is keyId, then cardId, then an encoding of the key bytes; with no key
        // it is built from an empty byte array, and column 1 is bound to SQL NULL.
        if (mobileKey != null) {
            mobileKeyId = android.support.v4.media.a_2.s(keyId, cardId)
                    .append(UserAuthenticationData1.includeIfNull(mobileKey.value())).toString();
            stmt.bindBlob(1, mobileKey.value());
        } else {
            mobileKeyId = android.support.v4.media.a_2.s(keyId, cardId)
                    .append(UserAuthenticationData1.includeIfNull(new byte[0]).HstJsonField()).toString();
            stmt.bindNull(1);
        }
        // Derives bytes from the composite id with the inherited includeIfNull; they become column
        // 2, so changing how the id is built changes what is stored.
        byte[] mobileKeyIdHash = includeIfNull(mobileKeyId);
        UserAuthenticationData1.includeIfNull(mobileKeyIdHash).HstJsonField();
        stmt.bindBlob(2, mobileKeyIdHash);
        stmt.bindString(3, keyId);
        stmt.bindString(4, cardId);
        long tempPosition;
        if (insertNewMobileKey) {
            int i2 = tempIndex + 71;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                stmt.executeInsert();
                throw null;
            }
            tempPosition = stmt.executeInsert();
        } else {
            // For an existing row only the statement text differs; the four bindings are identical
            // in both cases.
            tempPosition = stmt.executeUpdateDelete();
        }
        // Bindings are cleared before the result is checked, so they are released whether the
        // write succeeded or not.
        stmt.clearBindings();
        // executeInsert yields -1 on failure, while executeUpdateDelete yields the count of
        // changed rows, so this check rejects a failed insert.
        if (tempPosition == -1L) {
            throw new IllegalArgumentException("Unable to store the mobile key");
        }
    }

    /**
     * Returns the blob column of the first matching row, passed through the inherited HstJsonField
     * and wrapped in setStatus, or null when no row matches. The cursor is closed on both paths.
     */
    public final setStatus queryEntry(String cardId, String cardMemberId) {
        tempIndex = (stateIndex + 79) % 128;
        mandatory();
        SQLiteDatabase readableDb = this.value.getReadableDatabase();
        // The two arguments fill the query's placeholders in order: cardId first, then
        // cardMemberId.
        Cursor entries = readableDb.rawQuery(decodeString(91, '\u81b4', 427).intern(), new String[]{cardId, cardMemberId});
        if (entries.moveToFirst()) {
            setTokenRequestorId mobileKey = new setTokenRequestorId(entries.getBlob(entries.getColumnIndex(decodeString(16,
                    '\0', 113).intern())));
            setStatus proximityData = new setStatus(HstJsonField(mobileKey));
            entries.close();
            return proximityData;
        }
        int i = stateIndex + 123;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            entries.close();
            throw null;
        }
        entries.close();
        return null;
    }

    /**
     * Returns one string column of the first row, or null for an empty result, closing the cursor
     * on both paths.
     */
    public final String readStoredName() {
        stateIndex = (tempIndex + 97) % 128;
        mandatory();
        Cursor entries = this.value.getReadableDatabase().rawQuery(decodeString(40, '\0', 0).intern(), null);
        if (!entries.moveToFirst()) {
            stateIndex = (tempIndex + 111) % 128;
            entries.close();
            int i = tempIndex + 125;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return null;
        }
        String entryName = entries.getString(entries.getColumnIndex(decodeString(16, '\u8668', 40).intern()));
        entries.close();
        return entryName;
    }

    @Override
    public final boolean includeIfNull() {
        tempIndex = (stateIndex + 73) % 128;
        boolean result = super.includeIfNull();
        int i = stateIndex + 123;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException();
        }
        return result;
    }

    @Override
    public final void value() {
        stateIndex = (tempIndex + 109) % 128;
        // Loads every row into a list first, closing the cursor before any check runs.
        Cursor entries = this.value.getReadableDatabase().rawQuery(decodeString(25, '\0', 73).intern(), null);
        ArrayList<MerchQRCodeTransaction> quicPayCards = new ArrayList<>();
        boolean moveToFirst = entries.moveToFirst();
        int i = 1;
        if (moveToFirst) {
            while (!entries.isAfterLast()) {
                MerchQRCodeTransaction quicPayCard = new MerchQRCodeTransaction();
                // Per row the code takes two string columns and two blob columns, all read by
                // name.
                String cardName = androidx.datastore.preferences.core.a_2.p(entries, decodeString(16, '\u8668', 40));
                String cardId = androidx.datastore.preferences.core.a_2.p(entries, decodeString(15, '\u4865', 98));
                byte[] encryptedKeyId = entries.getBlob(entries.getColumnIndex(decodeString(16, '\0', 113).intern()));
                byte[] encryptedCardId = entries.getBlob(entries.getColumnIndex(decodeString(8, '\0', 129).intern()));
                quicPayCard.HstJsonField(cardName);
                quicPayCard.includeIfNull(encryptedKeyId);
                quicPayCard.min(cardId);
                quicPayCard.message(encryptedCardId);
                quicPayCards.add(quicPayCard);
                entries.moveToNext();
            }
        }
        entries.close();
        stateIndex = (tempIndex + 73) % 128;
        int cardQty = quicPayCards.size();
        int result;
        if (cardQty > 0) {
            int i1 = stateIndex + 19;
            tempIndex = i1 % 128;
            boolean matched;
            if (i1 % 2 == 0) {
                matched = false;
                i = 0;
            } else {
                matched = true;
            }
            // Stops at the first entry whose check succeeds. Each check passes a fixed label, the
            // entry's blob and a string built from its two ids and its date text to the inherited
            // min.
            for (; i < cardQty; i++) {
                String storedCardId = quicPayCards.get(i).value();
                String storedKeyId = quicPayCards.get(i).message();
                String creationDate = UserAuthenticationData1.includeIfNull(quicPayCards.get(i).min())
                        .HstJsonField();
                byte[] keyHash = quicPayCards.get(i).includeIfNull();
                String extraHashData = androidx.datastore.preferences.core.a_2.D(storedKeyId, storedCardId, creationDate);
                matched = min(decodeString(17, '\0', 56).intern(), keyHash, extraHashData.getBytes());
                if (matched) {
                    break;
                }
            }
            // A match selects MerchQRCodeDataPointOfInit1.message; no match, or an empty table,
            // selects MerchQRCodeDataPointOfInit1.min.
            if (matched) {
                int i2 = stateIndex + 89;
                tempIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                result = MerchQRCodeDataPointOfInit1.message;
            } else {
                result = MerchQRCodeDataPointOfInit1.min;
            }
        } else {
            result = MerchQRCodeDataPointOfInit1.min;
        }
        if (result == MerchQRCodeDataPointOfInit1.message) {
            stateIndex = (tempIndex + 7) % 128;
        }
        int i1 = tempIndex + 23;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    // Decodes a string of the given length from the character table, starting at the given position.
    private static String decodeString(int length, char offset, int size) {
        int i = stateIndex = (tempIndex + 123) % 128;
        char[] chars = new char[length];
        tempIndex = (i + 85) % 128;
        int i2 = 0;
        while (i2 < length) {
            int i3 = tempIndex + 97;
            stateIndex = i3 % 128;
            if (i3 % 2 == 0) {
                long l = decodeChars[size * i2];
                chars[i2] = (char) (int) ((i2 % decodeKey + l) / offset);
                i2 += 92;
                continue;
            }
            chars[i2] = (char) (int) (decodeChars[size + i2] ^ i2 * decodeKey ^ offset);
            i2++;
        }
        return new String(chars);
    }

    // Loads the character table read by decodeString.
    static {
        try {
            // Each pair of bytes becomes one char in big-endian order, the ByteBuffer default, and
            // exactly 769 chars are copied into the table.
            char[] chars = new char[769];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 769);
            decodeChars = chars;
            decodeKey = -4351712987357634800L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
