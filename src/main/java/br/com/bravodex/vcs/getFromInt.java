/*
 * Contract for parsing raw byte arrays into setStatus and setTokenRequestorName values.
 */
package br.com.bravodex.vcs;

public interface getFromInt {

	public setStatus parseStatus(byte[] status);
	
	public setTokenRequestorName parseRequestorName(byte[] status);
}
