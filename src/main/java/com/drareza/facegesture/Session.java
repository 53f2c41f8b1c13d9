/*
 * Holds one process-wide session id, token and timestamp, created lazily by a synchronized getter.
 */
package com.drareza.facegesture;

public class Session {

    public static Session instance;

    public long   timestamp;
    public String sessionId, sessionToken;

    /**
     * Synchronized so that two threads calling at once cannot each create a Session.
     */
    public static synchronized Session getInstance() {

        if (instance == null)
            instance = new Session();
        return instance;
    }
}
