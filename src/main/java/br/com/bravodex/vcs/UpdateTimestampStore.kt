/*
 * Keeps the time of the last successful upload in shared preferences under last_update, with -1
 * meaning none. The setter uses commit, so the value is written before it returns.
 */
package br.com.bravodex.vcs

import android.annotation.SuppressLint
import android.content.SharedPreferences
import java.util.Date

class UpdateTimestampStore(private val preferences: SharedPreferences) {

    fun lastUpdate(): Date? = preferences.getLong(
        "last_update", -1
    ).let { timestamp ->
        if (timestamp == -1L) null else Date(timestamp)
    }

    @SuppressLint("ApplySharedPref")
    fun setLastUpdate(date: Date) {
        preferences
            .edit()
            .putLong(
                "last_update", date.time
            ).commit()
    }

}
