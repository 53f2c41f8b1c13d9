package tns.bcr.banca.movil.view.modules.main.card.wallet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh on the movements list: asks the SDK for the history again.
 */
final class WalletMovementRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WalletMovementFragment fragment;

    public WalletMovementRefreshListener(WalletMovementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.binding.refreshViewMovements.setRefreshing(false);
        fragment.loadData();
    }
}
