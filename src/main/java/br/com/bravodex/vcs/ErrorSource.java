package br.com.bravodex.vcs;

/**
 * Where a {@link CardProcessingException} comes from, as {@link CardProcessingException#getStatusColor} derives it.
 */
public enum ErrorSource {
	CARD_ERROR,
	WALLET_CANCEL_REQUEST,
	TERMINAL_ERROR
}
