/*
 * Alert-dismiss handler for the favorite-modify screen. Kind 0 runs the fragment's own onDismiss,
 * hides loading and goes back. Any other kind releases the screen and goes back.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ModifyDismissListener implements AlertView, Serializable {

  public final int kind;

  public final HubConnFavModifyFragment fragment;

  public ModifyDismissListener(HubConnFavModifyFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
  }

  @Override
  public final void onDismiss() {
    switch(this.kind) {
      case 0:
                HubConnFavModifyFragment modifiedFragment = this.fragment;
                modifiedFragment.onDismiss();
                modifiedFragment.hideLoading();
                modifiedFragment.goBack();
        break;
        default:
                HubConnFavModifyFragment currentFragment = this.fragment;
            // This path does not call the fragment's onDismiss or hideLoading; it only releases
            // the screen before going back.
            BaseFragmentActivity.releaseScreen();
                currentFragment.goBack();
    }
  }
}
