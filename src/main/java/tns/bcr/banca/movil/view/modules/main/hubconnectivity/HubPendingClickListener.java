/*
 * Handles a button tap on the pending-detail screen, using the mode fixed when the listener was
 * built to pick the action. Most modes clear shared state before leaving: the menu view model's
 * selection, the fragment's selected account and template data, the static pending values on
 * HubPendingDetailFragment, and the concentrator singleton's data. Modes 1 and 3 open the account
 * list, and modes 2 and 4 return to a new hub menu. Mode 5 and every other value undo or confirm a
 * cancellation in the scenario 3 fields.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.view.View;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;

public final class HubPendingClickListener implements View.OnClickListener {
   /**
    * Picks the branch in onClick: values 0 to 5 have their own case, and any other value takes the
    * default cancel path.
    */
   public final int mode;
   public final HubPendingDetailFragment fragment;

   public HubPendingClickListener(HubPendingDetailFragment hubPendingDetailFragment, int mode) {
      this.mode = mode;
      this.fragment = hubPendingDetailFragment;
   }

   @Override
   public final void onClick(View view) {
      HubPendingDetailFragment fragment = this.fragment;
      switch (this.mode) {
         case 0:
            boolean flag = false;
            fragment.hubMenuViewModel.resetSelection();
            fragment.clearSelectedAccount();
            HubPendingDetailFragment.clearPendingValues();
            fragment.resetTemplateFieldData();
            // Validation mode is cleared on the shared instance, which may not be the fragment
            // this listener holds.
            HubPendingDetailFragment.getInstance().inValidationMode = flag;
            ConnectivityConcentratorFragment.getInstance().resetData();
            // The scenario is read from the shared instance. SCENARIO_3 repeats the earlier
            // resets, also resets the cancel objects, and replaces the static key-value list with
            // an empty one.
            switch (HubPendingDetailFragment.getInstance().scenario) {
               case SCENARIO_3:
                  HubPendingDetailFragment.getInstance().inValidationMode = flag;
                  HubPendingDetailFragment.clearPendingValues();
                  fragment.clearSelectedAccount();
                  fragment.resetTemplateFieldData();
                  fragment.resetCancelObjects();
                  HubPendingDetailFragment.keyValueList = new ArrayList<>();
                  break;
               default:
                  break;
            }

            // The screen goes back only after every reset, so the previous screen sees the cleared
            // state.
            fragment.goBack();
            break;
         case 1:
            fragment.navigateTo(new AccountListFragment());
            break;
         case 2:
            // A null filtered list is skipped; otherwise it is emptied in place, and search is
            // switched off so the new menu starts unfiltered.
            if (fragment.hubMenuViewModel.filteredCategories != null) {
               fragment.hubMenuViewModel.filteredCategories.clear();
            }

            fragment.hubMenuViewModel.searching = false;
            fragment.hubMenuViewModel.resetSelection();
            fragment.clearSelectedAccount();
            HubPendingDetailFragment.clearPendingValues();
            fragment.resetTemplateFieldData();
            ConnectivityConcentratorFragment.getInstance().resetData();
            ConnectivityConcentratorFragment.getInstance();
            // A new menu fragment is created rather than reused, and it is shown with the
            // up-to-down transition.
            HubMenuFragment hubMenuFragment = new HubMenuFragment();
            BCRMovil.instance.currentActivity.goFromUpToDown(hubMenuFragment);
            break;
         case 3:
            fragment.navigateTo(new AccountListFragment());
            break;
         case 4:
            if (fragment.hubMenuViewModel.filteredCategories != null) {
               fragment.hubMenuViewModel.filteredCategories.clear();
            }

            fragment.hubMenuViewModel.searching = false;
            fragment.hubMenuViewModel.resetSelection();
            fragment.clearSelectedAccount();
            HubPendingDetailFragment.clearPendingValues();
            fragment.resetTemplateFieldData();
            ConnectivityConcentratorFragment.getInstance().resetData();
            ConnectivityConcentratorFragment.getInstance();
            HubMenuFragment hubMenuFragment1 = new HubMenuFragment();
            BCRMovil.instance.currentActivity.goFromUpToDown(hubMenuFragment1);
            break;
         case 5:
            // Finds the cancel object at the selected position, marks it as not cancelled, and
            // rebuilds the scenario 3 fields to show the change.
            fragment.hubMenuViewModel.findCancelObject(fragment.hubMenuViewModel.selectedPosition).setCancelled(false);
            fragment.reloadScenario3Fields();
            HubPendingDetailFragment.getInstance().hasUnsavedChanges = false;
            // The update button is shown again only when an update is pending; it is never hidden
            // here.
            if (fragment.hubMenuViewModel.hasPendingUpdate) {
               fragment.binding.updateButton.setVisibility(View.VISIBLE);
            }

            KeyValueModel keyValueModel = fragment.hubMenuViewModel.selectedKeyValue;
            // The saved value takes the current value, so the selected entry's value ends up
            // unchanged.
            keyValueModel.setSavedValue(keyValueModel.getValue());
            keyValueModel.setValue(keyValueModel.getSavedValue());
            break;
         default:
            // Any mode outside 0 to 5 marks the selected object as cancelled and also releases the
            // touch lock, which mode 5 leaves alone.
            fragment.hubMenuViewModel.findCancelObject(fragment.hubMenuViewModel.selectedPosition).setCancelled(true);
            fragment.reloadScenario3Fields();
            HubPendingDetailFragment.getInstance().hasUnsavedChanges = false;
            OnTouchView.setTouched(false);
            if (fragment.hubMenuViewModel.hasPendingUpdate) {
               fragment.binding.updateButton.setVisibility(View.VISIBLE);
            }
      }

   }
}
