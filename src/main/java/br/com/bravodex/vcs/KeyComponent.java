package br.com.bravodex.vcs;

/**
 * One component of a {@link CrtKey}.
 */
public interface KeyComponent {
}
