package br.com.bravodex.vcs;

/**
 * Receives an IdAndVerifMethod1 through one method and a no-argument signal through the other.
 */
public interface getMode {
    void HstJsonField(IdAndVerifMethod1 verifMethod);

    void message();
}
