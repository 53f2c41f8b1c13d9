/*
 * Turns taps from the hub menu's favorite, search, connectivity, category and subcategory lists
 * into changes on one HubMenuFragment. The handler keeps no state of its own: every callback
 * writes the user's choice into the fragment's view model and flags, then shows loading, opens a
 * dialog or moves to another screen. Tapping a connectivity either loads its catalog at once or
 * opens the agreement picker. A pending favorite is rebuilt into a connectivity and agreement
 * before its data is requested. Choosing a favorite adds it to or removes it from the fragment's
 * selection list.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.HubConnectivityRepository;
import tns.bcr.banca.movil.data.repository.HubFavoriteObserver;
import tns.bcr.banca.movil.model.HubAgreementModel;
import tns.bcr.banca.movil.model.HubCategoryModel;
import tns.bcr.banca.movil.model.HubConnectivityModel;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.HubSearchCategorySubCategoryModel;
import tns.bcr.banca.movil.model.HubSubCategoriesModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.HubConnectivityEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.HubCategoryAdapter;
import tns.bcr.banca.movil.view.adapter.HubConnectivityAdapter;
import tns.bcr.banca.movil.view.adapter.HubConnectivityFavoriteAdapter;
import tns.bcr.banca.movil.view.adapter.HubOldFavoriteAdapter;
import tns.bcr.banca.movil.view.adapter.HubSearchConnectivityAdapter;
import tns.bcr.banca.movil.view.adapter.HubSubcategoryAdapter;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityConcentratorViewModel;

public final class HubMenuEventHandler implements HubConnectivityFavoriteAdapter.AdapterEvent, HubOldFavoriteAdapter.AdapterEvent, HubSearchConnectivityAdapter.AdapterEvent, HubConnectivityAdapter.AdapterEvent, HubSubcategoryAdapter.AdapterEvent, HubCategoryAdapter.AdapterEvent {
   /**
    * Every callback reads and changes this fragment's view model and flags.
    */
   public final HubMenuFragment fragment;

   public HubMenuEventHandler(HubMenuFragment menuFragment) {
      this.fragment = menuFragment;
   }

   @Override
   public void onConnectivityClicked(HubConnectivityModel hubConnectivityModel) {
      HubMenuFragment fragment = this.fragment;
      // The choice is stored before branching, so the catalog load and the agreement screen read
      // the same selection.
      fragment.viewModel.selectedConnectivity = hubConnectivityModel;
      // A single agreement loads the catalog directly; otherwise the user picks one
      if (hubConnectivityModel.getAgreements() != null && hubConnectivityModel.getAgreements().size() == 1) {
         // Exactly one agreement is selected without asking; a null or empty list, or two or more
         // agreements, go to the agreement picker instead.
         fragment.viewModel.selectedAgreement = hubConnectivityModel.getAgreements().get(0);
         fragment.showLoading();
         // The concentrator view model is fetched from the current activity on first use and kept
         // on the fragment after that.
         if (fragment.concentratorViewModel == null) {
            fragment.concentratorViewModel = (ConnectivityConcentratorViewModel)CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConnectivityConcentratorViewModel.class);
         }

         // The fragment is passed as the target for the GET_CATALOG result, and loading is shown
         // first so it covers the request.
         fragment.concentratorViewModel.loadConnectivityData(fragment, ActionEnum.GET_CATALOG);
      } else {
         HubConnectivityEnum enumConsture = HubConnectivityEnum.AGREEMENTS;
         // The shared agreement instance and the new fragment that is shown both get the same back
         // target and the AGREEMENTS type.
         HubConnectivityAgreementFragment.getInstance().previousFragment = fragment;
         HubConnectivityAgreementFragment.getInstance().currentType = enumConsture;
         HubConnectivityAgreementFragment agreementFragment = new HubConnectivityAgreementFragment();
         agreementFragment.previousFragment = fragment;
         agreementFragment.currentType = enumConsture;
         // Before leaving, the services list scrolls to the top and bulk selection is cleared;
         // catalogOpen records that a catalog flow has started.
         fragment.binding.menuContent.servicesContent.scrollView.scrollTo(0, 0);
         fragment.allSelected = false;
         fragment.setAllSelected(false);
         fragment.catalogOpen = true;
         fragment.navigateTo(agreementFragment);
      }
   }

   @Override
   public void onFavoriteAction(HubFavoriteModel hubFavoriteModel, ActionEnum actionEnum) {
      HubMenuFragment fragment = this.fragment;
      // Only DELETE and GET_PENDING do anything; any other action is ignored.
      switch(actionEnum) {
         case DELETE:
            String string = BCRMovil.instance.getString(R.string.connectivity_delete_hub_favorite);
            // Deletion waits for the user to confirm: one listener carries the favorite and the
            // action, the other is built on the fragment with mode 2. The keyboard is hidden so it
            // does not cover the dialog.
            FavoriteClickListener favoriteClickListener = new FavoriteClickListener(fragment, hubFavoriteModel, actionEnum);
            FragmentClickListener fragmentClickListener = new FragmentClickListener(fragment, 2);
            fragment.hideKeyboard();
            BCRMovil.instance.currentActivity.showConfirmDialog(null, string, null, favoriteClickListener, null, fragmentClickListener);
            break;
         case GET_PENDING:
            // Touch is locked and loading is shown before the request; pendingLoading marks that
            // the spinner belongs to this pending lookup.
            fragment.pendingLoading = true;
            OnTouchView.setTouched(true);
            fragment.showLoading();
            // The favorite's string codes are turned into a connectivity with a single agreement.
            // Integer.parseInt throws NumberFormatException if a code is not a plain integer, and
            // by then loading has already been shown.
            HubAgreementModel hubAgreementModel = new HubAgreementModel(Integer.parseInt(hubFavoriteModel.getCodeAgreement()), hubFavoriteModel.getDescriptionConnectivity());
            fragment.viewModel.selectedAgreement = hubAgreementModel;
            ArrayList<HubAgreementModel> agreementModelList = new ArrayList<>();
            agreementModelList.add(hubAgreementModel);
            fragment.viewModel.selectedConnectivity = new HubConnectivityModel(Integer.parseInt(hubFavoriteModel.getCodeConnectivity()), hubFavoriteModel.getDescriptionConnectivity(), agreementModelList);
            // The same favorite is stored both as the one to apply and as the selected one.
            fragment.viewModel.favoriteToApply = hubFavoriteModel;
            fragment.viewModel.selectedFavorite = hubFavoriteModel;
            String favoriteId = hubFavoriteModel.getFavoriteId();
            HubConnectivityRepository repo = HubConnectivityRepository.getInstance();
            UserModel user = BCRMovil.instance.user;
            // The request starts only when the check on LogPrefixEnum.CALL_API returns true. The
            // observer is tied to the current activity's lifecycle, receives the IP address from
            // fetchIpAddress, and holds the repository, user, favorite id, fragment and action.
            if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
               HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new HubFavoriteObserver(repo, user, favoriteId, fragment, actionEnum, 1));
            }
            break;
         default:
            break;
      }
   }

   @Override
   public void onFavoriteChosen(HubFavoriteModel hubFavoriteModel) {
      HubMenuFragment fragment = this.fragment;
      // Membership is toggled by favorite id, compared without regard to case.
      if (!fragment.selectedFavorites.isEmpty()) {
         for(int i = 0; i < fragment.selectedFavorites.size(); ++i) {
            // Example: with [A, B] selected, choosing B removes it, refreshes visibility and
            // clears allSelected; choosing C finds no match and is appended.
            if (fragment.selectedFavorites.get(i).getFavoriteId().equalsIgnoreCase(hubFavoriteModel.getFavoriteId())) {
               fragment.selectedFavorites.remove(i);
               fragment.updateFavoritesVisibility();
               fragment.allSelected = false;
               // Returning right after the first match means at most one entry with that id is
               // removed.
               return;
            }
         }

         fragment.selectedFavorites.add(hubFavoriteModel);
         fragment.updateFavoritesVisibility();
      } else {
         // An empty list has nothing to match, so the favorite is simply added.
         fragment.selectedFavorites.add(hubFavoriteModel);
         fragment.updateFavoritesVisibility();
      }

   }

   @Override
   public void onCategorySelected(HubCategoryModel hubCategoryModel) {
      HubMenuFragment fragment = this.fragment;
      // Marks the services view as active and records the tapped category.
      fragment.servicesSelected = true;
      fragment.viewModel.selectedCategory = hubCategoryModel;
      hubCategoryModel.setExpanded(hubCategoryModel.isExpanded());
   }

   @Override
   public void onSubcategoryClick(HubSearchCategorySubCategoryModel hubSearchCategorySubCategoryModel) {
      HubMenuFragment fragment = this.fragment;
      // A search result pairs a category with a subcategory; both are copied into the view model
      // and nothing is opened.
      fragment.viewModel.selectedCategory = hubSearchCategorySubCategoryModel.getHubCategoryModel();
      fragment.viewModel.selectedSubCategory = hubSearchCategorySubCategoryModel.getHubSubCategoriesModel();
   }

   @Override
   public void onSubcategoryClick(HubSubCategoriesModel hubSubCategoriesModel) {
      HubMenuFragment fragment = this.fragment;
      fragment.viewModel.selectedSubCategory = hubSubCategoriesModel;
      // Unlike the connectivity path, this opens the shared agreement instance itself, with a null
      // type instead of AGREEMENTS.
      HubConnectivityAgreementFragment.getInstance().previousFragment = fragment;
      HubConnectivityAgreementFragment.getInstance().currentType = null;
      fragment.openFragment(HubConnectivityAgreementFragment.getInstance());
   }
}
