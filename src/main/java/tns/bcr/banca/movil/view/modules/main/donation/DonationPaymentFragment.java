/*
 * Confirmation screen for a donation: it shows the selected origin account and a summary built
 * from the donation data in its arguments, and on Apply it starts authentication through
 * DonationAuthenticationChooser. That chooser sends the final request with this fragment as
 * callback. onSuccess then builds a receipt ticket, clears the selection and opens the ticket
 * screen, while both onError methods re-enable Apply and show the failure. The shared OnTouchView
 * flag ignores repeated taps while a request is under way; it is cleared on resume and after every
 * result.
 */
package tns.bcr.banca.movil.view.modules.main.donation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DonationResponse;
import tns.bcr.banca.movil.databinding.FragmentDonationPaymentBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.ConnectivitySummaryModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.KeyValue;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.view.util.SummaryValuesUtil;
import tns.bcr.banca.movil.viewmodel.main.donation.DonationViewModel;
import tns.bcr.banca.movil.viewmodel.main.ticket.TicketViewModel;

public class DonationPaymentFragment extends DonateBaseFragment implements HelperCallback {
    public FragmentDonationPaymentBinding binding;
    /**
     * Set to this in onCreateView and used to register the screen each time it resumes.
     */
    public DonationPaymentFragment currentFragment;
    /**
     * Receipt texts filled by buildTicketHelper from the response.
     */
    public String creditAmountText;
    /**
     * Read from the DATA argument in loadViewModel; the summary here and the request built by the
     * chooser both need it non-null.
     */
    public DonationResponse.DonationData donationData;
    public String debitAmountText;
    public String reason;

    @Override // tns.bcr.banca.movil.data.callback.HelperCallback
    public final void onError(ActionEnum actionEnum) {
        // A failure without a response logs a null response, releases the touch lock and shows a
        // general error with this fragment as the listener.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        OnTouchView.setTouched(false);
        hideLoading();
        showGeneralError(this);
        enableApplyButton(true);
    }

    @Override // tns.bcr.banca.movil.data.callback.HelperCallback
    public final void onError(ActionEnum actionEnum, Object obj) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) obj);
        // hideLoading and the touch reset in finally run whether or not showing the alert throws;
        // a failure while showing it falls back to a general error.
        try {
            OnTouchView.setTouched(false);
            enableApplyButton(true);
            BaseResponse baseResponse = (BaseResponse) obj;
            showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new ScreenDismissAction(this, 16));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override // tns.bcr.banca.movil.data.callback.HelperCallback
    public final void onSuccess(ActionEnum actionEnum, Object obj) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) obj);
        try {
            Bundle bundle = new Bundle();
            TicketFragment ticketFragment = new TicketFragment();
            // buildTicketHelper reads viewModel.selectedAccount and selectedAccountNumber, so it
            // must run before resetDonationState clears them.
            bundle.putSerializable("DATA", buildTicketHelper((DonationResponse) obj));
            ticketFragment.setArguments(bundle);
            // The selection is cleared both in DonationValidationFragment and in this view model
            // before the ticket opens, so a new donation starts empty.
            DonationValidationFragment.getInstance().clearSelectedAccount();
            resetDonationState();
            BaseFragmentActivity.openFragment(ticketFragment);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            // Whether the ticket opened or an error was shown, the loader is hidden, the lock
            // released and Apply enabled again.
            hideLoading();
            OnTouchView.setTouched(false);
            enableApplyButton(true);
        }
    }

    @Override // tns.bcr.banca.movil.view.modules.main.donation.DonateBaseFragment
    public final void loadViewModel() {
        // The parent call attaches the view model and toolbar first; the code below needs both
        // viewModel and binding to be set.
        super.loadViewModel();
        this.binding.cardviewAccountOrigin.secondaryView.setVisibility(View.GONE);
        this.binding.headerToolbar.titleView.setText(getString(R.string.donation_teleton_label_title));
        this.binding.btnToCorrect.setOnClickListener(this);
        this.binding.btnApply.setOnClickListener(this);
        AccountBaseModel accountBaseModel = this.viewModel.selectedAccount;
        // With no selected account the card is hidden and gets no click listener.
        if (accountBaseModel != null) {
            this.binding.cardviewAccountOrigin.accountContainer.setVisibility(View.VISIBLE);
            this.binding.cardviewAccountOrigin.accountName.setText(accountBaseModel.getName());
            // A short name that is null or only whitespace hides its label instead of showing it
            // empty.
            if (accountBaseModel.getShortName() == null || accountBaseModel.getShortName().trim().isEmpty()) {
                this.binding.cardviewAccountOrigin.accountShortName.setVisibility(View.GONE);
            } else {
                this.binding.cardviewAccountOrigin.accountShortName.setText(accountBaseModel.getShortName());
                this.binding.cardviewAccountOrigin.accountShortName.setVisibility(View.VISIBLE);
            }
            String[] ibanSplited = accountBaseModel.getIbanSplited();
            // A non-null split must hold at least three parts, one for each IBAN text view.
            if (ibanSplited != null) {
                this.binding.cardviewAccountOrigin.ibanFirstPart.setText(ibanSplited[0]);
                this.binding.cardviewAccountOrigin.ibanSecondPart.setText(ibanSplited[1]);
                this.binding.cardviewAccountOrigin.ibanThirdPart.setText(ibanSplited[2]);
            }
            this.binding.cardviewAccountOrigin.accountBalance.setText(FormatUtils.formatSignedAmount(accountBaseModel.getCurrencySign(), Double.toString(accountBaseModel.getBalance())));
            // Negative balances are drawn in red; otherwise the color from the layout stays.
            if (accountBaseModel.getBalance().doubleValue() < 0.0d) {
                this.binding.cardviewAccountOrigin.accountBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            }
            this.binding.cardviewAccountOrigin.accountCard.setOnClickListener(this);
        } else {
            this.binding.cardviewAccountOrigin.accountContainer.setVisibility(View.GONE);
        }
        Bundle arguments = getArguments();
        // With no arguments or an empty bundle, donationData keeps its previous value, and a
        // missing DATA entry sets it to null. The summary below dereferences it in every case.
        if (!(arguments == null || arguments.isEmpty())) {
            Serializable serializable = arguments.getSerializable("DATA");
            this.donationData = serializable != null ? (DonationResponse.DonationData) serializable : null;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ConnectivitySummaryModel("Donación destino", this.donationData.getDestiny(), 1));
        arrayList.add(new ConnectivitySummaryModel("Monto a debitar", FormatUtils.formatCurrency(this.donationData.getCurrencyDebit(), this.donationData.getAmountDebit(), false), 2));
        // The exchange-rate row is added only for a positive rate, formatted with the colón
        // currency code; otherwise the summary has four rows.
        if (this.donationData.getExchangeRate() > 0.0d) {
            arrayList.add(new ConnectivitySummaryModel("Tipo de cambio", FormatUtils.formatCurrency(CurrencyEnum.COLON_CODE.getCode(), this.donationData.getExchangeRate(), false), 3));
        }
        arrayList.add(new ConnectivitySummaryModel("Monto a transferir", FormatUtils.formatCurrency(this.donationData.getCurrencyCredit(), this.donationData.getAmountCredit(), false), 4));
        // Concatenating with the empty string turns a null selectedAccountNumber into the text
        // "null".
        arrayList.add(new ConnectivitySummaryModel("Motivo", "" + this.viewModel.selectedAccountNumber, 5));
        // Old summary views are removed first, so a reload does not stack a second summary.
        this.binding.frameContent.removeAllViews();
        this.binding.frameContent.addView(SummaryValuesUtil.buildSummaryLayout(getContext(), arrayList));
        this.binding.frameContent.setVisibility(View.VISIBLE);
        // The summary background depends on the application's showLoader flag.
        this.binding.frameContent.setBackgroundResource(BCRMovil.instance.showLoader ? R.color.colorPrimaryNightDark : R.color.colorPrimary_opacity);
    }

    public final void enableApplyButton(boolean z) {
        // Enabled and clickable are set together, so a disabled button neither reacts nor takes
        // clicks; the background drawable is the same in both states.
        this.binding.btnApply.setEnabled(z);
        this.binding.btnApply.setClickable(z);
        this.binding.btnApply.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_alert));
    }

    /**
     * The receipt is built from the response's configurationData plus the view model's selected
     * account and reason. Both amounts are formatted with their currency signs and also kept in
     * the text fields.
     */
    public final TicketHelper buildTicketHelper(DonationResponse donationResponse) {
        String string;
        DonationResponse.DonationData configurationData = donationResponse.getConfigurationData();
        this.debitAmountText = FormatUtils.formatSignedAmount(configurationData.getCurrencyDebit(), Double.toString(configurationData.getAmountDebit()));
        this.creditAmountText = FormatUtils.formatSignedAmount(configurationData.getCurrencyCredit(), Double.toString(configurationData.getAmountCredit()));
        DonationViewModel donationViewModel = this.viewModel;
        this.reason = donationViewModel.selectedAccountNumber;
        AccountBaseModel accountBaseModel = donationViewModel.selectedAccount;
        String destiny = configurationData.getDestiny();
        String debitAmount = this.debitAmountText;
        String creditAmount = this.creditAmountText;
        String reasonText = this.reason;
        // Selector 0 becomes the ticket's primary click listener and selector 1 its secondary one.
        DonationPaymentClickListener donationPaymentClickListener = new DonationPaymentClickListener(this, 0);
        DonationPaymentClickListener secondaryClickListener = new DonationPaymentClickListener(this, 1);
        TicketHelper ticketHelper = new TicketHelper();
        ticketHelper.ticketReference = configurationData.getDocument();
        // These three fields hold fixed label texts, not a date, an amount or an account.
        ticketHelper.ticketDate = "Donación";
        ticketHelper.ticketAmount = "Ver cuentas";
        ticketHelper.ticketAccount = "Nueva\ndonación";
        TicketViewModel ticketModel = ticketHelper.ticketViewModel;
        ticketModel.onPrimaryClickListener = donationPaymentClickListener;
        ticketModel.onSecondaryClickListener = secondaryClickListener;
        if (configurationData.getExchangeRate() > 0.0d) {
            string = FormatUtils.formatCurrency(CurrencyEnum.COLON_CODE.getCode(), configurationData.getExchangeRate(), false);
        } else {
            string = null;
        }
        String document = configurationData.getDocument();
        ArrayList arrayList = new ArrayList();
        arrayList.add(new KeyValue("Documento", document));
        StringBuilder sb = new StringBuilder();
        // The origin entry shows the account code and IBAN, then the account name on a second
        // line. Without an abbreviation type, the code is derived from the account type.
        if (accountBaseModel.getAbbreviationType() != null) {
            sb.append(FormatUtils.prefixAccountCodeSpaced(accountBaseModel.getAbbreviationType(), accountBaseModel.getIban()));
        } else {
            sb.append(FormatUtils.prefixAccountCodeSpaced(FormatUtils.getAccountTypeCode(accountBaseModel.getType()), accountBaseModel.getIban()));
        }
        sb.append("\n");
        sb.append(accountBaseModel.getName());
        arrayList.add(new KeyValue("Cuenta\norigen", sb.toString()));
        arrayList.add(new KeyValue("Donación\ndestino", destiny));
        arrayList.add(new KeyValue("", ""));
        arrayList.add(new KeyValue());
        arrayList.add(new KeyValue("Monto debitado", debitAmount));
        // The exchange-rate entry appears only when the rate was positive, since string stays null
        // otherwise.
        if (string != null && !string.isEmpty()) {
            CommonUtils.addKeyValue("Tipo de cambio", string, arrayList);
        }
        arrayList.add(new KeyValue(null, "Monto transferido", creditAmount));
        // An empty or null reason is shown as a single space.
        if (reasonText == null || reasonText.isEmpty()) {
            CommonUtils.addKeyValue("Motivo", " ", arrayList);
        } else {
            CommonUtils.addKeyValue("Motivo", reasonText, arrayList);
        }
        arrayList.add(new KeyValue());
        ticketHelper.details = arrayList;
        return ticketHelper;
    }

    @Override // tns.bcr.banca.movil.view.modules.main.donation.DonateBaseFragment
    public final void onClick(View view) {
        // Apply starts authentication only when no request is in progress. The correct button and
        // toolbar back go to DonationValidationFragment unless locked, home goes home and clears
        // the donation state, and logout opens the logout dialog.
        int id = view.getId();
        if (id != R.id.btn_apply) {
            if (id == R.id.btn_to_correct || id == R.id.toolbarLeftOption) {
                if (!OnTouchView.isTouched()) {
                    returnToFragment(DonationValidationFragment.getInstance());
                }
            } else if (id != R.id.toolbarMidOption) {
                if (id == R.id.toolbarRightOption) {
                    BCRMovil.instance.currentActivity.showLogoutDialog();
                }
            } else {
                BCRMovil.instance.currentActivity.goHome();
                resetDonationState();
            }
        } else if (!OnTouchView.isTouched()) {
            showLoading();
            OnTouchView.setTouched(true);
            // The instance is not stored; its constructor creates the authentication fragment with
            // the chooser as its callbacks, which starts the flow.
            new DonationAuthenticationChooser(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // The binding must be inflated before loadViewModel, which writes into it. Setup
            // errors are recorded, and onDismiss runs in finally either way.
            this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_donation_payment, viewGroup, false);
            this.currentFragment = this;
            loadViewModel();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            onDismiss();
        }
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Registers this fragment as the current screen on every resume and clears any leftover
        // touch lock, so Apply responds after returning.
        BaseFragment.registerScreen(this.currentFragment, false);
        OnTouchView.setTouched(false);
    }
}
