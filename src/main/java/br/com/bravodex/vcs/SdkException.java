/*
 * Final checked exception that carries nothing but a message.
 */
package br.com.bravodex.vcs;

public final class SdkException extends Exception {

	public SdkException(String msg) {
		super(msg);
	}
}
