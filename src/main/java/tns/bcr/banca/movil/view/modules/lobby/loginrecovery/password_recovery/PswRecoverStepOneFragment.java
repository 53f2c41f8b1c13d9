/*
 * Collects the user id for the first step of password recovery and hands it on to email
 * validation. Typing updates the view model's recoveryData, and updateButtonState enables Continue
 * only while that id is non-empty. Continue checks the network, shows loading and observes an IP
 * address lookup. For CHECK, each of the three callbacks builds validationModel from whatever
 * response it got and opens EmailValidationFragment. The recoveryValidated flag in the view model
 * links this screen to RecoverFormDismissListener: when it is set, onResume clears the field and
 * the text watcher clears the flag.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import br.com.bravodex.vcs.jobs.ViewClickListener;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.PswRecoverResponse;
import tns.bcr.banca.movil.databinding.FragmentRecoverPasswordStep1Binding;
import tns.bcr.banca.movil.model.RecoverDataValidationModel;
import tns.bcr.banca.movil.model.RecoveryDataObject;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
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
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.EmailValidationFragment;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.RecoveryMenuFragment;
import tns.bcr.banca.movil.viewmodel.lobby.PswRecoverViewModel;

public class PswRecoverStepOneFragment extends BaseFragment implements HelperCallback<Object> {
    /**
     * Lazily created by getInstance, then overwritten in onCreateView, so getInstance returns the
     * most recently inflated fragment.
     */
    public static PswRecoverStepOneFragment instance;

    /**
     * Character limit handed to InputHelper.configureFilteredInput for the user field.
     */
    public final int maxLength = 20;

    public FragmentRecoverPasswordStep1Binding binding;
    public PswRecoverViewModel viewModel;

    /**
     * Losing focus with an empty field hides the floating label and restores its text as the hint;
     * any other focus change shows the label and blanks the hint so the two never overlap.
     */
    public final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.etUser) {
                if (!hasFocus && binding.userEditText.length() <= 0) {
                    if (CommonUtils.isEmptyText((EditText) v)) {
                        binding.userTextView.setVisibility(View.GONE);
                        CommonUtils.setHintFromText(binding.userTextView, binding.userEditText);
                    }
                } else {
                    binding.userTextView.setVisibility(View.VISIBLE);
                    binding.userEditText.setHint("");
                }
            }
        }
    };

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // al borrar caracteres se actualiza el usuario con retraso
            if (i2 > i3) {
                // The third argument counts characters being replaced and the fourth counts their
                // replacements, so i2 > i3 means a deletion; deleting the only character of "a"
                // gives 1 > 0. The text is read 200 ms later, which is the only path that writes
                // an empty id, since onTextChanged skips empty text. When recoveryValidated is
                // set, the task only clears the flag, consuming the deletion that onResume
                // triggers with setText(null).
                new Handler().postDelayed(() -> {
                    viewModel.recoveryData.setUserId(charSequence.toString());
                    if (!viewModel.recoveryValidated)
                        updateButtonState();
                    else
                        viewModel.recoveryValidated = false;
                }, 200);
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Empty text is ignored here, leaving the clearing of the id to the delayed task in
            // beforeTextChanged.
            if (!charSequence.toString().isEmpty()) {
                viewModel.recoveryData.setUserId(charSequence.toString());
                updateButtonState();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    public static PswRecoverStepOneFragment getInstance() {
        if (instance == null) instance = new PswRecoverStepOneFragment();
        return instance;
    }

    /**
     * Construye el modelo de validación
     *
     * @param response respuesta obtenida del envío de datos
     * @return modelo de validación de datos
     */
    public static RecoverDataValidationModel buildValidationModel(PswRecoverResponse response) {
        RecoverDataValidationModel model = new RecoverDataValidationModel();
        // Only the presence of data decides the branch; timer, token and session are then read
        // from the response itself. A null response or null data gives timer 300 and empty token
        // and session ids.
        if (response != null && response.getData() != null) {
            model.setTimer(response.getTimer());
            model.setToken(response.getToken());
            model.setIDSession(response.getIDSession());
        } else {
            model.setTimer(300);
            model.setToken("");
            model.setIDSession("");
        }
        return model;
    }

    @Override
    public void initView() {
        // The view model comes from the current activity, and recoveryData is replaced with a
        // fresh object on every view creation, so an earlier id does not survive a rebuild.
        viewModel = (PswRecoverViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, PswRecoverViewModel.class);
        viewModel.recoveryData = new RecoveryDataObject();

        binding.userEditText.setOnFocusChangeListener(focusListener);
        InputHelper.configureFilteredInput(binding.userEditText, maxLength, BCRMovil.instance.getString(R.string.regex_alphanumeric), 6);
        binding.userEditText.addTextChangedListener(textWatcher);

        binding.continueButton.setOnClickListener(new ViewClickListener(this, 11));
        // Stays disabled until updateButtonState sees a non-empty id.
        binding.continueButton.setEnabled(false);

        setupToolbar();
        setMenuVisible(false);
        LobbyActivity.getInstance().dismissBeep();
        setupToolbar();
    }

    @Override
    public void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_left_blue, R.color.blueDark, this));
        setToolbarOptions(options);
    }

    public void updateButtonState() {
        // Only length matters: "a" enables the button with the alert background, and "" disables
        // it with the disabled background.
        if (viewModel.recoveryData.getUserId().length() > 0) {
            binding.continueButton.setEnabled(true);
            binding.continueButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_alert));
        } else {
            binding.continueButton.setEnabled(false);
            binding.continueButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login_disabled));
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.continue_button:
                    // asegura la instancia del repositorio antes de consultar la red
                    HelperRepository.getInstance();
                    // Without network nothing happens: no loading is shown and no request is made.
                    if (HelperRepository.hasNetwork()) {
                        showLoading();
                        // The observer is bound to the current activity's lifecycle; loading is
                        // shown first because every CHECK callback calls hideLoading.
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new androidx.lifecycle.a_2(this, 1));
                    }
                    break;

                case R.id.toolbarLeftOption:
                    // This id belongs to the back arrow added in setupToolbar.
                    returnToFragment(new RecoveryMenuFragment());
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recover_password_step1, container, false);
            instance = this;
            BCRMovil.instance.currentFragment = this;
            initView();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            // Runs even when inflation or initView throws, so the touch flag is always reset.
            OnTouchView.setTouched(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        LobbyActivity.getInstance().dismissBeep();
        BaseFragmentActivity.hideKeyboard();

        // The flag is set by the default branch of RecoverFormDismissListener; coming back then
        // wipes the field and the stored id and disables the button.
        if (viewModel.recoveryValidated) {
            binding.userEditText.setText(null);
            viewModel.recoveryData.setUserId("");
            updateButtonState();
        }
    }

    @Override
    public void onSuccess(ActionEnum action, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        try {
            switch (action) {
                case CHECK:
                    // All three callbacks open the same next screen for CHECK and differ only in
                    // the response passed to buildValidationModel; every other action is ignored.
                    viewModel.validationModel = buildValidationModel((PswRecoverResponse) object);
                    hideLoading();
                    openFragment(new EmailValidationFragment(EmailValidationEnum.RECOVER_PASSWORD, viewModel.recoveryData));
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onError(ActionEnum action) {
        // No response to read, so validationModel takes the defaults from buildValidationModel
        // before the next screen opens.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            switch (action) {
                case CHECK:
                    viewModel.validationModel = buildValidationModel(null);
                    hideLoading();
                    openFragment(new EmailValidationFragment(EmailValidationEnum.RECOVER_PASSWORD, viewModel.recoveryData));
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onError(ActionEnum action, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        try {
            switch (action) {
                case CHECK:
                    PswRecoverResponse response = (PswRecoverResponse) object;
                    // An error response that carries data still supplies its timer, token and
                    // session; otherwise the defaults apply.
                    viewModel.validationModel = buildValidationModel(response);
                    hideLoading();
                    openFragment(new EmailValidationFragment(EmailValidationEnum.RECOVER_PASSWORD, viewModel.recoveryData));
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
}
