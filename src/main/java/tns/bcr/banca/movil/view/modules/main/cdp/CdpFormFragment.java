/*
 * Shows a three-part accordion form (investment detail, interest frequency and accounts) for the
 * investment type passed in the arguments, and sends the filled form to a verify call. Entries and
 * selected accounts are kept in public fields so they outlive navigation to the account picker.
 * setupViews writes them back into freshly inflated views each time the view is created. Text
 * watchers, focus and click listeners in this package write to those fields and call
 * updateButtonState, which enables Continue only when all three sections pass. Continue builds a
 * CDPResumeModel for CDPViewModel; onSuccess opens CDPVerifyFragment for VERIFY or routes an
 * account list to the picker, whose callbacks pop back and set currentSection for onResume to
 * reopen.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.VerifyCDPResponse;
import tns.bcr.banca.movil.databinding.FragmentCdpFormBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CDPResumeModel;
import tns.bcr.banca.movil.model.CatalogInvestmentTypeModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.InvestmentTypeDataModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.dynamicForms.tools.SuperMaskNumericWatcher;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.cdp.CDPViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.AccountSelectionListener;

public class CdpFormFragment extends BaseFragment implements HelperCallback<Object>, AccountSelectionListener {


    /**
     * Static handle set by setupViews once an investment type is present, so it points at the last
     * instance that finished setup.
     */
    public static CdpFormFragment currentInstance = null;

    /**
     * Inflated in onCreateView just before setupViews runs; the validation and selection methods
     * check it for null before reading child views.
     */
    public FragmentCdpFormBinding binding;
    public AccountViewModel accountViewModel;
    public CDPViewModel cdpViewModel;

    /**
     * Slot the next account-picker result belongs to. goToAccountSelection reads it for the title
     * and current account, and onAccountSelected stores the result there. It must be set before
     * either runs, because a switch on a null enum throws NullPointerException.
     */
    public AccountSection accountSection;

    // Selected accounts (persisted across navigation)
    public AccountModel originAccount;
    /**
     * Null until picked. updateButtonState requires all three to be non-null, and the Continue
     * handler reads the IBAN of each one.
     */
    public AccountModel capitalAccount;
    public AccountModel interestAccount;

    /**
     * Target of the toolbar back option; while it is null, that option does nothing.
     */
    public BaseFragment previousFragment;

    public enum AccountSection {
        ORIGIN, CAPITAL, INTEREST
    }
    // Investment/CDP data (persisted across navigation)
    public String investmentName;
    public String investmentAmount;
    /**
     * Digits-only term text written by DueDateTextWatcher and restored into the due-date input by
     * setupViews.
     */
    public String dueDate;
    public String periodicity;
    /**
     * Set together with periodicity by selectPeriodicity. The description is what is displayed and
     * checked by isFrequencyValid, while this code is what goes into the request as the interest
     * payment frequency.
     */
    public String periodicityCode;

    /**
     * Read from the "CDP_TYPE_SELECTED" argument. When it is absent, setupViews returns before
     * building any section, and both validators return false.
     */
    public CatalogInvestmentTypeModel cdpType;

    /**
     * Rebuilt on every Continue click and handed to the verify screen under "CDP_MODEL".
     */
    public CDPResumeModel cdpResume;

    /**
     * Set to true when the fetched accounts are all restricted, and passed to the picker as
     * "ALL_RESTRICTED"; resetState leaves it unchanged.
     */
    public boolean allRestricted;
    /**
     * Copied as-is into the request's certificate amount on Continue; it starts at 0.
     */
    public double certificateAmount = 0;

    /**
     * One-shot flag: goToAccountSelection sets it back to false and opens the picker without
     * animation.
     */
    public boolean skipTransition = false;
    /**
     * Makes the first onResume after creation keep the DETAIL section that setupViews expanded;
     * resetState sets it back to true.
     */
    public boolean firstResume = true;

    public enum Section {
        DETAIL, FREQUENCY, ACCOUNTS, NONE
    }

    /**
     * Section that onResume should expand next. onReturn, onAccountSelected and selectPeriodicity
     * set it, and onResume clears it after use; null means nothing is pending.
     */
    public Section currentSection = null;

    // Section 1: Investment Detail views
    public EditText investmentNameInput;
    public TextView investmentNameLabel;
    public EditText investmentAmountInput;
    public TextView investmentAmountLabel;
    public TextView investmentTypeText;
    public TextView currencyText;
    public LinearLayout investmentErrorLayout;
    public TextView investmentErrorText;

    // Section 2: Frequency views
    public EditText dueDateInput;
    public TextView dueDateLabel;
    public LinearLayout dueDateErrorLayout;
    public TextView dueDateErrorText;
    public TextView periodicityText;
    public TextView investmentTypeLabel;
    public View investmentTypeLayout;
    public TextView periodicitySingleText;
    public View periodicityLayout;
    /**
     * Raw list taken from cdpType; its elements are cast to ConceptModel wherever they are read.
     */
    public List paymentPeriodicityList;

    /**
     * Handles results from both the verify call and the account fetch. For VERIFY it bundles the
     * response, cdpResume and the three accounts and opens the verify screen with this fragment as
     * its back target. For any other action, only an AccountBaseResponse is handled. Any
     * exception, including a failed cast of the response to BaseResponse, is recorded and
     * swallowed.
     */
    @Override
    public void onSuccess(ActionEnum action, Object response){
        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
            // Dismissed before branching, so every path leaves the loader shown by showLoader
            // closed.
            MainActivity.getInstance().onDismiss();

            if(action.equals(ActionEnum.VERIFY)){
                ArrayList<AccountModel> accounts = new ArrayList<>();
                // List order is origin, capital, interest.
                accounts.add(originAccount);
                accounts.add(capitalAccount);
                accounts.add(interestAccount);

                Bundle bundle = new Bundle();
                bundle.putSerializable("ADDITIONAL_INFO", (VerifyCDPResponse) response);
                bundle.putSerializable("CDP_MODEL", cdpResume);
                bundle.putSerializable("ACCOUNTS_SELECTED", accounts);

                CDPVerifyFragment frg = new CDPVerifyFragment();
                frg.previousFragment = this;
                frg.setArguments(bundle);

                navigateTo(frg);
            }else {
                if (response instanceof AccountBaseResponse) {
                    AccountBaseResponse accountResponse = (AccountBaseResponse) response;
                    ArrayList<AccountModel> accounts = accountResponse
                            .getAccountResponse()
                            .getAccounts();

                    // Checked first, so a list made only of restricted accounts still opens the
                    // picker, with allRestricted already true when goToAccountSelection reads it.
                    boolean onlyRestricted = accountViewModel.hasOnlyRestrictedAccounts(accountResponse);
                    if (onlyRestricted) {
                        allRestricted = true;
                        OnTouchView.setTouched(true);
                        this.goToAccountSelection(accounts);
                    } else if (accountViewModel.hasAnyAccount(accountResponse)) {
                        // When hasAnyAccount returns true, no picker opens; a warning alert shows
                        // the response's own title and description instead.
                        hideLoader();
                        showAlert(
                                AlertTypeEnum.WARNING,
                                accountResponse.getTitle(),
                                accountResponse.getDescription(),
                                new AlertDismissListener(1, CdpFormFragment.this)
                        );
                    } else {
                        // Neither check matched, so the picker opens with the full fetched list.
                        OnTouchView.setTouched(true);
                        this.goToAccountSelection(accounts);
                    }
                }
            }

        }catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Failure that carries a body. The body is cast to BaseResponse for both the log and the alert
     * text; if the cast fails, the exception is recorded and no alert appears.
     */
    @Override
    public void onError(ActionEnum action, Object response){
        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
            hideLoader();
            showAlert(
                    AlertTypeEnum.ERROR,
                    ((BaseResponse)response).getDescription(),
                    new AlertDismissListener(0, this)
            );

        }catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Failure without a body: it logs a null response and shows the generic error alert.
     */
    @Override
    public void onError(ActionEnum action){
        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            hideLoader();
            showGenericError(
                    new AlertDismissListener(0, this)
            );

        }catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    // This screen's own step: BaseFragment has no such hook to override
    public void onBackPressed() {
        // Runs any fragment transactions still queued on the parent manager right away.
        getParentFragmentManager().executePendingTransactions();
    }

    /**
     * Called from onCreateView, so it runs for every new view and copies the saved fields into
     * fresh widgets. Steps in order: read the type (stop if absent), register the screen and
     * toolbar, get both view models, inflate the three section layouts into their containers,
     * restore values, attach listeners, expand DETAIL and wire Continue.
     */
    @Override
    public void setupViews() {
        if(getArguments() != null){
            cdpType = (CatalogInvestmentTypeModel) getArguments().getSerializable("CDP_TYPE_SELECTED");
        }

        if(cdpType == null)
            return;

        currentInstance = this;

        registerScreen(this, false);
        setupToolbar();

        // Both view models are fetched through the current activity of the app-wide instance
        // rather than through this fragment.
        accountViewModel = (AccountViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, AccountViewModel.class);
        cdpViewModel = (CDPViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CDPViewModel.class);

        // ── Section 1: Investment Detail ──
        View detailContent = LayoutInflater.from(getContext()).inflate(R.layout.layout_investment_detail_cdp, binding.detailContainer, false);
        investmentNameInput = detailContent.findViewById(R.id.etNameInvestment);
        investmentNameLabel = detailContent.findViewById(R.id.tvNameInvestment);
        investmentAmountInput = detailContent.findViewById(R.id.etInvestment);
        investmentAmountLabel = detailContent.findViewById(R.id.tvInvestment);
        investmentTypeText = detailContent.findViewById(R.id.tvInvestmentType);
        currencyText = detailContent.findViewById(R.id.tvICurrency);
        investmentErrorLayout = detailContent.findViewById(R.id.layout_investment_error);
        investmentErrorText = detailContent.findViewById(R.id.tv_investment_error);

        // Filters
        InputHelper.configureFilteredInput(investmentNameInput, 20, getString(R.string.regex_alphanumeric_space), 6);

        // Restore investment name
        if (investmentName != null && !investmentName.isEmpty()) {
            investmentNameInput.setText(investmentName);
            investmentNameLabel.setVisibility(View.VISIBLE);
            investmentNameInput.setHint("");
        }

        // Restore investment amount
        if (investmentAmount != null && !investmentAmount.isEmpty()) {
            // Restored text is set before any watcher is attached further down, so these setText
            // calls trigger no masking or validation.
            investmentAmountInput.setText(investmentAmount);
            investmentAmountLabel.setVisibility(View.VISIBLE);
            investmentAmountInput.setHint("");
        }

        // Set investment type label
        investmentTypeText.setText(cdpType.getCdpType().getDescription());

        // Set currency text and currency symbol for amount mask (₡ for colones "01", $ for dollars)
        String currencySymbol = "$";
        // Any other currency code, including null, falls through to the dollar branch, because
        // "01".equals(null) is false.
        if("01".equals(cdpType.getCurrencyType())){
            currencyText.setText(getString(R.string.colon));
            currencySymbol = "₡";
        }else{
            currencyText.setText(getString(R.string.dollar));
        }

        // Apply currency mask with currency symbol
        investmentAmountInput.addTextChangedListener(new SuperMaskNumericWatcher(investmentAmountInput, currencySymbol));

        // TextWatchers with validation
        investmentAmountInput.addTextChangedListener(new AmountTextWatcher(this));
        // The mask watcher was registered before AmountTextWatcher, and TextView calls watchers in
        // the order they were added, so on each edit the mask runs first.
        investmentNameInput.addTextChangedListener(new NameTextWatcher(this));

        investmentNameInput.setOnFocusChangeListener(new CdpFocusChangeListener(this, 1));
        investmentAmountInput.setOnFocusChangeListener(new CdpFocusChangeListener(this, 2));

        // Each container must hold exactly one child, because isInvestmentValid, isFrequencyValid,
        // selectPeriodicity and bindAccount all read child 0.
        binding.detailContainer.removeAllViews();
        binding.detailContainer.addView(detailContent);

        // ── Section 2: Frequency ──
        View frequencyContent = LayoutInflater.from(getContext()).inflate(R.layout.layout_frequency_cdp, binding.frequencyContainer, false);
        dueDateInput = frequencyContent.findViewById(R.id.etDueDate);
        dueDateLabel = frequencyContent.findViewById(R.id.tvDueDate);
        dueDateErrorLayout = frequencyContent.findViewById(R.id.layout_due_date_error);
        dueDateErrorText = frequencyContent.findViewById(R.id.tv_due_date_error);
        periodicityText = frequencyContent.findViewById(R.id.tvPeriodicity);
        investmentTypeLabel = frequencyContent.findViewById(R.id.tv_investment_type_label);

        // Restore due date
        if (dueDate != null && !dueDate.isEmpty()) {
            // As with the amount, this runs before DueDateTextWatcher is attached, so restoring
            // does not redo the range check or the error styling.
            dueDateInput.setText(dueDate);
            dueDateLabel.setVisibility(View.VISIBLE);
            dueDateInput.setHint("");
        }

        // Restore periodicity
        if (periodicity != null && !periodicity.isEmpty()) {
            periodicityText.setText(periodicity);
            if (investmentTypeLabel != null) investmentTypeLabel.setVisibility(View.VISIBLE);
        }

        dueDateInput.setOnFocusChangeListener(new CdpFocusChangeListener(this, 0));

        dueDateInput.addTextChangedListener(new DueDateTextWatcher(this));

        // Determine visibility and selection based on number of available periodicities
        investmentTypeLayout = frequencyContent.findViewById(R.id.linearlayout_investment_type);
        periodicitySingleText = frequencyContent.findViewById(R.id.tvPeriodicitySingle);
        periodicityLayout = frequencyContent.findViewById(R.id.linearlayout_periodicity);
        paymentPeriodicityList = cdpType.getPaymentPeriodicityInterest();

        // With exactly one periodicity, the picker row is hidden, the single option is shown as
        // fixed text and selected automatically. With zero, a null list or several options, the
        // clickable picker row is shown instead.
        if(paymentPeriodicityList != null && paymentPeriodicityList.size() == 1){
            investmentTypeLayout.setVisibility(View.VISIBLE);
            periodicityLayout.setVisibility(View.GONE);

            ConceptModel concept = (ConceptModel) paymentPeriodicityList.get(0);
            periodicitySingleText.setText(concept.getDescription());
            TextView labelView = (TextView)frequencyContent.findViewById(R.id.tv_investment_type_label);

            if(labelView != null)
                labelView.setVisibility(View.VISIBLE);

            // The frequency container is still empty here (the content is added below), so
            // selectPeriodicity only sets periodicity and periodicityCode and skips its view
            // updates and currentSection. The fixed text and label are therefore set directly
            // above.
            selectPeriodicity((ConceptModel) paymentPeriodicityList.get(0));
            // Because the frequency content is not attached yet, isFrequencyValid returns false at
            // this point; onResume recomputes the button later.
            updateButtonState();

        }else{
            investmentTypeLayout.setVisibility(View.GONE);
            periodicityLayout.setVisibility(View.VISIBLE);
            periodicityLayout.setOnClickListener(new CdpFormClickListener(this, 2));
        }

        binding.frequencyContainer.removeAllViews();
        binding.frequencyContainer.addView(frequencyContent);

        // ── Section 3: Accounts ──
        View accountsContent = LayoutInflater.from(getContext()).inflate(R.layout.layout_account_cdp, binding.accountsContainer, false);
        binding.accountsContainer.removeAllViews();
        binding.accountsContainer.addView(accountsContent);

        // Restore previously selected accounts
        if (originAccount != null) {
            // bindAccount reads the accounts container's child 0, which was added just above, so
            // these restores must come after the addView.
            bindAccount(AccountSection.ORIGIN, originAccount);
        }
        if (capitalAccount != null) {
            bindAccount(AccountSection.CAPITAL, capitalAccount);
        }
        if (interestAccount != null) {
            bindAccount(AccountSection.INTEREST, interestAccount);
        }

        // Click listeners for account selection
        View contentView = binding.accountsContainer.getChildAt(0);
        // contentView is the accounts layout added above; both the collapsed row and the expanded
        // card of each slot get a listener.
        if (contentView != null) {
            contentView.findViewById(R.id.llOrigenAccountCollapsed).setOnClickListener(new CdpFormClickListener(this, 6));
            contentView.findViewById(R.id.llCapitalDestinationAccountCollapsed).setOnClickListener(new CdpFormClickListener(this, 7));
            contentView.findViewById(R.id.llInterestDestinationAccountCollapsed).setOnClickListener(new CdpFormClickListener(this, 8));
            contentView.findViewById(R.id.cardview_origen_account_data).setOnClickListener(new CdpFormClickListener(this, 9));
            contentView.findViewById(R.id.cardview_capital_destination_account_data).setOnClickListener(new CdpFormClickListener(this, 0));
            contentView.findViewById(R.id.cardview_interest_destination_account_data).setOnClickListener(new CdpFormClickListener(this, 1));
        }

        // ── Accordion click listeners on section headers ──
        binding.detailHeader.setOnClickListener(new CdpFormClickListener(this, 3));
        binding.frequencyHeader.setOnClickListener(new CdpFormClickListener(this, 4));
        binding.accountsHeader.setOnClickListener(new CdpFormClickListener(this, 5));

        // Show only the first section (collapsed others)
        showSection(Section.DETAIL);

        // Button Continue
        binding.buttonValidate.setOnClickListener(this);
    }

    /**
     * Every option uses this fragment as its listener, so toolbar taps arrive in onClick under the
     * toolbar option ids.
     */
    @Override
    public void setupToolbar() {
        List<ToolbarOptionModel> toolbarOptionModels = new ArrayList<>();
        toolbarOptionModels.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptionModels.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptionModels.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptionModels);

        binding.toolbar.title.setText(R.string.cdp_form_title);
    }

    /**
     * Picker closed without a choice: mark ACCOUNTS so onResume reopens that section, then pop the
     * picker.
     */
    @Override
    public void onReturn() {
        currentSection = Section.ACCOUNTS;
        getParentFragmentManager().popBackStack();
    }

    /**
     * Only an AccountModel is stored, in the slot named by accountSection, and bound at once. Any
     * other model type is ignored, but the button is still recomputed and the picker popped. The
     * stored field lets setupViews bind the account again if the view is rebuilt.
     */
    @Override
    public void onAccountSelected(AccountBaseModel model) {
        if (model instanceof AccountModel) {
            switch (accountSection) {
                case ORIGIN:
                    originAccount = (AccountModel) model;
                    break;
                case CAPITAL:
                    capitalAccount = (AccountModel) model;
                    break;
                case INTEREST:
                    interestAccount = (AccountModel) model;
                    break;
            }
            bindAccount(accountSection, (AccountModel) model);
        }
        updateButtonState();
        currentSection = Section.ACCOUNTS;
        getParentFragmentManager().popBackStack();
    }

    /**
     * When the app-wide showLoader flag is true, the icon is recoloured white; SRC_IN keeps the
     * drawable's shape and replaces its colour. Otherwise any earlier tint is removed.
     */
    public void tintIcon(ImageView icon) {
        boolean isWhiteMode = BCRMovil.instance.showLoader;
        if (isWhiteMode) {
            icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            icon.clearColorFilter();
        }
    }

    /**
     * Recomputed from the live inputs and the three account fields. Enabled state, clickability
     * and background are always switched together.
     */
    public void updateButtonState() {
        boolean investmentValid = isInvestmentValid();
        boolean frequencyValid = isFrequencyValid();
        boolean accountsValid = originAccount != null
                && capitalAccount != null
                && interestAccount != null;

        boolean enabled = investmentValid && frequencyValid && accountsValid;

        binding.buttonValidate.setEnabled(enabled);
        binding.buttonValidate.setClickable(enabled);
        binding.buttonValidate.setBackground(BCRMovil.instance.currentActivity.getDrawable(
                enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled
        ));
    }

    /**
     * Clears the entries, selections and pending section before leaving through the home or back
     * options. cdpType, allRestricted, certificateAmount, cdpResume and skipTransition are not
     * touched.
     */
    public void resetState() {
        originAccount = null;
        capitalAccount = null;
        interestAccount = null;
        investmentName = null;
        investmentAmount = null;
        dueDate = null;
        periodicity = null;
        periodicityCode = null;
        currentSection = null;
        firstResume = true;
    }

    /**
     * Collapses all three sections and resets their arrows, then expands at most one. NONE matches
     * no case, so it leaves everything collapsed.
     */
    public void showSection(Section section) {

        binding.detailContainer.setVisibility(View.GONE);
        binding.detailArrow.setImageResource(R.drawable.ic_arrow_down_blue);
        tintIcon(binding.detailArrow);
        binding.frequencyContainer.setVisibility(View.GONE);
        binding.frequencyArrow.setImageResource(R.drawable.ic_arrow_down_blue);
        tintIcon(binding.frequencyArrow);
        binding.accountsContainer.setVisibility(View.GONE);
        binding.accountsArrow.setImageResource(R.drawable.ic_arrow_down_blue);
        tintIcon(binding.accountsArrow);

        // Expand selected section
        switch (section) {
            case DETAIL:
                binding.detailContainer.setVisibility(View.VISIBLE);
                binding.detailArrow.setImageResource(R.drawable.ic_arrow_up_blue);
                tintIcon(binding.detailArrow);
                break;
            case FREQUENCY:
                binding.frequencyContainer.setVisibility(View.VISIBLE);
                binding.frequencyArrow.setImageResource(R.drawable.ic_arrow_up_blue);
                tintIcon(binding.frequencyArrow);
                break;
            case ACCOUNTS:
                binding.accountsContainer.setVisibility(View.VISIBLE);
                binding.accountsArrow.setImageResource(R.drawable.ic_arrow_up_blue);
                tintIcon(binding.accountsArrow);
                break;
        }
    }

    /**
     * Clears the touch lock, then packs the picker arguments. ORIGIN keeps an empty title string,
     * and the current account and its IBAN are added only when that slot already holds an account.
     * The fragment is created with this as its selection listener and a refresh listener tied to
     * this form.
     */
    public void goToAccountSelection(ArrayList<AccountModel> accounts) {
        OnTouchView.setTouched(false);

        Bundle bundle = new Bundle();
        bundle.putSerializable("OPTION", ModuleEnum.HUB_CONNECTIVITY);

        // Determine current account and title based on section
        AccountModel currentAccount = null;
        String title = "";

        switch (accountSection) {
            case ORIGIN:
                currentAccount = originAccount;
                break;
            case CAPITAL:
                currentAccount = capitalAccount;
                title = BCRMovil.instance.getString(R.string.cdp_form_capital_destination_account_title);
                break;
            case INTEREST:
                currentAccount = interestAccount;
                title = BCRMovil.instance.getString(R.string.cdp_form_interest_destination_account_title);
                break;
        }

        if (currentAccount != null) {
            bundle.putSerializable("ORIGIN", currentAccount);
            bundle.putString("IBAN", currentAccount.getIban());
        }

        bundle.putSerializable("ACCOUNTS", accounts);
        bundle.putBoolean("IS_DESTINY", false);
        bundle.putString("TITLE", title);
        bundle.putBoolean("ALL_RESTRICTED", allRestricted);
        bundle.putBoolean("IS_ORIGIN", accountSection == AccountSection.ORIGIN);

        AccountSelectionFragment accountSelection = new AccountSelectionFragment(R.string.account_select_origin_title,  this, null);

        accountSelection.setRefreshListener(new CDPsRefreshListener(this));
        accountSelection.setArguments(bundle);

        if(skipTransition){
            skipTransition = false;
            MainActivity.getInstance().goToWithNoAnim(accountSelection);
        }
        else{
            MainActivity.getInstance().goToWithPopBack(accountSelection);
        }
    }

    /**
     * While the touch lock is set, every click on this screen is dropped. Continue sets the lock
     * before sending, and goToAccountSelection is one of the places that clears it.
     */
    @Override
    public void onClick(View view) {
        try {
            if(OnTouchView.isTouched())
                return;

            switch (view.getId()){
                case R.id.toolbarRightOption:
                    OnTouchView.setTouched(true);
                    onToolbarRightOption();
                    break;
                case R.id.toolbarMidOption:
                    resetState();
                    goBack();
                    break;
                case R.id.toolbarLeftOption:
                    if (previousFragment != null) {
                        resetState();
                        returnToFragment(previousFragment);
                    }
                    break;

                case R.id.button_validate:

                    OnTouchView.setTouched(true);

                    cdpResume = new CDPResumeModel();

                    // The currency code is parsed as an integer, for example "01" becomes 1; a
                    // non-numeric code throws and is recorded by the catch below.
                    cdpResume.setCertificateCurrency(Integer.valueOf(cdpType.getCurrencyType()));
                    cdpResume.setCdpClass(cdpType.getCdpType().getCode());
                    cdpResume.setShortName(String.valueOf(investmentNameInput.getText()));

                    String amountText = String.valueOf(investmentAmountInput.getText());
                    amountText = amountText.replace("₡", "")
                            .replace("$", "")
                            .replace(".", "");

                    cdpResume.setCertificateAmount(certificateAmount);
                    // The due-date text holds only digits because of DueDateTextWatcher, and
                    // Continue is only enabled once it is in range.
                    cdpResume.setTermDays(Integer.parseInt(String.valueOf(dueDateInput.getText())));
                    cdpResume.setInterestPaymentFrequency(periodicityCode);
                    // These dereferences rely on Continue being enabled only when all three
                    // accounts are set.
                    cdpResume.setDebitAccountIban(originAccount.getIban());
                    cdpResume.setCapitalAccountIban(capitalAccount.getIban());
                    cdpResume.setInterestAccountIban(interestAccount.getIban());

                    // The loader is closed again by onSuccess or by either onError.
                    showLoader();
                    cdpViewModel.resumeCDP(cdpResume, ActionEnum.VERIFY, this);

                    break;
            }

        }catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerScreen(this, false);

        // The first resume keeps DETAIL open. Later resumes expand a pending currentSection and
        // clear it. Otherwise ACCOUNTS opens when all three accounts are set, and DETAIL opens in
        // any other case.
        if (firstResume) {
            // On first resume, keep the default collapsed state (DETAIL expanded)
            firstResume = false;
        } else if (currentSection != null) {
            // Expand the section that was active
            showSection(currentSection);
            currentSection = null;
        } else if (originAccount != null && capitalAccount != null && interestAccount != null) {
            if (originAccount == null && capitalAccount == null && interestAccount == null) {
                if (periodicity != null && !periodicity.isEmpty()) {
                    showSection(Section.FREQUENCY);
                }
            } else {
                // All accounts selected — expand the accounts section
                showSection(Section.ACCOUNTS);
            }
        } else {
            showSection(Section.DETAIL);
        }
        // Runs on every resume, after the sections are attached, so the button matches any value
        // restored or picked meanwhile.
        updateButtonState();
    }

    /**
     * A new binding is inflated each time and setupViews fills it, so widget fields always refer
     * to the current view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cdp_form, container, false);

        setupViews();

        return binding.getRoot();
    }

    /**
     * Reads the live inputs rather than the saved fields. The name is trimmed and must match whole
     * words joined by single spaces: "Ahorro 2025" passes, while "Ahorro  2025" with two spaces
     * does not. The amount keeps digits only, so "$1.500.000" becomes 1500000, which is then
     * compared with the type's minimum.
     */
    public boolean isInvestmentValid() {
        if (binding == null || binding.detailContainer.getChildCount() == 0 || cdpType == null)
            return false;

        View detail = binding.detailContainer.getChildAt(0);
        EditText nameInput = detail.findViewById(R.id.etNameInvestment);
        EditText amountInput = detail.findViewById(R.id.etInvestment);

        String name = nameInput.getText().toString().trim();
        String amountRaw = amountInput.getText().toString().replaceAll("[^\\d]", "");

        // Name validation: 5-20 alphanumeric characters with exactly one space between words, no leading/trailing/multiple spaces
        boolean nameValid = name != null
                && name.length() >= 5
                && name.length() <= 20
                && name.matches("^[a-zA-Z0-9]+(?: [a-zA-Z0-9]+)*$");

        // Amount validation: must be >= minimum
        long minAmount = cdpType.getCertificteAmount().getMin();
        boolean amountValid = !amountRaw.isEmpty()
                && Long.parseLong(amountRaw) >= minAmount;

        return nameValid && amountValid;
    }

    /**
     * Both a due date and a chosen periodicity are required. The due date is reduced to its digits
     * and must lie inside the type's inclusive day range: with a minimum of 30 and a maximum of
     * 360, 30 and 360 pass while 365 fails.
     */
    public boolean isFrequencyValid() {
        if (binding == null || binding.frequencyContainer.getChildCount() == 0 || cdpType == null)
            return false;

        View freq = binding.frequencyContainer.getChildAt(0);
        EditText dueDateInput = freq.findViewById(R.id.etDueDate);

        String dueDateInputText = dueDateInput.getText().toString().trim();
        String periodicityInputText = periodicity;

        // Must have both due date and periodicity selected
        if (dueDateInputText.isEmpty() || periodicityInputText == null || periodicityInputText.isEmpty())
            return false;

        InvestmentTypeDataModel daysTerm = cdpType.getDaysTerm();

        // Validate due date against minimum and maximum range
        String dueDateRaw = dueDateInputText.replaceAll("[^\\d]", "");
        int dueDateValue = Integer.parseInt(dueDateRaw);

        return dueDateValue >= daysTerm.getMin()
                && dueDateValue <= daysTerm.getMax();
    }

    /**
     * The fields are set even when there is no binding yet, so setupViews can restore them later.
     * The label, the text and the pending FREQUENCY section are updated only when the frequency
     * content is already attached.
     */
    public void selectPeriodicity(ConceptModel concept) {
        // Update text in the periodicity section (section 2, child 0)
        periodicity = concept.getDescription();
        periodicityCode = concept.getCode();
        if (binding == null) {
            return;
        }

        if(binding.frequencyContainer.getChildCount() > 0) {
            View freq = binding.frequencyContainer.getChildAt(0);
            if (freq == null)
                return;

            TextView textView = freq.findViewById(R.id.tvPeriodicity);
            TextView labelView = (TextView)freq
                    .findViewById(R.id.tv_investment_type_label);

            if (textView != null) {
                textView.setText(concept.getDescription());
            }

            if(labelView != null)
                labelView.setVisibility(View.VISIBLE);


            currentSection = Section.FREQUENCY;
        }
    }

    /**
     * The accounts arrive in onSuccess under ActionEnum.GET, which takes the account-list branch
     * there. If starting the fetch throws, the loader is dismissed and a general error is shown.
     */
    public void loadAccounts() {
        try {
            MainActivity.getInstance().showLoader();
            accountViewModel.fetchAccounts(this, ActionEnum.GET);
        }catch (Exception e){
            MainActivity.getInstance().onDismiss();
            MainActivity.getInstance().showGeneralError(this);
        }
    }

    /**
     * Hides the slot's collapsed row and fills its expanded card. An IBAN split into exactly three
     * parts is shown as type abbreviation plus first part, then the middle part, then the end; any
     * other split puts the formatted account number in the middle view. A negative balance is red,
     * otherwise blueLight90 or white depending on the showLoader flag. The short name is shown
     * only when it is non-empty.
     */
    public void bindAccountView(
            View contentView,
            AccountModel account,
            int collapsedId,
            int expandedId,
            int sortnameId,
            int startId,
            int highlightId,
            int endId,
            int ownerId,
            int balanceId,
            boolean hideBalance
    ) {
        contentView.findViewById(collapsedId).setVisibility(View.GONE);

        LinearLayout expandedView = contentView.findViewById(expandedId);
        expandedView.setVisibility(View.VISIBLE);

        ((TextView)expandedView.findViewById(ownerId)).setText(account.getName());

        String[] ibanParts = account.getIbanSplited();

        if (ibanParts != null && ibanParts.length == 3) {
            TextView startOfIban = expandedView.findViewById(startId);
            CommonUtils.setConcatenatedText(account.getAbbreviationType(), " ", ibanParts[0], startOfIban);

            TextView highlightedPart = expandedView.findViewById(highlightId);
            highlightedPart.setText(ibanParts[1]);
            highlightedPart.setTypeface(null, Typeface.NORMAL);

            TextView endOfIban = expandedView.findViewById(endId);
            endOfIban.setText(ibanParts[2]);
        } else {
            TextView ibanFormatted = expandedView.findViewById(highlightId);
            ibanFormatted.setText(account.getAccountFormated());
            ibanFormatted.setTypeface(null, Typeface.NORMAL);
        }

        TextView balanceValue = expandedView.findViewById(balanceId);

        if (hideBalance) {
            balanceValue.setVisibility(View.GONE);
        } else {
            balanceValue.setVisibility(View.VISIBLE);
            balanceValue.setText(FormatUtils.formatCurrencyDefault(account.getCurrencySign(), account.getBalance()));

            if (!BCRMovil.instance.showLoader) {
                balanceValue.setTextColor(ContextCompat.getColor(requireContext(), account.getBalance().doubleValue() < 0 ? R.color.bcrRed : R.color.blueLight90));
            } else {
                balanceValue.setTextColor(ContextCompat.getColor(requireContext(), account.getBalance().doubleValue() < 0 ? R.color.bcrRed : R.color.white));
            }
        }

        balanceValue.setText(FormatUtils.formatCurrencyDefault(account.getCurrencySign(), account.getBalance()));

        if (!BCRMovil.instance.showLoader) {
            balanceValue.setTextColor(ContextCompat.getColor(requireContext(), account.getBalance().doubleValue() < 0 ? R.color.bcrRed : R.color.blueLight90));
        } else {
            balanceValue.setTextColor(ContextCompat.getColor(requireContext(), account.getBalance().doubleValue() < 0 ? R.color.bcrRed : R.color.white));
        }

        TextView shortNameValue = expandedView.findViewById(sortnameId);

        if(account.getShortName() != null && !account.getShortName().isEmpty()){
            shortNameValue.setVisibility(View.VISIBLE);
            shortNameValue.setText(account.getShortName());
        }
        else
            shortNameValue.setVisibility(View.GONE);
    }

    /**
     * Maps each slot to its own set of view ids. Only the origin shows a balance; capital and
     * interest pass hideBalance as true. It requires the accounts layout to be attached as child
     * 0.
     */
    public void bindAccount(AccountSection section, AccountModel account) {

        View contentView = binding.accountsContainer.getChildAt(0);

        switch (section) {
            case ORIGIN:
                bindAccountView(
                        contentView,
                        account,
                        R.id.llOrigenAccountCollapsed,
                        R.id.llOrigenAccountExpanded,
                        R.id.tvOrigenAccountShortName,
                        R.id.textview_origen_account_number_start,
                        R.id.textview_origen_account_number_highlight,
                        R.id.textview_origen_account_number_end,
                        R.id.textview_origen_account_owner,
                        R.id.textview_origen_account_balance,
                        false
                );
            break;
            case CAPITAL:
                bindAccountView(
                        contentView,
                        account,
                        R.id.llCapitalDestinationAccountCollapsed,
                        R.id.llCapitalDestinationAccountExpanded,
                        R.id.tvCapitalDestinationAccountShortName,
                        R.id.textview_capital_destination_account_number_start,
                        R.id.textview_capital_destination_account_number_highlight,
                        R.id.textview_capital_destination_account_number_end,
                        R.id.textview_capital_destination_account_owner,
                        R.id.textview_capital_destination_account_balance,
                        true
                );
            break;
            case INTEREST:
                bindAccountView(
                        contentView,
                        account,
                        R.id.llInterestDestinationAccountCollapsed,
                        R.id.llInterestDestinationAccountExpanded,
                        R.id.tvInterestDestinationAccountShortName,
                        R.id.textview_interest_destination_account_number_start,
                        R.id.textview_interest_destination_account_number_highlight,
                        R.id.textview_interest_destination_account_number_end,
                        R.id.textview_interest_destination_account_owner,
                        R.id.textview_interest_destination_account_balance,
                        true
                );
            break;
        }
    }

}
