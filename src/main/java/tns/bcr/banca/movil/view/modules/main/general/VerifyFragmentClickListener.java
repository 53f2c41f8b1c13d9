/*
 * Handles taps on the verify screen with one of two actions, chosen by the index fixed at
 * construction. Even indices 0, 2, 4 and 6 ask the fragment's account view model for TRANSFER
 * accounts tagged ACCOUNTS_VERIFY. Indices 1, 3, 5 and every other value open a fresh account
 * list. Only index 2 also checks and sets the shared OnTouchView flag first.
 */
package tns.bcr.banca.movil.view.modules.main.general;

import android.view.View;

import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;

/**
 * Shared click handler of the verify screen; the index picks between verifying the accounts
 * and opening the account list.
 */
public final class VerifyFragmentClickListener implements View.OnClickListener{
    /**
     * Screen the actions run against: its accountViewModel serves the fetch, and since it is also
     * a BaseFragmentActivity it opens the account list.
     */
    public final VerifyFragment fragment;
    /**
     * Set once, so every click on this listener takes the same branch.
     */
    public final int index;

    public VerifyFragmentClickListener(VerifyFragment fragment1, int ctxIndex){
        this.index = ctxIndex;
        this.fragment = fragment1;
    }

    @Override
    public final void onClick(View v){
        switch(this.index){
            case 0:
                VerifyFragment verifyFragment = this.fragment;
                // The fragment goes along as the second argument together with ACCOUNTS_VERIFY.
                verifyFragment.accountViewModel.fetchAccountsOfType("TRANSFER", verifyFragment, ActionEnum.ACCOUNTS_VERIFY);
                break;
            case 1:
                BaseFragmentActivity fragment1 = this.fragment;
                AccountListFragment accountListFragment2 = new AccountListFragment();
                fragment1.openFragment(accountListFragment2);
                break;
            case 2:
                VerifyFragment verifyFragment1 = this.fragment;
                // Index 2 fetches only while the shared touched flag is false, and it sets the
                // flag before fetching. Repeated taps therefore start a single request until
                // something resets the flag, such as the matching screen's back option setting it
                // to false.
                boolean touched = OnTouchView.isTouched();
                if (touched == false) {
                    OnTouchView.setTouched(true);
                    verifyFragment1.accountViewModel.fetchAccountsOfType("TRANSFER", verifyFragment1, ActionEnum.ACCOUNTS_VERIFY);
                }
                break;
            case 3:
                BaseFragmentActivity fragment2 = this.fragment;
                AccountListFragment accountListFragment1 = new AccountListFragment();
                fragment2.openFragment(accountListFragment1);
                break;
            case 4:
                VerifyFragment verifyFragment3 = this.fragment;
                verifyFragment3.accountViewModel.fetchAccountsOfType("TRANSFER", verifyFragment3, ActionEnum.ACCOUNTS_VERIFY);
                break;
            case 5:
                BaseFragmentActivity fragment3 = this.fragment;
                AccountListFragment accountListFragment4 = new AccountListFragment();
                fragment3.openFragment(accountListFragment4);
                break;
            case 6:
                VerifyFragment verifyFragment4 = this.fragment;
                verifyFragment4.accountViewModel.fetchAccountsOfType("TRANSFER", verifyFragment4, ActionEnum.ACCOUNTS_VERIFY);
                break;
            // Reached by 7, by negative values and by any other unlisted value; all of them open
            // the account list.
            default:
                BaseFragmentActivity fragment4 = this.fragment;
                AccountListFragment accountListFragment3 = new AccountListFragment();
                fragment4.openFragment(accountListFragment3);
                break;
        }
        return;
    }
}
