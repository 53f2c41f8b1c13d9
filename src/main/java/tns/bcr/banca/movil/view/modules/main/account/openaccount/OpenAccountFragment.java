/*
 * Drives an account-opening form. The user picks a province, canton and district from a tree
 * parsed from a bundled JSON resource, types an address and a phone, picks a currency code and
 * accepts the regulation. updateSubmitButton enables submit only when all of these hold. Form
 * state lives both in this fragment's fields and in OpenAccountViewModel, whose
 * selectedProvinceName, selectedCantonName and selectedDistrictName hold the address, the phone
 * and the currency code, so initViews can redraw the form when needsRestore is set. Server results
 * come back through the HelperCallback methods, which hide the loader and choose an alert from the
 * response code.
 */
package tns.bcr.banca.movil.view.modules.main.account.openaccount;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.CatalogObserver;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.data.response.OpeningAccountApplyResponse;
import tns.bcr.banca.movil.databinding.FragmentOpenAccountBinding;
import tns.bcr.banca.movil.model.CantonModel;
import tns.bcr.banca.movil.model.CatalogModel;
import tns.bcr.banca.movil.model.DistritoModel;
import tns.bcr.banca.movil.model.SavingAllowsModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.OpenAccountEnum;
import tns.bcr.banca.movil.model.enums.ProvinciaModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.viewmodel.main.account.openaccount.OpenAccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.SelectionTypeListener;

public class OpenAccountFragment extends BaseFragment implements HelperCallback<Object>, AdapterView.OnItemClickListener, View.OnFocusChangeListener, SelectionTypeListener {
    /**
     * Shared by getInstance and reassigned to this in every initViews run, so static callers reach
     * the fragment that was drawn last.
     */
    public static OpenAccountFragment instance;
    public FragmentOpenAccountBinding binding;
    public OpenAccountViewModel viewModel;
    public String address;
    public String phone;
    public ProvinciaModel provincia;
    public CantonModel canton;
    public DistritoModel distrito;

    /**
     * One-shot flag: when set, the next initViews copies the selections, address and phone back
     * from the view model and then clears it.
     */
    public boolean needsRestore = false;
    public boolean regulationAccepted;
    public SecurityFactorTransactionModel securityFactorTransaction;
    /**
     * Read in initViews as SavingAllowsModel items; their code "01" or "02" decides which currency
     * rows are shown and whether one is preselected.
     */
    public List savingAllows;
    private TextWatcher addressWatcher;
    private TextWatcher phoneWatcher;
    /**
     * Re-entry guard for the phone watcher, because formatting the field changes its text and
     * would fire afterTextChanged again.
     */
    private boolean formattingPhone;

    /**
     * Lazily creates one fragment and keeps returning it, so the form's fields survive between
     * visits unless clearForm runs.
     */
    public static OpenAccountFragment getInstance() {
        if (instance == null) {
            instance = new OpenAccountFragment();
        }
        return instance;
    }

    /**
     * In edit mode the title and value are shown and the value text is dark, or white while the
     * loader is showing. Otherwise the title is hidden and the value shows the placeholder text in
     * blue-dark. The value's visibility is left as it is.
     */
    public static void setFieldState(boolean isEdition, String text, TextView title, TextView value) {
        if (isEdition) {
            title.setVisibility(View.VISIBLE);
            value.setText(text);
            value.setVisibility(View.VISIBLE);
            value.setTextColor(BCRMovil.instance.getColor(!BCRMovil.instance.showLoader ? R.color.base_black : R.color.white));
        } else {
            title.setVisibility(View.GONE);
            value.setText(text);
            value.setTextColor(BCRMovil.instance.getColor(!BCRMovil.instance.showLoader ? R.color.blueDark : R.color.white));
        }
    }

    public void clearFieldFocus() {
        binding.etAdress.clearFocus();
        binding.etPhoneNumber.clearFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The binding is inflated only once, so later calls return the same view tree with the
            // state it already holds.
            if (binding == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_account, container, false);
            }

            // initViews runs only once the main screen reports it exists. hideLoading in the
            // finally block still runs if it does not, or if anything throws.
            if (BCRMovil.instance.checkMainCreated()) {
                initViews();
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            hideLoading();
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        instance = this;
        // The screen that opened this one set the touch lock before navigating; shown, it takes taps again.
        OnTouchView.setTouched(false);

        if (viewModel == null) {
            viewModel = (OpenAccountViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, OpenAccountViewModel.class);
        }

        // Restores the form from the view model: the address is read from selectedProvinceName and
        // the phone from selectedCantonName. Setting the texts fires the watchers installed on an
        // earlier run, if any. The labels are forced visible because the fields now hold text.
        if (needsRestore) {
            needsRestore = false;
            provincia = viewModel.selectedProvince;
            canton = viewModel.selectedCanton;
            distrito = viewModel.selectedDistrict;
            address = viewModel.selectedProvinceName;
            binding.etAdress.setText(address);
            phone = viewModel.selectedCantonName;
            binding.etPhoneNumber.setText(phone);
            binding.tvAdressTitle.setVisibility(View.VISIBLE);
            binding.tvPhone.setVisibility(View.VISIBLE);
            binding.llEmailShipping.setVisibility(View.VISIBLE);
        }

        // Each location row shows the chosen name with its title, or only the placeholder string
        // when nothing is chosen yet.
        if (provincia != null) {
            setFieldState(true, provincia.getName(), binding.tvProvinciaTitle, binding.tvProvincia);
        } else {
            setFieldState(false, BCRMovil.instance.getString(R.string.provincia_title), binding.tvProvinciaTitle, binding.tvProvincia);
        }
        if (canton != null) {
            setFieldState(true, canton.getName(), binding.tvCantonTitle, binding.tvCanton);
        } else {
            setFieldState(false, BCRMovil.instance.getString(R.string.canton_title), binding.tvCantonTitle, binding.tvCanton);
        }
        if (distrito != null) {
            setFieldState(true, distrito.getName(), binding.tvDistritoTitle, binding.tvDistrito);
        } else {
            setFieldState(false, BCRMovil.instance.getString(R.string.distrito_title), binding.tvDistritoTitle, binding.tvDistrito);
        }

        setupToolbar();

        binding.tvProvincia.setOnClickListener(this);
        binding.tvCanton.setOnClickListener(this);
        binding.tvDistrito.setOnClickListener(this);
        binding.btnValidate.setOnClickListener(this);
        binding.etAdress.setOnFocusChangeListener(this);
        binding.etPhoneNumber.setOnFocusChangeListener(this);
        binding.llAcceptRegulation.setOnClickListener(this);
        // Stores currency code "01" and highlights only the national button. The international
        // button below does the same with "02". Both re-check submit, because a stored code is one
        // of its conditions.
        binding.buttonConceptNational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.selectedDistrictName = "01";
                binding.buttonConceptNational.setBackgroundResource(R.drawable.oval_concept_enabled);
                binding.buttonConceptInternational.setBackgroundResource(R.drawable.oval_concept_disabled);
                updateSubmitButton();
            }
        });

        binding.buttonConceptInternational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.selectedDistrictName = "02";
                binding.buttonConceptNational.setBackgroundResource(R.drawable.oval_concept_disabled);
                binding.buttonConceptInternational.setBackgroundResource(R.drawable.oval_concept_enabled);
                updateSubmitButton();

            }
        });

        binding.etAdress.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.etAdress.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // Typing is capped at 100 characters and limited by the pattern filter. updateSubmitButton
        // also requires at least 10 characters.
        InputFilter lengthFilter = new InputFilter.LengthFilter(100);

        InputFilter alphaNumericFilter = InputHelper.getInstance().createPatternFilter(getString(R.string.regex_alphanumeric_search));

        binding.etAdress.setFilters(new InputFilter[]{lengthFilter, alphaNumericFilter});


        // initViews can run several times (reloadView, reloadFragment). The old watcher is removed
        // first, or each run would add another one and every edit would fire them all.
        if (addressWatcher != null) {
            binding.etAdress.removeTextChangedListener(addressWatcher);
        }
        addressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Grey-blue text while the field is empty and dark text once it has content. Every
                // edit also mirrors the text into the view model and re-checks the submit button.
                if (CommonUtils.isEmptyText(binding.etAdress)) {
                    binding.etAdress.setTextColor(BCRMovil.instance.getColor(!BCRMovil.instance.showLoader ? R.color.blueDark : R.color.white));
                } else {
                    binding.etAdress.setTextColor(BCRMovil.instance.getColor(!BCRMovil.instance.showLoader ? R.color.base_black : R.color.white));
                }
                address = s.toString();
                viewModel.selectedProvinceName = address;
                updateSubmitButton();
            }
        };
        binding.etAdress.addTextChangedListener(addressWatcher);

        if (phoneWatcher != null) {
            binding.etPhoneNumber.removeTextChangedListener(phoneWatcher);
        }
        // All three callbacks are overridden without calling super, so the base class's own
        // formatting never runs; InputHelper.formatPhoneNumber does the formatting instead.
        phoneWatcher = new PhoneNumberFormattingTextWatcher() {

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
                // formatPhoneNumber edits the same field. The nested afterTextChanged call returns
                // here, so the field is formatted once per user edit rather than recursing.
                if (formattingPhone) {
                    return;
                }
                formattingPhone = true;
                try {
                    InputHelper.formatPhoneNumber(binding.etPhoneNumber);
                    // The phone is read after formatting, so the stored value and the length check
                    // in updateSubmitButton both see the formatted text.
                    phone = binding.etPhoneNumber.getText().toString();
                    viewModel.selectedCantonName = phone;
                    updateSubmitButton();
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                } finally {
                    // Cleared in finally so that a failed format does not block formatting on
                    // every later edit.
                    formattingPhone = false;
                }
            }
        };
        binding.etPhoneNumber.addTextChangedListener(phoneWatcher);


        // Builds the province / canton / district tree from the bundled JSON resource
        try {
            // Parsed only when the view model has no province list yet, so later runs reuse the
            // cached tree. The expected shape is
            // {"province":[{"name","id","canton":[{"name","id","district":[{"name","id"}]}]}]}.
            if (viewModel.provinceList == null || viewModel.provinceList.isEmpty()) {
                String json = readDivisionJson();
                JSONObject obj = new JSONObject(json);
                JSONArray jsonProvincia = (JSONArray) obj.get("province");
                ArrayList<ProvinciaModel> provinciaModelList = new ArrayList<>();
                JSONObject jProvincia;
                for (int i = 0; i < jsonProvincia.length(); i++) {
                    jProvincia = jsonProvincia.getJSONObject(i);
                    JSONArray jsonCanton = jProvincia.getJSONArray("canton");
                    ArrayList<CantonModel> cantonModelList = new ArrayList<>();
                    JSONObject jCanton;
                    for (int j = 0; j < jsonCanton.length(); j++) {
                        jCanton = jsonCanton.getJSONObject(j);
                        JSONArray jsonDistrito = jCanton.getJSONArray("district");
                        ArrayList<DistritoModel> distritoModelList = new ArrayList<>();
                        JSONObject jDistrito;
                        for (int k = 0; k < jsonDistrito.length(); k++) {
                            jDistrito = jsonDistrito.getJSONObject(k);
                            String dName = jDistrito.getString("name");
                            String dId = jDistrito.getString("id");
                            distritoModelList.add(new DistritoModel(dName, dId));
                        }
                        String cName = jCanton.getString("name");
                        String cId = jCanton.getString("id");
                        cantonModelList.add(new CantonModel(cName, cId, distritoModelList));
                    }
                    String pName = jProvincia.getString("name");
                    String pId = jProvincia.getString("id");
                    provinciaModelList.add(new ProvinciaModel(pName, pId, cantonModelList));
                }
                // Assigned only after the whole tree is built. If any key is missing or the text
                // is not valid JSON, the exception is recorded and provinceList stays as it was.
                viewModel.provinceList = provinciaModelList;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        // The canton and district lists are filled from the current selection only when the view
        // model holds an existing but empty list; a null or non-empty list is left alone.
        if (provincia != null && viewModel.cantonList != null && viewModel.cantonList.isEmpty()) {
            viewModel.cantonList = provincia.getCanton();
        }
        if (canton != null && viewModel.districtList != null && viewModel.districtList.isEmpty()) {
            viewModel.districtList = (ArrayList) canton.getDistritos();
        }

        List allowSaving = this.savingAllows;

        View nationalCurrency = binding.getRoot().findViewById(R.id.ll_colon_currency);
        View internationalCurrency = binding.getRoot().findViewById(R.id.ll_dollar_currency);
        View nationalCurrencyButton = binding.getRoot().findViewById(R.id.button_concept_national);
        View internationalCurrencyButton = binding.getRoot().findViewById(R.id.button_concept_international);
        boolean isNationAndInternational = false;
        boolean isNational = false;
        boolean isInternational = false;
        // More than one allowed saving type shows both currency rows with neither highlighted, and
        // the user must pick. Exactly one type shows only its row, already highlighted, and stores
        // its code. For example, [01, 02] takes the first branch even though the first code is
        // "01".
        if (allowSaving != null && !allowSaving.isEmpty()) {
            if (allowSaving.size() > 1) {
                isNationAndInternational = true;
            }
        }

        if (allowSaving != null && !allowSaving.isEmpty() && ((SavingAllowsModel) allowSaving.get(0)).getCode().equals("01")) {
            isNational = true;
        }

        if (allowSaving != null && !allowSaving.isEmpty() && ((SavingAllowsModel) allowSaving.get(0)).getCode().equals("02")) {
            isInternational = true;
        }

        if (isNationAndInternational) {
            nationalCurrency.setVisibility(View.VISIBLE);
            internationalCurrency.setVisibility(View.VISIBLE);
            nationalCurrencyButton.setBackgroundResource(R.drawable.oval_concept_disabled);
            internationalCurrencyButton.setBackgroundResource(R.drawable.oval_concept_disabled);
        } else if (isNational) {
            nationalCurrency.setVisibility(View.VISIBLE);
            internationalCurrency.setVisibility(View.GONE);
            nationalCurrencyButton.setBackgroundResource(R.drawable.oval_concept_enabled);
            this.viewModel.selectedDistrictName = ((SavingAllowsModel) allowSaving.get(0)).getCode();
        } else if (isInternational) {
            nationalCurrency.setVisibility(View.GONE);
            internationalCurrency.setVisibility(View.VISIBLE);
            internationalCurrencyButton.setBackgroundResource(R.drawable.oval_concept_enabled);
            this.viewModel.selectedDistrictName = ((SavingAllowsModel) allowSaving.get(0)).getCode();
        }

        // Re-applies an earlier choice held in the view model. This overrides the both-disabled
        // state above, so with [01, 02] and a stored "02" the international button shows as
        // chosen.
        if (viewModel != null && !StringUtils.isEmpty(viewModel.selectedDistrictName) && this.viewModel.selectedDistrictName.equals("01")) {
            binding.buttonConceptNational.setBackgroundResource(R.drawable.oval_concept_enabled);
            binding.buttonConceptInternational.setBackgroundResource(R.drawable.oval_concept_disabled);
        }
        if (viewModel != null && !StringUtils.isEmpty(viewModel.selectedDistrictName) && this.viewModel.selectedDistrictName.equals("02")) {
            binding.buttonConceptNational.setBackgroundResource(R.drawable.oval_concept_disabled);
            binding.buttonConceptInternational.setBackgroundResource(R.drawable.oval_concept_enabled);
        }

        // The loader stays up until a callback arrives. onSuccess for DEFAULT hides it.
        showLoading();

        AccountRepository accountRepository = AccountRepository.getInstance();

        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            // The observer reports back to this fragment as the HelperCallback, tagged
            // ActionEnum.DEFAULT.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new CatalogObserver(accountRepository, OpenAccountFragment.this, ActionEnum.DEFAULT, 0));
        }
    }

    @Override
    public void setupToolbar() {
        List<ToolbarOptionModel> iconList = new ArrayList<>();
        iconList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        iconList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        iconList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        binding.headerToolbar.titleView.setText(getString(R.string.open_account_title));
        setToolbarOptions(iconList);
    }

    @Override
    public void onClick(View view) {
        // Every tap is ignored while the touch lock is set; onDismiss and initViews release it.
        if (!OnTouchView.isTouched()) {
            switch (view.getId()) {
                case R.id.tvProvincia:
                    clearFieldFocus();
                    BaseFragmentActivity.postTask(new LocationSelectRunnable(this, 0));
                    break;
                case R.id.tvCanton:
                    clearFieldFocus();
                    // Canton can be picked only after a province, and district only after both
                    // province and canton. Other taps on these rows only clear focus.
                    if (provincia != null) {
                        BaseFragmentActivity.postTask(new LocationSelectRunnable(this, 1));
                    }
                    break;
                case R.id.tvDistrito:
                    clearFieldFocus();
                    if (provincia != null && canton != null) {
                        BaseFragmentActivity.postTask(new LocationSelectRunnable(this, 2));
                    }
                    break;
                case R.id.btnValidate:
                    // The loader is shown before the chooser is built with this fragment. The
                    // chooser object itself is not kept.
                    showLoading();
                    new OpenAccountAuthenticationChooser(OpenAccountFragment.this);

                    break;
                case R.id.ll_accept_regulation:
                    // When already accepted, a tap unchecks the regulation. Otherwise it opens the
                    // shared terms screen and shows the box as checked, but leaves
                    // regulationAccepted unchanged, so this call still evaluates submit with it
                    // false.
                    if (regulationAccepted) {
                        regulationAccepted = false;
                        binding.checkboxAcceptVkUncheck.setVisibility(View.VISIBLE);
                        binding.checkboxAcceptVk.setVisibility(View.GONE);
                        updateSubmitButton();
                        break;
                    }
                    if (OpenAccountTermsConditions.instance == null) {
                        OpenAccountTermsConditions.instance = new OpenAccountTermsConditions();
                    }
                    navigateTo(OpenAccountTermsConditions.instance);
                    binding.checkboxAcceptVk.setVisibility(View.VISIBLE);
                    binding.checkboxAcceptVkUncheck.setVisibility(View.GONE);
                    updateSubmitButton();
                    break;
                case R.id.toolbarRightOption:
                    onToolbarRightOption();
                    break;
                case R.id.toolbarLeftOption:
                    // The "no" button gets ActionClickListener(0). The "yes" button gets the
                    // listener built with this fragment and 12.
                    showConfirmDialog(getString(R.string.open_account_back_warning_title),
                            getString(R.string.open_account_back_warning_description),
                            getString(R.string.alert_button_no),
                            new ActionClickListener(0),
                            getString(R.string.alert_button_yes),
                            new br.com.bravodex.vcs.jobs.ViewClickListener(this, 12));
                    break;
                case R.id.toolbarMidOption:
                    // Home clears the view model's selections and then the fragment's own fields
                    // via reloadFragment, so both stores start empty.
                    clearFieldFocus();
                    viewModel.clearSelections();
                    reloadFragment();
                    break;
            }
        }

    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    }

    /**
     * Reads the raw resource line by line and joins the lines without separators. Line breaks
     * between JSON tokens are insignificant, so the parser still accepts the result.
     */
    public String readDivisionJson() {
        String json = "";
        try {
            StringBuffer buf = new StringBuffer();
            BufferedReader in = null;
            try {
                in = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.division_politica)));
                String str;
                while ((str = in.readLine()) != null) {
                    buf.append(str);
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the resource stream whether or not reading failed.
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            json = buf.toString();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return json;
    }

    public void openSelection(OpenAccountEnum type, String selectedItem) {
        OpenAccountSelection openAccountSelection = new OpenAccountSelection();
        Bundle bundle = new Bundle();
        // The current item id is passed only when non-empty. The selection screen also receives
        // this fragment and the item type in its arguments.
        if (selectedItem != null && !selectedItem.isEmpty()) {
            bundle.putString("ID_ITEM_SELECTED", selectedItem);
        }
        bundle.putSerializable("previousFragment", this);
        bundle.putSerializable("itemType", type);
        openAccountSelection.setArguments(bundle);
        navigateTo(openAccountSelection);
    }

    @Override
    public void onSuccess(ActionEnum action, Object data) {
        switch (action) {
            case DEFAULT:
                hideLoading();
                FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (CatalogResponse) data);

                // Expects at least one catalog holding at least one item. The first item's value
                // becomes viewModel.selectedCode; get(0) on an empty list throws.
                CatalogModel savingAllow = ((CatalogResponse) data).getItems().getItems().get(0);

                viewModel.selectedCode = savingAllow.getItems().get(0).getValue();

                break;
            case APPLY:
                hideLoading();
                BaseResponse response = (OpeningAccountApplyResponse) data;
                // The app returns to this screen before the alert, so the alert appears over the
                // form.
                returnToFragment(this);

                switch (response.getCode()) {
                    // "00" shows a success alert; "-1" and "98" show a description-only warning;
                    // any other code shows a warning with title and description. Each passes
                    // FragmentDismissListener a different number (1, 2 or 3).
                    case "00":
                        showAlert(AlertTypeEnum.SUCCESS, response.getTitle(), response.getDescription(), new FragmentDismissListener(this, 1));
                        break;
                    case "-1":
                    case "98":
                        hideLoading();
                        showAlert(AlertTypeEnum.WARNING, response.getDescription(), new FragmentDismissListener(this, 2));
                        break;
                    default:
                        showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), new FragmentDismissListener(this, 3));
                }
                break;
        }
    }

    @Override
    public void onError(ActionEnum action) {
        // Returns to this screen (as DetailCDPFragment does) and logs a null response before showing the generic
        // error.
        returnToFragment(this);
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

        hideLoading();
        // The error dialog shows the app's generic message, since no response data is available
        // here.
        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, getString(R.string.app_default_error_message));
    }

    @Override
    public void onError(ActionEnum action, Object data) {
        // Expects a BaseResponse. A "503" code shows a warning with FragmentDismissListener(this,
        // 0); any other code shows an error dialog with the server's description.
        BaseResponse response = (BaseResponse) data;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        hideLoading();
        returnToFragment(this);


        switch (response.getCode()) {
            case "503":
                showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), new FragmentDismissListener(this, 0));
                break;
            default:
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription());
                break;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

        // Closes open dialogs and releases the touch lock, so the form takes taps again after an
        // alert.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    /**
     * Drops the chosen province, canton and district and the typed address and phone, so the
     * form is empty the next time it is drawn.
     */
    public void clearForm() {
        provincia = null;
        canton = null;
        distrito = null;
        address = null;
        phone = null;
        if (binding != null) {
            // Setting empty text fires any installed watchers. They then store "" (not null) in
            // address and the view model's selectedProvinceName, and update the phone fields the
            // same way.
            binding.etAdress.setText("");
            binding.etPhoneNumber.setText("");
        }
    }

    /**
     * Shows the regulation checkbox as it now stands and re-evaluates the submit button.
     */
    public void resetView() {
        toggleTermsView();
    }

    /**
     * Draws the form again from the fragment's current state.
     */
    public void reloadView() {
        initViews();
    }

    /**
     * Leaves the account opening after its back warning was confirmed: the warning closes and
     * the previous screen shows again.
     */
    public void closePopup() {
        BaseFragmentActivity.dismissDialogs();
        goBack();
    }

    /**
     * Rebuilds the screen from an empty form.
     */
    public void reloadFragment() {
        // Only the fragment's fields are emptied here. initViews then restores from the view model
        // only if needsRestore is set.
        clearForm();
        initViews();
    }

    /**
     * Shows the checked box when regulationAccepted is true and the unchecked one otherwise, then
     * re-checks submit.
     */
    public void toggleTermsView() {
        if (regulationAccepted) {
            regulationAccepted = true;
            binding.checkboxAcceptVkUncheck.setVisibility(View.GONE);
            binding.checkboxAcceptVk.setVisibility(View.VISIBLE);
            updateSubmitButton();
        } else {
            binding.checkboxAcceptVk.setVisibility(View.GONE);
            binding.checkboxAcceptVkUncheck.setVisibility(View.VISIBLE);
            updateSubmitButton();

        }
    }

    public void updateSubmitButton() {

        // The submit button is enabled only when province, canton and district are chosen, the
        // regulation is accepted, the address is 10 to 100 characters, the phone field's text is
        // exactly 9 characters, a currency code is stored and the view model's selectionCleared is set.
        // The phone length counts the displayed text, so any characters the formatter inserts
        // count too.
        boolean enable = provincia != null && canton != null &&
                distrito != null &&
                regulationAccepted &&
                address != null &&
                !address.isEmpty() &&
                address.length() <= 100 &&
                address.length() >= 10;
        // Example: "2222-2222" has 9 characters and passes, while "22222222" has 8 and keeps the
        // button disabled.
        enable = enable && binding.etPhoneNumber.getText().length() == 9;
        enable = enable && viewModel != null && !StringUtils.isEmpty(viewModel.selectedDistrictName) && viewModel.selectionCleared;

        // Enabled state, clickability and background are set together so the button's look always
        // matches whether it accepts taps.
        binding.btnValidate.setEnabled(enable);
        binding.btnValidate.setClickable(enable);
        binding.btnValidate.setBackground(BCRMovil.instance.currentActivity.getDrawable(enable ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();

        // Floating-label behaviour: focus shows the title and clears the hint. Leaving an empty
        // field hides the title and reuses its text as the hint. Leaving a filled field keeps the
        // title visible.
        if (id == R.id.etAdress) {

            if (hasFocus) {
                binding.tvAdressTitle.setVisibility(View.VISIBLE);
                binding.etAdress.setHint("");
            } else if (CommonUtils.isEmptyText(binding.etAdress)) {
                binding.tvAdressTitle.setVisibility(View.GONE);
                binding.etAdress.setHint(binding.tvAdressTitle.getText());
            }
        }

        if (id == R.id.etPhoneNumber) {
            if (hasFocus) {
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.etPhoneNumber.setHint("");
            } else if (CommonUtils.isEmptyText(binding.etPhoneNumber)) {
                binding.tvPhone.setVisibility(View.GONE);
                binding.etPhoneNumber.setHint(binding.tvPhone.getText());
            }
        }
    }
}
