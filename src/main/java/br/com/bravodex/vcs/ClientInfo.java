/*
 * Declares two read accessors, an int code and an int array of values, with no behaviour of its
 * own.
 */
package br.com.bravodex.vcs;

public interface ClientInfo {
    int code();

    int[] values();
}
