/*
 * Keeps one timestamp in SharedPreferences as epoch milliseconds, and reads it back as a Date or
 * null.
 */
package br.com.bravodex.logconsumer.data.prefs

import android.annotation.SuppressLint
import android.content.SharedPreferences
import java.util.Date

internal class LastUpdatePreferences(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val LAST_UPDATE = "last_update"
    }

    /**
     * commit() writes synchronously, so the value is on disk when this returns.
     */
    @SuppressLint("ApplySharedPref")
    fun setLastUpdate(date: Date) {
        sharedPreferences.edit().putLong(LAST_UPDATE, date.time).commit()
    }

    fun getLastUpdate(): Date? {
        // -1 means no value, so a Date of exactly -1 ms reads back as null.
        val timestamp = sharedPreferences.getLong(LAST_UPDATE, -1)
        return if (timestamp != -1L) {
            Date(timestamp)
        } else {
            null
        }
    }
}
