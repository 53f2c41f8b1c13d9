/*
 * Holds the data of one authentication step: the form fields to fill, the methods the user can
 * choose from, the values entered so far, and extra user-info fields to collect. The constructors
 * copy FormField and MethodHolder inputs into the nested Authentication* types. Instances cross
 * Android components through Parcel and Java serialization, and Gson maps the fields to JSON
 * names. Values come in through setValue and setCollectedValue. Each checks the id against its own
 * field list, replaces an earlier value with that id in the shared value list, and setValue also
 * strips the field's mask characters first.
 */
package br.com.bravodex.vcs.types.external;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.bravodex.vcs.AuthFields;
import br.com.bravodex.vcs.AuthMethodInfo;
import br.com.bravodex.vcs.FormField;
import br.com.bravodex.vcs.MethodHolder;
import br.com.bravodex.vcs.exceptions.VCSException;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

/**
 * Represents an authentication data
 *
 */
@SuppressWarnings({"WeakerAccess", "serial", "unused"})
public class UserAuthenticationData implements Parcelable, Serializable {
    // Must stay fixed for stored serialized instances to stay readable; changing it makes Java
    // deserialization of older data fail.
    private static final long serialVersionUID = 1426484207450275773L;

    // Rebuilds an instance through the private Parcel constructor, which reads the four lists in
    // the same order writeToParcel writes them.
    public static final Parcelable.Creator<UserAuthenticationData> CREATOR = new Parcelable.Creator<UserAuthenticationData>() {
        @Override
        public UserAuthenticationData createFromParcel(Parcel source) {
            return new UserAuthenticationData(source);
        }

        @Override
        public UserAuthenticationData[] newArray(int size) {
            return new UserAuthenticationData[size];
        }
    };

    // Ids of these fields are the only ones setValue accepts.
    @SerializedName("fields")
    private final List<AuthenticationField> mFields;

    @SerializedName("methods")
    private final List<AuthenticationMethod> mMethods;

    // Shared by setValue and setCollectedValue; each call first removes any value with the same
    // id, so a form value and a collected value with one id replace each other.
    @SerializedName("values")
    private final List<AuthenticationValue> mValues;

    // Ids of these fields are the only ones setCollectedValue accepts.
    @SerializedName("collectUserInfo")
    private final List<AuthenticationField> mCollectUserInfo;

    // Builds a step with fields and user-info fields; methods and values start empty. A null
    // fields list or a null fieldsCollect leaves the matching list empty rather than failing.
    public UserAuthenticationData(List<FormField> fields, AuthFields fieldsCollect) {
        mFields = new ArrayList<>();
        if (fields != null) {
            for (FormField field : fields) {
                mFields.add(new AuthenticationField(field));
            }
        }
        mCollectUserInfo = new ArrayList<>();
        if(fieldsCollect != null) {
            for (FormField field : fieldsCollect.getFormFields()) {
                mCollectUserInfo.add(new AuthenticationField(field));
            }
        }
        mValues = new ArrayList<>();
        mMethods = new ArrayList<>();
    }

    // Builds a step with fields and methods and carries over every value from prevAuthData, by
    // reference and without checking them against the new fields. The user-info list stays empty,
    // so setCollectedValue on this instance always throws.
    public UserAuthenticationData(List<FormField> fields, List<MethodHolder> methods, UserAuthenticationData prevAuthData) {
        mFields = new ArrayList<>();
        mMethods = new ArrayList<>();
        mValues = new ArrayList<>();
        if (fields != null) {
            for (FormField field : fields) {
                mFields.add(new AuthenticationField(field));
            }
        }
        if (methods != null) {
            for (MethodHolder method : methods) {
                // Each method is wrapped from the AuthMethodInfo that the holder returns.
                mMethods.add(new AuthenticationMethod(method.getHolder()));
            }
        }
        if (prevAuthData != null) {
            mValues.addAll(prevAuthData.getValues());
        }

        mCollectUserInfo = new ArrayList<>();
    }

    // Returns the live list, not a copy, so changes made by a caller change this object.
    public List<AuthenticationField> getFields() {
        return mFields;
    }

    public List<AuthenticationField> getFieldsUserInfo() { return mCollectUserInfo; }

    public List<AuthenticationMethod> getMethods() {
        return mMethods;
    }

    public List<AuthenticationValue> getValues() {
        return mValues;
    }

    // Linear scan matching by exact, case-sensitive string content; the first match ends the
    // search.
    private boolean checkFieldExistsForValue(UserAuthenticationData.AuthenticationValue value) {
        for (UserAuthenticationData.AuthenticationField field : mFields) {
            if (field.mId.contentEquals(value.mId)) {
                return true;
            }
        }
        return false;
    }

    // Same scan as checkFieldExistsForValue but over the user-info fields, so a form field id is
    // not accepted here.
    private boolean checkFieldExistsForCollectedValue(UserAuthenticationData.AuthenticationValue value) {
        for (UserAuthenticationData.AuthenticationField field : mCollectUserInfo) {
            if (field.mId.contentEquals(value.mId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is fields, values, user-info fields, methods; the Parcel constructor must
        // read in exactly this order, or lists land in the wrong fields.
        parcel.writeList(mFields);
        parcel.writeList(mValues);
        parcel.writeList(mCollectUserInfo);
        parcel.writeList(mMethods);
    }

    private UserAuthenticationData(final Parcel parcel) {
        mFields = new ArrayList<>();
        // The class loader lets readList find each nested Parcelable's CREATOR when unparceling.
        parcel.readList(mFields, AuthenticationField.class.getClassLoader());
        mValues = new ArrayList<>();
        parcel.readList(mValues, AuthenticationValue.class.getClassLoader());
        mCollectUserInfo = new ArrayList<>();
        parcel.readList(mCollectUserInfo, AuthenticationField.class.getClassLoader());
        mMethods = new ArrayList<>();
        parcel.readList(mMethods, AuthenticationMethod.class.getClassLoader());
    }

    // Strips formatting from a value using the mask of the field with the same id. The mask's '#'
    // placeholders are dropped, and every remaining literal character is removed wherever it
    // appears in the value, by character rather than by position. Example: mask "###.###.###-##"
    // leaves "..-", so "123.456.789-09" becomes "12345678909". A missing field, null mask or null
    // value returns the original object unchanged.
    private AuthenticationValue removeMaskFromData(AuthenticationValue value) {
        for (AuthenticationField f : mFields) {
            if (f.mId.contentEquals(value.mId)) {
                String mask = null;
                if (f.getMask() != null) {
                    // A mask made only of '#' becomes empty, so the loop below runs zero times and
                    // the text is kept as is.
                    mask = f.getMask().replace("#", "");
                }

                if (mask != null) {
                    String cpf = value.getValue();
                    if (cpf != null) {
                        char[] chars = mask.toCharArray();
                        int len = chars.length;
                        for (int pos = 0; pos < len; pos++) {
                            cpf = cpf.replace(String.valueOf(chars[pos]), "");
                        }
                        // Builds a new value keeping the id and sensitive flag and replacing only
                        // the text.
                        return new AuthenticationValue(value, cpf);
                    }
                }
            }
        }
        return value;
    }

    // Collected values are stored exactly as given, with no mask processing.
    private AuthenticationValue removeMaskFromCollectedData(AuthenticationValue value) {
        return value;
    }

    // One selectable authentication method: id, label and value strings copied from an
    // AuthMethodInfo or read from a Parcel.
    @SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
    public static class AuthenticationMethod implements Parcelable, Serializable {
        public static final Parcelable.Creator<AuthenticationMethod> CREATOR = new Parcelable.Creator<AuthenticationMethod>() {
            @Override
            public AuthenticationMethod createFromParcel(Parcel source) {
                return new AuthenticationMethod(source);
            }

            @Override
            public AuthenticationMethod[] newArray(int size) {
                return new AuthenticationMethod[size];
            }
        };
         private static final long serialVersionUID = 8870679741537285333L;
        // The alternate name lets Gson read both "id" and "mId" keys; it writes "id".
        @SerializedName(value = "id", alternate = "mId")
        private final String mId;

        @SerializedName(value = "label", alternate = "mLabel")
        private final String mLabel;

        @SerializedName(value = "value", alternate = "mValue")
        private final String mValue;

        public AuthenticationMethod(AuthMethodInfo method) {
            mId = method.getId();
            mLabel = method.getLabel();
            mValue = method.getValue();
        }

        // Reads id, label and value in the same order writeToParcel writes them.
        public AuthenticationMethod(final Parcel parcel) {
            mId = parcel.readString();
            mLabel = parcel.readString();
            mValue = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getId() {
            return mId;
        }

        public String getLabel() {
            return mLabel;
        }

        public String getValue() {
            return mValue;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(mId);
            parcel.writeString(mLabel);
            parcel.writeString(mValue);
        }
    }

    /**
     * Represents an authentication field object
     */
    @SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
    public static class AuthenticationField implements Parcelable, Serializable {
        public static final int TYPE_TEXT = 1;
        public static final int TYPE_PASSWORD = 2;
        public static final int TYPE_NUMERIC = 3;
        public static final int TYPE_DATE = 4;
        public static final int TYPE_COMBO = 5;
        public static final int TYPE_LABEL = 6;

        public static final String OTPCODE_ID = "otpcode";
        public static final String OTPCODE_TEXT = "text";

        public static final Parcelable.Creator<AuthenticationField> CREATOR = new Parcelable.Creator<AuthenticationField>() {
            @Override
            public AuthenticationField createFromParcel(Parcel source) {
                return new AuthenticationField(source);
            }

            @Override
            public AuthenticationField[] newArray(int size) {
                return new AuthenticationField[size];
            }
        };
        private static final long serialVersionUID = -5137882162894462388L;
        @SerializedName(value = "id", alternate = "mId")
        private final String mId;
        @SerializedName(value = "text", alternate = "mText")
        private final String mText;
        @SerializedName(value = "mask", alternate = "mMask")
        private final String mMask;
        @SerializedName(value = "type", alternate = "mType")
        private final int mType;
        @SerializedName(value = "minSize", alternate = "mMinSize")
        private final int mMinSize;
        @SerializedName(value = "maxSize", alternate = "mMaxSize")
        private final int mMaxSize;
        @SerializedName(value = "hint", alternate = "mHint")
        private final String mHint;
        @SerializedName(value = "extra", alternate = "mExtra")
        private final String mExtra;
        // Copied into any AuthenticationValue built from this field, so a value inherits the
        // field's flag.
        @SerializedName(value = "sensitive", alternate = "mSensitive")
        private final boolean mSensitive;

        // Copies each attribute from the FormField as returned, without checking.
        public AuthenticationField(FormField field) {
            mId = field.getId();
            mText = field.getText();
            mMask = field.getMask();
            mType = field.getType();
            mMinSize = field.getMinSize();
            mMaxSize = field.getMaxSize();
            mHint = field.getHint();
            mExtra = field.getExtra();
            mSensitive = field.isSensitive();
        }

        // Read order must mirror writeToParcel: five strings and three ints interleaved as
        // written, then the boolean as one byte.
        public AuthenticationField(final Parcel parcel) {
            mId = parcel.readString();
            mText = parcel.readString();
            mMask = parcel.readString();
            mType = parcel.readInt();
            mMinSize = parcel.readInt();
            mMaxSize = parcel.readInt();
            mHint = parcel.readString();
            mExtra = parcel.readString();
            mSensitive = parcel.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getExtra() {
            return mExtra;
        }

        public String getHint() {
            return mHint;
        }

        public String getId() {
            return mId;
        }

        public String getMask() {
            return mMask;
        }

        public int getMaxSize() {
            return mMaxSize;
        }

        public int getMinSize() {
            return mMinSize;
        }

        public String getText() {
            return mText;
        }

        public int getType() {
            return mType;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(mId);
            parcel.writeString(mText);
            parcel.writeString(mMask);
            parcel.writeInt(mType);
            parcel.writeInt(mMinSize);
            parcel.writeInt(mMaxSize);
            parcel.writeString(mHint);
            parcel.writeString(mExtra);
            // The boolean goes out as 1 or 0 and is read back as true for any nonzero byte.
            parcel.writeByte((byte) (mSensitive ? 1 : 0));
        }
    }

    /**
     * Represents an authentication value object
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static class AuthenticationValue implements Parcelable, Serializable {
        public static final Parcelable.Creator<AuthenticationValue> CREATOR = new Parcelable.Creator<AuthenticationValue>() {
            @Override
            public AuthenticationValue createFromParcel(Parcel source) {
                return new AuthenticationValue(source);
            }

            @Override
            public AuthenticationValue[] newArray(int size) {
                return new AuthenticationValue[size];
            }
        };
        private static final long serialVersionUID = -3816876527201782886L;
        /**
         * Unlike the other nested types, there are no alternate names here, so Gson reads only
         * "id", "value" and "sensitive".
         */
        @SerializedName("id")
        private final String mId;
        @SerializedName("value")
        private final String mValue;
        @SerializedName("sensitive")
        private final boolean mSensitive;

        /**
         * Always marks the value as not sensitive, whatever the matching field says.
         */
        @Deprecated
        public AuthenticationValue(final String id, final String value) {
            mId = id;
            mValue = value;
            mSensitive = false;
        }

        public AuthenticationValue(final String id, final String value, final boolean sensitive) {
            mId = id;
            mValue = value;
            mSensitive = sensitive;
        }

        /**
         * Takes the id and sensitive flag from the field, so the value's id is sure to match that
         * field's id.
         */
        public AuthenticationValue(final AuthenticationField field, final String value) {
            mId = field.mId;
            mValue = value;
            mSensitive = field.mSensitive;
        }

        /**
         * Used by removeMaskFromData to swap the text while keeping the id and flag.
         */
        private AuthenticationValue(final AuthenticationValue value, String aux) {
            mId = value.mId;
            mValue = aux;
            mSensitive = value.mSensitive;
        }

        /**
         * Reads id, value and the byte-coded flag in writeToParcel order.
         */
        public AuthenticationValue(final Parcel parcel) {
            mId = parcel.readString();
            mValue = parcel.readString();
            mSensitive = parcel.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getId() {
            return mId;
        }
        public boolean getSensitive() { return mSensitive; }

        public String getValue() {
            return mValue;

        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(mId);
            parcel.writeString(mValue);
            parcel.writeByte((byte) (mSensitive ? 1 : 0));
        }
    }

    // Lombok's SneakyThrows lets this throw the checked VCSException without declaring it, so
    // callers are not forced to catch it.
    @SneakyThrows
    public void setCollectedValue(UserAuthenticationData.AuthenticationValue value) {
        if (!checkFieldExistsForCollectedValue(value))
            throw new VCSException(-1, -1,
                    "Can't find field for the provided Id");

        // Only the first value with a matching id is removed before the loop stops.
        for (int i = 0; i < mValues.size(); i++) {
            if (mValues.get(i).mId.contentEquals(value.mId)) {
                mValues.remove(i);
                break;
            }
        }
        // The new value goes to the end, so the list order follows the most recent set of each id.
        mValues.add(removeMaskFromCollectedData(value));
    }

    // Throws VCSException with codes -1, -1 when no form field has the value's id. Otherwise it
    // replaces any value with the same id and stores the unmasked text.
    public void setValue(UserAuthenticationData.AuthenticationValue value) throws VCSException {
        if (!checkFieldExistsForValue(value))
            throw new VCSException(-1, -1,
                    "Can't find field for the provided Id");

        for (int i = 0; i < mValues.size(); i++) {
            if (mValues.get(i).mId.contentEquals(value.mId)) {
                mValues.remove(i);
                break;
            }
        }
        mValues.add(removeMaskFromData(value));
    }
}
