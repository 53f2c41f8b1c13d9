/*
 * Exposes a YesNoUnknown answer and a PaymentChannel.
 */
package br.com.bravodex.vcs;

public interface isDestinationAccountValuePresent {
    YesNoUnknown message();
    PaymentChannel value();
}
