/*
 * Mutable pair of public int fields with no behaviour, accessed directly.
 */
package br.com.bravodex.vcs;

public final class getTorchClickListener {

    public int min;

    public int value;

}
