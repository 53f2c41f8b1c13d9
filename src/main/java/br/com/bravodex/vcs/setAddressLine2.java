package br.com.bravodex.vcs;

/**
 * One entry of a card profile: its bytes and two single-byte values.
 */
public interface setAddressLine2 {

    byte[] includeIfNull();

    byte min();

    byte value();
}
