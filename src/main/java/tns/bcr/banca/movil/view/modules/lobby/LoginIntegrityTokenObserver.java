/*
 * Continues a login gesture once the integrity token step ends, branching on which button started
 * it. For the biometric button it turns off registration and starts fraud prevention. Depending on
 * the biometric status, it then starts biometric authentication or shows a configure or enable
 * dialog. For the login button it marks the screen as touched, may flag the attempt as a biometric
 * registration, checks the network and calls attemptLogin. Both branches copy the fragment's retry
 * count into the application's themeMode. LoginNonceObserver also calls onSuccess with null when
 * its own step fails.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.NetworkHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

class LoginIntegrityTokenObserver implements SingleObserver<String>{

    /**
     * Supplies the fragment and the id of the clicked view, which together choose the branch in
     * onSuccess.
     */
    public final LoginNonceObserver parent;

    public LoginIntegrityTokenObserver(LoginNonceObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(String requestToken) {
        // The branch follows the view id given to LoginNonceObserver; any other id does nothing.
        if ( parent.viewId == R.id.btnProcedBio ) {
            LobbyActivity.getInstance().setProcessRegistration(false);

            LoginFragment.initFraudPrevention();

            // Status 0 marks the process as authentication before biometric authentication is
            // started with the fragment.
            if (LoginFragment.biometryManager.getBiometricStatus() == 0) {
                LobbyActivity.getInstance().setProcessAuthentication(true);

                if (LoginFragment.biometryManager.getBiometricStatus() == 11) {
                    // The dialog depends on whether the lobby reports scene 2 as shown: the
                    // configure dialog if so, the enable dialog otherwise.
                    if (LobbyActivity.getInstance().isScene2Showed())
                            parent.fragment.showBiometryConfigureDialog();
                    else
                            parent.fragment.showBiometryEnableDialog();
                } else {
                    FirebaseManager.logMessage(LogPrefixEnum.SDK_BIO.getCode() + ": SDK Start.");
                    FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_biometric));
                    LoginFragment.biometryManager.startAuthentication(parent.fragment, true);

                }
            } else {
                // A status other than 0 shows a dialog only when it equals 11.
                if (LoginFragment.biometryManager.getBiometricStatus() == 11) {
                    if (LobbyActivity.getInstance().isScene2Showed())
                            parent.fragment.showBiometryConfigureDialog();
                    else
                            parent.fragment.showBiometryEnableDialog();
                }
            }
            // This copy runs after the dialog or authentication step, so it happens on every
            // biometric-button path whatever the status.
            BCRMovil.instance.themeMode = parent.fragment.retryCount;
        }
        else if ( parent.viewId == R.id.textview_button_login) {
            // Marks the screen as touched. TouchResetRunnable clears the flag.
            OnTouchView.setTouched(true);
            BCRMovil.instance.themeMode = parent.fragment.retryCount;
            LoginFragment.initFraudPrevention();
            // With the biometry switch on and a non-empty user, this login becomes a registration.
            // The button state is recomputed from the minimum lengths, the identification is
            // remembered and processRegistration is set.
            if( parent.fragment.binding.biometry.isChecked() && !CommonUtils.isEmptyText(parent.fragment.binding.edittextLoginUser) ) {
                {
                    boolean isEnabled;
                    // Throws NullPointerException if the view model is missing, before the button
                    // state is changed.
                    Objects.requireNonNull(parent.fragment.loginViewModel);
                    // Example: a 7-character user with an 8-character password enables the button;
                    // a 6-character user disables it.
                    isEnabled = ((parent.fragment.binding.edittextLoginUser.getText().length() >= 7) && (parent.fragment.binding.edittextLoginPassword.getText().length() >= 8));
                    parent.fragment.setLoginButtonEnabled(isEnabled);
                }

                LobbyActivity.getInstance().setProcessRegistration(true);
                // The remembered identification lets LoginUserTextWatcher uncheck biometry if the
                // user field is later changed to a different value.
                parent.fragment.identification = parent.fragment.binding.edittextLoginUser.getText().toString();
                parent.fragment.processRegistration = true;
            }

            // A missing NetworkHelper counts as no network. The state is logged, stored as a crash
            // key and shown as an error alert, and no login is attempted.
            if ( (NetworkHelper.getInstance() == null) || !NetworkHelper.getInstance().isNetworkAvailable(BCRMovil.instance.currentActivity) ) {
                StringBuilder stringBuilder = new StringBuilder();
                CommonUtils.appendLogPrefix(LogPrefixEnum.CUSTOM_VALUE, stringBuilder, ": ");
                stringBuilder.append(CrashReportEnum.NETWORK_STATUS.getCode() + ": false");
                FirebaseManager.logMessage(stringBuilder.toString());
                FirebaseManager.setCrashKeyBoolean(CrashReportEnum.NETWORK_STATUS.getCode(), false);
                parent.fragment.showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.alert_message_network), parent.fragment);
            } else {
                // processRegistration is a fragment field and may still be true from an earlier
                // gesture; an empty user then stops the flow with an alert instead of a login.
                if (parent.fragment.processRegistration) {
                    if ( CommonUtils.isEmptyText(parent.fragment.binding.edittextLoginUser) ) {
                        parent.fragment.showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.alert_message_user_empty), parent.fragment);
                        return;
                    }

                    parent.fragment.attemptLogin(parent.fragment.processRegistration);
                } else {
                    parent.fragment.attemptLogin(false);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
