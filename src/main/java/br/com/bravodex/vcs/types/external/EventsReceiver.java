package br.com.bravodex.vcs.types.external;

/**
 * Receives the wallet's card events; the SDK calls it with the event and the object it is about.
 */
public interface EventsReceiver {

    enum EventType {
        EVENT_CARD_RESUMED,
        EVENT_CARD_MIGRATING,
        EVENT_CARD_MIGRATION_DONE
    }

    void eventNotification(EventType eventType, Object param);
}
