/*
 * Function object whose mode a picks the body: 0 stores the given database in
 * RoomConnectionManager's g and returns Unit; any other mode calls b with no arguments.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase

class b_2(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val database = p1 as SupportSQLiteDatabase
                (b as RoomConnectionManager).g = database
                Unit
            }
            else -> (b as Function0<*>).invoke()
        }
    }
}
