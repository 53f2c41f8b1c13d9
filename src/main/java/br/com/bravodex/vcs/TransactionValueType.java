package br.com.bravodex.vcs;

/**
 * Whether a transaction counts as high or low value; {@link RequestLimits} keeps retries and
 * timeouts for each.
 */
public enum TransactionValueType {
	HIGH_VALUE,
	LOW_VALUE,
	UNKNOWN
}
