/*
 * Connects the transfer verification screen to an authentication-method screen for a SINPE PAF
 * transfer. The constructor builds the authentication fragment through AuthenticationUtils and
 * passes this object as both its helper callback and its authentication callback. When a VERIFY
 * succeeds, it picks the response type that matches the current security factor key, keeps the
 * resulting security factor, and starts the JWT request and transfer with the encrypted values
 * held by the verify fragment. Errors, toolbar options, the title and dismissal are all routed to
 * the authentication fragment, or to the verify fragment or current activity when there is no
 * authentication fragment.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.view.View;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.SINPEPAFModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.TransferInfo;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.JWTUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.TransferManager;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;

public class TransferPAFAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {

    // region Params
    public final VerifyTransferFragment verifyFragment;
    /**
     * May be null, which is why every error and dismiss path checks it and falls back to the
     * verify fragment or the current activity.
     */
    public final AuthenticationMethodBaseFragment authMethodFragment;
    /**
     * Set on each VERIFY success and then published to TransferManager; null when the response
     * carried neither a transaction ID nor a security factor.
     */
    public SecurityFactorTransactionModel securityFactorTransaction;
    // endregion

    // region Builder
    public TransferPAFAuthenticationChooser(VerifyTransferFragment verifyFragment) {
        this.verifyFragment = verifyFragment;

        // Clears the shared touch flag before the authentication screen is built.
        OnTouchView.setTouched(false);
        this.authMethodFragment = AuthenticationUtils
                .createAuthMethodFragment(verifyFragment, this, this);
    }
    // endregion

    // region Listeners
    @Override
    public void onError(final ActionEnum action, Object obj) {
        try {
            // A null obj or one that is not a BaseResponse throws here; the catch below then shows
            // a general error with dismiss code 1 instead of the detailed alert.
            final BaseResponse response = (BaseResponse) obj;
            // The switch has only a default branch, so every action takes the same path.
            switch (action) {
                default:
                    // Without an authentication fragment, the activity dialog shows only the
                    // description; with one, the alert shows the title and the description.
                    // Listener codes 2 and 3 tell the two paths apart.
                    if (authMethodFragment == null) {
                        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR,
                                response.getDescription(),
                                new TransferPAFAuthenticationChooserActionListener(this,
                                        action,
                                        2));
                    } else {
                        authMethodFragment.showAlert(
                                AlertTypeEnum.ERROR,
                                response.getTitle(),
                                response.getDescription(),
                                new TransferPAFAuthenticationChooserActionListener(this,
                                        action,
                                        3));
                    }
                    break;
            }
        } catch (Exception e) {
            // Any failure while building or showing the alert is recorded and replaced by a
            // general error.
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new TransferPAFAuthenticationChooserDismissListener(
                    this,
                    1));
        }
    }

    @Override
    public void onError(final ActionEnum action) {
        try {
            // Same split as the detailed error: activity with code 0, or the authentication
            // fragment with code 1, and the catch uses dismiss code 0.
            if (authMethodFragment == null) {
                BCRMovil.instance.currentActivity.showGeneralError(new TransferPAFAuthenticationChooserActionListener(this,
                        action,
                        0));
            } else {
                authMethodFragment.showGeneralError(
                        new TransferPAFAuthenticationChooserActionListener(this,
                                action,
                                1));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new TransferPAFAuthenticationChooserDismissListener(
                    this,
                    0));
        }
    }

    @Override
    public void onSuccess(final ActionEnum action, Object obj) {
        // The flag is cleared first, and the check below then gates the transfer call.
        OnTouchView.setTouched(false);
        if (action == ActionEnum.VERIFY) {
            // The key is compared without regard to case. Facial biometry expects a FacialResponse
            // and virtual key expects a VirtualKeyCheckOTPResponse. Any other key falls through to
            // DynamicKeyResponse, and a mismatched type throws ClassCastException, which this
            // method does not catch.
            if (AuthenticationUtils
                    .getSecurityFactorKey()
                    .equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                FacialResponse response = (FacialResponse) obj;
                // The model is dropped only when both parts are null. If just one is present, the
                // model is built with the other left null.
                if (response.getData().getTransactionID() == null && response.getData().getSecurityFactor() == null) {
                    securityFactorTransaction = null;
                } else {
                    securityFactorTransaction = new SecurityFactorTransactionModel(
                            response.getData().getTransactionID(),
                            response.getData().getSecurityFactor()
                    );
                }
            } else if (AuthenticationUtils
                    .getSecurityFactorKey()
                    .equalsIgnoreCase(AuthenticationMethodEnum.
                            VIRTUAL_KEY
                            .getCode())) {
                VirtualKeyCheckOTPResponse response = (VirtualKeyCheckOTPResponse) obj;
                // The virtual key response already holds a ready model, which may be null.
                securityFactorTransaction = response.getSecurityFactorTransaction() != null
                        ? response.getSecurityFactorTransaction()
                        : null;
            } else {
                DynamicKeyResponse response = (DynamicKeyResponse) obj;
                if (response.getData().getTransactionID() == null && response.getData().getSecurityFactor() == null) {
                    securityFactorTransaction = null;
                } else {
                    securityFactorTransaction = new SecurityFactorTransactionModel(
                            response.getData().getTransactionID(),
                            response.getData().getSecurityFactor()
                    );
                }
            }

            SecurityFactorTransactionModel securityFactor = securityFactorTransaction;

            VerifyTransferFragment fragment = verifyFragment;
            // The apply button is disabled and the API call is logged before the touch check, so
            // both happen even when no transfer is started.
            fragment.setApplyButtonEnabled(false);
            FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
            if (!OnTouchView.isTouched()) {
                // Marks the flag touched before the loading screen and the request, so the shared
                // state shows work in progress.
                OnTouchView.setTouched(true);
                fragment.showLoading();
                SINPEPAFModel payload = fragment.sinpePayload;
                String value = fragment.encryptedValue;
                String fallback = fragment.encryptionFallback;
                TransferInfo transferInfo = fragment.transferInfo;

                // The security factor reaches the transfer through this static TransferManager
                // field, so it must be set before requestJwtAndTransfer runs.
                TransferManager.securityFactorModel = securityFactor;
                // Copies the destination client name into the payload; this assumes transferInfo
                // and its SINPE Movil destiny are non-null.
                payload.setNombreClienteDestino(transferInfo.getSINPEMovilDestiny().getClientName());
                JWTUtil.requestJwtAndTransfer(
                        payload
                        , value, fallback,
                        false);
            }
        }
    }
    // endregion

    @Override
    public ArrayList getMethods() {
        // Builds the left, middle and right toolbar buttons, in that order, each bound to the
        // authentication fragment as its handler, even when that fragment is null.
        ArrayList methods = new ArrayList();
        methods.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.white_icon_previous, R.color.white, authMethodFragment));
        methods.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.white_icon_help, R.color.white, authMethodFragment));
        methods.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.icon_close_bcr, R.color.white, authMethodFragment));
        return methods;
    }

    @Override
    public View getAnchorView() {
        return null;
    }

    @Override
    public void onAuthenticationDone() {
        // Dismisses first, then navigates back to the verify fragment, using the authentication
        // fragment when it exists.
        onDismiss();
        if (authMethodFragment != null) {
            authMethodFragment.returnToFragment(verifyFragment);
        } else {
            if (verifyFragment != null) {
                verifyFragment.returnToFragment(verifyFragment);
            }
        }
    }

    @Override
    public String getTitle() {
        // The virtual key title comes from the application resources. Every other method reads its
        // title through the authentication fragment, so that path needs a non-null fragment.
        if (AuthenticationUtils
                .getSecurityFactorKey()
                .equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY
                        .getCode())) {
            return BCRMovil.instance.getString(R.string.transference_virtual_key_title_sinpe);
        } else {
            return authMethodFragment.getString(R.string.transference_label_title);
        }
    }

    @Override
    public void onDismiss() {
        // Only one target is dismissed, and the authentication fragment takes priority over the
        // verify fragment.
        if (authMethodFragment != null) {
            authMethodFragment.onDismiss();
        } else if (verifyFragment != null) {
            verifyFragment.onDismiss();
        }
    }
}
