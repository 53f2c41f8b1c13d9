/*
 * Room row for one log entry, keyed by its capture time in milliseconds, so two entries made in
 * the same millisecond share one key.
 */
package com.ts.coresdk.logger.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ts.coresdk.db.TSBaseEntity

@Entity
@Keep
data class TSLogEntity(
    @ColumnInfo val severity: Int,
    @ColumnInfo val className: String,
    @ColumnInfo val methodName: String,
    @ColumnInfo val text: String,
    @ColumnInfo val packageName: String,
    @ColumnInfo val subSystemName: String,
    @PrimaryKey
    @ColumnInfo val timestamp: Long,
) : TSBaseEntity()
