/*
 * On each scroll event, checks whether the transaction list can still scroll down. At the end of
 * the list, with more period pages pending and previousMode set, it shows the view-more link and
 * attaches a ViewMoreClickListener. Otherwise, if the link is visible, it posts an
 * AccountDialogRunnable to run 100 ms later on a new Handler.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AccountScrollListener extends RecyclerView.OnScrollListener {

    public final AccountTransactionsFragment fragment;

    public AccountScrollListener(AccountTransactionsFragment accountTransactionsFragment) {
        fragment = accountTransactionsFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean isEndReached = !recyclerView.canScrollVertically(1);

        if (isEndReached && fragment.hasMoreTransactions && fragment.previousMode) {
            fragment.binding.viewMoreText.setVisibility(View.VISIBLE);
            fragment.binding.viewMoreText.setOnClickListener(new ViewMoreClickListener(this));
        } else if (fragment.binding.viewMoreText.getVisibility() == View.VISIBLE) {
            Handler handler = new Handler();
            handler.postDelayed(new AccountDialogRunnable(this, 0), 100L);
        }
    }
}
