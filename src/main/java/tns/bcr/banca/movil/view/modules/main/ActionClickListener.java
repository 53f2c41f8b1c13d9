/*
 * Routes a dialog button click to one of two fragments, choosing the action by an integer fixed at
 * construction. Kinds 0 to 3 cast the fragment to DeviceRegistrationFragment and act on it: ending
 * the session, closing the dialog, or asking for a new one-time code. Any other kind passes the
 * click to HomeFragment.onClick.
 */
package tns.bcr.banca.movil.view.modules.main;

import android.os.Bundle;
import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.main.GatewayViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public ActionClickListener(int kind, BaseFragment containing) {
        this.kind = kind;
        fragment = containing;
    }

    @Override
    public final void onClick(View view) {
        // The kind must match the fragment type passed in, because each branch casts it. For
        // example, kind 2 with a HomeFragment would throw ClassCastException.
        switch (kind) {
            case 0: {
                ((DeviceRegistrationFragment) fragment).hideLoading();
                BaseFragmentActivity.dismissDialogs();
                Bundle bundle = new Bundle();
                bundle.putString("MESSAGE", ((DeviceRegistrationFragment) fragment).getString(R.string.close_session_message));
                ((DeviceRegistrationFragment) fragment).logout();
                return;
            }
            case 1: {
                ((DeviceRegistrationFragment) fragment).onDismiss();
                return;
            }
            case 2: {
                // Kind 2 is the accept button of the expired-code dialog. It asks for a fresh code
                // tagged ActionEnum.DEFAULT, so the reply matches no case in
                // DeviceRegistrationFragment.onSuccess beyond its logging and clearing of the
                // touched flag.
                GatewayViewModel.sendOtp(((DeviceRegistrationFragment) fragment), ActionEnum.DEFAULT);
                return;
            }
            case 3: {
                ((DeviceRegistrationFragment) fragment).onDismiss();
                return;
            }
            default: {
                ((HomeFragment) fragment).onClick(view);
                return;
            }
        }
    }
}
