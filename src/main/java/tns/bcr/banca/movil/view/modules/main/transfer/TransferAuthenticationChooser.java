/*
 * Connects an authentication method screen to a VerifyFragment during a transfer. The constructor
 * clears the touch flag and asks AuthenticationUtils to build the method fragment, passing this
 * object as both of its callbacks. When a VERIFY action succeeds, the response is cast according
 * to the current security factor key (facial biometry, virtual key, or otherwise dynamic key) and
 * turned into a SecurityFactorTransactionModel. That model and authMode are then handed to the
 * verify fragment's SINPE transfer. Errors and dismissals go to the method fragment when it
 * exists, and otherwise to the verify fragment or the current activity.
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
import tns.bcr.banca.movil.view.modules.main.general.VerifyFragment;

public class TransferAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {

    /**
     * Set only by onSuccess for a VERIFY action, and null when the response had neither a
     * transaction ID nor a security factor.
     */
    public SecurityFactorTransactionModel securityFactorTransaction;
    public final AuthenticationMethodBaseFragment authMethodFragment;
    public final VerifyFragment verifyFragment;
    /**
     * Passed unchanged to applySinpeTransfer and not read anywhere else here.
     */
    public final boolean authMode;

    public TransferAuthenticationChooser(VerifyFragment verifyFragment, boolean authMode) {
        this.verifyFragment = verifyFragment;
        this.authMode = authMode;
        OnTouchView.setTouched(false);
        // The touch flag is cleared before the method fragment is built. Passing this twice makes
        // this object receive both the helper callbacks and the authentication callbacks from that
        // fragment.
        authMethodFragment = AuthenticationUtils.createAuthMethodFragment(verifyFragment,this,this);
    }

    @Override
    public final ArrayList getMethods() {
        // Back, home and logout entries for the left, middle and right slots, each bound to the
        // method fragment.
        ArrayList options = new ArrayList();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white,authMethodFragment));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID,R.drawable.ic_home , R.color.white,authMethodFragment));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white,authMethodFragment));
        return options;
    }

    @Override
    public final View getAnchorView() {
        return null;
    }

    @Override
    public final void onAuthenticationDone() {
        // Dismisses first, then closes. The method fragment closes with verifyFragment as its
        // argument, and the verify fragment closes itself only when no method fragment exists.
        onDismiss();
        if (authMethodFragment != null) {
            authMethodFragment.closeFragment(verifyFragment);
        } else if (verifyFragment != null) {
            verifyFragment.closeFragment(verifyFragment);
        }
    }

    @Override
    public final String getTitle() {
        // The virtual key title comes from the application instance. The other title is read from
        // the method fragment, which this branch uses without a null check.
        if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
            return BCRMovil.instance.getString(R.string.transference_virtual_key_title_sinpe);
        } else {
            return authMethodFragment.getString(R.string.transference_label_title);
        }
    }

    @Override
    public final void onDismiss() {
        if (authMethodFragment != null) {
            authMethodFragment.onDismiss();
        } else if (verifyFragment != null) {
            verifyFragment.onDismiss();
        }
    }

    @Override
    public final void onError(ActionEnum action, Object data) {
        try {
            // The cast and the getters sit inside the try. Data that is not a BaseResponse, or is
            // null, ends in the catch, which records the exception and shows the generic error.
            BaseResponse response = (BaseResponse) data;
            if (authMethodFragment == null) {
                // The activity dialog shows only the description, while the fragment alert also
                // gets the title. Every path dismisses when the user closes the alert.
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR,response.getDescription(),
                        () -> {
                            onDismiss();
                        });
            } else {
                authMethodFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(),
                        () -> {
                            onDismiss();
                        });
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            BCRMovil.instance.currentActivity.showGeneralError(() -> {
                onDismiss();
            });
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        try {
            if (authMethodFragment == null) {
                BCRMovil.instance.currentActivity.showGeneralError(() -> {
                    onDismiss();
                });
            } else {
                authMethodFragment.showGeneralError(() -> {
                    onDismiss();
                });
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            BCRMovil.instance.currentActivity.showGeneralError(() -> {
                onDismiss();
            });
        }
    }

    @Override
    public final void onSuccess(ActionEnum action, Object data) {
        // The touch flag is cleared on every success, before the action is checked. Actions other
        // than VERIFY do nothing further.
        OnTouchView.setTouched(false);
        if (action == ActionEnum.VERIFY) {
            if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                FacialResponse facialResponse = (FacialResponse) data;
                // A model is built when at least one of the two values is present. For example, a
                // transaction ID with a null security factor still yields a model whose security
                // factor is null.
                if (facialResponse.getData().getTransactionID() != null || facialResponse.getData().getSecurityFactor() != null) {
                    securityFactorTransaction = new SecurityFactorTransactionModel(facialResponse.getData().getTransactionID(), facialResponse.getData().getSecurityFactor());
                } else {
                    securityFactorTransaction = null;
                }
            } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                VirtualKeyCheckOTPResponse virtualKeyCheckResponse = (VirtualKeyCheckOTPResponse) data;
                // Both sides of the conditional give the getter's value, so this simply stores
                // whatever the response holds, including null.
                securityFactorTransaction = virtualKeyCheckResponse.getSecurityFactorTransaction() != null ? virtualKeyCheckResponse.getSecurityFactorTransaction() : null;
            } else {
                DynamicKeyResponse response = (DynamicKeyResponse) data;
                if (response.getData().getTransactionID() != null || response.getData().getSecurityFactor() != null) {
                    securityFactorTransaction = new SecurityFactorTransactionModel(response.getData().getTransactionID(), response.getData().getSecurityFactor());
                } else {
                    securityFactorTransaction = null;
                }
            }
            SecurityFactorTransactionModel finalSecurityFactorTransaction = securityFactorTransaction;
            // Apply is disabled before the transfer starts, and the transfer receives the value
            // just stored, which may be null.
            verifyFragment.setApplyEnabled(false);
            verifyFragment.applySinpeTransfer(finalSecurityFactorTransaction, authMode);
        }
    }
}
