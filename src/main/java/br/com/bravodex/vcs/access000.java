/*
 * Plain mutable holder of three public ints, offset, length and flags.
 */
package br.com.bravodex.vcs;

public final class access000 {

    public int offset;
    public int length;
    public int flags;

}
