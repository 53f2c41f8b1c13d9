/*
 * Declares no methods and serves only as a marker type.
 */
package br.com.bravodex.vcs;

public interface PaymentStatus {
}
