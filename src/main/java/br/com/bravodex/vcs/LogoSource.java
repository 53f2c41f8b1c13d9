/*
 * Exposes primary, secondary and tertiary LogoResource objects plus a text description.
 */
package br.com.bravodex.vcs;

public interface LogoSource
{
    LogoResource primaryResource();
    LogoResource secondaryResource();
    LogoResource tertiaryResource();
    String description();
}
