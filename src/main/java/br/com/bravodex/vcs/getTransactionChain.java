/*
 * Contract with one no-argument boolean check, value().
 */
package br.com.bravodex.vcs;

public interface getTransactionChain {

    public boolean value();
}
