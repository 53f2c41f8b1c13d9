/*
 * Room table row that maps a record id, its non-null primary key, to an epoch string; both are set
 * once in the constructor and afterwards only read.
 */
package tns.bcr.banca.movil.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CatalogEntity {

    @PrimaryKey @NonNull
    private String recordId;
    @ColumnInfo
    private String epoch;

    public CatalogEntity(String recordId, String epoch) {
        this.recordId = recordId;
        this.epoch = epoch;
    }

    public final String getEpoch() {
        return this.epoch;
    }

    public final String getRecordId() {
        return this.recordId;
    }

}
