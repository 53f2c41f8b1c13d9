/*
 * Collects the inputs for a judicial deposit payment and submits them for verification: the case
 * details, a source account, an amount, a concept, and, for record type "2", a start and end date.
 * initFields reads the case model from the arguments and fills the read-only labels, and onResume
 * rebuilds the selection state whenever the screen returns from the account, concept or currency
 * screens. Readiness flags gate the apply button. Server results come back through onSuccess and
 * onError, keyed by ActionEnum GET for the account list and VERIFY for the payment check.
 * OnTouchView's shared touched flag blocks repeated taps until a dismiss or resume clears it.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.JudicialPaymentVerifyObserver;
import tns.bcr.banca.movil.data.repository.JudicialRepository;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.JudicialPaymentResponse;
import tns.bcr.banca.movil.databinding.FragmentJudicialPaymentVerifyBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.GenericItemListModel;
import tns.bcr.banca.movil.model.JudicialVerifyModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.AccountSelectionListener;
import tns.bcr.banca.movil.viewmodel.main.judicial.JudicialViewModel;

public class JudicialPaymentVerifyFragment extends BaseFragment implements CalendarView.OnDateChangeListener,
        HelperCallback<Object>, AccountSelectionListener {

    public FragmentJudicialPaymentVerifyBinding binding;
    /**
     * Stays -1 until another part of the app stores an amount; initFields only copies the case
     * amount into the field while it is still -1.
     */
    public double amount = -1;
    /**
     * Where back and clear return to; when null they fall back to goBack().
     */
    public BaseFragment previousFragment;
    public JudicialViewModel judicialViewModel;
    public AccountViewModel accountViewModel;
    /**
     * Filled by onAccountSelected through the static instance and shown on the next onResume.
     */
    public AccountModel selectedAccount;
    /**
     * Read once from the "DATA" argument; most methods dereference it without a null check, so the
     * screen depends on that argument being present.
     */
    public JudicialVerifyModel judicialVerifyModel;
    public ConceptModel selectedConcept;
    /**
     * Text put back into the amount field on each onResume while amount is not 0.
     */
    public String amountText;
    public Date startDate;
    public Date endDate;
    /**
     * accountDataReady, dataLoaded, conceptReady and dateRangeValid must all be true before the
     * apply button is enabled, both in onResume and after a date is accepted.
     */
    public boolean accountDataReady;
    public boolean dataLoaded;
    public boolean conceptReady;
    public boolean dateRangeValid;
    /**
     * Set when the fetched accounts are all restricted and passed to the selection screen as
     * "ALL_RESTRICTED".
     */
    public boolean allRestricted;
    /**
     * Date picked in the calendar but not yet accepted; it becomes startDate or endDate only when
     * the accept button is pressed.
     */
    public Date pendingDate;
    /**
     * Tells the accept handler whether pendingDate goes to startDate (true) or endDate (false).
     */
    public boolean selectingStartDate;
    //Flag to indicate that the account selection screen should replace the current screen
    public boolean replaceAccountScreen;

    /**
     * Static reference to the last instance whose view was created; onAccountSelected writes the
     * chosen account through it.
     */
    public static JudicialPaymentVerifyFragment instance;

    // This screen's own step: BaseFragment has no such hook to override
    public void initFields() {
        // Clears the shared tap lock so the first tap on this screen is not ignored.
        OnTouchView.setTouched(false);

        judicialViewModel = new ViewModelProvider(this).get(JudicialViewModel.class);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        instance = this;
        //Initialize components customNavigationBar
        configureToolbar();

        //Set onClickEvents
        binding.contentJudicialPaymentVerify.linearlayoutAccount.setOnClickListener(this);
        binding.contentJudicialPaymentVerify.cardviewAccountData.setOnClickListener(this);
        binding.contentJudicialPaymentVerify.edittextAmount.setOnClickListener(this);
        binding.contentJudicialPaymentVerify.linearlayoutConceptField.setOnClickListener(this);
        binding.contentJudicialPaymentVerify.linearlayoutAccountData.setOnClickListener(this);
        binding.contentJudicialPaymentVerify.buttonClear.setOnClickListener(this);
        binding.contentJudicialPaymentVerify.buttonApply.setOnClickListener(this);
        binding.contentJudicialPaymentVerify.tvStartDate.setOnClickListener(this);
        binding.contentJudicialPaymentVerify.tvEndDate.setOnClickListener(this);
        binding.contentJudicialPaymentVerify.linearlayoutCoin2.setOnClickListener(this);

        //Load arguments to display
        if (judicialVerifyModel == null) {
            Bundle arguments = getArguments();
            if (arguments != null && !arguments.isEmpty()) {
                Serializable serializable = arguments.getSerializable("DATA");
                judicialVerifyModel = serializable != null ? (JudicialVerifyModel) serializable : null;

                serializable = arguments.getSerializable("previousFragment");
                previousFragment = serializable != null ? (BaseFragment) serializable : null;
                // Clearing the bundle means a later view rebuild finds no arguments, and the model
                // already held in the field is kept.
                arguments.clear();
            }

            //If is required date range can be covered use flag ready to indicate this case
            if (judicialVerifyModel != null && judicialVerifyModel.isShowRentPaymentPeriod()) {
                binding.contentJudicialPaymentVerify.linearlayoutDates.setVisibility(View.VISIBLE);
            }
            else {
                // Cases without a rent period have no dates to pick, so the date condition is met
                // at once.
                dateRangeValid = true;
            }
        }

        // Only hides the amount label when the field loses or gains focus with empty text;
        // onResume sets the same listener again.
        binding.contentJudicialPaymentVerify.edittextAmount.setOnFocusChangeListener((v, hasFocus) -> updateAmountLabel());

        String currencySign = judicialVerifyModel.getCurrencySign();
        //If currency is editable get selected currency
        if (judicialVerifyModel.isAllowSetPaymentCurrency() && JudicialViewModel.itemList != null) {
            // A chosen currency is stored statically in JudicialViewModel.itemList. A colon code
            // gives the colon sign, and any other code gives the dollar sign.
            currencySign = JudicialViewModel.itemList.getCode().equalsIgnoreCase(CurrencyEnum.COLON_CODE.getCode()) ?
                    CurrencyEnum.COLON_SIGN.getCode() : CurrencyEnum.DOLLAR_SIGN.getCode();
        }

        //Specify EditText to show currency format
        InputHelper.configureCurrencyField(binding.contentJudicialPaymentVerify.edittextAmount, currencySign, new JudicialPaymentVerifyListener(this));

        //Load data
        if (judicialVerifyModel != null) {
            binding.contentJudicialPaymentVerify.textviewCaseNumber.setText(judicialVerifyModel.getCaseNumber());
            binding.contentJudicialPaymentVerify.textviewCurrencyDescription.setText(judicialVerifyModel.getCurrencyDescription());
            binding.contentJudicialPaymentVerify.textviewDepositorId.setText(judicialVerifyModel.getIdentificationDepositor());
            binding.contentJudicialPaymentVerify.textviewDepositorName.setText(judicialVerifyModel.getDepositorName());
            binding.contentJudicialPaymentVerify.textviewDepositType.setText(judicialVerifyModel.getDepositType());
            if (judicialVerifyModel.getBeneficiaries() != null && judicialVerifyModel.getBeneficiaries().size() > 0) {
                if (judicialVerifyModel.getBeneficiaries().size() == 1) {
                    binding.contentJudicialPaymentVerify.textviewBeneficiaries.setText(judicialVerifyModel.getBeneficiaries().get(0));
                }
                else {
                    // Joins the beneficiary names with line breaks, for example "first" and
                    // "second" become "first\nsecond". The single-name case above skips the loop.
                    String beneficiariesList = "";
                    boolean firstItem = true;
                    for (String beneficiaryName : judicialVerifyModel.getBeneficiaries()) {
                        if (firstItem) {
                            beneficiariesList = beneficiaryName;
                            firstItem = false;
                        }
                        else {
                            beneficiariesList = beneficiariesList.concat("\n" + beneficiaryName);
                        }
                    }

                    binding.contentJudicialPaymentVerify.textviewBeneficiaries.setText(beneficiariesList);
                }
            }

            //If date selection is enabled initialize date labels
            if (judicialVerifyModel.getRecordType() != null && judicialVerifyModel
                    .getRecordType().equals("2")) {
                //If date labels have dates set it
                if (judicialVerifyModel.getStartDateFormat() != null && startDate == null) {
                    startDate = judicialVerifyModel.getStartDateFormat();
                    binding.contentJudicialPaymentVerify.tvStartDate.setText(FormatUtils.formatDate(startDate));
                }

                if (judicialVerifyModel.getEndDateFormat() != null && endDate == null) {
                    endDate = judicialVerifyModel.getEndDateFormat();
                    binding.contentJudicialPaymentVerify.tvEndDate.setText(FormatUtils.formatDate(endDate));
                }

                // The range counts as valid only when both ends are known, so a case with only one
                // stored date keeps apply disabled.
                if (startDate != null && endDate != null) {
                    dateRangeValid = true;
                }
                else {
                    dateRangeValid = false;
                }
            }

            binding.contentJudicialPaymentVerify.textviewAmountLabel.setVisibility(View.VISIBLE);
            // Fills in the case amount only on the first load; after that the amount the user
            // entered is kept.
            if (amount == -1) {
                binding.contentJudicialPaymentVerify.edittextAmount.setText(String.valueOf(judicialVerifyModel.getAmount()));
            }

            dataLoaded = true;
        }
    }

    @Override
    public void configureToolbar() {
        // Each option registers this fragment as its listener, so toolbar taps arrive in onClick
        // as toolbarLeftOption, toolbarMidOption or toolbarRightOption.
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_logo_white_branding, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_notifications, R.color.white, this));

        setToolbarOptions(options);

        binding.headerToolbar.title.setText(getString(R.string.judicial_label_title));
    }

    @Override
    public void onReturn() {
        returnToFragment(this);
    }

    @Override
    public void onAccountSelected(AccountBaseModel account) {
        // Writes through the static instance rather than this, then returns here so onResume can
        // show the account.
        instance.selectedAccount = (AccountModel) account;
        returnToFragment(this);
    }

    /**
     * Opens the fragment that shows the account selection screen.
     *
     * @param accounts - Account list to be displayed on the account selection screen.
     */
    public void showAccountSelection(ArrayList<AccountModel> accounts) {
        OnTouchView.setTouched(false);

        Bundle arguments = new Bundle();
        // The chosen account, the full list and the restriction flag go to
        // AccountSelectionFragment in the bundle built below; this fragment is passed as the
        // selection callback.
        arguments.putSerializable("OPTION", ModuleEnum.CONNECTIVITY);

        AccountSelectionFragment accountSelectionFragment = new AccountSelectionFragment(R.string.account_select_origin_title,
                this, this);

        accountSelectionFragment.setRefreshListener(new JudicialPaymentVerifyListener(this));

        arguments.putSerializable("ORIGIN", selectedAccount);
        arguments.putSerializable("ACCOUNTS", accounts);
        arguments.putBoolean("IS_DESTINY", false);
        //Indicates whether all accounts are restricted
        arguments.putBoolean("ALL_RESTRICTED", allRestricted);
        arguments.putBoolean("IS_ORIGIN", true);

        //If an account is already selected send IBAN to indicate the one checked on the list
        if (selectedAccount != null) {
            arguments.putString("IBAN", selectedAccount.getIban());
        }

        accountSelectionFragment.setArguments(arguments);

        //Replace the current screen or add the new one on top of it
        if (replaceAccountScreen) {
            // The flag is used once and reset here, so later openings add the selection screen on
            // top again.
            replaceAccountScreen = false;
            replaceFragment(accountSelectionFragment);
        } else {
            openFragment(accountSelectionFragment);
        }
    }

    /**
     * Enables/disables all fields on the screen.
     *
     * @param enabled - Indicates if all the fields should be enabled or disabled.
     */
    public void setFieldsEnabled(boolean enabled) {
        // Covers the input fields and the clear button but not apply, whose state
        // setApplyButtonEnabled controls on its own.
        binding.contentJudicialPaymentVerify.linearlayoutAccount.setEnabled(enabled);
        binding.contentJudicialPaymentVerify.linearlayoutAccount.setClickable(enabled);

        binding.contentJudicialPaymentVerify.linearlayoutAccountData.setClickable(enabled);
        binding.contentJudicialPaymentVerify.linearlayoutAccountData.setEnabled(enabled);

        binding.contentJudicialPaymentVerify.linearlayoutConceptField.setClickable(enabled);
        binding.contentJudicialPaymentVerify.linearlayoutConceptField.setEnabled(enabled);

        binding.contentJudicialPaymentVerify.edittextAmount.setClickable(enabled);
        binding.contentJudicialPaymentVerify.edittextAmount.setEnabled(enabled);

        binding.contentJudicialPaymentVerify.edittextAmount.setEnabled(enabled);

        binding.contentJudicialPaymentVerify.cardviewAccountData.setClickable(enabled);
        binding.contentJudicialPaymentVerify.cardviewAccountData.setEnabled(enabled);

        binding.contentJudicialPaymentVerify.buttonClear.setClickable(enabled);
        binding.contentJudicialPaymentVerify.buttonClear.setEnabled(enabled);

        binding.contentJudicialPaymentVerify.tvStartDate.setClickable(enabled);
        binding.contentJudicialPaymentVerify.tvStartDate.setEnabled(enabled);

        binding.contentJudicialPaymentVerify.tvEndDate.setClickable(enabled);
        binding.contentJudicialPaymentVerify.tvEndDate.setEnabled(enabled);
    }

    /**
     * Enables or disables apply button according to required fields.
     *
     * @param enabled - Indicates if all the fields are set and valid or whether any validation fails.
     */
    public void setApplyButtonEnabled(boolean enabled) {
        binding.contentJudicialPaymentVerify.buttonApply.setEnabled(enabled);
        binding.contentJudicialPaymentVerify.buttonApply.setClickable(enabled);
        // Changes the background together with the enabled state so a disabled button also looks
        // disabled; the drawable comes from the current activity held by BCRMovil.
        binding.contentJudicialPaymentVerify.buttonApply.setBackground(BCRMovil.instance.currentActivity
                .getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    /**
     * Fetches the accounts list from server.
     * Handled on {@link #onSuccess(ActionEnum, Object)} or {@link #onError(ActionEnum)}.
     */
    public void fetchAccounts() {
        try {
            // The loader stays up until onSuccess or onError handles the GET result; only an
            // exception thrown synchronously hides it here.
            showLoading();
            accountViewModel.fetchAccountsOfType("JUDICIAL_PAYMENT", this, ActionEnum.GET);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showGeneralError(this);
        }
    }

    /**
     * Shows selected account on the corresponding section of the screen.
     */
    public void showSelectedAccount() {
        binding.contentJudicialPaymentVerify.linearlayoutAccount.setVisibility(View.GONE);
        binding.contentJudicialPaymentVerify.linearlayoutAccountData.setVisibility(View.VISIBLE);
        binding.contentJudicialPaymentVerify.linearlayoutAccountData.setVisibility(View.VISIBLE);
        binding.contentJudicialPaymentVerify.textviewAccountName.setText(selectedAccount.getName());

        // The IBAN parts are filled only when the split gives exactly three pieces; otherwise the
        // parts keep their earlier text.
        String[] ibanData = selectedAccount.getIbanSplited();
        if (ibanData != null && ibanData.length == 3) {
            CommonUtils.setConcatenatedText(selectedAccount.getAbbreviationType(), " ",
                    ibanData[0], binding.contentJudicialPaymentVerify.textviewIbanPart1);
            binding.contentJudicialPaymentVerify.textviewIbanPart2.setText(ibanData[1]);
            binding.contentJudicialPaymentVerify.textviewIbanPart3.setText(ibanData[2]);
        }

        binding.contentJudicialPaymentVerify.textviewAccountBalance.setText(FormatUtils.formatCurrencyDefault(selectedAccount.getCurrencySign(), selectedAccount.getBalance()));
        //Depends on flag on application's main view controller make account balance with other color
        if (!BCRMovil.instance.showLoader) {
            binding.contentJudicialPaymentVerify.textviewAccountBalance.setTextColor(ContextCompat.getColor(requireContext(), selectedAccount.getBalance() < 0 ? R.color.bcrRed : R.color.blueLight90));
        }
        else {
            binding.contentJudicialPaymentVerify.textviewAccountBalance.setTextColor(ContextCompat.getColor(requireContext(), selectedAccount.getBalance() < 0 ? R.color.bcrRed : R.color.white));
        }

        //Show account alias if isn't empty
        if (selectedAccount.getShortName() != null && !selectedAccount.getShortName().isEmpty()) {
            binding.contentJudicialPaymentVerify.textviewAccountAlias.setVisibility(View.VISIBLE);
            binding.contentJudicialPaymentVerify.textviewAccountAlias.setText(selectedAccount.getShortName());
        } else {
            // An empty alias clears the text but leaves the view's visibility as it was.
            binding.contentJudicialPaymentVerify.textviewAccountAlias.setText("");
        }
    }

    /**
     * Handles clicks on the fragment's views.
     *
     * @param view - The view that thrown the event before to handle it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeftOption:
            // Clear works like back: it leaves the screen without resetting the fields.
            case R.id.button_clear:
                if (previousFragment != null) {
                    returnToFragment(previousFragment);
                } else {
                    goBack();
                }
                break;
            case R.id.button_apply:
                // The touched flag stops a second tap from sending the request twice; onDismiss
                // and onResume clear it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    //Log service call
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    //Call service
                    if (judicialVerifyModel != null) {
                        showLoading();
                        String judicialCase = judicialVerifyModel.getCaseNumber();
                        // itemList is assumed non-null here. onResume always assigns it,
                        // unless payment currency is editable and one was already chosen.
                        String currencyCode = JudicialViewModel.itemList.getCode();
                        String depositor = judicialVerifyModel.getDepositorName();
                        // The same amount is passed twice to JudicialPaymentVerifyObserver in the
                        // call below.
                        Double paymentAmount = amount;
                        String ibanSource = selectedAccount.getIban();
                        String codePartner = selectedAccount.getCurrencySign();
                        String formattedAccount = FormatUtils.prefixAccountCode(selectedAccount.getType(), selectedAccount.getNumber());
                        String formattedAccountType = selectedAccount.getAbbreviationType();
                        double ammount = selectedAccount.getBalance();
                        String identificationDepositor = judicialVerifyModel.getIdentificationDepositor();
                        String typeRecord = judicialVerifyModel.getRecordType();
                        // selectedConcept and selectedAccount are dereferenced without checks; in
                        // this class, apply is enabled only when the concept and account flags are
                        // set, and those flags are set only when both objects exist.
                        String conceptCode = selectedConcept.getCode();
                        String conceptDescription = selectedConcept.getDescription();
                        String typeDeposite = judicialVerifyModel.getDepositType();
                        String startDateFmt = null;
                        String endDateFmt = null;
                        // Dates are sent in day/month/four-digit-year form, and only for record
                        // type "2"; any other type sends null dates.
                        if (judicialVerifyModel.getRecordType().equals("2")) {
                            DateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            startDateFmt = startDate != null ?
                                    outputDateFormat.format(startDate) : null;
                            endDateFmt = endDate != null ? outputDateFormat.format(endDate) : null;

                        }
                        // The amount is kept statically in JudicialViewModel.total, where later
                        // screens of the flow can read it.
                        JudicialViewModel.total = amount;
                        UserModel user = BCRMovil.instance.user;
                        JudicialRepository repository = JudicialRepository.getInstance();
                        HelperRepository.getInstance();
                        // The request goes out only with a network connection. The observer waits
                        // for the IP address lookup and then calls the repository, and the result
                        // comes back to this fragment as ActionEnum.VERIFY.
                        if (HelperRepository.hasNetwork()) {
                            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                    new JudicialPaymentVerifyObserver(repository, user.getToken(), user.getUser(), judicialCase,
                                            identificationDepositor, depositor, currencyCode, paymentAmount, paymentAmount,
                                            typeRecord, startDateFmt, endDateFmt, user.getIdentification(), user.getName(),
                                            codePartner, formattedAccount, ibanSource, formattedAccountType, ammount,
                                            judicialVerifyModel.getBeneficiaries(), conceptCode, conceptDescription,
                                            typeDeposite, this, ActionEnum.VERIFY));
                        }
                    }
                }
                break;
            case R.id.cardview_account_data:
            case R.id.linearlayout_account_data:
            case R.id.linearlayout_account:
                fetchAccounts();
                break;
            case R.id.linearlayout_coin_2:
                // The currency screen is a shared static instance, created on first use and reused
                // on later taps.
                if (CurrencySelectionFragment.instance == null) {
                    CurrencySelectionFragment.instance = new CurrencySelectionFragment();
                }
                openFragment(CurrencySelectionFragment.instance);
                break;
            case R.id.linearlayout_concept_field:
                if (judicialVerifyModel != null) {
                    //If concepts field is a list call its corresponding screen
                    if (judicialVerifyModel.getConcepts() != null && !judicialVerifyModel.getConcepts().isEmpty()) {
                        Fragment conceptsFragment = new ConceptsFragment();

                        // The current concept code is sent so the list can mark it. With no
                        // selection the fragment opens without arguments.
                        if (selectedConcept != null) {
                            Bundle arguments = new Bundle();
                            arguments.putString("CONCEPT_SELECTED", selectedConcept.getCode());
                            conceptsFragment.setArguments(arguments);
                        }

                        openFragment(conceptsFragment);
                    } else {
                        // With an empty concept list there is nothing to choose from, so an error
                        // is shown instead.
                        showGeneralError(this);
                    }
                }
                break;
            case R.id.tvStartDate:
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    selectingStartDate = true;
                    // The pending date starts at the current value or today, so pressing accept
                    // without touching the calendar still commits a date.
                    pendingDate = startDate != null ? startDate : new Date();
                    Date min = null;
                    hideKeyboard();
                    // This fragment is passed as the picker's listeners, so day changes come to
                    // onSelectedDayChange and the accept button comes back to onClick.
                    BCRMovil.instance.currentActivity.showDatePicker(startDate, min, this, this, this);
                }
                break;
            case R.id.calendarBtnAccept:
                if (pendingDate != null) {
                    String formattedDate = FormatUtils.formatDate(pendingDate);
                    if (selectingStartDate) {
                        startDate = pendingDate;
                        pendingDate = null;
                        binding.contentJudicialPaymentVerify.tvStartDate.setText(formattedDate);
                        // A new start date after the current end date clears the end. For example,
                        // with the end on the 10th and the start moved to the 15th, compareTo is
                        // negative, endDate becomes null, the range is invalid and apply is
                        // disabled.
                        if (endDate != null && endDate.compareTo(startDate) < 0) {
                            binding.contentJudicialPaymentVerify.tvEndDate.setText("");
                            endDate = null;
                        }
                    } else {
                        endDate = pendingDate;
                        pendingDate = null;
                        binding.contentJudicialPaymentVerify.tvEndDate.setText(formattedDate);
                    }
                    // The apply state is recomputed here because accepting a date can be the last
                    // missing input.
                    dateRangeValid = startDate != null && endDate != null;

                    setApplyButtonEnabled(accountDataReady && dataLoaded && conceptReady && dateRangeValid);
                }
                break;
            case R.id.tvEndDate:
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    selectingStartDate = false;
                    // The pending date starts at the end date, then the start date, then today, so
                    // the calendar opens near a date that makes sense.
                    pendingDate = endDate != null ? endDate : (startDate != null ? startDate : new Date());
                    Date selected = endDate;
                    // Passing startDate as the minimum stops an end date before the start from
                    // being picked.
                    Date min = startDate;
                    hideKeyboard();
                    BCRMovil.instance.currentActivity.showDatePicker(selected, min, this, this, this);
                }
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                onToolbarRightOption();
                break;
        }
    }

    /**
     * Initializes components on fragment.
     *
     * @param inflater           - Designated inflater necessary to access to the used layouts.
     * @param container          - Container that holds the fragments.
     * @param savedInstanceState - Not used here.
     * @return {@link View} created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Any exception while inflating or setting up is recorded instead of thrown, and the
            // root view is returned either way.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_judicial_payment_verify, container, false);
            initFields();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        // Runs when an alert or dialog closes. It clears the loader and the tap lock and
        // re-enables the fields so the user can try again.
        hideLoading();
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        setFieldsEnabled(true);
    }

    /**
     * Executed every time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The settings below are applied again on each return because they may have been changed
        // while another screen was on top.
        setMenuVisible(false);

        binding.contentJudicialPaymentVerify.edittextAmount.setOnFocusChangeListener((v, hasFocus) -> updateAmountLabel());
        configureToolbar();

        OnTouchView.setTouched(false);

        // With an editable currency, a choice already in JudicialViewModel.itemList is kept.
        // Without one, the case's currency becomes the default: the colon code gives colón and any
        // other code gives dollar.
        if (judicialVerifyModel.isAllowSetPaymentCurrency()) {
            if (JudicialViewModel.itemList != null) {
                binding.contentJudicialPaymentVerify.linearlayoutCoin2.setVisibility(View.VISIBLE);
                binding.contentJudicialPaymentVerify.textviewSelectedCurrency.setText(JudicialViewModel.itemList.getDescription());
            } else {
                if (judicialVerifyModel.getCurrency().equalsIgnoreCase(CurrencyEnum.COLON_CODE.getCode())) {
                    binding.contentJudicialPaymentVerify.textviewSelectedCurrency.setText(R.string.colon);
                    JudicialViewModel.itemList = new GenericItemListModel(CurrencyEnum.COLON_CODE
                            .getCode(), getString(R.string.colon));
                } else {
                    binding.contentJudicialPaymentVerify.textviewSelectedCurrency.setText(R.string.dollar);
                    JudicialViewModel.itemList = new GenericItemListModel(CurrencyEnum.DOLLAR_CODE
                            .getCode(), getString(R.string.dollar));
                }
                binding.contentJudicialPaymentVerify.linearlayoutCoin2.setVisibility(View.VISIBLE);
            }
        } else {
            binding.contentJudicialPaymentVerify.linearlayoutCoin2.setVisibility(View.GONE);
            binding.contentJudicialPaymentVerify.linearlayoutCoin.setVisibility(View.VISIBLE);
            binding.contentJudicialPaymentVerify.textviewFixedCurrency.setText(judicialVerifyModel.getCurrencyDescription());
            // A fixed currency always replaces itemList with the case's own currency, so a choice
            // left over from another case is not used.
            JudicialViewModel.itemList = new GenericItemListModel(judicialVerifyModel.getCurrency(),
                    judicialVerifyModel.getCurrencyDescription());
        }

        //Show the date range section when the record type requires it
        if (judicialVerifyModel.getRecordType() != null && judicialVerifyModel
                .getRecordType().equals("2")) {
            binding.contentJudicialPaymentVerify.linearlayoutDates.setVisibility(View.VISIBLE);
        }
        else if (judicialVerifyModel.getRecordType() != null) {
            dateRangeValid = true;
        }
        else {
            dateRangeValid = true;
        }

        // amount starts at -1, so this branch also runs on the first display and puts amountText
        // into the field.
        if (amount != 0) {
            binding.contentJudicialPaymentVerify.textviewAmountLabel.setVisibility(View.VISIBLE);
            binding.contentJudicialPaymentVerify.edittextAmount.setText(amountText);
        } else {
            binding.contentJudicialPaymentVerify.textviewAmountLabel.setVisibility(View.GONE);
        }

        //If date labels have dates set it
        if (startDate != null) {
            // The labels here use a two-digit year, while initFields uses FormatUtils.formatDate
            // and the request uses a four-digit year.
            DateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yy");
            binding.contentJudicialPaymentVerify.tvStartDate.setText(outputDateFormat.format(startDate));
        }

        if (endDate != null) {
            DateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yy");
            binding.contentJudicialPaymentVerify.tvEndDate.setText(outputDateFormat.format(endDate));
        }

        //If account is previously selected show the new information else show default text
        if (selectedAccount != null && selectedConcept != null) {
            showSelectedAccount();
            binding.contentJudicialPaymentVerify.textviewConcept.setText(selectedConcept.getDescription());
            binding.contentJudicialPaymentVerify.layoutConceptSelected.setVisibility(View.VISIBLE);
            conceptReady = true;
            accountDataReady = true;
            setApplyButtonEnabled(accountDataReady && conceptReady && dataLoaded && dateRangeValid
                    && JudicialViewModel.itemList != null);
            updateAmountLabel();
        }
        else if (selectedAccount != null) {
            showSelectedAccount();
            accountDataReady = true;
            binding.contentJudicialPaymentVerify.layoutConceptSelected.setVisibility(View.GONE);
            updateAmountLabel();
        }
        else if (selectedConcept != null) {
            conceptReady = true;
            binding.contentJudicialPaymentVerify.linearlayoutAccountData.setVisibility(View.GONE);
            binding.contentJudicialPaymentVerify.layoutConceptSelected.setVisibility(View.VISIBLE);
            binding.contentJudicialPaymentVerify.textviewConcept.setText(selectedConcept.getDescription());
            updateAmountLabel();
        } else {
            binding.contentJudicialPaymentVerify.linearlayoutAccount.setVisibility(View.VISIBLE);
            binding.contentJudicialPaymentVerify.linearlayoutAccountData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(ActionEnum action, Object response) {
        // The response is cast to BaseResponse for logging before the null check below; a null
        // response still reaches the general error.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        hideLoading();
        if (response != null) {
            BaseResponse apiResponse = (BaseResponse) response;
            // Shows the server's own title and description when there is a response body.
            showAlert(AlertTypeEnum.ERROR, apiResponse.getTitle(), apiResponse.getDescription(), this);
        } else {
            showGeneralError(this);
        }
    }

    @Override
    public void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();

        showGeneralError(this);
    }

    @Override
    public void onSuccess(ActionEnum action, Object data) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);
        switch (action) {
            // A successful verification with payment data passes this fragment and the data to
            // JudicialAuthenticationChooser; this branch does not hide the loader. Any other
            // result shows the server's description, or the default message when the description
            // is empty.
            case VERIFY:
                JudicialPaymentResponse judicialPaymentResponse = (JudicialPaymentResponse) data;
                if (judicialPaymentResponse != null && judicialPaymentResponse.isSuccessful()
                        && judicialPaymentResponse.getJudicialPaymentData() != null) {
                    new JudicialAuthenticationChooser(this, judicialPaymentResponse.getJudicialPaymentData());
                } else {
                    hideLoading();
                    String errorMessage = judicialPaymentResponse != null &&
                            judicialPaymentResponse.getDescription() != null &&
                            !judicialPaymentResponse.getDescription().isEmpty() ?
                            judicialPaymentResponse.getDescription() : getString(R.string.app_default_error_message);
                    showAlert(AlertTypeEnum.ERROR, errorMessage, this);
                }
                break;
            case GET:
                AccountBaseResponse response = (AccountBaseResponse) data;
                // The account list is read before any check, so the response and its account part
                // are expected to be present.
                ArrayList<AccountModel> accounts = response.getAccountResponse().getAccounts();

                // Order matters: all-restricted accounts still open the selection screen with the
                // flag set, hasAnyAccount returning true shows a warning instead, and otherwise
                // the list opens without hiding the loader first.
                if (accountViewModel.hasOnlyRestrictedAccounts(response)) {
                    allRestricted = true;
                    hideLoading();
                    // Locks taps while the selection screen opens; onResume unlocks them on
                    // return.
                    OnTouchView.setTouched(true);
                    showAccountSelection(accounts);
                } else if (AccountViewModel.hasAnyAccount(response)) {
                    hideLoading();
                    showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), new ScreenDismissAction(this, 20));
                } else {
                    OnTouchView.setTouched(true);
                    showAccountSelection(accounts);
                }
                break;
        }
    }

    /**
     * Hides the amount label when the amount field is empty.
     */
    public void updateAmountLabel() {
        // Only hides the label. Showing it again is done in initFields and onResume.
        if (CommonUtils.isEmptyText(binding.contentJudicialPaymentVerify.edittextAmount)) {
            binding.contentJudicialPaymentVerify.textviewAmountLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Listener to notify available date when user changes.
     *
     * @param view       The calendar view.
     * @param year       The selected year by user.
     * @param month      The selected month by user.
     * @param dayOfMonth The selected day of month by user.
     */
    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        // Stores the day as midnight local time for the given year, month and day; month is
        // zero-based in both CalendarView and GregorianCalendar. Nothing changes on screen until
        // accept is pressed.
        pendingDate = new GregorianCalendar(year, month, dayOfMonth).getTime();
    }
}
