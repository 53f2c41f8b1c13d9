/*
 * Handles an alert's dismissal for the hub menu screen, choosing what happens from the mode fixed
 * at construction. Mode 0 releases the screen and redraws it in place, and any other mode closes
 * the screen and goes back.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class HubMenuDismissListener implements AlertView, Serializable {
   public final int mode;
   public final HubMenuFragment fragment;

   public HubMenuDismissListener(HubMenuFragment menuFragment, int mode) {
      this.mode = mode;
      this.fragment = menuFragment;
   }

   @Override
   public final void onDismiss() {
      HubMenuFragment fragment;
      switch (this.mode) {
         // Hides the activity-wide loading indicator and releases the touch lock before the
         // redraw, so the refreshed view can take input at once.
         case 0:
            fragment = this.fragment;
            BaseFragmentActivity.hideLoading();
            OnTouchView.setTouched(false);
            fragment.refreshView();
            break;
         // Any mode other than 0 ends here and leaves the menu screen.
         default:
            fragment = this.fragment;
            fragment.onDismiss();
            fragment.hideLoading();
            fragment.goBack();
      }
   }
}
