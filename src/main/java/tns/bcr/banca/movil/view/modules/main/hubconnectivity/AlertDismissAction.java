/*
 * Handles the dismissal of an alert for one of three hub screens. The integer kind, fixed at
 * construction, picks the branch, and that branch casts the stored fragment to the type it
 * expects. Kind 0 removes the selected favorite from the favorites-matching screen, both from the
 * view model list and from the adapter's shown list, then goes back to the connectivity
 * concentrator when one entry is left. Kind 1 closes the save-favorite screen. Any other kind
 * returns to a new hub menu and schedules a delayed screen release.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.os.Handler;

import androidx.recyclerview.widget.ListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AlertDismissAction implements AlertView, Serializable {

  /**
   * Selects the branch in onDismiss, and must agree with the runtime type of fragment, or the cast
   * in that branch throws ClassCastException.
   */
  public final int kind;
  public final BaseFragment fragment;

  public AlertDismissAction(int kind, BaseFragment fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss() {
    switch(this.kind) {
      case 0:
        HubConnFavMatchingFragment modify = (HubConnFavMatchingFragment) this.fragment;
        BaseFragmentActivity.releaseScreen();
        // The id is captured before selectedFavorite is cleared further down, because the adapter
        // search needs it. The call also requires selectedFavorite to be set when this branch
        // runs.
        String favoriteId = modify.viewModel.selectedFavorite.getFavoriteId();
        List<HubFavoriteModel> favorites = modify.viewModel.earringFavorites;
        HubFavoriteModel selectedFavorite = modify.viewModel.selectedFavorite;
        if (favorites != null && !favorites.isEmpty() && selectedFavorite != null) {
            favorites.remove(selectedFavorite);
        }
        HubMenuViewModel viewModelEarring = modify.viewModel;
        // This assigns the same list object as earringFavorites, so favorites and earringFavorites
        // both reflect the removal above.
        viewModelEarring.favorites = favorites;
        modify.viewModel.selectedFavorite = null;
        ListAdapter adapter = modify.adapter;
        // ListAdapter exposes its current list as read-only, so a copy is edited and then
        // submitted for diffing.
        List<HubFavoriteModel> updated = new ArrayList<>(adapter.getCurrentList());
        Iterator iterator = updated.iterator();

        // The loop stops at the first entry whose id matches, so a duplicate id elsewhere in the
        // list stays.
        while(iterator.hasNext()) {
            HubFavoriteModel favorite = (HubFavoriteModel) iterator.next();
            if (favorite.getFavoriteId().equals(favoriteId)) {
                iterator.remove();
                break;
            }
        }

        adapter.submitList(updated);
        // With one entry left, the pending favorite is dropped, the concentrator reloads its
        // favorites and that shared instance is shown again. Otherwise the static matching-screen
        // instance is created if it is missing.
        if (modify.adapter.getCurrentList().size() == 1) {
            modify.viewModel.favoriteToApply = null;
            modify.showLoading();
            ConnectivityConcentratorFragment.getInstance().refreshFavorites();
            modify.returnToFragment(ConnectivityConcentratorFragment.getInstance());
        } else if (HubConnFavMatchingFragment.instance == null) {
            HubConnFavMatchingFragment.instance = new HubConnFavMatchingFragment();
        }
        break;
      case 1:
        HubConnSaveFavFragment saveFav = (HubConnSaveFavFragment) this.fragment;
        saveFav.onDismiss();
        saveFav.hideLoading();
        saveFav.goBack();
        break;
      default:
          // Reached for every kind other than 0 and 1.
          HubConnectivityAgreementFragment connectivityAgreement = (HubConnectivityAgreementFragment) this.fragment;
          HubMenuFragment menuFragment = new HubMenuFragment();
          // The activity-scoped menu view model is fetched again and its search mode switched off
          // before the new menu screen is shown.
          connectivityAgreement.menuViewModel = (HubMenuViewModel)
                  CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);
          connectivityAgreement.menuViewModel.searching = false;
          connectivityAgreement.returnToFragment(menuFragment);
          (new Handler()).postDelayed(new DelayedAction(0,connectivityAgreement), 1000L);
          break;
    }
  }
}
