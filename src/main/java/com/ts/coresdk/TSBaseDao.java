package com.ts.coresdk;

import android.content.Context;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ts.coresdk.db.TSBaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the rows of one table encrypted: subclasses say how an entity is encrypted and decrypted,
 * and the Room implementation does the reads and writes.
 */
public abstract class TSBaseDao<T extends TSBaseEntity> {
    public final String tableName;

    public TSBaseDao(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Null when the entity can't be encrypted; it is then not stored.
     */
    public abstract TSBaseEntity encryptEntity(Context context, ITSModuleInfo moduleInfo, TSBaseEntity entity);

    /**
     * Null when the entity can't be decrypted; it is then left out of the result.
     */
    public abstract TSBaseEntity decryptEntity(Context context, ITSModuleInfo moduleInfo, TSBaseEntity entity);

    public abstract long insertData$core_android_sdk_release(TSBaseEntity entity);

    public abstract long[] insertData$core_android_sdk_release(List<T> entities);

    public abstract void updateData$core_android_sdk_release(TSBaseEntity entity);

    public abstract void updateData$core_android_sdk_release(List<T> entities);

    public abstract void deleteData$core_android_sdk_release(TSBaseEntity entity);

    public abstract void deleteData$core_android_sdk_release(List<T> entities);

    public abstract int deleteAll$core_android_sdk_release(SupportSQLiteQuery query);

    public abstract List getEntities$core_android_sdk_release(SupportSQLiteQuery query);

    /**
     * -1 when the entity can't be encrypted or the row is ignored.
     */
    public final long insertEncryptedData(Context context, ITSModuleInfo moduleInfo, TSBaseEntity entity) {
        TSBaseEntity encrypted = encryptEntity(context, moduleInfo, entity);
        if (encrypted == null) return -1L;
        return insertData$core_android_sdk_release(encrypted);
    }

    /**
     * Items that are not entities or can't be encrypted are skipped.
     */
    @SuppressWarnings("unchecked")
    public final void insertEncryptedData(Context context, ITSModuleInfo moduleInfo, List<?> entities) {
        List<T> encrypted = new ArrayList<>();
        for (Object item : entities) {
            if (!(item instanceof TSBaseEntity)) continue;
            TSBaseEntity entity = encryptEntity(context, moduleInfo, (TSBaseEntity) item);
            if (entity != null) encrypted.add((T) entity);
        }
        if (!encrypted.isEmpty()) insertData$core_android_sdk_release(encrypted);
    }

    /**
     * Every row of the table, decrypted.
     */
    @SuppressWarnings("unchecked")
    public final List<T> fetchAll(Context context, ITSModuleInfo moduleInfo) {
        List<?> rows = getEntities$core_android_sdk_release(new SimpleSQLiteQuery("SELECT * FROM " + tableName));
        List<T> result = new ArrayList<>();
        for (Object row : rows) {
            TSBaseEntity entity = decryptEntity(context, moduleInfo, (TSBaseEntity) row);
            if (entity != null) result.add((T) entity);
        }
        return result;
    }

    /**
     * Deletes the rows of the given entities; they are matched by key, so decrypted entities match
     * their stored rows.
     */
    public final void delete(Context context, ITSModuleInfo moduleInfo, List<T> entities) {
        deleteData$core_android_sdk_release(entities);
    }

    public final int deleteAll() {
        return deleteAll$core_android_sdk_release(new SimpleSQLiteQuery("DELETE FROM " + tableName));
    }
}
