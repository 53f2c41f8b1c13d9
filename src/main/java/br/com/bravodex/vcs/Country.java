package br.com.bravodex.vcs;

/**
 * The country a {@link CardData} gives.
 */
public interface Country {
}
