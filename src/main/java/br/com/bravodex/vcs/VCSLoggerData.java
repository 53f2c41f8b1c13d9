/*
 * Declares eight no-argument accessors, each returning a byte array, for implementers to supply.
 */
package br.com.bravodex.vcs;

public interface VCSLoggerData {

	byte[] HstJsonObject();

	byte[] message();

	byte[] HstJsonField();

	byte[] value();

	byte[] min();

	byte[] max();

	byte[] groups();

	byte[] includeIfNull();

}
