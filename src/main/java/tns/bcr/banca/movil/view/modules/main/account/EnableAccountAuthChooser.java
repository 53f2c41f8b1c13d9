/*
 * Acts as the callback for an authentication step started from AccountDashboardFragment. The
 * constructor builds the authentication method fragment through AuthenticationUtils, passing
 * itself as both callbacks, and this class supplies that fragment's toolbar options and title.
 * When a VERIFY call succeeds, it turns the response for the current security factor into a
 * SecurityFactorTransactionModel, stores it with pendingChange on the dashboard fragment and
 * navigates back to it with the secure flag off. Errors are shown on the authentication fragment
 * when there is one, otherwise on the current activity.
 */
package tns.bcr.banca.movil.view.modules.main.account;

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
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;

public class EnableAccountAuthChooser implements HelperCallback<Object>, AuthenticationCallback {

    public final AccountDashboardFragment dashboardFragment;
    public final AuthenticationMethodBaseFragment authMethodFragment;
    public final String accountNumber;
    /**
     * Null when the verify response carried neither a transaction ID nor a security factor; the
     * value is copied to the dashboard fragment's pendingSecurityFactor.
     */
    public SecurityFactorTransactionModel securityFactorTransaction;

    public EnableAccountAuthChooser(AccountDashboardFragment dashboardFragment, String accountNumber) {
        this.dashboardFragment = dashboardFragment;
        this.accountNumber = accountNumber;
        // Passes this object as both the HelperCallback and the AuthenticationCallback. The result
        // may be null, which is why later methods check it.
        this.authMethodFragment = AuthenticationUtils.createAuthMethodFragment(dashboardFragment, this, this);
    }

    @Override
    public final ArrayList getMethods() {
        final ArrayList<ToolbarOptionModel> toolbarOptionList = new ArrayList<ToolbarOptionModel>();
        // The options are handled by the authentication fragment, not by this object or the
        // dashboard.
        toolbarOptionList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this.authMethodFragment));
        toolbarOptionList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this.authMethodFragment));
        toolbarOptionList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this.authMethodFragment));
        return toolbarOptionList;
    }

    @Override
    public final void onSuccess(ActionEnum action, Object data) {
        OnTouchView.setTouched(false);
        // Only VERIFY is acted on; any other action just clears the touch flag.
        switch (action) {
            case VERIFY:
                // The response class depends on the current security factor key: facial biometry
                // gives a FacialResponse, virtual key gives a VirtualKeyCheckOTPResponse, and any
                // other key is read as a DynamicKeyResponse.
                if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                    FacialResponse response = (FacialResponse) data;

                    // One non-null value is enough. For example, a transaction ID with a null
                    // factor still builds a model, and only both null gives null.
                    if (response.getData().getTransactionID() != null || response.getData().getSecurityFactor() != null) {
                        securityFactorTransaction = new SecurityFactorTransactionModel(response.getData().getTransactionID(), response.getData().getSecurityFactor());
                    } else {
                        securityFactorTransaction = null;
                    }
                } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                    VirtualKeyCheckOTPResponse response = (VirtualKeyCheckOTPResponse) data;
                    securityFactorTransaction = response.getSecurityFactorTransaction() != null ? response.getSecurityFactorTransaction() : null;
                } else {
                    DynamicKeyResponse response = (DynamicKeyResponse) data;

                    if (response.getData().getTransactionID() != null || response.getData().getSecurityFactor() != null) {
                        securityFactorTransaction = new SecurityFactorTransactionModel(response.getData().getTransactionID(), response.getData().getSecurityFactor());
                    } else {
                        securityFactorTransaction = null;
                    }
                }

                if(authMethodFragment != null) authMethodFragment.onDismiss();
                // The dashboard fragment receives the factor and the pendingChange flag before
                // navigation, so the values are already in place when it is shown again.
                dashboardFragment.pendingSecurityFactor = securityFactorTransaction;
                dashboardFragment.pendingChange = true;

                onAuthenticationDone();
                break;
        }
    }

    @Override
    public final String getTitle() {
        // The account number serves as the title passed to the authentication screen.
        return accountNumber;
    }

    @Override
    public final View getAnchorView() {
        return null;
    }

    @Override
    public final void onAuthenticationDone() {
        onDismiss();
        // The secure flag is turned off before returning to the dashboard fragment.
        MainActivity.getInstance().setSecureFlagEnabled(false);
        BCRMovil.instance.currentFragment.navigateTo(dashboardFragment);
    }

    @Override
    public final void onDismiss() {
        // Only one target is dismissed: the authentication fragment when it exists, otherwise the
        // dashboard fragment.
        if(authMethodFragment != null) {
            authMethodFragment.onDismiss();
        } else if (dashboardFragment != null) {
            dashboardFragment.onDismiss();
        }
    }

    @Override
    public final void onError(ActionEnum action, Object data) {
        try {

            BaseResponse response = (BaseResponse) data;

            BaseFragment fragment = BCRMovil.instance.currentFragment;
            // The loading view is hidden only when the dashboard fragment is the current fragment.
            if (fragment instanceof AccountDashboardFragment) {
                ((AccountDashboardFragment) fragment).hideLoading();
            }

            // Without an authentication fragment, only the description is shown, in an activity
            // dialog with listener code 0; otherwise the fragment shows both title and description
            // with code 1. Both listeners also receive the failed action.
            if (authMethodFragment == null) {
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription(), new EnableAccountAuthDismissListener(this, action, 0));
            } else {
                authMethodFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new EnableAccountAuthDismissListener(this, action, 1));
            }
        } catch (Exception error) {
            ExceptionManager.recordException(error);
            BCRMovil.instance.currentActivity.showGeneralError(new EnableAccountErrorListener(this, 0));
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        try {

            // Same choice of target as above, with listener codes 2 and 3; a failure here falls
            // back with EnableAccountErrorListener code 1.
            if (authMethodFragment == null) {
                BCRMovil.instance.currentActivity.showGeneralError(new EnableAccountAuthDismissListener(this, action, 2));
            } else {
                authMethodFragment.showGeneralError(new EnableAccountAuthDismissListener(this, action, 3));
            }
        } catch (Exception error) {
            ExceptionManager.recordException(error);
            BCRMovil.instance.currentActivity.showGeneralError(new EnableAccountErrorListener(this, 1));
        }
    }
}
