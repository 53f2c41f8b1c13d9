/*
 * Runs the navigation chosen by an integer action type, fixed at construction, when an alert is
 * dismissed. onDismiss reads app-wide state through BCRMovil.instance and static getInstance()
 * accessors on activities and fragments, so the screen a case touches must exist when the alert
 * closes. The class holds only that int and is Serializable.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.WalletMenuEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletChangePinFragment;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Alert dismiss handler; the action type selects the navigation done on dismiss.
 */
public final class AlertDismissAction implements AlertView, Serializable {
    /**
     * Values 0 to 9 have their own cases; any other value, including negatives, falls to the
     * default branch.
     */
    public final int actionType;

    public AlertDismissAction(final int actionType) {
        this.actionType = actionType;
    }

    @Override
    public void onDismiss() {
        // Case 0 returns to the lobby, 1 closes dialogs, 2 to 4 go home, 5 clears the PIN fields,
        // and the rest open a new WalletFragment. For example, actionType 12 reaches the default,
        // which shows ACTIVE_CARDS through CardFragment.getInstance().
        switch (actionType) {
            case 0:
                BCRMovil.instance.currentFragment.getClass();
                if (BCRMovil.instance.currentActivity.isDialogBackgroundShowed()) {
                    BCRMovil.instance.currentFragment.getClass();
                    BaseFragmentActivity.dismissDialogs();
                }
                // The loader is shown before goLobby, and the shared showLoader flag is cleared
                // only after navigation is requested.
                BCRMovil.instance.currentActivity.showLoader();
                OnTouchView.setTouched(true);
                BCRMovil.instance.currentActivity.goLobby();
                BCRMovil.instance.showLoader = false;
                // Value 1 is AppCompatDelegate's "night mode off" constant, so leaving for the
                // lobby also resets the app to the light theme.
                AppCompatDelegate.setDefaultNightMode(1);
                break;
            case 1:
                BaseFragmentActivity.dismissDialogs();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 2:
            case 3:
            case 4:
                MainActivity.getInstance().onDismiss();
                MainActivity.getInstance().goHome();
                break;
            case 5:
                WalletChangePinFragment.getInstance().resetPinFields();
                break;
            case 6:
                // The fragment is configured through its setters before it is handed to
                // replaceFragment; a null selected card means no card is preselected.
                final CardFragment cardFragment = new WalletFragment();
                cardFragment.setWalletMenu(WalletMenuEnum.ADD_WALLET);
                cardFragment.setSelectedCard(null);
                WalletChangePinFragment.getInstance().replaceFragment(cardFragment);
                break;
            case 7:
                final CardFragment cardFragment1 = new WalletFragment();
                cardFragment1.setWalletMenu(WalletMenuEnum.ACTIVE_CARDS);
                cardFragment1.setSelectedCard(null);
                WalletFragment.getInstance().replaceFragment(cardFragment1);
                break;
            case 8:
                final CardFragment cardFragment2 = new WalletFragment();
                // Cases 8 and 9 carry over the card currently held in the wallet's LiveData, which
                // may be null if nothing was selected.
                cardFragment2.setSelectedCard(WalletFragment.getInstance().getSelectedCardLiveData().getValue());
                WalletFragment.getInstance().replaceFragment(cardFragment2);
                break;
            case 9:
                final CardFragment cardFragment3 = new WalletFragment();
                cardFragment3.setSelectedCard(WalletFragment.getInstance().getSelectedCardLiveData().getValue());
                WalletFragment.getInstance().replaceFragment(cardFragment3);
                break;
            default:
                final CardFragment cardFragment4 = new WalletFragment();
                cardFragment4.setWalletMenu(WalletMenuEnum.ACTIVE_CARDS);
                cardFragment4.setSelectedCard(null);
                CardFragment.getInstance().replaceFragment(cardFragment4);
                break;
        }
    }
}
