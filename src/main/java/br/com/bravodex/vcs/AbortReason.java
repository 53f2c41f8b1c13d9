package br.com.bravodex.vcs;

/**
 * Why the payment SDK aborted a contactless transaction (its reasons, by name).
 */
public enum AbortReason {
}
