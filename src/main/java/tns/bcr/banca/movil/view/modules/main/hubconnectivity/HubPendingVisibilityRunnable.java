/*
 * Applies a visibility change to the pending-detail views, meant to be posted on a handler. The
 * mode chosen at construction picks the change, using 0 for View.VISIBLE and 8 for View.GONE. The
 * runnable reads the fragment's validating flag, its selected account and the shared instance's
 * validation mode when it runs, not when it is created.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import tns.bcr.banca.movil.util.OnTouchView;

public final class HubPendingVisibilityRunnable implements Runnable {
   public final int mode;
   public final HubPendingDetailFragment fragment;

   public HubPendingVisibilityRunnable(HubPendingDetailFragment hubPendingDetailFragment, int mode) {
      this.mode = mode;
      this.fragment = hubPendingDetailFragment;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            this.fragment.binding.noticeView.setVisibility(8);
            break;
         case 1:
            this.fragment.binding.noticeView.setVisibility(8);
            break;
         case 2:
            // While a validation is running, the touch lock and loading stay in place, so posting
            // this does nothing until validating is false.
            if (!this.fragment.validating) {
               OnTouchView.setTouched(false);
               this.fragment.hideLoading();
            }
            break;
         case 3:
            this.fragment.binding.headerView.setVisibility(0);
            this.fragment.binding.tableContainer.setVisibility(0);
            this.fragment.binding.loadingView.setVisibility(8);
            this.fragment.binding.actionsView.setVisibility(0);
            break;
         case 4:
            if (this.fragment.selectedAccount != null) {
               this.fragment.binding.headerView.setVisibility(0);
               this.fragment.binding.tableContainer.setVisibility(0);
               this.fragment.binding.loadingView.setVisibility(8);
               this.fragment.binding.actionsView.setVisibility(0);
            } else {
               this.fragment.binding.tableContainer.setVisibility(8);
               this.fragment.binding.loadingView.setVisibility(0);
            }
            break;
         default:
            // Reads inValidationMode from the shared instance rather than this fragment, showing
            // the notice only outside validation mode.
            this.fragment.binding.noticeView.setVisibility(!HubPendingDetailFragment.getInstance().inValidationMode ? 0 : 8);
      }

   }
}
