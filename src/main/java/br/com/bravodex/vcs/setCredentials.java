/*
 * Rewrites the stored records of three SQLite tables. It reads every row and passes the protected
 * blob columns through getTokenUniqueId.min, using a key that getTokenUniqueId.includeIfNull
 * returns for the current codec. It then inserts each record again after tokenCodec.value has
 * re-encoded those blobs. Every SQL string and column name comes from decrypt, which XORs slices
 * of a static char table built once in the static initializer. For each table, rows are collected
 * first, and the table is emptied and refilled only if every row was read without a security or
 * getText error; the static counters only feed parity checks that choose between branches.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Implements IdVRequestedData through migrate, which depends on the getNotificationId given to the
 * constructor to build its codec.
 */
public final class setCredentials implements IdVRequestedData {

    // Branch state shared with the string decoder; oddCounter always stays odd and evenCounter even.
    private static int oddCounter = 1;
    private static int evenCounter;
    /**
     * Encoded character table read by decrypt. It is filled once by the static initializer, so
     * every call needs offset + length to stay within its 910 entries.
     */
    private static char[] cipherChars;
    /**
     * XOR mask mixed into each character: the character at index i is XORed with i * cipherKey,
     * and only the low 16 bits survive the casts.
     */
    private static long cipherKey;
    /**
     * Created anew at the start of every migrate call. It supplies the key used to read old blobs
     * and re-encodes them through value before insert.
     */
    private getTokenUniqueId tokenCodec;
    /**
     * Set once by the constructor and handed to getTokenUniqueId, so each migrate call builds its
     * codec from it.
     */
    private final getNotificationId notification;

    static {
        try {
            // asCharBuffer pairs consecutive bytes into big-endian chars, and get copies exactly
            // 910 of them, throwing if fewer are available.
            char[] chars = new char[910];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 910);
            cipherChars = chars;
            cipherKey = -132164614890335900L;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow without a throws clause, so
            // class initialization fails.
            throw sneakyThrow(thrown);
        }
    }

    public setCredentials(getNotificationId set) {
        notification = set;

    }

    // Decodes a string of the given length from the encoded table, starting at offset.
    private static String decrypt(int length, char key, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int state = oddCounter;
            // Worked case: at index 0 the product is 0, so the result is the table char XOR key,
            // and with key '\0' it is the table char unchanged. From index 1 on, index * cipherKey
            // is computed as a long and only its low 16 bits remain after the int and char casts.
            chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
            index++;
            // Only writes evenCounter; the decoded characters never depend on it.
            evenCounter = (state + 85) % 128;
        }
        return new String(chars);
    }

    // Reads the rows of each table, decrypts their protected columns and writes them back through the codec.
    @Override

    public final void migrate(SQLiteDatabase db, Context context,
                          PersonalInfoAndCards paymentInfo) {
        // The codec is rebuilt from context, the stored notification and paymentInfo before any
        // pass, so all three passes share one key source.
        tokenCodec = new getTokenUniqueId(context, notification, paymentInfo);
        // Pass one queries the first table with decoded SQL; an empty result just closes the
        // cursor and moves on to pass two.
        Cursor cursor = db.rawQuery(decrypt(87, '\0', 0).intern(), null);
        String number;
        String date;
        String verificationCode;
        byte[] encryptedByte;
        byte[] decryptedByte;
        getIdAndVRequestedData virtualCardAndOwnerInfo;
        if (!cursor.moveToFirst()) {
            cursor.close();
        } else {

            // The array is sized to the full row count, and a slot stays null if its row fails.
            int size = cursor.getCount();
            getIdAndVRequestedData[] clientDetails = new getIdAndVRequestedData[size];

            int idx = 0;
            do {
                try {
                    number = cursor.getString(cursor.getColumnIndex(decrypt(7, '\u3a7f', 87).intern()));
                    date = cursor.getString(cursor.getColumnIndex(decrypt(16, '\0', 94).intern()));
                    verificationCode = cursor.getString(cursor.getColumnIndex(decrypt(15, '\0', 110).intern()));
                    encryptedByte = cursor.getBlob(cursor.getColumnIndex(decrypt(16, '\ube01', 125).intern()));
                    Object[] codecArgs = new Object[1];
                    // The stored blob is decoded by min with the key that includeIfNull returns
                    // for an argument array holding the current codec and its identity hash.
                    decryptedByte = getTokenUniqueId.min(encryptedByte,
                            (byte[]) getTokenUniqueId.includeIfNull(codecArgs, -713895830, 713895831,
                            System.identityHashCode(codecArgs[0] = tokenCodec)));
                    virtualCardAndOwnerInfo = new getIdAndVRequestedData(number, date, verificationCode, decryptedByte);
                    clientDetails[idx++] = virtualCardAndOwnerInfo;

                } catch (GeneralSecurityException | getText e) {
                    // A failing row is only logged; its slot is skipped and idx does not advance,
                    // which later blocks the rewrite.
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());

            cursor.close();

            // Rewrite only when every row decoded: with 3 rows and one failure, idx ends at 2
            // while size is 3, and the table is left as it was.
            if (idx == size) {
                // All rows are deleted first, then each collected record is inserted again with
                // its blob re-encoded by tokenCodec.value.
                db.delete(decrypt(11, '\0', 141).intern(), null, null);

                for (getIdAndVRequestedData setCredentials : clientDetails) {
                    evenCounter = (oddCounter + 123) % 128;

                    try {
                        // A new statement is compiled for each record, so no bindings carry over
                        // from the previous one.
                        SQLiteStatement stmt = db.compileStatement(decrypt(110, '\uba47', 152).intern());
                        stmt.bindBlob(1, tokenCodec.value(setCredentials.value()));
                        stmt.bindString(2, setCredentials.min());
                        stmt.bindString(3, setCredentials.HstJsonField());
                        stmt.bindString(4, setCredentials.message());

                        long id = stmt.executeInsert();
                        // executeInsert returns -1 when SQLite rejects the row, and that case
                        // raises paymentStart with a decoded message.
                        if (id == -1) {
                            throw new paymentStart(decrypt(30, '\0', 262).intern());
                        }
                    } catch (GeneralSecurityException | getText e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        // Pass two reads the second table. getCount is taken before moveToFirst so the array
        // matches the whole result, and an empty result only closes the cursor.
        cursor = db.rawQuery(decrypt(80, '\ufc2c', 292).intern(), null);
        int size = cursor.getCount();
        setTokens[] clientCreds = new setTokens[size];
        byte[] recovered;
        String description;
        long timestamp;
        long updatedAt;

        if (cursor.moveToFirst()) {
            // Both parity branches start idx at 0; the sum only updates oddCounter.
            int flow = evenCounter + 31;
            oddCounter = flow % 128;
            int idx;
            if (flow % 2 == 0) {
                idx = 0;
            } else {
                idx = 0;
            }
            do {
                try {
                    description = cursor.getString(cursor.getColumnIndex(decrypt(7, '\u3a7f', 87).intern()));
                    recovered = cursor.getBlob(cursor.getColumnIndex(decrypt(9, '\0', 372).intern()));
                    Object[] codecArgs = new Object[1];
                    decryptedByte = getTokenUniqueId.min(recovered,
                            (byte[]) getTokenUniqueId.includeIfNull(codecArgs, -713895830, 713895831,
                            System.identityHashCode(codecArgs[0] = tokenCodec)));
                    timestamp = cursor.getLong(cursor.getColumnIndex(decrypt(10, '\uee4a', 381).intern()));
                    updatedAt = cursor.getLong(cursor.getColumnIndex(decrypt(14, '\0', 391).intern()));
                    clientCreds[idx] = new setTokens(description, decryptedByte, timestamp, updatedAt);
                } catch (GeneralSecurityException | getText e) {
                    e.printStackTrace();
                    // continue jumps to the moveToNext condition and skips idx++, so the next row
                    // overwrites this slot, the last slot stays null and idx ends short of size.
                    continue;
                }
                idx++;
                evenCounter = (oddCounter + 99) % 128;
            } while (cursor.moveToNext());

            int closeFlow = evenCounter + 93;
            oddCounter = closeFlow % 128;
            int tableLength;
            int tableOffset;
            // Either branch closes the cursor; only the length and offset later passed to decrypt
            // for the delete differ.
            if (closeFlow % 2 == 0) {
                cursor.close();
                tableLength = 76;
                tableOffset = 8547;
            } else {
                cursor.close();
                tableLength = 18;
                tableOffset = 405;
            }

            // Same all-or-nothing rule as pass one: the table is emptied and refilled only when
            // idx reached the row count.
            if (idx == size) {
                db.delete(decrypt(tableLength, '\0', tableOffset).intern(), null, null);

                for (setTokens information : clientCreds) {

                    try {
                        SQLiteStatement stmt = db.compileStatement(decrypt(103, '\0', 423).intern());
                        stmt.bindString(1, information.min());
                        stmt.bindBlob(2, tokenCodec.value(information.HstJsonField()));
                        stmt.bindLong(3, information.message());
                        stmt.bindLong(4, information.includeIfNull());
                        long id = stmt.executeInsert();
                        // clearBindings resets the four parameters, although the statement is
                        // compiled afresh per record anyway.
                        stmt.clearBindings();
                        if (id == -1) {
                            throw new paymentStart(decrypt(29, '\0', 526).intern());
                        }

                    } catch (GeneralSecurityException | getText e) {
                        e.printStackTrace();
                    }

                }
            }
        } else {
            cursor.close();
        }

        // Pass three reads a third result set whose nullable blob columns are decoded only when
        // present.
        Cursor cursorNonUpload = db.rawQuery(decrypt(108, '\uac8f', 555).intern(), null);

        getTokenSqr[] nonUploadTrans;
        if (cursorNonUpload.moveToFirst()) {
            int flow = evenCounter + 115;
            oddCounter = flow % 128;
            int idx;
            if (flow % 2 == 0) {
                // Both parity branches size the array to the row count and start idx at 0.
                nonUploadTrans = new getTokenSqr[cursorNonUpload.getCount()];
                idx = 0;
            } else {
                nonUploadTrans = new getTokenSqr[cursorNonUpload.getCount()];
                idx = 0;
            }
            do {
                try {
                    byte[] transaction_data = cursorNonUpload.getBlob(cursorNonUpload.getColumnIndex(decrypt(8, '\0', 663).intern()));
                    String response_text = cursorNonUpload.getString(cursorNonUpload.getColumnIndex(decrypt(6, '\0', 671).intern()));
                    decryptedByte = cursorNonUpload.getBlob(cursorNonUpload.getColumnIndex(decrypt(10, '\0', 677).intern()));
                    // A null blob stays null rather than being decoded, and the insert below
                    // leaves its parameter unbound.
                    if (decryptedByte != null) {
                        Object[] codecArgs = new Object[1];
                        decryptedByte = getTokenUniqueId.min(decryptedByte,
                                (byte[]) getTokenUniqueId.includeIfNull(codecArgs, -713895830, 713895831,
                                System.identityHashCode(codecArgs[0] = tokenCodec)));

                    }
                    byte[] request_json = cursorNonUpload.getBlob(cursorNonUpload.getColumnIndex(decrypt(9, '\0', 687).intern()));
                    if (request_json != null) {
                        Object[] codecArgs = new Object[1];
                        request_json = getTokenUniqueId.min(request_json,
                                (byte[]) getTokenUniqueId.includeIfNull(codecArgs, -713895830, 713895831,
                                System.identityHashCode(codecArgs[0] = tokenCodec)));
                    }

                    byte[] receipt_image_url = cursorNonUpload.getBlob(cursorNonUpload.getColumnIndex(decrypt(10, '\u75c6', 696).intern()));
                    if (receipt_image_url != null) {
                        int branch = oddCounter + 71;
                        evenCounter = branch % 128;
                        if (branch % 2 != 0) {
                            Object[] codecArgs = new Object[1];
                            getTokenUniqueId.min(receipt_image_url,
                                    (byte[]) getTokenUniqueId.includeIfNull(codecArgs, -713895830, 713895831,
                                    System.identityHashCode(codecArgs[0] = tokenCodec)));
                            throw new ArithmeticException();
                        }
                        Object[] codecArgs = new Object[1];
                        receipt_image_url = getTokenUniqueId.min(receipt_image_url,
                                (byte[]) getTokenUniqueId.includeIfNull(codecArgs, -713895830, 713895831,
                                System.identityHashCode(codecArgs[0] = tokenCodec)));
                        evenCounter = (oddCounter + 75) % 128;
                    }
                    byte[] receipt_image = cursorNonUpload.getBlob(cursorNonUpload.getColumnIndex(decrypt(9, '\ue39e', 706).intern()));
                    if (receipt_image != null) {
                        Object[] codecArgs = new Object[1];
                        receipt_image = getTokenUniqueId.min(receipt_image,
                                (byte[]) getTokenUniqueId.includeIfNull(codecArgs, -713895830, 713895831,
                                System.identityHashCode(codecArgs[0] = tokenCodec)));
                    }

                    // These two blobs and the two strings below are copied through unchanged,
                    // without the codec.
                    byte[] hstResponseJson = cursorNonUpload.getBlob(cursorNonUpload.getColumnIndex(decrypt(3, '\0', 715).intern()));

                    byte[] description_text = cursorNonUpload.getBlob(cursorNonUpload.getColumnIndex(decrypt(3, '\0', 718).intern()));

                    String payment_failure_error = cursorNonUpload.getString(cursorNonUpload.getColumnIndex(decrypt(4, '\0', 721).intern()));

                    String id_txn = cursorNonUpload.getString(cursorNonUpload.getColumnIndex(decrypt(7, '\u3a7f', 87).intern()));

                    nonUploadTrans[idx] = new getTokenSqr(transaction_data, response_text, decryptedByte, request_json, receipt_image_url, receipt_image, hstResponseJson, description_text, payment_failure_error, id_txn);
                    // idx advances only after the record is stored, so a failure leaves a null
                    // slot and stops the rewrite below.
                    idx++;
                } catch (GeneralSecurityException | getText e) {
                    e.printStackTrace();
                }

            } while (cursorNonUpload.moveToNext());

            cursorNonUpload.close();
            // Comparing against the array length applies the same rule: any failed row leaves the
            // table untouched.
            if (idx == nonUploadTrans.length) {
                db.delete(decrypt(8, '\0', 725).intern(), null, null);

                for (getTokenSqr qr : nonUploadTrans) {

                    try {

                        SQLiteStatement stmt = db.compileStatement(decrypt(152, '\u1e21', 733).intern());

                        stmt.bindBlob(1, qr.value());
                        stmt.bindString(2, qr.message());
                        // Parameters 3 to 6 are bound only for non-null values. A parameter left
                        // unbound is NULL in SQLite, so absent blobs stay NULL.
                        if (qr.min() != null) {
                            stmt.bindBlob(3, tokenCodec.value(qr.min()));
                        }
                        if (qr.includeIfNull() != null) {
                            stmt.bindBlob(4, tokenCodec.value(qr.includeIfNull()));
                        }
                        if (qr.HstJsonField() != null) {
                            stmt.bindBlob(5, tokenCodec.value(qr.HstJsonField()));
                        }
                        if (qr.payload() != null) {
                            stmt.bindBlob(6, tokenCodec.value(qr.payload()));
                        }
                        // Parameters 7 and 8 are stored exactly as read, with no re-encoding.
                        stmt.bindBlob(7, qr.HstJsonObject());
                        stmt.bindBlob(8, qr.mandatory());
                        stmt.bindString(9, qr.max());
                        stmt.bindString(10, qr.groups());
                        long id = stmt.executeInsert();
                        stmt.clearBindings();
                        // A rejected insert raises paymentStart with its own decoded message, as
                        // in the other two passes.
                        if (id == -1) {
                            throw new paymentStart(decrypt(25, '\0', 885).intern());
                        }
                    } catch (GeneralSecurityException | getText e) {
                        e.printStackTrace();
                    }
                }
            }


        } else {
            cursorNonUpload.close();
        }

    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a declaration.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...), and the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
