package br.com.bravodex.vcs;

/**
 * Tipos de erro.
 */
public enum ExceptionErrorType {
	/**
	 * Ordinals follow declaration order, so reordering changes each constant's ordinal().
	 */
	WALLET_CANCEL_REQUEST,
	CARD_ERROR,
	TERMINAL_ERROR,
}
