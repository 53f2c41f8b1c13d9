/*
 * Connects two UI callbacks to the account screens held in the fragment. A tap on a functionality
 * item turns its transaction code into an option enum and hands it, with the selected account, to
 * an AccountDashboardFragment. A swipe-to-refresh gesture is routed by option: 1 treats the
 * fragment as an AccountListFragment and reloads its accounts, and any other value treats it as an
 * AccountTransactionsFragment. The fragment passed in must match the option, or the casts fail.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.model.enums.AccDashListOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.adapter.AccDashOptionListAdapter;

public final class FunctionalityRefreshListener implements AccDashOptionListAdapter.OnFunctionalityClick, SwipeRefreshLayout.OnRefreshListener {
    public final int option;
    public final BaseFragment fragment;

    public FunctionalityRefreshListener(int option, BaseFragment fragment) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onClick(FunctionalitiesModel functionality) {
        // The cast sits outside the try, so onClick needs the fragment to be an
        // AccountDashboardFragment; any other type throws ClassCastException out of the listener.
        AccountDashboardFragment dashboardFragment = ((AccountDashboardFragment) fragment);

        try {
            String code = functionality.getTransactionCode();
            // A code that is not a number maps to -1
            int optionCode = -1;
            try {
                // For example "12" gives 12, while "ABC" or null throws NumberFormatException,
                // which is swallowed and leaves -1.
                optionCode = Integer.parseInt(code);
            } catch (Exception ignored) {
            }
            // When getEnum returns null for the code, the tap is ignored without any message.
            AccDashListOptionEnum option = AccDashListOptionEnum.getEnum(optionCode);
            if (option != null) {
                dashboardFragment.onOptionSelected(option, dashboardFragment.getSelectedAccount());
            }
        } catch (Exception e) {
            // Failures from the dashboard call are recorded rather than crashing the click.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onRefresh() {
        switch (option) {
            case 1:
                SwipeRefreshLayout refreshLayout = ((AccountListFragment) fragment).binding.listContainer.refreshLayout;
                // The pull-to-refresh spinner is cleared before the reload starts, not when it
                // ends.
                if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                ((AccountListFragment) fragment).loadAccounts();
                break;
            default:
                SwipeRefreshLayout refreshLayout2 = ((AccountTransactionsFragment) fragment).binding.swipeRefreshLayout;
                if (refreshLayout2.isRefreshing()) refreshLayout2.setRefreshing(false);
                ((AccountTransactionsFragment) fragment).onRefreshRequested();
                break;
        }
    }
}
