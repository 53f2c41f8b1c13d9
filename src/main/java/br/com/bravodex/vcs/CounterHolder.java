/*
 * Wraps one public mutable int that any code holding the instance can read or overwrite.
 */
package br.com.bravodex.vcs;

public final class CounterHolder {
	public int value;
}
