/*
 * Function object over a RoomDatabase: mode 0 returns the open helper created from the given
 * configuration, and any other mode calls b.a() and returns Unit.
 */
package androidx.room

class d(@JvmField val b: RoomDatabase, @JvmField val a: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val configuration = p1 as DatabaseConfiguration
                b.createOpenHelper(configuration)
            }
            else -> {
                b.a()
                Unit
            }
        }
    }

}
