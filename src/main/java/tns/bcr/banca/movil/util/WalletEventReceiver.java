/*
 * Receives wallet event notifications through EventsReceiver and records only the event type on
 * the WalletEventModel passed in at construction. The param argument is not used.
 */
package tns.bcr.banca.movil.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.bravodex.vcs.types.external.EventsReceiver;

import tns.bcr.banca.movil.model.WalletEventModel;

public final class WalletEventReceiver implements EventsReceiver {
    public final WalletEventModel model;

    public WalletEventReceiver(final WalletEventModel model) {
        this.model = model;
    }

    @Override
    public void eventNotification(
            @NonNull final EventsReceiver.EventType eventType,
            @Nullable final Object param
    ) {
        this.model.setEventType(eventType);
    }
}
