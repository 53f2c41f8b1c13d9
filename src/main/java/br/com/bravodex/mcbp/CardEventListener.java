/*
 * Receives card lifecycle callbacks through getTransStatus and turns each one into a log line
 * prefixed with TAG. The callbacks cover replenishment, provisioning, deletion, PIN resets and
 * session requests. Completions go to the SDK listener's update and failures to its logWarning, in
 * both cases only when Constants.LOGGING_ENABLED is set. One shared instance is created lazily by
 * getInstance.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.getTransStatus;

public class CardEventListener implements getTransStatus {
    private static CardEventListener instance;
    private static final String TAG = "br.com.bravodex.mcbp.min";

    private CardEventListener() {
    }

    /**
     * Synchronized so that concurrent first calls all receive the same single instance.
     */
    public static synchronized CardEventListener getInstance() {
        if (instance == null)
        {
            instance = new CardEventListener();
        }
        return instance;
    }

    @Override
    public final boolean includeIfNull(String card, int numberOfTransactionCredentials) {
        // The returned logger is unused; the call only makes sure the logger singleton exists, and
        // every callback here repeats it.
        DebugLogger.getInstance();
        StringBuilder builder = new StringBuilder();
        // For card "C1" and 5 credentials, the text is "br.com.bravodex.mcbp.min -
        // onReplenishCompleted: card C1, numberOfTransactionCredentials 5".
        builder.append(TAG).append(" - onReplenishCompleted: card ").append(card).append(", numberOfTransactionCredentials ");
        String text = builder.append(numberOfTransactionCredentials).toString();
        // The message is already fully built, so an empty argument array is passed.
        Object[] args = new Object[0];
        if (Constants.LOGGING_ENABLED)
        {
            McbpSdk.getInstance().getListener().update(text, args);
        }
        return true;
    }

    @Override
    public final boolean message(String errorCode, String errorMessage, Exception exception) {
        DebugLogger.getInstance();
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" - onCardProvisionFailure: errorCode ").append(errorCode).append(", errorMessage ");
        // exception must not be null: its message is read while the text is built, even when
        // logging is off.
        String text = builder.append(errorMessage).append(", exception ").append(exception.getMessage()).toString();
        Object[] args = new Object[0];
        if (Constants.LOGGING_ENABLED)
        {
            McbpSdk.getInstance().getListener().logWarning(text, args);
        }
        return true;
    }

    @Override
    public final boolean HstJsonField(String card) {
        DebugLogger.getInstance();
        // String concatenation here gives the same result as the StringBuilder used by the longer
        // callbacks.
        String text = TAG + " - onCardProvisionCompleted: card " + card;
        Object[] args = new Object[0];
        if (Constants.LOGGING_ENABLED)
        {
            McbpSdk.getInstance().getListener().update(text, args);
        }
        return true;
    }

    @Override
    public final boolean value(String cardId, String errorCode, String errorMessage, Exception exception) {
        DebugLogger.getInstance();
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" - onDeleteCardFailed: cardId ").append(cardId).append(", errorCode ");
        builder.append(errorCode).append(", errorMessage ").append(errorMessage).append(", exception ");
        // As in the other failure callbacks, a null exception throws before anything is logged or
        // returned.
        String text = builder.append(exception.getMessage()).toString();
        Object[] args = new Object[0];
        if (Constants.LOGGING_ENABLED)
        {
            McbpSdk.getInstance().getListener().logWarning(text, args);
        }
        return true;
    }

    @Override
    public final boolean min(String card) {
        DebugLogger.getInstance();
        String text = TAG + " - onDeleteCardCompleted: card " + card;
        Object[] args = new Object[0];
        if (Constants.LOGGING_ENABLED)
        {
            McbpSdk.getInstance().getListener().update(text, args);
        }
        return true;
    }

    /**
     * This is the only callback whose result varies. It returns the listener's contains for this
     * token, which is asked after logging and regardless of LOGGING_ENABLED.
     */
    @Override
    public final boolean HstJsonField(String tokenUniqueReference, String errorCode, String errorMessage, Exception exception) {
        DebugLogger.getInstance();
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" - onReplenishFailed: tokenUniqueReference ").append(tokenUniqueReference).append(", errorCode ");
        builder.append(errorCode).append(", errorMessage ").append(errorMessage).append(", exception ");
        // The text is built before the logging flag is checked, so a null exception throws here
        // and contains is never reached.
        String text = builder.append(exception.getMessage()).toString();
        Object[] args = new Object[0];
        if (Constants.LOGGING_ENABLED) {
            McbpSdk.getInstance().getListener().logWarning(text, args);
        }
        return McbpSdk.getInstance().getListener().contains(tokenUniqueReference);
    }

    @Override
    public final boolean value(String tokenUniqueReference) {
        DebugLogger.getInstance();
        String text = TAG + " - onCardMobilePinResetCompleted: tokenUniqueReference " + tokenUniqueReference;
        Object[] args = new Object[0];
        if (Constants.LOGGING_ENABLED)
        {
            McbpSdk.getInstance().getListener().update(text, args);
        }
        return true;
    }

    @Override
    public final boolean min() {
        DebugLogger.getInstance();
        String text = TAG + " - onRequestSessionCompleted";
        Object[] args = new Object[0];
        if (Constants.LOGGING_ENABLED)
        {
            McbpSdk.getInstance().getListener().update(text, args);
        }
        return true;
    }

    @Override
    public final boolean value(String errorCode, String errorMessage, Exception exception) {
        DebugLogger.getInstance();
        StringBuilder builder = new StringBuilder();
        builder.append(TAG).append(" - onRequestSessionFailed: errorCode ").append(errorCode).append(", errorMessage ");
        String text = builder.append(errorMessage).append(", exception ").append(exception.getMessage()).toString();
        Object[] args = new Object[0];
        if (Constants.LOGGING_ENABLED)
        {
            McbpSdk.getInstance().getListener().logWarning(text, args);
        }
        return true;
    }

    @Override
    public final boolean HstJsonField() {
        DebugLogger.getInstance();
        String text = TAG + " - onWalletMobilePinResetCompleted";
        Object[] args = new Object[0];
        if (Constants.LOGGING_ENABLED)
        {
            McbpSdk.getInstance().getListener().update(text, args);
        }
        return true;
    }
}
