/*
 * Touch listener that reopens amount entry on a payment card screen whose amount is locked.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.view.MotionEvent;
import android.view.View;

public final class PaymentCardTouchListener implements View.OnTouchListener {
    public PaymentCardTouchListener(PaymentCardFragment fragment) {
        this.fragment = fragment;
    }

    public final PaymentCardFragment fragment;

    @Override
    public boolean onTouch(View v, MotionEvent E) {
        PaymentCardFragment fragment = this.fragment;
        // While the amount is locked, a touch reinstalls the amount input with a
        // CardAmountListener of variant 0 and enables the other-amount option.
        if (fragment.amountLocked) {
            fragment.setupAmountInput(new CardAmountListener(fragment, 0), fragment);
            fragment.enableOtherAmount();
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
