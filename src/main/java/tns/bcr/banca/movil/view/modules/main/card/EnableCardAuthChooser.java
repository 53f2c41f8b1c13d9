/*
 * Serves as the callback pair for an authentication step that precedes a card restriction change.
 * The constructor builds the auth method fragment through AuthenticationUtils, and that fragment
 * draws its toolbar options, title and dismiss handling from this object. On a successful VERIFY,
 * onSuccess reads the response type chosen by the current security factor key (facial, virtual key
 * or dynamic key) and builds a SecurityFactorTransactionModel. It then calls performRestrictChange
 * on the consult fragment. The error handlers hide the consult fragment's loading and show a
 * dialog on the auth fragment, or on the current activity when there is none.
 */
package tns.bcr.banca.movil.view.modules.main.card;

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
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;

/**
 * Shows the card authentication method chooser.
 */
public class EnableCardAuthChooser implements HelperCallback<Object>, AuthenticationCallback {

    /**
     * Created once in the constructor. onDismiss and both error handlers branch on whether it is
     * null.
     */
    public final AuthenticationMethodBaseFragment authFragment;
    public final String identifier;
    public final CardConsultFragment consultFragment;
    /**
     * Overwritten on each successful VERIFY. It is null when the response carries neither a
     * transaction id nor a security factor.
     */
    public SecurityFactorTransactionModel securityFactorTransaction;

    public EnableCardAuthChooser(CardConsultFragment consultFragment, String identifier) {
        this.consultFragment = consultFragment;
        this.identifier = identifier;
        // This object is passed for both callback parameters, so the fragment's results come back
        // to onSuccess and onError here.
        this.authFragment = AuthenticationUtils.createAuthMethodFragment(consultFragment, this, this);
    }

    /**
     * Opciones.
     */
    @Override
    public final ArrayList getMethods() {
        // Returns the three toolbar options, each reporting its clicks to authFragment.
        ArrayList options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, authFragment));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, authFragment));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, authFragment));
        return options;
    }

    @Override
    public final View getAnchorView() {
        return null;
    }

    @Override
    public final void onAuthenticationDone() {
        // The dialog is dismissed and the secure flag is turned off before control returns to the
        // consult fragment.
        onDismiss();
        MainActivity.getInstance().setSecureFlagEnabled(false);
        BCRMovil.instance.currentFragment.returnToFragment(consultFragment);
    }

    @Override
    public final void onDismiss() {
        // The consult fragment is dismissed only when there is no auth fragment.
        if (authFragment != null) {
            authFragment.onDismiss();
        } else if (consultFragment != null) {
            consultFragment.onDismiss();
        }
    }

    @Override
    public final String getTitle() {
        return this.identifier;
    }

    @Override
    public final void onSuccess(ActionEnum action, Object data) {
        // The touched flag is cleared for every action, so taps are accepted again even when
        // nothing else happens.
        OnTouchView.setTouched(false);

        if (action == ActionEnum.VERIFY) {

            // The cast in each branch must match the response type for the active security factor
            // key; any key other than facial or virtual key is read as a dynamic key response.
            if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                FacialResponse dataResponse = (FacialResponse) data;

                // Only when both fields are null is the model left null. If just one is null, a
                // model is still built holding that null.
                if (((FacialResponse) data).getData().getTransactionID() == null && ((FacialResponse) data).getData().getSecurityFactor() == null) {
                    securityFactorTransaction = null;
                } else {
                    securityFactorTransaction = new SecurityFactorTransactionModel(dataResponse.getData().getTransactionID(), dataResponse.getData().getSecurityFactor());
                }
            } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                VirtualKeyCheckOTPResponse dataResponse = (VirtualKeyCheckOTPResponse) data;
                securityFactorTransaction = dataResponse.getSecurityFactorTransaction() != null ? dataResponse.getSecurityFactorTransaction() : null;
            } else {
                DynamicKeyResponse dataResponse = (DynamicKeyResponse) data;

                if (((DynamicKeyResponse) data).getData().getTransactionID() == null && ((DynamicKeyResponse) data).getData().getSecurityFactor() == null) {
                    securityFactorTransaction = null;
                } else {
                    securityFactorTransaction = new SecurityFactorTransactionModel(dataResponse.getData().getTransactionID(), dataResponse.getData().getSecurityFactor());
                }
            }

            // The change is requested even when securityFactorTransaction is null.
            consultFragment.performRestrictChange(ActionEnum.CHANGE, consultFragment, securityFactorTransaction);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object response) {
        try {
            // A response that is not a BaseResponse throws here, and the catch block shows a
            // general error instead.
            BaseResponse dataResponse = (BaseResponse) response;
            if (BCRMovil.instance.currentFragment instanceof CardConsultFragment) {
                ((CardConsultFragment) BCRMovil.instance.currentFragment).hideLoading();
            }

            // Without an auth fragment only the description is shown, on the current activity.
            // With one, both title and description are shown on it. Each path passes the listener
            // its own code.
            if (authFragment == null) {
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, dataResponse.getDescription(), new AuthChooserDismissListener(this, action, 2));
            } else {
                authFragment.showAlert(AlertTypeEnum.ERROR, dataResponse.getTitle(), dataResponse.getDescription(), new AuthChooserDismissListener(this, action, 3));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new EnableCardAuthDismissAction(this, 1));
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        try {
            // For errors without a response body, a general error is shown on whichever of the
            // auth fragment or activity is available.
            if (authFragment == null) {
                BCRMovil.instance.currentActivity.showGeneralError(new AuthChooserDismissListener(this, action, 0));
            } else {
                authFragment.showGeneralError(new AuthChooserDismissListener(this, action, 1));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new EnableCardAuthDismissAction(this, 0));
        }
    }
}
