package br.com.bravodex.vcs.types.external;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.annotations.SerializedName;

/** Contains information about a single card that can be tokenized. */
public class AvailableCard
{
    /**
     * Gson uses these JSON names instead of the field names, so a field can be renamed freely, but
     * changing a name string changes the serialized form.
     */
    @SerializedName("last4") private final String mLast4;
    @SerializedName("issuerId") private final String mIssuerId;
    @SerializedName("product") private final String mProduct;
    /**
     * The icon, selection and id are not final because they can be set after construction. The
     * icon is only set when bytes are given.
     */
    @SerializedName("icon") private Bitmap mIcon;
    @SerializedName("selected") private boolean mSelected;
    @SerializedName("id") private long mId;
    @SerializedName("tokenizable") private final boolean mTokenizable;
    @SerializedName("institutionCode") private final String mInstitutionCode;
    @SerializedName("brand") private final int mBrand;
    @SerializedName("type") private final int mType;
    @SerializedName("name") private final String mName;

    /** Constructor without institution code, brand, type and name. */
    @Deprecated
    public AvailableCard(String last4, String issuerId, String product, boolean tokenizable, byte[] icon)
    {
        // Missing values are filled with null for institution code and name and -1 for brand and
        // type. Cards built this way return these from their getters.
        this(last4, issuerId, product, tokenizable, icon, null, -1, -1, null);
    }

	public AvailableCard(String last4, String issuerId, String product, boolean tokenizable, byte[] icon, String institurionCode, int brand, int type, String name)
	{
		mLast4=last4;
		mIssuerId=issuerId;
		mProduct=product;
		mTokenizable=tokenizable;
		// A new card always starts unselected, and its id stays 0 until setId is called.
		mSelected=false;
		if(icon != null)
		{
		    BitmapFactory.Options options=new BitmapFactory.Options();
		    // Turning off scaling keeps the bitmap at the pixel size stored in the bytes instead
		    // of adjusting it to screen density. If the bytes fail to decode, mIcon stays null.
		    options.inScaled=false;
		    mIcon=BitmapFactory.decodeByteArray(icon, 0, icon.length, options);
		}
		mInstitutionCode = institurionCode;
		mBrand = brand;
		mType = type;
		mName = name;
	}

	/**
	 * Get the card id.
	 * @return the card id.
	 */
	public long getId() { return mId; }

	/**
     * Get the last 4 digits of the PAN, e.g. the PAN displayed to the user.
     * @return the last 4 digits of the PAN.
     */
    public String getLast4() { return mLast4; }

    /**
     * Get the type of the card, e.g. credit card, cash card etc.
     * @return the type of the card
     */
    public int getType() { return mType; }

    /**
     * Get the name of the card
     * @return the name of the card
     */
    public String getName() { return mName; }

    /**
     * Get the issuer id.
     * @return the issuer id, e.g. the BIN (first six digits of the PAN)
     */
    public String getIssuerId() { return mIssuerId; }
    /**
     * Get the product id.
     * @return the product id which further identifies the product, e.g. debit card, credit card, commercial card etc.
     */
    public String getProduct() { return mProduct; }
    /**
     * Flag indicating if the card can be tokenized.
     * @return true if the card can be tokenized, false if not.
     */
    public boolean isTokenizable() { return mTokenizable; }
    /**
     * Get the card icon to display in the application.
     * @return the card icon to display in the application.
     */
    public Bitmap getIcon() { return mIcon; }

    /**
     * Flag indicating if the card has been selected by the user.
     * @return true if selected, false if not.
     */
    public boolean isSelected() { return mSelected; }
    /**
     * Set the card id.
     * @param id the card id.
     */
    public void setId(long id) { mId=id; }
    /**
     * Mark the card as selected or not selected.
     * @param selected flag indicating if the card is selected.
     */
    public void setSelected(boolean selected) { mSelected=selected; }

	public String getInstitutionCode() {
		return mInstitutionCode;
	}

	public int getBrand() {
		return mBrand;
	}
}
