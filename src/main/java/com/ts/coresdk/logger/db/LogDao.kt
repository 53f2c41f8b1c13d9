/*
 * Room DAO for stored log rows. It adds a count query per subsystem and supplies the encrypt and
 * decrypt hooks declared by TSBaseDao. Both hooks build a new TSLogEntity in which only className,
 * methodName and text pass through CryptographyManager. Severity, packageName, subSystemName and
 * timestamp are copied unchanged, so the count query and the primary key work on plain values.
 */
package com.ts.coresdk.logger.db

import android.content.Context
import androidx.room.Dao
import androidx.room.Query
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSBaseDao
import com.ts.coresdk.crypto.api.CryptographyManager
import com.ts.coresdk.db.TSBaseEntity

@Dao
abstract class LogDao(tableName: String) : TSBaseDao<TSLogEntity>(tableName) {

    /**
     * subSystemName is stored unencrypted, so this comparison matches the plain module name.
     */
    @Query("select count(*) from TSLogEntity where subSystemName = :subSystemName")
    abstract fun countBySubSystem(subSystemName: String): Int

    override fun encryptEntity(
        context: Context,
        moduleInfo: ITSModuleInfo,
        entity: TSBaseEntity
    ): TSBaseEntity? {
        // The cast sits outside the try, so a non-log entity throws ClassCastException instead of
        // giving null.
        val e = (entity as TSLogEntity)
        return try {
            // A null result from encrypt becomes an empty string, so one field can be stored blank
            // without failing the whole entity.
            TSLogEntity(
                severity = e.severity,
                className = CryptographyManager.encrypt(
                    context,
                    e.className,
                    moduleInfo
                ) ?: "",
                methodName = CryptographyManager.encrypt(
                    context,
                    e.methodName,
                    moduleInfo
                ) ?: "",
                text = CryptographyManager.encrypt(
                    context,
                    e.text,
                    moduleInfo
                ) ?: "",
                packageName = e.packageName,
                subSystemName = e.subSystemName,
                timestamp = e.timestamp
            )
        } catch (ex: Throwable) {
            // Any failure while encrypting gives null instead of a partly encrypted entity.
            null
        }
    }

    override fun decryptEntity(
        context: Context,
        moduleInfo: ITSModuleInfo,
        entity: TSBaseEntity
    ): TSBaseEntity? {
        val e = (entity as TSLogEntity)
        return try {
             // Mirrors encryptEntity field by field, so the same three fields must be handled in
             // both hooks.
             TSLogEntity(
                severity = e.severity,
                className = CryptographyManager.decrypt(
                    context,
                    e.className,
                    moduleInfo
                ) ?: "",
                methodName = CryptographyManager.decrypt(
                    context,
                    e.methodName,
                    moduleInfo
                ) ?: "",
                text = CryptographyManager.decrypt(
                    context,
                    e.text,
                    moduleInfo
                ) ?: "",
                packageName = e.packageName,
                subSystemName = e.subSystemName,
                timestamp = e.timestamp
            )
        } catch (ex: Throwable) {
            // Any failure while decrypting gives null instead of a partly decrypted entity.
            null
        }
    }
}
