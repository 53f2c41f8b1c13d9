/*
 * Dismiss callback for alerts: whichever branch it was built with, onDismiss hides the shared
 * loading indicator and clears the OnTouchView touched flag that gates repeated taps.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import com.karumi.dexter.listener.single.PermissionListener;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AlertDismissListener implements AlertView, Serializable {
   public final int branch;
   public final PermissionListener host;

   public AlertDismissListener(PermissionListener host, int opt) {
      this.host = host;
      this.branch = opt;
   }

   @Override
   public final void onDismiss() {
      // The branch value selects between two cases whose steps are identical here.
      switch (this.branch) {
         case 0:
            BaseFragmentActivity.hideLoading();
            OnTouchView.setTouched(false);
            return;
         default:
            BaseFragmentActivity.hideLoading();
            OnTouchView.setTouched(false);
      }
   }
}
