package br.com.bravodex.vcs;

/**
 * One credential to store for a card: its id, status, ATC, time stamp and bytes.
 */
public interface CredentialUpdate {
    String getCredentialId();

    int getStatus();

    int getAtc();

    String getTimeStamp();

    byte[] getCredentialBlob();
}
