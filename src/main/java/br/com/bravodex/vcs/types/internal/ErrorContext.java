package br.com.bravodex.vcs.types.internal;

/**
 * What a failure was doing when it happened, as the error texts of ComponentUtils begin with it.
 */
public interface ErrorContext {
    String describe();
}
