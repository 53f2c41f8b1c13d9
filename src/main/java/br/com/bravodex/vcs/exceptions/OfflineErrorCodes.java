package br.com.bravodex.vcs.exceptions;

/**
 * The key store failures that stop offline payment set-up, one per exception the set-up catches,
 * each with the text that OfflinePaymentException.getError returns.
 */
public enum OfflineErrorCodes {
	INVALID_ALGORITHM("Invalid algorithm parameter for the offline payment key"),
	UNRECOVERABLE_ENTRY("The offline payment key entry cannot be recovered"),
	CERTIFICATE("The offline payment certificate cannot be read"),
	NO_SUCH_ALGORITHM("The offline payment key algorithm is not available"),
	KEY_STORE("The key store holding the offline payment key failed"),
	IO("The key store could not be read or written"),
	NO_SUCH_PROVIDER("The key store provider is not available");

	private final String error;

	OfflineErrorCodes(String error) {
		this.error = error;
	}

	public String getError() {
		return error;
	}
}
