/*
 * Contract to update a status for a payment configuration and to look up data by issuer id and
 * payment info.
 */
package br.com.bravodex.vcs;

public interface SQRTokenStatus {

    void update(QuickPaymentConfig scannerPaymentConfig, String tokenStatus);

    TransHistNotify lookup(byte[] issuerId, PaymentInfo scannerPaymentInfo);

}
