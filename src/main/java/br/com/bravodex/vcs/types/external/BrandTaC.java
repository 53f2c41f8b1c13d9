package br.com.bravodex.vcs.types.external;

import com.google.gson.annotations.SerializedName;

/** Contains brand terms and conditions information. */
public class BrandTaC
{

    @SerializedName("cardId") private final long mCardId;
    @SerializedName("termsAndConditions") private final String mTermsAndConditions;
    /**
     * This is serialized as "validForMinutes", though the constructor calls it validTimeInMinutes.
     * It counts minutes and is not checked for zero or negative values.
     */
    @SerializedName("validForMinutes") private final int mValidForMinutes;

    /** Constructor. */
    public BrandTaC(long cardId, String termsAndConditions, int validTimeInMinutes)
    {
        // Fields are fixed here, since there are no setters.
        mCardId=cardId;
        mTermsAndConditions=termsAndConditions;
        mValidForMinutes=validTimeInMinutes;
        
    }

    /** Get the card id the tac is valid for. 
     * @return the card id the tac is valid for. */
    public long getCardId() { return mCardId; }
    /** Get the terms and conditions text, e.g. text to display to the user.
     * @return the terms and conditions text.*/
    public String getTermsAndConditions() { return mTermsAndConditions; }
    /** Get the valid time for the tac in minutes.
     * @return the valid time for the tac in minutes. */
    public int getValidForMinutes() { return mValidForMinutes; }
}
