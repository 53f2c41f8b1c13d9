/*
 * Reloads the transactions when the user swipes the fragment's card pager to another card. The
 * chosen card becomes the fragment's account, its key goes into the shared view model, and a
 * recent-transactions fetch starts. Page moves made in code are skipped while the fragment's
 * suppression flag is set, and failures are only recorded.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import androidx.viewpager.widget.ViewPager;

import tns.bcr.banca.movil.util.ExceptionManager;

class AccountPageChangeListener implements ViewPager.OnPageChangeListener {

    public final AccountTransactionsFragment fragment;

    public AccountPageChangeListener(AccountTransactionsFragment accountTransactionsFragment) {
        fragment = accountTransactionsFragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        try {
            if (fragment.suppressPageChange) return;

            // Clearing the tab makes the fetch reply rerun the default tab selection.
            fragment.selectedTab = null;

            fragment.account = fragment.items.get(position);

            fragment.viewModel.selectedIban =
                    AccountTransactionsFragment.accountKey(fragment.account);

            fragment.fetchRecentTransactions();

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
