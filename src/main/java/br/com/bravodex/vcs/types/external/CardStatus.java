package br.com.bravodex.vcs.types.external;

import com.google.gson.annotations.SerializedName;

/** 
 * Card status types contains information about a card, e.g. the status of the card for brand or issuer.
 */
public class CardStatus
{

    /** Tac's not accepted. */
    public static final int TAC_NOT_ACCEPTED = -1;
    /** Generic available. */
    public static final int AVAILABLE = 0;
    /** Generic unavailable. */
    public static final int UNAVAILABLE = 1;
    /** ID and verification not done. */
    public static final int ID_AND_V_NOT_VERIFIED = 2; 
    /** Card is blocked by user. */
    public static final int BLOCKED_BY_USER = 3;
    /** Card is blocked by brand. */
    public static final int BLOCKED_BY_BRAND = 4;
    /** Card is blocked by issuer. */
    public static final int BLOCKED_BY_ISSUER = 5;
    /** Replenish for tokenized card is pending. */
    public static final int REPLENISH_PENDING = 6;
    /** VTS session is not available. */
    public static final int VTS_SESSION_UNAVAILABLE = 7;


    /**
     * Each field is meant to hold one of the constants above, but nothing enforces this, and any
     * int is stored. TAC_NOT_ACCEPTED is the only negative value, and 0 means available.
     */
    @SerializedName("nfcStatus") private final int mNFCStatus;
    @SerializedName("ecommStatus") private final int mECommStatus;
    @SerializedName("qrCodeStatus") private final int mQRCodeStatus;
    @SerializedName("qrCloudStatus") private final int mQRCloudStatus;
    @SerializedName("cardStatus") private final int mCardStatus;
    @SerializedName("sqrStatus") private final int mSQRStatus;

	/**
	 * The arguments come in a different order from the field declarations, with card status first.
	 * All are plain ints, so swapping two at a call site compiles and silently mixes up statuses.
	 */
	public CardStatus(int cardStatus, int nfc, int ecomm, int qr, int qrCloud, int sqr)
	{
		mCardStatus=cardStatus;
		mNFCStatus=nfc;
		mECommStatus=ecomm;
		mQRCodeStatus=qr;
		mQRCloudStatus=qrCloud;
		mSQRStatus=sqr;
	}
    /**
     * Get status for nfc payments.
     * @return the status for nfc payments.
     */
    public int getNFCStatus() { return mNFCStatus; }

    /**
     * Get status for ecommerce payments.
     * @return The status for ecommerce payments.
     */
    public int getECommStatus() { return mECommStatus; }
    /**
     * Get status for qr payments.
     * @return the status for qr payments.
     */
    public int getQRCodeStatus() { return mQRCodeStatus; }
    /**
     * Get status for cloud based qr payments.
     * @return the status for cloud based qr payments.
     */
    public int getQRCloudStatus() { return mQRCloudStatus; }
    /**
     * Get status for card.
     * @return the status for the card.
     */
    public int getCardStatus() { return mCardStatus; }
	/**
	 * Get SQR status
	 * @return sqr status
	 */
	public int getSQRStatus() { return mSQRStatus; }
}
