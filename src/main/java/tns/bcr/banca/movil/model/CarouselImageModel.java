/*
 * Parcelable carrier for one carousel image that holds an image URL, a redirect target and a map
 * of extra properties, written to and rebuilt from a Parcel so it can pass between Android
 * components.
 */
package tns.bcr.banca.movil.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class CarouselImageModel implements Parcelable {
    public static final Parcelable.Creator<CarouselImageModel> CREATOR = new Parcelable.Creator<CarouselImageModel>() {
        @Override
        public CarouselImageModel createFromParcel(Parcel in) {
            return new CarouselImageModel(in);
        }

        @Override
        public CarouselImageModel[] newArray(int size) {
            return new CarouselImageModel[size];
        }
    };
    private String ImgUrl;
    private String RedirectTo;
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Reads in the exact order writeToParcel writes: RedirectTo, ImgUrl, then an entry count
     * followed by that many key and value pairs; changing only one side misaligns every later
     * read.
     */
    public CarouselImageModel(Parcel in) {
        RedirectTo = in.readString();
        ImgUrl = in.readString();
        int size = in.readInt();
        additionalProperties = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            additionalProperties.put(in.readString(), in.readParcelable(Object.class.getClassLoader()));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getRedirectTo() {
        return RedirectTo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(RedirectTo);
        dest.writeString(ImgUrl);
        // A null map is written as a count of 0, which the constructor rebuilds as an empty map.
        if (additionalProperties == null) {
            additionalProperties = new HashMap<>();
        }
        dest.writeInt(additionalProperties.size());
        for (Map.Entry<String, Object> entry : additionalProperties.entrySet()) {
            dest.writeString(entry.getKey());
            // Each value is cast to Parcelable, so a map holding any other value type throws
            // ClassCastException here.
            dest.writeParcelable((Parcelable) entry.getValue(), flags);
        }
    }
}
