package br.com.bravodex.vcs;

/**
 * Holder of the payment data a token is built from.
 */
public interface TokenProvider {
}
