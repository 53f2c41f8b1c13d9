/*
 * Plain mutable record of int and char fields with no methods or checks.
 */
package br.com.bravodex.vcs;

public final class ValidationRule {
	public int mandatory;
	public int min;
	public int max;
	public char value;
	public int flags;
	public int fieldIndex;
	public char message;
}
