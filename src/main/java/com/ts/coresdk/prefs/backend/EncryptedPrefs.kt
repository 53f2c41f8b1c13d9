/*
 * Backend over androidx EncryptedSharedPreferences, which encrypts keys with AES256-SIV and values
 * with AES256-GCM under the AES256-GCM master key from MasterKeys. Because the library does the
 * encryption, encode, encodeDefault, decode and kotlinType pass values and types through
 * unchanged.
 */
package com.ts.coresdk.prefs.backend

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys
import kotlin.reflect.KClass

class EncryptedPrefs(
    context: Context,
    name: String,
) : PrefsBackend(context, name) {
    /**
     * Built in the constructor. If create throws, the constructor throws too, and
     * PrefsRegistry.getOrCreate returns null for this name.
     */
    private val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        preferencesName,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        this.context,
        PrefKeyEncryptionScheme.AES256_SIV,
        PrefValueEncryptionScheme.AES256_GCM,
    )

    /**
     * Returning the hint unchanged lets readValue pick the typed getter that matches it.
     */
    override fun kotlinType(klazz: KClass<*>): KClass<*> {
        return klazz
    }

    override fun encode(value: Any?): Any? = value

    override fun encodeDefault(value: Any?): Any? = value

    override fun decode(
        value: Any?,
        klazz: KClass<*>,
    ): Any? = value

    override val preferences: SharedPreferences
        get() = prefs
}
