/*
 * Passes authorization bytes to setTokenId unchanged; adds no behavior.
 */
package br.com.bravodex.vcs;

public class getTokenId extends setTokenId {

	public getTokenId(byte[] authorization) {
		super(authorization);
	}
	
}
