package br.com.bravodex.vcs;

/**
 * Reordering constants changes their ordinal values and natural sort order.
 */
public enum PaymentChannel {
    CONTACTLESS,
    DSRP,
    QRC
}
