/*
 * Shows the biometry terms PDF in a web view and, once the user accepts, drives biometric
 * registration and the screens that follow it. onCreateView inflates the binding, reads the USER,
 * URL_TERMS and count arguments, then initViews loads the PDF and builds a
 * BiometryComponentManager that reports back to this fragment. Accepting sets acceptPending, and
 * the next onDismiss checks the manager status to start registration or ask the user to configure
 * biometrics. Registration results come back through the HelperCallback methods, which set
 * registered, store preferences and the encrypted token, or reset everything on failure. State is
 * shared through fields on this fragment, MainActivity shared preferences and static flags on
 * MainActivity, LobbyActivity and BCRMovil.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.biometric.BiometricManager;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import com.pellavio.security.BCRSecurity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GPCardData;
import tns.bcr.banca.movil.data.response.GPCardResponse;
import tns.bcr.banca.movil.data.response.RegisterBiometryResponse;
import tns.bcr.banca.movil.databinding.FragmentBiometryTermsBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AlertBuilder;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.BiometryComponentManager;
import tns.bcr.banca.movil.util.CustomizeUserUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.NetworkHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PDFViewerHelper;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomUserInviteFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.vitualkey.InvitationVirtualKeyFragment;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;

/**
 * Terms screen for biometric enrollment; it is also the HelperCallback for the component manager
 * and the listener for its own buttons, toolbar and alerts.
 */
public class BiometryTermsFragment extends BaseFragment implements
        ActionMode.Callback, HelperCallback {

    /**
     * Tag used for the Logcat message written when the bitacora request subscribes.
     */
    public final String logTag = "BiometryTermsFragment";
    public FragmentBiometryTermsBinding binding;
    public BiometryComponentManager componentManager;
    public LoginViewModel viewModel;

    /**
     * Becomes true only when a REGISTER success arrives in onSuccess, and is read in onDismiss to
     * route to the post-registration screens once the success alert closes.
     */
    public boolean registered = false;

    /**
     * Set when the confirm button is pressed and consumed by the next onDismiss, so the biometric
     * status check runs once per acceptance.
     */
    public boolean acceptPending = false;
    /**
     * Location of the terms PDF, taken from the URL_TERMS argument; it keeps its earlier value
     * when the argument is missing.
     */
    public String termsUrl;
    /**
     * Taken from the count argument only when that value is positive.
     */
    public int count;
    /**
     * Registered in onCreate, because AndroidX only accepts result registrations before the
     * fragment is started.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Compared case-insensitively with the key of the first shown modal to decide whether the
     * virtual key invitation comes next.
     */
    public final String modalKey = "VIRTUAL_KEY_MODAL";
    /**
     * Comes from the USER argument. initViews dereferences it, so a missing user throws there, and
     * the catch in onCreateView records that exception.
     */
    public UserModel user;

    /**
     * Must run after the binding is inflated and the arguments are read, since it uses binding,
     * termsUrl and user.
     */
    @Override
    public final void initViews() {
        showProgress();
        // Interaction stays locked while the PDF loads and is unlocked again in onResume.
        BaseFragment.setInteractionLocked(this, true);
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(),
                BCRMovil.instance.getString(R.string.crashlytics_log_use_android_pdf_viewer));

        // This fragment is passed as the PDF loader's callback, so loading outcomes come back to
        // it.
        PDFViewerHelper.loadPdf(binding.webView, termsUrl, this);

        String registrationReason = LogPrefixEnum.SDK_BIO_HUAWEI.getCode()
                + ": SDK Start Registration.";
        FirebaseManager.logMessage(registrationReason);

        // The manager gets this fragment as its callback, so registration results arrive in
        // onSuccess and onError, and its status is later read in onDismiss.
        BiometryComponentManager manager = new BiometryComponentManager();
        manager.callback = this;
        manager.biometricManager = BiometricManager.from(getContext());
        componentManager = manager;

        user.getUser();
    }

    /**
     * Runs on every onResume, so the title and the single back option are rebuilt each time the
     * screen returns. Any failure is only recorded and does not stop the screen.
     */
    @Override
    public final void setupToolbar() {
        try {
            binding.headerToolbar.titleView.setText(
                    BCRMovil.instance.getString(R.string.biometry_toolbar_title_terms)
            );
            ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
            // The left option uses this fragment as its listener, and onClick treats
            // toolbarLeftOption the same way as the cancel button.
            toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back,
                    R.color.white, this));
            setToolbarOptions(toolbarOptions);
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Token results are handed to MainActivity together with this fragment and the current user.
     */
    @Override
    public final void handleTokensSuccess(Object data) {
        MainActivity.getInstance().successGetTokensFlow(data, this, user);
    }

    @Override
    public final void handleTokensError(Object data) {
        MainActivity.getInstance().errorGetTokensFlow(data, this);
    }

    /**
     * Undoes a failed registration: it clears the manager status, unlocks the lobby and sets every
     * biometric flag to false and every credential, token, user and picture string to empty. The
     * bio uuid preference is left untouched.
     */
    public final void resetBiometryPreferences() {
        componentManager.resetStatus();
        LobbyActivity.isLocked = false;
        MainActivity.getInstance().setBooleanSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_biometric_flag_finger), false);
        MainActivity.getInstance().setBooleanSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_biometric_flag_face), false);
        MainActivity.getInstance().setHuaweiRegistration(false);
        MainActivity.getInstance().setBooleanSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_biometric_activated), false);
        MainActivity.getInstance().setStringSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_bio_profile_picture), "");
        MainActivity.getInstance().setStringSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_biometric_credential_reg), "");
        MainActivity.getInstance().setStringSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_biometric_credential_auth), "");
        MainActivity.getInstance().setStringSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_biometric_method_selected), "");
        MainActivity.getInstance().setStringSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_biometric_token), "");
        MainActivity.getInstance().setStringSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_biometric_user), "");
    }

    /**
     * Asynchronously encrypts the registration credential with the uuid stored in preferences.
     * Only a successful result is written to the biometric token preference, and an error shows
     * the default error alert. Callers continue without waiting for the result.
     */
    public final void requestSdkToken(String credential){
        String logReason = LogPrefixEnum.SDK_SEC.getCode() + ": SDK Start.";
        FirebaseManager.logMessage(logReason);

        String uuid = MainActivity.getInstance().getStringSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_bio_uuid));

        BCRSecurity bcrSecurity = BCRSecurity.getInstance();
        bcrSecurity.encryptToken(
                credential, uuid, new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(),
                                ": SDK Subscribe.","*** SDK", "onSubscribe BCRSecurity");
                    }

                    @Override
                    public void onSuccess(@NonNull String tokenKey) {
                        String logMessage = LogPrefixEnum.SDK_SEC.getCode() + ": SDK Success.";
                        FirebaseManager.logMessage(logMessage);

                        MainActivity.getInstance().setStringSharedPreference(
                                BCRMovil.instance.getString(
                                        R.string.preferences_biometric_token), tokenKey);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(),
                                ": SDK Error.", "*** SDK", "ERROR");
                        showDefaultError(BiometryTermsFragment.this);
                    }
                }, BCRMovil.instance.getApplicationContext()
        );

    }

    /**
     * Sends one event to the bitacora service through viewModel, which must already be set.
     * Progress is shown first and is hidden here on a successful register-bio event or on a
     * failure. When offline, only the network status is logged.
     */
    public final void sendRegistrationRequest(String token, String idTransaccion, String payLoad,
    String circuit, String eventName, String user){

        try {
            FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
            showProgress();

            // The bitacora call is made only when the current activity reports a network.
            if(NetworkHelper.getInstance().isNetworkAvailable(
                    BCRMovil.instance.currentActivity)){
                String networkStatus =
                        LogPrefixEnum.CUSTOM_VALUE.getCode() + ": "
                        + CrashReportEnum.NETWORK_STATUS.getCode() + ": " + "true";
                FirebaseManager.logMessage(networkStatus);

                // The request runs on a new thread and its result is observed on the main thread,
                // so hideLoading and UI calls in the observer are safe to make there.
                viewModel.sendBitacora(token, idTransaccion, payLoad,
                        circuit, eventName, user)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Object>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.i(logTag, "onSubscribe at request Virtual Card services");
                            }

                            @Override
                            public void onSuccess(Object o) {
                                BaseResponse messageResponse = (BaseResponse) o;
                                FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),
                                        messageResponse);
                                // Of the successful events, only the register-bio event hides
                                // progress; for any other event the progress stays visible.
                                if (messageResponse.isSuccessful()) {
                                    if(eventName.equals(BCRMovil.instance.getString(
                                            R.string.event_register_bio))){
                                        hideLoading();
                                    }
                                } else {
                                    // For a failing response, progress is hidden only when the
                                    // session validation passes.
                                    if (HelperRepository.validateSessionResponse(messageResponse)) {
                                        hideLoading();
                                        messageResponse.getDescription();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                FirebaseManager.logResponse(
                                        LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                                hideLoading();
                                ExceptionManager.recordException((Exception) e);
                            }
                        });
            }else{
                String networkStatus = LogPrefixEnum.CUSTOM_VALUE.getCode() + ": "
                        + CrashReportEnum.NETWORK_STATUS.getCode() + ": " + "false";
                FirebaseManager.logMessage(networkStatus);
            }

        }catch (Exception e){
            ExceptionManager.recordException(e);
        }

    }

    /**
     * Picks one next screen, in priority order: the custom username invitation, the virtual key
     * invitation (shown once, guarded by MainActivity.modalShowed), the Google Pay invitation on
     * tablets, and otherwise the menu.
     */
    public final void handlePostRegistrationFlow() {
        if(CustomizeUserUtils.needsCustomUsernameAction(user)) {
            replaceFragment(new CustomUserInviteFragment());
        } else if (!MainActivity.modalShowed
                && BCRMovil.instance.modalsResponse != null
                && BCRMovil.instance.modalsShown.get(0).getKey()
                        .equalsIgnoreCase(modalKey)) {
            MainActivity.modalShowed = true;
            // An existing static instance of the invitation fragment is reused, and a new one is
            // created only when none exists.
            InvitationVirtualKeyFragment fragment = InvitationVirtualKeyFragment.instance;
            if (fragment == null) {
                fragment = new InvitationVirtualKeyFragment();
            }
            replaceFragment(fragment);
        } else if (BCRMovil.instance.user.isGooglePay()
                && BCRMovil.instance.isTablet) {
            showProgress();
            MainActivity.GPInviteShowed = true;
            MainActivity.getInstance().goToGPInvitation(this);
        } else {
            returnToMenu();
        }
    }

    /**
     * Used when the device reports status 11 in onDismiss. It logs a register-bio event with
     * circuit 401 and then asks the user to configure biometrics.
     */
    public final void promptBiometryRegistration(){

        String user = this.user.getUser();
        // typeLA is "TouchID" when the finger flag preference is true, and an empty string
        // otherwise.
        String typeLA = MainActivity.getInstance().getBooleanSharedPreference(
                BCRMovil.instance.getString(R.string.preferences_biometric_flag_finger))
                ? "TouchID"
                : "";
        // The view model is fetched before sendRegistrationRequest, which requires it to be set.
        viewModel = (LoginViewModel) CommonUtils.getViewModel(
                BCRMovil.instance.currentActivity, LoginViewModel.class);
        // The arguments are the bio uuid as token, a transaction text holding the masked user and
        // typeLA, a failure-shaped payload with code -8 and the configure message, circuit 401,
        // the register-bio event name and the raw user. In the transaction text the Java escapes
        // produce literal backslash-quote pairs, so a finger-enabled user gives
        // {\"user\":\"…\",\"typeLA\":\"TouchID\"}.
        sendRegistrationRequest(
                MainActivity.getInstance().getStringSharedPreference(
                        BCRMovil.instance.getString(R.string.preferences_bio_uuid)),
                "{\\\"user\\\":\\\""+ Helper.maskString(user) +"\\\",\\\"typeLA\\\":\\\""+
                        typeLA+ "\\\"}",
                "{\"isSuccessful\":false,\"description\":\""
                        + BCRMovil.instance.getString(
                                R.string.biometry_dialog_configure_message)
                        + "\",\"code\":\"-8\"}",
                "401",
                BCRMovil.instance.getString(R.string.event_register_bio),
                user
        );
        // The dialog opens right after the request is started and does not wait for it; its
        // buttons use listener codes 0 and 1.
        showConfirmDialog(
                BCRMovil.instance.getString(R.string.alert_textview_warning),
                BCRMovil.instance.getString(R.string.biometry_dialog_configure_message),
                BCRMovil.instance.getString(R.string.biometry_dialog_configure_btn),
                new BiometryTermsClickListener(this, 0),
                BCRMovil.instance.getString(R.string.general_btn_text_cancel),
                new BiometryTermsClickListener(this, 1));
    }

    /**
     * Each argument overrides its field only when present. getInt returns 0 for a missing count,
     * so a missing count or a count of 0 keeps the old value, while a count of 3 sets it to 3.
     */
    public final void readArguments() {
        try {
            Bundle args = getArguments();
            if(args != null && !args.isEmpty()){
                Serializable customUser = args.getSerializable("USER");
                user = customUser != null ? (UserModel) customUser : user;
                String urlTerms = args.getString("URL_TERMS");
                termsUrl = urlTerms != null? urlTerms : termsUrl;
                Integer lastFragment = args.getInt("count");
                count = lastFragment > 0 ? lastFragment : count;
                // Clearing the bundle stops a later onCreateView on the same instance from
                // applying the arguments again; the fields keep the values read the first time.
                args.clear();
            }
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }

    /*Callback methods*/
    @Override
    public final void onSuccess(ActionEnum secondaryAction, Object object) {
        if (object instanceof BaseResponse) {
            BaseResponse messageResponse = (BaseResponse) object;
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), messageResponse);
        } else {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        }
        hideLoading();
        try {
            if(ActionEnum.REGISTER == secondaryAction) {
                // A REGISTER object that is not a RegisterBiometryResponse throws here, and the
                // catch below shows the generic error alert and resets the touch state.
                RegisterBiometryResponse registrationResponse = (RegisterBiometryResponse) object;
                registered = true;
                // The activated flag is stored before the token request, so it is set even if
                // encrypting the credential later fails.
                MainActivity.getInstance().setBooleanSharedPreference(
                        BCRMovil.instance.getString(R.string.preferences_biometric_activated),
                        registered
                );
                String credential = registrationResponse.getData();
                requestSdkToken(credential);

                // This fragment is passed with the success alert; once registered is true,
                // onDismiss routes to the next screen.
                showAlert(AlertTypeEnum.SUCCESS,
                        getString(R.string.biometry_dialog_success_bio_title),
                        getString(R.string.biometry_dialog_success_bio_message),
                        BiometryTermsFragment.this);
            }else if(ActionEnum.FILTER_CARDS == secondaryAction){
                GPCardResponse gpCardResponse = (GPCardResponse) object;
                GPCardData response = gpCardResponse.getData();
                // Card data for Google Pay is handed to MainActivity, which decides the next step.
                MainActivity.getInstance().validationCardRegisterGooglePay(response);
            }
        }catch (Exception e){
            showAlert(AlertTypeEnum.ERROR,
                    BCRMovil.instance.getString(R.string.alert_message_error),
                    BiometryTermsFragment.this);
            hideLoading();
            OnTouchView.setTouched(false);
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onError(ActionEnum secondaryAction) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showDefaultError(BiometryTermsFragment.this);
    }

    @Override
    public final void onError(ActionEnum secondaryAction, Object object) {
        if (object instanceof BaseResponse) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        } else {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        }
        hideLoading();
        try {
            //Validate session
            if(HelperRepository.validateSessionResponse((BaseResponse) object)) {
                if(ActionEnum.REGISTER == secondaryAction) {
                    RegisterBiometryResponse response = (RegisterBiometryResponse)object;
                    // Shows the server description when a response exists, otherwise the default
                    // error. In both cases the biometric preferences are reset afterwards.
                    if(response != null){
                        showAlert(AlertTypeEnum.ERROR, response.getDescription(),
                                BiometryTermsFragment.this);
                    }else{
                        showDefaultError(BiometryTermsFragment.this);
                    }
                    resetBiometryPreferences();
                }else if(ActionEnum.FILTER_CARDS == secondaryAction){
                    // A failed card filter still leads to the Google Pay invitation.
                    MainActivity.getInstance().goToInvitationGooglePay();
                }
            }
        }catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onDismiss() {
        BaseFragmentActivity.releaseScreen();
        if(registered){
            if(LobbyActivity.getInstance() != null) {
                LobbyActivity.getInstance().setProcessRegistration(false);
            }
            handlePostRegistrationFlow();
        }
        if(acceptPending) {
            // The flag is cleared before the status check, so an exception or an unlisted status
            // still consumes the acceptance.
            acceptPending = false;
            try {
                int status = componentManager.getStatus();
                // 0: biometrics ready to register, 11: nothing enrolled on the device
                switch (status) {
                    case 0:
                        String logReason = LogPrefixEnum.SDK_BIO.getCode() + ": SDK Start.";
                        FirebaseManager.logMessage(logReason);

                        // Any dialog still open is closed before starting registration, so only
                        // the system biometric prompt remains on screen.
                        AppCompatDialog currentDialog = AlertBuilder.currentDialog;
                        if(currentDialog != null) {
                            currentDialog.dismiss();
                            AlertBuilder.currentDialog = null;
                        }
                        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(),
                                BCRMovil.instance.getString(R.string.crashlytics_log_use_biometric));

                        // The status is reset before registration starts, so the status read by
                        // the next check comes from this attempt.
                        componentManager.resetStatus();
                        componentManager.startRegistration(BiometryTermsFragment.this, false);
                        break;
                    case 11:
                        BaseFragmentActivity.releaseScreen();
                        promptBiometryRegistration();
                        break;
                }
            }catch (Exception e){

                String logReason = LogPrefixEnum.SDK_BIO.getCode() + ": SDK Unkwon Error.";
                FirebaseManager.logMessage(logReason);
                ExceptionManager.recordException(e);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarLeftOption:
            case R.id.btnCancelTerms:
                // The cancel confirmation is shown only when the cancel button is clickable; its
                // buttons use listener codes 2 and 3.
                if(binding.cancelButton.isClickable()) {
                    showConfirmDialog(
                            BCRMovil.instance.getString(R.string.alert_textview_warning),
                            BCRMovil.instance.getString(R.string.biometry_dialog_cancel_message),
                            BCRMovil.instance.getString(R.string.general_btn_text_accept),
                            new BiometryTermsClickListener(this, 2),
                            BCRMovil.instance.getString(R.string.general_btn_text_cancel),
                            new BiometryTermsClickListener(this, 3));
                }

                if (MainActivity.getInstance().getIntent() != null) {
                    MainActivity.getInstance().getIntent().replaceExtras(new Bundle());
                }
                break;
            case R.id.btnConfirmTerms:
                // Set before the question is shown, so the dismissal that follows the answer runs
                // the biometric status check in onDismiss.
                acceptPending = true;
                dismissDialogs();

                // Only the "no" button has a listener (code 4); the "yes" button has none.
                BCRMovil.instance.currentActivity.showConfirmDialogVariation(
                        BCRMovil.instance.getString(
                                R.string.alert_textview_warning),
                        BCRMovil.instance.getString(
                                R.string.biometry_dialog_accept_bio_message),
                        BCRMovil.instance.getString(
                                R.string.biometry_dialog_yes_btn),
                        null,
                        BCRMovil.instance.getString(
                                R.string.biometry_dialog_no_btn),
                        new BiometryTermsClickListener(this, 4)
                );

                if (MainActivity.getInstance().getIntent() != null) {
                    MainActivity.getInstance().getIntent().replaceExtras(new Bundle());
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Unlocks the interaction that initViews locked while the PDF was loading.
        BaseFragment.setInteractionLocked(this, false);
        setupToolbar();

    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            // Inflate first, then read the arguments, then init the views: initViews depends on
            // both earlier steps.
            binding = DataBindingUtil.inflate(
                    inflater, R.layout.fragment_biometry_terms,
                    container, false);
            hideLoading();
            readArguments();
            initViews();
        }
        catch (Exception e) {
            ExceptionManager.recordException(e);
        }finally {
            // Runs even after an exception, so the global loading indicator is hidden one second
            // later whatever happens above.
            new Handler().postDelayed(BaseFragmentActivity::hideLoading, 1000);
        }
        return binding.root;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) { return false; }
    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
    @Override
    public final void onDestroyActionMode(ActionMode mode) { }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result callback ignores the returned result.
        resultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> { });
    }
}
