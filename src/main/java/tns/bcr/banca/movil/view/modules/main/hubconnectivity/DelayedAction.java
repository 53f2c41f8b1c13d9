/*
 * A Runnable posted to a Handler. Kind 0 releases the screen; any other kind treats the fragment
 * as the hub menu and, unless a load is still pending, clears the touch flag and hides its loading
 * indicator. AlertDismissAction posts kind 0 with a one-second delay.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;

public final class DelayedAction implements java.lang.Runnable {

  public final int kind;

  public final BaseFragment fragment;


  public DelayedAction(int kind, BaseFragment fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    HubMenuFragment hubMenuFragment ;

    switch(this.kind) {
      case 0:
          BaseFragmentActivity.releaseScreen();
        break;
      default:
          hubMenuFragment = (HubMenuFragment)this.fragment;
          // While pendingLoading is true, the spinner and the touch flag are left as they are.
          if (!hubMenuFragment.pendingLoading) {
            OnTouchView.setTouched(false);
            hubMenuFragment.hideLoading();
          }
        break;
    }
  }
}
