package br.com.bravodex.vcs;

/**
 * Five byte arrays of a card profile's data, read one by one.
 */
public interface setPostalCode {

    byte[] HstJsonField();

    byte[] includeIfNull();

    byte[] message();

    byte[] min();

    byte[] value();
}
