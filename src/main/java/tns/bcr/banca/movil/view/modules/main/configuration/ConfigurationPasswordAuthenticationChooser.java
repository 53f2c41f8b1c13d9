/*
 * Serves as the callback pair for a password change guarded by an authentication step. As
 * HelperCallback it receives the verification result; as AuthenticationCallback it supplies the
 * toolbar options, anchor view and title for the authentication screen. On a VERIFY success coming
 * from LoginFragment it starts MainActivity with ConfigurationPasswordFragment's class name. On
 * any other VERIFY success it builds a SecurityFactorTransactionModel from the response type
 * chosen by the current security factor key, then opens ConfigurationPasswordFragment with it. The
 * public fields are filled in from outside, and authFragment decides whether alerts and navigation
 * go through that fragment or through the current activity.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.databinding.DynamicKeyPasswordBinding;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.DynamicKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;

public class ConfigurationPasswordAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {
    public AuthenticationMethodBaseFragment authFragment;
    public BaseFragment parentFragment;
    public SecurityFactorTransactionModel transaction;
    /**
     * True when the change starts from the login flow. It selects the MainActivity path, the
     * back-only toolbar and the returned anchor view.
     */
    public boolean fromLogin;

    @Override
    public void onError(ActionEnum action, Object errorResponse) {
        try {
            BaseResponse response = (BaseResponse) errorResponse;
            // VERIFY and every other action share one branch. The alert goes to the current
            // activity when no authentication fragment is set, and to that fragment otherwise.
            switch (action) {
                case VERIFY:
                default:
                    if (authFragment == null)
                        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription(), new ConfigurationAuthenticationAlertView(this, 0));
                    else
                        authFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new ConfigurationAuthenticationAlertView(this, 1));
                    break;
            }
        } catch (Exception e) {
            // A response that is not a BaseResponse, or a failure while showing the alert, ends in
            // a general error on the current activity.
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new ConfigurationAuthenticationAlertView(this, 2));
        }
    }

    @Override
    public void onError(ActionEnum action) {
        try {
            if (authFragment == null)
                BCRMovil.instance.currentActivity.showGeneralError(new ConfigurationAuthenticationAlertView(this, 3));
            else
                authFragment.showGeneralError(new ConfigurationAuthenticationAlertView(this, 4));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new ConfigurationAuthenticationAlertView(this, 5));
        }
    }

    @Override
    public void onSuccess(ActionEnum action, Object response) {
        switch (action) {
            case VERIFY:
                // The login path needs both fromLogin and a LoginFragment parent. If either is
                // missing, the code goes on to the transaction-building path below.
                if (fromLogin && parentFragment instanceof LoginFragment) {
                    // Desde el login se abre MainActivity directamente en el cambio de contrasena
                    LoginFragment loginFragment = (LoginFragment) parentFragment;
                    Bundle bundle = new Bundle();
                    // MainActivity receives, through its extras, the user, a login marker,
                    // ConfigurationPasswordFragment's class name and the login fragment's count.
                    bundle.putSerializable("USER", loginFragment.user);
                    bundle.putBoolean("isLogin", true);
                    bundle.putSerializable("classname", ConfigurationPasswordFragment.class.getName());
                    bundle.putInt("count", loginFragment.count);
                    Intent intent = new Intent(BCRMovil.instance.currentActivity.getApplicationContext(), MainActivity.class);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK allows starting the activity from the application context. The
                    // lobby activity is then finished after handing over.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LobbyActivity.getInstance().goToWithoutPopBack(intent);
                    LobbyActivity.getInstance().finish();
                    break;
                }

                // The security factor key decides how the response is cast: facial biometry gives
                // a FacialResponse, virtual key gives a VirtualKeyCheckOTPResponse, and any other
                // key gives a DynamicKeyResponse.
                if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                    FacialResponse facialResponse = (FacialResponse) response;
                    // A transaction is built when either the ID or the security factor is present;
                    // for example, an ID with a null factor still gives a model. Only when both
                    // are null is transaction set to null.
                    if (facialResponse.getData().getTransactionID() != null || facialResponse.getData().getSecurityFactor() != null)
                        transaction = new SecurityFactorTransactionModel(facialResponse.getData().getTransactionID(), facialResponse.getData().getSecurityFactor());
                    else
                        transaction = null;
                } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                    VirtualKeyCheckOTPResponse vkResponse = (VirtualKeyCheckOTPResponse) response;
                    // The virtual key response already carries a transaction model, which is taken
                    // as it is, or null.
                    transaction = vkResponse.getSecurityFactorTransaction() != null ? vkResponse.getSecurityFactorTransaction() : null;
                } else {
                    DynamicKeyResponse dynamicKeyResponse = (DynamicKeyResponse) response;
                    if (dynamicKeyResponse.getData().getTransactionID() != null || dynamicKeyResponse.getData().getSecurityFactor() != null)
                        transaction = new SecurityFactorTransactionModel(dynamicKeyResponse.getData().getTransactionID(), dynamicKeyResponse.getData().getSecurityFactor());
                    else
                        transaction = null;
                }

                // Both branches build the same fragment with the transaction attached. Only the
                // navigation differs: through the current activity without an authentication
                // fragment, or through that fragment otherwise.
                if (authFragment == null) {
                    ConfigurationPasswordFragment fragment = ConfigurationPasswordFragment.newInstance(fromLogin, BCRMovil.instance.getString(R.string.you_must_change_password), 0);
                    fragment.securityFactorTransaction = transaction;

                    BCRMovil.instance.currentActivity.goToWithoutPopBack(fragment);
                } else {
                    ConfigurationPasswordFragment fragment = ConfigurationPasswordFragment.newInstance(fromLogin, BCRMovil.instance.getString(R.string.you_must_change_password), 0);
                    fragment.securityFactorTransaction = transaction;

                    authFragment.navigateTo(fragment);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public ArrayList getMethods() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // From login, only a back option is shown, colored by the global showLoader flag.
        // Otherwise back, home and logout are shown in white. Every option is given authFragment
        // as its listener.
        if (fromLogin) {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, !BCRMovil.instance.showLoader ? R.color.blueDark : R.color.white, 8, authFragment));
        } else {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, authFragment));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, authFragment));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, authFragment));
        }

        return options;
    }

    @Override
    public View getAnchorView() {
        // The layout is inflated on each call, but only the login flow returns it as the anchor;
        // other flows get null.
        DynamicKeyPasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(authFragment.getContext()), R.layout.dynamic_key_password, (ViewGroup) authFragment.binding.authenticationContent.getParent(), false);
        return fromLogin ? binding.getRoot() : null;
    }

    @Override
    public String getTitle() {
        // The title is read through authFragment's resources, so authFragment has to be set before
        // this is called.
        return authFragment.getString(R.string.password);
    }

    @Override
    public void onAuthenticationDone() {
        // Dismisses first. For dynamic or virtual key fragments, the login flow asks for
        // confirmation and other flows go back. For other fragment types, only the login flow
        // shows a confirmation, with a different "no" listener.
        onDismiss();
        if (authFragment instanceof DynamicKeyFragment || authFragment instanceof VirtualKeyFragment) {
            if (fromLogin)
                BCRMovil.instance.currentActivity.showConfirmDialog(R.string.alert_textview_warning, R.string.back_change_password, R.string.alert_button_yes, new ActionClickListener(10), R.string.alert_button_no, new ActionClickListener(11));
            else
                authFragment.navigateBack();
        } else if (fromLogin) {
            BCRMovil.instance.currentActivity.showConfirmDialog(R.string.alert_textview_warning, R.string.back_change_password, R.string.alert_button_yes, new ActionClickListener(12), R.string.alert_button_no, new ConfigurationActionClickListener(this, 2));
        }
    }

    @Override
    public void onDismiss() {
        // Forwards to the authentication fragment when one is set, otherwise to the parent
        // fragment; with neither set, nothing happens.
        if (authFragment != null) {
            authFragment.onDismiss();
        } else if (parentFragment != null) {
            parentFragment.onDismiss();
        }
    }
}
