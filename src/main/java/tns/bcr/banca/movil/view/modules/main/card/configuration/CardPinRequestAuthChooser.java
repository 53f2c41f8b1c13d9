/*
 * Runs the authentication step before a card PIN request and then sends that request through the
 * given PinRequestFragment. The constructor builds the authentication method fragment and passes
 * this object as both of its callbacks, and it gets the PIN and card view models from the current
 * activity. When verification succeeds, onSuccess reads the security factor transaction from the
 * response type that matches the active factor. It then builds a JSON token request with the fraud
 * SDK hash and calls requestPinAction before dismissing. Errors show the response's message as a
 * dialog or an alert, depending on whether an authentication fragment exists.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import android.view.View;

import bcr.movil.R;

import com.google.gson.Gson;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.request.GenerateCardDataTokenRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.PinRequestViewModel;

public class CardPinRequestAuthChooser implements AuthenticationCallback, HelperCallback<Object> {
    public final PinRequestFragment fragment;
    public final AuthenticationMethodBaseFragment authFragment;
    public PinRequestViewModel pinViewModel;
    public CardViewModel cardViewModel;
    /**
     * Filled in onSuccess for VERIFY; null when the verification response carries neither a
     * transaction ID nor a security factor.
     */
    public SecurityFactorTransactionModel securityFactorTransaction;

    @Override
    public final void onError(ActionEnum action) {
    }

    /**
     * The payload is expected to be a BaseResponse. If the cast or the alert fails, the exception
     * is recorded and a general error is shown instead.
     */
    @Override
    public final void onError(ActionEnum action, Object o) {
        OnTouchView.setTouched(false);
        try {
            BaseResponse response = (BaseResponse) o;
            // Without an authentication fragment, the activity shows only the description;
            // otherwise, the auth fragment shows the title and the description. Each case uses its
            // own dismiss handler mode, 0 or 1.
            if (authFragment == null) {
                BCRMovil.instance.currentActivity.showDialog(
                        AlertTypeEnum.ERROR, response.getDescription(), new PinRequestDismissHandler(this, action, 0));
            } else {
                authFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(),
                        new PinRequestDismissHandler(this, action, 1));
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            BCRMovil.instance.currentActivity.showGeneralError(new ScreenDismissAction(this, 7));
        }
    }

    public CardPinRequestAuthChooser(PinRequestFragment fragment) {
        OnTouchView.setTouched(false);
        this.fragment = fragment;
        OnTouchView.setTouched(false);
        // This object is passed as both the authentication callback and the helper callback, so
        // verification results come back to onSuccess and onError here.
        authFragment = AuthenticationUtils.createAuthMethodFragment(fragment, this, this);
        if (pinViewModel == null)
            pinViewModel = (PinRequestViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, PinRequestViewModel.class);
        if (cardViewModel == null)
            cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
    }

    @Override
    public final ArrayList<ToolbarOptionModel> getMethods() {
        ArrayList<ToolbarOptionModel> methods = new ArrayList<>();

        methods.add(new ToolbarOptionModel(
                ToolbarOptionEnum.LEFT,
                R.drawable.back,
                R.color.white,
                authFragment
        ));

        methods.add(new ToolbarOptionModel(
                ToolbarOptionEnum.MID,
                R.drawable.ic_home,
                R.color.white,
                authFragment
        ));

        methods.add(new ToolbarOptionModel(
                ToolbarOptionEnum.RIGHT,
                R.drawable.ic_logout_toolbar,
                R.color.white,
                authFragment
        ));

        return methods;
    }

    @Override
    public final View getAnchorView() {
        return null;
    }

    @Override
    public final void onAuthenticationDone() {
        OnTouchView.setTouched(false);
        onDismiss();
        // Navigation to the PIN fragment happens only when an authentication fragment exists;
        // otherwise, it ends with the dismiss call.
        if (authFragment != null) {
            BCRMovil.instance.currentFragment.navigateTo(fragment);
        }
    }

    @Override
    public final String getTitle() {
        // Depends on authFragment, so it is only usable when the authentication fragment was
        // created.
        return authFragment.getString(R.string.card_main_pin_title);
    }

    @Override
    public final void onDismiss() {
        // Dismisses the authentication fragment when it exists; otherwise, it dismisses the PIN
        // fragment.
        if (authFragment != null) {
            authFragment.onDismiss();
        } else if (fragment != null) {
            fragment.onDismiss();
        }
    }

    @Override
    public final void onSuccess(ActionEnum action, Object o) {
        OnTouchView.setTouched(false);
        // Only VERIFY does any work; INIT and every other action leave the state as it is.
        switch (action) {
            case INIT:
                break;
            case VERIFY: {
                // The active security factor key decides how the payload is cast: facial biometry
                // gives a FacialResponse, virtual key gives a VirtualKeyCheckOTPResponse, and any
                // other key gives a DynamicKeyResponse.
                if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                    FacialResponse response = (FacialResponse) o;
                    // The transaction is cleared only when both values are null; if just one is
                    // null, a model is still built holding that null.
                    if (response.getData().getTransactionID() == null && response.getData().getSecurityFactor() == null) {
                        securityFactorTransaction = null;
                    } else {
                        securityFactorTransaction = new SecurityFactorTransactionModel(response.getData().getTransactionID(), response.getData().getSecurityFactor());
                    }
                } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                    VirtualKeyCheckOTPResponse response = (VirtualKeyCheckOTPResponse) o;
                    if (response.getSecurityFactorTransaction() == null) {
                        securityFactorTransaction = null;
                    } else {
                        securityFactorTransaction = response.getSecurityFactorTransaction();
                    }

                } else {
                    DynamicKeyResponse response = (DynamicKeyResponse) o;
                    if (response.getData().getTransactionID() == null && response.getData().getSecurityFactor() == null) {
                        securityFactorTransaction = null;
                    } else {
                        securityFactorTransaction = new SecurityFactorTransactionModel(response.getData().getTransactionID(),response.getData().getSecurityFactor());
                    }
                }
                CardPinEnum cardPinEnum = CardPinEnum.GET_ID_SESSION_PIN;

                String tokenFactor = BCRMovil.instance.getFraudAnalysisSdk().getHash(true);


                GenerateCardDataTokenRequest.RWLDY securityFactorInfoToken = new GenerateCardDataTokenRequest.RWLDY();
                // With no transaction, both fields stay null, and a default Gson instance leaves
                // null fields out of the JSON.
                securityFactorInfoToken.setSecurityFactor(securityFactorTransaction == null ? null : securityFactorTransaction.getSecurityFactor());
                securityFactorInfoToken.setTransactionID(securityFactorTransaction == null ? null : securityFactorTransaction.getTransactionID());

                GenerateCardDataTokenRequest.Data requestData = new GenerateCardDataTokenRequest.Data();
                requestData.setFirstField(tokenFactor);
                requestData.setSecurityFactorInfo(securityFactorInfoToken);
                String jsonRequest = new Gson().toJson(requestData);
                // The PIN request is sent before onAuthenticationDone dismisses the authentication
                // screen and navigates to the PIN fragment.
                fragment.requestPinAction(cardPinEnum, jsonRequest);

                onAuthenticationDone();
            }
            break;
        }
    }
}
