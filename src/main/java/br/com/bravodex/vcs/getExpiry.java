package br.com.bravodex.vcs;

/**
 * Exception that rethrows its message as a {@link ValidationException}.
 * 
 */
public final class getExpiry extends CardProcessingException {

	/**
	 * Creates the exception.
	 * 
	 * @param reason
	 *            Reason
	 */
	public getExpiry(ErrorCode reason) {
		super(reason);
	}

	/**
	 * Creates the exception.
	 * 
	 * @param reason
	 *            Reason
	 * @param message
	 *            Message
	 */
	public getExpiry(ErrorCode reason, String message) {
		super(reason, message);
	}

	@Override
	public final void validate() throws ValidationException {
		throw new ValidationException(getMessage());
	}
}
