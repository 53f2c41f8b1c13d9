/*
 * Forwards an alert's dismissal to a card fragment, always calling the fragment's onDismiss first
 * and letting the mode given at construction decide what follows. Modes 1, 2, 3 and 5, and any
 * unlisted value, also refresh the view. Mode 3 then hides the shared loading indicator as well.
 * Modes 0 and 4 only dismiss.
 */
package tns.bcr.banca.movil.util;

import androidx.annotation.NonNull;

import java.io.Serializable;

import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CardAlertDismissListener implements AlertView, Serializable {
    public final int mode;
    public final CardFragment fragment;

    public CardAlertDismissListener(@NonNull final CardFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        switch (mode) {
            case 0:
                this.fragment.onDismiss();
                return;
            case 1:
                this.fragment.onDismiss();
                this.fragment.refreshView();
                return;
            case 2:
                this.fragment.onDismiss();
                this.fragment.refreshView();
                return;
            case 3:
                this.fragment.onDismiss();
                this.fragment.refreshView();
                BaseFragmentActivity.hideLoading();
                return;
            case 4:
                this.fragment.onDismiss();
                return;
            case 5:
            // Any mode outside 0 to 4 lands here, so an unexpected value still dismisses and
            // refreshes.
            default:
                this.fragment.onDismiss();
                this.fragment.refreshView();
        }
    }
}
