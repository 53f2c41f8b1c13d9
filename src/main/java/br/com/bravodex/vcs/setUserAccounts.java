package br.com.bravodex.vcs;

/**
 * The user-accounts side of the card service.
 */
public interface setUserAccounts {
    boolean HstJsonField();
}
