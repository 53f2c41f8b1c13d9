/*
 * Builds the cursor that SQLiteDatabase returns for a query, acting as its CursorFactory. The
 * integer a picks the mode, and b holds whatever that mode needs, cast on each call.
 */
package androidx.sqlite.db.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.jvm.functions.Function4

class a_2(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        database: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?,
    ): Cursor {
        // 0: binds the arguments of a SupportSQLiteQuery; otherwise delegates to a cursor factory function
        when (a) {
            // Mode 0 needs a non-null query, since the !! throws otherwise. The arguments are
            // bound before SQLiteCursor is built, so the cursor runs with them in place. The
            // database argument is not used in this mode.
            0 -> {
                (b as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            else ->
                return (b as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>)(
                    database,
                    driver,
                    editTable,
                    query
                );
        }
    }
}
