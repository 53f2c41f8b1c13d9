/*
 * Click handler that routes each click by the option number given at construction. Options 0 and 1
 * hide loading and dismiss the dialog of the dashboard or list fragment. Options 2 to 4 forward
 * the click to the matching fragment's own onClick, and any other value closes all dialogs. The
 * stored fragment must be the type its option expects, or the cast throws ClassCastException.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.view.View;

import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int option;
    public final BaseFragment fragment;

    public ClickDispatchListener(int option, BaseFragment fragment) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (option) {
            case 0:
                AccountDashboardFragment dashboardFragment = (AccountDashboardFragment) fragment;
                dashboardFragment.hideLoading();
                dashboardFragment.dialog.dismiss();
                break;
            case 1:
                AccountListFragment listFragment = (AccountListFragment) fragment;
                listFragment.hideLoading();
                listFragment.dialog.dismiss();
                break;
            case 2:
                ((EditAccountFragment) fragment).onClick(view);
                break;
            case 3:
                ((MainAccountFragment) fragment).onClick(view);
                break;
            case 4:
                ((RegisterAccountFragment) fragment).onClick(view);
                break;
            default:
                BaseFragmentActivity.dismissDialogs();
                break;
        }
    }
}
