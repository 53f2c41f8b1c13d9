/*
 * Declares read-only accessors for a result's byte payloads, identifiers, timestamp, flags and
 * count.
 */
package br.com.bravodex.vcs;

public interface ResultData {
    byte[] getPayloadBytes();
    long getTimestamp();
    byte getFlags();
    int getCount();
    long getId();
    String getName();
    byte[] getData();
}
