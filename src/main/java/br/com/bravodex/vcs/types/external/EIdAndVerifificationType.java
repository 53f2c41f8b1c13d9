package br.com.bravodex.vcs.types.external;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a cardholder's identity is verified when a card is added. A parcel holds the ordinal and
 * then the method text the server gave for it.
 */
public enum EIdAndVerifificationType implements Parcelable {
    NONE,
    OTP_SMS,
    OTP_EMAIL,
    OTP_ONLINE_BANKING;

    public static final Parcelable.Creator<EIdAndVerifificationType> CREATOR = new EIdAndVerifificationType$1();

    private String method;

    /** The type named by the server's method text, case aside; NONE for any other text. */
    public static EIdAndVerifificationType matchType(String method) {
        if (method != null) {
            for (EIdAndVerifificationType type : values()) {
                if (type.name().equalsIgnoreCase(method)) {
                    return type;
                }
            }
        }
        return NONE;
    }

    static void access$000(EIdAndVerifificationType type, String method) {
        type.method = method;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
        dest.writeString(method);
    }
}
