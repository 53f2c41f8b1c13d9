/*
 * Shows a confirmation screen for applying a loyalty plan's accumulated amount to a destination
 * account or product, and then submits that application. initData reads the destination, the plan
 * and the debit, credit and exchange-rate amounts from the fragment arguments, formats them, fills
 * the account and plan views and wires the two buttons. Tapping apply copies the amounts into the
 * validate request held by LoyaltyPlanFragment and, when there is network, observes the IP-address
 * lookup with a LoyaltyPlanValidateObserver that gets this fragment as its callback. onSuccess
 * turns an APPLY response into a TicketHelper and opens a TicketFragment, while both onError
 * variants show an alert and re-enable the apply button disabled on the tap.
 */
package tns.bcr.banca.movil.view.modules.main.card.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.LoyaltyPlanRepository;
import tns.bcr.banca.movil.data.repository.LoyaltyPlanValidateObserver;
import tns.bcr.banca.movil.data.request.LoyaltyPlanValidateRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.LoyaltyPlanApplyResponse;
import tns.bcr.banca.movil.databinding.FragmentValidateLoyaltyPlanBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.LoyaltyPlanModel;
import tns.bcr.banca.movil.model.ProductModel;
import tns.bcr.banca.movil.model.SinpeAccountModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.KeyValue;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.LoyaltyPlanViewModel;
import tns.bcr.banca.movil.viewmodel.main.ticket.TicketViewModel;

public class ValidateLoyaltyPlanFragment extends BaseFragment implements HelperCallback<Object> {
    /**
     * Inflated in onCreateView; every view update in this class goes through it, so initData must
     * run only after inflation.
     */
    public FragmentValidateLoyaltyPlanBinding binding;

    public LoyaltyPlanModel loyaltyPlan;
    public AccountBaseModel account;
    /**
     * The debit amount and exchange rate are formatted with the colones sign, while the credit
     * amount uses the destination account's currency sign.
     */
    public double debitAmount, creditAmount, exchangeRate;
    public String debitAmountText, creditAmountText, exchangeRateText,
            currencyDescription, currencySign;
    public LoyaltyPlanViewModel viewModel;
    /**
     * Filled by buildTicketHelper from a successful apply response, with the formatted exchange
     * rate added to it.
     */
    public LoyaltyPlanApplyResponse.Data applyData;
    /**
     * Set to LOYALTY_PLAN when arguments are read; setupToolbar replaces null with UNKNOWN, and
     * initData shows the balance only for LOYALTY_PLAN.
     */
    public ModuleEnum module;

    /**
     * Metodo para asignar el title por default al encabezado y configurar opciones
     */
    @Override
    public void setupToolbar() {
        // The loyalty-plan title is the default; only the cash-advance and card-payment modules
        // replace it with their own verify titles.
        this.binding.toolbar.toolbarTitle.setText(getString(R.string.validate_loyalty_plan_title));

        if (this.module != null) {
            if (this.module.equals(ModuleEnum.CASH_ADVANCE)) {
                this.binding.toolbar.toolbarTitle.setText(getString(R.string.card_advance_title_verify));
            } else if (this.module.equals(ModuleEnum.PAYMENT_CARD)) {
                this.binding.toolbar.toolbarTitle.setText(getString(R.string.card_payment_title_verify));
            }
        } else
            this.module = ModuleEnum.UNKNOWN;


        ArrayList<ToolbarOptionModel> list = new ArrayList<>();
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow, R.color.white, this));
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_help, R.color.white, this));
        // The left, mid and right options all use this fragment as listener, so their taps arrive
        // in onClick under the toolbar option ids.
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_nav_menu_icon, R.color.white, this));
        setToolbarOptions(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_validate_loyalty_plan, container, false);

            // Exceptions from inflation or from initData are recorded with ExceptionManager
            // instead of being thrown, so onCreateView still returns the binding's root.
            this.initData();

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        return this.binding.getRoot();
    }

    @Override
    public void initData() {
        this.viewModel = new ViewModelProvider(this).get(LoyaltyPlanViewModel.class);

        Bundle bundle = this.getArguments();

        // Arguments are read only while the bundle holds values; because it is cleared at the end,
        // a later initData call skips this block and keeps the fields from the first read.
        if (bundle != null && !bundle.isEmpty()) {
            Serializable serializable;
            // Only AccountModel and ProductModel destinations are taken from "DESTINY"; any other
            // serializable leaves the account unchanged.
            if ((serializable = bundle.getSerializable("DESTINY")) != null) {
                if (serializable instanceof AccountModel) {
                    this.account = (AccountModel) serializable;
                } else if (serializable instanceof ProductModel) {
                    this.account = (ProductModel) serializable;
                }
            }

            this.loyaltyPlan = (serializable = bundle.getSerializable("LOYALTY_PLAN")) != null ? (LoyaltyPlanModel) serializable : null;
            this.debitAmount = bundle.getDouble("DEBIT_AMOUNT");
            this.debitAmountText = FormatUtils.formatSignedAmount(this.getString(R.string.home_colones_sign), Double.toString(this.debitAmount));
            // The credit amount is formatted with this sign, so a dollar destination shows the
            // credited amount in dollars while the debit stays in colones.
            this.currencySign = this.account.getCurrencySign();
            this.creditAmount = bundle.getDouble("CREDIT_AMOUNT");
            this.creditAmountText = FormatUtils.formatSignedAmount(this.currencySign, Double.toString(this.creditAmount));
            this.exchangeRate = bundle.getDouble("EXCHANGE_RATE");
            this.exchangeRateText = FormatUtils.formatSignedAmount(this.getString(R.string.home_colones_sign), Double.toString(this.exchangeRate));
            // Setting the module before setupToolbar runs below keeps the default loyalty-plan
            // title.
            this.module = ModuleEnum.LOYALTY_PLAN;

            bundle.clear();
        }

        this.setupToolbar();

        if (this.account != null) {
            String txtAccountAbbreviationType = null,
                    txtBalance,
                    txtAccountAlias = null;
            String[] txtIbanSplited = this.account.getIbanSplited();

            String accountName = this.account.getName();

            String txtCurrencyDescription = this.account.getCurrencyDescription();
            // The field keeps the account's own currency description; the SinpeAccountModel branch
            // below changes only the local copy, and the exchange-rate check at the end reads the
            // field.
            this.currencyDescription = txtCurrencyDescription;

            txtAccountAlias = this.account.getShortName();

            // An AccountModel gives its own abbreviation, a ProductModel has its type code mapped
            // by FormatUtils, and a SinpeAccountModel gets no abbreviation but a currency
            // description derived from its currency.
            if (this.account instanceof AccountModel) {
                txtAccountAbbreviationType = this.account.getAbbreviationType();
            } else if (this.account instanceof ProductModel) {
                txtAccountAbbreviationType = FormatUtils.getAccountTypeCode(this.account.getType());
            } else if (this.account instanceof SinpeAccountModel) {
                txtCurrencyDescription = Helper.getCurrencyDescription(this.account.getCurrency());
            }

            this.binding.content.accountLayout.setVisibility(View.VISIBLE);

            this.binding.content.accountName.setText(accountName);

            // The balance is shown only when it exists and the module is LOYALTY_PLAN; a negative
            // balance is drawn in red.
            if (this.account.getBalance() != null) {
                if (this.module == ModuleEnum.LOYALTY_PLAN) {
                    txtBalance = FormatUtils.formatSignedAmount(this.account.getCurrencySign(), Double.toString(this.account.getBalance()));
                    this.binding.content.accountBalance.setText(txtBalance);
                    if (this.account.getBalance() < 0) {
                        this.binding.content.accountBalance.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.bcrRed));
                    }
                    this.binding.content.accountBalance.setVisibility(View.VISIBLE);
                } else {
                    this.binding.content.accountBalance.setVisibility(View.GONE);
                }
            } else {
                this.binding.content.accountBalance.setVisibility(View.GONE);
            }

            // With a split IBAN the styled text is used, and the currency description is dropped
            // when an abbreviation exists but the balance is null; without a split IBAN the IBAN
            // view is hidden and a plain description is built.
            if (txtIbanSplited != null) {
                if (txtAccountAbbreviationType != null) {
                    if (this.account.getBalance() != null) {
                        this.binding.content.accountIban.setText(FormatUtils.buildStyledText(txtAccountAbbreviationType, txtCurrencyDescription, txtIbanSplited));
                    } else {
                        this.binding.content.accountIban.setText(FormatUtils.buildStyledText(txtAccountAbbreviationType, "", txtIbanSplited));
                    }
                } else {
                    this.binding.content.accountIban.setText(FormatUtils.buildStyledText(null, txtCurrencyDescription, txtIbanSplited));
                }
            } else {
                this.binding.content.accountIban.setVisibility(View.GONE);
                if (txtAccountAbbreviationType != null) {
                    // Trimming removes the outer spaces of the joined text, for example when the
                    // currency description or IBAN is empty.
                    this.binding.content.accountDescription.setText((txtAccountAbbreviationType + " " + txtCurrencyDescription + " " + this.account.getIban()).trim());
                } else {
                    this.binding.content.accountDescription.setText((txtCurrencyDescription + " " + this.account.getIban()).trim());
                }

            }
            //Valida el detalle del producto para ocultarlo o mostrarlo
            if (txtAccountAlias != null && !txtAccountAlias.isEmpty()) {
                this.binding.content.accountAlias.setText(txtAccountAlias);
            } else {
                this.binding.content.accountAlias.setVisibility(View.GONE);
            }
        }

        this.binding.content.loyaltyPlanItem.getRoot().setVisibility(View.VISIBLE);
        this.binding.content.loyaltyPlanLayout.setPadding(0, 0, 0, 0);
        this.binding.content.loyaltyPlanItem.planName.setText(this.loyaltyPlan.getName());
        // The accumulated amount always uses the hardcoded colón sign, whatever the destination
        // currency.
        this.binding.content.loyaltyPlanItem.planAccumulatedAmount.setText(this.getString(R.string.loyalty_plans_accumulated_amount) + " " + FormatUtils.formatSignedAmount("\u20a1", Double.toString(this.loyaltyPlan.getAccumulatedAmount())));
        this.binding.content.creditAmount.setText(this.creditAmountText);
        this.binding.content.debitAmount.setText(this.debitAmountText);

        // When the destination is in colones no conversion applies, so the exchange-rate row is
        // hidden; otherwise the colones-formatted rate is shown.
        if (this.currencyDescription.equals(this.getString(R.string.colon))) {
            this.binding.content.exchangeRateLayout.setVisibility(View.GONE);
        } else {
            this.binding.content.exchangeRateLayout.setVisibility(View.VISIBLE);
            this.binding.content.exchangeRate.setText(this.exchangeRateText);
        }

        // Both buttons use this fragment as listener and are handled in onClick by their ids.
        this.binding.content.btnToCorrect.setOnClickListener(this);
        this.binding.content.btnApply.setOnClickListener(this);

        this.hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the menu and reapplies the toolbar each time the screen returns to the foreground,
        // then clears the shared touched flag of OnTouchView.
        this.setMenuVisible(false);
        this.setupToolbar();
        OnTouchView.setTouched(false);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

        // Closes any dialogs open on BaseFragmentActivity and clears the touched flag when this
        // screen is dismissed.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    /**
     * Deshabilita/Habilita el boton de confirmar
     *
     * @param value El valor a asignar
     */
    public void setApplyEnabled(boolean value) {
        this.binding.content.btnApply.setEnabled(value);
        this.binding.content.btnApply.setClickable(value);
        // The background follows the state: the alert shape when enabled, the disabled login shape
        // otherwise, loaded through the current activity of BCRMovil.
        this.binding.content.btnApply.setBackground(BCRMovil.instance.currentActivity.getDrawable(value ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    public TicketHelper buildTicketHelper(LoyaltyPlanApplyResponse response) {
        // Stores the response data on the fragment and adds this screen's formatted exchange rate,
        // which is read back below for the ticket row.
        this.applyData = response.getData();
        this.applyData.setExchangeRateFormated(this.exchangeRateText);

        // The same listener class handles both ticket buttons, told apart by the second argument,
        // 0 for the primary one and 1 for the secondary one.
        View.OnClickListener actionPrimary = new LoyaltyNavigationClickListener(this, 0);
        View.OnClickListener actionSecondary = new LoyaltyNavigationClickListener(this, 1);

        TicketHelper helper = new TicketHelper();
        // The ticket's date, amount and account fields hold fixed labels here, the plan title and
        // the two navigation captions, rather than values.
        helper.ticketReference = this.applyData.getDocument();
        helper.ticketDate = "Plan de lealtad";
        helper.ticketAmount = "Ver cuentas";
        helper.ticketAccount = "Ver tarjetas";
        TicketViewModel ticketViewModel = helper.ticketViewModel;
        ticketViewModel.onPrimaryClickListener = actionPrimary;
        ticketViewModel.onSecondaryClickListener = actionSecondary;

        String document = this.applyData.getDocument();
        String planName = this.applyData.getPlanName();
        double appliedExchangeRate = this.applyData.getExchangeRate();
        String exchangeRateFormated = this.applyData.getExchangeRateFormated();
        ModuleEnum ticketModule = ModuleEnum.INTERNAL_TRANSFER;
        ArrayList<KeyValue> items = new ArrayList<>();
        items.add(new KeyValue("Documento", document));
        items.add(new KeyValue("Plan de lealtad", planName));
        String name;
        // The destination row is prefixed with the abbreviation for an AccountModel and with the
        // raw type for a ProductModel; any other account adds no destination row and an empty
        // name.
        if (this.account instanceof AccountModel) {
            name = this.account.getName();
            items.add(new KeyValue("Cuenta destino", FormatUtils.prefixAccountCode(this.account.getAbbreviationType(), this.account.getIban())));
        } else if (this.account instanceof ProductModel) {
            name = this.account.getName();
            items.add(new KeyValue("Cuenta destino", FormatUtils.prefixAccountCode(this.account.getType(), this.account.getIban())));
        } else {
            name = "";
        }
        items.add(new KeyValue("", name));
        // Empty KeyValue entries separate groups of rows in the ticket details.
        items.add(new KeyValue());
        items.add(new KeyValue("Monto debitado", this.debitAmountText));
        // The exchange-rate row is added only when the rate returned in the response is non-zero;
        // the value shown is this screen's formatted rate, not the returned one.
        if (appliedExchangeRate != 0.0) {
            CommonUtils.addKeyValue("Tipo de cambio", exchangeRateFormated, items);
        }
        items.add(new KeyValue(null, "Monto acreditado", this.creditAmountText));
        items.add(new KeyValue());
        helper.details = items;

        return helper;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarRightOption: {
                this.showLogoutDialog();
            }
            break;
            case R.id.toolbarMidOption: {
                this.goHome();
            }
            break;
            case R.id.toolbarLeftOption:
            case R.id.btn_to_correct: {
                LoyaltyPlanFragment fragment = null;

                // Returns to the existing LoyaltyPlanFragment instance when there is one, creating
                // a new fragment only when none exists.
                if (LoyaltyPlanFragment.instance == null) {
                    fragment = new LoyaltyPlanFragment();
                }

                this.returnToFragment(fragment != null ? fragment : LoyaltyPlanFragment.instance);
            }
            break;
            case R.id.btn_apply: {
                try {
                    // Disabling the button first keeps repeated taps from sending more than one
                    // request; each success, error and no-network path enables it again.
                    this.setApplyEnabled(false);

                    LoyaltyPlanFragment fragment = null;
                    if (LoyaltyPlanFragment.instance == null) {
                        fragment = new LoyaltyPlanFragment();
                    }

                    // The request object comes from the LoyaltyPlanFragment instance, or from a
                    // fresh fragment when none exists, and only its three amounts are overwritten
                    // here.
                    LoyaltyPlanValidateRequest request = (fragment != null ? fragment : LoyaltyPlanFragment.instance).validateRequest;

                    request.setDebitAmount(this.debitAmount);
                    request.setCreditAmount(this.creditAmount);
                    request.setExchangeRate(this.exchangeRate);

                    this.showLoading();

                    LoyaltyPlanRepository repository = this.viewModel.loyaltyPlanRepository;
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    HelperRepository.getInstance();
                    // Without network no request is sent and only the button is enabled again;
                    // with network the IP-address lookup is observed on the current activity, and
                    // the observer gets the repository, the request, this fragment as callback and
                    // the APPLY action.
                    if (HelperRepository.hasNetwork()) {
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                new LoyaltyPlanValidateObserver(repository, request, this, ActionEnum.APPLY, 0));
                    } else {
                        this.setApplyEnabled(true);
                    }
                } catch (Exception ex) {
                    // Any exception while building or sending the request goes to the generic
                    // error path, which hides loading and enables the button again.
                    this.onError(ActionEnum.APPLY);
                }
            }
            break;
        }
    }

    @Override
    public void onSuccess(ActionEnum type, Object data) {
        try {
            Bundle bundle = new Bundle();
            TicketFragment fragment = new TicketFragment();
            TicketHelper response = null;

            // Only APPLY builds a ticket; any other action type opens the TicketFragment with a
            // null "DATA" entry.
            switch (type) {
                case APPLY: {
                    response = this.buildTicketHelper((LoyaltyPlanApplyResponse) data);
                }
                break;
            }

            bundle.putSerializable("DATA", response);
            fragment.setArguments(bundle);

            BaseFragmentActivity.openFragment(fragment);
        } catch (Exception ex) {
            // A failed cast or a failure while building the ticket shows the generic error instead
            // of opening the ticket.
            showGenericError(this);
        } finally {
            // Runs whether or not the ticket opened: hides loading, clears the touched flag and
            // enables the apply button again.
            this.hideLoading();
            OnTouchView.setTouched(false);
            this.setApplyEnabled(true);
        }
    }

    @Override
    public void onError(ActionEnum type, Object data) {
        try {
            OnTouchView.setTouched(false);
            this.setApplyEnabled(true);

            // The error data must be a BaseResponse for its title and description to reach the
            // alert; any other type ends in the generic error from the catch.
            BaseResponse response = (BaseResponse) data;

            showAlert(AlertTypeEnum.ERROR,
                    response.getTitle(),
                    response.getDescription(),
                    new ScreenDismissAction(this, 8));
        } catch (Exception ex) {
            showGenericError(this);
        } finally {
            this.hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public void onError(ActionEnum type) {
        // Used when there is no response body to show: it clears the touched flag, hides loading,
        // shows the generic error and enables the apply button again.
        OnTouchView.setTouched(false);
        this.hideLoading();
        showGenericError(this);
        this.setApplyEnabled(true);
    }
}
