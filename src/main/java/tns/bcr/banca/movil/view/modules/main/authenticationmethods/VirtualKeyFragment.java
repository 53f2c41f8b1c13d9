/*
 * Runs the six-digit virtual key step of an authentication flow, inside the shared authentication
 * method screen. setupViews inflates the key field into the container, and afterViewsCreated adds
 * a watcher that turns the verify or continue button on at six characters. confirmTransaction
 * sends the key through VirtualKeyViewModel with this fragment as the result callback, so the
 * outcome arrives in onSuccess or onError. While the screen is alive, onCreateView sets a secure
 * marker on MainActivity and FLAG_SECURE on the window; onCancelled clears the marker and
 * onDestroyView drops the window flag after a delay. The OnTouchView touched state blocks clicks
 * until a result or a dismissed alert resets it.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentVirtualKeyBinding;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.DismissDispatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.modules.main.card.CardAuthenticationChooser;
import tns.bcr.banca.movil.view.modules.main.card.googlePay.GooglePayAuthenticationChooser;
import tns.bcr.banca.movil.viewmodel.main.securityFactor.VirtualKeyViewModel;

/**
 * Implements HelperCallback itself so the verification request reports back here, before the
 * result is handed on to helperCallback.
 */
public class VirtualKeyFragment extends AuthenticationMethodBaseFragment implements HelperCallback<Object> {
    public FragmentVirtualKeyBinding virtualKeyBinding;
    /**
     * Raw-typed receiver of the result of a successful verification, forwarded from onSuccess.
     */
    public final HelperCallback helperCallback;
    public VirtualKeyViewModel viewModel;

    /**
     * Constructor method
     *
     * @param helperCallback HelperCallback
     * @param callback       AuthenticationCallback
     */
    public VirtualKeyFragment(HelperCallback helperCallback, AuthenticationCallback callback) {
        this.callback = callback;
        this.helperCallback = helperCallback;
    }

    @Override
    public final void afterViewsCreated() {
        // The view model is scoped to this fragment's lifecycle.
        viewModel = new ViewModelProvider(this).get(VirtualKeyViewModel.class);
        virtualKeyBinding.etVirtualKeyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The verify button is only enabled once the six digits are entered
                int length = s.length();
                // Example: typing the sixth digit gives length 6 and enables the button; deleting
                // one gives 5 and disables it. The length filter set in setupViews keeps the text
                // at six characters or fewer.
                if(length == 6){
                    setVerifyButtonEnabled(true);
                } else if (s.length() < 6) {
                    setVerifyButtonEnabled(false);
                }
            }
        });
        hideLoading();
    }

    @Override
    public final void onCancelled() {
        // Clearing the marker lets the delayed check in onDestroyView remove FLAG_SECURE once this
        // screen is gone.
        MainActivity.getInstance().setSecureFlagEnabled(false);
        if (callback != null)
            callback.onAuthenticationDone();
    }

    @Override
    public final void onAuthenticationReady() {
        // Emptying the field makes the watcher see length 0, so the button goes back to disabled
        // for a fresh entry.
        virtualKeyBinding.etVirtualKeyCode.setText("");
        virtualKeyBinding.etVirtualKeyCode.clearFocus();
    }

    @Override
    public final ArrayList getMethodItems() {
        // Returns null when no AuthenticationCallback was given.
        return callback != null ? callback.getMethods() : null;
    }

    @Override
    public final String getDefaultTitle() {
        return callback != null ? callback.getTitle() : "";
    }

    @Override
    public final void onClick(View v) {
        try {
            // A click is ignored while a previous touch is still marked as in progress; onDismiss,
            // onError and onSuccess reset that mark. Exceptions are recorded, not rethrown.
            if (!OnTouchView.isTouched()) {
                v.getId();
                super.onClick(v);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onDismiss() {
        BaseFragmentActivity.dismissAlert();
        // Resetting the touched state lets the next click through the check in onClick.
        OnTouchView.setTouched(false);
        hideLoading();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Block screenshots and screen recording while the key is shown
        MainActivity.getInstance().setSecureFlagEnabled(true);
        if (getActivity() != null) {
            // The marker on MainActivity is set first, so another screen's onDestroyView sees it
            // and keeps the window flag.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final Handler handler = new Handler(Looper.getMainLooper());

        // Drop the secure flag shortly after leaving, unless another screen enabled it again
        if (!MainActivity.getInstance().isSecureFlagEnabled()) {
            // The marker is checked again inside the runnable because, during the 450 ms delay, a
            // newly shown screen may have set it again.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!MainActivity.getInstance().isSecureFlagEnabled()) {
                        MainActivity.getInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
            }, 450);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object object) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
        hideLoading();

        try {
            OnTouchView.setTouched(false);
            switch (action) {
                case VERIFY:

                    try {
                        BaseResponse obj = ((BaseResponse) object);

                        // With no description, no alert is shown and the call only logs and hides
                        // loading.
                        if (obj.getDescription() != null && !obj.getDescription().isEmpty()) {
                            showAlert(AlertTypeEnum.ERROR, obj.getTitle(), obj.getDescription() , new DismissDispatcher(3,this,obj));
                        }

                    } catch (Exception e) {
                        ExceptionManager.recordException(e);
                        // The listener codes 0 and 1 tell apart a failure inside the VERIFY
                        // handling from one in the outer switch.
                        showGenericError(new VirtualKeyAlertListener(this,0));
                    }

                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(new VirtualKeyAlertListener(this,1));
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        // An error without a payload logs a null response and shows the generic error with this
        // fragment as its listener.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

        hideLoading();
        showGenericError(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object object) {
        // Inside this method the local name callback refers to helperCallback, not the inherited
        // AuthenticationCallback field.
        HelperCallback callback = this.helperCallback;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);

        try {
            OnTouchView.setTouched(false);
            switch (action) {
                case VERIFY:
                    // For a card or Google Pay chooser, onCancelled clears the secure marker and
                    // ends authentication before the result is forwarded. Exceptions thrown here,
                    // including one from a null helperCallback, are handled and swallowed.
                    if (callback instanceof CardAuthenticationChooser || callback instanceof GooglePayAuthenticationChooser) {
                        onCancelled();
                    }

                    callback.onSuccess(action, object);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void setupViews() {
        if (BCRMovil.instance.checkMainCreated() || BCRMovil.instance.checkLobbyCreated()) {
            // Without the main or lobby screen no binding is inflated, and
            // virtualKeyBinding stays null.
            virtualKeyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_virtual_key, (ViewGroup) binding.virtualKeyContainer.getParent(), false);
            virtualKeyBinding.etVirtualKeyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Limits input to six characters, each also accepted by the numeric pattern filter
            // built from the regex_numeric string.
            virtualKeyBinding.etVirtualKeyCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});
            binding.virtualKeyContainer.addView(virtualKeyBinding.getRoot());
            // The button starts disabled until the watcher sees six characters.
            setVerifyButtonEnabled(false);

            View anchorView = callback.getAnchorView();
            if (anchorView != null) {
                // Index 0 places the anchor view first in the content layout.
                binding.contentLayout.addView(anchorView, 0);
                binding.contentLayout.getPaddingTop();
            }
        }

    }

    @Override
    public final void confirmTransaction() {
        // Disabling the button before the request blocks a second submit; it is enabled again only
        // when an edit brings the text back to six characters.
        setVerifyButtonEnabled(false);
        showLoading();

        String virtualKey = virtualKeyBinding.etVirtualKeyCode.getText().toString();

        // The result returns to this fragment's onSuccess or onError with the VERIFY action.
        VirtualKeyViewModel.requestVirtualKey(virtualKey, this, ActionEnum.VERIFY);
    }

    public final void setVerifyButtonEnabled(boolean enable) {
        // The custom chooser flag picks which button is driven: verifyButton when true,
        // continueButton otherwise. Both get the same enabled state, clickable state and
        // background.
        if(MainActivity.getInstance().getCustomPenAuthChooser()){
            binding.verifyButton.setEnabled(enable);
            binding.verifyButton.setClickable(enable);
            binding.verifyButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(enable ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
        } else {
            binding.continueButton.setEnabled(enable);
            binding.continueButton.setClickable(enable);
            binding.continueButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(enable ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
        }
    }
}
