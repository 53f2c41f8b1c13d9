/*
 * Holds one stored card and works out its statuses and token choices from the values the
 * constructor receives. getCardStatus ranks blocks, terms acceptance and ID&V into one code, and
 * each per-channel status reuses it, adding only whether that channel is enabled. The two JSON
 * fields are parsed by Gson on every read, so nothing parsed is cached and a change of field takes
 * effect at once. Token lists start empty and are filled only through the setTokens overloads; the
 * lookups then prefer an NFC token and fall back to the first one kept.
 */
package br.com.bravodex.vcs.types.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;

import br.com.bravodex.tokenization.core.tsp.CardMetaData;
import br.com.bravodex.vcs.types.external.CardStatus;

/**
 * A card of the wallet as the card table stores it, with the tokens of its vault: vault 1 holds
 * Visa tokens, vault 2 the private label token and vault 3 (or the QR vault 5) Mastercard tokens.
 * The statuses are worked out from the block flags, the T&amp;C acceptance, the ID&amp;V request
 * and the enabled channels.
 */
public class CardData {
    /**
     * Row id of the stored card, separate from cardId; the constructor leaves it at 0 until setId
     * assigns it.
     */
    private long id;
    private final long cardId;
    private final String nickname;
    /**
     * The PAN, expiry and profile arrays are the only card data besides id that can change after
     * construction; their getters hand out the arrays themselves, so a caller's write reaches this
     * card.
     */
    private byte[] truncatedPAN;
    private byte[] expiry;
    private final String iconId;
    private final String imageId;
    private final String tacId;
    private final boolean nfcEnabled;
    private final boolean ecommEnabled;
    private final boolean qrCodeEnabled;
    private final boolean qrCloudEnabled;
    private final int brand;
    private final int type;
    private final String instCode;
    private final String instName;
    private final int vault;
    private final int vaultEComm;
    private final boolean tacAccepted;
    private final String tacTimeStamp;
    private final boolean idAndVEnabled;
    private final String idAndVRequestedJson;
    private final boolean blockedByUser;
    private final boolean blockedByBrand;
    private final boolean blockedByIssuer;
    private byte[] profile;
    private final String metadataJson;
    private final String extraInfo;
    private final int vaultSQR;
    private final String cardIdIssuer;
    private final String cardProduct;
    private final String encryptedCardInfo;
    private final boolean availableForInstallments;
    private final boolean availableForPoints;

    /**
     * One list per token family, each replaced as a whole by its setTokens overload and never
     * filled by the constructor.
     */
    private final List<TokenVisa> visaTokens = new ArrayList<>();
    private final List<TokenMaster> masterTokens = new ArrayList<>();
    private final List<Token> plTokens = new ArrayList<>();

    /**
     * Many neighbouring parameters share a type (booleans, ints, Strings), so a swapped argument
     * still compiles; keep the call sites in this exact order.
     */
    public CardData(long cardId, String nickname, byte[] truncatedPAN, byte[] expiry, String iconId, String imageId,
                    String tacId, boolean nfcEnabled, boolean ecommEnabled, boolean qrCodeEnabled,
                    boolean qrCloudEnabled, int brand, int type, String instCode, String instName, int vault,
                    int vaultEComm, boolean tacAccepted, String tacTimeStamp, boolean idAndVEnabled,
                    String idAndVRequestedJson, boolean blockedByUser, boolean blockedByBrand,
                    boolean blockedByIssuer, byte[] profile, String metadataJson, String extraInfo, int vaultSQR,
                    String cardIdIssuer, String cardProduct, String encryptedCardInfo,
                    boolean availableForInstallments, boolean availableForPoints) {
        this.cardId = cardId;
        this.nickname = nickname;
        this.truncatedPAN = truncatedPAN;
        this.expiry = expiry;
        this.iconId = iconId;
        this.imageId = imageId;
        this.tacId = tacId;
        this.nfcEnabled = nfcEnabled;
        this.ecommEnabled = ecommEnabled;
        this.qrCodeEnabled = qrCodeEnabled;
        this.qrCloudEnabled = qrCloudEnabled;
        this.brand = brand;
        this.type = type;
        this.instCode = instCode;
        this.instName = instName;
        this.vault = vault;
        this.vaultEComm = vaultEComm;
        this.tacAccepted = tacAccepted;
        this.tacTimeStamp = tacTimeStamp;
        this.idAndVEnabled = idAndVEnabled;
        this.idAndVRequestedJson = idAndVRequestedJson;
        this.blockedByUser = blockedByUser;
        this.blockedByBrand = blockedByBrand;
        this.blockedByIssuer = blockedByIssuer;
        this.profile = profile;
        this.metadataJson = metadataJson;
        this.extraInfo = extraInfo;
        this.vaultSQR = vaultSQR;
        this.cardIdIssuer = cardIdIssuer;
        this.cardProduct = cardProduct;
        this.encryptedCardInfo = encryptedCardInfo;
        this.availableForInstallments = availableForInstallments;
        this.availableForPoints = availableForPoints;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCardId() {
        return cardId;
    }

    public String getNickname() {
        return nickname;
    }

    public byte[] getTruncatedPAN() {
        return truncatedPAN;
    }

    public void setTruncatedPAN(byte[] truncatedPAN) {
        this.truncatedPAN = truncatedPAN;
    }

    public byte[] getExpiry() {
        return expiry;
    }

    public void setExpiry(byte[] expiry) {
        this.expiry = expiry;
    }

    public String getIconId() {
        return iconId;
    }

    public String getImageId() {
        return imageId;
    }

    public String getTaCId() {
        return tacId;
    }

    public boolean nfcEnabled() {
        return nfcEnabled;
    }

    public boolean ecommEnabled() {
        return ecommEnabled;
    }

    public boolean qrCodeEnabled() {
        return qrCodeEnabled;
    }

    public boolean qrCloudEnabled() {
        return qrCloudEnabled;
    }

    public int getBrand() {
        return brand;
    }

    public int getType() {
        return type;
    }

    public String getInstCode() {
        return instCode;
    }

    public String getInstName() {
        return instName;
    }

    public int getVault() {
        return vault;
    }

    public int getVaultEComm() {
        return vaultEComm;
    }

    public int getVaultSQR() {
        return vaultSQR;
    }

    public boolean getTaCAccepted() {
        return tacAccepted;
    }

    public String getTaCTimeStamp() {
        return tacTimeStamp;
    }

    public boolean idAndVEnabled() {
        return idAndVEnabled;
    }

    public String getIdAndVRequestedJson() {
        return idAndVRequestedJson;
    }

    /** The ID&amp;V request stored with the card, or null when there is none. */
    public IdVRequestedData getIdAndVRequestedData() {
        // A null or empty JSON means no request was stored; both give null rather than reaching
        // Gson.
        if (idAndVRequestedJson == null || idAndVRequestedJson.isEmpty()) {
            return null;
        }
        // A new Gson parses on every call, and text that is not valid JSON makes Gson throw
        // instead of returning null.
        return new Gson().fromJson(idAndVRequestedJson, IdVRequestedData.class);
    }

    public boolean blockedByUser() {
        return blockedByUser;
    }

    public boolean blockedByBrand() {
        return blockedByBrand;
    }

    public boolean blockedByIssuer() {
        return blockedByIssuer;
    }

    public byte[] getProfile() {
        return profile;
    }

    public void setProfile(byte[] profile) {
        this.profile = profile;
    }

    public String getMetadataJson() {
        return metadataJson;
    }

    /** The card's metadata, read from its stored JSON; null when none is stored. */
    public CardMetaData getMetadata() {
        if (metadataJson == null || metadataJson.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(metadataJson, CardMetaData.class);
    }

    public String getCardIdIssuer() {
        return cardIdIssuer;
    }

    public String getCardProduct() {
        return cardProduct;
    }

    public String getEncryptedCardInfo() {
        return encryptedCardInfo;
    }

    public boolean isAvailableForInstallments() {
        return availableForInstallments;
    }

    public boolean isAvailableForPoints() {
        return availableForPoints;
    }

    /**
     * The card as a whole: a block comes first (issuer, then brand, then user), then T&amp;C not
     * accepted, then an ID&amp;V still to be done; otherwise the card is available.
     */
    public int getCardStatus() {
        // Only the first matching rule counts: a card blocked by the user whose terms are not
        // accepted reports BLOCKED_BY_USER, and one blocked by both issuer and brand reports
        // BLOCKED_BY_ISSUER.
        if (blockedByIssuer) {
            return CardStatus.BLOCKED_BY_ISSUER;
        }
        if (blockedByBrand) {
            return CardStatus.BLOCKED_BY_BRAND;
        }
        if (blockedByUser) {
            return CardStatus.BLOCKED_BY_USER;
        }
        if (!tacAccepted) {
            return CardStatus.TAC_NOT_ACCEPTED;
        }
        // When ID&V is required, a card with no stored request counts as not verified, the same as
        // one whose request is not yet verified.
        if (idAndVEnabled) {
            IdVRequestedData requested = getIdAndVRequestedData();
            if (requested == null || !requested.isVerified()) {
                return CardStatus.ID_AND_V_NOT_VERIFIED;
            }
        }
        return CardStatus.AVAILABLE;
    }

    public int getNFCStatus() {
        return channelStatus(nfcEnabled);
    }

    public int getECommStatus() {
        return channelStatus(ecommEnabled);
    }

    public int getQRCodeStatus() {
        return channelStatus(qrCodeEnabled);
    }

    public int getQRCloudStatus() {
        return channelStatus(qrCloudEnabled);
    }

    /**
     * Any non-available card status wins over the channel flag: a brand-blocked card with NFC on
     * gives BLOCKED_BY_BRAND, while an available card with NFC off gives UNAVAILABLE.
     */
    private int channelStatus(boolean enabled) {
        int cardStatus = getCardStatus();
        if (cardStatus != CardStatus.AVAILABLE) {
            return cardStatus;
        }
        return enabled ? CardStatus.AVAILABLE : CardStatus.UNAVAILABLE;
    }

    /**
     * The overload is chosen by the array's declared type at compile time; each one empties its
     * own list first, so a null array leaves that family with no tokens.
     */
    public void setTokens(TokenVisa[] tokens) {
        visaTokens.clear();
        if (tokens != null) {
            visaTokens.addAll(Arrays.asList(tokens));
        }
    }

    public void setTokens(TokenMaster[] tokens) {
        masterTokens.clear();
        if (tokens != null) {
            masterTokens.addAll(Arrays.asList(tokens));
        }
    }

    public void setTokens(Token[] tokens) {
        plTokens.clear();
        if (tokens != null) {
            plTokens.addAll(Arrays.asList(tokens));
        }
    }

    /**
     * The live list is returned, so adding or removing through it changes this card's tokens.
     */
    public List<TokenVisa> getAllVisaTokens() {
        return visaTokens;
    }

    public List<TokenMaster> getAllMasterTokens() {
        return masterTokens;
    }

    /** The Visa token of the given use, or null. */
    public TokenVisa getTokenVisa(Token.TokenType tokenType) {
        // The first token of the type in list order wins; later ones of the same type are never
        // returned.
        for (TokenVisa token : visaTokens) {
            if (token.tokenType() == tokenType) {
                return token;
            }
        }
        return null;
    }

    /** The card's NFC Visa token, else its first one; null without Visa tokens. */
    public TokenVisa getTokenVisa() {
        TokenVisa token = getTokenVisa(Token.TokenType.NFC);
        // With tokens [ECOMMERCE, NFC] the NFC one is returned; with [ECOMMERCE] alone that one is
        // the fallback; with none the null from the lookup is returned.
        return token != null || visaTokens.isEmpty() ? token : visaTokens.get(0);
    }

    /** The Mastercard token of the given use, or null. */
    public TokenMaster getTokenMaster(Token.TokenType tokenType) {
        for (TokenMaster token : masterTokens) {
            if (token.getTokenType() == tokenType) {
                return token;
            }
        }
        return null;
    }

    /** The card's NFC Mastercard token, else its first one; null without Mastercard tokens. */
    public TokenMaster getTokenMaster() {
        TokenMaster token = getTokenMaster(Token.TokenType.NFC);
        // Same choice as for Visa: NFC first, else the first Mastercard token kept, else null.
        return token != null || masterTokens.isEmpty() ? token : masterTokens.get(0);
    }

    /** The private label token, or null. */
    public Token getTokenPL() {
        // Only the first private label token is ever returned; any further ones in the list stay
        // unused.
        return plTokens.isEmpty() ? null : plTokens.get(0);
    }

    /**
     * Same result as getTokenPL.
     */
    public Token getAnyTokenPL() {
        return getTokenPL();
    }
}
