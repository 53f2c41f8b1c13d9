/*
 * Alert callback for ConfigurationVirtualFragment. On dismissal it closes open dialogs, and when
 * action is 0 it also replaces the screen with a new MainCardsFragment.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class VirtualCardDismissListener implements AlertView, Serializable {
    public final int action;
    public final ConfigurationVirtualFragment owner;

    public VirtualCardDismissListener(ConfigurationVirtualFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        switch (action) {
            case 0: {
                // The owner is used as a BaseFragmentActivity, and the replacement runs after the
                // dialogs are dismissed; any other action value only dismisses dialogs.
                BaseFragmentActivity activity = owner;
                BaseFragmentActivity.dismissDialogs();
                activity.replaceFragment(new MainCardsFragment());
                return;
            }
            default:
                BaseFragmentActivity.dismissDialogs();
                return;
        }
    }
}
