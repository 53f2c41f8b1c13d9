/*
 * Forwards swipe-to-refresh gestures and CDP list selections to the wrapped fragment. A selection
 * goes to a ClientCDPsFragment, and a refresh reloads accounts on a CdpFormFragment, so each
 * callback expects its own fragment type.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.model.CDPsModel;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.view.adapter.CDPsClientAdapter;

public final class CDPsRefreshListener implements SwipeRefreshLayout.OnRefreshListener, CDPsClientAdapter.CDPListener {

    public final BaseFragment fragment;

    public CDPsRefreshListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCdpSelected(CDPsModel cdp) {
        ((ClientCDPsFragment) fragment).onCdpSelected(cdp);
    }

    @Override
    public void onRefresh() {
        CdpFormFragment formFragment = ((CdpFormFragment) fragment);
        formFragment.loadAccounts();
        // The flag is raised only after loadAccounts() has been started, and it is read by
        // CdpFormFragment, not here.
        formFragment.skipTransition = true;
    }
}
