/*
 * Immutable holder of one user's bank account details that Gson fills from the JSON keys named in
 * each SerializedName or that callers build directly, with plain getters to read it back. Unlike
 * TransHistory it declares no alternate names, so only the listed keys are read, and it is not
 * Parcelable.
 */
package br.com.bravodex.vcs.types.external;

import com.google.gson.annotations.SerializedName;

public class UserAccountInfo
{
    @SerializedName( "bankID" ) private final String mBankId ;
    @SerializedName( "accountNumber" ) private final String mAccountNumber ;
    @SerializedName( "accountName" ) private final String mAccountName ;
    @SerializedName( "accountType" ) private final String mAccountType ;
    @SerializedName( "accountStatus" ) private final String mAccountStatus ;
    @SerializedName( "accountIV" ) private final String mAccountIV ;
    @SerializedName( "accountLast6" ) private final String mAccountLast6 ;

    /**
     * Takes seven String arguments by position, so swapping two of them still compiles; none is
     * checked for null or format before being stored.
     */
    public UserAccountInfo ( final String bankId ,
                             final String accountNumber ,
                             final String accountName ,
                             final String accountType ,
                             final String accountStatus ,
                             final String accountIv ,
                             final String accountLast6 )
    {
        this.mBankId = bankId ;
        this.mAccountNumber = accountNumber ;
        this.mAccountName = accountName ;
        this.mAccountType = accountType ;
        this.mAccountStatus = accountStatus ;
        this.mAccountIV = accountIv ;
        this.mAccountLast6 = accountLast6 ;
    }

    public String getAccountIV ()
    {
        return this.mAccountIV ;
    }

    public String getAccountLast6 () {
        return mAccountLast6;
    }

    public String getAccountName () {
        return mAccountName;
    }

    public String getAccountNumber () {
        return mAccountNumber;
    }

    public String getAccountStatus () {
        return mAccountStatus;
    }

    public String getAccountType () {
        return mAccountType;
    }

    public String getBankId () {
        return mBankId;
    }
}
