package br.com.bravodex.vcs;

/**
 * A listener of the wallet SDK's events, as a listener registry holds them.
 */
public interface VcsListener {
}
