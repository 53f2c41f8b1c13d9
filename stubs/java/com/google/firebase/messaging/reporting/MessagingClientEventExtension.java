// Stand-in for Firebase messaging reporting (not served on Maven Central): the log extension that carries one encoded messaging event.
package com.google.firebase.messaging.reporting;

import java.io.ByteArrayOutputStream;

public final class MessagingClientEventExtension {
    private final byte[] messagingClientEvent;

    public MessagingClientEventExtension(byte[] messagingClientEvent) {
        this.messagingClientEvent = messagingClientEvent;
    }

    /** The event as protobuf field 1 (length-delimited); no event gives an empty message. */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (messagingClientEvent != null) {
            out.write(0x0A);
            int length = messagingClientEvent.length;
            while ((length & ~0x7F) != 0) {
                out.write((length & 0x7F) | 0x80);
                length >>>= 7;
            }
            out.write(length);
            out.write(messagingClientEvent, 0, messagingClientEvent.length);
        }
        return out.toByteArray();
    }
}
