/*
 * Serializable alert-dismiss callback whose kind chooses the flow. Kind 0 treats the fragment as a
 * SensitiveDataFragment: it clears the alert flag, dismisses, turns off the activity's secure
 * flag, pops the back stack and shows the card consult screen. Any other kind dismisses it as a
 * VirtualMovementsFragment.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class VirtualMovementsDismissAction implements AlertView, Serializable {
    public final BaseFragment fragment;
    public final int kind;

    public VirtualMovementsDismissAction(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Every kind other than 0 casts to VirtualMovementsFragment, so a fragment of another type
        // fails with ClassCastException.
        switch(kind) {
            case 0:
                ((SensitiveDataFragment)fragment).alertShown = false;
                ((SensitiveDataFragment)fragment).onDismiss();
                MainActivity.getInstance().setSecureFlagEnabled(false);
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                ((SensitiveDataFragment)fragment).replaceFragment(CardConsultFragment.getConsultInstance());
                break;
            default:
                ((VirtualMovementsFragment)fragment).onDismiss();
        }
    }
}
