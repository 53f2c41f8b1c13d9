/*
 * Routes string put, get and remove calls by preferences name to a backend cached in
 * PrefsRegistry, which builds an encrypted backend on first use of each name. put and remove lock
 * the backend's own lock around the write. get locks this store instance and leaves the backend
 * locking to readValue. Failures are swallowed: put and remove then do nothing, and get returns
 * null. getInstance hands out one shared store.
 */
package com.ts.coresdk.prefs

import android.content.Context
import com.ts.coresdk.prefs.registry.PrefsRegistry

class PrefsStore(
    context: Context,
) {
    internal val appContext = context.applicationContext
    fun put(
        preferencesName: String,
        key: String,
        value: String,
    ) {
        // If the registry cannot build the backend, the value is dropped without error. Otherwise
        // writeValue is given the backend's own preferences.
        PrefsRegistry.getOrCreate(appContext, preferencesName)?.let {
            backend -> synchronized(backend.lock) { runCatching { backend.writeValue(backend.preferences, key, value) } }
        }
    }
    fun get(
        preferencesName: String,
        key: String,
        defaultValue: String?,
    ): String? = synchronized(this) {
        // A null from getOrCreate, meaning no backend, yields null rather than defaultValue.
        runCatching { PrefsRegistry.getOrCreate(appContext, preferencesName)?.readValue(key, defaultValue) }.getOrNull()
    }

    fun remove(
        preferencesName: String,
        key: String,
    ) {
        runCatching {
            synchronized(this) {
                PrefsRegistry.getOrCreate(appContext, preferencesName)?.let { backend ->
                    runCatching {
                        synchronized(backend.lock) { val editor = backend.preferences.edit(); editor.remove(key); editor.apply() }
                    }
                }
            }
        }
    }
    companion object {
        @Volatile private var INSTANCE: PrefsStore? = null
        fun getInstance(context: Context): PrefsStore = INSTANCE ?: synchronized(
            this
        ) {
            INSTANCE ?: PrefsStore(
                context
            ).also {
                INSTANCE = it
            }
        }
    }
}
