package br.com.bravodex.vcs;

/**
 * The country code a {@link CardData} gives.
 */
public interface CountryCode {
}
