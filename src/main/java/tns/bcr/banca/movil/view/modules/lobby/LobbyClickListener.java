/*
 * Click handler whose integer kind picks the action and the type that target is cast to: open a
 * store listing, open a support web page, close dialogs, or place a phone call. Kinds 0 and 1 need
 * an InformativeFragment, and any kind other than 0 to 2 needs a CallPermissionListener.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;

// Click handler for the informative screen; kind selects the action.
public final class LobbyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LobbyClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment fragment = (InformativeFragment) this.target;
                try {
                    // The touched flag is cleared before the launch, so it is already reset even
                    // when the launch throws and the web fallback runs.
                    OnTouchView.setTouched(false);
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.whatsapp")));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    // Falls back to the web store when no market app handles the intent
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
                }
                return;
            case 1:
                Fragment fragment2 = (InformativeFragment) this.target;
                fragment2.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.examplebank.example/wps/portal/bank/examplebank/soporte/pagos/")));
                return;
            case 2:
                BaseFragmentActivity.dismissDialogs();
                return;
            default:
                // The call intent goes through the launcher held by the listener's fragment, so
                // the result reaches the callback registered with that launcher rather than this
                // listener.
                CallPermissionListener listener = (CallPermissionListener) this.target;
                OnTouchView.setTouched(false);
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:+50600000000"));
                listener.fragment.resultLauncher.launch(intent);
                return;
        }
    }
}
