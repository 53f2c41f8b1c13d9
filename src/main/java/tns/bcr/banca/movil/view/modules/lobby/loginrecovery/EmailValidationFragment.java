/*
 * Screen where the user types the code sent by email during user or password recovery. The
 * constructor's mode picks which view model is used. updateView fills the labels, starts the
 * countdown and wires up the input field. Each typed change is written into that view model and
 * gates the validate button. The button runs the APPLY request with this fragment as its
 * HelperCallback, and onSuccess or onError then moves to the next recovery screen or shows an
 * alert. errorShown links the error handlers to onResume.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.RecoverPswApplyResponse;
import tns.bcr.banca.movil.data.response.RecoverUserApplyResponse;
import tns.bcr.banca.movil.databinding.FragmentEmailValidationBinding;
import tns.bcr.banca.movil.model.RecoveryDataObject;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.EmailValidationEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery.PswRecoverFormFragment;
import tns.bcr.banca.movil.viewmodel.lobby.LoginRecoveryViewModel;
import tns.bcr.banca.movil.viewmodel.lobby.PswRecoverViewModel;

public class EmailValidationFragment extends BaseFragment implements HelperCallback<Object> {

    public FragmentEmailValidationBinding binding;
    public EmailValidationEnum validationType;

    public LoginRecoveryViewModel loginRecoverViewModel;
    public PswRecoverViewModel pswRecoverViewModel;

    /**
     * Upper bound on the code's length, passed to the input filter; the button itself needs only
     * three characters.
     */
    public final int maxInputLength = 6;
    public RecoveryDataObject recoveryData;
    /**
     * Set once an error alert is shown, so onResume no longer hides the loading indicator.
     */
    public boolean errorShown = false;


    public float timerProgress = 0;
    public boolean timeExpired = false;
    public ProgressBar progressBar;
    /**
     * Countdown length in milliseconds, computed in updateView and reused for the progress
     * animation.
     */
    public long totalTimeMillis;
    public CountDownTimer timer;

    /**
     * With this constructor validationType stays null; updateView's timer switch then throws, the
     * catch records it and the default error alert appears.
     */
    public EmailValidationFragment() {

    }

    public EmailValidationFragment(EmailValidationEnum validationType, RecoveryDataObject recoveryData) {
        this.validationType = validationType;
        this.recoveryData = recoveryData;

        // Only the view model for the chosen mode is fetched; the other stays null, so every later
        // switch must touch only the one matching validationType.
        switch (validationType){
            case RECOVER_USER:
                loginRecoverViewModel = (LoginRecoveryViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoginRecoveryViewModel.class);
                break;
            case RECOVER_PASSWORD:
                pswRecoverViewModel = (PswRecoverViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, PswRecoverViewModel.class);
                break;
        }
    }


    @Override
    public final void updateView() {
        if(validationType != null){
            switch (validationType){
                // The default branch covers RECOVER_USER and any value other than
                // RECOVER_PASSWORD.
                default:
                    binding.ivRecoveryIcon.setImageResource(R.drawable.user_question_ico);
                    binding.tvTitle.setText(this.getString(R.string.recover_login_data_title));
                    break;
                case RECOVER_PASSWORD:
                    binding.ivRecoveryIcon.setImageResource(R.drawable.password_recover_ico);
                    binding.tvTitle.setText(this.getString(R.string.recover_password_title));
                    break;
            }
        }

        if(recoveryData != null){
            switch (validationType){
                case RECOVER_USER:
                    binding.tvFirstTag.setText(this.getText(R.string.recover_idType_tv_tag));
                    binding.tvFirstValue.setText(recoveryData.getIdType().getDescription());

                    binding.tvSecondTag.setText(this.getText(R.string.recover_id_tv_tag));
                    binding.tvSecondValue.setText(loginRecoverViewModel.recoveryCode);

                    binding.tvThirdTag.setText(this.getText(R.string.recover_iban_or_card_tv_tag));
                    binding.tvThirdValue.setText(recoveryData.getIbanOrCardData());
                    break;
                case RECOVER_PASSWORD:
                    // Password recovery shows only the user row, so the other two rows are hidden.
                    binding.secondDataRow.setVisibility(View.GONE);
                    binding.thirdDataRow.setVisibility(View.GONE);
                    binding.tvFirstTag.setText(this.getText(R.string.recover_user_tv_tag));
                    binding.tvFirstValue.setText(recoveryData.getUserId());

                    LinearLayout.LayoutParams recoveryDataParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    // setMargins takes pixels, so this inset is 64 px on each side whatever the
                    // screen density.
                    recoveryDataParams.setMargins(64, 0, 64, 0);
                    binding.recoveryDataLayout.setLayoutParams(recoveryDataParams);
                    break;
            }
        }

        try {
            int timerMinutes;
            // getTimer is read as a number of seconds and split into minutes and remainder,
            // falling back to 5 minutes when the view model has no validation model.
            switch (validationType){
                case RECOVER_USER:
                    timerMinutes = loginRecoverViewModel.validationModel != null ? loginRecoverViewModel.validationModel.getTimer() / 60 : 5;
                    break;
                case RECOVER_PASSWORD:
                    timerMinutes = pswRecoverViewModel.validationModel != null ? pswRecoverViewModel.validationModel.getTimer() / 60 : 5;
                    break;
                default:
                    timerMinutes = 5;
                    break;
            }

            int timerSeconds;
            switch (validationType){
                case RECOVER_USER:
                    timerSeconds = loginRecoverViewModel.validationModel != null ? Math.max(loginRecoverViewModel.validationModel.getTimer() % 60, 0) : 0;
                    break;
                case RECOVER_PASSWORD:
                    timerSeconds = pswRecoverViewModel.validationModel != null ? Math.max(pswRecoverViewModel.validationModel.getTimer() % 60, 0) : 0;
                    break;
                default:
                    timerSeconds = 0;
                    break;
            }

            // One extra second is added, so the countdown starts a second above the server value;
            // for getTimer() 125 this gives 2 minutes and 5 seconds, 120000 + 6000 = 126000 ms,
            // and with no validation model it gives 300000 + 1000 = 301000 ms.
            int totalTimeMs = (timerMinutes * 60 * 1000) + ((timerSeconds + 1) * 1000);

            totalTimeMillis = totalTimeMs;
            // Cancelling any earlier timer means that calling updateView again never leaves two
            // countdowns running.
            if(timer != null){
                timer.cancel();
            }
            timer = new EmailValidationTimer(this, totalTimeMillis);
            timer.start();

            if(progressBar != null){
                // The bar animates linearly from its current progress to 10000 and finishes half a
                // second before the countdown ends.
                ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), 10000);
                animator.setDuration(totalTimeMillis - 500);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
            }
        }
        catch (Exception e) {
            ExceptionManager.recordException(e);
            showDefaultError();
        }

        // The code field is limited by length and by a regex string resource; the watcher and
        // focus listener are attached only after the filter is set.
        InputHelper.configureFilteredInput(binding.etEmailOTP, maxInputLength, BCRMovil.instance.getString(R.string.regex_alphanumeric), 6);
        binding.etEmailOTP.addTextChangedListener(inputWatcher);
        binding.etEmailOTP.setOnFocusChangeListener(focusListener);

        binding.validateButton.setOnClickListener(view -> onClick(view));
        // The button starts disabled and is enabled only by updateValidateButton once enough text
        // has been typed.
        binding.validateButton.setEnabled(false);

        this.setupToolbar();
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // The single toolbar option is a left arrow that performs a normal back press.
        ToolbarOptionModel leftOption = new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.left_arrow_ico, R.color.blueDark, view -> requireActivity().onBackPressed());
        options.add(leftOption);
        setToolbarOptions(options);
    }

    /**
     * Enables or disables the "Validate input" button, based on input validity.
     */
    public final void updateValidateButton(){
        // The typed code counts as usable once it is longer than two characters; in password mode
        // it is kept in userIdentification.
        switch (validationType){
            case RECOVER_USER:
                if(loginRecoverViewModel.token != null && loginRecoverViewModel.token.length() > 2){
                    binding.validateButton.setEnabled(true);
                    binding.validateButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_alert));
                }
                else {
                    binding.validateButton.setEnabled(false);
                    binding.validateButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login_disabled));
                }
                break;
            case RECOVER_PASSWORD:
                if(pswRecoverViewModel.userIdentification != null && pswRecoverViewModel.userIdentification.length() > 2){
                    binding.validateButton.setEnabled(true);
                    binding.validateButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_alert));
                }
                else {
                    binding.validateButton.setEnabled(false);
                    binding.validateButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login_disabled));
                }
                break;
        }
    }

    /**
     * Watcher kept in a field so the same instance is attached in updateView.
     */
    public final TextWatcher inputWatcher = new CodeTextWatcher();

    public final class CodeTextWatcher implements TextWatcher {
        public final EmailValidationFragment outer = EmailValidationFragment.this;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if(validationType != null){
                // onTextChanged ignores empty text, so without this delayed check a field emptied
                // by deletion would leave the last code stored in the view model and the button
                // enabled.
                if(count > after) { //A character has been removed
                    // Once the deletion is applied, an emptied field also clears the stored code
                    new Handler().postDelayed(() -> {
                        if (s.toString().isEmpty()) {
                            clearInput();
                        }
                    }, 200);
                }
            }
            else {
                showDefaultError();
            }
        }

        @Override
        public void onTextChanged(CharSequence newText, int start, int before, int count) {
            if(validationType != null){
                // Empty text is skipped, so clearing the field never writes an empty code through
                // this path.
                if(!newText.toString().isEmpty()){
                    switch (validationType){
                        case RECOVER_USER:
                            loginRecoverViewModel.token = newText.toString();
                            break;
                        case RECOVER_PASSWORD:
                            pswRecoverViewModel.userIdentification = newText.toString();
                            break;
                    }
                    updateValidateButton();
                }
            }
            else {
                showDefaultError();
            }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    }

    // [In] view: Current view.
    // [In] hasFocus: Focus status of current text view.
    // Returns: Nothing.
    public final View.OnFocusChangeListener focusListener = (view, hasFocus) -> {
        // Only the code field is handled; when it loses focus or is empty its hint is assigned
        // again from its current value.
        if(view.getId() == R.id.etEmailOTP) {
            EditText email_otp_tv = (EditText) view;

            if(!hasFocus || CommonUtils.isEmptyText(email_otp_tv)){
                binding.etEmailOTP.setHint(binding.etEmailOTP.getHint().toString());
            }
        }
    };

    /**
     * Clears the input field and disables or enables "Validate input" button, based on input validity.
     */
    public final void clearInput(){
        // setText("") reaches onTextChanged with empty text, which is ignored, so the stored code
        // is reset explicitly below.
        binding.etEmailOTP.setText("");
        switch (validationType){
            case RECOVER_USER:
                loginRecoverViewModel.token = "";
                break;
            case RECOVER_PASSWORD:
                pswRecoverViewModel.userIdentification = "";
                break;
        }
        this.updateValidateButton();
    }

    public final void showTimeUpAlert(){
        try {
            // Dismissing the time-up alert goes back to the previous screen; any failure building
            // it falls back to the default error.
            showAlert(AlertTypeEnum.WARNING, this.getString(R.string.rl_timesup_alert), () -> requireActivity().onBackPressed());
        }
        catch (Exception e) {
            ExceptionManager.recordException(e);
            showDefaultError();
        }
    }

    /**
     * Hides the loading indicator and shows the default error alert.
     */
    public final void showDefaultError(){
        hideLoading();
        showAlert(AlertTypeEnum.WARNING, BCRMovil.instance.getString(R.string.app_default_error_message), () -> requireActivity().onBackPressed());
    }

    @Override
    public final void onClick(View view) {
        try {
            if (view.getId() == R.id.validate_button) {
                // Loading is shown before the request, and the callback methods below hide it
                // again.
                showLoading();
                switch (validationType){
                    case RECOVER_USER:
                        // Both requests pass this fragment as the callback, so their results
                        // arrive in onSuccess or onError with ActionEnum.APPLY.
                        loginRecoverViewModel.callApi(this, ActionEnum.APPLY);
                        break;
                    case RECOVER_PASSWORD:
                        pswRecoverViewModel.recoverPassword(this, ActionEnum.APPLY);
                        break;
                }
            }
        }
        catch (Exception e) {
            ExceptionManager.recordException(e);
            showDefaultError();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_validation, container, false);
            // currentFragment is set before updateView runs, so code reading the app's current
            // fragment during setup sees this screen.
            BCRMovil.instance.currentFragment = this;
            this.updateView();
        }
        catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        finally {
            // The touch flag is reset in finally, so it is cleared even when inflating or setting
            // up fails.
            OnTouchView.setTouched(false);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if(timer != null){
            timer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (getActivity() != null) {
            // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview; it is
            // added on both pause and resume.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // After an error alert the loading state is left as it is on resume.
        if(!errorShown){
            BaseFragmentActivity.hideLoading();
        }
    }

    @Override
    public final void onSuccess(ActionEnum action, Object baseResponse) {
        try{
            switch (action){
                case APPLY:
                    // A successful validation stops the countdown and resets the bar before
                    // leaving the screen.
                    timer.cancel();
                    progressBar.setProgress(0);
                    switch (validationType){
                        case RECOVER_USER:
                            // The response is cast to the type that matches the mode; only the
                            // user name is kept for the preview screen.
                            RecoverUserApplyResponse loginData = (RecoverUserApplyResponse) baseResponse;
                            loginRecoverViewModel.userId = loginData.getUser();

                            hideLoading();
                            navigateTo(new RecoverDataPreviewFragment());
                            break;
                        case RECOVER_PASSWORD:
                            RecoverPswApplyResponse pswData = (RecoverPswApplyResponse) baseResponse;
                            // The password flow keeps four response values in the view model for
                            // the recovery form that follows.
                            pswRecoverViewModel.recoveryToken = pswData.getSecurityFactorKey();
                            pswRecoverViewModel.recoveryCode = pswData.getSecurityFactor();
                            pswRecoverViewModel.recoveryEmail = pswData.getIdSession();
                            pswRecoverViewModel.recoveryPhone = pswData.getRucIdentification();

                            hideLoading();
                            navigateTo(new PswRecoverFormFragment());
                            break;
                    }
                    break;
            }
        }
        catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        try{
            switch (action){
                case APPLY:
                    hideLoading();
                    // A failure without a response body gives a generic message, and dismissing it
                    // clears the field so the user can retry.
                    showAlert(AlertTypeEnum.ERROR, this.getString(R.string.recover_login_data_not_controled_error_msg), () -> clearInput());
                    errorShown = true;
                    break;
            }
        }
        catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object baseResponse) {
        BaseResponse errorResponse = (BaseResponse) baseResponse;
        try{
            switch (action){
                case APPLY:
                    // Code "-1" ends the flow: dismissing the alert goes back. Any other code
                    // shows the server's description and clears the field for another attempt.
                    switch (errorResponse.getCode()){
                        case "-1":
                            hideLoading();
                            showAlert(AlertTypeEnum.ERROR, errorResponse.getDescription(), () -> requireActivity().onBackPressed());
                            errorShown = true;
                            break;
                        default:
                            hideLoading();
                            showAlert(AlertTypeEnum.ERROR, errorResponse.getDescription(), () -> clearInput());
                            errorShown = true;
                            break;
                    }
                    break;
            }
        }
        catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onChildFragmentAttached(Fragment childFragment) {
        super.onChildFragmentAttached(childFragment);
        // The user-recovery view model is fetched here even in password mode when it is still
        // null; if it is encrypted, its recovery data is dropped when a child attaches.
        if(this.loginRecoverViewModel == null){
            this.loginRecoverViewModel = (LoginRecoveryViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoginRecoveryViewModel.class);
        }
        if(this.loginRecoverViewModel != null && loginRecoverViewModel.isEncrypted){
            loginRecoverViewModel.recoveryData = null;
        }
    }
}
