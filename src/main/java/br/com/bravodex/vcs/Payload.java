package br.com.bravodex.vcs;

/**
 * The payload of a {@link ConstraintAttributes}.
 */
public interface Payload {
}
