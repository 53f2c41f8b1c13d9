/*
 * Handles a click by reading its four untyped slots according to an integer type chosen at
 * construction. Types 0 to 2 treat target as an AlertBuilder and dialog as an AlertDialog. They
 * clear the builder's showing flag, dismiss the dialog, then run onConfirm and onCancel as
 * Runnables, in that order. Any other type treats target as a BaseFragment, dialog as a
 * LoginFragment and onConfirm as a BaseResponse. It stores the app version, then either shows the
 * response as an error alert or continues the biometric login with onCancel.
 */
package tns.bcr.banca.movil.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and so decides what each slot below must hold; every value
     * above 2 falls into the login-version branch.
     */
    public final int type;
    public final Object target;
    public final Object dialog;
    public final Object onConfirm;
    public final Object onCancel;

    /**
     * Arguments are stored without casting, so a slot that does not match the type only fails,
     * with a ClassCastException, when the click arrives.
     */
    public ActionClickListener(Object target, Object dialog, Object onConfirm, Object onCancel, int type) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                AlertBuilder alertBuilder = (AlertBuilder) target;
                // Cleared before the dismissal and before either callback runs, so the callbacks
                // already see the builder as not showing.
                alertBuilder.showing = false;
                AlertDialog currentDialog = (AlertDialog) dialog;
                // After dismissal, type 0 runs onConfirm with no null check, so that slot must
                // hold a Runnable; onCancel may be null and is then skipped.
                currentDialog.dismiss();
                ((Runnable) onConfirm).run();
                Runnable cancelRunnable = (Runnable) onCancel;
                if (cancelRunnable != null) {
                    cancelRunnable.run();
                }
                break;
            }
            case 1: {
                AlertBuilder alertBuilder = (AlertBuilder) target;
                alertBuilder.showing = false;
                AlertDialog currentDialog = (AlertDialog) dialog;
                currentDialog.dismiss();
                // Types 1 and 2 accept null in both callback slots; with both null, the click only
                // clears the flag and dismisses the dialog.
                Runnable confirmRunnable = (Runnable) onConfirm;
                if (confirmRunnable != null) {
                    confirmRunnable.run();
                }
                Runnable cancelRunnable = (Runnable) onCancel;
                if (cancelRunnable != null) {
                    cancelRunnable.run();
                }
                break;
            }
            case 2: {
                AlertBuilder alertBuilder = (AlertBuilder) target;
                alertBuilder.showing = false;
                AlertDialog currentDialog = (AlertDialog) dialog;
                currentDialog.dismiss();
                Runnable confirmRunnable = (Runnable) onConfirm;
                if (confirmRunnable != null) {
                    confirmRunnable.run();
                }
                Runnable cancelRunnable = (Runnable) onCancel;
                if (cancelRunnable != null) {
                    cancelRunnable.run();
                }
                break;
            }
            default: {
                // Stores the current app version, then either blocks on a required update or continues the login
                BaseFragment fragment = (BaseFragment) target;
                // The touched flag is released first, before either the alert or the login step
                // starts.
                OnTouchView.setTouched(false);
                LoginFragment loginFragment = (LoginFragment) dialog;
                // The version is written before the update check, so it is saved even when the
                // update alert stops the login.
                String versionKey = BCRMovil.instance.getString(R.string.preferences_app_version);
                loginFragment.preferencesEditor.putString(versionKey, BCRMovil.instance.appVersion.toString());
                loginFragment.preferencesEditor.apply();
                BaseResponse updateResponse = (BaseResponse) onConfirm;
                // Only an exact match with the UPDATE_REQUIRED code shows the error alert, with
                // the fragment itself passed as the alert's last argument.
                if (updateResponse.getCode().equals(AppCodeEnum.UPDATE_REQUIRED.getCode())) {
                    fragment.showAlert(AlertTypeEnum.ERROR, updateResponse.getTitle(), updateResponse.getDescription(), fragment);
                } else {
                    // Any other code continues the login; here onCancel is the Runnable handed to
                    // proceedBiometryLogin rather than a cancel action.
                    loginFragment.proceedBiometryLogin((Runnable) onCancel);
                }
                break;
            }
        }
    }

}
