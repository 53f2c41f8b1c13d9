/*
 * Read-only interface returning five KeyComponent values, one per getter.
 */
package br.com.bravodex.vcs;

public abstract interface CrtKey {
	public abstract KeyComponent getDp();

	public abstract KeyComponent getDq();

	public abstract KeyComponent getP();

	public abstract KeyComponent getQ();

	public abstract KeyComponent getU();
}
