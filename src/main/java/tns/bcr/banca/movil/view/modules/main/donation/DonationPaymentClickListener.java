/*
 * Click handler for the donation payment screen, with the action chosen by the int given at
 * construction. Variant 0 opens the account list as the root fragment; any other value returns to
 * the previous screen.
 */
package tns.bcr.banca.movil.view.modules.main.donation;

import android.view.View;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;

public final class DonationPaymentClickListener implements View.OnClickListener {
    public final int bit;
    public final DonationPaymentFragment fragment;

    public DonationPaymentClickListener(DonationPaymentFragment fragment, int bit) {
        this.bit = bit;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (bit) {
            case 0: {
                BaseFragmentActivity screen = this.fragment;
                screen.openRootFragment(new AccountListFragment());
                return;
            }
            default:
                fragment.goBack();
                return;
        }
    }
}
