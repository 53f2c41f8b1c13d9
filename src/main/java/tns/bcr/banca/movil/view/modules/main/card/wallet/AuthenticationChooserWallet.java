/*
 * Bridges the wallet screen and an authentication-method fragment that AuthenticationUtils builds
 * for it, serving as both the helper callback and the authentication callback. Errors appear on
 * that auth fragment or, when it is null, on the current activity, each with a dismiss listener
 * that carries the action and a variant code. Success reads the response according to the
 * configured security factor key, then hands the action and payload to WalletFragment.onSuccess.
 * Finishing authentication dismisses the auth screen and sends the wallet fragment back.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.view.View;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;

public class AuthenticationChooserWallet implements HelperCallback<Object>, AuthenticationCallback {
    public final WalletFragment fragment;
    /**
     * When null, onError falls back to the activity's dialogs and onDismiss falls back to the
     * wallet fragment.
     */
    public final AuthenticationMethodBaseFragment authMethodFragment;

    @Override
    public void onError(ActionEnum ae, Object o) {
        // Any failure while building the alert, such as a payload that is not a BaseResponse, is
        // recorded and replaced by the activity's general error with chooser listener variant 1.
        try {
            BaseResponse response = (BaseResponse)o;
            ae.ordinal();

            if (authMethodFragment == null) {
                // The activity dialog shows only the description, while the auth fragment's alert
                // also shows the title; listener variants 2 and 3 tell these two paths apart.
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription(), new WalletAlertDismissListener(this, ae, 2));
            } else {
                authMethodFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new WalletAlertDismissListener(this, ae, 3));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new WalletChooserDismissListener(this, 1));
        }
    }

    @Override
    public void onError(ActionEnum ae) {
        try {
            if (authMethodFragment == null) {
                // Variant codes 0 and 1 mark the error path without a payload, shown on the
                // activity or on the auth fragment.
                BCRMovil.instance.currentActivity.showGeneralError(new WalletAlertDismissListener(this, ae, 0));
            } else {
                authMethodFragment.showGeneralError(new WalletAlertDismissListener(this, ae, 1));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new WalletChooserDismissListener(this, 0));
        }
    }

    public AuthenticationChooserWallet(WalletFragment fragment) {
        this.fragment = fragment;
        this.authMethodFragment = AuthenticationUtils.createAuthMethodFragment(fragment, this, this);
    }

    @Override
    public ArrayList getMethods() {
        ArrayList<ToolbarOptionModel> models = new ArrayList<>();
        // All three toolbar options send their clicks to the auth fragment.
        models.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_cancel_white_28dp, R.color.white, authMethodFragment));
        models.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_help_outline, R.color.white, authMethodFragment));
        models.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_more, R.color.white, authMethodFragment));
        return models;
    }

    @Override
    public View getAnchorView() {
        return null;
    }

    @Override
    public void onAuthenticationDone() {
        // Dismissal runs first so the auth screen is closed before onBack navigates.
        onDismiss();
        fragment.onBack();
    }

    @Override
    public String getTitle() {
        return BCRMovil.instance.getString(R.string.wallet_beep_title);
    }

    @Override
    public void onDismiss() {
        // Only one target is dismissed: the auth fragment when present, otherwise the wallet
        // fragment; nothing happens if both are null.
        if (authMethodFragment != null) {
            authMethodFragment.onDismiss();
        } else if (fragment != null) {
            fragment.onDismiss();
        }
    }

    @Override
    public void onSuccess(ActionEnum ae, Object o) {
        // The key decides the cast: facial biometry expects FacialResponse, virtual key expects
        // VirtualKeyCheckOTPResponse and any other key expects DynamicKeyResponse, and a
        // mismatched payload throws ClassCastException.
        if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
            FacialResponse response = (FacialResponse)o;
            if (response.getData().getTransactionID() != null || response.getData().getSecurityFactor() != null) {
                new SecurityFactorTransactionModel(response.getData().getTransactionID(),
                        response.getData().getSecurityFactor());
            }
        } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
            VirtualKeyCheckOTPResponse response = (VirtualKeyCheckOTPResponse)o;
            if (response.getSecurityFactorTransaction() != null) {
                response.getSecurityFactorTransaction();
            }
        } else {
            DynamicKeyResponse response = (DynamicKeyResponse)o;
            if (response.getData().getTransactionID() != null || response.getData().getSecurityFactor() != null) {
                new SecurityFactorTransactionModel(response.getData().getTransactionID(),
                        response.getData().getSecurityFactor());
            }
        }

        // Reached on every branch, passing the original action and payload on unchanged.
        fragment.onSuccess(ae, o);
    }
}
