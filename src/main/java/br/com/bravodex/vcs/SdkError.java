/*
 * Final error type that passes only its message string on to BaseSdkError.
 */
package br.com.bravodex.vcs;

public final class SdkError extends BaseSdkError {

	public SdkError(String msg) {
		super(msg);
	}

}
