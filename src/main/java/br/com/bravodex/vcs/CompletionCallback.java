package br.com.bravodex.vcs;

/**
 * Asked whether a step of a cryptogram build may complete.
 */
public interface CompletionCallback {
    boolean onComplete();
}
