/*
 * Connects a card screen to the shared authentication-method fragment. The constructor creates
 * that fragment with this object as both its helper and its authentication callback, then fetches
 * the card view model. The fragment calls back here for toolbar options, title, errors and
 * results. On a VERIFY success, the response is read according to the active security factor key
 * and reduced to a transaction model kept in a field. For a virtual card, that model is then
 * passed to the upload fragment.
 */
package tns.bcr.banca.movil.view.modules.main.card;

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
import tns.bcr.banca.movil.model.enums.CardEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.modules.main.card.virtual.UploadVirtualFragment;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public class CardAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {
    public final CardFragment cardFragment;
    public final AuthenticationMethodBaseFragment authFragment;
    public SecurityFactorTransactionModel securityFactorTransaction;
    public final CardEnum cardType;
    public CardViewModel viewModel;

    public CardAuthenticationChooser(CardFragment fragment, CardEnum cardType) {
        cardFragment = fragment;
        this.cardType = cardType;
        // Clears the shared touch flag before the authentication fragment is built. onSuccess
        // clears it again after each result.
        OnTouchView.setTouched(false);
        authFragment = AuthenticationUtils.createAuthMethodFragment(fragment, this, this);
        // The field has no initializer, so it is still null here and the view model is always
        // fetched from the current activity.
        if (viewModel == null) {
            viewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
        }
    }

    @Override
    public ArrayList getMethods() {
        // Builds three toolbar entries: back on the left, home in the middle, logout on the right.
        // Each is given authFragment.
        ArrayList list = new ArrayList();
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, authFragment));
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, authFragment));
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, authFragment));
        return list;
    }

    @Override
    public View getAnchorView() {
        return null;
    }

    @Override
    public void onAuthenticationDone() {
        // Dismisses the authentication UI first, then opens the card fragment through whichever
        // fragment is current.
        onDismiss();
        BCRMovil.instance.currentFragment.openFragment(cardFragment);
    }

    @Override
    public String getTitle() {
        // Starts from the default card title. Only VIRTUAL_CARD replaces it, so every other card
        // type shows the default.
        String title = authFragment.getString(R.string.dynamic_card_default_title);
        switch (cardType) {
            case VIRTUAL_CARD:
                title = authFragment.getString(R.string.card_virtual_vk_screen_title);
                break;
        }
        return title;
    }

    @Override
    public void onError(ActionEnum actionEnum, Object obj) {
        // obj must be a BaseResponse. Any other type fails the cast with a ClassCastException
        // before a dialog is shown.
        BaseResponse response = (BaseResponse) obj;
        // The switch has only a default branch, so every action takes the same path.
        switch (actionEnum.ordinal()) {
            default:
                if (authFragment == null) {
                    // Without an authentication fragment, the activity dialog shows only the
                    // description, and the dismiss listener gets code 2.
                    BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription(), new CardChooserDismissListener(this, actionEnum, 2));
                    break;
                } else {
                    // With the fragment present, it shows both title and description, and the
                    // listener gets code 3.
                    authFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new CardChooserDismissListener(this, actionEnum, 3));
                    break;
                }
        }
    }

    @Override
    public void onError(ActionEnum actionEnum) {
        // If showing the error throws, the exception is recorded and a fallback general error is
        // shown on the activity through the dispatcher with code 3.
        try {
            if (authFragment == null) {
                BCRMovil.instance.currentActivity.showGeneralError(new CardChooserDismissListener(this, actionEnum, 0));
            } else {
                authFragment.showGeneralError(new CardChooserDismissListener(this, actionEnum, 1));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new CardAlertDismissDispatcher(this, 3));
        }
    }

    @Override
    public void onDismiss() {
        // Prefers dismissing the authentication fragment. cardFragment is dismissed only when no
        // authentication fragment exists, and it must be a CardBaseFragment for the cast.
        if (authFragment != null) {
            authFragment.onDismiss();
        } else if (cardFragment != null) {
            ((CardBaseFragment) cardFragment).onDismiss();
        }
    }

    @Override
    public void onSuccess(ActionEnum actionEnum, Object obj) {
        OnTouchView.setTouched(false);
        // Only VERIFY results are handled. Any other action leaves securityFactorTransaction
        // unchanged.
        if (actionEnum == ActionEnum.VERIFY) {
            if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                FacialResponse facialResponse = (FacialResponse) obj;
                // The field becomes null only when both ID and factor are null. If just one is
                // present, the model is still built with the other left null.
                if (facialResponse.getData().getTransactionID() == null && facialResponse.getData().getSecurityFactor() == null) {
                    securityFactorTransaction = null;
                } else {
                    securityFactorTransaction = new SecurityFactorTransactionModel(facialResponse.getData().getTransactionID(), facialResponse.getData().getSecurityFactor());
                }
            } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                VirtualKeyCheckOTPResponse virtualKeyCheckOTPResponse = (VirtualKeyCheckOTPResponse) obj;
                // Takes the transaction model straight from the response, so the field is null
                // whenever the response carries none.
                securityFactorTransaction = virtualKeyCheckOTPResponse.getSecurityFactorTransaction() != null ? virtualKeyCheckOTPResponse.getSecurityFactorTransaction() : null;
            } else {
                // Any key other than facial biometry or virtual key is read as a dynamic key
                // response.
                DynamicKeyResponse dynamicKeyResponse = (DynamicKeyResponse) obj;
                if (dynamicKeyResponse.getData().getTransactionID() == null && dynamicKeyResponse.getData().getSecurityFactor() == null) {
                    securityFactorTransaction = null;
                } else {
                    securityFactorTransaction = new SecurityFactorTransactionModel(dynamicKeyResponse.getData().getTransactionID(), dynamicKeyResponse.getData().getSecurityFactor());
                }
            }
            // Only VIRTUAL_CARD forwards the result, which requires cardFragment to be an
            // UploadVirtualFragment. Other card types keep it only in the field.
            switch (cardType) {
                case VIRTUAL_CARD:
                    ((UploadVirtualFragment) cardFragment).submitVirtualCardWithFraud(securityFactorTransaction);
                    return;
            }
        }
    }

}
