/*
 * Callbacks for a quick payment session: start with the card used, stop, success and failure.
 */
package br.com.bravodex.vcs.types.external;

import android.content.Context;

public interface QuickPaymentEvents {
    void paymentFailure(Context context);
    void paymentSuccess(Context context);
    void paymentStart(Context context, Card virtualCard);
    void paymentStop(Context context);
}
