/*
 * Pairs a wallet library event type with an initialize flag. A new instance starts with a null
 * event type and initialize false until the setters fill them.
 */
package tns.bcr.banca.movil.model;

import br.com.bravodex.vcs.types.external.EventsReceiver;

public class WalletEventModel {
    private EventsReceiver.EventType eventType = null;
    private boolean initialize = false;

    public EventsReceiver.EventType getEventType() {
        return eventType;
    }

    public boolean isInitialize() {
        return initialize;
    }

    public void setEventType(EventsReceiver.EventType eventType) {
        this.eventType = eventType;
    }

    public void setInitialize(boolean initialize) {
        this.initialize = initialize;
    }
}
