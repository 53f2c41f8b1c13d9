/*
 * Room table row holding a position number and a random flag under an integer primary key;
 * instances are built from position and flag and are only read afterwards.
 */
package tns.bcr.banca.movil.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ConfigurationEntity {

    @PrimaryKey @NonNull
    private int id;
    @ColumnInfo
    private int position;
    @ColumnInfo
    private boolean isRandom;

    /**
     * id is not assigned here, so it keeps Java's default of 0.
     */
    public ConfigurationEntity(int position, boolean isRandom) {
        this.position = position;
        this.isRandom = isRandom;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isRandom() {
        return this.isRandom;
    }

    // Other names its callers outside the core folders use for the members above.
}
