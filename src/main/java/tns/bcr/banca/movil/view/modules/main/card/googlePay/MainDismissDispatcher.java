/*
 * Turns an alert dismiss on GooglePayMainFragment into a navigation step chosen by variant.
 * Variant 0 goes back, and 1 reopens GooglePayMainFragment with OPTION set to ACTIVE_CARD. Variant
 * 2 and every unlisted value clear CardFragment's selected card, reopen GooglePayMainFragment
 * without arguments and show loading. Variants 3 and 4 go to HomeFragment, and 5 only closes
 * dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import tns.bcr.banca.movil.model.enums.GooglePayEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class MainDismissDispatcher implements AlertView, Serializable {
    // Selects which navigation happens when the alert is dismissed
    public final int variant;
    public final GooglePayMainFragment fragment;

    public MainDismissDispatcher(GooglePayMainFragment googlePayMainFragment, int i) {
        variant = i;
        this.fragment = googlePayMainFragment;
    }

    @Override
    public final void onDismiss() {
        switch (variant) {
            case 0:
                BaseFragmentActivity.dismissDialogs();
                this.fragment.navigateBack();
                return;
            case 1:
                BaseFragmentActivity.dismissDialogs();
                Bundle bundle = new Bundle();
                bundle.putSerializable("OPTION", GooglePayEnum.ACTIVE_CARD);
                Fragment mainFragment = new GooglePayMainFragment();
                mainFragment.setArguments(bundle);
                this.fragment.navigateTo(mainFragment);
                return;
            case 2:
                BaseFragmentActivity baseFragmentActivity = this.fragment;
                // Steps run in this order: clear the selected card, navigate, close dialogs, then
                // show loading. Variants 3 and 4 instead navigate before closing dialogs, while 0
                // and 1 close dialogs first.
                CardFragment.getInstance().setSelectedCard(null);

                baseFragmentActivity.navigateTo(new GooglePayMainFragment());
                BaseFragmentActivity.dismissDialogs();
                baseFragmentActivity.showLoading();
                return;
            case 3:
                this.fragment.navigateTo(new HomeFragment());
                BaseFragmentActivity.dismissDialogs();
                return;
            case 4:
                this.fragment.navigateTo(new HomeFragment());
                BaseFragmentActivity.dismissDialogs();
                return;
            case 5:
                BaseFragmentActivity.dismissDialogs();
                return;
        }
        // Reached for every value not listed above, such as -1 or 6, and repeats variant 2
        // exactly.
        BaseFragmentActivity baseFragmentActivity2 = this.fragment;
        CardFragment.getInstance().setSelectedCard(null);

        baseFragmentActivity2.navigateTo(new GooglePayMainFragment());
        BaseFragmentActivity.dismissDialogs();
        baseFragmentActivity2.showLoading();
    }
}
