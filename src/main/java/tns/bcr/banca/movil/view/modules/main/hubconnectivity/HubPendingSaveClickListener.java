/*
 * Handles the save tap on the pending-detail screen, opening the save-favorite fragment when the
 * given Optional holds a value and going back otherwise.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Optional;

public final class HubPendingSaveClickListener implements View.OnClickListener {
   public final int mode;
   public final HubPendingDetailFragment fragment;
   /**
    * Only whether a value is present is checked; the value itself is never read.
    */
   public final Optional optional;
   public final Fragment target;

   public HubPendingSaveClickListener(HubPendingDetailFragment hubPendingDetailFragment, Optional optional, HubConnSaveFavFragment hubConnSaveFavFragment, int mode) {
      this.mode = mode;
      this.fragment = hubPendingDetailFragment;
      this.optional = optional;
      this.target = hubConnSaveFavFragment;
   }

   @Override
   public final void onClick(View view) {
      HubPendingDetailFragment fragment = this.fragment;
      // Mode 0 and every other mode run the same branch.
      switch (this.mode) {
         case 0:
            if (this.optional.isPresent()) {
               fragment.navigateTo(this.target);
            } else {
               fragment.goBack();
            }
            break;
         default:
            if (this.optional.isPresent()) {
               fragment.navigateTo(this.target);
            } else {
               fragment.goBack();
            }
      }

   }
}
