/*
 * Payment entry screen for a selected loan. It shows the loans in a pager and renders a dynamic
 * form from the customData entries of the shared DynamicViewModel. A validate button stays
 * disabled until the visible fields meet their restrictions. onCreateView takes the view model's
 * cache map and customData before calling setupContent, which builds a DynamicFormManager that
 * writes into that same map. This fragment is the manager's item-click and validation handler, so
 * an account pick or a validation request re-evaluates the button through onValidate. Pressing
 * validate fills in default amount and fee entries, turns the map into a request list and hands
 * it, with the first loan's data, to an AccountRepositoryCallback that observes the IP-address
 * lookup. onSuccess opens LoanPaymentVerifyFragment with the loans, the chosen account and the
 * response data, and the onError overloads show alerts. Leaving by back, home or logout clears the
 * dynamic view model first.
 */
package tns.bcr.banca.movil.view.modules.main.loan;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepositoryCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.LoansRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.VerifyLoanPaymentResponse;
import tns.bcr.banca.movil.databinding.FragmentLoanPaymentBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CustomDataEntryModel;
import tns.bcr.banca.movil.model.CustomDataModel;
import tns.bcr.banca.movil.model.LoansDataModel;
import tns.bcr.banca.movil.model.LoansModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.util.dynamicForms.components.DynamicFormManager;
import tns.bcr.banca.movil.util.dynamicForms.entities.ComboBoxValueInfo;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicItemClickHandler;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnValidateHandler;
import tns.bcr.banca.movil.view.adapter.LoansRequestAdapter;
import tns.bcr.banca.movil.view.modules.main.card.configuration.ConfigurationCallbacks;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.KeyValueMapper;
import tns.bcr.banca.movil.viewmodel.main.DynamicViewModel;
import tns.bcr.banca.movil.viewmodel.main.loans.LoansViewModel;

public class LoanPaymentFragment extends BaseFragment implements HelperCallback<Object>, OnDynamicItemClickHandler, OnValidateHandler {
    public FragmentLoanPaymentBinding binding;
    public LinearLayout dynamicFormContainer;
    /**
     * Set only by onItemClick and null until an account is picked. onSuccess adds it to the next
     * screen's arguments only when it is non-null.
     */
    public AccountModel selectedAccount;
    /**
     * Assigned in setupContent and always refers to this instance.
     */
    public LoanPaymentFragment self;
    public DynamicViewModel dynamicViewModel;
    public LoansViewModel loansViewModel;
    /**
     * The same map object as dynamicViewModel.cache, keyed by field ID. It is shared with the form
     * manager, so values entered in the form and the defaults added in onClick all land in the
     * view model's cache.
     */
    public HashMap formValues;
    /**
     * Back navigation returns to this fragment when it is set. When it is null, back pops the
     * parent fragment manager's stack instead.
     */
    public BaseFragment previousFragment;
    public CustomDataModel customData;
    /**
     * Briefly holds the first loan's raw currency code, then is replaced by its display symbol, or
     * by "" when no symbol applies.
     */
    public String currencySymbol;
    /**
     * Loans read from the "loanSelectedList" argument. The currency and the verify request use
     * only the first element, while the pager and the next screen receive the whole list.
     */
    public ArrayList<LoansModel> value;

    @Override // tns.bcr.banca.movil.data.callback.HelperCallback
    public final void onError(ActionEnum actionEnum, Object obj) {
        hideLoading();
        String code = LogPrefixEnum.CALL_API_RESPONSE.getCode();
        BaseResponse baseResponse = (BaseResponse) obj;
        FirebaseManager.logResponse(code, baseResponse);
        switch (actionEnum) {
            case VERIFY:
                showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new ScreenDismissAction(this, 21));
                break;
            default:
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, baseResponse.getDescription());
                break;
        }
    }

    @Override // tns.bcr.banca.movil.data.callback.HelperCallback
    public final void onError(ActionEnum actionEnum) {
        returnToFragment(this);
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, getString(R.string.app_default_error_message));
    }

    @Override // tns.bcr.banca.movil.util.BaseFragment
    public final void setupContent() {
        this.self = this;
        BaseFragment.setNavigationVisible(this, false);
        setupToolbar();
        ViewPager viewPager = this.binding.loanContainer;
        // With no arguments the list is empty. With arguments but no "loanSelectedList" entry,
        // getSerializable yields null, which the currency lookup below tolerates.
        ArrayList<LoansModel> arrayList = getArguments() != null ? (ArrayList) getArguments().getSerializable("loanSelectedList") : new ArrayList<>();
        this.value = arrayList;
        // The currency comes from the first loan only. A null or empty list, or a first loan
        // without loan data, leaves it null.
        this.currencySymbol = (arrayList == null || arrayList.isEmpty() || this.value.get(0).getLoanData() == null) ? null : this.value.get(0).getLoanData().getCurrency();
        String str = this.currencySymbol;
        String str2 = "";
        // Code "01" gives ₡ and "02" gives $. Null or any other code, for example "03", gives "",
        // so currencySymbol is never null after this block.
        if (str != null) {
            if (str.equals("01")) {
                str2 = "₡";
            } else if (str.equals("02")) {
                str2 = "$";
            }
        }
        this.currencySymbol = str2;
        viewPager.setAdapter(new LoansRequestAdapter(this.value, new androidx.camera.core.internal.a_2(24)));
        this.dynamicFormContainer = this.binding.scrollLinearLayout;
        // Passed to the form manager as its back handler.
        ConfigurationCallbacks configurationCallbacks = new ConfigurationCallbacks(7, this);
        // Reads the first custom data entry, so customData must hold at least one entry or this
        // line throws before the form is rendered.
        Log.d("data from response", this.customData.getCustomDataEntry().get(0).getFieldID());
        BaseActivity baseActivity = BCRMovil.instance.currentActivity;
        LinearLayout linearLayout = this.dynamicFormContainer;
        List<CustomDataEntryModel> customDataEntry = this.customData.getCustomDataEntry();
        HashMap hashMap = this.formValues;
        String str3 = this.currencySymbol;
        // The manager's fields are filled before renderFields. It receives the same map object as
        // dynamicViewModel.cache, not a copy.
        DynamicFormManager dynamicFormManager = new DynamicFormManager();
        
        dynamicFormManager.context = baseActivity;
        dynamicFormManager.container = linearLayout;
        dynamicFormManager.models = customDataEntry;
        // The manager starts with an empty view list on every setupContent call.
        dynamicFormManager.views = new ArrayList();
        dynamicFormManager.fragment = this;
        dynamicFormManager.values = hashMap;
        dynamicFormManager.currencyCode = str3;
        dynamicFormManager.backHandler = configurationCallbacks;
        
        // With this fragment as both handlers, account picks reach onItemClick and validation
        // requests reach onValidate.
        dynamicFormManager.itemClickHandler = this;
        dynamicFormManager.validateHandler = this;
        dynamicFormManager.renderFields();
        this.binding.btnValidate.setOnClickListener(this);
        // Run once right after rendering so the button starts in the correct state. With an empty
        // cache, any visible REQUIRED field leaves it disabled.
        onValidate();
    }

    @Override // tns.bcr.banca.movil.util.BaseFragment
    public final void setupToolbar() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(arrayList);
        this.binding.headerToolbar.titleView.setText(R.string.loan_payment_title);
    }

    @Override
    public final void onItemClick(AccountBaseModel accountBaseModel) {
        // Any model other than an AccountModel throws ClassCastException here. After storing the
        // pick, the button state is re-evaluated.
        this.selectedAccount = (AccountModel) accountBaseModel;
        onValidate();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v5) {
        // The whole handler is ignored while a touch is flagged.
        if (!OnTouchView.isTouched()) {
            int id = v5.getId();
            if (id == R.id.btn_validate) {
                // onCreateView already obtains the view model; this only covers the case where it
                // is still null.
                if (this.loansViewModel == null) {
                    this.loansViewModel = (LoansViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoansViewModel.class);
                }
                showLoading();
                // The request is built from the first loan only, so an empty list throws here.
                LoansModel loansModel = this.value.get(0);
                LoansDataModel loanData = loansModel.getLoanData();
                HashMap hashMap = this.formValues;
                // computeIfAbsent adds these keys only when they are missing, so an entered amount
                // or fee is kept and only absent ones get the KeyValueMapper default. This also
                // writes into the shared view model cache.
                hashMap.computeIfAbsent("AMOUNT_FIELD", new KeyValueMapper(2));
                hashMap.computeIfAbsent("PAYMENT_FEE_FIELD", new KeyValueMapper(3));
                // Every entry in the map becomes an element of the request list, including those
                // for fields hidden by dependencies.
                List list = (List) hashMap.entrySet().stream().map(new com.google.android.material.color.utilities.c_2(this, 4)).collect(Collectors.toList());
                ActionEnum actionEnum = ActionEnum.VERIFY;
                UserModel user = BCRMovil.instance.user;
                LoansRepository repository = LoansRepository.getInstance();
                // The request is started only when this call returns true.
                if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                    try {
                        // The callback observes the IP-address lookup with the current activity as
                        // owner. It carries the repository, user, loan data, entry list, this
                        // fragment as result handler and the VERIFY action.
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new AccountRepositoryCallback(repository, user, loanData, list, this, actionEnum, 4));
                    } catch (Exception exception) {
                        // An exception while starting the lookup is recorded and sent to the
                        // no-response onError, which shows the default error.
                        ExceptionManager.recordException(exception);
                        onError(actionEnum);
                    }
                }
            } else if (id == R.id.toolbarLeftOption) {
                // Each exit path clears the dynamic view model before navigating, so the next form
                // starts without this form's cached values.
                this.dynamicViewModel.clear();
                BaseFragment baseFragment = this.previousFragment;
                // With no previous fragment, the parent manager's back stack is popped only
                // when it has entries.
                if (baseFragment == null) {
                    FragmentManager parentFragmentManager = getParentFragmentManager();
                    int size = parentFragmentManager.getBackStackEntryCount();
                    if (size > 0) {
                        getParentFragmentManager().popBackStack();
                        return;
                    }
                    return;
                }
                // Taken only when a previous fragment was supplied.
                returnToFragment(baseFragment);
            } else if (id == R.id.toolbarMidOption) {
                this.dynamicViewModel.clear();
                goHome();
            } else if (id == R.id.toolbarRightOption) {
                this.dynamicViewModel.clear();
                logout();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_loan_payment, viewGroup, false);
        // View models are obtained only once per fragment instance and reused when the view is
        // created again.
        if (this.dynamicViewModel == null) {
            this.dynamicViewModel = (DynamicViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, DynamicViewModel.class);
        }
        if (this.loansViewModel == null) {
            this.loansViewModel = (LoansViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoansViewModel.class);
        }
        // Both must be set before setupContent, which reads customData and hands formValues to the
        // form manager.
        this.formValues = this.dynamicViewModel.cache;
        this.customData = this.dynamicViewModel.customData;
        setupContent();
        return this.binding.getRoot();
    }

    @Override // tns.bcr.banca.movil.util.BaseFragment, androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Runs after the base class's onResume, so the menu is hidden each time this screen
        // resumes.
        setMenuVisible(false);
    }

    @Override // tns.bcr.banca.movil.data.callback.HelperCallback
    public final void onSuccess(ActionEnum actionEnum, Object obj) {
        // Any exception while building the next screen is recorded and turned into the default
        // error, after the loading indicator is hidden.
        try {
            switch (actionEnum) {
                case VERIFY:
                    VerifyLoanPaymentResponse verifyLoanPaymentResponse = (VerifyLoanPaymentResponse) obj;
                    // A null response or null data only hides the loading indicator and shows no
                    // error.
                    if (verifyLoanPaymentResponse != null && verifyLoanPaymentResponse.getData() != null) {
                        if (this.loansViewModel == null) {
                            // Falls back to ViewModelProvider when the view model was never
                            // obtained.
                            ViewModel viewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(LoansViewModel.class);
                            this.loansViewModel = (LoansViewModel) viewModel;
                        }
                        LoansModel loansModel = this.value.get(0);
                        LoanPaymentVerifyFragment loanPaymentVerifyFragment = new LoanPaymentVerifyFragment();
                        Bundle bundle = new Bundle();
                        // Lets the verify screen come back to this fragment.
                        loanPaymentVerifyFragment.previousFragment = this;
                        // The next screen receives its own ArrayList copy of the loans rather than
                        // this fragment's list.
                        bundle.putSerializable("loanSelectedList", new ArrayList(this.value));
                        AccountModel accountModel = this.selectedAccount;
                        // The "accountSelected" key is left out entirely when no account was
                        // picked.
                        if (accountModel != null) {
                            bundle.putSerializable("accountSelected", accountModel);
                        }
                        bundle.putSerializable("verifyResponse", verifyLoanPaymentResponse.getData());
                        loanPaymentVerifyFragment.setArguments(bundle);
                        openFragment(loanPaymentVerifyFragment);
                    } else {
                        hideLoading();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            hideLoading();
            showDefaultError(this);
        }
    }

    @Override
    public final void onValidate() {
        String str;
        // z starts true, so a form with no entries, or with only hidden fields, enables the
        // button.
        Iterator<CustomDataEntryModel> it = this.customData.getCustomDataEntry().iterator();
        boolean z = true;
        // Every visible field must satisfy its restrictions for the button to be enabled
        loop:
        while (true) {
            if (it.hasNext()) {
                CustomDataEntryModel next = it.next();
                // A field with dependencies counts only when the parent field's selected key maps
                // to "true" in the first dependency's values. For example, parent key "A" with
                // {"A": "true"} is checked. A missing parent gives key "", which defaults to
                // "false", so the field is skipped.
                if (next.getDependencies() != null) {
                    ComboBoxValueInfo comboBoxValueInfo = (ComboBoxValueInfo) this.formValues.getOrDefault(next.getDependencies().get(0).getFieldIdParent(), null);
                    str = comboBoxValueInfo != null ? comboBoxValueInfo.key : "";
                    boolean booleanValue = Boolean.valueOf(next.getDependencies().get(0).getDependencyValues().getOrDefault(str, "false")).booleanValue();
                    if (!booleanValue) {
                        continue;
                    }
                }
                Object orDefault = this.formValues.get(next.getFieldID());
                // The value's text is trimmed, so input made only of spaces counts as empty.
                str = orDefault != null ? orDefault.toString().trim() : "";
                if (next.getRestrictions() != null) {
                    Iterator<String> it2 = next.getRestrictions().iterator();
                    while (it2.hasNext()) {
                        String next2 = it2.next();
                        // Only REQUIRED and FIRST_VALUE_DIFFERENT_ZERO are enforced; any other
                        // restriction name is skipped.
                        if (!next2.equals("REQUIRED")) {
                            if (!next2.equals("FIRST_VALUE_DIFFERENT_ZERO")) {
                                continue;
                            } else {
                                // Every non-digit is removed first, decimal separators included.
                                // For example, "₡0.00" becomes "000", which parses to 0 and fails,
                                // while "₡1,500" becomes "1500" and passes.
                                String replaceAll = str.replaceAll("[^\\d]", "");
                                if (replaceAll.isEmpty()) {
                                    z = false;
                                    // The first failing restriction ends both loops with z false,
                                    // so later fields are not checked.
                                    break loop;
                                }
                                try {
                                    if (Double.parseDouble(replaceAll) == 0.0d) {
                                        z = false;
                                        break loop;
                                    }
                                } catch (NumberFormatException unused) {
                                    z = false;
                                    break loop;
                                }
                            }
                        } else if (str.isEmpty()) {
                            z = false;
                            break loop;
                        }
                    }
                }
            } else {
                break;
            }
        }
        // Enabled state, clickability and background are set together. shape_button_alert marks
        // the enabled button and shape_button_login_disabled the disabled one.
        this.binding.btnValidate.setEnabled(z);
        this.binding.btnValidate.setClickable(z);
        this.binding.btnValidate.setBackground(BCRMovil.instance.currentActivity.getDrawable(z ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }
}
