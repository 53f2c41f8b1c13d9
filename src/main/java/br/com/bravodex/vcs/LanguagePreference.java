/*
 * Names three outcomes whose ordinals run 0 to 2: DECLINE, TRY_AGAIN, PROCEED.
 */
package br.com.bravodex.vcs;

public enum LanguagePreference {
    DECLINE,
    TRY_AGAIN,
    PROCEED;
}
