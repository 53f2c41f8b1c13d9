/*
 * Handles the dismissal of alerts raised by a DownloadVirtualFragment. Kinds 0 and 1 hide the
 * loading indicator and go back to a fresh main cards screen. Kind 2 shows the fragment's own
 * loading view and resubmits the device fingerprint with GET_VIRTUAL_CARDS. Other kinds only
 * dismiss the fragment.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;
import tns.bcr.banca.movil.viewmodel.main.card.VirtualCardViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class VirtualDismissAction implements AlertView, Serializable {
    public final DownloadVirtualFragment fragment;
    public final int kind;

    public VirtualDismissAction(DownloadVirtualFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 0:
                BaseFragmentActivity.hideLoading();
                fragment.replaceFragment(new MainCardsFragment());
                break;
            case 1:
                BaseFragmentActivity.hideLoading();
                fragment.replaceFragment(new MainCardsFragment());
                break;
            case 2:
                BaseFragmentActivity.hideLoading();
                fragment.showLoading();
                // The view model is resolved against the application's current fragment, not this
                // download fragment, so it is the instance scoped to whichever screen is current.
                // The download fragment is passed along with the action.
                new ViewModelProvider(BCRMovil.instance.currentFragment).get(VirtualCardViewModel.class).submitDeviceFingerprint(fragment, ActionEnum.GET_VIRTUAL_CARDS);
                break;
            default:
                fragment.onDismiss();
                break;
        }
    }
}
