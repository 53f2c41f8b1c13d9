package br.com.bravodex.vcs;

/**
 * The outcome of a completed contactless transaction.
 */
public final class PaymentOutcome {

    /** How the transaction ended. */
    public enum Result {
        AUTHENTICATE_OFFLINE,
        DECLINE_BY_CARD,
        DECLINE_BY_TERMINAL,
        AUTHORIZE_ONLINE
    }

    private final Result result;

    public PaymentOutcome(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }
}
