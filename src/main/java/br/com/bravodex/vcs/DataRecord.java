/*
 * Contract for a record that exposes two int values and its raw bytes.
 */
package br.com.bravodex.vcs;

public interface DataRecord {
    int getMinimum();

    int getValue();

    byte[] getData();
}
