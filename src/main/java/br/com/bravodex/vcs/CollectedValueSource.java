/*
 * A contract for any object that can report an AccountStatus.
 */
package br.com.bravodex.vcs;

public interface CollectedValueSource {

	public AccountStatus accountStatus() ;
	
}
