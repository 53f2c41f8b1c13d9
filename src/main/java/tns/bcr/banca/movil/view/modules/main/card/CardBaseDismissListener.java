/*
 * Closes card-screen dialogs when an alert is dismissed, with the behaviour picked by the mode
 * given at construction. Most modes call the static BaseFragmentActivity.dismissDialogs, and
 * several also clear the OnTouchView touched flag so taps are accepted again. Mode 4 then resumes
 * the fragment's flow. Mode 7 skips the dialog dismissal and instead flags the cards list for
 * refresh and swaps in a new MainCardsFragment.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CardBaseDismissListener implements AlertView, Serializable
{
    /**
     * Modes 0, 1, 2, 9 and 10 dismiss dialogs and clear the touched flag; 3, 5, 6, 8 and any other
     * value only dismiss dialogs; 4 and 7 are described at their cases.
     */
    public final int mode;
    public final CardBaseFragment fragment;

    public CardBaseDismissListener(CardBaseFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss()
    {
        switch (mode) {
            case 0:
            {
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
            }
            case 1:
            {
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
            }
            case 2:
            {
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
            }
            case 3:
            {
                BaseFragmentActivity.dismissDialogs();
                return;
            }
            case 4:
            {
                CardBaseFragment fragment = this.fragment;
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                // continueFlow runs last, after the dialogs are gone and the touched flag is
                // cleared, so the next step starts with no dialog open and taps accepted.
                fragment.continueFlow();
                return;
            }
            case 5:
            {
                BaseFragmentActivity.dismissDialogs();
                return;
            }
            case 6:
            {
                BaseFragmentActivity.dismissDialogs();
                return;
            }
            case 7:
            {
                // The field is assigned to a BaseFragmentActivity variable, so CardBaseFragment is
                // a subtype of it and has replaceFragment.
                BaseFragmentActivity activity = this.fragment;
                // The static flag is set before the replacement, so it is already true when the
                // new MainCardsFragment is created.
                CardBaseFragment.cardsRefreshPending = true;
                activity.replaceFragment(new MainCardsFragment());
                return;
            }
            case 8:
            {
                BaseFragmentActivity.dismissDialogs();
                return;
            }
            case 9:
            {
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
            }
            case 10:
            {
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
            }
            default:
            {
                BaseFragmentActivity.dismissDialogs();
                return;
            }
        }
    }
}
