package br.com.bravodex.vcs;

/**
 * Interface exposing six byte-array values through accessors.
 */
public interface setDataObject {
    byte[] HstJsonField();

    byte[] includeIfNull();

    byte[] message();

    byte[] min();

    byte[] payload();

    byte[] value();
}
