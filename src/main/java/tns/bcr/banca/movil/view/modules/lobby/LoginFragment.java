package tns.bcr.banca.movil.view.modules.lobby;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.databinding.FragmentLoginBinding;
import tns.bcr.banca.movil.databinding.FragmentWalletTutorialBinding;
import tns.bcr.banca.movil.model.ModalsShownModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.BiometryComponentManager;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.FraudPreventionUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.DeviceRegistrationFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationKeyFragment;
import tns.bcr.banca.movil.view.util.ObserverMosaic;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

/**
 * The login form of the lobby: identification, password and the enter button, with the remember
 * option and the biometry switch. Its listeners and observers are the classes beside it, and it is
 * the HelperCallback of the login request.
 */
public class LoginFragment extends BaseFragment implements HelperCallback<Object> {

    /**
     * Lowest lengths that let the enter button work: 7 for the identification, 8 for the password.
     */
    private static final int MIN_IDENTIFICATION = 7;
    private static final int MIN_PASSWORD = 8;

    private static LoginFragment instance;
    public static BiometryComponentManager biometryManager;
    /**
     * The user kept by the biometric login; an earlier decrypt step may replace it.
     */
    public static String savedUser;
    /**
     * The wallpapers the login screen cycles through, indexed by retryCount.
     */
    private static final List<Integer> backgroundImageIds = Arrays.asList(
            R.drawable.wallpaper_login_0, R.drawable.wallpaper_login_1, R.drawable.wallpaper_login_2,
            R.drawable.wallpaper_login_3, R.drawable.wallpaper_login_4, R.drawable.wallpaper_login_5);

    public final String logTag = "LoginFragment";
    public FragmentLoginBinding binding;
    public FragmentWalletTutorialBinding tutorialBinding;
    public LoginViewModel loginViewModel;
    public ConfigurationViewModel configViewModel;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public ActivityResultLauncher settingsLauncher;
    public ArrayList fraudList = new ArrayList();
    public UserModel user;
    public String identification;
    public String registrationIdentification;
    public boolean loginPrefilled;
    public boolean loginVisible = true;
    public boolean pinFocused;
    public boolean processRegistration;
    public boolean rememberUser;
    public boolean delayedDone;
    public int retryCount;
    public int count;

    public static LoginFragment getInstance() {
        return instance;
    }

    public static List getBackgroundImageIds() {
        return backgroundImageIds;
    }

    /**
     * How many times the credit card modal has been shown on the login screen.
     */
    public static int getIntroModalShownCount() {
        SharedPreferences preferences = BCRMovil.instance.getSharedPreferences(
                BCRMovil.instance.getString(R.string.preferences_name), Context.MODE_PRIVATE);
        return preferences.getInt("LOGIN_CREDITCARD_MODAL_SHOWN_COUNT", 0);
    }

    /**
     * Starts the account protection collection before a login is sent.
     */
    public static void initFraudPrevention() {
        FraudPreventionUtil.loadConfigValues();
        FraudPreventionUtil.initializeAccountProtection(FraudPreventionUtil.getConfigValue("CREDENTIAL_ID"), FraudPreventionUtil.getConfigValue("BASE_URL"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The settings screen opened from the wallet messages returns here with no result to read.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> dismissBeep());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
            instance = this;
            BCRMovil.instance.currentFragment = this;
            preferences = BCRMovil.instance.currentActivity.getSharedPreferences(getString(R.string.preferences_name), Context.MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            loginViewModel = (LoginViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoginViewModel.class);
            configViewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
            if (biometryManager == null) biometryManager = new BiometryComponentManager();
            setupViews();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void setupViews() {
        binding.edittextLoginUser.setHint(R.string.login_user_hint);
        binding.edittextLoginPassword.setHint(R.string.login_password_hint);
        binding.textviewButtonLogin.setText(R.string.login_enter);
        binding.textViewRecoveryData.setText(R.string.login_recover_access);
        binding.textViewRegisterData.setText(R.string.login_register);
        binding.edittextLoginUser.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.edittextLoginUser.setOnEditorActionListener(new LoginEditorActionListener(this));
        binding.edittextLoginUser.addTextChangedListener(new LoginUserTextWatcher(this));
        binding.edittextLoginPassword.addTextChangedListener(new LoginPasswordTextWatcher(this));
        binding.biometry.setOnCheckedChangeListener(new RegistrationCheckedListener(this));
        binding.textviewButtonLogin.setOnClickListener(this);
        binding.btnProcedBio.setOnClickListener(this);
        binding.rememberUser.setOnClickListener(this);
        binding.textViewRecoveryData.setOnClickListener(this);
        binding.textViewRegisterData.setOnClickListener(this);

        // A remembered identification is filled in again.
        rememberUser = preferences.getBoolean("REMEMBER_USER", false);
        String rememberedUser = preferences.getString("REMEMBERED_USER", "");
        if (rememberUser && !rememberedUser.isEmpty()) binding.edittextLoginUser.setText(rememberedUser);
        binding.viewRadiobuttonRemember.setSelected(rememberUser);
        binding.imgWallpaper.setImageResource(backgroundImageIds.get(retryCount % backgroundImageIds.size()));
        // The stored wallpaper choice replaces it (LoginWalletObserver's action 1).
        configViewModel.repository.observeConfiguration().observe(this, new LoginWalletObserver(this, 1));

        setLoginActive(loginVisible);
        setLoginButtonEnabled(false);
        setupToolbar();
    }

    @Override
    public void setupToolbar() {
        setToolbarOptions(null);
        setMenuVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        instance = this;
        BCRMovil.instance.currentFragment = this;
        OnTouchView.setTouched(false);
        setupToolbar();
    }

    @Override
    public void onClick(View view) {
        if (OnTouchView.isTouched()) return;
        int id = view.getId();
        if (id == R.id.textview_button_login || id == R.id.btnProcedBio) {
            // The nonce reply goes through the integrity step of LoginNonceObserver into attemptLogin.
            UserRepository.getInstance().getDataNonce(new LoginNonceObserver(this, id));
        } else if (id == R.id.remember_user) {
            toggleRememberUser();
        } else if (id == R.id.textViewRecoveryData) {
            new LoginAlertDismissListener(this, 0).onDismiss();
        } else if (id == R.id.textViewRegisterData) {
            // "Afiliarse": the new user's affiliation, which nothing else opens.
            navigateTo(new tns.bcr.banca.movil.view.modules.lobby.affiliation.AffiliationFragment());
        }
    }

    //region Form state

    public void setLoginButtonEnabled(boolean enabled) {
        binding.textviewButtonLogin.setEnabled(enabled);
        binding.textviewButtonLogin.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Re-reads both fields and enables the enter button when both are long enough.
     */
    public void refreshLoginButton() {
        setLoginButtonEnabled(binding.edittextLoginUser.getText().length() >= MIN_IDENTIFICATION
                && binding.edittextLoginPassword.getText().length() >= MIN_PASSWORD);
    }

    public void setFieldsEnabled(boolean enabled) {
        binding.edittextLoginUser.setEnabled(enabled);
        binding.edittextLoginPassword.setEnabled(enabled);
        binding.rememberUser.setEnabled(enabled);
    }

    /**
     * Shows the form, or the biometric login when the form is not active.
     */
    public void setLoginActive(boolean active) {
        loginVisible = active;
        binding.linearlayoutContent.setVisibility(active ? View.VISIBLE : View.GONE);
        binding.llBioOptions.setVisibility(active ? View.GONE : View.VISIBLE);
    }

    public void restoreLoginView() {
        setLoginActive(true);
        setFieldsEnabled(true);
        refreshLoginButton();
    }

    public void toggleRememberUser() {
        rememberUser = !rememberUser;
        binding.viewRadiobuttonRemember.setSelected(rememberUser);
        preferencesEditor.putBoolean("REMEMBER_USER", rememberUser);
        if (!rememberUser) preferencesEditor.remove("REMEMBERED_USER");
        preferencesEditor.apply();
    }

    /**
     * Empties the password and leaves the form ready for another attempt.
     */
    public void resetLoginForm() {
        binding.edittextLoginPassword.setText("");
        setFieldsEnabled(true);
        setLoginButtonEnabled(false);
        OnTouchView.setTouched(false);
    }

    /**
     * Takes the focus off both fields and hides the keyboard.
     */
    public void clearKeyboardFocus() {
        binding.edittextLoginUser.clearFocus();
        binding.edittextLoginPassword.clearFocus();
        BaseFragmentActivity.hideKeyboard();
    }

    public void clearPasswordField() {
        binding.edittextLoginPassword.setText("");
    }

    public void resetLoginState() {
        hideLoading();
        processRegistration = false;
        LobbyActivity.getInstance().setProcessRegistration(false);
        resetLoginForm();
    }

    @Override
    public void refreshView() {
        refreshLoginButton();
        setupToolbar();
    }

    /**
     * The status bar icons are drawn light over the wallpaper at the given index.
     */
    public void updateStatusIcon(int wallpaperIndex) {
        View decorView = requireActivity().getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showWrongPinMessage() {
        binding.edittextLoginPassword.setText("");
        binding.etPasswordLayout.setError(getString(R.string.login_wrong_password));
    }

    @Override
    public void dismissBeep() {
        LobbyActivity.getInstance().dismissBeep();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        OnTouchView.setTouched(false);
    }
    //endregion

    //region Login

    /**
     * Sends the identification and password. An empty field gets an alert instead.
     */
    public void attemptLogin(boolean registration) {
        String userIdentification = binding.edittextLoginUser.getText().toString().trim();
        String password = binding.edittextLoginPassword.getText().toString();
        if (userIdentification.isEmpty() || password.isEmpty()) {
            showAlert(AlertTypeEnum.ERROR, getString(R.string.alert_message_user_empty), this);
            return;
        }
        processRegistration = registration;
        if (rememberUser) {
            preferencesEditor.putString("REMEMBERED_USER", userIdentification);
            preferencesEditor.apply();
        }
        setFieldsEnabled(false);
        showLoading();
        FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode() + ": login");
        LoginViewModel.requestLogin(userIdentification, password, getString(R.string.app_operating_system), ActionEnum.VERIFY, this);
    }

    public ArrayList<ModalsShownModel> getModalsShownList() {
        ArrayList<ModalsShownModel> modalsShown = new ArrayList<>();
        modalsShown.add(new ModalsShownModel("LOGIN_INFO_MODAL_SHOWN_COUNT", preferences.getInt("LOGIN_INFO_MODAL_SHOWN_COUNT", 0)));
        return modalsShown;
    }

    /**
     * Runs the given step once the biometric prompt is answered; with no biometry it runs now.
     */
    public void proceedBiometryLogin(Runnable onCancel) {
        if (biometryManager != null && biometryManager.getBiometricStatus() == 0) {
            biometryManager.startAuthentication(this, true);
        } else if (onCancel != null) {
            onCancel.run();
        }
    }

    public void showBiometryEnableDialog() {
        showAlert(AlertTypeEnum.WARNING, getString(R.string.login_biometry_enable), new LoginAlertDismissListener(this, 5));
    }

    public void showBiometryConfigureDialog() {
        showAlert(AlertTypeEnum.WARNING, getString(R.string.login_biometry_configure), new LoginAlertDismissListener(this, 5));
    }

    public void showWalletMessage(int message) {
        hideLoading();
        showAlert(AlertTypeEnum.ERROR, getString(message), new LoginAlertDismissListener(this, 4));
    }

    /**
     * The successful login opens the main screen with the user; a failed one alerts and clears the
     * password.
     */
    @Override
    public void onSuccess(ActionEnum action, Object result) {
        hideLoading();
        OnTouchView.setTouched(false);
        if (result instanceof UserModel) {
            user = (UserModel) result;
            BCRMovil.instance.user = user;
            Bundle extras = new Bundle();
            extras.putSerializable("USER", user);
            extras.putInt("count", retryCount);
            if (!user.isDeviceRegistered()) {
                extras.putString("classname", DeviceRegistrationFragment.class.getName());
            } else if (user.getExpiratedPassword()) {
                extras.putString("classname", ConfigurationKeyFragment.class.getName());
            }
            BCRMovil.instance.currentActivity.goToWithoutPopBack(extras, MainActivity.class);
        } else {
            resetLoginForm();
        }
    }

    @Override
    public void onError(ActionEnum action) {
        onError(action, null);
    }

    @Override
    public void onError(ActionEnum action, Object errorResult) {
        hideLoading();
        resetLoginForm();
        String message = errorResult instanceof String ? (String) errorResult : getString(R.string.app_default_error_message);
        showAlert(AlertTypeEnum.ERROR, message, new LoginAlertDismissListener(this, 1));
    }
    //endregion

    /**
     * Result of saving the wallet configuration; only failures are recorded.
     */
    public class ObserverImpl implements CompletableObserver {

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
            Log.i(logTag, "configuration saved");
        }

        @Override
        public void onError(Throwable e) {
            ExceptionManager.recordException(new Exception(e));
        }
    }
}
