/*
 * Shows the review-and-pay screen for the bill held in the shared MarchamoViewModel. The user
 * picks a source account or card, a 0% plan for a card, a shipping type, a phone number and the
 * people authorized to collect. updateButtonState enables Validate only once all of these are set.
 * Validate switches the screen into a read-only summary through setEditMode, and Apply starts
 * authentication. Network results come back through the HelperCallback methods, which open the
 * selection screens or, for APPLY, build the receipt ticket. Shipping choices and the bill live in
 * the view model, shared with the shipping and payment fragments.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import bcr.movil.R;

import br.com.bravodex.vcs.jobs.ViewClickListener;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MarchamoRepository;
import tns.bcr.banca.movil.data.repository.MarchamoRequestObserver;
import tns.bcr.banca.movil.data.response.AccountCardResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.MarchamoApplyData;
import tns.bcr.banca.movil.data.response.MarchamoApplyResponse;
import tns.bcr.banca.movil.data.response.MarchamoGetBillData;
import tns.bcr.banca.movil.data.response.MarchamoGetShippingDataResponse;
import tns.bcr.banca.movil.data.response.MarchamoPlanBCRResponse;
import tns.bcr.banca.movil.databinding.FragmentMarchamoResumePaymentBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AmountDetailModel;
import tns.bcr.banca.movil.model.CardModelCreditCard;
import tns.bcr.banca.movil.model.ConnectivityModel;
import tns.bcr.banca.movil.model.PlanBCRModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ConnectivityKeyEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ShippingEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.KeyValue;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.view.modules.main.card.configuration.ConfigurationCallbacks;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountCardListener;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.marchamo.MarchamoViewModel;

public class MarchamoPaymentResumeFragment extends BaseFragment implements HelperCallback<Object>, AccountCardListener, View.OnFocusChangeListener {

    /**
     * Inflated once in onCreateView and reused afterwards, so typed values and view state survive
     * when the fragment's view is created again.
     */
    public FragmentMarchamoResumePaymentBinding binding;

    /**
     * Shared with the other payment screens. Its bill, shipping type, shipping and office options,
     * and province/canton/district/office selections drive the button state, the summary total and
     * the ticket.
     */
    public MarchamoViewModel viewModel;

    /**
     * Raw list filled from the first SELECT response. It is passed as a serializable argument to
     * the account selection screen, and openAccountSelection replaces null with an empty list
     * first.
     */
    public ArrayList accounts;

    public ArrayList cards;

    /**
     * Set together with selectedCard by onAccountCardSelected. onResume then keeps only one of
     * them, preferring the account.
     */
    public AccountBaseModel selectedAccount;
    public CardModelCreditCard selectedCard;
    /**
     * Read only in showTicketScreen, where it adds the shipping guide number row to the receipt.
     */
    public boolean isCorreos = false;
    /**
     * Only meaningful when paying with a card. onResume clears it when an account is the source.
     */
    public PlanBCRModel selectedPlan;
    /**
     * Filled from the shipping enum's name each time the summary mode is entered.
     */
    public String shippingTypeName;
    /**
     * True when the SELECT response held no accounts. It is forwarded to the selection screen as
     * NO_ACCOUNTS.
     */
    public boolean noAccounts;
    /**
     * Because the binding is reused, setupView can run more than once on the same EditTexts. This
     * flag stops the text watchers from being stacked, which would format and re-check the button
     * several times per keystroke.
     */
    private boolean textWatchersAdded;

    /**
     * Set in setupView. btnFix passes it to returnToFragment to come back to this same screen.
     */
    public static MarchamoPaymentResumeFragment instance;

    /**
     * Takes the activity-scoped view model from CommonUtils and clears every earlier shipping
     * selection, so a new screen starts with no shipping type, office or address chosen.
     */
    public MarchamoPaymentResumeFragment() {
        if (viewModel == null) {
            viewModel = (MarchamoViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, MarchamoViewModel.class);
        }
        viewModel.office = null;
        viewModel.province = null;
        viewModel.canton = null;
        viewModel.district = null;
        viewModel.provinceList = null;
        viewModel.cantonList = null;
        viewModel.districtList = null;
        viewModel.shippingType = null;
    }

    /**
     * Callback from the selection screen. Both values are stored as given, and onResume decides
     * which one is shown.
     */
    @Override
    public void onAccountCardSelected(AccountBaseModel account, CardModelCreditCard card) {
        selectedAccount = account;
        selectedCard = card;
    }

    /**
     * Requires viewModel.bill to be set. A null bill throws here, and onCreateView's catch records
     * the exception. The header and the amount come from the bill, while the source and plan views
     * are filled later in onResume.
     */
    @Override
    public void setupView() {
        BaseFragment.registerScreen(this, false);
        instance = this;
        MarchamoGetBillData bill = viewModel.bill;
        binding.headerLayout.ivIcon.setImageDrawable(BCRMovil.instance.getDrawable(ConnectivityModel.getIcon(
                ConnectivityKeyEnum.MARCHAMO.toString())));
        binding.headerLayout.tvTitle.setVisibility(View.VISIBLE);
        binding.headerLayout.tvSubtitle.setVisibility(View.VISIBLE);
        binding.headerLayout.tvDescription.setVisibility(View.VISIBLE);
        binding.headerLayout.tvAdditional.setVisibility(View.VISIBLE);
        binding.headerLayout.tvTitle.setText(viewModel.title);
        binding.headerLayout.tvSubtitle.setText("Placa: " + bill.getPlateNumber());
        binding.headerLayout.tvDescription.setText(bill.getModelDetail());
        binding.headerLayout.tvAdditional.setText("Años adeudados: " + bill.getArrears());

        binding.tvOwner.setText(bill.getOwner());
        binding.tvOwnerIdentification.setText(bill.getOwnerIdentification());
        binding.tvPeriod.setText(bill.getPeriod());
        binding.tvAmount.setText(FormatUtils.formatCurrency(bill.getCurrency(), bill.getAmount(), false));

        setupToolbar();

        // Every clickable area routes to this fragment's onClick, which switches on the view id.
        binding.lyAmountContent.setOnClickListener(this);
        binding.accountLayout.cardviewAccountData.setOnClickListener(this);
        binding.cardLayout.cardOrigin.getRoot().setOnClickListener(this);
        binding.linearlayoutAccount.setOnClickListener(this);
        binding.lyBcr0Plan.setOnClickListener(this);
        binding.tvShipping.setOnClickListener(this);
        binding.btnValidate.setOnClickListener(this);
        binding.btnFix.setOnClickListener(this);
        binding.btnApply.setOnClickListener(this);
        // Focus changes drive the floating labels in onFocusChange.
        binding.etPhoneNumber.setOnFocusChangeListener(this);
        binding.etAuthorized.setOnFocusChangeListener(this);
        binding.etOtherAuthorized.setOnFocusChangeListener(this);

        // The phone watcher reformats the number and then re-checks the Validate button on every
        // edit.
        if (!textWatchersAdded) binding.etPhoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("afterTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("afterTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // formatPhoneNumber rewrites the field's text, and that fires afterTextChanged
                // again. The flag makes the nested call return at once, so the field is not
                // formatted again and again.
                if (formatting)
                    return;
                formatting = true;
                try {
                    InputHelper.formatPhoneNumber(binding.etPhoneNumber);
                    updateButtonState();
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                } finally {
                    // Reset in finally so that a failed format does not leave the watcher switched
                    // off for good.
                    formatting = false;
                }
            }
        });

        InputHelper.configureFilteredInput(binding.etAuthorized,
                45,
                getString(R.string.regex_alphanumeric_search),
                6);
        // The authorized name is a required field, so each edit re-evaluates the Validate button.
        if (!textWatchersAdded) binding.etAuthorized.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    updateButtonState();
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }

            }
        });
        // Set only after both watchers are attached, so later setupView calls skip both of them.
        textWatchersAdded = true;

        InputHelper.configureFilteredInput(binding.etOtherAuthorized,
                45,
                getString(R.string.regex_alphanumeric_search),
                6);

        binding.accountLayout.tvTitle.setText(BCRMovil.instance.getString(R.string.source_account_credit_card_title));
        binding.cardLayout.tvTitle.setText(BCRMovil.instance.getString(R.string.source_account_credit_card_title));

        // Evaluated once here because the selections may already be in the view model when the
        // view is rebuilt.
        updateButtonState();

        // With a chosen type, the label is shown and the field names the type. Otherwise the field
        // itself works as the prompt. Text colors depend on BCRMovil.instance.showLoader.
        if (viewModel.shippingType != null) {
            binding.tvShippingLabel.setVisibility(View.VISIBLE);
            binding.tvShipping.setTextColor(BCRMovil.instance.getColor(BCRMovil.instance.showLoader ? R.color.white : R.color.base_black));
            if (viewModel.shippingType.equals(ShippingEnum.CORREOS_CR)) {
                binding.tvShipping.setText(BCRMovil.instance.getText(R.string.shipping_type_mail));
            } else {
                binding.tvShipping.setText(BCRMovil.instance.getText(R.string.shipping_type_office));
            }
        } else {
            binding.tvShippingLabel.setVisibility(View.GONE);
            binding.tvShipping.setTextColor(BCRMovil.instance.getColor(BCRMovil.instance.showLoader ? R.color.white : R.color.blueDark));
            binding.tvShipping.setText(BCRMovil.instance.getText(R.string.shipping_type));
        }
    }

    @Override
    public void setupToolbar() {
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_back_white, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_hamburger_white, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_search_white, R.color.white, this));
        setToolbarOptions(toolbarOptions);
        binding.titleLayout.tvTitle.setText(getString(R.string.payment_label_payment));
    }


    /**
     * Shows the loader and then, only when a network is available, fetches the IP address and
     * observes it with a MarchamoRequestObserver for SELECT. The account and card response is
     * handled in the SELECT case of onSuccess, which opens the selection screen, and
     * openAccountSelection hides the loader.
     */
    public void loadAccountCards() {
        showLoader();

        // Falls back to a fragment-scoped view model if the shared one was never set.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MarchamoViewModel.class);
        }

        UserModel user = BCRMovil.instance.user;
        MarchamoRepository repository = MarchamoRepository.getInstance();
        String token = user.getToken();
        String userName = user.getUser();
        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new MarchamoRequestObserver(repository, token, userName, this, ActionEnum.SELECT, 2));
        }
    }

    /**
     * The source is valid with an account alone, or with a card plus a plan. Because && binds
     * tighter than ||, the shipping test is two alternatives. One is CORREOS_CR with the shipping
     * option and province, canton and district set. The other is OFFICE_BCR with the office option
     * and office set. Example: a card with no plan keeps the button disabled. An account,
     * CORREOS_CR with all three address levels, nine characters of phone text and a non-empty
     * authorized name enable it.
     */
    public void updateButtonState() {
        boolean isButtonEnabled = false;

        if (selectedAccount != null || (selectedCard != null && selectedPlan != null)) {
            if (viewModel.shippingType == ShippingEnum.CORREOS_CR && viewModel.shippingOption != null
                    && viewModel.province != null && viewModel.canton != null && viewModel.district != null
                    || viewModel.shippingType == ShippingEnum.OFFICE_BCR && viewModel.officeOption != null && viewModel.office != null) {
                if (binding.etPhoneNumber.getText().length() == 9 && !CommonUtils.isEmptyText(binding.etAuthorized)) {
                    isButtonEnabled = true;
                }
            }
        }

        // Enabled state, clickability and background are changed together, so a disabled button
        // both looks inactive and ignores taps.
        binding.btnValidate.setEnabled(isButtonEnabled);
        binding.btnValidate.setClickable(isButtonEnabled);
        binding.btnValidate.setBackground(BCRMovil.instance.currentActivity.getDrawable(isButtonEnabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    /**
     * Does nothing when data is null. The header texts are read from the views before anything
     * else, because the view model is cleared further down and the ticket must still show plate,
     * model and arrears.
     */
    public void showTicketScreen(MarchamoApplyData data) {

        String headerTitle = binding.headerLayout.tvTitle.getText().toString();
        String plate = binding.headerLayout.tvSubtitle.getText().toString();
        String model = binding.headerLayout.tvDescription.getText().toString();
        String arrears = binding.headerLayout.tvAdditional.getText().toString();

        if (data != null) {

            TicketFragment fragmentTicket = new TicketFragment();
            TicketHelper ticketHelper = new TicketHelper();
            Bundle bundle = new Bundle();

            ticketHelper.ticketDate = "Pago de marchamo";
            ticketHelper.ticketReference = data.getDocument();
            ticketHelper.position = R.drawable.connectivity_marchamo;

            ArrayList<KeyValue> keyValueList = new ArrayList<>();

            // The first header entry holds the screen title with an empty value. It is flagged
            // editable and colored blueLight90, unlike the rows that follow.
            KeyValue item = new KeyValue(0);
            item.key = headerTitle;
            item.value = "";
            item.editable = true;
            item.colorResId = R.color.blueLight90;
            keyValueList.add(item);
            keyValueList.add(new KeyValue(plate, true, R.color.blueDark));
            keyValueList.add(new KeyValue(model, false, R.color.base_black));
            keyValueList.add(new KeyValue(arrears, false, R.color.base_black));

            ticketHelper.entries = keyValueList;

            ArrayList<KeyValue> keyValueArrayList = new ArrayList<>();
            keyValueArrayList.add(new KeyValue());
            keyValueArrayList.add(new KeyValue("Propietario", data.getOwner()));
            keyValueArrayList.add(new KeyValue("Identificación", data.getOwnerIdentification()));
            keyValueArrayList.add(new KeyValue("Monto", FormatUtils.formatCurrency(data.getCurrency(), data.getAmountINS(), false)));
            keyValueArrayList.add(new KeyValue("Periodo", data.getPeriod()));
            keyValueArrayList.add(new KeyValue("Documento", data.getDocument()));

            // Only one source row is added, and the account takes precedence over the card.
            if (selectedAccount != null) {
                keyValueArrayList.add(new KeyValue("Cuenta origen", selectedAccount.getAbbreviationType() + " " + selectedAccount.getIban() + "\n" + selectedAccount.getName()));
            } else if (selectedCard != null) {
                keyValueArrayList.add(new KeyValue("Tarjeta origen", selectedCard.getMaskedCardNumber() + "\n" + selectedCard.getName()));
            }

            // The plan row appears only when the response carries a non-empty plan description.
            if (data.getPlanBCRDetail() != null && !data.getPlanBCRDetail().isEmpty()) {
                keyValueArrayList.add(new KeyValue("Plan 0% BCR", data.getPlanBCRDetail()));
            }

            keyValueArrayList.add(new KeyValue());
            keyValueArrayList.add(new KeyValue("Monto debitado", FormatUtils.formatCurrency(data.getSourceCurrency(), data.getDebitAmount(), false)));
            keyValueArrayList.add(new KeyValue(null, "Monto pagado", FormatUtils.formatCurrency(data.getCurrency(), data.getAmount(), false)));

            keyValueArrayList.add(new KeyValue("Forma de envío", data.getAddressDetail01()));
            // The second and third address lines are optional and are skipped when null or empty,
            // so office pickups show only the shipping form.
            if (data.getAddressDetail02() != null && !data.getAddressDetail02().isEmpty()) {
                keyValueArrayList.add(new KeyValue("", data.getAddressDetail02()));
            }
            if (data.getAddressDetail03() != null && !data.getAddressDetail03().isEmpty()) {
                keyValueArrayList.add(new KeyValue("Dirección exacta", data.getAddressDetail03()));
            }
            keyValueArrayList.add(new KeyValue("Teléfono", data.getPhoneNumber()));
            // Both authorized names go into one value, separated by a newline.
            keyValueArrayList.add(new KeyValue("Autorizado\npara retiro", data.getAuthorized() + "\n" + data.getAuthorized2()));
            if (isCorreos) {
                keyValueArrayList.add(new KeyValue("Guía Correos\nde Costa Rica", data.getGuideNumberUPU()));
            }

            ticketHelper.details = keyValueArrayList;

            // Configuración de botones personalizados
            ticketHelper.ticketAmount = "Ver cuentas";
            // The primary button's label is stored in ticketAmount and the secondary button's
            // label in ticketAccount, as the helper's fields stand.
            ticketHelper.ticketViewModel.onPrimaryClickListener = new ViewClickListener(this, 28);

            ticketHelper.ticketAccount = "Nuevo pago";
            // The secondary action opens a fresh MarchamoPaymentFragment whose previousFragment
            // argument is "HomeFragment".
            Bundle ternaryBundle = new Bundle();
            ternaryBundle.putSerializable("previousFragment", "HomeFragment");
            Fragment ternaryFragment = new MarchamoPaymentFragment();
            ternaryFragment.setArguments(ternaryBundle);
            ticketHelper.ticketViewModel.onSecondaryClickListener = new com.google.android.material.snackbar.a_2(8, this, ternaryFragment);

            // The helper travels to TicketFragment as a serializable DATA argument.
            bundle.putSerializable("DATA", ticketHelper);
            fragmentTicket.setArguments(bundle);

            // Clears the bill and every shipping selection only after the ticket is fully built
            // from them, so a new payment starts empty. This happens before the ticket replaces
            // the current fragment.
            MarchamoViewModel viewModel = this.viewModel;
            viewModel.bill = null;
            viewModel.office = null;
            viewModel.province = null;
            viewModel.canton = null;
            viewModel.district = null;
            viewModel.provinceList = null;
            viewModel.cantonList = null;
            viewModel.districtList = null;
            viewModel.shippingType = null;
            BaseFragmentActivity.replaceFragment(fragmentTicket);

        }
    }


    /**
     * Entered from the SELECT response. Null lists become empty ones so the bundle always carries
     * lists, even when the response held none.
     */
    public void openAccountSelection() {
        if (accounts == null)
            accounts = new ArrayList<>();

        if (cards == null)
            cards = new ArrayList<>();

        Bundle bundle = new Bundle();

        Fragment accountsFragment = new AccountSelectionFragment(this, new ConfigurationCallbacks(5, this));
        bundle.putSerializable("OPTION", ModuleEnum.GET_ACCOUNT_CARD);
        bundle.putSerializable("TITLE", BCRMovil.instance.getString(R.string.account_card_select_destiny_title));
        bundle.putSerializable("IS_SEARCH_HIDDEN", true);
        bundle.putSerializable("ACCOUNTS", accounts);
        bundle.putSerializable("ACCOUNTS_CARD", cards);
        bundle.putBoolean("IS_DESTINY", true);
        bundle.putBoolean("IS_ORIGIN", true);
        bundle.putBoolean("NO_ACCOUNTS", noAccounts);
        // Both branches write the same IBAN key. If both a card and an account are set, the card's
        // IBAN replaces the account's.
        if (selectedAccount != null)
            bundle.putString("IBAN", selectedAccount.getIban());
        if (selectedCard != null)
            bundle.putString("IBAN", selectedCard.getIban());

        accountsFragment.setArguments(bundle);

        openFragment(accountsFragment);
        // Closes the loader that loadAccountCards opened.
        hideLoader();
    }

    /**
     * true switches to the read-only summary: the pickers are disabled, Validate and the edit
     * section are hidden, and the summary with its Fix and Apply actions is shown. false restores
     * the editable form. The total is the bill amount plus the commission of the chosen shipping
     * type.
     */
    public void setEditMode(boolean active) {

        binding.accountLayout.cardviewAccountData.setEnabled(!active);
        binding.cardLayout.cardOrigin.getRoot().setEnabled(!active);
        binding.linearlayoutAccount.setEnabled(!active);
        binding.lyBcr0Plan.setEnabled(!active);
        binding.tvShipping.setEnabled(!active);

        binding.btnValidate.setVisibility(active ? View.GONE : View.VISIBLE);
        binding.lyEditSection.setVisibility(active ? View.GONE : View.VISIBLE);
        binding.accountLayout.changeIndicator.setVisibility(active ? View.GONE : View.VISIBLE);
        binding.cardLayout.cardOrigin.changeIndicator.setVisibility(active ? View.GONE : View.VISIBLE);

        binding.lyResume.setVisibility(active ? View.VISIBLE : View.GONE);
        binding.lyValidationActions.setVisibility(active ? View.VISIBLE : View.GONE);

        // Stays 0 when neither shipping branch matches, and the total is then the bill amount
        // alone.
        double amount = 0.0;

        if (active) {

            MarchamoGetBillData bill = viewModel.bill;
            String reference = binding.etOtherAuthorized.getText().toString();
            binding.tvPhoneValue.setText(binding.etPhoneNumber.getText().toString());

            // The second authorized person, when given, is added on its own line under the first.
            // Both are trimmed.
            if (!reference.isEmpty())
                binding.tvAuthorizedValue.setText(binding.etAuthorized.getText().toString().trim() + "\n" + reference.trim());
            else
                binding.tvAuthorizedValue.setText(binding.etAuthorized.getText().toString().trim());

            if (selectedPlan != null) {
                binding.lyResumePlan.setVisibility(View.VISIBLE);
                binding.tvPlanValue.setText(selectedPlan.getDescription());
            } else {
                binding.lyResumePlan.setVisibility(View.GONE);
            }
            // Requires a shipping type. That holds here because Validate is only enabled once a
            // type is set.
            shippingTypeName = viewModel.shippingType.name();

            // Mail shipping shows the description and a "province, canton, district" line and adds
            // the mail commission. Example: a bill of 50000 with a commission of 1500 shows a
            // total of 51500 in the bill's currency.
            if (viewModel.shippingOption != null && viewModel.province != null
                    && viewModel.canton != null && viewModel.district != null
                    && viewModel.shippingType == ShippingEnum.CORREOS_CR) {
                amount = viewModel.shippingOption.getCommission();
                binding.lyCorreosAddress.setVisibility(View.VISIBLE);
                binding.tvAddressDescription.setText(viewModel.description);
                binding.tvShippingAddress.setText(viewModel.province.getName() + ", "
                        + viewModel.canton.getName() + ", " + viewModel.district.getName());
            } else if (viewModel.officeOption != null && viewModel.office != null
                    && viewModel.shippingType == ShippingEnum.OFFICE_BCR) {
                amount = viewModel.officeOption.getCommission();
                binding.lyCorreosAddress.setVisibility(View.GONE);
                String officeName = viewModel.office.getName();

                // Keeps the text after the first '-'. Example: "12 - Centro" becomes "Centro", and
                // then "Oficina - Centro". A name without '-' is used whole.
                if (officeName != null && officeName.contains("-"))
                    officeName = officeName.substring(officeName.indexOf("-") + 1).trim();

                officeName = "Oficina - " + officeName;
                binding.tvShippingAddress.setText(officeName);
            }

            String totalAmount = FormatUtils.formatCurrency(bill.getCurrency(), bill.getAmount() + amount, false);
            binding.tvTotalAmount.setText(totalAmount);
            binding.titleLayout.tvTitle.setText(getString(R.string.payment_label_validate));

        } else {
            binding.titleLayout.tvTitle.setText(getString(R.string.payment_label_payment));
        }
    }

    /**
     * Clicks are ignored while the OnTouchView flag is set. Apply sets it, and responses,
     * dismissals and onResume clear it. Any exception is recorded and shown as a generic error
     * alert.
     */
    @Override
    public void onClick(final View view) {

        try {

            if (!OnTouchView.isTouched()) {

                final int viewId = view.getId();

                switch (viewId) {
                    case R.id.toolbarLeftOption: {
                        hideKeyboard();

                        // In summary mode the back option acts like Fix and returns to editing.
                        // Otherwise it goes back to the payment form.
                        if (binding.lyValidationActions.getVisibility() != View.VISIBLE)
                            returnToFragment(MarchamoPaymentFragment.instance);
                        else
                            binding.btnFix.callOnClick();

                        break;
                    }
                    case R.id.toolbarRightOption: {
                        showLogoutDialog();

                        break;
                    }
                    case R.id.toolbarMidOption: {
                        hideKeyboard();
                        goHome();
                        break;
                    }
                    // Returns to this screen and unlocks the form again.
                    case R.id.btnFix: {
                        returnToFragment(instance);
                        setEditMode(false);
                        break;
                    }
                    // Shows the loader at once and runs the action through a Handler 250 ms later
                    // on the calling thread's looper, which here is the main thread.
                    case R.id.btnValidate: {

                        FragmentAction action = new FragmentAction(this, 18);
                        showLoader();

                        Handler handler = new Handler();
                        handler.postDelayed(new androidx.constraintlayout.motion.widget.a_2(18, this, action), 250);
                        break;
                    }
                    // The account and card areas all reload the sources. Clearing focus on the
                    // text fields lets their labels collapse if they are empty.
                    case R.id.linearlayout_account:
                    case R.id.cardview_account_data:
                    case R.id.card_origin: {
                        loadAccountCards();
                        binding.etPhoneNumber.clearFocus();
                        binding.etAuthorized.clearFocus();
                        break;
                    }
                    case R.id.btnApply: {

                        // Blocks further clicks until a result or a dismissal clears the flag. The
                        // chooser is handed this fragment, and the APPLY outcome is handled in
                        // onSuccess and the onError methods.
                        OnTouchView.setTouched(true);
                        showLoader();

                        String option = binding.titleLayout.tvTitle.getText().toString();

                        new MarchamoAuthenticationChooser(this);


                        break;
                    }
                    case R.id.ly_amount_content: {
                        // Reuses the static PaymentDetailFragment.current when one exists,
                        // refreshing its list with the bill's payment details each time.
                        List<AmountDetailModel> paymentTypes = viewModel.bill.getPaymentDetailList();
                        PaymentDetailFragment current = PaymentDetailFragment.current;
                        if (current == null) {
                            PaymentDetailFragment fragment = new PaymentDetailFragment();
                            fragment.paymentDetailList = paymentTypes;
                            PaymentDetailFragment.current = fragment;
                        } else {
                            current.paymentDetailList = paymentTypes;
                        }
                        openFragment(PaymentDetailFragment.current);
                        break;
                    }
                    case R.id.ly_bcr_0_plan: {

                        // Fetches the plans only when none are cached. The GET case of onSuccess
                        // then opens the selection. With a cached list, the existing selection
                        // fragment is reused and is created only when none exists.
                        if (viewModel.planBCRList == null || viewModel.planBCRList.isEmpty()) {
                            showLoader();
                            MarchamoViewModel.fetchPlanBCR(this, ActionEnum.GET);
                        } else {
                            List<PlanBCRModel> planList = viewModel.planBCRList;
                            if (PlanBCRSelectionFragment.current == null) {
                                PlanBCRSelectionFragment fragment = new PlanBCRSelectionFragment();
                                fragment.planList = planList;
                                PlanBCRSelectionFragment.current = fragment;
                            }
                            openFragment(PlanBCRSelectionFragment.current);
                        }
                        break;
                    }
                    // The shipping catalog is fetched on every tap. The GET_CATALOG response
                    // stores the options and opens the shipping screen.
                    case R.id.tvShipping: {
                        showLoader();
                        MarchamoViewModel.fetchShippingData(this, ActionEnum.GET_CATALOG);
                        break;
                    }
                }
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (binding == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_marchamo_resume_payment, container, false);
            }
            if (BCRMovil.instance.checkMainCreated()) {
                setupView();
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    @Override
    public void onSuccess(ActionEnum action, Object response) {

        try {
            // Every response is logged first. The cast requires each response to be a
            // BaseResponse, and anything else throws into the catch below.
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
            MarchamoPlanBCRResponse planBCRResponse;

            switch (action) {
                case SELECT:

                    // The account and card lists are filled only the first time, while both are
                    // still empty. Later taps reopen the selection with the stored lists.
                    if ((accounts == null || accounts.isEmpty()) && (cards == null || cards.isEmpty())) {
                        AccountCardResponse accCardResponse = (AccountCardResponse) response;
                        accounts = accCardResponse.getAccountCardResponse().getAccounts();
                        cards = accCardResponse.getAccountCardResponse().getCards();
                        // With no accounts, the raw response is also given to the activity's
                        // AccountViewModel, and the selection screen is told through NO_ACCOUNTS.
                        if (accounts == null || accounts.isEmpty()) {
                            AccountViewModel accountViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);
                            accountViewModel.lastResponse = accCardResponse;
                            noAccounts = true;
                        }
                    }

                    openAccountSelection();
                    break;
                case GET_CATALOG:
                    MarchamoGetShippingDataResponse shippingDataResponse = (MarchamoGetShippingDataResponse) response;
                    // Stores the office option and its office list, or a null list when there is
                    // no office option, and then the mail option. updateButtonState and
                    // setEditMode read these later.
                    viewModel.officeOption = shippingDataResponse.getDataOfficeBCR();
                    if (viewModel.officeOption != null)
                        viewModel.officeList = viewModel.officeOption.getOfficeList();
                    else
                        viewModel.officeList = null;

                    viewModel.shippingOption = shippingDataResponse.getDataCorreosCR();

                    hideLoader();
                    Fragment fragment = new MarchamoShippingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("previousFragment", this);
                    // reloadData tells the shipping screen whether a type was already chosen. This
                    // fragment itself travels as previousFragment.
                    bundle.putBoolean("reloadData", viewModel.shippingType != null);
                    fragment.setArguments(bundle);
                    openFragment(fragment);

                    binding.etPhoneNumber.clearFocus();
                    binding.etAuthorized.clearFocus();
                    break;
                case GET:
                    hideLoader();
                    planBCRResponse = (MarchamoPlanBCRResponse) response;
                    // Caches the plan list, so later taps on the plan row skip the request.
                    viewModel.planBCRList = planBCRResponse.getData().getPlanBCRList();
                    List<PlanBCRModel> planList = viewModel.planBCRList;
                    if (PlanBCRSelectionFragment.current == null) {
                        PlanBCRSelectionFragment planBCRSelectionFragment = new PlanBCRSelectionFragment();
                        planBCRSelectionFragment.planList = planList;
                        PlanBCRSelectionFragment.current = planBCRSelectionFragment;
                    }
                    openFragment(PlanBCRSelectionFragment.current);
                    break;
                case APPLY:
                    MarchamoApplyResponse applyResponse = (MarchamoApplyResponse) response;
                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), applyResponse);
                    // Clears the flag set by Apply before showing the receipt.
                    OnTouchView.setTouched(false);
                    hideLoader();
                    MarchamoApplyData applyData = applyResponse.getData();
                    showTicketScreen(applyData);
                    break;
            }

        } catch (Exception e) {
            // A failure while handling any response hides the loader and shows a generic error.
            ExceptionManager.recordException(e);
            hideLoader();
            showErrorAlert(this);
        }
    }

    @Override
    public void onError(ActionEnum action) {

        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            hideLoader();
            OnTouchView.setTouched(false);
            switch (action) {
                case APPLY:
                    showErrorAlert(new MarchamoResumeDismissListener(this, 1));
                    break;
                default:
                    showErrorAlert(this);
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        }
    }

    @Override
    public void onError(ActionEnum action, Object response) {

        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            hideLoader();
            OnTouchView.setTouched(false);
            BaseResponse errorResponse = (BaseResponse) response;

            switch (action) {
                case APPLY:
                    showAlert(AlertTypeEnum.ERROR, errorResponse.getTitle(), errorResponse.getDescription(),
                            new MarchamoResumeDismissListener(this, 0));
                    break;
                default:
                    showAlert(AlertTypeEnum.ERROR, errorResponse.getTitle(), errorResponse.getDescription(), this);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        BaseFragment.registerScreen(this, false);
        OnTouchView.setTouched(false);

        // Both source layouts and the hint are hidden first, and then only the matching layout is
        // shown again.
        if (selectedAccount != null || selectedCard != null) {
            binding.cardLayout.getRoot().setVisibility(View.GONE);
            binding.accountLayout.getRoot().setVisibility(View.GONE);
            binding.tvSourceHint.setVisibility(View.GONE);

            // Choosing an account drops any card and plan and hides the plan row, because a plan
            // only applies to card payments.
            if (selectedAccount != null) {
                selectedCard = null;
                selectedPlan = null;

                if (BCRMovil.instance.showLoader) {
                    binding.accountLayout.cardviewAccountData.setBackgroundResource(R.drawable.shape_card_add_favorites);
                }
                binding.accountLayout.getRoot().setVisibility(View.VISIBLE);
                binding.accountLayout.tvShortName.setText(selectedAccount.getShortName());
                binding.accountLayout.tvName.setText(selectedAccount.getName());

                binding.lyBcr0Plan.setVisibility(View.GONE);

                // When non-null, the split IBAN must have at least three parts, since indexes 0 to
                // 2 are read.
                String[] list = selectedAccount.getIbanSplited();
                if (list != null) {
                    binding.accountLayout.tvIbanFirst.setText(list[0]);
                    binding.accountLayout.tvIbanSecond.setText(list[1]);
                    binding.accountLayout.tvIbanThird.setText(list[2]);

                }

                if (BCRMovil.instance.showLoader)
                    binding.accountLayout.tvBalance.setTextColor(ContextCompat.getColor(
                            requireContext(), R.color.white));
                else
                    binding.accountLayout.tvBalance.setTextColor(ContextCompat.getColor(
                            requireContext(), R.color.blueLight90));

                binding.accountLayout.tvBalance.setText(FormatUtils.formatCurrencyDefault(
                        selectedAccount.getCurrencySign(), selectedAccount.getBalance()));
                // A negative balance overrides the default color with red.
                if (selectedAccount.getBalance() < 0.0)
                    binding.accountLayout.tvBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));

            } else if (selectedCard != null) {

                selectedAccount = null;
                binding.cardLayout.getRoot().setVisibility(View.VISIBLE);

                // Mirrors the Validate button, so the change indicator is hidden while the summary
                // is shown.
                binding.cardLayout.cardOrigin.changeIndicator.setVisibility(binding.btnValidate.getVisibility());

                binding.cardLayout.cardOrigin.cardContainer.setEnabled(true);
                binding.cardLayout.cardOrigin.tvCardNumber.setText(selectedCard.getMaskedCardNumber());
                binding.cardLayout.cardOrigin.tvBalance.setVisibility(View.VISIBLE);

                binding.lyBcr0Plan.setVisibility(View.VISIBLE);

                binding.cardLayout.cardOrigin.tvBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.blueLight90));
                // Both branches show the same formatted amount. A negative available balance also
                // turns red.
                if (selectedCard.getAvailableBalance() < 0.0) {
                    binding.cardLayout.cardOrigin.tvBalance.setText(FormatUtils.formatSignedAmount(selectedCard.getCurrency(), Double.toString(selectedCard.getAvailableBalance())));
                    binding.cardLayout.cardOrigin.tvBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
                } else {
                    binding.cardLayout.cardOrigin.tvBalance.setText(FormatUtils.formatSignedAmount(selectedCard.getCurrency(), Double.toString(selectedCard.getAvailableBalance())));
                }

                // The type is upper-cased before it is compared with the debit codes, and a null
                // type becomes "" so it matches none of them.
                String cardType = selectedCard.getType() != null? selectedCard.getType().toUpperCase() : "";

                // For debit cards the IBAN and relationship rows are hidden, while other cards
                // show them.
                if (cardType.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) ||
                        cardType.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) ||
                        cardType.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) ||
                        cardType.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) ||
                        cardType.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode())) {
                    binding.cardLayout.cardOrigin.tvIban.setVisibility(View.GONE);
                    binding.cardLayout.cardOrigin.tvRelationship.setVisibility(View.GONE);
                } else {
                    binding.cardLayout.cardOrigin.tvIban.setVisibility(View.VISIBLE);
                    binding.cardLayout.cardOrigin.tvRelationship.setVisibility(View.VISIBLE);
                }

                binding.cardLayout.cardOrigin.tvRelationship.setText(selectedCard.getRelationship());
                binding.cardLayout.cardOrigin.tvIban.setText(selectedCard.getIban());
                binding.cardLayout.cardOrigin.tvName.setText(selectedCard.getName());

                // Compared ignoring case. Any franchise other than VISA gets the Mastercard icon.
                if (selectedCard.getFranchise().equalsIgnoreCase("VISA"))
                    binding.cardLayout.cardOrigin.ivFranchise.setImageResource(R.drawable.ic_visa);
                else
                    binding.cardLayout.cardOrigin.ivFranchise.setImageResource(R.drawable.ic_mastercard);
            }
        }

        // Without a plan, the plan field shows its label text as a prompt. The static selection
        // fragment is also dropped, so the next open builds a new one with the current list.
        if (selectedPlan != null) {
            binding.tvPlanLabel.setVisibility(View.VISIBLE);
            binding.tvPlan.setText(selectedPlan.getDescription());
            binding.tvPlan.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.base_black));
        } else {
            binding.tvPlanLabel.setVisibility(View.GONE);
            binding.tvPlan.setText(binding.tvPlanLabel.getText().toString());
            binding.tvPlan.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrBlue));

            PlanBCRSelectionFragment.current = null;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.etPhoneNumber) {

            if (hasFocus) {
                binding.tvPhoneLabel.setVisibility(View.VISIBLE);
                binding.etPhoneNumber.setHint("");
            } else if (!hasFocus && CommonUtils.isEmptyText(binding.etPhoneNumber)) {
                binding.tvPhoneLabel.setVisibility(View.GONE);
                binding.etPhoneNumber.setHint(binding.tvPhoneLabel.getText());
            }
        } else if (v.getId() == R.id.etAuthorized) {

            if (hasFocus) {
                binding.tvAuthorizedLabel.setVisibility(View.VISIBLE);
                binding.etAuthorized.setHint("");
            } else if (!hasFocus && CommonUtils.isEmptyText(binding.etAuthorized)) {
                binding.tvAuthorizedLabel.setVisibility(View.GONE);
                binding.etAuthorized.setHint(binding.tvAuthorizedLabel.getText());
            }
        } else if (v.getId() == R.id.etOtherAuthorized) {

            if (hasFocus) {
                binding.tvOtherAuthorizedLabel.setVisibility(View.VISIBLE);
                binding.etOtherAuthorized.setHint("");
            } else if (!hasFocus && CommonUtils.isEmptyText(binding.etOtherAuthorized)) {
                binding.tvOtherAuthorizedLabel.setVisibility(View.GONE);
                binding.etOtherAuthorized.setHint(getString(R.string.marchamo_authorized_hint));
            }
        }
    }

}
