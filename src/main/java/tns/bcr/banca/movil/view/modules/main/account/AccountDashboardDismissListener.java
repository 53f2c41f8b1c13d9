/*
 * Dismissal callback for alerts raised from the account dashboard fragment, where the
 * construction-time option number picks the follow-up. The follow-ups are reopening the account
 * list, closing dialogs, reloading accounts with a preferred account, navigating back, or swapping
 * in the dashboard fragment. It reads and clears the fragment's pending account and shares the
 * static dashboard instance.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AccountDashboardDismissListener implements AlertView, Serializable {
    public final int option;
    public final AccountDashboardFragment fragment;

    public AccountDashboardDismissListener(final AccountDashboardFragment fragment, final int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        switch (option) {
            case 0:
                // Option 0 opens the account list without first closing dialogs, which option 3
                // does.
                fragment.openAccountList();
                break;
            case 1:
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;
            case 2:
                BaseFragmentActivity.dismissDialogs();
                break;
            case 3:
                BaseFragmentActivity.dismissDialogs();
                fragment.openAccountList();
                break;
            case 4:
                BaseFragmentActivity.dismissDialogs();
                AccountModel account = fragment.pendingAccount;
                // The pending account's relationship code becomes the view model's preferred
                // account before the reload. The pending account is cleared either way, so it is
                // applied at most once.
                if (account != null && fragment.accountViewModel != null) {
                    fragment.accountViewModel.preferredAccount = account.getRelationshipCode();
                }
                fragment.pendingAccount = null;
                fragment.showLoading();
                fragment.accountViewModel.fetchCustomerAccounts(fragment, ActionEnum.GET_ACC);
                break;
            case 5:
                fragment.navigateBack();
                break;
            default:
                BaseFragmentActivity.dismissDialogs();
                BaseFragmentActivity activity = BCRMovil.instance.currentFragment;
                // The static dashboard instance is created only when none exists, so later
                // dismissals reuse the same fragment object.
                if (AccountDashboardFragment.instance == null) {
                    AccountDashboardFragment.instance = new AccountDashboardFragment();
                }
                activity.replaceFragment(AccountDashboardFragment.instance);
                break;
        }
    }
}
