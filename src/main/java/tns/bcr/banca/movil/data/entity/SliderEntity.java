/*
 * Carousel slide stored as a Room row keyed by its image URL and also passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the two strings in the
 * same order, and CREATOR lets the platform rebuild instances from that stream.
 */
package tns.bcr.banca.movil.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SliderEntity implements Parcelable {

    /**
     * Required by the Parcelable contract: the platform calls createFromParcel to rebuild a slide
     * and newArray to build typed arrays.
     */
    public static final Creator<SliderEntity> CREATOR = new Creator<SliderEntity>() {
        @Override // android.os.Parcelable.Creator
        public final SliderEntity createFromParcel(Parcel in) {
            return new SliderEntity(in);
        }

        @Override // android.os.Parcelable.Creator
        public final SliderEntity[] newArray(int size) {
            return new SliderEntity[size];
        }
    };
    @PrimaryKey
    @NonNull
    private String imageURL = "";
    @ColumnInfo
    private String redirectTo = "";

    public SliderEntity(String imageURL, String redirectTo) {
        this.imageURL = imageURL;
        this.redirectTo = redirectTo;
    }

    /**
     * Reads imageURL and then redirectTo; this order must match writeToParcel or the two values
     * swap.
     */
    public SliderEntity(Parcel in) {
        this.imageURL = in.readString();
        this.redirectTo = in.readString();
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    public final String getRedirectTo() {
        return this.redirectTo;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageURL);
        dest.writeString(this.redirectTo);
    }

    // Other names its callers outside the core folders use for the members above.
    public final String getImageUrl() { return getImageURL(); }
    public final String getUrl() { return getRedirectTo(); }
}
