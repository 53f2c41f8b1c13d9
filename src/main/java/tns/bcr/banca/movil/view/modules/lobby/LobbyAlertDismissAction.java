/*
 * Dismiss callback whose integer kind picks both how target is cast and what the dismissal does,
 * from closing dialogs to delegating to a fragment's own onDismiss. As a Runnable it can be posted
 * to a thread, and it does exactly what onDismiss does. The caller must pair each kind with the
 * matching target type, or the cast throws ClassCastException.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

// Alert dismiss handler shared by several lobby screens; kind selects the target and action.
public final class LobbyAlertDismissAction implements AlertView, Serializable, Runnable {
    public final int kind;
    public final Object target;

    public LobbyAlertDismissAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Posted to the main thread, it does what the dismissal does.
     */
    @Override
    public final void run() {
        onDismiss();
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                // Kind 0: dialogs and the touch flag are reset, then the option-shown flag on the
                // lobby activity is cleared before navigating back.
                BaseFragmentActivity activity = (ConfigWallpaperLobbyFragment) this.target;
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                LobbyActivity.getInstance().setOptionShown(false);
                activity.navigateBack();
                return;
            case 1:
                // Kind 1: target is a LoginRefreshOnErrorObserver; its fragment is dismissed
                // first, then its view is refreshed.
                LoginFragment loginFragment = ((LoginRefreshOnErrorObserver) this.target).fragment;
                loginFragment.onDismiss();
                loginFragment.refreshView();
                return;
            case 2:
                BaseFragmentActivity.dismissDialogs();
                return;
            case 3:
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
            case 4:
                ((ConfigWallpaperLobbyFragment) this.target).onDismiss();
                return;
            default:
                ((SINPEMovilFragment) this.target).onDismiss();
                return;
        }
    }
}
