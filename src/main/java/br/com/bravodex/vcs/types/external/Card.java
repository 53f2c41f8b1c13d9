package br.com.bravodex.vcs.types.external;

import br.com.bravodex.vcs.components.AppLogger;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import br.com.bravodex.tokenization.core.tsp.CardMetaData;
import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.managers.BitmapManager;
import br.com.bravodex.vcs.components.managers.TimestampManager;
import br.com.bravodex.vcs.components.managers.ResourceFileManager;
import br.com.bravodex.vcs.types.internal.CardData;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Class with information related to the virtual card
 */
public class Card {

    /**
     * Repesents a NO CARD selected
     */
    public static final long NO_CARD = -1;

    /**
     * This tag prefixes every log entry written while loading a card.
     */
    private static final String TAG = Card.class.getCanonicalName();

    /**
     * Card id
     */
    @SerializedName("cardId")
    private final long mCardId;

    /**
     * Card nick name
     */
    @SerializedName("cardNickname")
    private final String mCardNickname;

    /**
     * Card icon
     */
    @SerializedName("icon")
    private final Bitmap mIcon;

    /**
     * Card image
     */
    @SerializedName("image")
    private final Bitmap mImage;

    /**
     * Card Terms and Condition
     */
    @SerializedName("termsAndConditions")
    private final String mTermsAndConditions;

    /**
     * Card NFC enable
     */
    @SerializedName("nfcEnabled")
    private final boolean mNFCEnabled;

    /**
     * Card ECommerce enable
     */
    @SerializedName("ecommEnabled")
    private final boolean mECommEnabled;

    /**
     * Card QRCode enable
     */
    @SerializedName("qrCodeEnabled")
    private final boolean mQRCodeEnabled;

    /**
     * QR Cloud enable
     */
    @SerializedName("qrCloudEnabled")
    private final boolean mQRCloudEnabled;

    /**
     * Card state
     */
    @SerializedName("cardStatus")
    private final int mCardStatus;

    /**
     * NFC state
     */
    @SerializedName("nfcStatus")
    private final int mNFCStatus;

    /**
     * E-Commerce state
     */
    @SerializedName("ecommStatus")
    private final int mECommStatus;

    /**
     * QR Code state
     */
    @SerializedName("qrCodeStatus")
    private final int mQRCodeStatus;

    /**
     * QR Cloud state
     */
    @SerializedName("qrCloudStatus")
    private final int mQRCloudStatus;

    /**
     * Brand
     */
    @SerializedName("brand")
    private final String mBrand;

    /**
     * Bank Type service
     */
    @SerializedName("type")
    private final String mType;

    /**
     * Card Last 4
     */
    @SerializedName("cardLast4")
    private String mCardLast4;

    /**
     * Token Last 4
     */
    @SerializedName("tokenLast4")
    private String mTokenLast4;

    /**
     * Last 4 for all others provisioned tokens
     */
    @SerializedName("allTokensLast4")
    private HashMap<String, String> mAllTokensLast4;

    /**
     * Truncated PAN of the card
     */
    @SerializedName("truncatedPAN")
    private String mTruncatedPAN;

    /**
     * Expiry date for this card
     */
    @SerializedName("expiry")
    private String mExpiry;

    /**
     * Institution Code
     */
    @SerializedName("institutionCode")
    private final String mInstitutionCode;

    /**
     * Card SQR enabled
     */
    @SerializedName("sqrEnabled")
    private final boolean mSQREnabled;

    /**
     * Encrypted Card Info
     */
    @SerializedName("encryptedCardInfo")
    private final String mEncryptedCardInfo;

    /**
     * Used to return if the Card is eligible for Installments
     */
    @SerializedName("availableForInstallments")
    private final boolean mAvailableForInstallments;

    /**
     * Used to return if the Card is eligible for Points
     */
    @SerializedName("availableForPoints")
    private final boolean mAvailableForPoints;

    /**
     * Card Label Color
     */
    @SerializedName("labelColor")
    private int mLabelColor;

    /**
     * Card Contact Number
     */
    @SerializedName("contactNumber")
    private final String mContactNumber;

    /**
     * Card Holder Name
     */
    @SerializedName("name")
    private final String mName;

    /**
     * Card Short Description
     */
    @SerializedName("shortDescription")
    private final String mShortDescription;

    /**
     * @ignore
     * Card constructor with card information
     * @param cardData data information about the list of cards
     */
    public Card(CardData cardData) {
        // sqrEnabled is true only when getVaultSQR() returns exactly 5. Brand and type codes are
        // turned into strings before delegation.
        this(cardData.getCardId(),
                cardData.getNickname(),
                cardData.getTruncatedPAN(),
                cardData.getExpiry(),
                cardData.getIconId(),
                cardData.getImageId(),
                cardData.getTaCId(),
                cardData.nfcEnabled(),
                cardData.ecommEnabled(),
                cardData.qrCodeEnabled(),
                cardData.qrCloudEnabled(),
                cardData.getCardStatus(),
                cardData.getNFCStatus(),
                cardData.getECommStatus(),
                cardData.getQRCodeStatus(),
                cardData.getQRCloudStatus(),
                getBrandString(cardData.getVault(), cardData.getBrand()),
                getTypeString(cardData.getType()),
                cardData.getMetadata(),
                cardData.getInstCode(),
                cardData.getVaultSQR() == 5,
                cardData.getEncryptedCardInfo(),
                cardData.isAvailableForInstallments(),
                cardData.isAvailableForPoints());

        // These three assignments must follow the this(...) call. The private constructor sets
        // mTokenLast4 to "" and mAllTokensLast4 to an empty map, so any value set before it would
        // be overwritten. This is also why these fields are not final.
        mCardLast4 = CardTokenManager.getCardLast4(cardData);
        // The token last 4 comes from dispatch, not from a named resolver method. It is stored as
        // the returned String and replaces the "" default.
        mTokenLast4 = (String) CardTokenManager.dispatch(new Object[]{cardData}, 1550751282, -1550751273,
                (int) System.currentTimeMillis());
        mAllTokensLast4 = CardTokenManager.getTokenMap(cardData); // contains all last4 from registered tokens
    }

    /**
     * Every final field must be assigned on every path. That is why each optional step below
     * catches its own exception and leaves a fallback value instead of aborting construction.
     */
    private Card(long cardId, String cardNickname, byte[] truncatedPAN, byte[] expiry, String iconId, String imageId,
                 String termsAndCondition, boolean nfcEnabled, boolean eCommEnabled, boolean qrCodeEnabled,
                 boolean qrCloudEnabled, int cardState, int nfcState, int eCommState, int qrCodeState,
                 int qrCloudState, String brand, String type, CardMetaData cardsMetaData, String institutionCode,
                 boolean sqrEnabled, String encryptedCardInfo, boolean availableForInstallments,
                 boolean availableForPoints) {

        ResourceFileManager resourceManager = ResourceFileManager.getInstance();

        // The icon, image and terms lookups all go through the same manager instance. A null File
        // is handled below and leaves the matching field null.
        File icon = (File) ResourceFileManager.dispatch(new Object[]{resourceManager, iconId,
                ResourceFileManager.ResourceType.RT_ICON}, -1163996948, 1163996951,
                System.identityHashCode(resourceManager));

        File image = (File) ResourceFileManager.dispatch(new Object[]{resourceManager, imageId,
                ResourceFileManager.ResourceType.RT_IMAGE}, -1163996948, 1163996951,
                System.identityHashCode(resourceManager));

        File termsAndConditionFile = (File) ResourceFileManager.dispatch(new Object[]{resourceManager,
                termsAndCondition, ResourceFileManager.ResourceType.RT_TEXT}, -1163996948, 1163996951,
                System.identityHashCode(resourceManager));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;

        // A missing icon or image file leaves the bitmap null, and callers of getIcon or getImage
        // must accept null.
        this.mIcon = icon != null ? BitmapManager.getInstance().getBitmap(icon) : null;
        this.mImage = image != null ? BitmapManager.getInstance().getBitmap(image) : null;

        String termsAndConditionValue = null;
        if (termsAndConditionFile != null) {
            try {
                FileReader io = new FileReader(termsAndConditionFile);
                try (BufferedReader reader = new BufferedReader(io)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine strips line terminators, so each line is followed by a "\n"
                        // to keep the line breaks.
                        stringBuilder.append(line).append('\n');
                    }
                    termsAndConditionValue = stringBuilder.toString();
                } catch (Throwable t) {
                    try {
                        io.close();
                    } catch (Throwable t1) {
                        t.addSuppressed(t1);
                    }
                    throw t;
                }
                io.close();
            } catch (Exception e) {
                // Any failure reading the terms is only logged. mTermsAndConditions then stays
                // null, and construction continues with the remaining fields.
                AppLogger.log(new Object[]{TAG, "Exception loading card [" + cardId + "] " + "TaC: " + e.getMessage()}, -1096424882, 1096424883, (int) System.currentTimeMillis());
            }
        }

        // This is null when no terms file was found or reading it failed, and otherwise holds the
        // concatenated text.
        this.mTermsAndConditions = termsAndConditionValue;

        try {
            if (truncatedPAN != null && truncatedPAN.length > 0) {
                byte[] decryptedField = (byte[]) VCSNative.HstJsonField(new Object[]{0, truncatedPAN}, -785239714, 785239727, 0);
                // mTruncatedPAN is set only for a non-empty input. It stays null for null or empty
                // input or on an exception, and becomes "" when dispatch returns null. The
                // returned bytes are read as UTF-8.
                this.mTruncatedPAN = decryptedField != null ? new String(decryptedField, StandardCharsets.UTF_8) : "";
            }
        } catch (Exception e) {
            AppLogger.log(new Object[]{TAG, "Exception loading card [" + cardId + "] " + "truncPAN: " + e.getMessage()}, -1096424882, 1096424883, (int) System.currentTimeMillis());
        }

        try {
            if (expiry != null && expiry.length > 0) {
                byte[] decryptedField = (byte[]) VCSNative.HstJsonField(new Object[]{0, expiry}, -785239714, 785239727, 0);
                // mExpiry stays null when expiry is null or empty, and becomes "" when dispatch
                // returns null. An exception thrown before this assignment also leaves it null.
                this.mExpiry = (decryptedField != null) ? new String(decryptedField, StandardCharsets.UTF_8) : "";

                // A six digit expiry gets the last day of its month appended
                if (this.mExpiry.length() == 6) {
                    // Characters 4 and 5 are taken as the month, so "202402" gives month 2 and
                    // becomes "20240229". February gets 29 in a leap year and 28 otherwise. A month outside 1..12 leaves
                    // the six characters unchanged. A non-numeric month throws
                    // NumberFormatException, and mExpiry keeps the six-character value already
                    // assigned above.
                    int monthID = Integer.parseInt(this.mExpiry.substring(4, 6));
                    if (monthID > 0 && monthID <= 12) {
                        int[] daysInMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
                        int days = daysInMonth[monthID - 1];
                        if (monthID == 2) {
                            int year = Integer.parseInt(this.mExpiry.substring(0, 4));
                            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                                days = 29;
                            }
                        }
                        String last = String.valueOf(days);
                        this.mExpiry += last;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.log(new Object[]{TAG, "Exception loading card [" + cardId + "] " + "expiry: " + e.getMessage()}, -1096424882, 1096424883, (int) System.currentTimeMillis());
        }

        // The plain fields are copied only after the resource, PAN and expiry steps. Those steps
        // use cardId only for log messages.
        this.mCardId = cardId;
        this.mCardNickname = cardNickname;
        this.mNFCEnabled = nfcEnabled;
        this.mECommEnabled = eCommEnabled;
        this.mQRCodeEnabled = qrCodeEnabled;
        this.mQRCloudEnabled = qrCloudEnabled;
        this.mCardStatus = cardState;
        this.mNFCStatus = nfcState;
        this.mECommStatus = eCommState;
        this.mQRCodeStatus = qrCodeState;
        this.mQRCloudStatus = qrCloudState;
        this.mBrand = brand;
        this.mType = type;
        // These are defaults only. The public constructor replaces both after this constructor
        // returns.
        this.mTokenLast4 = "";
        this.mAllTokensLast4 = new HashMap<>();
        this.mInstitutionCode = institutionCode;
        this.mSQREnabled = sqrEnabled;
        this.mEncryptedCardInfo = encryptedCardInfo;
        this.mAvailableForInstallments = availableForInstallments;
        this.mAvailableForPoints = availableForPoints;

        try {
            // Integer.decode accepts "#", "0x" or "0X" hex, and a leading "0" is read as octal.
            // OR-ing with 0xFF000000 forces full alpha, so "#FF0000" becomes 0xFFFF0000. An
            // eight-digit value such as "#80FF0000" exceeds int range, and a malformed string also
            // fails to decode. Either throws, which leaves -1 through the catch below. Note that
            // -1 is 0xFFFFFFFF, the same value a decoded "#FFFFFF" yields.
            mLabelColor = ((cardsMetaData != null) && (cardsMetaData.getLabelColor() != null)) ? ((Integer.decode(cardsMetaData.getLabelColor()))|0xFF000000) : -1;
        } catch (Exception e) {
            mLabelColor = -1;
        }

        // When metadata or the field is absent, the contact number and short description default
        // to null. The cardholder name defaults to "".
        this.mContactNumber = ((cardsMetaData != null) && (cardsMetaData.getContactNumber() != null)) ? cardsMetaData.getContactNumber() : null;
        this.mName = ((cardsMetaData != null) && (cardsMetaData.getCardholderName() != null)) ? cardsMetaData.getCardholderName() : "";
        this.mShortDescription = ((cardsMetaData != null) && (cardsMetaData.getShortDescription() != null)) ? cardsMetaData.getShortDescription() : null;
    }

    /**
     * Maps the vault and brand codes to a brand name
     */
    private static String getBrandString(int vault, int brand) {
        // A brand name is given only for these vault/brand pairs: 1/1, 2/5 and 3/2. Every other
        // pair, including a known brand under a different vault, maps to "Unknown".
        switch (vault) {
            case 1:
                switch (brand) {
                    case 1:
                        return "Visa";
                    default:
                        return "Unknown";
                }
            case 2:
                switch (brand) {
                    case 5:
                        return "PrivateLabel";
                    default:
                        return "Unknown";
                }
            case 3:
                switch (brand) {
                    case 2:
                        return "Mastercard";
                    default:
                        return "Unknown";
                }
            default:
                return "Unknown";
        }
    }

    /**
     * Maps the type code to a card type name
     */
    private static String getTypeString(int type) {
        // Codes 1, 2 and 3 map to type names, and any other code maps to "Unknown".
        switch (type) {
            case 1:
                return "Credit";
            case 2:
                return "Debit";
            case 3:
                return "Credit/Debit";
            default:
                return "Unknown";
        }
    }

    /**
     * @ignore
     * Get a boolean to know if the card will be used for ecommerce payments api
     * @return Is E-Commerce enabled for this card?
     */
    public boolean ecommEnabled() {
        return mECommEnabled;
    }

    /**
     * @ignore
     * Gets a HashMap with all last 4 digits from other tokens for this card
     * @return All last4 from tokens
     */
    public HashMap<String, String> getAllTokensLast4() {
        // This returns the card's own map, so changes made by the caller are visible through this
        // card.
        return this.mAllTokensLast4;
    }

    public String getBrand() {
        return this.mBrand;
    }

    /**
     * @ignore
     * Get card id according user demand
     *
     * @return Return the card Id
     */
    public long getCardId() {
        long cardId = this.mCardId;
        return cardId;
    }

    /**
     * @ignore
     * Get a String with Last 4 digits of the card
     * @return Last 4 digits of this card
     */
    public String getCardLast4() {
        String cardLast4 = this.mCardLast4;
        return cardLast4;
    }

    /**
     * @ignore
     * Get a String with nickname of the card
     * @return card nickname
     */
    public String getCardNickname() {
        String nickname = this.mCardNickname;
        return nickname;
    }

    /**
     * @ignore
     * Get the card Status according user demand
     * @return Int with card status
     */
    public int getCardStatus() {
        int status = mCardStatus;
        // Statuses -1, 2, 3, 4 and 5 are always returned unchanged.
        switch (status) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
                return status;
            default:
                // Any other status is reported as 0 when e-commerce is enabled
                if (mECommEnabled) {
                    return 0;
                }
                return status;
        }
    }

    /**
     * @ignore
     * Get a String with contact Number
     * @return Contact Number
     */
    public String getContactNumber() {
        String contactNumber = this.mContactNumber;
        return contactNumber;
    }

    /**
     * @ignore
     * Get the card E-Commerce status according user demand
     * @return Int with card E-Commerce status
     */
    public int getECommStatus() {
        int status = mECommStatus;
        return status;
    }

    /**
     * @ignore
     * Get Encrypted Card Info
     * @return Encrypted Card Info
     */
    public String getEncryptedCardInfo() {
        String encryptedCardInfo = this.mEncryptedCardInfo;
        return encryptedCardInfo;
    }

    /**
     * Get a String with expiry date of the card
     * @return the expiry date
     */
    public String getExpiry() {
        String expiry = this.mExpiry;
        // The value is either null, the decoded text, or the decoded text with a day appended when
        // it was six characters long.
        return expiry;
    }

    /**
     * @ignore
     * Get Card's icon
     *
     * @return Return the card icon
     */
    public Bitmap getIcon() {
        Bitmap bitmap = this.mIcon;
        return bitmap;
    }

    /**
     * @ignore
     * Get Card's image
     *
     * @return Return the card image
     */
    public Bitmap getImage() {
        Bitmap bitmap = this.mImage;
        return bitmap;
    }

    /**
     * @ignore
     * Get Card institution code
     * @return Card institution code
     */
    public String getInstitutionCode() {
        String institutionCode = this.mInstitutionCode;
        return institutionCode;
    }

    /**
     * @ignore
     * Get Card Label's Color
     *
     * @return Return the card label's color
     */
    public int getLabelColor() {
        int labelColor = this.mLabelColor;
        return labelColor;
    }

    /**
     * @ignore
     * Get the card NFC status according user demand
     * @return Int with card NFC status
     */
    public int getNFCStatus() {
        int status = mNFCStatus;
        return status;
    }

    /**
     * @ignore
     * Getter with Card's Holder Name
     *
     * @return Card's Holder Name
     */
    public String getName() {
        String name = this.mName;
        return name;
    }

    /**
     * @ignore
     * Get the card QR Cloud status according user demand
     * @return Int with card QR Cloud status
     */
    public int getQRCloudStatus() {
        int status = mQRCloudStatus;
        return status;
    }

    /**
     * @ignore
     * Get the card QR Code status according user demand
     * @return Int with card QR Code status
     */
    public int getQRCodeStatus() {
        int status = mQRCodeStatus;
        return status;
    }

    /**
     * @ignore
     * Getter with Card's Short Description
     *
     * @return Card's Short Description
     */
    public String getShortDescription() {
        String shortDescription = this.mShortDescription;
        return shortDescription;
    }

    /**
     * @ignore
     * Get Card's Terms and Condition
     *
     * @return Return the credit card Terms and Condition
     */
    public String getTermsAndCondition() {
        String termsAndConditions = this.mTermsAndConditions;
        return termsAndConditions;
    }

    /**
     * @ignore
     * Get a String with last of the token related to this card
     * @return Last 4 digits of this token
     */
    public String getTokenLast4() {
        String tokenLast4 = this.mTokenLast4;
        return tokenLast4;
    }

    /**
     * Get a String with truncated PAN.
     *
     * @return the truncated PAN
     */
    public String getTruncatedPAN() {
        String truncatedPAN = this.mTruncatedPAN;
        return truncatedPAN;
    }

    /**
     * @ignore
     * Getter with Card type
     *
     * @return Return Card type
     */
    public String getType() {
        String type = this.mType;
        return type;
    }

    /**
     * @ignore
     * Get a boolean to know if the card is eligible for Installments
     * @return Is Installments available for this card?
     */
    public boolean isAvailableForInstallments() {
        boolean available = this.mAvailableForInstallments;
        return available;
    }

    /**
     * @ignore
     * Get a boolean to know if the card is eligible for Points
     * @return Is Points available for this card?
     */
    public boolean isAvailableForPoints() {
        boolean available = this.mAvailableForPoints;
        return available;
    }

    /**
     * @ignore
     * Check if dual provisioning is pending for this card
     * @return if dual provisioning is pending for this card
     */
    public boolean isDualProvisioningPending() {
        TimestampManager.getInstance();
        // The result is unboxed from Boolean, so a null from dispatch would throw
        // NullPointerException here.
        boolean pending = (Boolean) TimestampManager.dispatch(new Object[]{Long.valueOf(mCardId)}, 712113435,
                -712113434, (int) System.currentTimeMillis());
        return pending;
    }

    /**
     * @ignore
     * Gets a boolean to know if this card is for SQR operations
     * @return Is this card available for SQR operations?
     */
    public boolean isSQREnabled() {
        boolean enabled = this.mSQREnabled;
        return enabled;
    }

    /**
     * Get a boolean to know if the card will be used for transactions where NFC is required
     * @return Is NFC enabled for this card?
     */
    public boolean nfcEnabled() {
        boolean enabled = this.mNFCEnabled;
        return enabled;
    }

    /**
     * @ignore
     * Get a boolean to know if the card will be used for transactions where QR Cloud is required
     * @return Is QR Cloud enabled for this card?
     */
    public boolean qrCloudEnabled() {
        boolean enabled = this.mQRCloudEnabled;
        return enabled;
    }

    /**
     * Get a boolean to know if the card will be used for transactions where QR Code is required
     * @return Is QR Code enabled for this card?
     */
    public boolean qrCodeEnabled() {
        boolean enabled = this.mQRCodeEnabled;
        return enabled;
    }
}
