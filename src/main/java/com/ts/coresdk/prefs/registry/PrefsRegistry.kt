/*
 * Holds one encrypted preferences backend per name in a shared map, creating it on first request
 * and wiping and dropping it on clear; both methods lock the registry object.
 */
package com.ts.coresdk.prefs.registry

import android.content.Context
import com.ts.coresdk.prefs.backend.EncryptedPrefs
import com.ts.coresdk.prefs.backend.PrefsBackend

internal object PrefsRegistry {
    val cache = mutableMapOf<String, PrefsBackend>()

    @Synchronized
    fun getOrCreate(
        context: Context,
        preferencesName: String,
    ): PrefsBackend? = cache[preferencesName]
        ?: runCatching {
            // If construction throws, null is returned and nothing is cached, so a later call
            // tries again.
            EncryptedPrefs(
                context,
                preferencesName,
            )
        }.onSuccess { cache[preferencesName] = it }.getOrNull()

    @Synchronized
    fun clear(preferencesName: String) {
        // Stored values are wiped under the backend's own lock; any failure is ignored and the
        // entry is removed regardless.
        cache[preferencesName]?.let { backend ->
            synchronized(backend.lock) { runCatching { val editor = backend.preferences.edit(); editor.clear(); editor.apply() } }
        }
        cache.remove(preferencesName)
    }

}
