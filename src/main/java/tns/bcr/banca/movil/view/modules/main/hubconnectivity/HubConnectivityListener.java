/*
 * Turns taps in the hub connectivity and agreement lists, and pull-to-refresh, into actions on the
 * fragment it was built with. Click events cast that fragment to HubConnectivityAgreementFragment
 * and refresh casts it to HubPendingDetailFragment, so each instance only works for the event kind
 * matching its fragment's type; any other pairing throws ClassCastException. A choice is written
 * into the fragment's menuViewModel before showLoading and requestCatalog run, so the catalog
 * request sees the current selection.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.model.HubAgreementModel;
import tns.bcr.banca.movil.model.HubConnectivityModel;
import tns.bcr.banca.movil.model.enums.HubConnectivityEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.view.adapter.HubAgreementAdapter;
import tns.bcr.banca.movil.view.adapter.HubConnectivityAdapter;

public final class HubConnectivityListener implements HubAgreementAdapter.AdapterEvent, HubConnectivityAdapter.AdapterEvent, SwipeRefreshLayout.OnRefreshListener {

   public final BaseFragment fragment;

   public HubConnectivityListener(BaseFragment fragment) {
     this.fragment = fragment;
  }

  @Override
    public void onConnectivityClicked(HubConnectivityModel connectivity) {
     HubConnectivityAgreementFragment agreementFragment = (HubConnectivityAgreementFragment)this.fragment;
     agreementFragment.menuViewModel.selectedConnectivity = connectivity;
     // Exactly one agreement skips the agreement list: it is selected and the catalog is requested
     // at once. Null, empty or several agreements take the else branch and open a new
     // agreement-list screen.
     if(connectivity.getAgreements() != null && connectivity.getAgreements().size() == 1) {
       agreementFragment.menuViewModel.selectedAgreement = connectivity.getAgreements().get(0);
       agreementFragment.showLoading();
       agreementFragment.requestCatalog();
     } else {
       HubConnectivityAgreementFragment.getInstance().previousFragment = agreementFragment;
       // The chained assignment sets the shared instance's currentType to AGREEMENTS and copies
       // that value to the new fragment, which also records the current fragment as its previous
       // one.
       HubConnectivityEnum type = HubConnectivityAgreementFragment.getInstance().currentType = HubConnectivityEnum.AGREEMENTS;
       HubConnectivityAgreementFragment nextFragment = new HubConnectivityAgreementFragment();
       nextFragment.previousFragment = agreementFragment;
       nextFragment.currentType = type;
       agreementFragment.openFragment(nextFragment);
      }
    }


    @Override
    public void onAgreementSelected(HubAgreementModel agreement) {
      HubConnectivityAgreementFragment fragment = (HubConnectivityAgreementFragment) this.fragment;
      fragment.menuViewModel.selectedAgreement = agreement;
      fragment.showLoading();
  fragment.requestCatalog();
     }

  @Override
  public void onRefresh() {
    HubPendingDetailFragment pendingDetailFragment = HubPendingDetailFragment.instance;
    HubPendingDetailFragment pendingFragment = (HubPendingDetailFragment)this.fragment;
    pendingFragment.loadAccounts();
    // The flag is set after loadAccounts is called, not once the accounts have arrived.
    pendingFragment.shouldPop = true;
  }
}
