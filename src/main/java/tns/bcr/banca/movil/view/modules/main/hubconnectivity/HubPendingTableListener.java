/*
 * Reacts when the pending table has been built by posting a HubPendingVisibilityRunnable on the
 * given handler 500 ms later, so its contents are revealed after a short delay. Mode 0 always
 * reveals the table, and any other mode reveals it only when an account is selected.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.os.Handler;

import tns.bcr.banca.movil.util.hubConnectivities.customtools.OnTableCreationCompleteListener;

public final class HubPendingTableListener implements OnTableCreationCompleteListener {
   public final int mode;
   public final HubPendingDetailFragment fragment;
   public final Handler handler;

   public HubPendingTableListener(HubPendingDetailFragment hubPendingDetailFragment, Handler handler, int mode) {
      this.mode = mode;
      this.fragment = hubPendingDetailFragment;
      this.handler = handler;
   }

   @Override
   public final void onTableCreationComplete() {
      switch (this.mode) {
         case 0:
            HubPendingDetailFragment fragment0 = HubPendingDetailFragment.instance;
            // Runnable mode 3 shows the header, table and actions without any check.
            this.handler.postDelayed(new HubPendingVisibilityRunnable(this.fragment, 3), 500L);
            break;
         default:
            HubPendingDetailFragment fragment = HubPendingDetailFragment.instance;
            // Runnable mode 4 reveals the table only when selectedAccount is set, and otherwise
            // shows the loading view.
            this.handler.postDelayed(new HubPendingVisibilityRunnable(this.fragment, 4), 500L);
      }

   }
}
