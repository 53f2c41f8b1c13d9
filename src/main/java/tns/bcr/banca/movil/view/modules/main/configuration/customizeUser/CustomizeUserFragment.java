/*
 * Shows the screen where a signed-in user picks a custom username and sends it to be saved.
 * initView loads the model passed in the arguments, picks which buttons and toolbar icons to show,
 * and re-runs the model's regex validations on every edit to enable or disable the submit button.
 * onClick gathers device, session and biometric data and starts the update through
 * UpdateUserNameObserver with this fragment as its callback; onSuccess and onError then show the
 * result. onCreateView and onDestroyView share MainActivity's secure flag with the navigation
 * steps in onClick, to decide when the window's screenshot protection is lifted.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.customizeUser;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import bcr.movil.R;

import com.pellavio.security.BCRSecurity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.BCRSecurityCallback;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.UpdateUserNameObserver;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CustomUserNameResponse;
import tns.bcr.banca.movil.databinding.FragmentCustomizeUserBinding;
import tns.bcr.banca.movil.model.ConsiderationsModel;
import tns.bcr.banca.movil.model.CustomUserNameModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.ValidationModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BiometryUtils;
import tns.bcr.banca.movil.util.CustomizeUserUtils;
import tns.bcr.banca.movil.util.DismissDispatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.RandomDataGenerator;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.util.SharePreferencesUtils;
import tns.bcr.banca.movil.view.adapter.ConsiderationsListAdapter;
import tns.bcr.banca.movil.view.adapter.ValidationsListAdapter;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;
import tns.bcr.banca.movil.viewmodel.main.configuration.CustomizeUserViewModel;

/**
 * The other callbacks of the two implemented interfaces land here: the update result in onSuccess
 * and onError, and stored values in onActionResult.
 */
public class CustomizeUserFragment extends BaseFragment implements HelperCallback, BCRSecurityCallback {

    /**
     * Taken from the "CUSTOM_USERNAME_DATA" argument. initView reads it with no null check, so the
     * fragment must be created with that argument.
     */
    public CustomUserNameModel customUserNameModel;
    public FragmentCustomizeUserBinding binding;
    public ConsiderationsListAdapter considerationsAdapter;
    public ValidationsListAdapter validationsAdapter;
    public ArrayList validations;
    /**
     * Shared by the TextWatcher created in initView, to tell user edits from the text that the
     * watcher sets itself.
     */
    public boolean ignoreNextChange = false;
    /**
     * Copied from the model in initView and passed unchanged to the update request in onClick.
     */
    public SecurityFactorTransactionModel securityFactorTransaction;
    public String username;
    /**
     * Written only by the two decrypt callbacks, and only when their key matches the expected
     * preference name.
     */
    public String decryptedBiometricUser;

    public CustomizeUserFragment() {
        //Empty Constructor
    }

    @Override
    public final void initView() {
        // Runs from onCreateView just after the binding is inflated, so every binding field used
        // below already exists.
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            Serializable data = bundle.getSerializable("CUSTOM_USERNAME_DATA");
            if (data != null) {
                customUserNameModel = (CustomUserNameModel) data;
                securityFactorTransaction = customUserNameModel.getSecurityFactorTransaction();
            }
            // The arguments are emptied once read. A later call finds an empty bundle, skips this
            // block and keeps the model already held.
            bundle.clear();
            hideLoader();
        }

        setupToolbar();

        binding.newUserInput.setText(String.valueOf(customUserNameModel.getCustomUsername()).toUpperCase());

        // The first-time case: neither CustomizeUserUtils flag is set and the activity's chooser
        // flag is true. Only the single force button is shown. setupToolbar and the right toolbar
        // option test the same condition.
        if (!CustomizeUserUtils.isCustomUsernameInfo() && !CustomizeUserUtils.isCustomUsernameOk() && MainActivity.getInstance().getCustomPenAuthChooser()) {
            binding.btnForce.setVisibility(View.VISIBLE);
            binding.btnAccept.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);

        }else{
            binding.btnForce.setVisibility(View.GONE);
            binding.btnAccept.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
        }

        // Must come after the visibility choice above, because validateUsername enables or
        // disables only whichever button is visible.
        validateUsername(String.valueOf(customUserNameModel.getCustomUsername()).toUpperCase());

        binding.btnAccept.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnForce.setOnClickListener(this);


        binding.newUserInput.setTextSize(customUserNameModel.getMaxLength());
        // Every other change is skipped so that the upper-cased text set back here does not loop
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // The flag starts false, so the first change only arms it: the text set again when
                // configureFilteredInput below changes the input type. The setText below calls
                // this method again while the flag is false, which only re-arms it. So each user
                // edit is processed, and the text set here does not loop.
                if (ignoreNextChange) {
                    ignoreNextChange = false;
                    String transformedText = s.toString().toUpperCase();
                    validateUsername(transformedText);
                    showValidations((ArrayList) customUserNameModel.getValidations());
                    binding.newUserInput.setText(transformedText);
                    binding.newUserInput.setSelection(binding.newUserInput.getText().length());
                } else {
                    ignoreNextChange = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        };

        binding.newUserInput.addTextChangedListener(textWatcher);

        // Called after the watcher is attached, so the text that this call sets again is the
        // change that arms ignoreNextChange.
        InputHelper.configureFilteredInput(binding.newUserInput, customUserNameModel.getMaxLength(), BCRMovil.instance.getString(R.string.regex_alphanumeric_plus), 6);
        // Builds the requirement list from the validation flags set by the validateUsername call
        // above.
        showValidations((ArrayList) customUserNameModel.getValidations());
        showConsiderations(customUserNameModel.getConsiderations());
        binding.newUserInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.5f);
        // Clears the shared tap guard that onClick checks, so the first tap on this screen is
        // handled.
        OnTouchView.setTouched(false);
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();


        // The inverse of the first-time test in initView. Back and help icons appear only outside
        // that case, while the close icon is always added.
        if (CustomizeUserUtils.isCustomUsernameInfo()|| CustomizeUserUtils.isCustomUsernameOk() || !MainActivity.getInstance().getCustomPenAuthChooser()) {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_icon_go_back, R.color.white, this, true));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_icon_help_new, R.color.white, this, true));
        }

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_toolbar_icon_close, R.color.white, this, true));
        setToolbarOptions(options);
        binding.headerToolbar.titleView.setText(R.string.customize_user_title);
    }

    /**
     * Uses String.matches, so each regex must match the whole name. Example: with three
     * validations of which two match, the count is 2, not 3, and the visible button is disabled.
     * An empty validation list gives 0 == 0 and enables it.
     */
    public final void validateUsername(String username) {
        int validationsCompleted = 0;
        // The same list objects are shown by the validations adapter, so setting the flags here is
        // what the next showValidations call displays.
        validations = (ArrayList) customUserNameModel.getValidations();

        for (int i = 0; i < validations.size(); i++) {
            if (username.matches(((ValidationModel) validations.get(i)).getRegEx())) {
                ((ValidationModel) validations.get(i)).setSuccessful(true);
                validationsCompleted += 1;
            } else {
                (((ValidationModel) validations.get(i))).setSuccessful(false);
            }
        }

        if (validationsCompleted == validations.size()) {
            // Accept is checked first, and only the one visible button is changed. If neither is
            // visible, nothing changes.
            if(binding.btnAccept.getVisibility() == View.VISIBLE) {
                binding.btnAccept.setEnabled(true);
                binding.btnAccept.setClickable(true);
                binding.btnAccept.setBackground(BCRMovil.instance.getDrawable(R.drawable.shape_button_alert));
            } else if (binding.btnForce.getVisibility() == View.VISIBLE) {

                binding.btnForce.setEnabled(true);
                binding.btnForce.setClickable(true);
                binding.btnForce.setBackground(BCRMovil.instance.getDrawable(R.drawable.shape_button_alert));

            }


        } else {
            if(binding.btnAccept.getVisibility() == View.VISIBLE) {

                binding.btnAccept.setEnabled(false);
                binding.btnAccept.setClickable(false);
                binding.btnAccept.setBackground(BCRMovil.instance.getDrawable(R.drawable.shape_btn_disabled));

            } else if (binding.btnForce.getVisibility() == View.VISIBLE) {


                binding.btnForce.setEnabled(false);
                binding.btnForce.setClickable(false);
                binding.btnForce.setBackground(BCRMovil.instance.getDrawable(R.drawable.shape_btn_disabled));

            }
        }
    }

    /**
     * Passes the two strings to BCRSecurity.decrypt with false and the application context. On
     * success the String result is kept only when keyPreference equals the Google biometric-user
     * preference name, ignoring case; any other key drops it.
     */
    public final void encryptGoogleBiometricUser(String response, String encryptString, final String keyPreference){
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Start.");
        BCRSecurity.getInstance().decrypt(response, encryptString, Boolean.FALSE, new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
            }

            @Override
            public void onSuccess(Object o) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Success.", "*** SDK Decrypt", "***");

                String preferenceForUser = BCRMovil.instance.getString(R.string.preferences_biometric_user);
                if(keyPreference.equalsIgnoreCase(preferenceForUser))
                    decryptedBiometricUser = (String) o;
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
                // Any decrypt failure ends in the generic error screen, with no retry.
                showGeneralError(CustomizeUserFragment.this);
            }
        }, BCRMovil.instance.getApplicationContext());
    }

    /**
     * Same flow as the Google variant. The result is kept only when keyPreference matches the
     * Huawei biometric-user preference name.
     */
    public final void encryptHuaweiBiometricUser(String response, String encryptString, final String keyPreference){
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Start.");
        BCRSecurity.getInstance().decrypt(response, encryptString, Boolean.FALSE, new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
            }

            @Override
            public void onSuccess(Object o) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Success.", "*** SDK Decrypt", "***");

                String preferenceForUser = BCRMovil.instance.getString(R.string.preferences_huawei_bio_user);
                if(keyPreference.equalsIgnoreCase(preferenceForUser))
                    decryptedBiometricUser = (String) o;
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
                showGeneralError(CustomizeUserFragment.this);
            }
        }, BCRMovil.instance.getApplicationContext());
    }

    /**
     * Sets the subtitle from the considerations title and shows their text lines in a vertical
     * list with a fresh adapter.
     */
    public final void showConsiderations(ConsiderationsModel considerations) {
        String title = considerations.getTitle();
        binding.subtitleText.setText(title);

        ArrayList<String> text = considerations.getText();
        ConsiderationsListAdapter adapter = new ConsiderationsListAdapter();
        adapter.items = text;
        considerationsAdapter = adapter;

        binding.considerationsList.setLayoutManager(new LinearLayoutManager(BCRMovil.instance.currentActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.considerationsList.setVisibility(View.VISIBLE);
        binding.considerationsList.setAdapter(considerationsAdapter);

        validationsAdapter.notifyDataSetChanged();
    }

    /**
     * Each call builds a new adapter over the given list and attaches it, so the rows always
     * reflect the current flags on the validation models.
     */
    public final void showValidations(ArrayList validations) {
        ValidationsListAdapter adapter = new ValidationsListAdapter();
        adapter.items = validations;
        validationsAdapter = adapter;


        binding.requirementsList.setLayoutManager(new LinearLayoutManager(BCRMovil.instance.currentActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.requirementsList.setVisibility(View.VISIBLE);
        binding.requirementsList.setAdapter(validationsAdapter);
        validationsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onClick(View view) {
        // OnTouchView is a shared guard against repeated taps. It stays set until onResume,
        // initView or a result callback clears it.
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            switch (view.getId()) {
                case R.id.btnAccept:
                case R.id.btnForce:
                    // Each branch clears the secure flag before leaving, so onDestroyView may lift
                    // FLAG_SECURE unless the next screen sets the flag again.
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    CustomizeUserViewModel customizeUserViewModel
                            = (CustomizeUserViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CustomizeUserViewModel.class);
                    // The name sent is the current input text, which the watcher keeps
                    // upper-cased.
                    username = binding.newUserInput.getText().toString();
                    String nonce = "";
                    // A random nonce is made only for the Google marketplace build; otherwise it
                    // stays empty and is passed as such to the biometric payload builder.
                    if(BCRMovil.instance.marketPlace.equalsIgnoreCase(BCRMovil.instance.getString(R.string.customize_user_google_version)))
                        nonce = RandomDataGenerator.generateRandomString();
                    String deviceHash = BCRMovil.instance.getFraudAnalysisSdk().getHash(true);
                    String customUserName = username;
                    SecurityFactorTransactionModel securityFactorTransaction = this.securityFactorTransaction;
                    String biometricPayload = "";
                    // The payload stays empty unless the biometric-activated preference is true.
                    if(MainActivity.getInstance().getBooleanSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_activated))){
                        biometricPayload = BiometryUtils.buildBiometryPayload(nonce);
                    }
                    boolean notificationsActiveAccounts = MainActivity.getInstance().getBooleanSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_activated));
                    ActionEnum currentAction = ActionEnum.UPDATE_USER;
                    String rucIdentification = BCRMovil.instance.user.getRucIdentification();
                    String identificationType = BCRMovil.instance.user.getIdentificationType();
                    String token = BCRMovil.instance.user.getToken();
                    String userId = BCRMovil.instance.user.getUser();
                    String operatingSystem = BCRMovil.instance.operatingSystem;
                    String appVersion = BCRMovil.instance.appVersion;
                    UserRepository userRepository = UserRepository.getInstance();
                    // The IP fetch and update run only when this check returns true. Otherwise the
                    // tap ends with no request, and the tap guard stays set.
                    if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                        // The observer receives the collected values with this fragment and
                        // UPDATE_USER, so the outcome comes back through onSuccess or onError
                        // below.
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                new UpdateUserNameObserver(userRepository, token, userId, identificationType, rucIdentification, operatingSystem, appVersion, deviceHash, customUserName, securityFactorTransaction, biometricPayload, notificationsActiveAccounts, this, currentAction));
                    }
                    break;
                case R.id.btnCancel:
                case R.id.toolbarLeftOption:
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    // Goes back to the invite screen and clears that flag when the user came from
                    // the invite modal; otherwise it goes back to the configuration menu.
                    if(MainActivity.getInstance().isFromCumtomUserInviteModalINF()) {
                        MainActivity.getInstance().setFromCumtomUserInviteModalINF(false);
                        replaceFragment(new CustomUserInviteFragment());
                    }else{
                        replaceFragment(new ConfigurationMainFragment());
                    }
                    break;
                case R.id.toolbarMidOption:
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    onToolbarMidOption();
                    break;
                case R.id.toolbarRightOption:
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    // In the first-time case, closing asks for confirmation. The listeners get 0
                    // for yes and 1 for no. Otherwise the screen just goes back.
                    if (!CustomizeUserUtils.isCustomUsernameInfo() && !CustomizeUserUtils.isCustomUsernameOk() && MainActivity.getInstance().getCustomPenAuthChooser()) {
                        showConfirmDialog(BCRMovil.instance.getString(R.string.alert_textview_warning), BCRMovil.instance.getString(R.string.customize_user_dialog_message), BCRMovil.instance.getString(R.string.alert_button_yes), new CustomizeUserClickListener(this, 0), BCRMovil.instance.getString(R.string.alert_button_no), new CustomizeUserClickListener(this, 1));
                    }else{
                        goBack();
                    }
                    break;
                default:
                    break;
            }

        }


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Marks this screen as secure and adds FLAG_SECURE to the activity window, which blocks
        // screenshots and screen capture on Android.
        MainActivity.getInstance().setSecureFlagEnabled(true);
        if (getActivity() != null)
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // An exception while inflating or initialising is only recorded, and the method still
        // returns the root view.
        try {
            hideLoader();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customize_user, container, false);
            initView();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // FLAG_SECURE is lifted only if the shared flag is still false after 450 ms. If the next
        // screen's onCreateView sets it true in that gap, the window stays protected.
        Handler handler = new Handler(Looper.getMainLooper());
        if (!MainActivity.getInstance().isSecureFlagEnabled())
            handler.postDelayed(() -> {
                if (!MainActivity.getInstance().isSecureFlagEnabled())
                    MainActivity.getInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }, 450);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-arms the tap guard when the user comes back, for example after leaving with the guard
        // still set.
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onError(ActionEnum check, Object o) {
        // Casts the payload to BaseResponse before the try block, so a payload of another type
        // throws here rather than reaching the catch below.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) o);
        try {
            hideLoader();
            if (check == ActionEnum.UPDATE_USER) {
                CustomUserNameResponse usernameResponse = (CustomUserNameResponse) o;
                // Shows the title and description returned by the server. The dispatcher also
                // receives the response for its dismiss handling.
                showAlert(AlertTypeEnum.ERROR, usernameResponse.getTitle(), usernameResponse.getDescription(), new DismissDispatcher(7, this, usernameResponse));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            hideLoader();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum check) {
        try {
            // This variant carries no response body, so a null response is logged and a default
            // error message is shown.
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            OnTouchView.setTouched(false);
            hideLoader();
            switch (check) {
                case UPDATE_USER:
                // A failed update and a DEFAULT action get the same generic alert; any other
                // action shows nothing.
                case DEFAULT:
                    showSimpleAlert(AlertTypeEnum.ERROR, getString(R.string.app_default_error_message), new ScreenDismissAction(this, 11));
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

    /**
     * Runs when the update is accepted. Only UPDATE_USER shows the success alert; the tap guard is
     * always cleared.
     */
    @Override
    public final void onSuccess(ActionEnum check, Object o) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) o);
        try {
            hideLoader();
            if (check == ActionEnum.UPDATE_USER) {
                showSuccessAlert((CustomUserNameResponse) o);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onComplete() {
        // A completion with no result is treated as a failure and shows the generic error.
        showGeneralError(this);
    }

    /**
     * Shows the server's description. The listener gets the biometric-activated preference, the
     * response and the model's name upper-cased, not the text typed in the input.
     */
    public final void showSuccessAlert(CustomUserNameResponse uResponse) {
        String message = uResponse.getDescription();
        boolean enables_push_notifications = MainActivity.getInstance().getBooleanSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_activated));
        String customUserName = String.valueOf(customUserNameModel.getCustomUsername()).toUpperCase();
        showSimpleAlert(AlertTypeEnum.SUCCESS, message, new CustomizeUserDismissListener(this, enables_push_notifications, uResponse, customUserName));
    }

    /**
     * Stores the String payload locally. ENCRYPT_TOKEN goes under the token key and any other
     * action under the user key, each picked by whether the marketplace is the Google build or the
     * Huawei one.
     */
    @Override
    public final void onActionResult(ActionEnum check, Object o) {
        if (check == ActionEnum.ENCRYPT_TOKEN){
            if(BCRMovil.instance.marketPlace.equalsIgnoreCase(BCRMovil.instance.getString(R.string.customize_user_google_version)))
                SharePreferencesUtils.saveLocalString(BCRMovil.instance.getString(R.string.preferences_biometric_token), (String) o);
            else
                SharePreferencesUtils.saveLocalString(BCRMovil.instance.getString(R.string.preferences_huawei_bio_token), (String) o);
        }else{
            if(BCRMovil.instance.marketPlace.equalsIgnoreCase(BCRMovil.instance.getString(R.string.customize_user_google_version)))
                SharePreferencesUtils.saveLocalString(BCRMovil.instance.getString(R.string.preferences_biometric_user), (String) o);
            else
                SharePreferencesUtils.saveLocalString(BCRMovil.instance.getString(R.string.preferences_huawei_bio_user), (String) o);
        }
    }
}
