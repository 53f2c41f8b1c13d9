package tns.bcr.banca.movil.view.modules.main.card.configuration;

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
import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

/**
 * Sits between the parameter screen and the authentication method fragment. It receives the
 * verification result and passes the security factor on to applyConfiguration.
 */
public class CardConfigParameterAuthenticationChooser extends BaseFragment implements HelperCallback<Object>, AuthenticationCallback {
    public final AuthenticationMethodBaseFragment authenticationFragment;
    public CardParameterFragment parameterFragment = null;
    public CardViewModel cardViewModel;
    public SecurityFactorTransactionModel securityFactorTransaction;

    public final String tag;

    @Override
    public void onDismiss() {
        // The authentication fragment takes precedence. The parameter fragment is dismissed only
        // when no authentication fragment was created.
        if (authenticationFragment != null)
            authenticationFragment.onDismiss();
        else if (parameterFragment != null)
            parameterFragment.onDismiss();
    }

    @Override
    public ArrayList<ToolbarOptionModel> getMethods() {
        ArrayList<ToolbarOptionModel> result = new ArrayList<>();

        // All three toolbar options are bound to the authentication fragment, so back, close and
        // help act on it rather than on this chooser.
        result.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back_icon, R.color.white, this.authenticationFragment));
        result.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.rounded_close_white, R.color.white, this.authenticationFragment));
        result.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.help_icon, R.color.white, this.authenticationFragment));

        return result;
    }

    @Override
    public View getAnchorView() {
        return null;
    }

    public CardConfigParameterAuthenticationChooser(CardParameterFragment parameterFragment, String tag) {
        OnTouchView.setTouched(false);
        this.parameterFragment = parameterFragment;
        this.tag = tag;
        OnTouchView.setTouched(false);
        // This chooser is passed as both callbacks, so verification results reach
        // onSuccess/onError and completion reaches onAuthenticationDone.
        this.authenticationFragment = AuthenticationUtils.createAuthMethodFragment(parameterFragment, this, this);
        // cardViewModel is looked up from the current activity because VERIFY reads serviceCard
        // from it.
        if (cardViewModel == null)
            cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public String getTitle() {
        return this.tag;
    }

    @Override
    public void onSuccess(ActionEnum task, Object response) {
        OnTouchView.setTouched(false);
        // Only VERIFY triggers work. INIT results are ignored.
        switch (task) {
            case INIT:
                break;
            case VERIFY:
                hideLoading();

                // The security factor comes from the response of the authentication method in use
                if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                    // A model is built when either the transaction ID or the security factor is
                    // present. Only when both are null does null get passed on.
                    if (((FacialResponse) response).getData().getTransactionID() != null || ((FacialResponse) response).getData().getSecurityFactor() != null) {
                        this.securityFactorTransaction = new SecurityFactorTransactionModel(((FacialResponse) response).getData().getTransactionID(), ((FacialResponse) response).getData().getSecurityFactor());
                    } else {
                        this.securityFactorTransaction = null;
                    }
                } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                    // The virtual key response already carries the model, so it is taken as is,
                    // including null.
                    this.securityFactorTransaction = ((VirtualKeyCheckOTPResponse) response).getSecurityFactorTransaction() != null ? ((VirtualKeyCheckOTPResponse) response).getSecurityFactorTransaction() : null;
                } else {
                    // Any key other than facial or virtual key is read as a DynamicKeyResponse.
                    // The response type must match the key, or the cast throws.
                    if (((DynamicKeyResponse) response).getData().getTransactionID() != null || ((DynamicKeyResponse) response).getData().getSecurityFactor() != null) {
                        this.securityFactorTransaction = new SecurityFactorTransactionModel(((DynamicKeyResponse) response).getData().getTransactionID(), ((DynamicKeyResponse) response).getData().getSecurityFactor());
                    } else {
                        this.securityFactorTransaction = null;
                    }
                }
                // Runs even when securityFactorTransaction is null.
                parameterFragment.submitCardConfiguration(this.securityFactorTransaction, CardConfigurationEnum.CONFIG_PARAMETERS, cardViewModel.serviceCard);
                break;
        }
    }

    @Override
    public void onError(ActionEnum task, Object response) {
        OnTouchView.setTouched(false);
        try {
            // A response that is not a BaseResponse throws here and ends in the catch, which shows
            // the general error.
            BaseResponse throwable = (BaseResponse) response;
            switch (task) {
                case VERIFY:
                default: {
                    // With no authentication fragment, the activity dialog shows only the
                    // description. Otherwise the alert appears inside the authentication fragment
                    // with its title.
                    if (this.authenticationFragment == null) {
                        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, throwable.getDescription(), new ParameterAlertDismissListener(this, task, 0));
                    } else {
                        authenticationFragment.showAlert(AlertTypeEnum.ERROR, throwable.getTitle(), throwable.getDescription(), new ParameterAlertDismissListener(this, task, 1));
                    }
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            BCRMovil.instance.currentActivity.showGeneralError(new ChooserDismissListener(this, 0));
        }
    }

    @Override
    public void onAuthenticationDone() {
        OnTouchView.setTouched(false);
        // Dismiss comes first. Navigation back to the parameter fragment happens only when an
        // authentication fragment was shown.
        onDismiss();
        if (authenticationFragment != null)
            BCRMovil.instance.currentFragment.returnToFragment(parameterFragment);
    }

    @Override
    public void onError(ActionEnum task) {
        try {
            if (this.authenticationFragment == null)
                BCRMovil.instance.currentActivity.showGeneralError(new ParameterAlertDismissListener(this, task, 2));
            else
                authenticationFragment.showGeneralError(new ParameterAlertDismissListener(this, task, 3));
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            BCRMovil.instance.currentActivity.showGeneralError(new ChooserDismissListener(this, 1));
        }
    }
}
