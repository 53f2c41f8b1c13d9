/*
 * Hands out the next job scheduler id from the work database's preferences, kept within b to c
 * inclusive.
 */
package androidx.work.impl.utils

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import java.util.concurrent.Callable

class b_2(
    @JvmField val a: IdGenerator,
    maxInclusive: Int,
) : Callable<Int> {
    /**
     * Lower bound, fixed at 0 by this constructor.
     */
    @JvmField
    val b: Int = 0

    @JvmField
    val c: Int = maxInclusive

    override fun call(): Int {
        val workDatabase: WorkDatabase = a.workDatabase
        val lastId: Long? = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id")
        var id = if (lastId != null) lastId.toInt() else 0
        val nextId = if (id != Int.MAX_VALUE) id + 1 else 0
        workDatabase.preferenceDao().insertPreference(Preference("next_job_scheduler_id", nextId.toLong()))
        val minInclusive = b
        val maxInclusive = c
        // Ids outside the allowed range restart from the lower bound
        if (!(minInclusive <= id && id <= maxInclusive)) {
            // This overwrites the value stored above. With c = 50 and a stored 51, 1 is stored and
            // 0 is returned, so the next call returns 1.
            workDatabase.preferenceDao().insertPreference(Preference("next_job_scheduler_id", (minInclusive + 1).toLong()))
            id = minInclusive
        }
        return id
    }
}
