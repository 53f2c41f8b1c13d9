/*
 * Interface exposing two byte-array values through message() and value().
 */
package br.com.bravodex.vcs;

public interface setCountry {
    byte[] message();

    byte[] value();
}
