package br.com.bravodex.vcs;

/**
 * The unreserved templates of a {@link PaymentSystemData}.
 */
public interface UnreservedTemplates {
}
