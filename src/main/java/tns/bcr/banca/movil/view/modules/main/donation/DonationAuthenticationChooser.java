/*
 * Drives the security-factor step of a donation: the constructor asks AuthenticationUtils for an
 * authentication fragment bound to the payment screen, passing this object as both the result
 * callback and the screen callback. On a VERIFY success it reads the response type that matches
 * the configured security factor (facial biometry, virtual key, or otherwise dynamic key) and
 * keeps the resulting transaction token. It then builds the final donation request from the
 * payment screen's view model and donation data and sends it once the IP address arrives. Errors
 * are shown on the authentication fragment when one exists, and on the current activity otherwise.
 */
package tns.bcr.banca.movil.view.modules.main.donation;

import android.view.View;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.DonationRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.request.DonationRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class DonationAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {
    /**
     * May be null when AuthenticationUtils returns no fragment; both onError methods then fall
     * back to the current activity.
     */
    public final AuthenticationMethodBaseFragment authFragment;
    public final DonationPaymentFragment paymentFragment;
    /**
     * Token from the last VERIFY success; null when the response carried neither a transaction ID
     * nor a security factor.
     */
    public SecurityFactorTransactionModel transaction;

    @Override
    public final void onError(ActionEnum actionEnum) {
        try {
            AuthenticationMethodBaseFragment authenticationMethodBaseFragment = this.authFragment;
            if (authenticationMethodBaseFragment == null) {
                // Each error path passes a different selector, 0 to 3, to
                // DonationAlertDismissListener along with the action.
                BCRMovil.instance.currentActivity.showGeneralError(new DonationAlertDismissListener(this, actionEnum, 0));
            } else {
                authenticationMethodBaseFragment.showGeneralError(new DonationAlertDismissListener(this, actionEnum, 1));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new DonationChooserDismissListener(this, 0));
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum, Object obj) {
        try {
            // A non-BaseResponse object makes this cast throw, and the catch turns that into a
            // general error. The activity dialog shows only the description, while the fragment
            // alert also shows the title.
            BaseResponse baseResponse = (BaseResponse) obj;
            actionEnum.ordinal();
            AuthenticationMethodBaseFragment authenticationMethodBaseFragment = this.authFragment;
            if (authenticationMethodBaseFragment == null) {
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, baseResponse.getDescription(), new DonationAlertDismissListener(this, actionEnum, 2));
            } else {
                authenticationMethodBaseFragment.showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new DonationAlertDismissListener(this, actionEnum, 3));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            BCRMovil.instance.currentActivity.showGeneralError(new DonationChooserDismissListener(this, 1));
        }
    }

    @Override // tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback
    public final void onDismiss() {
        // Dismissal of the authentication screen is handled by the payment fragment's own
        // onDismiss.
        this.paymentFragment.onDismiss();
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object obj) {
        SecurityFactorTransactionModel virtualKeyTransaction;
        SecurityFactorTransactionModel keyTransaction;
        OnTouchView.setTouched(false);
        // Only VERIFY results lead to a donation; success for any other action is ignored.
        if (actionEnum == ActionEnum.VERIFY) {
            // The response class depends on the configured security factor: facial biometry gives
            // FacialResponse, virtual key gives VirtualKeyCheckOTPResponse, and any other code is
            // read as DynamicKeyResponse. A mismatched object throws ClassCastException, which is
            // not caught here.
            if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                FacialResponse facialResponse = (FacialResponse) obj;
                // A transaction model is built when at least one of transaction ID and security
                // factor is present. When both are null the token stays null and the request is
                // sent without one.
                if (facialResponse.getData().getTransactionID() == null && facialResponse.getData().getSecurityFactor() == null) {
                    keyTransaction = null;
                } else {
                    keyTransaction = new SecurityFactorTransactionModel(facialResponse.getData().getTransactionID(), facialResponse.getData().getSecurityFactor());
                }
                this.transaction = keyTransaction;
            } else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                VirtualKeyCheckOTPResponse virtualKeyCheckOTPResponse = (VirtualKeyCheckOTPResponse) obj;
                if (virtualKeyCheckOTPResponse.getSecurityFactorTransaction() != null) {
                    virtualKeyTransaction = virtualKeyCheckOTPResponse.getSecurityFactorTransaction();
                } else {
                    virtualKeyTransaction = null;
                }
                this.transaction = virtualKeyTransaction;
            } else {
                DynamicKeyResponse dynamicKeyResponse = (DynamicKeyResponse) obj;
                if (dynamicKeyResponse.getData().getTransactionID() == null && dynamicKeyResponse.getData().getSecurityFactor() == null) {
                    keyTransaction = null;
                } else {
                    keyTransaction = new SecurityFactorTransactionModel(dynamicKeyResponse.getData().getTransactionID(), dynamicKeyResponse.getData().getSecurityFactor());
                }
                this.transaction = keyTransaction;
            }
            SecurityFactorTransactionModel securityFactorTransaction = this.transaction;
            DonationPaymentFragment donationPaymentFragment = this.paymentFragment;
            LogPrefixEnum logPrefixEnum = LogPrefixEnum.CALL_API;
            FirebaseManager.logServiceConsumed(logPrefixEnum.getCode());
            // The flag was cleared at the top of this method, so this branch is reached on a
            // VERIFY success and sets the flag before the request goes out.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                donationPaymentFragment.showLoading();
                // Request fields come from the payment screen: account data from
                // viewModel.selectedAccount, which must be non-null here, currency and credit
                // amount from donationData, and the reason from selectedAccountNumber.
                DonationRequest donationRequest = new DonationRequest();
                donationRequest.setOriginIbanAccount(donationPaymentFragment.viewModel.selectedAccount.getIban());
                donationRequest.setOriginAccountOwner(donationPaymentFragment.viewModel.selectedAccount.getName());
                donationRequest.setOriginTypeAndCurrency(donationPaymentFragment.viewModel.selectedAccount.getAbbreviationType());
                donationRequest.setOriginCurrency(donationPaymentFragment.donationData.getCurrencyDebit());
                // The balance is sent as formatted text, not as a number.
                donationRequest.setOriginBalance(FormatUtils.formatNumberFallback(donationPaymentFragment.viewModel.selectedAccount.getBalance(), true));
                // Every request built by this chooser carries this fixed type string.
                donationRequest.setType("TELETON");
                donationRequest.setReason(donationPaymentFragment.viewModel.selectedAccountNumber);
                donationRequest.setAmount(donationPaymentFragment.donationData.getAmountCredit());
                // May be null, as explained where the token is chosen.
                donationRequest.setSecurityFactorTransaction(securityFactorTransaction);
                ActionEnum applyAction = ActionEnum.APPLY;
                DonationRepository donationRepository = donationPaymentFragment.viewModel.repository;
                FirebaseManager.logServiceConsumed(logPrefixEnum.getCode());
                HelperRepository.getInstance();
                // Without network the request is skipped. Otherwise MultiRequestObserver sends it
                // after the IP address arrives and reports to the payment fragment under APPLY.
                if (HelperRepository.hasNetwork()) {
                    HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new MultiRequestObserver(donationRepository, donationRequest, donationPaymentFragment, applyAction, 4));
                }
            }
        }
    }

    /**
     * Creating the chooser starts authentication: the touch flag is cleared, then the
     * authentication fragment is created with this object as both of its callbacks.
     */
    public DonationAuthenticationChooser(DonationPaymentFragment donationPaymentFragment) {
        this.paymentFragment = donationPaymentFragment;
        OnTouchView.setTouched(false);
        this.authFragment = AuthenticationUtils.createAuthMethodFragment(donationPaymentFragment, this, this);
    }

    @Override // tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback
    public final ArrayList getMethods() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this.authFragment));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this.authFragment));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this.authFragment));
        return arrayList;
    }

    @Override // tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback
    public final View getAnchorView() {
        return null;
    }

    @Override // tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback
    public final void onAuthenticationDone() {
        DonationPaymentFragment donationPaymentFragment = this.paymentFragment;
        // Once authentication is done, the app goes back to the payment screen itself.
        donationPaymentFragment.returnToFragment(donationPaymentFragment);
    }

    @Override // tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback
    public final String getTitle() {
        // The virtual key screen takes its title from the application object. The other methods
        // read it from the authentication fragment, which must then be non-null and attached for
        // getString to work.
        if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
            return BCRMovil.instance.getString(R.string.donation_title);
        }
        return this.authFragment.getString(R.string.donation_teleton_label_title);
    }
}
