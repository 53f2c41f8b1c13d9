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
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

/**
 * Counterpart of the parameter chooser for unlocking a card. A successful verification ends in
 * unlockCard with the security factor.
 */
public class CardConfigUnlockCardAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {
    public final String tag;
    public final AuthenticationMethodBaseFragment authenticationFragment;

    public UnlockCardFragment unlockCardFragment = null;
    public CardViewModel cardViewModel;
    public SecurityFactorTransactionModel securityFactorTransaction;

    @Override
    public void onDismiss() {
        // The authentication fragment takes precedence. The unlock fragment is dismissed only when
        // no authentication fragment exists.
        if (authenticationFragment != null)
            authenticationFragment.onDismiss();
        else if (unlockCardFragment != null)
            unlockCardFragment.onDismiss();
    }

    @Override
    public ArrayList<ToolbarOptionModel> getMethods() {
        ArrayList<ToolbarOptionModel> result = new ArrayList<>();

        // Every toolbar option is bound to the authentication fragment, so back, close and help
        // act on it.
        result.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back_icon, R.color.white,this.authenticationFragment));
        result.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.rounded_close_white, R.color.white, this.authenticationFragment));
        result.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.help_icon, R.color.white, this.authenticationFragment));

        return result;
    }

    @Override
    public View getAnchorView() {
        return null;
    }

    public CardConfigUnlockCardAuthenticationChooser(UnlockCardFragment unlockCardFragment, String tag) {
        OnTouchView.setTouched(false);
        this.unlockCardFragment = unlockCardFragment;
        this.tag = tag;
        OnTouchView.setTouched(false);
        // This object serves as both callbacks, so verification results and completion come back
        // here.
        this.authenticationFragment = AuthenticationUtils.createAuthMethodFragment(unlockCardFragment, this, this);
        // Looked up from the current activity because VERIFY reads serviceCard from it.
        if (cardViewModel == null)
            cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
    }

    @Override
    public String getTitle() {
        return this.tag;
    }

    @Override
    public void onSuccess(ActionEnum task, Object response) {
        OnTouchView.setTouched(false);
        // Only VERIFY leads to an unlock. INIT results are ignored.
        switch (task) {
            case INIT:
                break;
            case VERIFY: {
                // The security factor comes from the response of the authentication method in use
                if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                    // Either a transaction ID or a security factor is enough to build the model.
                    // When both are null, null is passed to unlockCard.
                    if (((FacialResponse) response).getData().getTransactionID() != null || ((FacialResponse) response).getData().getSecurityFactor() != null) {
                        this.securityFactorTransaction = new SecurityFactorTransactionModel(((FacialResponse) response).getData().getTransactionID(), ((FacialResponse) response).getData().getSecurityFactor());
                    } else {
                        this.securityFactorTransaction = null;
                    }
                } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                    // The virtual key response carries a ready model, which is used unchanged,
                    // even when null.
                    this.securityFactorTransaction = ((VirtualKeyCheckOTPResponse) response).getSecurityFactorTransaction() != null ? ((VirtualKeyCheckOTPResponse) response).getSecurityFactorTransaction() : null;
                } else {
                    // Every other key is treated as a dynamic key. The response must be a
                    // DynamicKeyResponse, or the cast throws.
                    if (((DynamicKeyResponse) response).getData().getTransactionID() != null || ((DynamicKeyResponse) response).getData().getSecurityFactor() != null) {
                        this.securityFactorTransaction = new SecurityFactorTransactionModel(((DynamicKeyResponse) response).getData().getTransactionID(), ((DynamicKeyResponse) response).getData().getSecurityFactor());
                    } else {
                        this.securityFactorTransaction = null;
                    }
                }
                // Called even when securityFactorTransaction is null.
                unlockCardFragment.submitUnlockCard(this.securityFactorTransaction, cardViewModel.serviceCard);
                break;
            }
        }
    }

    @Override
    public void onError(ActionEnum task, Object response) {
        OnTouchView.setTouched(false);
        try {
            // A response of another type throws here. The catch then records it and shows the
            // general error.
            BaseResponse throwable = (BaseResponse) response;
            switch (task) {
                case VERIFY:
                default: {
                    // Without an authentication fragment, only the description is shown in an
                    // activity dialog. With one, the alert shows title and description inside it.
                    if (this.authenticationFragment == null) {
                        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, throwable.getDescription(), new UnlockAlertDismissListener(this, task, 0));
                    } else
                        authenticationFragment.showAlert(AlertTypeEnum.ERROR, throwable.getTitle(), throwable.getDescription(), new UnlockAlertDismissListener(this, task, 1));
                    break;
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            BCRMovil.instance.currentActivity.showGeneralError(new UnlockChooserDismissListener(this, 0));
        }
    }

    @Override
    public void onAuthenticationDone() {
        OnTouchView.setTouched(false);
        // Dismiss first. Navigation back to the unlock fragment happens only when an
        // authentication fragment was shown.
        onDismiss();
        if (authenticationFragment != null)
            BCRMovil.instance.currentFragment.returnToFragment(unlockCardFragment);
    }

    @Override
    public void onError(ActionEnum task) {
        try {
            if (this.authenticationFragment == null)
                BCRMovil.instance.currentActivity.showGeneralError(new UnlockAlertDismissListener(this, task, 2));
            else
                authenticationFragment.showGeneralError(new UnlockAlertDismissListener(this, task, 3));
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            BCRMovil.instance.currentActivity.showGeneralError(new UnlockChooserDismissListener(this, 1));
        }
    }
}
