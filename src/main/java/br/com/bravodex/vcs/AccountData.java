package br.com.bravodex.vcs;

/**
 * The account an {@link AccountCallback} holds.
 */
public interface AccountData {
}
