package br.com.bravodex.vcs;

import com.sylatix.mpsdk.componentinterface.HstJsonField;

/**
 * Events of a Mastercard contactless transaction, for the card in use.
 */
public interface ContactlessTransactionListener {

    void onContactlessPaymentCompleted(HstJsonField cardInterface, PaymentOutcome outcome);

    void onContactlessPaymentIncident(HstJsonField cardInterface, Exception exception);

    void onContactlessPaymentAborted(HstJsonField cardInterface, AbortReason reason, Exception exception);

    void onTransactionStopped();
}
