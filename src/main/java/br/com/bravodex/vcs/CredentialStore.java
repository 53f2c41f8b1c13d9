package br.com.bravodex.vcs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class CredentialStore extends CredentialStoreBase {
    private static long key = -6810585984587248094L;

	public CredentialStore(StoreParameters parameters) {
        super(parameters);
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
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery(decode(35, '\000', 371).intern(), null);
        ArrayList<StoredEntry> entries = new ArrayList<StoredEntry>();
        if (cursor.moveToFirst()) {
            do {
                StoredEntry item = new StoredEntry();
                item.setKey(cursor.getString(cursor.getColumnIndex(decode(7, '\000', 406).intern())));
                item.setLabel(cursor.getString(cursor.getColumnIndex(decode(19, '\u9e76', 335).intern())));
                item.setData(cursor.getBlob(cursor.getColumnIndex(decode(11, '㐤', 324).intern())));
                item.setSignature(cursor.getBlob(cursor.getColumnIndex(decode(8, '\000', 413).intern())));
                entries.add(item);
                cursor.moveToNext();
            } while (!cursor.isAfterLast());

        }
        cursor.close();
        boolean verified = false;
        if(entries.size() > 0) {
	        for (int i = 0; i < entries.size(); ++i) {
	            String comparable = entries.get(i).key();
	            String label = entries.get(i).label();
	            MutableBytes username = MutableBytes.wrap(entries
	                    .get(i).data());
	            byte[] password = entries.get(i).signature();
	            String message = label + comparable + username;
	            verified = verify(decode(17, '\uf68b', 354).intern(), password, message.getBytes());
	            if (verified) {
	                break;
	            }
	        }
		}
        // The outcome is determined here but not acted upon
        int result = verified ? CheckResult.PASSED : CheckResult.FAILED;
    }
    
    public final void clear() {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        database.delete(decode(21, '\u3267', 219).intern(), null, null);
    }
    
    // Decodes a string from the static table
	private static String decode(int length, char key1, int i) {
        char[] key_ca = new char[length];

        for (int j = 0; j < length; j++) {
            key_ca[j] = (char)(CredentialStore.table[(i + j)] ^ j * CredentialStore.key ^ key1);
        }
        return new String(key_ca);
    }
    
    private static char[] table = {};
}
