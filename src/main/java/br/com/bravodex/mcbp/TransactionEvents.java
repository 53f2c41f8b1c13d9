package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.ContactlessTransactionListener;

/**
 * Where the Mastercard payment SDK sends the events of contactless transactions: one listener,
 * set by the card emulation service.
 */
public final class TransactionEvents {
    private static TransactionEvents instance;

    private ContactlessTransactionListener listener;

    private TransactionEvents() {
    }

    public static synchronized TransactionEvents getInstance() {
        if (instance == null) {
            instance = new TransactionEvents();
        }
        return instance;
    }

    public synchronized void setListener(ContactlessTransactionListener listener) {
        this.listener = listener;
    }
}
