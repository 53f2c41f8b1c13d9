/*
 * Handles the dismissal of ConfigurationKeyFragment alerts, choosing by mode whether the fragment
 * also goes back or home after closing.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class KeyFragmentDismiss implements AlertView, Serializable {
    public final ConfigurationKeyFragment owner;
    public final int mode;

    public KeyFragmentDismiss(ConfigurationKeyFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // Modes 0, 2 to 5, 7 and 8, and any unlisted mode, dismiss and then go back. Mode 1 only
        // dismisses.
        switch (mode) {
            default:
                owner.onDismiss();
                owner.goBack();
                break;
            case 0:
                owner.onDismiss();
                owner.goBack();
                break;
            case 1:
                owner.onDismiss();
                break;
            case 2:
                owner.onDismiss();
                owner.goBack();
                break;
            case 3:
                owner.onDismiss();
                owner.goBack();
                break;
            case 4:
                owner.onDismiss();
                owner.goBack();
                break;
            case 5:
                owner.onDismiss();
                owner.goBack();
                break;
            case 6:
                owner.onDismiss();
                // Mode 6 replaces shareData with a new empty LiveData, dropping any shared value,
                // and then goes home. A null shareViewModel skips the reset but still goes home.
                if (owner.shareViewModel != null)
                    owner.shareViewModel.shareData = new MutableLiveData<>();
                owner.goHome();
                break;
            case 7:
                owner.onDismiss();
                owner.goBack();
                break;
            case 8:
                owner.onDismiss();
                owner.goBack();
                break;
        }

    }
}
