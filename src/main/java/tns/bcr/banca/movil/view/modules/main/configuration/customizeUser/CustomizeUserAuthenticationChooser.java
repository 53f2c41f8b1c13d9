/*
 * Runs the authentication step before a username change, then requests the custom user data. The
 * constructor builds the authentication screen through AuthenticationUtils and passes this object
 * twice, as HelperCallback and as AuthenticationCallback. A successful VERIFY turns the response
 * into a SecurityFactorTransactionModel and calls CustomizeUserViewModel with the starting
 * fragment as callback. The toolbar options depend on the invitation state from CustomizeUserUtils
 * and on a flag that CustomUserInviteFragment sets on MainActivity.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.customizeUser;

import android.view.View;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleConfigEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.CustomizeUserUtils;
import tns.bcr.banca.movil.util.DismissDispatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;
import tns.bcr.banca.movil.viewmodel.main.configuration.CustomizeUserViewModel;

public class CustomizeUserAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {

    /**
     * Set by onSuccess for VERIFY and then sent with the data request; it is null when the
     * response carries neither a transaction id nor a security factor.
     */
    public SecurityFactorTransactionModel transactionModel;

    /**
     * The fragment that started the flow; its type decides which callback the data request reports
     * to.
     */
    public BaseFragment fragment = null;
    public final AuthenticationMethodBaseFragment authFragment;

    public CustomizeUserAuthenticationChooser(BaseFragment parent) {
        // The touch lock is reset both before and after the parent is stored.
        OnTouchView.setTouched(false);
        fragment = parent;

        OnTouchView.setTouched(false);

        // The module code is CUSTOM_USERNAME only when the flow starts from the invitation screen
        // with a pending invitation. From anywhere else, or with an informative invitation, an
        // empty code is passed.
        authFragment = AuthenticationUtils.createAuthMethodFragmentAlt(parent , this, this,
                parent instanceof CustomUserInviteFragment && CustomizeUserUtils.isCustomUsernamePending() ?
                        ModuleConfigEnum.CUSTOM_USERNAME.getCode() : "");

    }

    @Override
    public final ArrayList getMethods() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();

        // Home and help appear in the informative and ok states. In any other state they appear
        // unless the pending flag CustomUserInviteFragment sets is true. Help and information
        // clicks go to AuthChooserClickListener with codes 0 and 1, while home uses the auth
        // screen itself as listener.
        if (CustomizeUserUtils.isCustomUsernameInfo() || CustomizeUserUtils.isCustomUsernameOk()) {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_home_blue, R.color.white, authFragment));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_help_icon, R.color.white, new AuthChooserClickListener(this, 0)));
        } else {
            if (!MainActivity.getInstance().getCustomPenAuthChooser()) {
                options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_home_blue, R.color.white, authFragment));
                options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_help_icon, R.color.white, new AuthChooserClickListener(this, 0)));

            }
        }


        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_information_filled_no_bg, R.color.white, new AuthChooserClickListener(this, 1)));
        return options;
    }

    @Override
    public final View getAnchorView() {
        return null;
    }

    @Override
    public final void onAuthenticationDone() {
        // Returns to the starting fragment only while that fragment is attached to an activity;
        // otherwise nothing happens.
        if (fragment != null && fragment.getActivity() != null) {
            BCRMovil.instance.currentActivity.goBackTo(fragment);
        }
    }

    @Override
    public final String getTitle() {
        // The title string is resolved through the auth screen, not through the starting fragment.
        return authFragment.getString(R.string.customize_user_title);
    }

    @Override
    public final void onDismiss() {
        if (authFragment != null) {
            authFragment.onDismiss();
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        OnTouchView.setTouched(false);
        try {
            BaseResponse response = (BaseResponse) object;
            // The switch has only a default branch, so every action takes the same path.
            switch (actionEnum) {
                default:
                    // Without an auth screen, the activity shows just the description. With one,
                    // the alert shows title and description, plus a DismissDispatcher with code 6
                    // that also carries the response.
                    if (authFragment == null)
                        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription(), new CustomizeUserChooserDismissListener(this, 0));
                    else
                        authFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new DismissDispatcher(6, this, object));
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            // If showing the alert fails, the touch flag is set to true rather than cleared, and
            // the general error opens with listener code 1.
            OnTouchView.setTouched(true);
            BCRMovil.instance.currentActivity.showGeneralError(new CustomizeUserChooserDismissListener(this, 1));
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            // With no response object only a general error can be shown, from the auth screen when
            // there is one. Listener codes 2 and 3 tell the two cases apart, and code 4 marks the
            // fallback.
            if (authFragment == null)
                BCRMovil.instance.currentActivity.showGeneralError(new CustomizeUserChooserDismissListener(this, 2));
            else
                authFragment.showGeneralError(new CustomizeUserChooserDismissListener(this, 3));
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            OnTouchView.setTouched(true);
            BCRMovil.instance.currentActivity.showGeneralError(new CustomizeUserChooserDismissListener(this, 4));
        }
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        OnTouchView.setTouched(false);
        // Only VERIFY is handled; any other action is logged and otherwise ignored.
        switch (actionEnum) {
            case VERIFY:
                // The response class depends on the chosen security factor: facial biometry gives
                // a FacialResponse, virtual key gives a VirtualKeyCheckOTPResponse, and any other
                // key is read as a DynamicKeyResponse.
                if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                    FacialResponse response = (FacialResponse) object;
                    // A model is built when at least one of transaction id and security factor is
                    // present, so an id with a null factor still gives a model. If both are null,
                    // the request goes out with a null model.
                    if (response.getData().getTransactionID() == null && response.getData().getSecurityFactor() == null) {
                        transactionModel = null;
                    } else {
                        transactionModel = new SecurityFactorTransactionModel(response.getData().getTransactionID(), response.getData().getSecurityFactor());
                    }
                } else {
                    if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                        VirtualKeyCheckOTPResponse response = (VirtualKeyCheckOTPResponse) object;
                        // The virtual key response already holds the model, so it is taken as is
                        // and may be null.
                        transactionModel = response.getSecurityFactorTransaction() != null ?
                                response.getSecurityFactorTransaction() : null;
                    } else {
                        DynamicKeyResponse response = (DynamicKeyResponse) object;
                        if (response.getData().getTransactionID() == null && response.getData().getSecurityFactor() == null) {
                            transactionModel = null;
                        } else {
                            transactionModel = new SecurityFactorTransactionModel(response.getData().getTransactionID(), response.getData().getSecurityFactor());
                        }
                    }
                }
                // Request the custom user data, reporting back to the fragment that started the flow
                if (fragment instanceof CustomUserInviteFragment) {
                    // The view model is fetched through CommonUtils and the result is not used.
                    // The request is the static updateSecurityFactor call with the fraud analysis
                    // hash and GET_USER, reporting to the invitation fragment, whose onSuccess
                    // then opens the username screen.
                    CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CustomizeUserViewModel.class);
                    CustomizeUserViewModel.updateSecurityFactor(transactionModel, BCRMovil.instance.getFraudAnalysisSdk().getHash(true), ActionEnum.GET_USER, (CustomUserInviteFragment) fragment);
                } else if (fragment instanceof ConfigurationMainFragment) {
                    // From the configuration screen the same request reports to
                    // ConfigurationMainFragment; for any other starting fragment no data is
                    // requested.
                    CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CustomizeUserViewModel.class);
                    CustomizeUserViewModel.updateSecurityFactor(transactionModel, BCRMovil.instance.getFraudAnalysisSdk().getHash(true), ActionEnum.GET_USER, (ConfigurationMainFragment) fragment);
                }
        }
    }
}
