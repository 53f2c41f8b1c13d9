package br.com.bravodex.mcbp;

import android.content.Context;

import br.com.bravodex.vcs.CardServiceProvider;

import com.sylatix.mpsdk.componentinterface.HstJsonField;
import com.sylatix.mpsdk.componentinterface.g;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry to the Mastercard payment SDK: set up once with the application context and the class of
 * the wallet's SDK component; holds the SDK's cards by token unique reference and the provider of
 * the card emulation's APDU processing.
 */
public final class McbpSdk {
    private static McbpSdk instance;
    private static CardServiceProvider cardServiceProvider;

    private Context context;
    private Class<?> componentClass;
    private McbpListener listener;
    private final Map<String, HstJsonField> cards = new HashMap<>();

    private McbpSdk() {
    }

    public static synchronized void initialize(Context context, Class<?> componentClass) {
        McbpSdk sdk = getInstance();
        if (sdk.context == null) {
            Context appContext = context.getApplicationContext();
            try {
                sdk.listener = (McbpListener) componentClass.getConstructor(Context.class).newInstance(appContext);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
            sdk.context = appContext;
            sdk.componentClass = componentClass;
        }
    }

    public static synchronized McbpSdk getInstance() {
        if (instance == null) {
            instance = new McbpSdk();
        }
        return instance;
    }

    /** The APDU processing for the selected card; null while the SDK offers none. */
    public static CardServiceProvider getCardServiceProvider() {
        return cardServiceProvider;
    }

    /** The wallet component built from the class given to initialize: settings, log, tokens. */
    public McbpListener getListener() {
        return listener;
    }

    /** True once initialize has run. */
    public boolean isReady() {
        return context != null;
    }

    /** The SDK's card for a token unique reference, or null when it holds none. */
    public synchronized HstJsonField getCard(String tokenUniqueReference) {
        return cards.get(tokenUniqueReference);
    }

    public CardManager getCardManager() {
        return new CardManager();
    }

    /** Ends the SDK's session: its context and cards are dropped until the next initialize. */
    public static synchronized void release() {
        instance = null;
    }

    /** The SDK's cards, by token unique reference (the card's id). */
    public final class CardManager {

        public HstJsonField getCard(String tokenUniqueReference) {
            return McbpSdk.this.getCard(tokenUniqueReference);
        }

        public void deleteCard(HstJsonField card) {
            synchronized (McbpSdk.this) {
                cards.remove(card.min());
            }
        }

        /** A card the SDK does not hold cannot change state. */
        public void suspendCard(HstJsonField card) {
            if (getCard(card.min()) == null) {
                throw new g();
            }
        }

        public void activateCard(HstJsonField card) {
            if (getCard(card.min()) == null) {
                throw new g();
            }
        }
    }
}
