/*
 * Interface exposing three boolean flags and one long value.
 */
package br.com.bravodex.vcs;

public interface setCustomStatusBarColor {
    boolean HstJsonField();

    boolean message();

    boolean min();

    long value();
}
