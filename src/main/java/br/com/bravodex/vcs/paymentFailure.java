package br.com.bravodex.vcs;

/**
 * Result type a remote management command reports.
 */
public enum paymentFailure {
    HstJsonField
}
