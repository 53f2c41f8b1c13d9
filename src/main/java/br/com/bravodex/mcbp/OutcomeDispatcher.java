/*
 * Forwards SDK outcome callbacks to every registered listener through one lazily created shared
 * dispatcher. Each callback reaches the listeners in the order they were registered. After
 * forwarding, onOutcome also logs and hands off to the runtime's wallet-action handler when the
 * status is WALLET_ACTION_REQUIRED.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.components.AppLogger;

import br.com.bravodex.vcs.Outcome;
import br.com.bravodex.vcs.OutcomeListener;
import br.com.bravodex.vcs.OutcomeStatus;
import br.com.bravodex.vcs.UiRequest;

import com.sylatix.mpsdk.componentinterface.HstJsonField;

import java.util.ArrayList;
import java.util.List;

public class OutcomeDispatcher implements OutcomeListener {

    private static final String TAG = "";

    private static OutcomeDispatcher instance;
    /**
     * Every callback iterates this list with a for-each loop. Adding a listener during a callback
     * throws ConcurrentModificationException, so register listeners before callbacks start.
     */
    private final List<OutcomeListener> listeners;


    public static synchronized OutcomeDispatcher getInstance() {
        if (instance == null) {
            instance = new OutcomeDispatcher();
        }
        return instance;
    }


    @Override
    public final void onUiRequest(HstJsonField tci, UiRequest uiRequest, Exception cause) {
        for (OutcomeListener listener : listeners) {
            listener.onUiRequest(tci, uiRequest, cause);
        }
    }

    @Override
    public final void onOutcome(HstJsonField tci, Outcome outcome) {
        for (OutcomeListener listener : listeners) {
            listener.onOutcome(tci, outcome);
        }

        // Checked only after all listeners have run, so they see the outcome before the
        // wallet-action handler is invoked.
        if (outcome.value() == OutcomeStatus.WALLET_ACTION_REQUIRED) {
            AppLogger.init();
            String text = com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(new StringBuilder(), TAG,
                    " WALLET_ACTION_REQUIRED in outcome");
            Object[] args = new Object[0];
            if (Constants.LOGGING_ENABLED) {
                McbpSdk.getInstance().getListener().log(text, args);
            }
            McbpRuntime.walletActions().handle();
        }
    }


    private OutcomeDispatcher() {
        listeners = new ArrayList<>();
    }

    public final void addListener(OutcomeListener listener) {
        // contains compares with equals, so registering the same listener twice has no effect and
        // it is called once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public final void onEvent() {
        for (OutcomeListener listener : listeners) {
            listener.onEvent();
        }
    }

    @Override
    public final void onError(HstJsonField tci, Exception cause) {
        for (OutcomeListener listener : listeners) {
            listener.onError(tci, cause);
        }
    }
}
