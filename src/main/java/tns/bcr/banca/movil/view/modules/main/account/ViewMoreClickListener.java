/*
 * Requests the next period page when the view-more link is tapped. The fragment's page number is
 * advanced first, and fetchPreviousPage is called while more pages remain; otherwise the number
 * returns to 1.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.view.View;

class ViewMoreClickListener implements View.OnClickListener {

    public final AccountScrollListener scrollListener;

    public ViewMoreClickListener(AccountScrollListener accountScrollListener) {
        scrollListener = accountScrollListener;
    }

    @Override
    public final void onClick(View view) {
        AccountTransactionsFragment fragment = scrollListener.fragment;
        fragment.transactionPage++;

        if (fragment.transactionPage > 0 && fragment.hasMoreTransactions) {
            fragment.fetchPreviousPage();
        } else {
            fragment.transactionPage = 1;
        }
    }
}
