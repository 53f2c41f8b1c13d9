package tns.bcr.banca.movil.view.modules.lobby;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AlertDismissListener implements AlertView, Serializable {
   public final int branch;
   public final SINPEMovilFragment$5 host;

   public AlertDismissListener(SINPEMovilFragment$5 sinpefragment$5, int opt) {
      this.host = sinpefragment$5;
      this.branch = opt;
   }

   @Override
   public final void onDismiss() {
      // Both branches hide the loader and clear the touch flag, so the next tap is accepted.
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
