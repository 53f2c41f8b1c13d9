/*
 * Runs the password-recovery form: the user types a new password twice, picks an expiration period
 * and confirms, and the fragment sends the recovery request and reports the server's answer. The
 * two text watchers copy each edit into the view model's recoverObject, and updateConfirmButton
 * enables confirming only when both entries match and a period is set. The confirm click creates
 * the authentication chooser, and sendPasswordRequest builds the authentication payload and hands
 * it to UserSecurityObserver with this fragment as the callback, so the outcome arrives in
 * onSuccess or onError under ActionEnum.APPLY. setUp must run after the binding is inflated,
 * because it resets recoverObject and wires every listener.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import bcr.movil.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.BaseRequestFunction;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.data.repository.UserSecurityObserver;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.PswChangeResponse;
import tns.bcr.banca.movil.databinding.FragmentPasswordRecoverFormBinding;
import tns.bcr.banca.movil.model.DynamicKeyModel;
import tns.bcr.banca.movil.model.PswPeriod;
import tns.bcr.banca.movil.model.PswRecoverObject;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.affiliation.AffiliationInputFilter;
import tns.bcr.banca.movil.view.modules.lobby.affiliation.CharacterInputFilter;
import tns.bcr.banca.movil.viewmodel.lobby.PswRecoverViewModel;

/**
 * Serves as the form screen and as the HelperCallback for the APPLY request, so server results
 * land back on this instance.
 */
public class PswRecoverFormFragment extends BaseFragment implements HelperCallback<Object> {

    /**
     * Assigned lazily by getInstance and overwritten in onCreateView, so it holds the most
     * recently inflated form.
     */
    public static PswRecoverFormFragment instance;
    public FragmentPasswordRecoverFormBinding binding;
    public PswRecoverViewModel viewModel;
    /**
     * Set only by the confirm click; sendPasswordRequest dereferences it at its end, so that click
     * must come first.
     */
    public PswAuthenticationChooserFragment authChooserFragment;
    /**
     * Read by updatePeriodLabel, which copies it into recoverObject; null means no period chosen
     * yet.
     */
    public PswPeriod selectedPeriod;

    public final TextWatcher newPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // count characters are about to be replaced by after characters, so more removed than
            // added means a deletion.
            boolean isBackspace = (count > after);

            if (isBackspace) {
                // Length once the edit applies; deleting one character from 8 gives 8 - 1 + 0 = 7,
                // which locks the confirm field again.
                int length = s.length() - count + after;
                if (length < 8) {
                    binding.confirmPasswordEdit.setEnabled(false);
                }
                // A no-argument Handler uses the current thread's looper, so the updater runs on
                // that thread 200 ms after the deletion.
                Handler handler = new Handler();
                handler.postDelayed(new DelayedTextUpdater(this, s, 0), 200);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stores the whole current text, not just the change, so recoverObject always mirrors
            // the field.
            viewModel.recoverObject.setNewPassword(s.toString());
            int length = s.length();
            // Only enables the confirm field here; disabling happens in beforeTextChanged on
            // deletions, so typing the 8th character unlocks it.
            if (length >= 8) {
                binding.confirmPasswordEdit.setEnabled(true);
            }
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The show-password end icon appears only while the field has text, and its drawable
            // is reapplied after every edit.
            if (binding.newPasswordEdit.getText().toString().equalsIgnoreCase("")) {
                binding.newPasswordLayout.setEndIconVisible(false);
            } else {
                binding.newPasswordLayout.setEndIconVisible(true);
            }
            binding.newPasswordLayout.setEndIconDrawable(ContextCompat.getDrawable(getContext(), R.drawable.show_password_selector));
        }
    };

    public final TextWatcher confirmPasswordWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            boolean isBackspace = (count > after);

            if (isBackspace) {
                Handler handler = new Handler();
                handler.postDelayed(new DelayedTextUpdater(this, s, 1), 200);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stores the full confirm text before updateConfirmButton rereads both passwords from
            // recoverObject.
            viewModel.recoverObject.setConfirmPassword(s.toString());
            updateConfirmButton();

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding.confirmPasswordEdit.getText().toString().equalsIgnoreCase("")) {
                binding.confirmPasswordLayout.setEndIconVisible(false);
            } else {
                binding.confirmPasswordLayout.setEndIconVisible(true);
            }
            binding.confirmPasswordLayout.setEndIconDrawable(ContextCompat.getDrawable(getContext(), R.drawable.show_password_selector));

            // The mismatch error and red background are evaluated only when the confirm field
            // changes; equal strings restore the normal background.
            if (viewModel.recoverObject.getNewPassword().equals(viewModel.recoverObject.getConfirmPassword())) {
                binding.errorLayout.setVisibility(View.GONE);
                binding.confirmPasswordEdit.setBackgroundResource(R.drawable.shape_edittext_lobby);
            } else {
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.confirmPasswordEdit.setBackgroundResource(R.drawable.shape_edittext_error_lobby);
            }
        }
    };

    /**
     * Both filters are installed on both password fields in setUp.
     */
    public final AffiliationInputFilter textFilter = new AffiliationInputFilter(2, this);
    public final CharacterInputFilter spaceFilter = new CharacterInputFilter(2);

    /**
     * Creates the instance lazily on first call; later calls return whatever onCreateView last
     * stored.
     */
    public static PswRecoverFormFragment getInstance() {
        if (instance == null)
            instance = new PswRecoverFormFragment();
        return instance;
    }

    // This screen's own step: BaseFragment has no such hook to override
    public final void setUp() {
        // setFilters replaces any filters already on a field, so these two become the only filters
        // on each password field.
        InputFilter[] filters = new InputFilter[] { textFilter, spaceFilter };

        // The view model is obtained for the current activity, so recoverObject and the recovery
        // data are shared with the other recovery screens of that activity.
        viewModel = (PswRecoverViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, PswRecoverViewModel.class);
        // A fresh object with empty strings lets the watchers and updateConfirmButton call isEmpty
        // and equals without null checks on the passwords.
        viewModel.recoverObject = new PswRecoverObject();
        viewModel.recoverObject.setNewPassword("");
        viewModel.recoverObject.setConfirmPassword("");

        binding.searchTypeLayout.setOnClickListener(new RecoverFormClickListener(this, 0));
        binding.cancelButton.setOnClickListener(new RecoverFormClickListener(this, 0));
        // The confirm field stays disabled until the new password reaches 8 characters.
        binding.confirmPasswordEdit.setEnabled(false);
        binding.newPasswordLayout.getEditText().addTextChangedListener(newPasswordWatcher);
        binding.confirmPasswordLayout.getEditText().addTextChangedListener(confirmPasswordWatcher);
        binding.newPasswordLayout.getEditText().setFilters(filters);
        binding.confirmPasswordLayout.getEditText().setFilters(filters);

        binding.confirmButton.setOnClickListener(new RecoverFormClickListener(this, 0));

        // Both fields route focus changes to the static onFocusChanged, which switches between the
        // floating label and the hint.
        binding.confirmPasswordLayout.getEditText().setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(PswRecoverFormFragment.this, v, hasFocus));
        binding.newPasswordLayout.getEditText().setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(PswRecoverFormFragment.this, v, hasFocus));

        hideToolbarAndBlockBack();
        // Runs after recoverObject is replaced, so an already chosen period is copied back into
        // the new object before the button state is computed.
        updatePeriodLabel();
        if (viewModel.recoverObject != null) {
            updateConfirmButton();
        }

        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        // Loading is shown before the request; the IP fetch runs on a new thread and
        // ExpirationDateObserver receives the result on the main thread.
        showLoading();
        HelperRepository.getInstance();
        HelperRepository.getIpAddress().flatMap(new BaseRequestFunction(2)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ExpirationDateObserver(this));

        // Both fields start empty, so the show-password icons start hidden, matching what
        // afterTextChanged does for empty text.
        binding.confirmPasswordLayout.setEndIconVisible(false);
        binding.newPasswordLayout.setEndIconVisible(false);
    }

    // This screen's own step: BaseFragment has no such hook to override
    public final void hideToolbarAndBlockBack() {
        // Hides the lobby toolbar and blocks back navigation while the form is on screen.
        LobbyActivity.getInstance().hideToolbar(true);
        LobbyActivity.getInstance().setBlockBack(true);
    }

    public final void sendPasswordRequest(String passwordCharacter) {
        PswRecoverViewModel recoverViewModel = viewModel;
        DynamicKeyModel dynamicKey = BCRMovil.instance.dynamicKey;
        String authenticationValue;
        // A virtual key sends only the typed value; any other method sends the dynamic-key card
        // fields together with the typed cells.
        if (recoverViewModel.recoveryToken.equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
            // JSONObject.quote wraps the value in quotes and escapes quotes and backslashes, so
            // ab"c becomes "ab\"c" inside the payload.
            authenticationValue = "{\"value\": " + JSONObject.quote(passwordCharacter) + "}";
        } else {
            authenticationValue = "{\"Cells\": \"" + dynamicKey.getCells() + "\",\"CardType\": \"" + dynamicKey.getCardType()
                    + "\", \"CardNumber\": \"" + dynamicKey.getCardNumber() + "\", \"CellVAlues\": "
                    + JSONObject.quote(passwordCharacter) + "}";
        }
        ActionEnum actionEnum = ActionEnum.APPLY;
        try {
            BCRMovil movil = BCRMovil.instance;
            String deviceId = movil.deviceId;
            String appVersion = movil.appVersion;
            UserRepository repository = UserRepository.getInstance();
            PswRecoverObject recoverObject = recoverViewModel.recoverObject;
            String recoveryId = recoverViewModel.validationModel.getIDSession();
            String userId = recoverViewModel.recoveryData.getIdData();
            String token = recoverViewModel.validationModel.getToken();
            String identification = recoverViewModel.userIdentification;
            String authenticationMethod = recoverViewModel.recoveryToken;
            String authenticationId = recoverViewModel.recoveryPhone;
            FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
            HelperRepository.getInstance();
            // Without a network nothing is sent and no callback follows, but the chooser's method
            // fragment is still notified below.
            if (HelperRepository.hasNetwork()) {
                // The request is started by observing the IP LiveData with the current activity as
                // lifecycle owner; UserSecurityObserver receives the collected values, APPLY, and
                // this fragment as callback.
                LiveData tokenData = HelperRepository.getInstance().fetchIpAddress();
                BaseActivity activity = BCRMovil.instance.currentActivity;
                UserSecurityObserver observer = new UserSecurityObserver(repository, identification, authenticationMethod,
                        authenticationValue, authenticationId, userId, token, deviceId, appVersion, recoverObject,
                        recoveryId, this, actionEnum);
                tokenData.observe(activity, observer);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        // Runs after the try block whether or not the request started or an exception was
        // recorded.
        authChooserFragment.methodFragment.onPasswordRequestSent();
    }

    @Override
    public void onSuccess(ActionEnum actionEnum, Object data) {

        // The response is logged before the try block.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);

        try {
            BaseResponse baseResponse = (BaseResponse) data;
            switch (actionEnum) {
                case APPLY:
                    hideLoading();
                    String title = BCRMovil.instance.getString(R.string.recover_psw_success_title);
                    // An empty server description falls back to the generic error message, so the
                    // success alert never shows a blank body.
                    String content = baseResponse.getDescription().isEmpty() ? BCRMovil.instance.getString(R.string.recover_login_data_not_controled_error_msg) : baseResponse.getDescription();
                    showAlert(AlertTypeEnum.SUCCESS, title, content, new RecoverFormDismissListener(this, 0));
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onError(ActionEnum actionEnum, Object data) {

        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);

        try {
            switch (actionEnum) {
                case APPLY:
                    PswChangeResponse baseResponse = (PswChangeResponse) data;
                    // Code 952 gets a plain error alert; every other error code opens a confirm
                    // dialog whose listener keeps the response.
                    if (baseResponse.getCode().equals("952")) {
                        // A missing server title falls back to the recover_psw_success_title
                        // string in both branches.
                        String title = baseResponse.getTitle() != null ? baseResponse.getTitle() : BCRMovil.instance.getString(R.string.recover_psw_success_title);
                        String content = baseResponse.getDescription();
                        showAlert(AlertTypeEnum.ERROR, title, content, new RecoverFormDismissListener(this, 1));
                    } else {
                        String title = baseResponse.getTitle() != null ? baseResponse.getTitle() : BCRMovil.instance.getString(R.string.recover_psw_success_title);
                        String content = baseResponse.getDescription();
                        String btnText = BCRMovil.instance.getString(R.string.button_accept);
                        PswChangeClickListener listener = new PswChangeClickListener(this, baseResponse);
                        // The keyboard is hidden before the confirm dialog opens.
                        hideKeyboard();
                        BCRMovil.instance.currentActivity.showConfirmDialog(title, content, btnText, listener);
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            // Loading is dismissed in finally, so it closes even if building the alert throws.
            hideLoading();
        }
    }

    @Override
    public void onError(ActionEnum actionEnum) {

        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

        try {
            switch (actionEnum) {
                case APPLY:
                    String title = BCRMovil.instance.getString(R.string.recover_psw_success_title);
                    String message = BCRMovil.instance.getString(R.string.recover_login_data_not_controled_error_msg);
                    showAlert(AlertTypeEnum.ERROR, title, message, new RecoverFormDismissListener(this, 2));
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            hideLoading();
        }
    }

    public final void updateConfirmButton() {
        // Needs all four conditions: for example, matching "Abcdefg1" entries with no period leave
        // the button disabled until a period is chosen.
        if (!viewModel.recoverObject.getNewPassword().isEmpty()
                && !viewModel.recoverObject.getConfirmPassword().isEmpty()
                && viewModel.recoverObject.getNewPassword().equals(viewModel.recoverObject.getConfirmPassword())
                && viewModel.recoverObject.getPswPeriod() != null) {
            binding.confirmButton.setEnabled(true);
            // The background changes together with the enabled state so that the button's look
            // matches whether it can be pressed.
            binding.confirmButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_alert));
        } else {
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login_disabled));
        }
    }

    public final void openPeriodSelection() {
        Bundle bundle = new Bundle();

        try {
            // The touch flag prevents a second navigation while this call runs; finally clears it
            // even if navigation throws.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                Fragment nextFrag = new PeriodSelectionFragment();
                // Passes the current selection's description, or null when nothing is chosen, so
                // the period screen can preselect it.
                bundle.putString("ID_SELECTED", selectedPeriod != null ? selectedPeriod.getDescription() : null);
                nextFrag.setArguments(bundle);
                // Kept on the back stack: the period screen returns here through navigateBack.
                BCRMovil.instance.currentActivity.goToWithPopBack(nextFrag);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onClick(View view) {

        try {
            // Dispatches on the clicked view's id.
            switch (view.getId()) {
                case R.id.layoutSearchType:
                    openPeriodSelection();
                    break;
                case R.id.btnCancel:
                    // Cancelling first asks for confirmation; the yes and no choices get
                    // RecoverFormClickListener instances with codes 1 and 2.
                    showConfirmDialog(getString(R.string.alert_textview_warning), getString(R.string.recover_psw_alert_message), getString(R.string.recover_password_yes_btn), new RecoverFormClickListener(this, 1), getString(R.string.recover_password_no_btn), new RecoverFormClickListener(this, 2));
                    break;
                case R.id.btnConfirm:
                    // Storing the chooser lets sendPasswordRequest reach its methodFragment later.
                    authChooserFragment = new PswAuthenticationChooserFragment(this);
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    // UI and Lifecycle methods

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_password_recover_form, container, false);
            // Registers this object as both the static instance and the app's current fragment
            // before setUp wires listeners that refer to it.
            instance = this;
            BCRMovil.instance.currentFragment = this;
            setUp();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            // The touch flag is cleared even if setup fails, so taps are not left blocked.
            OnTouchView.setTouched(false);
        }
        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(getActivity() != null) {
            // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview while
            // password fields are present.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the label on return, so a selectedPeriod assigned while another screen was on
        // top is shown and stored in recoverObject.
        updatePeriodLabel();
        if(getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    // Static methods

    public static void onFocusChanged(PswRecoverFormFragment thisFragment, View view, boolean hasFocus) {
        System.out.println(view.getId());
        switch (view.getId()) {
            case R.id.et_new_password:
            // Losing focus with an empty field hides the floating label and moves its text into
            // the hint; gaining focus or having text shows the label and clears the hint.
            if (!hasFocus && thisFragment.binding.newPasswordLayout.getEditText().length() <= 0) {
                if (CommonUtils.isEmptyText((EditText) view)) {
                    thisFragment.binding.newPasswordLabel.setVisibility(View.GONE);
                    EditText edit = thisFragment.binding.newPasswordLayout.getEditText();
                    CommonUtils.setHintFromText(thisFragment.binding.newPasswordLabel, edit);
                }
            } else {
                thisFragment.binding.newPasswordLabel.setVisibility(View.VISIBLE);
                thisFragment.binding.newPasswordLayout.getEditText().setHint("");
            }
            break;
                case R.id.et_confirm_password:
            if (!hasFocus && thisFragment.binding.confirmPasswordLayout.getEditText().length() <= 0) {
                if (CommonUtils.isEmptyText((EditText) view)) {
                    thisFragment.binding.confirmPasswordLabel.setVisibility(View.GONE);
                    // The confirm field takes its hint directly from the label text, while the
                    // new-password field goes through CommonUtils.setHintFromText.
                    thisFragment.binding.confirmPasswordEdit.setHint(thisFragment.binding.confirmPasswordLabel.getText().toString());
                }
            } else {
                thisFragment.binding.confirmPasswordLabel.setVisibility(View.VISIBLE);
                thisFragment.binding.confirmPasswordLayout.getEditText().setHint("");
            }
            break;
        }
    }

    public final void updatePeriodLabel() {
        if (selectedPeriod != null) {
            // The period's description gets a " días" suffix, so a description of 90 shows as "90
            // días".
            binding.searchTypeValueLabel.setText(selectedPeriod.getDescription() + " días");
            binding.searchTypeLabel.setVisibility(View.VISIBLE);
            binding.searchTypeValueLabel.setTextColor(getResources().getColor(R.color.black, BCRMovil.instance.currentActivity.getTheme()));
            // This is the only place the period reaches recoverObject; the confirm button is not
            // refreshed here but on setUp and text changes.
            viewModel.recoverObject.setPswPeriod(selectedPeriod);

            // Password labels are shown again for fields that already hold text, so returning from
            // period selection does not hide them.
            if (!viewModel.recoverObject.getNewPassword().isEmpty()) {
                binding.newPasswordLabel.setVisibility(View.VISIBLE);
            }
            if (!viewModel.recoverObject.getConfirmPassword().isEmpty()) {
                binding.confirmPasswordLabel.setVisibility(View.VISIBLE);
            }
        } else {
            // With no period chosen, the placeholder text is shown in dark blue and the caption is
            // hidden.
            binding.searchTypeValueLabel.setText(getString(R.string.expiration_date));
            binding.searchTypeLabel.setVisibility(View.GONE);
            binding.searchTypeValueLabel.setTextColor(getResources().getColor(R.color.blueDark, BCRMovil.instance.currentActivity.getTheme()));
        }
    }
}
