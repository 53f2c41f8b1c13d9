/*
 * Handles two clicks on the card screen: mode 0 goes back from the card view, and mode 1 or any
 * other mode opens the system NFC settings. Going back returns to the card consult screen when a
 * virtual-card load is in progress, and otherwise to the main cards screen.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public final class CardNavigationClickListener implements View.OnClickListener {

    public final int mode;
    public final CardFragment fragment;

    public CardNavigationClickListener(CardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                navigateBack(v);
                break;
            case 1:
            default:
                openNfcSettings(v);
                break;
        }
    }

    private void openNfcSettings(View v) {
        BaseFragmentActivity.dismissDialogs();
        fragment.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }

    private void navigateBack(View v) {
        // Makes sure the fragment has a CardViewModel, fetched for the current activity, before it
        // navigates.
        if (fragment.cardViewModel == null) {
            fragment.cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
        }
        CardConsultFragment fragment1 = CardConsultFragment.getConsultInstance();

        // The flags are changed on the shared consult instance before it is reopened. Clearing
        // virtualLoading means a later navigateBack takes the main cards branch unless something
        // sets the flag again.
        if (fragment1.virtualLoading) {
            fragment1.virtualFilter = true;
            fragment1.firstLoad = true;
            fragment1.virtualLoading = false;
            BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
            fragment.openFragment(fragment1);
        } else {
            fragment.openFragment(new MainCardsFragment());
        }
    }
}
