/*
 * Connects the account-opening screen to an authentication-method screen and sends the account
 * request once the user is verified. The constructor creates the authentication fragment through
 * AuthenticationUtils and passes itself in as both callbacks. On a VERIFY success, onSuccess turns
 * the response into a security-factor transaction; the response type depends on the configured
 * security factor key. It then stores that transaction on the open-account fragment and calls
 * AccountRepository with the chosen location and the current user's data, naming that fragment as
 * the result callback. Errors and dismissals go to the authentication fragment when it exists,
 * otherwise to the current activity or the open-account fragment.
 */
package tns.bcr.banca.movil.view.modules.main.account.openaccount;

import android.view.View;

import bcr.movil.R;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.OpeningAccountLocationModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;

public class OpenAccountAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {

    public final OpenAccountFragment openAccountFragment;
    public final AuthenticationMethodBaseFragment authenticationFragment;
    /**
     * Left null when the verification response carries neither a transaction ID nor a security
     * factor.
     */
    public SecurityFactorTransactionModel securityFactorTransaction;

    public OpenAccountAuthenticationChooser(OpenAccountFragment openAccountFragment) {
        this.openAccountFragment = openAccountFragment;

        // Clears the shared touch flag that OpenAccountModalFragment sets before opening the
        // account flow and checks before handling any click.
        OnTouchView.setTouched(false);

        // Later methods test this field for null and fall back to the activity or to
        // openAccountFragment.
        authenticationFragment = AuthenticationUtils.createAuthMethodFragment(openAccountFragment, this, this);
    }

    @Override
    public ArrayList getMethods() {
        final ArrayList<ToolbarOptionModel> toolbarOptionList = new ArrayList<>();
        toolbarOptionList.add(
                new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white,
                        authenticationFragment));
        toolbarOptionList.add(
                new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white,
                        authenticationFragment));
        toolbarOptionList.add(
                new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white,
                        authenticationFragment));
        return toolbarOptionList;
    }

    @Override
    public View getAnchorView() {
        return null;
    }

    @Override
    public void onError(ActionEnum actionType) {
        try {
            // The trailing integer given to each listener differs by branch: 0 and 1 here, 2 and 3
            // in the two-argument onError.
            if (authenticationFragment == null) {
                BCRMovil.instance.currentActivity
                        .showGeneralError(new ChooserActionDismissListener(this, actionType, 0));
            } else {
                authenticationFragment.showGeneralError(new ChooserActionDismissListener(this, actionType, 1));
            }

        } catch (Exception e) {
            // Any exception while showing the error is recorded, and a general error is shown
            // without the action type.
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new ChooserDismissListener(this, 0));
        }

    }

    @Override
    public void onSuccess(ActionEnum type, Object object) {

        OnTouchView.setTouched(false);

        // Only VERIFY does any work; every other action type falls through to the empty default.
        switch (type) {
            case VERIFY:
                // The key is compared case-insensitively against each method code, and the
                // response object is cast to the matching response type.
                if (AuthenticationUtils.getSecurityFactorKey()
                        .equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                    FacialResponse facialBiometricsResponse = (FacialResponse) object;
                    // A model is built when at least one value is present. For example, a
                    // transaction ID with a null security factor still yields a model with a null
                    // factor.
                    if (facialBiometricsResponse.getData().getTransactionID() == null &&
                            facialBiometricsResponse.getData().getSecurityFactor() == null) {
                        securityFactorTransaction = null;
                    } else {
                        securityFactorTransaction = new SecurityFactorTransactionModel(
                                facialBiometricsResponse.getData().getTransactionID(),
                                facialBiometricsResponse.getData().getSecurityFactor());
                    }
                } else if (AuthenticationUtils.getSecurityFactorKey()
                        .equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                    VirtualKeyCheckOTPResponse virtualKeyCheckOTPResponse = (VirtualKeyCheckOTPResponse) object;
                    // The virtual-key response already holds a ready model, which is copied as it
                    // is, null included.
                    if (virtualKeyCheckOTPResponse.getSecurityFactorTransaction() == null) {
                        securityFactorTransaction = null;
                    } else {
                        securityFactorTransaction = virtualKeyCheckOTPResponse.getSecurityFactorTransaction();
                    }
                } else {
                    // Any key that is neither facial biometry nor virtual key is read as a
                    // dynamic-key response.
                    DynamicKeyResponse keyResponse = (DynamicKeyResponse) object;
                    if (keyResponse.getData().getTransactionID() == null &&
                            keyResponse.getData().getSecurityFactor() == null) {
                        securityFactorTransaction = null;
                    } else {
                        securityFactorTransaction = new SecurityFactorTransactionModel(
                                keyResponse.getData().getTransactionID(),
                                keyResponse.getData().getSecurityFactor());
                    }
                }

                BCRMovil.instance.currentActivity.showLoader();

                // The fragment's copy is the one read back below and sent with the request.
                openAccountFragment.securityFactorTransaction = securityFactorTransaction;

                UserModel user = BCRMovil.instance.user;

                OpeningAccountLocationModel openAccountLocationModel = new OpeningAccountLocationModel();
                // The province, canton and district come from the selected objects' names, while
                // the address field is filled with selectedProvinceName.
                openAccountLocationModel.setProvince(openAccountFragment.viewModel.selectedProvince.getName());
                openAccountLocationModel.setCanton(openAccountFragment.viewModel.selectedCanton.getName());
                openAccountLocationModel.setDistrict(openAccountFragment.viewModel.selectedDistrict.getName());
                openAccountLocationModel.setAddress(openAccountFragment.viewModel.selectedProvinceName);

                String district = openAccountFragment.viewModel.selectedDistrictName;
                String email = user.getEmail();
                // Strips every occurrence of the separator from the canton name; a null or empty
                // name becomes "". For example, with separator "-", "12-34" becomes "1234".
                String cantonName = !StringUtils.isEmpty(
                        openAccountFragment.viewModel.selectedCantonName) ? openAccountFragment.viewModel.selectedCantonName
                        .replace(openAccountFragment.viewModel.phoneNumberSeparator, "") : "";
                SecurityFactorTransactionModel factorTransactionModel =
                        openAccountFragment.securityFactorTransaction;
                String name = user.getName();
                String userAccess = user.getUser();
                String tokenUser = user.getToken();
                String personalIdentification = user.getPersonalIdentification();
                String identificationType = user.getIdentificationType();

                // Submit the account opening request with the verified security factor
                AccountRepository.getInstance().applyOpeningAccount(district, email, openAccountLocationModel, cantonName,
                        factorTransactionModel, name, userAccess, tokenUser, personalIdentification,
                        identificationType, ActionEnum.APPLY, openAccountFragment);
                break;
            default:
                break;
        }

    }

    @Override
    public void onAuthenticationDone() {

        // Dismisses first and then swaps in openAccountFragment, using the authentication fragment
        // as the host when it exists.
        onDismiss();

        if (authenticationFragment != null) {
            authenticationFragment.replaceFragment(openAccountFragment);
        } else if (openAccountFragment != null) {
            openAccountFragment.replaceFragment(openAccountFragment);
        }
    }

    @Override
    public String getTitle() {
        // The title string is resolved through the authentication fragment's resources.
        return authenticationFragment.getString(R.string.open_account_title);
    }

    @Override
    public void onError(ActionEnum typeAction, Object object) {
        try {
            BaseResponse baseResponse = (BaseResponse) object;
            if (authenticationFragment == null) {
                BCRMovil.instance.currentActivity
                        .showDialog(AlertTypeEnum.ERROR, baseResponse.getDescription(),
                                new ChooserActionDismissListener(this, typeAction, 2));
            } else {
                authenticationFragment.showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(),
                        baseResponse.getDescription(),
                        new ChooserActionDismissListener(this, typeAction, 3));
            }

        } catch (Exception e) {
            // Records the exception and shows a general error without the action type.
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new ChooserDismissListener(this, 1));
        }
    }

    @Override
    public void onDismiss() {
        // Prefers the authentication fragment; if both are null, nothing is dismissed.
        if (authenticationFragment != null) {
            authenticationFragment.onDismiss();
        } else if (openAccountFragment != null) {
            openAccountFragment.onDismiss();
        }
    }


}
