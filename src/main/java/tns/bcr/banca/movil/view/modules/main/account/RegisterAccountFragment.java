/*
 * Screen for registering a new account by IBAN and short name. onCreateView inflates the binding
 * and runs initData, which starts a CHECK request through the IP-address lookup. onResume then
 * wires focus listeners, text watchers and input filters, and the confirm button sends a VERIFY
 * request with the entered values. Both requests report back through the HelperCallback methods,
 * which log the response, hide loading, clear the shared OnTouchView flag and either navigate to
 * RegisterAccountResumeFragment or show an alert. The confirm button is enabled only while
 * isFormValid holds, and IbanTextWatcher re-checks this on each IBAN edit.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.AccountUpdateObserver;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.data.repository.UserRequestObserver;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.RegisterAccValidateDataResponse;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountsBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.MainAccountsViewModel;

public class RegisterAccountFragment extends BaseFragment implements HelperCallback<Object> {

    /**
     * Public so IbanTextWatcher can reach the views. It is null until onCreateView inflates the
     * layout, so initData and onResume rely on running after that.
     */
    public FragmentRegisterAccountsBinding binding;
    public final String tag = RegisterAccountFragment.class.getSimpleName();
    public AccountViewModel accountViewModel;
    public MainAccountsViewModel mainAccountsViewModel;
    public LoginViewModel loginViewModel;
    /**
     * The current watchers are held so onResume can detach the previous instance before adding a
     * new one. Without this, every resume would stack another watcher on the same field.
     */
    private TextWatcher ibanTextWatcher;
    private TextWatcher shortNameTextWatcher;


    @Override
    public final void initData() {
        BaseFragment.setFragmentLoading(this, false);
        // Both view models are scoped to this fragment, while mainAccountsViewModel below is taken
        // from the current activity and looked up only while it is still null.
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // The progress shown here is hidden by hideLoading in the callbacks that handle
        // ActionEnum.CHECK.
        showProgress();
        final ActionEnum checkAction = ActionEnum.CHECK;
        final UserModel userModel = BCRMovil.instance.user;
        final UserRepository userRepository = UserRepository.getInstance();
        final String token = userModel.getToken();
        final String user = userModel.getUser();
        // the request is only sent when the API call check passes
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            // The IP lookup result is observed by a UserRequestObserver built with the user
            // repository, token, user name, this fragment as callback and ActionEnum.CHECK. The
            // CHECK branches of onSuccess and both onError methods handle its outcome.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new UserRequestObserver(userRepository, token, user, this, checkAction, 1));
        }
        OnTouchView.setTouched(false);
        FirebaseManager.setCrashReportKeys(getResources(),  BaseFragmentActivity.getNetworkStatus());


        if (mainAccountsViewModel == null)
            mainAccountsViewModel = (MainAccountsViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, MainAccountsViewModel.class);

        BCRMovil.instance.currentActivity.getSharedPreferences(getString(R.string.preferences_name), Context.MODE_PRIVATE);


        binding.confirmButton.setOnClickListener(new ClickDispatchListener(4, this));


        // This runs before onCreateView sets the default IBAN text, so it sees the layout's
        // initial field contents. onResume repeats the same check after the default text is in
        // place.
        if (isFormValid()) {
            updateButtonState(true);
            binding.ibanLabel.setVisibility(View.VISIBLE);
            binding.shortNameLabel.setVisibility(View.VISIBLE);
        } else {
            updateButtonState(false);
        }
    }

    @Override
    public final void setupToolbar() {
        List<ToolbarOptionModel> list = new ArrayList<>();
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_back, R.color.white, this));
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_log_out, R.color.white, this));

        setToolbarOptions(list);
        binding.headerToolbar.toolbarTitle.setText(R.string.registration_account_title);
    }

    /**
     * Valid means the IBAN field, prefix included, has exactly 22 characters and the short name at
     * least 5. For example, a 22-character IBAN with the 4-letter short name CASA still fails.
     */
    public final boolean isFormValid() {

        final String iban = binding.ibanEditText.getText().toString();
        final String shortName = binding.shortNameEditText.getText().toString();
        return iban.length() == 22 && shortName.length() > 4;
    }

    /**
     * Enabled state, clickability and background drawable are switched together so the button
     * looks the way it behaves. The drawable is read from the current activity.
     */
    public final void updateButtonState(final boolean enabled) {
        binding.confirmButton.setEnabled(enabled);
        binding.confirmButton.setClickable(enabled);
        Drawable background = BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled);
        binding.confirmButton.setBackground(background);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // The shared OnTouchView flag blocks a second submit while a request is pending.
                // Every callback clears it again, and the default branch clears it for views not
                // handled here.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    showProgress();
                    final String iban = binding.ibanEditText.getText().toString();
                    final String shortName = binding.shortNameEditText.getText().toString();
                    final ActionEnum verifyAction = ActionEnum.VERIFY;
                    final UserModel userModel = BCRMovil.instance.user;
                    final AccountRepository accountRepository = AccountRepository.getInstance();
                    final String token = userModel.getToken();
                    final String user = userModel.getUser();
                    // the request is only sent when the API call check passes
                    if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                        // The VERIFY request carries the IBAN and short name read above.
                        // AccountUpdateObserver gets this fragment as callback, so onSuccess with
                        // VERIFY performs the navigation.
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                new AccountUpdateObserver(accountRepository, iban, shortName, token, user, this, verifyAction, 0));
                    }
                }
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarLeftOption:
                // Going back replaces this screen with the shared tab fragment instance, setting
                // refreshOnTabSelect on it before the swap.
                final RegisterAccountTabFragment fragment = RegisterAccountTabFragment.getInstance();
                fragment.refreshOnTabSelect = true;
                replaceFragment(fragment);
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
            default:
                OnTouchView.setTouched(false);
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v(tag, "onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_accounts, container, false);

        initData();

        // The field is seeded with the default IBAN prefix here, before onResume attaches
        // IbanTextWatcher, so this setText on a fresh binding does not pass through the watcher.
        binding.ibanEditText.setText(R.string.registrate_account_default_IBAN);
        OnTouchView.setTouched(false);

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseFragment.setFragmentLoading(this,false);
        setupToolbar();

        binding.ibanEditText.setOnFocusChangeListener(new AccountFocusChangeListener(0, this));
        if (ibanTextWatcher != null) {
            binding.ibanEditText.removeTextChangedListener(ibanTextWatcher);
        }
        ibanTextWatcher = new IbanTextWatcher(this);
        binding.ibanEditText.addTextChangedListener(ibanTextWatcher);


        // configureFilteredInput must leave at least two filters on the short name field. The next
        // line copies filters 0 and 1 behind an AllCaps filter and would throw if either were
        // missing.
        InputHelper.configureFilteredInput(binding.shortNameEditText, 50, BCRMovil.instance.getString(R.string.regex_alphanumeric_space), 6);
        binding.shortNameEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), binding.shortNameEditText.getFilters()[0], binding.shortNameEditText.getFilters()[1]});

        binding.shortNameEditText.setOnFocusChangeListener(new AccountFocusChangeListener(1, this));
        if (shortNameTextWatcher != null) {
            binding.shortNameEditText.removeTextChangedListener(shortNameTextWatcher);
        }
        shortNameTextWatcher = new ShortNameTextWatcher(this);
        binding.shortNameEditText.addTextChangedListener(shortNameTextWatcher);

        if (isFormValid()) {
            updateButtonState(true);
            binding.ibanLabel.setVisibility(View.VISIBLE);
            binding.shortNameLabel.setVisibility(View.VISIBLE);
        } else {
            updateButtonState(false);
        }
    }

    @Override
    public final void onSuccess(ActionEnum action, Object model) {
        // The cast to BaseResponse runs before the try block, so a model of another type throws
        // out of this method instead of reaching the general error.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)model);
        try {
            OnTouchView.setTouched(false);
            // A successful CHECK leaves the form as it is; only VERIFY moves on to the next
            // screen.
            if (action == ActionEnum.CHECK) {

            } else if (action == ActionEnum.VERIFY) {
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                // The VERIFY data is passed as JSON under the key params, and the resume screen
                // gets a direct reference back to this fragment.
                bundle.putString("params", gson.toJson(((RegisterAccValidateDataResponse)model).getData()));
                final RegisterAccountResumeFragment fragment = new RegisterAccountResumeFragment();
                fragment.registerAccountFragment = this;
                fragment.setArguments(bundle);
                navigateTo(fragment);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            OnTouchView.setTouched(false);
            showGeneralError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        OnTouchView.setTouched(false);
        hideLoading();
        // Without a response body, failures of the two requests started here get a dismiss
        // listener built with code 0. Any other action falls back to this fragment as the
        // listener.
        if (action == ActionEnum.CHECK || action == ActionEnum.VERIFY) {
            showGeneralError(new RegisterAccountDismissListener(this, 0));
        } else {
            showGeneralError(this);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object model) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)model);
        try {
            OnTouchView.setTouched(false);
            final BaseResponse baseResponse = (BaseResponse) model;
            hideLoading();
            if (action == ActionEnum.CHECK) {
                // The REGISTER_ACCOUNT_NOT_PROCEED code, compared ignoring case, turns the alert
                // into a warning. The dismiss listener code tells CHECK (1), VERIFY (2) and other
                // actions (3) apart. A null code throws and ends in the general error.
                showAlert(baseResponse.getCode().equalsIgnoreCase(AppCodeEnum.REGISTER_ACCOUNT_NOT_PROCEED.getCode()) ? AlertTypeEnum.WARNING : AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new RegisterAccountDismissListener(this, 1));
            } else if (action == ActionEnum.VERIFY) {
                showAlert(baseResponse.getCode().equalsIgnoreCase(AppCodeEnum.REGISTER_ACCOUNT_NOT_PROCEED.getCode()) ? AlertTypeEnum.WARNING : AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new RegisterAccountDismissListener(this, 2));
            } else {
                showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new RegisterAccountDismissListener(this, 3));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }
}
