/*
 * Static helpers for typed reads and writes against named preference files. String reads and
 * writes, and key removal, go straight to the PrefsStore singleton. Boolean, int, float and long
 * go through readValue and writeValue, which get a per-name backend from PrefsRegistry and hold
 * its lock while using its SharedPreferences. Reads fall back to the caller's default, and write
 * failures are dropped without notice.
 */
package com.ts.coresdk

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

import com.ts.coresdk.prefs.PrefsStore
import com.ts.coresdk.prefs.registry.PrefsRegistry

import kotlin.reflect.KClass

@Keep
object TSSharedPreferencesSDK {
    fun clean(context: Context, prefsName: String) {
        // This locks the store instance rather than a backend lock, and runCatching discards any
        // exception thrown by clear.
        PrefsStore.getInstance(context).run {
            synchronized(this) {
                runCatching { PrefsRegistry.clear(prefsName) }
            }
        }
    }

    fun removeKey(context: Context, prefsName: String, key: String) {
        PrefsStore.getInstance(context).remove(prefsName, key)
    }

    // String
    fun getString(context: Context, prefsName: String, key: String, defValue: String?): String? =
        PrefsStore.getInstance(context).get(prefsName, key, defValue)

    fun putString(context: Context, prefsName: String, key: String, value: String) {
        PrefsStore.getInstance(context).put(prefsName, key, value)
    }

    // Boolean
    fun getBoolean(context: Context, prefsName: String, key: String, defValue: Boolean): Boolean =
        readValue(context, prefsName, key, defValue, Boolean::class)

    fun putBoolean(context: Context, prefsName: String, key: String, value: Boolean) {
        writeValue(context, prefsName, key, value)
    }

    // Int
    fun getInt(context: Context, prefsName: String, key: String, defValue: Int): Int =
        readValue(context, prefsName, key, defValue, Int::class)

    fun putInt(context: Context, prefsName: String, key: String, value: Int) {
        writeValue(context, prefsName, key, value)
    }

    // Float
    fun getFloat(context: Context, prefsName: String, key: String, defValue: Float): Float =
        readValue(context, prefsName, key, defValue, Float::class)

    fun putFloat(context: Context, prefsName: String, key: String, value: Float) {
        writeValue(context, prefsName, key, value)
    }

    // Long
    fun getLong(context: Context, prefsName: String, key: String, defValue: Long): Long =
        readValue(context, prefsName, key, defValue, Long::class)

    fun putLong(context: Context, prefsName: String, key: String, value: Long) {
        writeValue(context, prefsName, key, value)
    }

    // Reads a value through the registered backend, falling back to the default on any failure
    private fun <T : Any> readValue(
        context: Context,
        prefsName: String,
        key: String,
        defValue: T,
        type: KClass<T>
    ): T {
        val store = PrefsStore.getInstance(context)
        // A null backend returns the default without touching storage.
        val backend = PrefsRegistry.getOrCreate(store.appContext, prefsName) ?: return defValue
        // The result starts as the default and is replaced only by a non-null decoded value.
        var result: Any = defValue
        try {
            synchronized(backend.lock) {
                val preferences: SharedPreferences = backend.preferences
                val value = try {
                    // The encoded default is what SharedPreferences returns for a missing key, so
                    // decode receives the same form whether or not the key exists.
                    val encodedDefault = backend.encode(result)
                    // The type read from storage comes from the backend and can differ from the
                    // requested type, and the when below branches on it.
                    val storedType = backend.kotlinType(type)
                    val raw: Any? = when (storedType) {
                        String::class -> preferences.getString(key, encodedDefault as? String)
                        // If the encoded default is not an Int, a missing key yields -1, which is
                        // then passed to decode.
                        Int::class -> preferences.getInt(key, (encodedDefault as? Int) ?: -1)
                        Boolean::class -> preferences.getBoolean(key, (encodedDefault as? Boolean) ?: false)
                        Float::class -> preferences.getFloat(key, (encodedDefault as? Float) ?: -1.0f)
                        Long::class -> preferences.getLong(key, (encodedDefault as? Long) ?: -1L)
                        else -> preferences.getString(key, null)
                    }
                    backend.decode(raw, type)
                } catch (t: Throwable) {
                    // This also catches the ClassCastException SharedPreferences throws when the
                    // key holds a different type, keeping the default.
                    result
                }
                result = value ?: result
            }
        } catch (t: Throwable) {
        }
        // The cast is unchecked because result is held as Any: it is either defValue or a non-null
        // value from decode.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun writeValue(context: Context, prefsName: String, key: String, value: Any) {
        val store = PrefsStore.getInstance(context)
        val backend = PrefsRegistry.getOrCreate(store.appContext, prefsName) ?: return
        synchronized(backend.lock) {
            // The backend decides how the value is stored, and runCatching discards any failure.
            runCatching { backend.writeValue(backend.preferences, key, value) }
        }
    }
}
