/*
 * Alert dismiss handler for AccountTransactionsFragment, selected by kind. Kind 0 requests a
 * refresh and then closes all dialogs; kind 5 runs the fragment's own onDismiss, clears its
 * filters and refreshes; kinds 1, 4, 6 and 7 only close dialogs; kinds 2, 3, 8 and any other value
 * close dialogs and reset OnTouchView's touched state.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AccountTransactionsDismissListener implements AlertView, Serializable {

    public final int kind;
    public final AccountTransactionsFragment fragment;

    /**
     * kind is not range-checked; a negative value or anything above 8 falls to the default branch.
     */
    public AccountTransactionsDismissListener(AccountTransactionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                // The refresh is requested before dialogs close, the reverse of kind 5, where the
                // fragment's onDismiss runs first.
                this.fragment.onRefreshRequested();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 1:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 2:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;
            case 3:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;
            case 4:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 5:
                AccountTransactionsFragment fragment = this.fragment;
                fragment.onDismiss();
                // Filters are cleared before onRefreshRequested, so the refresh does not use the
                // old filter criteria.
                fragment.resetFilters();
                fragment.onRefreshRequested();
                break;
            case 6:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 7:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 8:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;
            default:
                this.fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;
        }
    }
}
