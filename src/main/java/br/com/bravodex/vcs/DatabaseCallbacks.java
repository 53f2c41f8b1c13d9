/*
 * Declares hooks that receive an open SQLiteDatabase on creation and on upgrade from oldVersion.
 */
package br.com.bravodex.vcs;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallbacks {
    void onCreate(SQLiteDatabase database);
    void onUpgrade(SQLiteDatabase database, int oldVersion);
}
