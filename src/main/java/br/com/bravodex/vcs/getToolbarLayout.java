/*
 * Single-method contract with a no-argument, no-result value().
 */
package br.com.bravodex.vcs;

public interface getToolbarLayout {
    public void value();
}
