/*
 * A final onAuthenticationError subtype; its no-argument constructor passes an empty message.
 */
package br.com.bravodex.vcs;

public final class EventsReceiverEventType extends onAuthenticationError {
    public EventsReceiverEventType(String str) {
        super(str);
    }

    public EventsReceiverEventType() {
        super("");
    }
}
