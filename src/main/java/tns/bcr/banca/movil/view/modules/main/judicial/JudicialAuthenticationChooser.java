/*
 * Runs the authentication step of a judicial payment and then submits it. The constructor creates
 * an authentication-method screen for the verify fragment. Server and authentication results come
 * back through the HelperCallback and AuthenticationCallback methods. A VERIFY success turns the
 * method's response into a security-factor transaction and sends the payment tagged APPLY. The
 * APPLY result either opens a ticket through showTicket or shows an error. Whenever no method
 * fragment exists, dialogs go to the current activity; otherwise they go to that fragment, and
 * every handler checks for that null case.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.JudicialPaymentResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.JudicialPaymentModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.FragmentNavClickListener;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.DynamicKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;
import tns.bcr.banca.movil.viewmodel.main.judicial.DynamicKeyViewModel;
import tns.bcr.banca.movil.viewmodel.main.judicial.JudicialViewModel;

public class JudicialAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {
    public final JudicialPaymentVerifyFragment verifyFragment;
    public final DynamicKeyViewModel dynamicKeyViewModel;
    public final JudicialViewModel judicialViewModel;

    public final AuthenticationMethodBaseFragment authenticationFragment;
    public final JudicialPaymentModel paymentModel;
    /**
     * Set only in the VERIFY branch of onSuccess and passed on to sendJudicialPayment. It is null
     * when the method's response carries neither a transaction ID nor a security factor.
     */
    public SecurityFactorTransactionModel securityFactorTransaction;

    public JudicialAuthenticationChooser(JudicialPaymentVerifyFragment verifyFragment, JudicialPaymentModel paymentModel) {
        this.verifyFragment = verifyFragment;
        // Both view models come from a provider owned by verifyFragment, so they are the same
        // instances the verify fragment gets for these classes.
        this.dynamicKeyViewModel = new ViewModelProvider(verifyFragment).get(DynamicKeyViewModel.class);
        this.judicialViewModel = new ViewModelProvider(verifyFragment).get(JudicialViewModel.class);
        this.paymentModel = paymentModel;
        // Clears the shared touched flag for the new authentication step; onSuccess sets it again
        // just before sending the payment.
        OnTouchView.setTouched(false);
        // This object is passed as both callbacks, so the method screen reports back here. The
        // result may be null, which is why later methods fall back to the verify fragment or the
        // current activity.
        this.authenticationFragment = AuthenticationUtils.createAuthMethodFragment(verifyFragment, this, this);

    }


    /**
     * Builds the left, middle and right toolbar entries (back, home, log-off icons), each bound to
     * the authentication fragment rather than to this object.
     */
    @Override
    public final ArrayList<ToolbarOptionModel> getMethods() {
        ArrayList<ToolbarOptionModel> toolbarOptionList = new ArrayList<>();
        ToolbarOptionModel leftOption = new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_left, R.color.white, authenticationFragment);
        ToolbarOptionModel midOption = new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, authenticationFragment);
        ToolbarOptionModel rightOption = new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logoff, R.color.white, authenticationFragment);
        toolbarOptionList.add(leftOption);
        toolbarOptionList.add(midOption);
        toolbarOptionList.add(rightOption);
        return toolbarOptionList;

    }

    @Override
    public final View getAnchorView() {
        return null;
    }

    /**
     * Dismisses the method screen when there is one, otherwise the verify fragment, so exactly one
     * of them is dismissed.
     */
    @Override
    public final void onDismiss() {
        if (authenticationFragment != null) {
            authenticationFragment.onDismiss();
        } else {
            if (verifyFragment != null) {
                verifyFragment.onDismiss();
            }
        }
    }

    /**
     * The title depends on the stored security factor key: the virtual key gets payment_title and
     * every other method gets judicial_label_title.
     */
    @Override
    public final String getTitle() {
        return AuthenticationUtils.getSecurityFactorKey()
                .equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode()) ?
                BCRMovil.instance.getString(R.string.payment_title) :
                BCRMovil.instance.getString(R.string.judicial_label_title);

    }

    /**
     * Dismisses first, then re-enables the verify fields that the VERIFY branch of onSuccess
     * disabled. Only dynamic-key and virtual-key screens are sent back to the verify fragment.
     */
    @Override
    public final void onAuthenticationDone() {

        this.onDismiss();
        if (verifyFragment != null) {
            verifyFragment.setFieldsEnabled(true);
        }
        if (authenticationFragment != null) {
            if (authenticationFragment instanceof DynamicKeyFragment || authenticationFragment instanceof VirtualKeyFragment) {
                authenticationFragment.returnToFragment(verifyFragment);
            }
        }
    }

    /**
     * After a failed GET the dynamic key cells are asked for again; any other method screen is
     * dismissed.
     */
    public final void retryRequest() {
        if (authenticationFragment instanceof DynamicKeyFragment) {
            ((DynamicKeyFragment) authenticationFragment).requestDynamicKey();
        } else {
            onDismiss();
        }
    }

    /**
     * Each path gives the dismiss listener its own mode number: 2 for the activity dialog and 3
     * for the fragment alert. The two-argument overload uses 0 and 1. If showing the alert throws,
     * a close listener with mode 0 is used instead.
     */
    @Override
    public final void onError(ActionEnum actionEnum) {
        try {
            if (authenticationFragment == null) {
                BCRMovil.instance.currentActivity.showGeneralError(new JudicialChooserModeDismissListener(this, actionEnum, 2));
            } else {
                authenticationFragment.showGeneralError(new JudicialChooserModeDismissListener(this, actionEnum, 3));
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            BCRMovil.instance.currentActivity.showGeneralError(new JudicialChooserCloseListener(this, 0));
        }

    }

    @Override
    public final void onError(ActionEnum actionEnum, Object response) {
        // The response is cast to BaseResponse. The activity dialog shows only its description,
        // while the fragment alert also shows its title.
        BaseResponse baseResponse = (BaseResponse) response;
        if (authenticationFragment == null) {
            BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, baseResponse.getDescription(), new JudicialChooserModeDismissListener(this, actionEnum, 0));
        } else {
            authenticationFragment.showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new JudicialChooserModeDismissListener(this, actionEnum, 1));
        }
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object object) {
        // Only VERIFY and APPLY are handled; any other action falls through the switch with no
        // effect.
        switch (actionEnum) {
            case VERIFY:
                // The fields stay disabled until onAuthenticationDone turns them back on.
                verifyFragment.setFieldsEnabled(false);
                // The response type follows the security factor key. Facial biometry gives a
                // FacialResponse, the virtual key gives a VirtualKeyCheckOTPResponse, and anything
                // else is read as a DynamicKeyResponse.
                if (AuthenticationUtils.getSecurityFactorKey()
                        .equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                    FacialResponse response = (FacialResponse) object;
                    // The transaction is dropped only when both values are null. If just one is
                    // present, the model is still built, with the other left null.
                    if (response.getData().getTransactionID() == null && response.getData().getSecurityFactor() == null) {
                        securityFactorTransaction = null;
                    } else {
                        securityFactorTransaction = new SecurityFactorTransactionModel(response.getData().getTransactionID(), response.getData().getSecurityFactor());
                    }
                } else {
                    if (AuthenticationUtils.getSecurityFactorKey()
                            .equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                        VirtualKeyCheckOTPResponse response = (VirtualKeyCheckOTPResponse) object;
                        // Takes the response's transaction as is; a null result leaves the field
                        // null.
                        securityFactorTransaction = response.getSecurityFactorTransaction() != null ? response.getSecurityFactorTransaction() : null;
                    } else {
                        DynamicKeyResponse response = (DynamicKeyResponse) object;
                        if (response.getData().getTransactionID() == null && response.getData().getSecurityFactor() == null) {
                            securityFactorTransaction = null;
                        } else {
                            securityFactorTransaction = new SecurityFactorTransactionModel(response.getData().getTransactionID(), response.getData().getSecurityFactor());
                        }
                    }
                }
                JudicialPaymentModel judicialPaymentModel = paymentModel;
                FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());

                try {
                    OnTouchView.setTouched(true);
                    // Item code and total come from static fields on JudicialViewModel, not from
                    // paymentModel. The result comes back through onSuccess or onError as APPLY.
                    // An exception here is only recorded and no alert is shown.
                    // The arguments follow sendJudicialPayment's parameters.
                    judicialViewModel.sendJudicialPayment(judicialPaymentModel.getDepositNumber(), judicialPaymentModel.getOriginType(),
                            judicialPaymentModel.getOriginIBANAccount(), judicialPaymentModel.getOriginName(), judicialPaymentModel.getDebitAmount(),
                            judicialPaymentModel.getExchangeRate(), judicialPaymentModel.getDepositorIdentification(), judicialPaymentModel.getDepositorName(),
                            judicialPaymentModel.getCaseNumber(), JudicialViewModel.itemList.getCode(), judicialPaymentModel.getOriginCurrency(),
                            judicialPaymentModel.getDepositType(), judicialPaymentModel.getConceptDescription(), judicialPaymentModel.getRecordType(),
                            judicialPaymentModel.getOriginBalance(), JudicialViewModel.total, judicialPaymentModel.getBeneficiaries(),
                            judicialPaymentModel.getConceptCode(), judicialPaymentModel.getStartDate(), judicialPaymentModel.getEndDate(),
                            securityFactorTransaction, ActionEnum.APPLY, this);
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;
            // Reads the outcome of the payment sent in the VERIFY branch. isSuccessful opens the
            // ticket; otherwise the description is shown with a close listener in mode 1.
            case APPLY:
                JudicialPaymentResponse response = (JudicialPaymentResponse) object;
                try {
                    if (response.isSuccessful()) {
                        showTicket(response.getJudicialPaymentData());
                    } else {
                        if (authenticationFragment == null) {
                            BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription(), new JudicialChooserCloseListener(this, 1));
                        } else {
                            authenticationFragment.showAlert(AlertTypeEnum.ERROR, response.getDescription(), new JudicialChooserCloseListener(this, 1));
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the result, including inside showTicket's
                    // callers, shows the generic error message with close mode 2.
                    if (authenticationFragment == null) {
                        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.alert_message_error), new JudicialChooserCloseListener(this, 2));
                    } else {
                        authenticationFragment.showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.alert_message_error), new JudicialChooserCloseListener(this, 2));
                    }
                }
        }
    }

    /**
     * Copies the currency description from the verify fragment's model onto the payment result. It
     * hosts the ticket in the method fragment if there is one, otherwise in the verify fragment.
     * Two navigation listeners, with codes 1 and 2, are bound to that host and handed to the
     * ticket builder. The ticket travels in the bundle under "DATA". The host opens the ticket
     * before it is dismissed. Any failure is only recorded, so no ticket appears and no alert is
     * shown.
     */
    public final void showTicket(JudicialPaymentModel judicialPaymentModel) {
        BaseFragment baseFragment = verifyFragment;
        try {
            judicialPaymentModel.setCurrencyDescription(verifyFragment.judicialVerifyModel.getCurrencyDescription());
            baseFragment = authenticationFragment != null ? authenticationFragment : baseFragment;
            FragmentNavClickListener callLogoutDialog = new FragmentNavClickListener(1, baseFragment);
            FragmentNavClickListener callBackToDetail = new FragmentNavClickListener(2, baseFragment);
            TicketHelper ticketHelper = dynamicKeyViewModel.buildJudicialTicket(judicialPaymentModel, callLogoutDialog, callBackToDetail);
            TicketFragment ticketFragment = new TicketFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("DATA", ticketHelper);
            ticketFragment.setArguments(bundle);
            baseFragment.openFragment(ticketFragment);
            baseFragment.onDismiss();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

}
