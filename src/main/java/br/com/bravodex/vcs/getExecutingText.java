/*
 * Read-only view of a result's message, label, data, status and code.
 */
package br.com.bravodex.vcs;

public interface getExecutingText {

	String getMessage();

	String getLabel();

	byte[] getData();

	int getStatus();

	int getCode();
}
