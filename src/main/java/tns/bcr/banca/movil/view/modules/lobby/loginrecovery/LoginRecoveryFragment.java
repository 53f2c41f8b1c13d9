/*
 * Drives a login-data recovery form where the user picks an identification type from a catalog,
 * types the id and an account number that always begins with "CR", and can submit only once both
 * pass length checks. State shared with other recovery screens lives in LoginRecoveryViewModel:
 * recoveryData, recoveryCode, userList, isEncrypted and validationModel. initViews loads the
 * catalog through the affiliation repository, and this fragment receives the result as its
 * HelperCallback. onResume rebuilds the id field's mask, length and character rules from the
 * chosen type. Each edit passes through RecoveryTextWatcher, which formats the text, copies it
 * into the view model and re-evaluates the submit button. Catalog results arrive under DEFAULT;
 * CHECK results, including both error forms, lead to EmailValidationFragment.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.Iterator;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.data.response.UserRecoveryResponse;
import tns.bcr.banca.movil.databinding.FragmentLoginRecoveryBinding;
import tns.bcr.banca.movil.model.CatalogItemModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.RecoverDataValidationModel;
import tns.bcr.banca.movil.model.RecoveryDataObject;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.EmailValidationEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.affiliation.CharacterInputFilter;
import tns.bcr.banca.movil.viewmodel.lobby.LoginRecoveryViewModel;

/**
 * Acts as the HelperCallback for the catalog request (ActionEnum.DEFAULT) and for the recovery
 * check (ActionEnum.CHECK), sending both through onSuccess and the two onError overloads.
 */
public class LoginRecoveryFragment extends BaseFragment implements HelperCallback<Object> {
    /**
     * Created lazily by getInstance and overwritten in onCreateView, so it points at whichever
     * instance most recently built its view.
     */
    public static LoginRecoveryFragment instance;
    public FragmentLoginRecoveryBinding binding;
    public LoginRecoveryViewModel viewModel;
    /**
     * Set by selectIdType and cleared by clearIdInput and by onResume when viewModel.isEncrypted
     * is true; null means no type is chosen, and the id field stays disabled.
     */
    public ConceptModel selectedIdType;
    /**
     * Position in viewModel.userList of the catalog item whose value equals the chosen code, or -1
     * when none matches; onResume reads the item at this index.
     */
    public int selectedIdIndex;
    /**
     * Mask read by formatWithMask: '#' is a character slot and '-' a separator that is inserted
     * before the next character.
     */
    public String idMask;
    /**
     * idRegex and idReplacement re-format restored id text in onResume; when both are empty no
     * replacement is done.
     */
    public String idRegex;
    public String idReplacement;
    /**
     * Characters accepted by allowedCharFilter, taken from string resources in onResume.
     */
    public String allowedChars;
    /**
     * Compared as the string "16" with the chosen type's code: this type accepts any length from
     * minIdLength to maxIdLength, while every other type needs exactly maxIdLength characters.
     */
    public final int residentIdCode = 16;
    public final int passportIdCode = 15;
    public final int minIdLength = 1;
    /**
     * Stays 0 until onResume sets it from the chosen catalog item to 11, 15 or 20.
     */
    public int maxIdLength = 0;
    /**
     * Mirrors the IBAN field's focus so updateIdTypeUi keeps its label visible while the user is
     * in the field, even when it is empty.
     */
    public boolean ibanFocused = false;
    /**
     * True until the catalog has loaded; onResume hides the loading indicator only when this is
     * false, and the catalog error paths set it back to true.
     */
    public boolean needsReload = true;

    public static LoginRecoveryFragment getInstance() {
        if (instance == null) {
            instance = new LoginRecoveryFragment();
        }
        return instance;
    }

    @Override
    public final void initViews() {
        setupToolbar();
        setMenuVisible(false);
        LobbyActivity.getInstance().dismissBeep();
        viewModel = (LoginRecoveryViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoginRecoveryViewModel.class);
        // recoveryData is created with an empty IBAN rather than left null, because updateIdTypeUi
        // calls isEmpty on getIbanOrCardData.
        if (viewModel.recoveryData == null) {
            viewModel.recoveryData = new RecoveryDataObject();
            viewModel.recoveryData.setIbanOrCardData("");
        }
        binding.etIban.setEnabled(true);
        // The id field starts disabled and is enabled only by updateIdTypeUi once a type is
        // chosen.
        binding.etIdentification.setEnabled(false);
        binding.tvTypeIdentification.setVisibility(View.GONE);
        binding.tvIdentification.setVisibility(View.GONE);
        binding.tvCuentaIban.setVisibility(View.GONE);
        binding.tvIdentificationType.setOnClickListener(new RecoveryClickDelegate(0, this));
        binding.ivIdTypeInfo.setOnClickListener(new RecoveryClickDelegate(0, this));
        binding.signupButton.setEnabled(false);
        binding.signupButton.setOnClickListener(new RecoveryClickDelegate(0, this));
        binding.etIban.addTextChangedListener(textWatcher);
        binding.etIdentification.setOnFocusChangeListener(focusListener);
        binding.etIban.setOnFocusChangeListener(focusListener);
        // These filter arrays replace any earlier ones; onResume later swaps the id field's
        // filters for the length, mask, character and regex set.
        binding.etIdentification.setFilters(new InputFilter[]{idFilter});
        binding.etIban.setFilters(new InputFilter[]{ibanFilter});
        updateIdTypeUi();
        HelperRepository.getInstance();
        // The catalog is requested only when userList is null or empty; if it is already held,
        // needsReload is cleared so onResume can hide the loader. Without a network only an error
        // alert is shown.
        if (HelperRepository.hasNetworkWithoutMessage()) {
            ArrayList<CatalogItemModel> list = viewModel.userList;
            if (list == null || list.size() == 0) {
                showLoading();
                viewModel.affiliationRepository.loadCatalog(this, ActionEnum.DEFAULT);
            } else {
                this.needsReload = false;
            }
            return;
        }
        showAlert(AlertTypeEnum.ERROR, getString(R.string.alert_message_network), new LoginRecoveryAlertListener(this, 0));
    }

    @Override
    public final void setupToolbar() {
        // Back is unblocked, and this fragment is passed as the owner of the left toolbar option;
        // onClick handles the toolbarLeftOption id.
        LobbyActivity.getInstance().setBlockBack(false);
        ArrayList toolbarOptionModels = new ArrayList();
        toolbarOptionModels.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.blueDark, this));
        setToolbarOptions(toolbarOptionModels);
    }

    /**
     * Empties the form: no id type, no id and no IBAN.
     */
    public final void resetView() {
        clearIdInput();
        binding.etIban.setText(null);
        viewModel.recoveryData.setIbanOrCardData("");
        // With selectedIdType now null, updateIdTypeUi shows the placeholder label and disables
        // the id field.
        updateIdTypeUi();
    }

    /**
     * Clears only the id side (type, field text and stored id data) and leaves the IBAN alone.
     */
    public final void clearIdInput() {
        this.selectedIdType = null;
        binding.etIdentification.setText(null);
        viewModel.recoveryData.setIdData("");
    }

    /**
     * Enables the button only when a type is set, the id length fits that type and the IBAN is
     * exactly 22 characters. Example: with maxIdLength 11, recoveryCode "1-2345-6789" is 11 long
     * and passes for a non-resident type; for the resident type any length from 1 to 20 passes.
     */
    public final void updateSubmitButton() {
        try {
            LoginRecoveryViewModel loginRecoveryViewModel = this.viewModel;
            // When either value is null the method returns without changing the button, so it
            // keeps its previous enabled state.
            if (loginRecoveryViewModel.recoveryData == null || loginRecoveryViewModel.recoveryCode == null) {
                return;
            }
            boolean exactLengthValid;
            // recoveryCode keeps the dashes the watcher inserts, so the exact length is measured
            // on the formatted text.
            if (loginRecoveryViewModel.recoveryData.getIdType() != null && !this.viewModel.recoveryData.getIdType().getCode().equals(String.valueOf(this.residentIdCode)) && this.viewModel.recoveryCode != null && this.viewModel.recoveryCode.length() == this.maxIdLength) {
                exactLengthValid = true;
            } else {
                exactLengthValid = false;
            }
            boolean rangeLengthValid;
            if (this.viewModel.recoveryData.getIdType() != null && this.viewModel.recoveryData.getIdType().getCode().equals(String.valueOf(this.residentIdCode)) && this.viewModel.recoveryCode != null && this.viewModel.recoveryCode.length() <= this.maxIdLength && this.viewModel.recoveryCode.length() >= this.minIdLength) {
                rangeLengthValid = true;
            } else {
                rangeLengthValid = false;
            }
            boolean idValid;
            if (exactLengthValid || rangeLengthValid) {
                idValid = true;
            } else {
                idValid = false;
            }
            // 22 characters means "CR" followed by 20 digits, as the watcher builds it.
            if (this.viewModel.recoveryData.getIdType() != null && idValid && this.viewModel.recoveryData.getIbanOrCardData() != null && this.viewModel.recoveryData.getIbanOrCardData().length() == 22) {
                this.binding.signupButton.setEnabled(true);
                this.binding.signupButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_alert));
                return;
            }
            this.binding.signupButton.setEnabled(false);
            this.binding.signupButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login_disabled));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Passes the current type code under "ID_SELECTED" (null when none) and clears the id text
     * before the selection screen opens.
     */
    public final void openIdTypeSelection() {
        Bundle bundle = new Bundle();
        try {
            Fragment newInstance = new IdSelectionFragment();
            ConceptModel conceptModel = this.selectedIdType;
            bundle.putString("ID_SELECTED", conceptModel != null ? conceptModel.getCode() : null);
            newInstance.setArguments(bundle);
            binding.etIdentification.setText("");
            openFragment(newInstance);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onClick(View view) {
        try {
            // OnTouchView acts as a shared flag that limits a click to one fragment opening; the
            // finally block clears it after every click, whichever branch ran.
            boolean touchAvailable = !OnTouchView.isTouched();
            switch (view.getId()) {
                case R.id.iv_id_type_info:
                    if (touchAvailable) {
                        OnTouchView.setTouched(true);
                        // IdInfoFragment is reused across opens, so backFragment is set again
                        // every time.
                        if (IdInfoFragment.instance == null) {
                            // IdInfoFragment is kept as a single instance, so backFragment is set
                            // on each open.
                            IdInfoFragment.instance = new IdInfoFragment();
                        }
                        IdInfoFragment idInfoFragment = IdInfoFragment.instance;
                        idInfoFragment.backFragment = this;
                        openFragment(idInfoFragment);
                    }
                    break;
                case R.id.signup_button:
                    HelperRepository.getInstance();
                    // The check continues only with a network; loading stays visible while
                    // LoginRecoveryObserver handles the fetched IP address.
                    if (HelperRepository.hasNetwork()) {
                        showLoading();
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new LoginRecoveryObserver(this));
                    }
                    break;
                case R.id.toolbarLeftOption:
                    // Going back marks the data as encrypted and drops recoveryData and
                    // recoveryCode, so the next visit starts blank: initViews recreates
                    // recoveryData and onResume clears the fields.
                    viewModel.isEncrypted = true;
                    viewModel.recoveryData = null;
                    viewModel.recoveryCode = null;
                    replaceFragment(new RecoveryMenuFragment());
                    break;
                case R.id.tv_identification_type:
                    if (touchAvailable) {
                        OnTouchView.setTouched(true);
                        openIdTypeSelection();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // The binding has to exist before initViews, which reads it throughout; instance and
            // currentFragment are updated first.
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_login_recovery, viewGroup, false);
            instance = this;
            BCRMovil.instance.currentFragment = this;
            initViews();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setupToolbar();
        LobbyActivity.getInstance().dismissBeep();
        if (!this.needsReload) {
            BaseFragmentActivity.hideLoading();
        }
        // Cleared fields reach the view model through the watcher, so stale text does not survive
        // a back navigation.
        if (viewModel.isEncrypted) {
            binding.etIdentification.setText(null);
            binding.etIban.setText(null);
            selectedIdType = null;
        }
        if (selectedIdType != null) {
            // The shared watcher is attached to the id field here rather than in initViews.
            binding.etIdentification.addTextChangedListener(textWatcher);
            if (!selectedIdType.getCode().equals(String.valueOf(residentIdCode))) {
                InputHelper.configureLengthFilter(maxIdLength, binding.etIdentification, getString(R.string.regex_identification_regular));
            } else {
                InputHelper.configureFilteredInput(binding.etIdentification, maxIdLength, getString(R.string.regex_identification_no_resident), 6);
            }
            // The catalog item at selectedIdIndex picks the rules: value 1 gives 11 characters
            // with mask "#-####-####"; value 16 gives 20 alphanumeric characters with no regex;
            // any other value gives 15 characters with mask "#-###-######-##".
            int parseInt = Integer.parseInt(((CatalogItemModel) viewModel.userList.get(selectedIdIndex)).getValue());
            this.allowedChars = getString(R.string.user_affiliation_id_digits);
            if (parseInt != 1) {
                if (parseInt != 16) {
                    this.maxIdLength = 15;
                    this.idMask = "#-###-######-##";
                    this.idRegex = "(\\d)(\\d{3})(\\d{6})(\\d{2})";
                    this.idReplacement = "$1-$2-$3-$4";
                } else {
                    this.maxIdLength = 20;
                    this.idMask = "####################";
                    this.allowedChars = getString(R.string.alpha_numeric_charact);
                    this.idRegex = "";
                    this.idReplacement = "";
                }
            } else {
                this.maxIdLength = 11;
                this.idMask = "#-####-####";
                this.idRegex = "(\\d)(\\d{4})(\\d{4})";
                this.idReplacement = "$1-$2-$3";
            }
            // Four filters run in order: length, mask, allowed characters, then regex.
            binding.etIdentification.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxIdLength), maskFilter, allowedCharFilter, regexFilter});
        }
        // Restores the saved id text, which passes through the watcher again, and then
        // re-evaluates the button.
        if (selectedIdType != null && viewModel.recoveryData.getIdData() != null) {
            binding.etIdentification.setText(viewModel.recoveryData.getIdData());
            updateSubmitButton();
        }
        // isEncrypted is reset here, so the clearing applies to one resume only.
        if (viewModel.isEncrypted) {
            if (viewModel.isEncrypted) {
                binding.etIdentification.setText(null);
                binding.etIban.setText(null);
                selectedIdType = null;
            }
            viewModel.isEncrypted = false;
        }
        // Example: with idRegex "(\\d)(\\d{4})(\\d{4})" and replacement "$1-$2-$3", the text
        // "123456789" becomes "1-2345-6789".
        if (binding.etIdentification.getText().toString() != null && !CommonUtils.isEmptyText(binding.etIdentification)) {
            String obj = binding.etIdentification.getText().toString();
            String str = this.idRegex;
            String str2 = this.idReplacement;
            if (!str.isEmpty() || !str2.isEmpty()) {
                obj = obj.replaceAll(str, str2);
            }
            binding.etIdentification.setText(obj);
        }
        updateIdTypeUi();
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object obj) {
        try {
            switch (actionEnum) {
                case DEFAULT:
                    hideLoading();
                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (CatalogResponse) obj);
                    viewModel.userList = ((CatalogResponse) obj).getItems().getItems().get(0).getItems();
                    this.needsReload = false;
                    break;
                case CHECK:
                    System.out.println(obj);
                    UserRecoveryResponse userRecoveryResponse = (UserRecoveryResponse) obj;
                    RecoverDataValidationModel recoverDataValidationModel = new RecoverDataValidationModel();
                    recoverDataValidationModel.setTimer(userRecoveryResponse.getTimer());
                    recoverDataValidationModel.setToken(userRecoveryResponse.getToken());
                    viewModel.validationModel = recoverDataValidationModel;
                    hideLoading();
                    openFragment(new EmailValidationFragment(EmailValidationEnum.RECOVER_USER, viewModel.recoveryData));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum, Object obj) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) obj);
        try {
            switch (actionEnum) {
                case DEFAULT:
                    this.needsReload = true;
                    showAlert(AlertTypeEnum.ERROR, getString(R.string.recover_login_data_not_controled_error_msg), new LoginRecoveryAlertListener(this, 1));
                    break;
                case CHECK:
                    UserRecoveryResponse userRecoveryResponse = (UserRecoveryResponse) obj;
                    RecoverDataValidationModel recoverDataValidationModel = new RecoverDataValidationModel();
                    recoverDataValidationModel.setToken(userRecoveryResponse.getToken());
                    recoverDataValidationModel.setTimer(userRecoveryResponse.getTimer());
                    LoginRecoveryViewModel loginRecoveryViewModel = this.viewModel;
                    loginRecoveryViewModel.validationModel = recoverDataValidationModel;
                    openFragment(new EmailValidationFragment(EmailValidationEnum.RECOVER_USER, loginRecoveryViewModel.recoveryData));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            hideLoading();
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            switch (actionEnum) {
                case DEFAULT:
                    this.needsReload = true;
                    showAlert(AlertTypeEnum.ERROR, getString(R.string.recover_login_data_not_controled_error_msg), new LoginRecoveryAlertListener(this, 2));
                    break;
                case CHECK:
                    RecoverDataValidationModel recoverDataValidationModel = new RecoverDataValidationModel();
                    recoverDataValidationModel.setToken("");
                    recoverDataValidationModel.setTimer(300);
                    LoginRecoveryViewModel loginRecoveryViewModel = this.viewModel;
                    loginRecoveryViewModel.validationModel = recoverDataValidationModel;
                    openFragment(new EmailValidationFragment(EmailValidationEnum.RECOVER_USER, loginRecoveryViewModel.recoveryData));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            hideLoading();
        }
    }

    /**
     * Scans userList linearly for the first item whose value equals the type's code. Example: a
     * match at the third item gives selectedIdIndex 2.
     */
    public final void selectIdType(ConceptModel conceptModel) {
        this.selectedIdType = conceptModel;
        String code = conceptModel.getCode();
        Iterator<CatalogItemModel> it = this.viewModel.userList.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (it.next().getValue().equals(code)) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        this.selectedIdIndex = i;
    }

    /**
     * This is where the chosen type reaches recoveryData, which updateSubmitButton requires. While
     * no type is set or isEncrypted is true, the placeholder text is shown in blueDark and the id
     * field is disabled.
     */
    public final void updateIdTypeUi() {
        if (this.selectedIdType == null || this.viewModel.isEncrypted) {
            binding.tvIdentificationType.setText(BCRMovil.instance.getResources().getString(R.string.transference_menu_label_type_id));
            binding.tvIdentificationType.setTextColor(getResources().getColor(R.color.blueDark, BCRMovil.instance.currentActivity.getTheme()));
            binding.tvTypeIdentification.setVisibility(View.GONE);
            binding.etIdentification.setEnabled(false);
            return;
        }
        binding.tvIdentificationType.setText(this.selectedIdType.getDescription());
        binding.tvTypeIdentification.setVisibility(View.VISIBLE);
        binding.tvIdentificationType.setTextColor(getResources().getColor(R.color.black, BCRMovil.instance.currentActivity.getTheme()));
        this.viewModel.recoveryData.setIdType(this.selectedIdType);
        binding.etIdentification.setEnabled(true);
        // The id label shows when the stored id is null or non-empty, and hides only for an empty
        // string.
        if (this.viewModel.recoveryData.getIdData() == null || !this.viewModel.recoveryData.getIdData().isEmpty()) {
            binding.tvIdentification.setVisibility(View.VISIBLE);
        } else {
            binding.tvIdentification.setVisibility(View.GONE);
        }
        // The IBAN label hides only when the value is empty and the field is not focused.
        if (this.viewModel.recoveryData.getIbanOrCardData().isEmpty() && !this.ibanFocused) {
            binding.tvCuentaIban.setVisibility(View.GONE);
        } else {
            binding.tvCuentaIban.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walks content with i and the mask with j. Example: "123456789" with "#-####-####": '1' takes
     * '#' (j=1), '2' meets '-' and adds "-2" (j=3), '3' to '5' take '#' (j=6), '6' adds "-6"
     * (j=8), and '7' to '9' finish as "1-2345-6789". If the mask runs out, the exception is
     * recorded and the text built so far is returned.
     */
    public static String formatWithMask(String content, String value) {
        StringBuilder formattedContent = new StringBuilder();
        try {
            int j = 0;
            int i = 0;
            while (i < content.length()) {
                if (value.charAt(j) == '#') {
                    formattedContent.append(content.charAt(i));
                    j++;
                } else if (value.charAt(j) == '-') {
                    formattedContent.append('-');
                    formattedContent.append(content.charAt(i));
                    // Skips both the '-' and the '#' slot that the current character has just
                    // filled.
                    j += 2;
                }
                i++;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return formattedContent.toString();
    }

    /**
     * On focus, the IBAN field shows its label and is seeded with "CR" when empty; on leaving, a
     * bare "CR" is cleared and the hint restored. The id label shows while the field is focused or
     * holds text.
     */
    public final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int id = v.getId();
            if (id == R.id.etIbanAcccount) {
                LoginRecoveryFragment.this.ibanFocused = hasFocus;
                if (hasFocus) {
                    LoginRecoveryFragment.this.binding.tvCuentaIban.setVisibility(View.VISIBLE);
                    if (CommonUtils.isEmptyText(LoginRecoveryFragment.this.binding.etIban)) {
                        LoginRecoveryFragment.this.binding.etIban.setText("CR");
                        return;
                    }
                    return;
                } else if (LoginRecoveryFragment.this.binding.etIban.getText().toString().equals("CR")) {
                    LoginRecoveryFragment.this.binding.etIban.setText("");
                    LoginRecoveryFragment.this.binding.tvCuentaIban.setVisibility(View.GONE);
                    LoginRecoveryFragment.this.binding.etIban.setHint(R.string.iban_account);
                    return;
                } else {
                    return;
                }
            }
            if (id == R.id.etIdentification) {
                if (hasFocus || LoginRecoveryFragment.this.binding.etIdentification.length() > 0) {
                    LoginRecoveryFragment.this.binding.tvIdentification.setVisibility(View.VISIBLE);
                    LoginRecoveryFragment.this.binding.etIdentification.setHint("");
                    return;
                }
                if (CommonUtils.isEmptyText((EditText) v)) {
                    LoginRecoveryFragment.this.binding.tvIdentification.setVisibility(View.GONE);
                    CommonUtils.setHintFromText(LoginRecoveryFragment.this.binding.tvIdentification, LoginRecoveryFragment.this.binding.etIdentification);
                }
            }
        }
    };

    public final LoginRecoveryInputFilter idFilter = new LoginRecoveryInputFilter(this, 0);

    public final LoginRecoveryInputFilter ibanFilter = new LoginRecoveryInputFilter(this, 1);

    /**
     * One watcher instance serves both the IBAN field (attached in initViews) and the id field
     * (attached in onResume).
     */
    public final TextWatcher textWatcher = new RecoveryTextWatcher();

    public final class RecoveryTextWatcher implements TextWatcher {
        public final LoginRecoveryFragment outer = LoginRecoveryFragment.this;
        /**
         * Guards against re-entry: the setText calls inside onTextChanged fire this watcher again,
         * and while this is true those nested calls return at once.
         */
        public boolean updating = false;

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit, including the formatting rewrites.
            LoginRecoveryFragment.this.updateSubmitButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // count > after means text was removed, for example one dash deleted with nothing
            // typed; in that case TextChangeRunnable is scheduled 200 ms later, or an alert is
            // shown if the fragment has no activity.
            if (count > after) {
                try {
                    if (LoginRecoveryFragment.this.getActivity() == null) {
                        LoginRecoveryFragment.this.showAlert(AlertTypeEnum.ERROR, LoginRecoveryFragment.this.getString(R.string.recover_login_data_not_controled_error_msg), new LoginRecoveryAlertDismissListener(LoginRecoveryFragment.this, 1));
                    } else {
                        new Handler().postDelayed(new TextChangeRunnable(this, s, 2), 200L);
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (LoginRecoveryFragment.this.getActivity() == null) {
                    LoginRecoveryFragment.this.showAlert(AlertTypeEnum.ERROR, LoginRecoveryFragment.this.getString(R.string.recover_login_data_not_controled_error_msg), new LoginRecoveryAlertDismissListener(LoginRecoveryFragment.this, 0));
                    return;
                }
                if (this.updating) {
                    return;
                }
                this.updating = true;
                // The field is chosen by current focus, not by which field raised the event.
                if (LoginRecoveryFragment.this.getActivity().getCurrentFocus() instanceof EditText) {
                    EditText editText = (EditText) LoginRecoveryFragment.this.getActivity().getCurrentFocus();
                    int id = editText.getId();
                    if (id == R.id.etIdentification) {
                        // Dashes are stripped, the mask is reapplied and the caret is moved to the
                        // end.
                        editText.setText(LoginRecoveryFragment.formatWithMask(editText.getText().toString().replaceAll("-", ""), LoginRecoveryFragment.this.idMask));
                        editText.setSelection(editText.getText().toString().length());
                        new Handler().postDelayed(new TextChangeRunnable(this, editText, 1), 200L);
                        // idData keeps the text without dashes, while recoveryCode keeps it as it
                        // is, which is the length updateSubmitButton checks.
                        if (!s.toString().isEmpty()) {
                            LoginRecoveryFragment.this.viewModel.recoveryData.setIdData(s.toString().replaceAll("-", ""));
                            LoginRecoveryFragment.this.viewModel.recoveryCode = s.toString();
                        } else {
                            LoginRecoveryFragment.this.viewModel.recoveryData.setIdData("");
                            LoginRecoveryFragment.this.viewModel.recoveryCode = "";
                        }
                    } else if (id == R.id.etIbanAcccount) {
                        // Example: "cr12a3" becomes "CR12A3", which keeps the prefix, and the
                        // digits after it give "CR123"; "12" has no prefix and becomes "CR12".
                        String referenceIban = editText.getText().toString().toUpperCase();
                        if (!referenceIban.startsWith("CR")) {
                            referenceIban = "CR" + referenceIban.replace("CR", "");
                        }
                        String numericValue = referenceIban.substring(2).replaceAll("[^\\d]", "");
                        editText.setText("CR" + numericValue);
                        editText.setSelection(editText.getText().length());
                        // The IBAN is stored only once at least one digit follows the prefix;
                        // otherwise it is emptied.
                        if (!numericValue.isEmpty()) {
                            LoginRecoveryFragment.this.viewModel.recoveryData.setIbanOrCardData("CR" + numericValue);
                        } else {
                            LoginRecoveryFragment.this.viewModel.recoveryData.setIbanOrCardData("");
                        }
                    }
                }
                this.updating = false;
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }
        }
    }

    public final CharacterInputFilter maskFilter = new CharacterInputFilter(1);

    public final InputFilter allowedCharFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rejects the whole insertion, returning "", if any character is missing from
            // allowedChars; otherwise it returns null, which keeps the input. Deletions (empty
            // source) always pass.
            if (end > start) {
                char[] validAllowedChars = new char[LoginRecoveryFragment.this.allowedChars.length()];
                for (int index = 0; index < LoginRecoveryFragment.this.allowedChars.length(); index++) {
                    validAllowedChars[index] = LoginRecoveryFragment.this.allowedChars.charAt(index);
                }
                while (start < end) {
                    if (new String(validAllowedChars).contains(String.valueOf(source.charAt(start)))) {
                        start++;
                    } else {
                        return "";
                    }
                }
                return null;
            }
            return null;
        }
    };

    public final LoginRecoveryInputFilter regexFilter = new LoginRecoveryInputFilter(this, 2);
}
