/*
 * Read-only view of pending action, session code, token, validity.
 */
package br.com.bravodex.vcs;

public interface getPersonalInfo {
    String getPendingAction();

    byte[] getSessionCode();

    String getTokenUniqueReference();

    int getValidForSeconds();

    String getExpiryTimestamp();
}
