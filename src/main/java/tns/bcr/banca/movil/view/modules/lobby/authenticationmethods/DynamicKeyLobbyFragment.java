package tns.bcr.banca.movil.view.modules.lobby.authenticationmethods;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.databinding.FragmentDynamicCardLobbyBinding;
import tns.bcr.banca.movil.model.DynamicKeyModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery.PswRecoverFormFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.viewmodel.main.judicial.DynamicKeyViewModel;

/**
 * Lobby form of the dynamic key step: it asks for the three card cells, the user types their two
 * digit values and the VERIFY result goes on to helper.
 */
public class DynamicKeyLobbyFragment extends AuthMethodBaseLobbyFragment implements HelperCallback<Object> {

    public final HelperCallback helper;
    public FragmentDynamicCardLobbyBinding keyBinding;
    public DynamicKeyModel keyModel;
    public boolean cellsLoaded;
    /**
     * Passed on as DynamicKeyFragment takes them; only the first, a Boolean, is read there.
     */
    public Object[] constructorArgs;

    public DynamicKeyLobbyFragment(HelperCallback helper, AuthenticationCallback callback, Object... args) {
        this.helper = helper;
        this.authenticationCallback = callback;
        this.callback = callback;
        this.constructorArgs = args;
    }

    @Override
    public final void setupViews() {
        keyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_dynamic_card_lobby,
                methodsBinding.scrollViewConfiguration, false);
        methodsBinding.scrollViewConfiguration.addView(keyBinding.getRoot());
        EditText[] inputs = {keyBinding.dynamicValue1, keyBinding.dynamicValue2, keyBinding.dynamicValue3};
        for (int i = 0; i < inputs.length; i++) {
            final EditText next = i + 1 < inputs.length ? inputs[i + 1] : null;
            inputs[i].setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});
            inputs[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A full cell moves the focus on to the next one.
                    if (s.length() == 2 && next != null) {
                        next.requestFocus();
                    }
                    refreshConfirm();
                }
            });
        }
        setConfirmEnabled(false);
    }

    /**
     * Asks for the cells once the screen is set up.
     */
    @Override
    public final void initialize() {
        requestDynamicKey();
    }

    public final void refreshConfirm() {
        setConfirmEnabled(DynamicKeyViewModel.isValidKeyParts(keyBinding.dynamicValue1.getText().toString(),
                keyBinding.dynamicValue2.getText().toString(), keyBinding.dynamicValue3.getText().toString()));
    }

    public final void setConfirmEnabled(boolean enabled) {
        methodsBinding.btnConfirm.setEnabled(enabled);
        methodsBinding.btnConfirm.setClickable(enabled);
        methodsBinding.btnConfirm.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    public final void requestDynamicKey() {
        cellsLoaded = false;
        setConfirmEnabled(false);
        showLoading();
        if (BCRMovil.instance.isSecure && BCRMovil.instance.dynamicKey != null) {
            showCells(BCRMovil.instance.dynamicKey);
        } else {
            DynamicKeyViewModel.requestUserKey(this, ActionEnum.GET);
        }
    }

    public final void showCells(DynamicKeyModel data) {
        try {
            keyModel = BCRMovil.instance.dynamicKey != null ? BCRMovil.instance.dynamicKey : data;
            String[] cells = keyModel.getCells().split(",");
            clearFields();
            keyBinding.dynamicCel1.setText(cells[0]);
            keyBinding.dynamicCel2.setText(cells[1]);
            keyBinding.dynamicCel3.setText(cells[2]);
            cellsLoaded = true;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        } finally {
            OnTouchView.setTouched(false);
            hideLoading();
        }
    }

    public final void clearFields() {
        keyBinding.dynamicValue1.setText("");
        keyBinding.dynamicValue2.setText("");
        keyBinding.dynamicValue3.setText("");
    }

    @Override
    public final void confirmTransaction() {
        if (keyModel == null || !cellsLoaded) {
            OnTouchView.setTouched(false);
            requestDynamicKey();
            return;
        }
        setConfirmEnabled(false);
        showLoading();
        // In secure mode (password recovery, no session) the cell values go with the new password.
        if (BCRMovil.instance.isSecure) {
            PswRecoverFormFragment.getInstance().sendPasswordRequest(keyBinding.dynamicValue1.getText() + ","
                    + keyBinding.dynamicValue2.getText() + "," + keyBinding.dynamicValue3.getText());
            return;
        }
        DynamicKeyViewModel.validateDynamicKey(keyModel, keyBinding.dynamicValue1.getText().toString(),
                keyBinding.dynamicValue2.getText().toString(), keyBinding.dynamicValue3.getText().toString(), ActionEnum.VERIFY, this);
    }

    @Override
    public final void onAuthenticationReady() {
        clearFields();
        keyBinding.dynamicValue1.clearFocus();
        keyBinding.dynamicValue2.clearFocus();
        keyBinding.dynamicValue3.clearFocus();
    }

    @Override
    public final void onCancelled() {
        if (authenticationCallback != null) {
            authenticationCallback.onAuthenticationDone();
        }
    }

    @Override
    public final ArrayList getMethodItems() {
        return authenticationCallback != null ? authenticationCallback.getMethods() : null;
    }

    @Override
    public final String getDefaultTitle() {
        return authenticationCallback != null ? authenticationCallback.getTitle() : "";
    }

    @Override
    public final void onDismiss() {
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        hideLoading();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        OnTouchView.setTouched(false);
        try {
            if (action == ActionEnum.GET) {
                showCells(((DynamicKeyResponse) response).getData());
            } else if (helper != null) {
                helper.onSuccess(action, response);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        OnTouchView.setTouched(false);
        hideLoading();
        clearFields();
        if (action == ActionEnum.GET && helper != null) {
            helper.onError(action);
        } else {
            showErrorAlert(this);
        }
    }

    /**
     * A GET failure that still carries cells shows them with its message; other failures go to
     * helper.
     */
    @Override
    public final void onError(ActionEnum action, Object response) {
        OnTouchView.setTouched(false);
        clearFields();
        try {
            if (action == ActionEnum.GET && response instanceof DynamicKeyResponse) {
                DynamicKeyResponse keyResponse = (DynamicKeyResponse) response;
                if (keyResponse.getData() != null && keyResponse.getData().getCells() != null && !keyResponse.getData().getCells().isEmpty()) {
                    showCells(keyResponse.getData());
                    showAlert(AlertTypeEnum.ERROR, keyResponse.getTitle(), keyResponse.getDescription(), this);
                    return;
                }
            }
            hideLoading();
            if (helper != null) {
                helper.onError(action, response);
            } else {
                BaseResponse baseResponse = (BaseResponse) response;
                showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), this);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showErrorAlert(this);
        }
    }
}
