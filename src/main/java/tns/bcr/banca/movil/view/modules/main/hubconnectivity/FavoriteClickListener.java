/*
 * Click handler for a favorite entry. Each of the two constructors fixes kind: 0 for the matching
 * screen, reached through its event listener, and 1 for the hub menu. Both branches release the
 * screen, show loading, store the favorite as the view model's selectedFavorite and request hub
 * data for its id with the given action, passing the screen in as the call's receiver.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.view.View;

import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

public final class FavoriteClickListener implements View.OnClickListener {

  public final int kind;
  /**
   * Holds a FavoriteEventListener when kind is 0 and a HubMenuFragment when kind is 1. onClick
   * casts it according to kind.
   */
  public final Object target;


  public final HubFavoriteModel favorite;
  public final ActionEnum action;

    public FavoriteClickListener(HubConnFavMatchingFragment.FavoriteEventListener listener, ActionEnum action, HubFavoriteModel favorite) {
     this.kind = 0;
     this.target = listener;
     this.action = action;
     this.favorite = favorite;
  }

    public FavoriteClickListener(HubMenuFragment fragment, HubFavoriteModel favorite, ActionEnum action) {
     this.kind = 1;
     this.target = fragment;
     this.favorite = favorite;
     this.action = action;
  }

  @Override
  public final void onClick(View view) {

    switch(this.kind) {
      case 0:
        // The matching screen is reached through the listener's fragment field, not stored
        // directly.
        HubConnFavMatchingFragment that = ((HubConnFavMatchingFragment.FavoriteEventListener)this.target).fragment;
        BaseFragmentActivity.releaseScreen();
        that.showLoading();
        HubFavoriteModel favorite = this.favorite;
        HubMenuViewModel.requestHubData(favorite.getFavoriteId(), that, this.action);
        that.viewModel.selectedFavorite = favorite;
        break;
    default:
            HubMenuFragment fragment = (HubMenuFragment)this.target;
            BaseFragmentActivity.releaseScreen();
            fragment.showLoading();
            // The menu branch also sets needsRefresh on the fragment before issuing the request.
            fragment.needsRefresh = true;
            HubFavoriteModel favorite1 = this.favorite;
            fragment.viewModel.selectedFavorite = favorite1;
            HubMenuViewModel.requestHubData(favorite1.getFavoriteId(), fragment, this.action);
      break;
    }
  }
}
