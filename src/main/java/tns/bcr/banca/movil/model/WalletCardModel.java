/*
 * Converts cards from the external wallet library's Card type into the app's CardBaseModel-based
 * form. ParseVCSCard copies token last four, status, card last four, id, type and brand from one
 * Card into a new model. parseVCSCardList applies it to each card in order. Exceptions are passed
 * to ExceptionManager.recordException instead of propagating, and null is returned in place of the
 * failed result.
 */
package tns.bcr.banca.movil.model;

import br.com.bravodex.vcs.types.external.Card;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.util.ExceptionManager;

public class WalletCardModel extends CardBaseModel {
    @Expose
    protected String encryptedCard;
    @Expose
    protected long cardId;

    private String panLastFour;
    private String tokenLastFour;
    private String tokenStatus;

    public long getCardId() {
        return cardId;
    }

    public String getEncryptedCard() {
        return encryptedCard;
    }

    public String getPanLastFour() {
        return panLastFour;
    }

    public String getTokenLastFour() {
        return tokenLastFour;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setTokenLastFour(String last4) {
        this.tokenLastFour = last4;
    }

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    /**
     * Returns null both for a null card and when any getter or setter throws, so callers cannot
     * tell the two cases apart. The status value is turned into text by string concatenation, so a
     * null status is stored as the text null.
     */
    public static WalletCardModel ParseVCSCard(Card card) {
        if (card == null) return null;
        WalletCardModel walletCard = null;
        try {
            walletCard = new WalletCardModel();
            walletCard.setTokenLastFour(card.getTokenLast4());
            walletCard.setStatus("" + card.getCardStatus());
            walletCard.setNumber(card.getCardLast4());
            walletCard.setCardId(card.getCardId());
            walletCard.setType(card.getType());
            walletCard.setFranchise(card.getBrand());
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            return null;
        }
        return walletCard;
    }

    /**
     * Returns null for a null input list; otherwise it returns a list in the same order as the
     * input. A card that is null or fails to parse becomes a null entry rather than being dropped,
     * so callers must null-check elements. If iteration itself throws, the exception is recorded
     * and the list built so far is returned.
     */
    public static List<WalletCardModel> parseVCSCardList(List<Card> card) {
        ArrayList<WalletCardModel> result = null;
        try {
            if (card != null) {
                result = new ArrayList<>();
                for (Card item : card) {
                    WalletCardModel walletCard = ParseVCSCard(item);
                    result.add(walletCard);
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return result;
    }
}
