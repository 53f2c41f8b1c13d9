/*
 * Room table row for a contact, holding phone number, name, photo and owning user under an integer
 * key. The constructor leaves the key at 0, so callers assign it through setId. The phone number
 * is the only other field that can change later, and the alias methods at the end forward to the
 * regular getters and setter.
 */
package tns.bcr.banca.movil.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ContactEntity {

    @PrimaryKey @NonNull
    private int id;
    @ColumnInfo
    private String phoneNumber;
    @ColumnInfo
    private String name;
    @ColumnInfo
    private String photo;
    @ColumnInfo
    private String user;

    public ContactEntity(String phoneNumber, String name, String photo, String user) {
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photo = photo;
        this.user = user;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final String getUser() {
        return this.user;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    // Other names its callers outside the core folders use for the members above.
    public final String getDisplayName() { return getName(); }
    /**
     * Returns the same value as getUser.
     */
    public final String getUserId() { return getUser(); }
    /**
     * Delegates to setPhoneNumber, so both names change the same field.
     */
    public final void setPhone(String phoneNumber) { setPhoneNumber(phoneNumber); }
}
