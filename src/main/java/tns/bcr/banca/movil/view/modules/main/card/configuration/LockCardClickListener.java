/*
 * Routes clicks on the card-lock screen to one of three actions fixed by the selector: forward to
 * the fragment's own handler, ask a yes/no question, or lock the card. The yes button is a
 * listener of this class with selector 2, so the lock request follows confirmation. A shared
 * OnTouchView flag guards the dialog against reentry.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;

public final class LockCardClickListener implements View.OnClickListener {

    public final LockCardFragment fragment;
    // Picks which click action runs
    public final int selector;

    public LockCardClickListener(LockCardFragment caller, int selector) {
        this.fragment = caller;
        this.selector = selector;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector){
            case 0:
                fragment.onClick(v);
                break;
            case 1:
                try {
                    fragment.lockConfirmed = false;
                    // The dialog is skipped if the shared touched flag is already set, and the
                    // finally block resets the flag whatever happens.
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        // Asks for confirmation showing the last four digits of the card
                        fragment.showConfirmDialog(fragment.getString(R.string.alert_textview_warning),
                                String.format(BCRMovil.instance.getResources()
                                .getString(R.string.card_configuration_lock_question),
                                fragment.serviceCard.getCardNumber().substring(fragment.serviceCard.getCardNumber().length() - 4)),
                                fragment.getString(R.string.alert_button_yes), new LockCardClickListener(fragment, 2),
                                fragment.getString(R.string.alert_button_no),
                                new ActionClickListener(8));
                    }
                } catch (Exception e) {
                    // A card number shorter than four characters makes substring throw, and that
                    // error is recorded here along with any other.
                    ExceptionManager.recordException(e);
                } finally {
                    OnTouchView.setTouched(false);
                }
                break;
            // Selector 2 from the dialog's yes button lands here, as does any value other than 0
            // or 1.
            default:
                // The alert is closed before the lock request is sent.
                fragment.dismissDialogs();
                fragment.lockCard(fragment.serviceCard);
                break;
        }
    }
}
