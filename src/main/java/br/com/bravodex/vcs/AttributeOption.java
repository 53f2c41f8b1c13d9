package br.com.bravodex.vcs;

/**
 * One option of a {@link ConstraintAttributes}.
 */
public interface AttributeOption {
}
