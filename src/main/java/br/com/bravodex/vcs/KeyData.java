package br.com.bravodex.vcs;

/**
 * One credential (single-use key) to store for a card: its id, status, ATC, time stamp and bytes.
 */
public interface KeyData {
    byte[] getKeyData();

    int getStatusCode();

    int getAtc();

    String getKeyId();

    String getTimestamp();
}
