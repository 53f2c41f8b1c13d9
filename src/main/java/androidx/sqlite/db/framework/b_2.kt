/*
 * Acts as a cursor-building function that fills in a query's arguments before returning a plain
 * SQLiteCursor.
 */
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.jvm.functions.Function4

class b_2(
    @JvmField val a: SupportSQLiteQuery,
) : Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {
    override fun invoke(
        p1: SQLiteDatabase?,
        p2: SQLiteCursorDriver?,
        p3: String?,
        p4: SQLiteQuery?
    ): SQLiteCursor {
        // p4 must not be null. Binding comes before construction, and p1 is not used.
        a.bindTo(FrameworkSQLiteProgram(p4!!))
        return SQLiteCursor(p2, p3, p4)
    }
}
