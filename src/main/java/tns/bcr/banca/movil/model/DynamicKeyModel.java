/*
 * Holds a card number, card type, cells, security factor and transaction id, all as Strings.
 * Getters exist for all five fields, but setters exist only for card number, card type and
 * security factor. Cells and transactionID stay null unless they are set reflectively.
 */
package tns.bcr.banca.movil.model;

public class DynamicKeyModel {
    /**
     * A field-based serializer sees these capitalized names (CardNumber, Cells, CardType) as the
     * keys.
     */
    private String CardNumber;
    private String Cells;
    private String CardType;
    private String securityFactor;
    private String transactionID;

    public DynamicKeyModel() {
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public String getCardType() {
        return CardType;
    }

    public String getCells() {
        return Cells;
    }

    public String getSecurityFactor() {
        return securityFactor;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public void setSecurityFactor(String securityFactor) {
        this.securityFactor = securityFactor;
    }
}
