package br.com.bravodex.vcs;

/**
 * A yes/no check the wallet asks before it goes on.
 */
public interface getBackButtonColor {
    boolean min();
}
