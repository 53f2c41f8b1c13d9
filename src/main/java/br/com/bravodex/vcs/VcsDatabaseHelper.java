/*
 * Provides one process-wide SQLite helper that hands schema creation and upgrades to a
 * DatabaseCallbacks delegate. getInstance builds it lazily under double-checked locking.
 * setDelegate must run before the database is first opened, because onCreate and onUpgrade call
 * the delegate directly. The database name is computed by decodeName from a stored string and the
 * static nameKey.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VcsDatabaseHelper extends SQLiteOpenHelper {
    /**
     * The single instance returned by getInstance; once set it is never replaced.
     */
    private static VcsDatabaseHelper instance;
    private static int flowIndex;
    private static int flowCounter = 1;
    private static long nameKey = -3842719023063140358L;
    private DatabaseCallbacks schema;

    private VcsDatabaseHelper(final Context context) {
        // A null cursor factory makes SQLite use its default cursors, and the version passed here
        // is what SQLiteOpenHelper compares with the stored version before calling onUpgrade.
        super(context, decodeName("").intern(), null, 196608);
    }


    public static VcsDatabaseHelper getInstance(final Context context) {
        if (instance == null) {
            synchronized (VcsDatabaseHelper.class) {
                if (instance == null) {
                    // The application context is kept instead of the caller's, so the helper does
                    // not hold an Activity alive for the life of the process.
                    instance = new VcsDatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Reorders the chars with nameKey, then XOR-masks each char from index 4 onward. Only that
     * tail is returned, so the first four chars never appear in the result.
     */
    private static String decodeName(final String encoded) {
        int step = flowCounter + 11;
        flowIndex = step % 128;
        char[] chars;
        if (step % 2 != 0) {
            char[] raw = encoded.toCharArray();
            chars = CharReorder.reorder(nameKey, raw, 0);
        } else {
            char[] raw = encoded.toCharArray();
            chars = CharReorder.reorder(nameKey, raw, 0);
        }
        // the first four chars form the mask for the remaining ones
        int index = 4;
        while (index < chars.length) {
            int state = flowCounter = (flowIndex + 77) % 128;
            // At index 4 the multiplier (index - 4) is 0, so only the mask char chars[0] is XORed
            // in. From index 5 on, the key product also applies, cut to its low 16 bits by the
            // char cast.
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * nameKey);
            index++;
            flowIndex = (state + 121) % 128;
        }
        return new String(chars, 4, chars.length - 4);
    }


    /**
     * Sets the implementation of the {@link DatabaseCallbacks} that performs the actual database calls.
     */
    public final void setDelegate(DatabaseCallbacks delegate) {
        int counter = flowCounter;
        // onCreate and onUpgrade dereference this field, so it must be set before SQLite opens the
        // database.
        this.schema = delegate;
        int step = counter + 119;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }


    @Override
    public void onCreate(final SQLiteDatabase database) {
        int step = flowCounter + 87;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            this.schema.onCreate(database);
            throw null;
        }
        this.schema.onCreate(database);
        flowCounter = (flowIndex + 1) % 128;
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database,
                          final int oldVersion,
                          final int newVersion) {
        int step = flowCounter + 61;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            // Only oldVersion is passed on; the delegate never receives newVersion.
            this.schema.onUpgrade(database, oldVersion);
            throw null;
        }
        this.schema.onUpgrade(database, oldVersion);
        int next = flowIndex + 27;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

}
