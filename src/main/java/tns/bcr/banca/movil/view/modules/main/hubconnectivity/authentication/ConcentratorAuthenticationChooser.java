package tns.bcr.banca.movil.view.modules.main.hubconnectivity.authentication;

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
import tns.bcr.banca.movil.model.enums.HubTableScenario;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityConcentratorViewModel;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

/**
 * Authentication step before a pending connectivity payment without a favorite. Once the method
 * screen verifies the user, the payment of the detail screen's scenario is applied with the
 * security factor; its result goes to the detail screen as APPLY or APPLY_SCENARIO3.
 */
public class ConcentratorAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {

    /**
     * The chooser of the payment in progress; the detail screen's error paths read it.
     */
    public static ConcentratorAuthenticationChooser instance;

    public HubPendingDetailFragment pendingDetailFragment;
    public AuthenticationMethodBaseFragment authMethodFragment;
    public ConnectivityConcentratorViewModel connectivityViewModel;
    public HubMenuViewModel hubMenuViewModel;
    public SecurityFactorTransactionModel securityFactorTransaction;

    @Override
    public final ArrayList<ToolbarOptionModel> getMethods() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_left, R.color.white, authMethodFragment));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, authMethodFragment));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logoff, R.color.white, authMethodFragment));
        return options;
    }

    @Override
    public final View getAnchorView() {
        return null;
    }

    @Override
    public final String getTitle() {
        return BCRMovil.instance.getString(R.string.payment_title);
    }

    @Override
    public final void onDismiss() {
        if (authMethodFragment != null) {
            authMethodFragment.onDismiss();
        } else if (pendingDetailFragment != null) {
            pendingDetailFragment.onDismiss();
        }
    }

    /**
     * Leaves the method screen for the detail screen.
     */
    @Override
    public final void onAuthenticationDone() {
        onDismiss();
        OnTouchView.setTouched(false);
        if (authMethodFragment != null && pendingDetailFragment != null) {
            authMethodFragment.returnToFragment(pendingDetailFragment);
        }
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object object) {
        if (actionEnum != ActionEnum.VERIFY) {
            return;
        }
        try {
            securityFactorTransaction = readSecurityFactor(object);
            OnTouchView.setTouched(true);
            pendingDetailFragment.showLoading();
            if (pendingDetailFragment.scenario == HubTableScenario.SCENARIO_3) {
                pendingDetailFragment.applyScenario3(securityFactorTransaction);
            } else {
                pendingDetailFragment.applyScenario12(securityFactorTransaction);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            OnTouchView.setTouched(false);
            pendingDetailFragment.hideLoading();
            authMethodFragment.showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.alert_message_error), authMethodFragment);
        }
    }

    /**
     * The security factor key tells which response type the VERIFY result is. A transaction model
     * is built when either its id or its factor is present.
     */
    public static SecurityFactorTransactionModel readSecurityFactor(Object object) {
        String key = AuthenticationUtils.getSecurityFactorKey();
        if (AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode().equalsIgnoreCase(key)) {
            FacialResponse response = (FacialResponse) object;
            if (response.getData().getTransactionID() == null && response.getData().getSecurityFactor() == null) {
                return null;
            }
            return new SecurityFactorTransactionModel(response.getData().getTransactionID(), response.getData().getSecurityFactor());
        }
        if (AuthenticationMethodEnum.VIRTUAL_KEY.getCode().equalsIgnoreCase(key)) {
            return ((VirtualKeyCheckOTPResponse) object).getSecurityFactorTransaction();
        }
        DynamicKeyResponse response = (DynamicKeyResponse) object;
        if (response.getData().getTransactionID() == null && response.getData().getSecurityFactor() == null) {
            return null;
        }
        return new SecurityFactorTransactionModel(response.getData().getTransactionID(), response.getData().getSecurityFactor());
    }

    @Override
    public final void onError(ActionEnum actionEnum) {
        OnTouchView.setTouched(false);
        if (authMethodFragment != null) {
            authMethodFragment.showGeneralError(authMethodFragment);
        } else {
            BCRMovil.instance.currentActivity.showGeneralError(pendingDetailFragment);
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum, Object response) {
        OnTouchView.setTouched(false);
        BaseResponse baseResponse = (BaseResponse) response;
        if (authMethodFragment != null) {
            authMethodFragment.showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), authMethodFragment);
        } else {
            BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, baseResponse.getDescription(), pendingDetailFragment);
        }
    }
}
