/*
 * Declares the contract for an item with text, an enabled state and a logo replaced together with
 * its text.
 */
package br.com.bravodex.vcs;

public interface stringToMap {
    String getText();

    boolean isEnabled();

    setLogoUrl getLogo();

    void setLogo(setLogoUrl logoUrl, String text);
}
