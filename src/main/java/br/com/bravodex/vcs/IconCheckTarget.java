package br.com.bravodex.vcs;

/**
 * What an {@link IconCheck} is matched against.
 */
public interface IconCheckTarget {
}
