package br.com.bravodex.vcs;

/**
 * The point of initiation method of a {@link PaymentSystemData}.
 */
public interface PointOfInitiationMethod {
}
