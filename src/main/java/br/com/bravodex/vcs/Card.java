package br.com.bravodex.vcs;

/**
 * Exception carrying an ErrorCode and optionally a second string, both passed to CardProcessingException.
 */
public final class Card extends CardProcessingException {

	public Card(final ErrorCode keystoreId) {
		super(keystoreId);
	}

	public Card(final ErrorCode keystoreId, final String pAN) {
		super(keystoreId, pAN);
	}

}
