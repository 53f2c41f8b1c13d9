/*
 * Lets the user finish registering this device by typing a one-time code. Tapping confirm sends
 * the code as a CHECK request. A TOKEN_SUCCESS result then sends the device fingerprint as CREATE,
 * and a FINGERPRINT_UPDATED result after that sends APPLY before the success alert. Every network
 * result comes back through onSuccess or onError, keyed by ActionEnum, and is sent on to the
 * matching handler. The static OnTouchView flag blocks double taps between a request and its
 * callback. The window is marked FLAG_SECURE while this screen is shown.
 */
package tns.bcr.banca.movil.view.modules.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.GatewayRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.request.VUAddDeviceRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GPCardData;
import tns.bcr.banca.movil.data.response.GPCardResponse;
import tns.bcr.banca.movil.databinding.FragmentDeviceRegistrationBinding;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.VUCodeEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.DismissDispatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PushNotificationUtils;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationPasswordFragment;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;
import tns.bcr.banca.movil.viewmodel.main.GatewayViewModel;

public class DeviceRegistrationFragment extends BaseFragment implements HelperCallback<Object> {

    /**
     * Inflated in onCreateView. The click, text-watcher and callback paths all read it, so they
     * only work once the view exists.
     */
    public FragmentDeviceRegistrationBinding binding;
    public UserModel user;
    public String termsUrl;
    /**
     * Passed on to ConfigurationPasswordFragment when the password has expired. readArguments
     * replaces it only with a positive count.
     */
    public int attemptCount;
    public boolean biometryProcess;
    public GatewayViewModel gatewayViewModel;
    public LoginViewModel loginViewModel;
    public final String modalTag = "VIRTUAL_KEY_MODAL";

    /**
     * Sets the fields directly instead of through the arguments bundle. readArguments later
     * replaces them only with the values that bundle carries.
     */
    public static DeviceRegistrationFragment newInstance(UserModel user, String urlTerms, int attemptCount, boolean biometryProcess) {
        Bundle args = new Bundle();
        DeviceRegistrationFragment fragment = new DeviceRegistrationFragment();
        fragment.user = user;
        fragment.termsUrl = urlTerms;
        fragment.attemptCount = attemptCount;
        fragment.biometryProcess = biometryProcess;
        return fragment;
    }

    @Override
    public final void initViews() {
        // Both view models are scoped to this fragment.
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        BCRMovil.instance.isLocked = false;

        // Stays disabled until the watcher below sees at least one character.
        binding.btnConfirm.setEnabled(false);
        binding.etVuCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "A" gives length 1, which enables the button. Deleting it gives length 0,
                // which disables it again.
                binding.btnConfirm.setEnabled(s.toString().length() > 0);
                binding.btnConfirm.setBackground(binding.btnConfirm.isEnabled() ?
                        ContextCompat.getDrawable(BCRMovil.instance.currentActivity, R.drawable.shape_blue_btn_enabled) :
                        ContextCompat.getDrawable(BCRMovil.instance.currentActivity, R.drawable.shape_btn_disabled));
                // The touched flag is the opposite of the enabled state. An empty field therefore
                // also fails the onClick guard, and a non-empty one clears the flag so the next
                // tap goes through.
                OnTouchView.setTouched(!binding.btnConfirm.isEnabled());
            }
        });
        InputHelper.configureFilteredInput(binding.etVuCode, 8, getString(R.string.regex_alphanumeric), 6);

        // The fragment is the single click listener for all three views. onClick tells them apart
        // by view id.
        binding.btnConfirm.setOnClickListener(this);
        binding.tvResendCode.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        binding.etVuCode.clearFocus();
        BCRMovil.instance.currentFragment = this;

    }

    @Override
    public final void setupToolbar() {
        // Builds a single toolbar option, the back arrow. It is hidden, so the only way out is
        // btnCancel, whose onClick case also covers toolbarLeftOption.
        List<ToolbarOptionModel> toolbarOptionModels = new ArrayList<>();

        ToolbarOptionModel toolbarOptionLeft = new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
                R.drawable.back,
                R.color.white,
                this);
        toolbarOptionLeft.setVisible(false);
        toolbarOptionModels.add(toolbarOptionLeft);

        setToolbarOptions(toolbarOptionModels);
    }

    @Override
    public final void handleTokensError(Object errorResult) {
        // Token results are handled by MainActivity. The success path also receives this
        // fragment's user.
        MainActivity.getInstance().errorGetTokensFlow(errorResult, this);
    }

    @Override
    public final void handleTokensSuccess(Object response) {
        MainActivity.getInstance().successGetTokensFlow(response, this, user);
    }

    /**
     * Only FINGERPRINT_UPDATED counts as success. The device is marked registered first. An
     * expired password then opens the change-password screen instead of logging in. Otherwise
     * the start-up data is requested as APPLY, and loading stays visible until its result reaches onSuccess.
     */
    public final void handleCreateResponse(BaseResponse response) {
        if (response.getIntegerCode() == VUCodeEnum.FINGERPRINT_UPDATED.getCode()) {
            BCRMovil.instance.user.setDeviceRegistered(true);
            if (BCRMovil.instance.user.getExpiratedPassword()) {
                hideLoading();
                navigateTo(ConfigurationPasswordFragment.newExpirationInstance(BCRMovil.instance.getString(R.string.you_must_change_password), attemptCount));
            } else {
                UserModel currentUser = BCRMovil.instance.user;
                LoginViewModel.sendPasswordAction(currentUser.getUser(), currentUser.getToken(), currentUser.getRucIdentification(),
                        ActionEnum.APPLY, this);
            }
        } else {
            showGenericError(this);
        }
    }

    /**
     * Acts on the code of a CHECK result. On TOKEN_SUCCESS, loading stays visible because the
     * CREATE request carries on. Every other branch hides loading and, apart from the fallback,
     * clears the code field.
     */
    public final void handleCheckResponse(BaseResponse response) {
        if (response.getIntegerCode() == VUCodeEnum.TOKEN_SUCCESS.getCode()) {
            FirebaseManager.logMessage(LogPrefixEnum.SDK_VU + ": Add device.");
            ActionEnum action = ActionEnum.CREATE;
            FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
            VUAddDeviceRequest request = new VUAddDeviceRequest();
            // The fingerprint hash and device name come from the FingerprintVU instance. User,
            // token, name and email come from the app-wide user.
            request.setFingerprintHash(sdk.getHash(true));
            UserModel currentUser = BCRMovil.instance.user;
            request.setUser(currentUser.getUser());
            request.setToken(currentUser.getToken());
            request.setName(currentUser.getName());
            request.setDeviceName(sdk.getDeviceName());
            request.setEmail(currentUser.getEmail());
            GatewayRepository repository = GatewayRepository.getInstance();
            if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                HelperRepository.getInstance().fetchIpAddress()
                        .observe(BCRMovil.instance.currentActivity, new MultiRequestObserver(repository, request, this, action, 8));
            }
        } else if (response.getIntegerCode() == VUCodeEnum.TOKEN_OTP_EXPIRED.getCode()) {
            hideLoading();
            binding.etVuCode.setText("");
            FirebaseManager.logMessage(LogPrefixEnum.SDK_VU + ": Send OTP.");
            // Both buttons are ActionClickListener instances with ids 2 and 3. The code in the
            // field has already been cleared.
            showConfirmDialog(getString(R.string.vu_code_expired_title), getString(R.string.vu_code_expired_message), getString(R.string.alert_button_accept),
                    new ActionClickListener(2, this), getString(R.string.alert_button_cancel),
                    new ActionClickListener(3, this));
        } else if (response.getIntegerCode() == VUCodeEnum.TOKEN_EMAIL_TOKEN_BLOCKED.getCode() ||
                response.getIntegerCode() == VUCodeEnum.TOKEN_EMAIL_TOKEN_LOCKED.getCode()) {
            FirebaseManager.logMessage(LogPrefixEnum.SDK_VU + ": Send OTP.");
            // A new code is sent with DEFAULT. onSuccess has no case for DEFAULT, so a successful
            // resend here changes nothing more on screen.
            GatewayViewModel.sendOtp(this, ActionEnum.DEFAULT);
            hideLoading();
            binding.etVuCode.setText("");
            showAlert(AlertTypeEnum.ERROR, getString(R.string.vu_code_failed_title), getString(R.string.vu_code_send_message), this);
        } else if (response.getIntegerCode() == VUCodeEnum.OTP_FAILED.getCode()) {
            binding.etVuCode.setText("");
            hideLoading();
            showAlert(AlertTypeEnum.ERROR, getString(R.string.vu_code_failed_title), getString(R.string.vu_code_failed_message), this);
        } else {
            hideLoading();
            showGenericError(this);
        }
    }

    /**
     * Copies each value from the bundle only when it is present. A null USER or URL_TERMS, or a
     * count of 0 or less, keeps the current field. Example: newInstance(u, url, 3, true) followed
     * by a bundle with no "count" keeps 3. BIOMETRY_PROCESS is always overwritten, and a missing
     * key gives false.
     */
    public final void readArguments() {
        try {
            Bundle arguments = getArguments();
            // A null or empty bundle leaves every field as newInstance set it.
            if (arguments != null && !arguments.isEmpty()) {
                Serializable serializableData = arguments.getSerializable("USER");
                user = (serializableData != null) ? (UserModel) serializableData : user;

                String urlTerms = arguments.getString("URL_TERMS");
                termsUrl = (urlTerms != null) ? urlTerms : termsUrl;

                int count = arguments.getInt("count");
                attemptCount = (count > 0) ? count : attemptCount;

                biometryProcess = arguments.getBoolean("BIOMETRY_PROCESS");

                // Clears the bundle after reading, so a later call finds it empty and leaves the
                // fields alone.
                arguments.clear();
            }
        } catch (Exception e) {
            // A failed cast of USER lands here, and the fields after it keep their earlier values.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.toolbarLeftOption:
                case R.id.btnCancel:
                    // Logout confirmation. Its buttons are ActionClickListener ids 0 and 1.
                    showConfirmDialog(getString(R.string.device_reg_frag_logout_title), getString(R.string.device_reg_frag_logout_description),
                            getString(R.string.alert_button_accept), new ActionClickListener(0, this), getString(R.string.button_cancel),
                            new ActionClickListener(1, this));
                    break;
                case R.id.btnConfirm:
                    // Guard against a second tap while the request is in flight. onSuccess clears
                    // the flag, and onError resets it from the button state.
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        showLoading();
                        String code = binding.etVuCode.getText().toString();
                        FirebaseManager.logMessage(LogPrefixEnum.SDK_VU + ": SDK Start.");
                        // The typed code is sent as it is. The result reaches onSuccess as CHECK.
                        GatewayViewModel.checkOtp(code, this, ActionEnum.CHECK);
                    }
                    break;
                case R.id.tvResendCode:
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        showLoading();
                        FirebaseManager.logMessage(LogPrefixEnum.SDK_VU + ": SDK Start.");
                        // The result comes back as SEND. Only TOKEN_SUCCESS hides loading and
                        // shows the resend notice.
                        GatewayViewModel.sendOtp(this, ActionEnum.SEND);
                    }
                    break;
            }
        } catch (Exception e) {
            // Restores the guard the same way the text watcher does, so the user can try again.
            OnTouchView.setTouched(!binding.btnConfirm.isEnabled());
            hideLoading();
            showGenericError(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets MainActivity's secure state before the window flag. onDestroyView reads that state
        // to decide whether to clear the flag.
        MainActivity.getInstance().setSecureFlagEnabled(true);
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        try {
            // Inflation must come first, because initViews uses binding. readArguments runs after
            // initViews.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_registration, container, false);
            initViews();
            readArguments();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Handler handler = new Handler(Looper.getMainLooper());
        if (!MainActivity.getInstance().isSecureFlagEnabled()) {
            handler.postDelayed(() -> {
                if (!MainActivity.getInstance().isSecureFlagEnabled()) {
                    MainActivity.getInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }, 450);
        }
    }

    @Override
    public final void onDismiss() {
        // Closes any dialogs still open on the activity.
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
    }

    @Override
    public final void onResume() {
        // Runs each time the fragment comes back to the foreground, so the navigation stays hidden
        // and the toolbar is built again.
        super.onResume();
        setNavigationVisible(false);
        setupToolbar();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            OnTouchView.setTouched(false);
            switch (action) {
                case CHECK:
                    handleCheckResponse((BaseResponse) response);
                    break;
                case SEND:
                    BaseResponse sendResponse = (BaseResponse) response;
                    try {
                        // Any code other than TOKEN_SUCCESS shows the generic error.
                        if (sendResponse.getIntegerCode() == VUCodeEnum.TOKEN_SUCCESS.getCode()) {
                            hideLoading();
                            showAlert(AlertTypeEnum.WARNING, getString(R.string.vu_code_resend_message), this);
                        } else {
                            showGenericError(this);
                        }
                    } catch (Exception e) {
                        showGenericError(this);
                    }
                    break;
                case CREATE:
                    handleCreateResponse((BaseResponse) response);
                    break;
                case APPLY:
                    hideLoading();
                    // DismissDispatcher id 2 carries the APPLY response along to whatever runs
                    // when the alert closes.
                    showAlert(AlertTypeEnum.SUCCESS, getString(R.string.vu_code_success_title), getString(R.string.vu_code_succes_message),
                            new DismissDispatcher(2, this, response));

                    // Push notifications are registered only when the marketplace is "GOOGLE",
                    // ignoring case.
                    if (BCRMovil.instance.marketPlace.equalsIgnoreCase("GOOGLE")) {
                        PushNotificationUtils.initPushNotifications(user.getUser(), user.getToken(),
                                user.getIdentificationType(), user.getRucIdentification(), BCRMovil.instance.user.getPersonalIdentification(), BCRMovil.instance.currentActivity);
                    } else {
                        getContext();
                        BaseActivity activity = BCRMovil.instance.currentActivity;
                    }
                    break;
                case FILTER_CARDS:
                    // FILTER_CARDS must deliver a GPCardResponse, whose data MainActivity checks
                    // for Google Pay card registration.
                    GPCardResponse gpCardResponse = (GPCardResponse) response;
                    GPCardData gpCardData = gpCardResponse.getData();
                    MainActivity.getInstance().validationCardRegisterGooglePay(gpCardData);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showGenericError(this);
        }
    }

    /** The menu is the home (BaseFragmentActivity leaves this hook empty). */
    @Override
    public final void returnToMenu() {
        goHome();
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        OnTouchView.setTouched(!binding.btnConfirm.isEnabled());
        showGenericError(this);
    }

    @Override
    public final void onError(ActionEnum action, Object error) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) error);
        OnTouchView.setTouched(!binding.btnConfirm.isEnabled());
        hideLoading();
        // A failed FILTER_CARDS goes to the Google Pay invitation instead of the error dialog.
        if (ActionEnum.FILTER_CARDS == action) {
            MainActivity.getInstance().goToInvitationGooglePay();
        } else {
            showGenericError(this);
        }
    }
}
