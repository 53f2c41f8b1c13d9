/*
 * Holds one card transaction record that Gson can build from JSON, that callers can build through
 * the public constructor, or that Android components can pass to each other as a Parcelable. Gson
 * maps each field through its SerializedName: it reads either the JSON key or the alternate
 * field-style name, and it writes the primary key. Parcel transport pairs writeToParcel with the
 * private Parcel constructor, which CREATOR calls. The two must handle the same fields in the same
 * order and types, or every value after the first mismatch shifts. The public constructor leaves
 * the id null, and Gson, a parcel or setId fills it later.
 */
package br.com.bravodex.vcs.types.external;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransHistory implements Parcelable
{

    /**
     * Rebuilds instances from a Parcel by delegating to the private constructor, so the read order
     * is kept in one place next to the fields.
     */
    public static final Creator< TransHistory > CREATOR =
            new Creator< TransHistory >()
    {
        @Override
        public TransHistory createFromParcel ( final Parcel source )
        {
            return new TransHistory ( source ) ;
        }

        @Override
        public TransHistory[] newArray ( final int size )
        {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new TransHistory[ size ] ;
        }
    } ;

    /**
     * Not final, unlike the other fields, so setId can assign it after construction; until then,
     * an object made by the public constructor has a null id.
     */
    @SerializedName( value = "id" , alternate = "mId" )   private String mId   ;
    @SerializedName( value = "cardId" , alternate = "mCardId" ) private final long mCardId ;
    @SerializedName( value = "tokenLast4" , alternate =  "mTokenLast4" ) private final String mTokenLast4 ;
    @SerializedName( value = "vProvTokenId" , alternate =  "mVProvTkId" )   private final String mVProvTkId ;

    @SerializedName( value = "transactionId" , alternate = "mTransId" )    private final String mTransId    ;
    @SerializedName( value = "transactionType" , alternate = "mTransType" )   private final int    mTransType  ;
    @SerializedName( value = "transactionDate" , alternate = "mTransDate" )   private final String mTransDate ;
    @SerializedName( value = "currencyCode" , alternate = "mCurrCode" )  private final String mCurrCode  ;
    /**
     * Kept as the String it arrived as; nothing here parses it as a number or applies the currency
     * code.
     */
    @SerializedName( value = "amount" , alternate = "mAmount" )    private final String mAmount    ;
    @SerializedName( value = "merchantName" , alternate = "mMerchName" ) private final String mMerchName ;
    @SerializedName( value = "merchantCategoryName" , alternate = "mMerchCatName" )  private final String mMerchCatName ;
    @SerializedName( value = "industryCategoryCode" , alternate = "mIndCatCode" )  private final int    mIndCatCode   ;
    @SerializedName( value = "industryCategoryName" , alternate = "mIndCatName" )    private final String mIndCatName   ;
    @SerializedName( value = "merchantCategoryCode" , alternate = "mMerchCatCode" )    private final String mMerchCatCode ;
    @SerializedName( value = "merchantCity" , alternate = "mMerchCity" )       private final String mMerchCity    ;
    @SerializedName( value = "merchantZipCode" , alternate = "mMerchZipCode" )     private final String mMerchZipCode ;
    @SerializedName( value = "transactionStatus" , alternate = "mTransStatus" )    private final int    mTransStatus  ;
    @SerializedName( value = "transactionChain" , alternate = "mTransactionChain" )    private final String mTransactionChain ;
    @SerializedName( value = "isTokenized" , alternate = "mIsTokenized" )     private final boolean mIsTokenized ;

    /**
     * Parameter order does not follow field order: merchName comes before amount, transStatus
     * before indCatCode, and merchZipCode before merchCity. Many adjacent parameters share the
     * String or int type, so a swapped argument compiles without error.
     */
    public TransHistory ( final long cardId ,
                          final String tokenLast4 ,
                          final String vProvTkId ,
                          final String transId ,
                          final int transType ,
                          final String transDate ,
                          final String currCode ,
                          final String merchName ,
                          final String amount ,
                          final int transStatus ,
                          final int indCatCode ,
                          final String indCatName ,
                          final String merchCatCode ,
                          final String merchCatName ,
                          final String merchZipCode ,
                          final String merchCity ,
                          final boolean isTokenized, final String transactionChain )
    {
        this.mCardId = cardId ;
        this.mTokenLast4 = tokenLast4 ;
        this.mVProvTkId = vProvTkId ;
        this.mTransId = transId ;
        this.mTransType = transType ;
        this.mTransDate = transDate ;
        this.mCurrCode = currCode ;
        this.mMerchName = merchName ;
        this.mAmount = amount ;
        this.mTransStatus = transStatus ;
        this.mIndCatCode = indCatCode ;
        this.mIndCatName = indCatName ;
        this.mMerchCatCode = merchCatCode ;
        this.mMerchCatName = merchCatName ;
        this.mMerchZipCode = merchZipCode ;
        this.mMerchCity = merchCity ;
        this.mIsTokenized = isTokenized ;
        this.mTransactionChain = transactionChain;
    }

    /**
     * Reads fields in exactly the order and types that writeToParcel writes them, starting with
     * mId. Adding or reordering a field in one method but not the other misreads every value after
     * it.
     */
    private TransHistory ( final Parcel in )
    {
        this.mId = in.readString () ;
        this.mCardId = in.readLong ();
        this.mTokenLast4 = in.readString () ;
        this.mVProvTkId = in.readString () ;
        this.mTransId = in.readString () ;
        this.mTransType = in.readInt () ;
        this.mTransDate = in.readString () ;
        this.mCurrCode = in.readString () ;
        this.mMerchName = in.readString () ;
        this.mAmount = in.readString () ;
        this.mTransStatus = in.readInt () ;
        this.mIndCatCode = in.readInt () ;
        this.mIndCatName = in.readString () ;
        this.mMerchCatCode = in.readString () ;
        this.mMerchCatName = in.readString () ;
        this.mMerchZipCode = in.readString () ;
        this.mMerchCity = in.readString () ;
        // The boolean travels as one byte; any nonzero byte reads back as true, which matches the
        // 1 or 0 that writeToParcel writes.
        this.mIsTokenized = in.readByte () != 0 ;
        this.mTransactionChain = in.readString () ;
    }
    public String getId () { return this.mId; } ;
    public void setId ( final String id ) { this.mId = id ; } ;
    public long getCardId () {
        return mCardId;}

    public String getTokenLast4 () {
        return mTokenLast4;}

    public String getVProvTkId () {
        return mVProvTkId;}

    public String getTransId () {
        return mTransId;}

    public int getTransType () {
        return mTransType;}

    public String getTransDate () {
        return mTransDate;
    }

    public String getCurrCode () {
        return mCurrCode;}

    public String getAmount () {
        return mAmount;}

    public String getMerchName () {
        return mMerchName;}

    public String getMerchCatName () {
        return mMerchCatName;}

    public int getIndCatCode () {
        return mIndCatCode;}

    public String getIndCatName () {
        return mIndCatName;}

    public String getMerchCatCode () {
        return mMerchCatCode;}

    public String getMerchCity () {
        return mMerchCity;}

    public String getMerchZipCode () {
        return mMerchZipCode;}

    public boolean isTokenized () {
        return mIsTokenized;}

    public int getTransStatus () {
        return mTransStatus;
    }

    public String getTransactionChain() { return mTransactionChain;}

    @Override
    public int describeContents ()
    {
        // Zero means the parcel carries no file descriptors, which fits because every field
        // written is a string, a number or a byte.
        return 0 ;
    }

    @Override
    public void writeToParcel ( final Parcel dest , final int flags )
    {
        // Write order must mirror the private Parcel constructor; a new field goes at the same
        // position in both methods.
        dest.writeString ( this.mId );
        dest.writeLong ( this.mCardId );
        dest.writeString ( this.mTokenLast4 );
        dest.writeString ( this.mVProvTkId );
        dest.writeString ( this.mTransId );
        dest.writeInt ( this.mTransType );
        dest.writeString ( this.mTransDate );
        dest.writeString ( this.mCurrCode );
        dest.writeString ( this.mMerchName );
        dest.writeString ( this.mAmount );
        dest.writeInt ( this.mTransStatus );
        dest.writeInt ( this.mIndCatCode );
        dest.writeString ( this.mIndCatName );
        dest.writeString ( this.mMerchCatCode );
        dest.writeString ( this.mMerchCatName );
        dest.writeString ( this.mMerchZipCode );
        dest.writeString ( this.mMerchCity );
        // Written as 1 for true and 0 for false, so a round trip through the private constructor
        // restores the same value.
        dest.writeByte ( ( byte ) ( this.mIsTokenized ? 1 : 0 ) );
        dest.writeString( this.mTransactionChain);
    }

    /**
     * Status codes as plain ints from 1 to 6; nothing in this class checks that mTransStatus holds
     * one of them.
     */
    public static final int TRANS_APPROVED = 1 ;
    public static final int TRANS_REVERSED = 2 ;
    public static final int TRANS_DECLINED = 3 ;
    public static final int TRANS_SETTLED  = 4 ;
    public static final int TRANS_AUTHORIZED = 5 ;
    public static final int TRANS_CLEARED = 6 ;
}
