/*
 * Room database for the core SDK's log table, opened once per process through getInstance.
 */
package com.ts.coresdk.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.ts.coresdk.logger.db.LogDao

/**
 * The core SDK's database: its log table.
 */
abstract class CDatabase : RoomDatabase() {
    abstract fun logDao(): LogDao

    companion object {
        @Volatile
        private var INSTANCE: CDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): CDatabase = INSTANCE ?: synchronized(this) {
            // With destructive fallback, a schema change drops and recreates the tables, losing
            // stored log rows.
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, CDatabase::class.java, "ts_core_database")
                .fallbackToDestructiveMigration()
                .build()
                .also { INSTANCE = it }
        }
    }
}
