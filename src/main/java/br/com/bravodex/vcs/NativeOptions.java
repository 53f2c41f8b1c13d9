package br.com.bravodex.vcs;

/**
 * The native options of a {@link ConstraintAttributes}.
 */
public interface NativeOptions {
}
