package br.com.bravodex.vcs;

/**
 * Renaming or reordering the constants changes name() and ordinal().
 * Reordering constants changes their ordinal values and natural sort order.
 */
public enum PaymentChannel {
	CONTACTLESS_EMV,
	CONTACTLESS_MAGSTRIPE,
	DSRP_EMV,
	DSRP_UCAF,
	QRC,
    CONTACTLESS,
    DSRP
}
