/*
 * Contract with one method that supplies a TransHistory.
 */
package br.com.bravodex.vcs;

public interface getTransType {
    TransHistory HstJsonField();
}
