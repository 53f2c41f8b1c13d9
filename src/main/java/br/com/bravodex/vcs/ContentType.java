package br.com.bravodex.vcs;

/**
 * The type of a {@link ContentItem}.
 */
public enum ContentType {
	TEXT
}
