package br.com.bravodex.vcs;

/**
 * Holds the card selected for the current session, together with the
 * {@link PaymentRequest} and the callback of a card session.
 */
public final class CardSession {

    /**
     * Static, so every CardSession instance in the class loader shares one selected card.
     */
    private static CvmCard selectedCard = null;

    private PaymentRequest payload;
    private SessionCallback callback;

    /**
     * Default constructor, creates an empty card session object.
     */
    public CardSession(){}

    /**
     * The default constructor leaves both payload and callback null.
     */
    public CardSession(PaymentRequest payload, SessionCallback callback) {
        this.payload = payload;
        this.callback = callback;
    }
    /**
     * Sets the current session card.
     *
     * @param card a CVM card object.
     */
    public static void setSelectedCard(final CvmCard card) {
        // Passing null makes the next getSelectedCard call create a new default card.
        selectedCard = card;
    }

    /**
     * Returns the card of the current session.
     *
     * @return A CVM card object.
     */
    public static CvmCard getSelectedCard() {
        // Falls back to an MChip card when none has been selected
        if (selectedCard == null){
            // From this point on, get never returns null unless null is set again.
            selectedCard = new CardImpl("MChip");
        }
        return  selectedCard;
    }

    /**
     * Gets the callback object of the card session.
     *
     * @return a callback object or <code> null </code> if none was given.
     */
    public final SessionCallback getCallback() {
        return callback;
    }

    /**
     * Gets the payment request object of the card session.
     */
    public final PaymentRequest getPayload() {
        return payload;
    }
}
