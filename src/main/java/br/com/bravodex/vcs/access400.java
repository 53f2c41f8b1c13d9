/*
 * Plain mutable holder of two public chars and two public ints.
 */
package br.com.bravodex.vcs;

public final class access400 {

    public char second;
    public char first;
    public int offset;
    public int flags;
}
