/*
 * Handles an alert's dismissal on the pending-detail screen, with the cleanup chosen by the mode
 * fixed at construction. Most modes close the alert through the fragment and release the touch
 * lock, and they differ in whether the validating flag is cleared. Modes 4, 5 and the default also
 * tell the shared ConcentratorAuthenticationChooser that authentication has finished.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.authentication.ConcentratorAuthenticationChooser;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class HubPendingDismissListener implements AlertView, Serializable {
   public final int mode;
   public final HubPendingDetailFragment fragment;

   public HubPendingDismissListener(HubPendingDetailFragment hubPendingDetailFragment, int mode) {
      this.mode = mode;
      this.fragment = hubPendingDetailFragment;
   }

   @Override
   public final void onDismiss() {
      HubPendingDetailFragment fragment = this.fragment;
      switch (this.mode) {
         // Modes 0 and 2 do the same work: close the alert, end validation and unlock touch.
         case 0:
            fragment.onDismiss();
            fragment.validating = false;
            OnTouchView.setTouched(false);
            HubPendingDetailFragment.getInstance();
            break;
         case 1:
            // Mode 1 only hides loading and progress. The touch lock and validating flag are left
            // as they are.
            fragment.hideLoading();
            BaseFragmentActivity.hideLoading();
            break;
         case 2:
            fragment.onDismiss();
            fragment.validating = false;
            OnTouchView.setTouched(false);
            HubPendingDetailFragment.getInstance();
            break;
         case 3:
            // Mode 3 keeps the current validating flag.
            fragment.onDismiss();
            OnTouchView.setTouched(false);
            HubPendingDetailFragment.getInstance();
            break;
         // Modes 4 and 5 add the authentication-done callback to the mode 0 cleanup;
         // ConcentratorAuthenticationChooser.instance must be non-null at this point.
         case 4:
            fragment.onDismiss();
            fragment.validating = false;
            OnTouchView.setTouched(false);
            ConcentratorAuthenticationChooser.instance.onAuthenticationDone();
            break;
         case 5:
            fragment.onDismiss();
            fragment.validating = false;
            OnTouchView.setTouched(false);
            ConcentratorAuthenticationChooser.instance.onAuthenticationDone();
            break;
         default:
            // The default branch is mode 4 without clearing validating, so a validation in
            // progress stays marked.
            fragment.onDismiss();
            OnTouchView.setTouched(false);
            ConcentratorAuthenticationChooser.instance.onAuthenticationDone();
      }

   }
}
