/*
 * Verifies the user's chosen security factor for a marchamo payment and then submits that payment.
 * The constructor builds the authentication fragment through AuthenticationUtils and passes in
 * this chooser, which then supplies that fragment's toolbar options and title. On a VERIFY
 * success, onSuccess turns the verification response into a SecurityFactorTransactionModel. It
 * then reads the bill, payment source, receiver data, plan and shipping choice from the
 * MarchamoPaymentResumeFragment and calls MarchamoRepository.applyPayment, with the resume
 * fragment as the callback. Errors are shown on the authentication fragment when one exists,
 * otherwise on the current activity. Every callback resets the shared OnTouchView flag.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import android.view.View;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.MarchamoRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.MarchamoGetBillData;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.LocationModel;
import tns.bcr.banca.movil.model.PaymentShippingModel;
import tns.bcr.banca.movil.model.PlanBCRModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ShippingOptionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.PaymentSourceEnum;
import tns.bcr.banca.movil.model.enums.ShippingEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.viewmodel.main.marchamo.MarchamoViewModel;

public class MarchamoAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {

    /**
     * Set on each VERIFY success and sent with the payment request. It is null when the
     * verification response carries neither a transaction ID nor a security factor.
     */
    public SecurityFactorTransactionModel securityFactorTransaction;
    /**
     * Resolved from the current activity in the constructor. The payment request itself reads the
     * resume fragment's view model instead.
     */
    public MarchamoViewModel viewModel;
    /**
     * Supplies the bill, the selected account, card, plan and shipping, and the form fields for
     * the payment. It also receives the applyPayment result.
     */
    public MarchamoPaymentResumeFragment paymentResumeFragment = null;
    /**
     * Created once in the constructor. The null checks below decide whether dialogs appear on it
     * or on the current activity.
     */
    public final AuthenticationMethodBaseFragment authenticationFragment;

    @Override
    public final void onSuccess(ActionEnum action, Object data) {
        // Clears the touch flag so the screen accepts taps again once verification has answered.
        OnTouchView.setTouched(false);

        switch (action) {
            case VERIFY:
                // The branch follows the stored security-factor key, and each branch casts data to
                // the response type of that method. The key must therefore match the verification
                // that produced this response.
                if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                    FacialResponse response = (FacialResponse)data;
                    // The model is dropped only when both values are missing. If just one is
                    // present, the model is built with the other left null.
                    if (response.getData().getTransactionID() == null
                            && response.getData().getSecurityFactor() == null)
                        this.securityFactorTransaction = null;
                    else
                        this.securityFactorTransaction = new SecurityFactorTransactionModel(response.getData().getTransactionID(),
                                                                                            response.getData().getSecurityFactor());
                }
                else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                    VirtualKeyCheckOTPResponse response = (VirtualKeyCheckOTPResponse)data;
                    // Keeps whatever model the virtual-key response carries, null included.
                    this.securityFactorTransaction = (response.getSecurityFactorTransaction() == null)
                                                        ? null
                                                        : response.getSecurityFactorTransaction();
                }
                else {
                    // Any key other than facial biometry or virtual key is handled as a
                    // dynamic-key response.
                    DynamicKeyResponse response = (DynamicKeyResponse)data;
                    if (response.getData().getTransactionID() == null
                            && response.getData().getSecurityFactor() == null)
                        this.securityFactorTransaction = null;
                    else
                        this.securityFactorTransaction = new SecurityFactorTransactionModel(response.getData().getTransactionID(),
                                                                                            response.getData().getSecurityFactor());
                }

                // Sends the marchamo payment with the verified security factor
                final MarchamoPaymentResumeFragment resumeFragment = this.paymentResumeFragment;
                FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                try {
                    // Progress stays visible until the payment callback on the resume fragment
                    // answers, or until the catch below hides it.
                    resumeFragment.showProgress();
                    final MarchamoGetBillData bill = resumeFragment.viewModel.bill;
                    final String plateNumber = bill.getPlateNumber();
                    final String plateTypeCode = bill.getPlateTypeCode();
                    final List<String> assuranceCodeList = bill.getAssuranceCodeList();
                    // The payment reference is the plate number held in the view model, not the
                    // plate number from the bill.
                    final String paymentReference = resumeFragment.viewModel.plateNumber;
                    String paymentSource;
                    String iban;
                    String name;
                    String abbreviationType;
                    // An account wins over a card when both are set. With neither one, the source,
                    // IBAN, name and abbreviation are sent as null.
                    if (resumeFragment.selectedAccount != null) {
                        paymentSource = PaymentSourceEnum.ACCOUNT.name();
                        iban = resumeFragment.selectedAccount.getIban();
                        abbreviationType = resumeFragment.selectedAccount.getAbbreviationType();
                        name = resumeFragment.selectedAccount.getName();
                    }
                    else if (resumeFragment.selectedCard != null) {
                        paymentSource = PaymentSourceEnum.CREDIT_CARD.name();
                        // For a card, the card number goes into the iban argument and no
                        // abbreviation type is sent.
                        iban = resumeFragment.selectedCard.getNumber();
                        name = resumeFragment.selectedCard.getName();
                        abbreviationType = null;
                    }
                    else {
                        iban = null;
                        paymentSource = null;
                        abbreviationType = null;
                        name = null;
                    }
                    final String receiverName = resumeFragment.binding.etPhoneNumber.getText().toString();
                    final String receiverPhone = resumeFragment.binding.etAuthorized.getText().toString();
                    // An empty comment field is sent as an empty string.
                    final String receiverComments = resumeFragment.binding.etOtherAuthorized.getText().toString().isEmpty()
                            ? ""
                            : resumeFragment.binding.etOtherAuthorized.getText().toString();
                    final PlanBCRModel plan = resumeFragment.selectedPlan;
                    final String currency = bill.getCurrency();
                    final String paymentIP = bill.getPaymentIP();
                    final double amount = bill.getAmount();
                    final String ownerEmail = bill.getOwnerEmail();
                    final String owner = bill.getOwner();
                    final PaymentShippingModel shipping = new PaymentShippingModel();
                    // The shipping block depends on shippingTypeName. If it is null or names
                    // neither option, the PaymentShippingModel is sent as its no-argument
                    // constructor left it.
                    if (resumeFragment.shippingTypeName != null && resumeFragment.shippingTypeName.equals(ShippingEnum.CORREOS_CR.name())) {
                        final ShippingOptionModel shippingOption = resumeFragment.viewModel.shippingOption;
                        // Integer.parseInt throws on an ID that is not numeric. The catch below
                        // then shows a general error, and no payment is sent.
                        final LocationModel province = new LocationModel(Integer.parseInt(resumeFragment.viewModel.province.getId()),
                                resumeFragment.viewModel.province.getName());
                        final LocationModel canton = new LocationModel(Integer.parseInt(resumeFragment.viewModel.canton.getId()),
                                resumeFragment.viewModel.canton.getName());
                        final LocationModel district = new LocationModel(Integer.parseInt(resumeFragment.viewModel.district.getId()),
                                resumeFragment.viewModel.district.getName());
                        shipping.setKey(shippingOption.getKey());
                        shipping.setCode(null);
                        // The description joins the three names with commas, so province "A",
                        // canton "B" and district "C" give "A, B, C".
                        shipping.setDescription(province.getDescription() + ", " + canton.getDescription() + ", "
                                + district.getDescription());
                        shipping.setAddress(resumeFragment.viewModel.description);
                        shipping.setProvince(province);
                        shipping.setCanton(canton);
                        shipping.setDistrict(district);
                        // Records the chosen shipping kind on the resume fragment, here mail
                        // delivery.
                        resumeFragment.isCorreos = true;
                    }
                    else if (resumeFragment.shippingTypeName != null && resumeFragment.shippingTypeName.equals(ShippingEnum.OFFICE_BCR.name())) {
                        final ShippingOptionModel shippingOption = resumeFragment.viewModel.officeOption;
                        // Office locations carry only numeric IDs; their names are null, and the
                        // office name becomes the description instead.
                        final LocationModel province = new LocationModel(Integer.parseInt(resumeFragment.viewModel.office.getProvince()), null);
                        final LocationModel canton = new LocationModel(Integer.parseInt(resumeFragment.viewModel.office.getCanton()), null);
                        final LocationModel district = new LocationModel(Integer.parseInt(resumeFragment.viewModel.office.getDistrict()), null);
                        shipping.setKey(shippingOption.getKey());
                        shipping.setCode(resumeFragment.viewModel.office.getCode());
                        shipping.setDescription(resumeFragment.viewModel.office.getName());
                        shipping.setAddress(null);
                        shipping.setProvince(province);
                        shipping.setCanton(canton);
                        shipping.setDistrict(district);
                        resumeFragment.isCorreos = false;
                    }
                    final UserModel user = BCRMovil.instance.user;
                    // The result goes to resumeFragment under ActionEnum.APPLY, so this chooser
                    // hears nothing further about the payment.
                    MarchamoRepository.getInstance().applyPayment(plateNumber, plateTypeCode, assuranceCodeList,
                            paymentReference, iban, paymentSource, abbreviationType, name, receiverName, receiverPhone,
                            receiverComments, plan, currency, paymentIP, amount, shipping, this.securityFactorTransaction,
                            ownerEmail, owner, user.getToken(), user.getUser(), ActionEnum.APPLY, resumeFragment);
                } catch (Exception ex) {
                    // Any failure while gathering the data, such as a missing bill or shipping
                    // option, aborts the payment. The user sees a general error on the resume
                    // fragment.
                    resumeFragment.hideLoading();
                    resumeFragment.showGeneralError(resumeFragment);
                    ExceptionManager.recordException(ex);
                    ExceptionManager.recordException(ex);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onError(ActionEnum action, Object data) {
        OnTouchView.setTouched(false);

        // Assumes the error payload is a BaseResponse.
        final BaseResponse response = (BaseResponse)data;
        // With no authentication fragment, the error goes to an activity dialog. Otherwise it
        // shows as an alert on that fragment with the server's title. Each path passes its own
        // number to ChooserDismissListener.
        if (this.authenticationFragment == null) {
            BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription(),
                    new ChooserDismissListener(MarchamoAuthenticationChooser.this,
                            action, 2));
        }
        else {
            this.authenticationFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(),
                                            response.getDescription(),
                                            new ChooserDismissListener(MarchamoAuthenticationChooser.this,
                                                    action, 3));
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        // If showing the error fails, the exception is recorded and the activity shows a general
        // error with a ScreenDismissAction.
        try {
            OnTouchView.setTouched(false);
            if (this.authenticationFragment == null) {
                BCRMovil.instance.currentActivity.showGeneralError(
                        new ChooserDismissListener(MarchamoAuthenticationChooser.this, action, 0));
            }
            else {
                this.authenticationFragment.showGeneralError(new ChooserDismissListener(MarchamoAuthenticationChooser.this,
                                                action, 1));
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            BCRMovil.instance.currentActivity.showGeneralError(
                    new ScreenDismissAction(MarchamoAuthenticationChooser.this, 14));
        }
    }

    public MarchamoAuthenticationChooser (MarchamoPaymentResumeFragment paymentResumeFragment) {
        OnTouchView.setTouched(false);
        this.paymentResumeFragment = paymentResumeFragment;
        OnTouchView.setTouched(false);
        // The same chooser is passed for both callback arguments the factory takes.
        this.authenticationFragment = AuthenticationUtils.createAuthMethodFragment(this.paymentResumeFragment,
                this, MarchamoAuthenticationChooser.this);
        // The field has no initializer, so the view model is looked up from the current activity
        // here.
        if (viewModel == null) {
            viewModel = (MarchamoViewModel)CommonUtils.getViewModel(BCRMovil.instance.currentActivity,
                    MarchamoViewModel.class);
        }
    }

    @Override
    public final ArrayList<ToolbarOptionModel> getMethods() {
        final ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();

        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this.authenticationFragment));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this.authenticationFragment));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this.authenticationFragment));

        return (toolbarOptions);
    }

    @Override
    public final View getAnchorView () {
        // The authentication screen gets no anchor view from this chooser.
        return (null);
    }

    @Override
    public final String getTitle () {
        // Reads the string through the authentication fragment, so that fragment must exist when
        // the title is asked for.
        return (this.authenticationFragment.getString(R.string.payment_label_validate));
    }

    @Override
    public final void onAuthenticationDone () {
        OnTouchView.setTouched(false);
        // Dismisses the open screen first, then returns to the payment resume fragment, but only
        // when an authentication fragment was created.
        onDismiss();

        if (this.authenticationFragment != null)
            BCRMovil.instance.currentFragment.returnToFragment(this.paymentResumeFragment);
    }

    @Override
    public final void onDismiss () {
        // The authentication fragment takes precedence. The resume fragment is dismissed only when
        // no authentication fragment exists.
        if (this.authenticationFragment != null)
            this.authenticationFragment.onDismiss();
        else if (this.paymentResumeFragment != null)
            this.paymentResumeFragment.onDismiss();
    }
}
