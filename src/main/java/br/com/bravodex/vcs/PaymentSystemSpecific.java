package br.com.bravodex.vcs;

/**
 * The payment system specific data of a {@link PaymentSystemData}.
 */
public interface PaymentSystemSpecific {
}
