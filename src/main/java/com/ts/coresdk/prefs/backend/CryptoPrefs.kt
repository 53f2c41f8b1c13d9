/*
 * Stores every value as a string encrypted through CryptographyManager, in a plain private
 * SharedPreferences file. kotlinType maps every requested type to String, so
 * PrefsBackend.readValue always reads with getString. decode then decrypts the stored text and
 * parses it into the type the caller asked for. Defaults are turned into strings but are not
 * encrypted.
 */
package com.ts.coresdk.prefs.backend

import android.content.Context
import android.content.SharedPreferences
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.api.CryptographyManager
import com.ts.coresdk.logger.tags.LogTag
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.reflect.KClass

internal class CryptoPrefs protected constructor(
    context: Context,
    name: String,
) : PrefsBackend(context, name) {

    /**
     * Ignoring klazz forces readValue onto the getString branch for every hint.
     */
    override fun kotlinType(klazz: KClass<*>): KClass<*> {
        return String::class
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    /**
     * A null value becomes the text "null" before encryption. If encrypt returns null, an empty
     * string is stored.
     */
    override fun encode(value: Any?): Any? = CryptographyManager.encrypt(context, value.toString() , LogTag) ?: ""

    override fun encodeDefault(value: Any?): Any? = value?.toString()

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    override fun decode(
        value: Any?,
        klazz: KClass<*>,
    ): Any? {
        var result: Any? = null
        // A missing key returns null without calling decrypt.
        if (value == null) return result
        // A null from decrypt is treated as "", so a String read returns "" rather than null.
        val stringValue = CryptographyManager.decrypt(context, value.toString() , LogTag) ?: ""
        // A parse failure is logged and leaves result null. For example, "abc" read as Int::class
        // gives null, while "42" gives 42. A klazz outside the five listed types also gives null.
        runCatching {
            when (klazz) {
                String::class -> result = stringValue
                Int::class -> result = stringValue.toInt()
                Boolean::class -> result = stringValue.toBoolean()
                Float::class -> result = stringValue.toFloat()
                Long::class -> result = stringValue.toLong()
                else -> { }
            }
        }.onFailure {
            TSLog.e(context, LogTag, it.message ?: "", it)
        }
        return result
    }

    /**
     * Looked up by name on each access, in MODE_PRIVATE.
     */
    override val preferences: SharedPreferences
        get() = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
}
