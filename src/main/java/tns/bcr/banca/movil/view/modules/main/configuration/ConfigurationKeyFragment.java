/*
 * Collects a three-part dynamic key. It asks DynamicKeyViewModel for the key's cell labels, shows
 * them beside three two-digit numeric fields, and sends the typed digits for verification.
 * onCreateView inflates the binding and calls initView, which wires the listeners and filters,
 * reads the arguments and starts the GET request. The view model answers through onSuccess and
 * onError, keyed by ActionEnum: a GET success fills the cells through showCells, a VERIFY success
 * opens ConfigurationPasswordFragment, and errors show alerts whose dismissal goes through a
 * KeyFragmentDismiss. The static OnTouchView flag blocks repeated confirm taps and is cleared
 * again when cells are shown, an alert is dismissed or the screen resumes.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.databinding.FragmentPasswordKeyBinding;
import tns.bcr.banca.movil.model.ConnectivitySearchTypeModel;
import tns.bcr.banca.movil.model.DynamicKeyModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationShareViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;
import tns.bcr.banca.movil.viewmodel.main.judicial.DynamicKeyViewModel;

public class ConfigurationKeyFragment extends BaseFragment implements HelperCallback<Object> {
    public FragmentPasswordKeyBinding binding;
    public DynamicKeyViewModel dynamicKeyViewModel;
    /**
     * Holds the last key model whose cells were shown. Confirm passes it back to
     * validateDynamicKey, onError reuses it to redraw the cells, and onDismiss leaves the screen
     * while it is still null.
     */
    public DynamicKeyModel dynamicKeyModel;
    /**
     * Read from the arguments. When true, leaving through back or cancel asks for confirmation
     * first instead of navigating at once.
     */
    public boolean expirate;
    /**
     * Both view models are set only from the arguments and are read only on a CHECK success;
     * newInstance stores null for both of them.
     */
    public ConfigurationViewModel configurationViewModel;
    public ConfigurationShareViewModel shareViewModel;

    /**
     * Obtiene una nueva instancia de {@link ConfigurationKeyFragment}.
     *
     * @param description Descripcion a mostrar.
     * @return Fragmento.
     */
    public static ConfigurationKeyFragment newInstance(String description) {
        // The arguments are read back in initView. The two view-model entries are always null
        // when built here.
        Bundle bundle = new Bundle();
        ConfigurationKeyFragment configurationKeyFragment = new ConfigurationKeyFragment();
        bundle.putString("configuration_description", description);
        bundle.putBoolean("configuration_expirate", true);
        bundle.putSerializable("configuration_viewmodel", null);
        bundle.putSerializable("share_viewmodel", null);
        configurationKeyFragment.setArguments(bundle);
        return configurationKeyFragment;
    }

    @Override
    public void initView() {
        // Creates the view model only when none is set yet, so an instance assigned to the public
        // field beforehand is kept.
        if (this.dynamicKeyViewModel == null)
            this.dynamicKeyViewModel = new ViewModelProvider(this).get(DynamicKeyViewModel.class);

        // Clears the shared tap guard so that a new confirm press is accepted.
        OnTouchView.setTouched(false);

        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        // Each watcher moves focus to the next field once two digits are typed. It then re-checks
        // all three parts, passing its own new text together with the other two fields, to enable
        // or disable confirm.
        this.binding.dynamicValue1Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 2) {
                    binding.dynamicValue2Edit.requestFocus();
                }
                setButtonEnabled(dynamicKeyViewModel.isValidKeyParts(s.toString(), binding.dynamicValue2Edit.getText().toString(), binding.dynamicValue3Edit.getText().toString()));
            }
        });
        this.binding.dynamicValue2Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 2) {
                    binding.dynamicValue3Edit.requestFocus();
                }
                setButtonEnabled(dynamicKeyViewModel.isValidKeyParts(binding.dynamicValue1Edit.getText().toString(), s.toString(), binding.dynamicValue3Edit.getText().toString()));
            }
        });
        this.binding.dynamicValue3Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last field drops focus and hides the keyboard instead of moving focus on.
                if (s.length() == 2) {
                    binding.dynamicValue3Edit.clearFocus();
                    hideKeyboard();
                }
                setButtonEnabled(dynamicKeyViewModel.isValidKeyParts(binding.dynamicValue1Edit.getText().toString(), binding.dynamicValue2Edit.getText().toString(), s.toString()));
            }
        });

        // Each field accepts at most two characters, and each must also pass the numeric pattern
        // filter. This is why the watchers treat a length of 2 as a finished part.
        this.binding.dynamicValue1Edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});
        this.binding.dynamicValue2Edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});
        this.binding.dynamicValue3Edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});

        try {
            Bundle bundle = getArguments();
            // With a missing or empty bundle, expirate stays false and both view models stay null.
            if (bundle != null && !bundle.isEmpty()) {
                String description = bundle.getString("configuration_description", "");
                binding.expirationPasswordBinding.fragmentExpirationPassword.setText(description);
                expirate = bundle.getBoolean("configuration_expirate");
                bundle.getBoolean("is_login");
                // If a stored value has another type, the cast throws. The catch below records the
                // exception, and the key request after it still starts.
                configurationViewModel = (ConfigurationViewModel) bundle.getSerializable("configuration_viewmodel");
                shareViewModel = (ConfigurationShareViewModel) bundle.getSerializable("share_viewmodel");

                // The bundle is kept, so a fragment recreated from saved state reads the same
                // values again.
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        // Shows the loader, then requests the cell labels with ActionEnum.GET. The reply comes
        // back through onSuccess or onError.
        showLoading();
        this.dynamicKeyViewModel.requestUserKey(this, ActionEnum.GET);
        setupToolbar();
        // Sets the confirm button's first state from the current field contents, so it starts
        // disabled unless isValidKeyParts accepts them.
        setButtonEnabled(this.dynamicKeyViewModel.isValidKeyParts(this.binding.dynamicValue1Edit.getText().toString(), this.binding.dynamicValue2Edit.getText().toString(), this.binding.dynamicValue3Edit.getText().toString()));
    }

    @Override
    public void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // The back icon's color follows the global showLoader flag: white when the flag is set,
        // dark blue otherwise.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, BCRMovil.instance.showLoader ? R.color.white : R.color.blueDark, 8, this));
        setToolbarOptions(options);
    }

    public void goBack() {
        if (expirate) {
            navigateBack();
        } else {
            hideLoading();
            navigateBack();
        }
    }

    /**
     * Keeps the enabled state, the clickable state and the background in step. A disabled button
     * therefore both ignores taps and shows the disabled shape.
     */
    public void setButtonEnabled(boolean enabled) {
        binding.confirmButton.setEnabled(enabled);
        binding.confirmButton.setClickable(enabled);
        binding.confirmButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    /**
     * Manejo de vistas y eventos para validacion de clave.
     *
     * @param dynamicKeyModel Objeto de tipo {@link DynamicKeyModel} utilizado para validar clave.
     */
    public void showCells(DynamicKeyModel dynamicKeyModel) {
        // Expects getCells() to hold at least three comma-separated labels; for example "A1,B2,C3"
        // puts A1, B2 and C3 into the three labels. Fewer parts, or a null model, throw and show a
        // general error instead. Clearing the fields fires their watchers, which re-check the now
        // empty parts. The finally block hides the loader in every case.
        try {
            OnTouchView.setTouched(false);
            // Stored before parsing, so a model whose cells cannot be split is still the one used
            // by confirm and by onDismiss.
            this.dynamicKeyModel = dynamicKeyModel;

            String[] values = dynamicKeyModel.getCells().split(",");
            binding.dynamicValue1Edit.setText("");
            binding.dynamicValue2Edit.setText("");
            binding.dynamicValue3Edit.setText("");
            binding.dynamicCel1Label.setText(values[0]);
            binding.dynamicCel2Label.setText(values[1]);
            binding.dynamicCel3Label.setText(values[2]);
        } catch (Exception ignored) {
            showGeneralError(this);
        } finally {
            hideLoading();
        }
    }

    @Override
    public void onError(ActionEnum actionEnum) {
        // Logs the call with no response body, then picks the alert and its dismiss listener by
        // action.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        switch (actionEnum) {
            case VERIFY:
            case CHECK:
                showAlert(AlertTypeEnum.ERROR, getString(R.string.alert_message_error), new KeyFragmentDismiss(this, 8));
                // Redraws the last shown cells, which also clears the typed digits, so the user
                // can retry on the same cells.
                showCells(dynamicKeyModel);
                break;
            case GET:
                showAlert(AlertTypeEnum.ERROR, getString(R.string.alert_message_error), new KeyFragmentDismiss(this, 9));
                break;
            case APPLY:
                showGeneralError(new KeyFragmentDismiss(this, 7));
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ActionEnum actionEnum, Object responseObject) {
        String code = LogPrefixEnum.CALL_API_RESPONSE.getCode();
        final BaseResponse baseResponse = (BaseResponse) responseObject;
        FirebaseManager.logResponse(code, baseResponse);
        try {
            switch (actionEnum) {
                case VERIFY:
                case CHECK:
                    try {
                        // A failed verification may carry a new set of cells. When it does, they
                        // replace the current ones; otherwise only the alert is shown. A response
                        // of another type lands in the inner catch and still shows the server's
                        // title and description.
                        DynamicKeyResponse dynamicKeyResponse = (DynamicKeyResponse) responseObject;
                        if (dynamicKeyResponse.getData() != null && dynamicKeyResponse.getData().getCells() != null && !dynamicKeyResponse.getData().getCells().isEmpty()) {
                            showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new KeyFragmentDismiss(this, 1));
                            showCells(dynamicKeyResponse.getData());
                        } else {
                            showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new KeyFragmentDismiss(this, 2));
                        }
                    } catch (Exception e) {
                        showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new KeyFragmentDismiss(this, 3));
                    }
                    break;
                case GET:
                    // A failed GET leaves no cells to show, so the loader is hidden and the fields
                    // are cleared here.
                    hideLoading();
                    OnTouchView.setTouched(false);
                    binding.dynamicValue1Edit.setText("");
                    binding.dynamicValue2Edit.setText("");
                    binding.dynamicValue3Edit.setText("");
                    showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new KeyFragmentDismiss(this, 4));
                    break;
                case DEFAULT:
                    showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new KeyFragmentDismiss(this, 0));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // If showing the alert throws, the exception is recorded and a general error is shown.
            // For GET, the fragment itself is passed as the listener; for other actions, a
            // KeyFragmentDismiss is passed.
            if (actionEnum == ActionEnum.GET) {
                showGeneralError(this);
            } else {
                showGeneralError(new KeyFragmentDismiss(this, 5));
            }
        }
    }

    @Override
    public void onSuccess(ActionEnum actionEnum, Object responseObject) {
        String code = LogPrefixEnum.CALL_API_RESPONSE.getCode();
        final BaseResponse baseResponse = (BaseResponse) responseObject;
        FirebaseManager.logResponse(code, baseResponse);

        switch (actionEnum) {
            case VERIFY:
                // A verified key leads on to ConfigurationPasswordFragment, carrying expirate and
                // the change-password message.
                hideLoading();
                String message = super.getString(R.string.you_must_change_password);
                navigateTo(ConfigurationPasswordFragment.newInstance(expirate, message));
                break;
            case CHECK:
                // Sends the security-factor transaction with the texts of the first two views in
                // configurationViewModel.options and the shared ConnectivitySearchTypeModel code
                // parsed as an int. Its reply returns here as ActionEnum.DEFAULT.
                configurationViewModel.sendSecurityFactorTransaction(1, ((TextInputEditText) configurationViewModel.options.get(0)).getText().toString(),
                        ((TextInputEditText) configurationViewModel.options.get(1)).getText().toString(),
                        Integer.parseInt(((ConnectivitySearchTypeModel) shareViewModel.shareData.getValue()).getCode()), null, ActionEnum.DEFAULT, this);
                break;
            case GET:
                DynamicKeyResponse dynamicKeyResponse = (DynamicKeyResponse) responseObject;
                // Shows the cells returned by the key request; showCells also hides the loader
                // started in initView.
                showCells(dynamicKeyResponse.getData());
                break;
            case DEFAULT:
                // DEFAULT is the reply to the CHECK follow-up sent above, and it ends with a
                // success alert.
                showAlert(AlertTypeEnum.SUCCESS, baseResponse.getDescription(), new KeyFragmentDismiss(this, 6));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeftOption:
            case R.id.btnCancel:
                // With expirate set, leaving needs a yes/no confirmation dialog; otherwise the
                // loader is hidden and the screen is left at once.
                if (expirate) {
                    BCRMovil.instance.currentActivity.showConfirmDialog(R.string.alert_textview_warning, R.string.back_change_password, R.string.alert_button_yes, new ActionClickListener(9), R.string.alert_button_no, new ConfigurationActionClickListener(this, 0));
                } else {
                    hideLoading();
                    navigateBack();
                }
                break;
            case R.id.toolbarMidOption:
                hideKeyboard();
                onToolbarMidOption();
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
            case R.id.btnConfirm:
                // The touch guard lets only the first tap through until it is cleared, so a double
                // tap sends a single validation.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    showLoading();
                    String value1 = this.binding.dynamicValue1Edit.getText().toString();
                    String value2 = this.binding.dynamicValue2Edit.getText().toString();
                    String value3 = this.binding.dynamicValue3Edit.getText().toString();
                    // Validation uses the last shown cells model and answers through onSuccess or
                    // onError with VERIFY.
                    this.dynamicKeyViewModel.validateDynamicKey(this.dynamicKeyModel, value1, value2, value3, ActionEnum.VERIFY, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The binding is created before initView, which uses its views. An exception from
            // either step is recorded.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_key, container, false);
            initView();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        // Called when an alert is dismissed. It closes open dialogs and releases the tap guard. If
        // no cells were ever shown there is nothing to retry, so the screen is left.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        if (dynamicKeyModel == null) {
            hideLoading();
            navigateBack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the menu while this screen is shown and releases the tap guard, so confirm works
        // again after returning.
        setMenuVisible(false);
        OnTouchView.setTouched(false);
    }
}
