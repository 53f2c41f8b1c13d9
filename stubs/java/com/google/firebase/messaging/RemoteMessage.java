// Stand-in for Firebase Cloud Messaging: a received message with its sender, id and notification.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final String from;
    private final String messageId;
    private final Notification notification;

    /**
     * Built from its fields here; Firebase's RemoteMessage is built from a Bundle.
     */
    public RemoteMessage(String from, String messageId, Notification notification) {
        this.from = from;
        this.messageId = messageId;
        this.notification = notification;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageId() {
        return messageId;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
