/*
 * Runs one of two unrelated jobs from call(), selected by a. With 0, b is an IdGenerator and the
 * call hands out the next alarm id kept in the work database's preference table. Otherwise b is a
 * FirebaseInstallations and the call removes the current installation, first on the server when it
 * is registered, then locally.
 */
package androidx.work.impl.utils

import androidx.work.impl.model.Preference
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.installations.local.PersistedInstallationEntry
import java.util.concurrent.Callable

class a_2(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : Callable<Any?> {
    @Throws(FirebaseInstallationsException::class)
    override fun call(): Any? {
        when (a) {
            0 -> {
                val workDatabase = (b as IdGenerator).workDatabase
                val lastId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id")
                // A missing preference starts the sequence at 0.
                var id: Int = lastId?.toInt() ?: 0
                // The stored value is one past the returned id and wraps to 0 at Int.MAX_VALUE.
                // For example, a stored 7 returns 7 and stores 8.
                val nextId = if (id != Int.MAX_VALUE) id + 1 else 0
                workDatabase.preferenceDao().insertPreference(Preference("next_alarm_manager_id", nextId.toLong()))
                return id
            }
            else -> {
                val firebaseInstallations = b as FirebaseInstallations
                synchronized(firebaseInstallations) {
                    firebaseInstallations.j = null
                    Unit
                }
                val persistedInstallationEntry: PersistedInstallationEntry =
                    firebaseInstallations.c()
                // Only a registered entry triggers the server delete. If that call throws, the
                // exception leaves call() and the local update below does not run.
                if (persistedInstallationEntry.isRegistered()) {
                    val apiKey =
                        firebaseInstallations.firebaseApp.options.getApiKey()
                    val firebaseInstallationId =
                        persistedInstallationEntry.getFirebaseInstallationId()
                    val projectId =
                        firebaseInstallations.firebaseApp.options.getProjectId()
                    val refreshToken = persistedInstallationEntry.getRefreshToken()

                    firebaseInstallations.serviceClient.deleteFirebaseInstallation(
                        apiKey,
                        firebaseInstallationId,
                        projectId,
                        refreshToken
                    )
                }
                // The entry passed to d is the same entry with its generated id removed, and this
                // branch returns null.
                firebaseInstallations.d(persistedInstallationEntry.withNoGeneratedFid())
                return null
            }
        }
    }
}
