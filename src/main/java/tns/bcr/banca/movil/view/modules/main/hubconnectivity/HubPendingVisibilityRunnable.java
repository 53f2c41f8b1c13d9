/*
 * Makes one visibility change to the pending-detail screen's views when run, chosen by the mode
 * given at construction, so a caller can queue it to run later on the UI. Modes 0 and 1 hide the
 * notice, and mode 2 ends loading. Modes 3 and 4 reveal the detail content, and any other value
 * shows or hides the notice depending on validation mode.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.view.View;

import tns.bcr.banca.movil.util.OnTouchView;

/**
 * Posted UI updates for HubPendingDetailFragment.
 */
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
            this.fragment.binding.noticeView.setVisibility(View.GONE);
            break;
         case 1:
            this.fragment.binding.noticeView.setVisibility(View.GONE);
            break;
         case 2:
            // Loading stays on while the fragment is still validating; otherwise the touch lock is
            // released and the spinner hidden.
            if (!this.fragment.validating) {
               OnTouchView.setTouched(false);
               this.fragment.hideLoading();
            }
            break;
         case 3:
            this.fragment.binding.headerView.setVisibility(View.VISIBLE);
            this.fragment.binding.tableContainer.setVisibility(View.VISIBLE);
            this.fragment.binding.loadingView.setVisibility(View.GONE);
            this.fragment.binding.actionsView.setVisibility(View.VISIBLE);
            break;
         case 4:
            // Content is shown only once an account is selected; without one the table stays
            // hidden and the loading view is shown.
            if (this.fragment.selectedAccount != null) {
               this.fragment.binding.headerView.setVisibility(View.VISIBLE);
               this.fragment.binding.tableContainer.setVisibility(View.VISIBLE);
               this.fragment.binding.loadingView.setVisibility(View.GONE);
               this.fragment.binding.actionsView.setVisibility(View.VISIBLE);
            } else {
               this.fragment.binding.tableContainer.setVisibility(View.GONE);
               this.fragment.binding.loadingView.setVisibility(View.VISIBLE);
            }
            break;
         default:
            // 0 and 8 are View.VISIBLE and View.GONE: the notice shows outside validation mode and
            // is removed inside it, with the mode read from the shared instance.
            this.fragment.binding.noticeView.setVisibility(!HubPendingDetailFragment.getInstance().inValidationMode ? 0 : 8);
      }

   }
}
