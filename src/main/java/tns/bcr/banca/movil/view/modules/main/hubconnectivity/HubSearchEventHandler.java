/*
 * Reacts to taps on hub search results by writing the choice into the menu view model, then either
 * loading the catalog or opening the agreement picker. It uses the same single-agreement rule as
 * the menu handler but leaves out that handler's scroll reset and selection flags. A subcategory
 * result only updates the selection.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.HubConnectivityModel;
import tns.bcr.banca.movil.model.HubSearchCategorySubCategoryModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.HubConnectivityEnum;
import tns.bcr.banca.movil.view.adapter.HubConnectivityAdapter;
import tns.bcr.banca.movil.view.adapter.HubSearchConnectivityAdapter;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityConcentratorViewModel;

public final class HubSearchEventHandler implements HubSearchConnectivityAdapter.AdapterEvent, HubConnectivityAdapter.AdapterEvent {
   /**
    * Every callback reads and writes through this fragment's menu and concentrator view models.
    */
   public final HubSearchFragment fragment;

   public HubSearchEventHandler(HubSearchFragment searchFragment) {
      this.fragment = searchFragment;
   }

   @Override
   public void onConnectivityClicked(HubConnectivityModel hubConnectivityModel) {
      HubSearchFragment fragment = this.fragment;
      fragment.menuViewModel.selectedConnectivity = hubConnectivityModel;
      // A single agreement loads the catalog directly; otherwise the user picks one
      if (hubConnectivityModel.getAgreements() != null && hubConnectivityModel.getAgreements().size() == 1) {
         // Exactly one agreement is taken as the selection; null, empty or longer lists go to the
         // picker instead.
         fragment.menuViewModel.selectedAgreement = hubConnectivityModel.getAgreements().get(0);
         fragment.showLoading();
         // Fetched from the current activity on first use and kept on the fragment after that.
         if (fragment.concentratorViewModel == null) {
            fragment.concentratorViewModel = (ConnectivityConcentratorViewModel)CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConnectivityConcentratorViewModel.class);
         }

         // The search fragment is the target, so the catalog result comes back to it and not to
         // the menu.
         fragment.concentratorViewModel.loadConnectivityData(fragment, ActionEnum.GET_CATALOG);
      } else {
         HubConnectivityEnum enumConsture = HubConnectivityEnum.AGREEMENTS;
         // The shared agreement instance and the new one that is shown both point back to the
         // search fragment with the AGREEMENTS type.
         HubConnectivityAgreementFragment.getInstance().previousFragment = fragment;
         HubConnectivityAgreementFragment.getInstance().currentType = enumConsture;
         HubConnectivityAgreementFragment agreementFragment = new HubConnectivityAgreementFragment();
         agreementFragment.previousFragment = fragment;
         agreementFragment.currentType = enumConsture;
         fragment.navigateTo(agreementFragment);
      }
   }

   @Override
   public void onSubcategoryClick(HubSearchCategorySubCategoryModel hubSearchCategorySubCategoryModel) {
      HubSearchFragment fragment = this.fragment;
      // Copies the result's category and subcategory into the view model; nothing is opened from
      // here.
      fragment.menuViewModel.selectedCategory = hubSearchCategorySubCategoryModel.getHubCategoryModel();
      fragment.menuViewModel.selectedSubCategory = hubSearchCategorySubCategoryModel.getHubSubCategoriesModel();
   }
}
