/*
 * Plain mutable pairing of one char with one int index, with no logic.
 */
package br.com.bravodex.vcs;

public final class SymbolIndex {
	public char symbol;
	public int index;
}
