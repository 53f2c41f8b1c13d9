/*
 * Protects revealing a card's sensitive data behind an authentication step. The constructor builds
 * an authentication-method fragment that calls back into this object. When verification succeeds,
 * onSuccess turns the reply into a security-factor transaction and asks the card fragment's
 * SensitiveDataViewModel for a card data token, with the card fragment receiving the result. The
 * reply type is picked from the current security factor key in AuthenticationUtils, so that key
 * and the payload passed in must match. Failures go through the two onError overloads into
 * dialogs, and onAuthenticationDone dismisses, resets the secure state and navigates back.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.gson.Gson;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.request.GenerateCardDataTokenRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.viewmodel.main.card.SensitiveDataViewModel;

/**
 * Serves two roles: it is the result callback of the verification service (HelperCallback), and it
 * is the host that the authentication fragment asks for its toolbar, title, anchor and completion
 * (AuthenticationCallback).
 */
public class SensitiveDataAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {

    /**
     * Card screen that holds the SensitiveDataViewModel used for the token request and that
     * receives its result.
     */
    public final CardConsultFragment cardFragment;
    public final ServiceCardModel card;
    /**
     * Set once in the constructor. When it is null, both onError methods use activity-level
     * dialogs and onDismiss falls back to the card fragment.
     */
    public final AuthenticationMethodBaseFragment authFragment;
    /**
     * Replaced on each VERIFY success, and set to null when the reply carries neither a
     * transaction ID nor a security factor.
     */
    public SecurityFactorTransactionModel transactionModel;

    @Override
    public void onSuccess(ActionEnum action, Object data) {
        // Clears the shared tap guard so the screen takes input again once the asynchronous reply
        // arrives.
        OnTouchView.setTouched(false);
        // Only VERIFY results are handled; any other action does nothing here.
        if (action == ActionEnum.VERIFY) {
            // Facial and dynamic-key replies are unwrapped the same way: a model is built unless
            // both fields are null, so a reply with only one of them still yields a model with the
            // other field null.
            if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                FacialResponse facialResponse = (FacialResponse) data;
                if (facialResponse.getData().getTransactionID() == null && facialResponse.getData().getSecurityFactor() == null) {
                    transactionModel = null;
                } else {
                    transactionModel = new SecurityFactorTransactionModel(facialResponse.getData().getTransactionID(), facialResponse.getData().getSecurityFactor());
                }
            } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())){
                VirtualKeyCheckOTPResponse virtualKeyResponse = (VirtualKeyCheckOTPResponse) data;
                // Virtual key replies already carry a ready transaction model, which is taken as
                // it is.
                transactionModel = virtualKeyResponse.getSecurityFactorTransaction() != null ? virtualKeyResponse.getSecurityFactorTransaction() : null;
            }else {
                // Any other key falls into this branch, so the payload is cast as a dynamic key
                // reply.
                DynamicKeyResponse dynamicKeyResponse = (DynamicKeyResponse) data;
                if (dynamicKeyResponse.getData().getTransactionID() == null && dynamicKeyResponse.getData().getSecurityFactor() == null) {
                    transactionModel = null;
                } else {
                    transactionModel = new SecurityFactorTransactionModel(dynamicKeyResponse.getData().getTransactionID(), dynamicKeyResponse.getData().getSecurityFactor());
                }
            }

            // The loader is shown before both paths; on the error path, onError hides it again
            // when the current fragment is the card screen.
            BCRMovil.instance.currentActivity.showLoader();
            SecurityFactorTransactionModel model = transactionModel;
            if(model == null){
                // A missing model is reported as ERROR with the same payload, which onError casts
                // to BaseResponse for the dialog text.
                onError(ActionEnum.ERROR, data);
            }
            else {
                // Requests the card data token with the verified security factor
                try {
                    // The view model is created lazily, scoped to whichever fragment is current at
                    // that moment. It is stored on the card fragment so later verifications reuse
                    // it.
                    if (cardFragment.sensitiveDataViewModel == null) {
                        BaseFragment currentFragment = BCRMovil.instance.currentFragment;
                        cardFragment.sensitiveDataViewModel = new ViewModelProvider(currentFragment).get(SensitiveDataViewModel.class);
                    }
                    GenerateCardDataTokenRequest.Data request = new GenerateCardDataTokenRequest.Data();
                    // The first field carries a hash taken from the fraud analysis SDK.
                    request.setFirstField(BCRMovil.instance.getFraudAnalysisSdk().getHash(true));
                    GenerateCardDataTokenRequest.RWLDY rwldy = new GenerateCardDataTokenRequest.RWLDY();
                    rwldy.setSecurityFactor(model.getSecurityFactor());
                    rwldy.setTransactionID(model.getTransactionID());
                    request.setSecurityFactorInfo(rwldy);
                    // The request is serialized to JSON and sent with GET_ID_SESSION, the action
                    // under which the card fragment's callback gets the token.
                    String json = new Gson().toJson(request);
                    cardFragment.sensitiveDataViewModel.requestCardData(json, ActionEnum.GET_ID_SESSION, cardFragment);
                } catch (Exception e) {
                    // Errors while building or sending the request are only recorded.
                    ExceptionManager.recordException(e);
                }
            }
        }
    }

    @Override
    public void onError(ActionEnum action, Object data) {
        try {
            // A null or non-BaseResponse payload ends up in the catch block below, which shows a
            // general error instead.
            BaseResponse response = (BaseResponse) data;
            // Every action takes the same branch, because VERIFY shares the default label.
            switch (action) {
                case VERIFY:
                default:
                    BaseFragment baseFragment = BCRMovil.instance.currentFragment;
                    if(baseFragment instanceof CardConsultFragment){
                        ((CardConsultFragment)baseFragment).hideLoader();
                    }
                    // The number given to each dismiss action tells the dialog paths apart: 0 and
                    // 1 in the action-only overload, 2 for the untitled activity dialog, 3 for the
                    // auth fragment's titled dialog, and 0 or 1 for ChooserDismissAction in the
                    // catch fallbacks.
                    if (authFragment == null) {
                        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription(), new SensitiveDataDismissAction(this, action, 2));
                    } else {
                        authFragment.showTitledDialog(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new SensitiveDataDismissAction(this, action, 3));
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new ChooserDismissAction(this, 1));
        }
    }

    @Override
    public void onError(ActionEnum action) {
        try {
            if (authFragment == null) {
                BCRMovil.instance.currentActivity.showGeneralError(new SensitiveDataDismissAction(this, action, 0));
            } else {
                authFragment.showErrorAlert(new SensitiveDataDismissAction(this, action, 1));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new ChooserDismissAction(this, 0));
        }
    }

    /**
     * cardFragment and card are assigned before the auth fragment is created, because that factory
     * receives this object as its callback.
     */
    public SensitiveDataAuthenticationChooser(CardConsultFragment fragment, final ServiceCardModel card, String cvv) {
        this.cardFragment = fragment;
        this.card = card;

        authFragment = AuthenticationUtils.createAuthMethodFragmentAlt(fragment, this, this);
        // Once the chooser is open the touched flag is cleared (as CardAuthenticationChooser does),
        // or the key screen's own buttons would ignore every tap.
        OnTouchView.setTouched(false);
    }

    @Override
    public ArrayList<ToolbarOptionModel> getMethods() {
        // All three toolbar options send their taps to the authentication fragment, not to this
        // object.
        ArrayList<ToolbarOptionModel> methods = new ArrayList<>();
        methods.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_left, R.color.white, authFragment));
        methods.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.logo_bcr_fondo_blanco, R.color.white, authFragment));
        methods.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_dot_menu, R.color.white, authFragment));
        return methods;
    }

    @Override
    public View getAnchorView() {
        return null;
    }

    @Override
    public void onAuthenticationDone() {
        // Dismisses the auth or card view first, then turns off the activity's secure state, then
        // goes back from whatever fragment is current.
        onDismiss();
        MainActivity.getInstance().setSecureFlagEnabled(false);
        BCRMovil.instance.currentFragment.goBack();
    }

    @Override
    public String getTitle() {
        // The title comes from the auth fragment's resources, so this needs authFragment to be
        // non-null, unlike onDismiss.
        return authFragment.getString(R.string.sensitive_data_title);
    }

    @Override
    public void onDismiss() {
        // Dismisses the auth fragment when there is one, otherwise the card fragment; when both
        // are null, nothing happens.
        if (authFragment != null)
            authFragment.onDismiss();
        else if (cardFragment != null)
            cardFragment.onDismiss();
    }
}
