package br.com.bravodex.hstoauth2client.data.storage;

import br.com.bravodex.hstoauth2client.data.model.Token;

/**
 * Keeps the last token granted or refreshed, so that later requests can reuse or refresh it.
 */
public interface TokenStorageProvider {
    Token getLastToken();

    void updateLastToken(Token token);
}
