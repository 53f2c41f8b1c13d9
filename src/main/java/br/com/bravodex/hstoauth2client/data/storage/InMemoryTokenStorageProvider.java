/*
 * A lazily created singleton holds one token slot for the whole process. Every read and write
 * locks that same instance, so a token stored by one thread is seen by the next reader on any
 * thread.
 */
package br.com.bravodex.hstoauth2client.data.storage;

import br.com.bravodex.hstoauth2client.data.model.Token;

/**
 * Process-wide token storage held in memory; the token is lost when the process ends.
 */
public class InMemoryTokenStorageProvider implements TokenStorageProvider {
    private static InMemoryTokenStorageProvider instance;
    private Token lastToken;

    private InMemoryTokenStorageProvider() {
    }

    /**
     * Locking the class keeps two first callers from creating two instances, each with its own
     * token.
     */
    public synchronized static InMemoryTokenStorageProvider getInstance() {
        if (instance == null) {
            instance = new InMemoryTokenStorageProvider();
        }
        return instance;
    }

    @Override
    public synchronized Token getLastToken() {
        return lastToken;
    }

    @Override
    public synchronized void updateLastToken(Token token) {
        this.lastToken = token;
    }
}
