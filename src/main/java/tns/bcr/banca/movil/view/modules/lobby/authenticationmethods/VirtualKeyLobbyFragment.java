package tns.bcr.banca.movil.view.modules.lobby.authenticationmethods;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentVirtualKeyLobbyBinding;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.DismissDispatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery.PswRecoverFormFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.viewmodel.main.securityFactor.VirtualKeyViewModel;

/**
 * Lobby form of the virtual key step: the user types the six-digit key and the VERIFY result goes
 * on to helperCallback.
 */
public class VirtualKeyLobbyFragment extends AuthMethodBaseLobbyFragment implements HelperCallback<Object> {

    public final HelperCallback helperCallback;
    public FragmentVirtualKeyLobbyBinding virtualKeyBinding;

    public VirtualKeyLobbyFragment(HelperCallback helperCallback, AuthenticationCallback callback) {
        this.helperCallback = helperCallback;
        this.authenticationCallback = callback;
        this.callback = callback;
    }

    @Override
    public final void setupViews() {
        virtualKeyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_virtual_key_lobby,
                methodsBinding.scrollViewConfiguration, false);
        virtualKeyBinding.etVirtualKeyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        virtualKeyBinding.etVirtualKeyCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});
        methodsBinding.scrollViewConfiguration.addView(virtualKeyBinding.getRoot());
        virtualKeyBinding.etVirtualKeyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setConfirmEnabled(s.length() == 6);
            }
        });
        setConfirmEnabled(false);
    }

    public final void setConfirmEnabled(boolean enabled) {
        methodsBinding.btnConfirm.setEnabled(enabled);
        methodsBinding.btnConfirm.setClickable(enabled);
        methodsBinding.btnConfirm.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    @Override
    public final void confirmTransaction() {
        setConfirmEnabled(false);
        showLoading();
        // In secure mode (password recovery, no session) the key goes with the recovery's new password.
        if (BCRMovil.instance.isSecure) {
            PswRecoverFormFragment.getInstance().sendPasswordRequest(virtualKeyBinding.etVirtualKeyCode.getText().toString());
            return;
        }
        VirtualKeyViewModel.requestVirtualKey(virtualKeyBinding.etVirtualKeyCode.getText().toString(), this, ActionEnum.VERIFY);
    }

    @Override
    public final void onAuthenticationReady() {
        virtualKeyBinding.etVirtualKeyCode.setText("");
        virtualKeyBinding.etVirtualKeyCode.clearFocus();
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
        BaseFragmentActivity.dismissAlert();
        OnTouchView.setTouched(false);
        hideLoading();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object result) {
        OnTouchView.setTouched(false);
        hideLoading();
        if (action == ActionEnum.VERIFY && helperCallback != null) {
            helperCallback.onSuccess(action, result);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        hideLoading();
        OnTouchView.setTouched(false);
        showGenericError(this);
    }

    /**
     * A VERIFY failure with a description is shown; its dismissal (DismissDispatcher 1) either
     * ends the flow on an expired session or clears the key for another try.
     */
    @Override
    public final void onError(ActionEnum action, Object result) {
        hideLoading();
        OnTouchView.setTouched(false);
        try {
            BaseResponse response = (BaseResponse) result;
            if (response != null && response.getDescription() != null && !response.getDescription().isEmpty()) {
                showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new DismissDispatcher(1, this, response));
            } else {
                showGenericError(this);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        }
    }
}
