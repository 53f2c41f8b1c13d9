/*
 * Cleanup step that runs one SQL statement on a SQLite database inside a transaction. Both the
 * statement and the name used to look up authMethod come from toNative. Both toNative and
 * executeCleanup advance the static counters counterA and counterB, which all instances share.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cipher.strings.CharPairDecoder;

public final class ecommAvailable implements IdVRequestedData {
    private static char keyA = '\uc5a0';
    private static int counterA;
    private static char keyC = '\u0b9a';
    private static char keyB = '\u3316';
    private static int counterB = 1;
    private static char keyD = '\udefa';
    private final UserAuthenticationDataAuthenticationMethod1 authMethod = UserAuthenticationDataAuthenticationMethod1.getInstance(toNative("")
            .intern());

    // Decodes the text two chars at a time; the first decoded char holds the length of the result.
    private static String toNative(String encoded) {
        counterA = (counterB + 25) % 128;
        char[] source = encoded.toCharArray();
        char[] decoded = new char[source.length];
        // The loop works on pairs and reads source[index + 1], so the encoded text must have an
        // even length.
        for (int index = 0; index < source.length; index += 2) {
            counterB = (counterA + 25) % 128;
            char first = source[index];
            int nextIndex = index + 1;
            char[] pair = {first, source[nextIndex]};
            // The decoded chars are read back from pair, so decode changes the array in place
            // using the four static keys.
            CharPairDecoder.decode(pair, keyA, keyB, keyC, keyD);
            decoded[index] = pair[0];
            decoded[nextIndex] = pair[1];
        }
        // The result starts after this length char, so length may be at most source.length - 1.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    @Override
    public final void executeCleanup(SQLiteDatabase database, Context context, PersonalInfoAndCards cards) {
        // The parity of counterB + 3 picks the path: counterB 1 gives 4, which is even, so the
        // first branch runs and returns normally because 1 + 25 = 26 is also even.
        int next = counterB + 3;
        counterA = next % 128;
        if (next % 2 == 0) {
            database.beginTransaction();
            try {
                database.execSQL(toNative("")
                        .intern());
                database.setTransactionSuccessful();
            } finally {
                // Runs even when execSQL throws; the statement is committed only if
                // setTransactionSuccessful was reached first.
                database.endTransaction();
            }
            int after = counterB + 25;
            counterA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return;
        }
        database.beginTransaction();
        try {
            database.execSQL(toNative("")
                    .intern());
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Reached only on the odd branch, after the statement has already been committed.
        throw new ArithmeticException();
    }
}
