/*
 * Decides what happens after a card authentication dialog closes, based on the stored action and
 * the mode. Modes 0 and 2 hide the current activity's dialog background and clear the touched
 * flag. They then finish authentication for a GET action or dismiss the chooser otherwise. Mode 1
 * and any other mode dismiss the chooser's authFragment first, then finish authentication whenever
 * an action is present, whatever its kind.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CardChooserDismissListener implements AlertView, Serializable
{
    public final int mode;
    public final CardAuthenticationChooser chooser;
    /**
     * May be null; a null action never leads to onAuthenticationDone.
     */
    public final ActionEnum action;

    public CardChooserDismissListener(CardAuthenticationChooser cardAuthenticationChooser, ActionEnum actionEnum, int mode)
    {
        this.mode = mode;
        this.chooser = cardAuthenticationChooser;
        this.action = actionEnum;
    }

    @Override
    public final void onDismiss()
    {
        switch (mode) {
            case 0:
            {
                CardAuthenticationChooser chooser = this.chooser;
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                ActionEnum action = this.action;
                // The null check comes first so equals is never called on null; e.g. GET calls
                // onAuthenticationDone, while any other action or null falls to
                // chooser.onDismiss().
                if (action != null && action.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                } else {
                    chooser.onDismiss();
                }
                return;
            }
            case 1:
            {
                CardAuthenticationChooser chooser = this.chooser;
                chooser.authFragment.onDismiss();
                // Here any non-null action, not only GET, completes authentication after the auth
                // fragment is dismissed.
                if (this.action != null) {
                    chooser.onAuthenticationDone();
                }
                return;
            }
            case 2:
            {
                CardAuthenticationChooser chooser = this.chooser;
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                ActionEnum action = this.action;
                if (action != null && action.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                } else {
                    chooser.onDismiss();
                }
                return;
            }
            default:
            {
                CardAuthenticationChooser chooser = this.chooser;
                chooser.authFragment.onDismiss();
                if (this.action != null) {
                    chooser.onAuthenticationDone();
                }
                return;
            }
        }
    }
}
