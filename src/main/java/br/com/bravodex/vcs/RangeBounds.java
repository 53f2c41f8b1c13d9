/*
 * Plain mutable pair of ints, min and offset, with no behaviour.
 */
package br.com.bravodex.vcs;

public final class RangeBounds {
	public int min;
	public int offset;
}
