/*
 * Base class for one named preferences file. Subclasses decide how values are encoded before
 * writing, how stored values are decoded, which type readValue reads with and which
 * SharedPreferences to use. readValue and writeValue hold the typed get and put dispatch that
 * every backend shares. readValue takes lock itself, but writeValue does not, so PrefsStore.put
 * takes lock before calling it. Exceptions in both methods are swallowed.
 */
package com.ts.coresdk.prefs.backend

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.reflect.KClass

abstract class PrefsBackend(
    context: Context,
    val preferencesName: String,
) {
    /**
     * Holding the application context keeps a backend cached for the process from keeping an
     * activity alive.
     */
    val context: Context = context.applicationContext
    /**
     * Monitor shared with PrefsStore and PrefsRegistry so that reads, writes, removes and clears
     * of this file are serialized.
     */
    val lock = Any()

    /**
     * Maps the caller's type to the type actually stored, which chooses the getter in readValue.
     */
    abstract fun kotlinType(klazz: KClass<*>): KClass<*>

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    abstract fun encode(value: Any?): Any?

    // Converts a caller's default value into the stored representation, without encrypting it.
    abstract fun encodeDefault(value: Any?): Any?

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    abstract fun decode(
        value: Any?,
        klazz: KClass<*>,
    ): Any?

    abstract val preferences: SharedPreferences

    fun readValue(
        key: String,
        defaultValue: String?,
    ): String? {
        // Reads always ask for String. The backend's kotlinType decides which getter serves that
        // request.
        val typeHint = String::class
        // Any exception from encodeDefault, the getter or decode returns defaultValue. A null
        // decode result also falls back to defaultValue.
        return runCatching {
            synchronized(lock) {
                val storedDef = encodeDefault(defaultValue)
                // Primitive getters need a non-null default, so a missing or wrongly typed default
                // becomes -1, false, -1f or -1L.
                val storedValue: Any? = when (kotlinType(typeHint)) {
                    String::class -> preferences.getString(key, storedDef as? String)
                    Int::class -> preferences.getInt(key, (storedDef as? Int) ?: -1)
                    Boolean::class -> preferences.getBoolean(key, (storedDef as? Boolean) ?: false)
                    Float::class -> preferences.getFloat(key, (storedDef as? Float) ?: -1f)
                    Long::class -> preferences.getLong(key, (storedDef as? Long) ?: -1L)
                    else -> preferences.getString(key, null)
                }
                // decode receives the original hint rather than the stored type, so it can convert
                // back to what the caller asked for.
                decode(storedValue, typeHint)
            }
        }.getOrElse { defaultValue } as String? ?: defaultValue
    }

    fun writeValue(
        preferences: SharedPreferences,
        key: String?,
        value: Any?,
    ) {
        runCatching {
            // The payload's runtime type picks the put method; for example, a String from
            // CryptoPrefs goes to putString. A null payload or any other type writes nothing. edit
            // from core-ktx applies asynchronously by default.
            val payload = encode(value)
            when (payload) {
                is String -> preferences.edit { putString(key, payload) }
                is Int -> preferences.edit { putInt(key, payload) }
                is Boolean -> preferences.edit { putBoolean(key, payload) }
                is Float -> preferences.edit { putFloat(key, payload) }
                is Long -> preferences.edit { putLong(key, payload) }
                else -> {}
            }
        }
    }
}
