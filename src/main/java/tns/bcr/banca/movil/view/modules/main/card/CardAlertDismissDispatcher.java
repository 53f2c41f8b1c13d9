/*
 * Routes an alert's dismissal to one of four follow-ups chosen by a fixed mode, using the fragment
 * held by the target object. Mode 0 closes dialogs, clears the touch flag and reopens the card
 * consult screen. Mode 1 only closes dialogs. Mode 2 marks cards for refresh and shows the main
 * cards screen, and other modes hand off to the target's own onDismiss.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * The type of target depends on mode. Mode 0 needs UnlockCardObserver, 1 needs
 * VirtualActionObserver, 2 needs CreditCardSelectObserver, and others need CardAuthenticationChooser. A
 * mismatch throws ClassCastException on dismiss.
 */
public final class CardAlertDismissDispatcher implements AlertView, Serializable {

    public final int mode;
    public final Object target;

    public CardAlertDismissDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (mode) {
            case 0:
                reopenCardConsult();
                break;
            case 1:
                closeValidationAlert();
                break;
            case 2:
                returnToMainCards();
                break;
            default:
                ((CardAuthenticationChooser) this.target).onDismiss();
                break;
        }
    }

    private void reopenCardConsult() {
        BaseFragmentActivity fragment = ((UnlockCardObserver) this.target).fragment;
        // getClass() works as a null check: a missing fragment throws NullPointerException here,
        // before any dialog is closed or any navigation starts.
        fragment.getClass();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        fragment.openFragment(CardConsultFragment.getConsultInstance());
    }

    private void closeValidationAlert() {
        ((VirtualActionObserver) this.target).cardFragment.getClass();
        BaseFragmentActivity.dismissDialogs();
    }

    private void returnToMainCards() {
        BaseFragmentActivity fragment = ((CreditCardSelectObserver) this.target).cardFragment;
        fragment.getClass();
        // The static flag is shared with CardConsultAlertDismissListener, whose mode 12 reloads
        // credit cards while it is true.
        CardBaseFragment.cardsRefreshPending = true;
        fragment.openFragment(new MainCardsFragment());
    }
}
