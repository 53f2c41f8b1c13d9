package br.com.bravodex.vcs;

/**
 * The brand rule that {@link BrandTaC} holds.
 */
public class BrandRule {
}
