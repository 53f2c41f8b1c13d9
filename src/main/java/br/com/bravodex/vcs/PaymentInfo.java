package br.com.bravodex.vcs;

/**
 * Payment info of a scanner that {@link SQRTokenStatus#lookup} maps to a notification.
 */
public interface PaymentInfo {
}
