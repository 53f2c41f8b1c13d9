/*
 * Runs a face capture that either registers facial biometry or verifies the user's face, after a
 * camera permission check. confirmTransaction asks for the camera permission through Dexter and,
 * once it is granted, launchSelfieSdk starts SelfieActivity for a result. onActivityResult then
 * sends the captured frames to the backend: registration when the configuration view model's
 * biometry service code is "REGISTER" or "DEFAULT", verification otherwise. A success goes to the
 * HelperCallback, while failures go through handleResponseError, which counts attempts and, at the
 * limit, notifies the backend and ends the session. The static OnTouchView flag is shared by these
 * steps so a second capture or request is not started while it is set, and onDismiss clears it.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import tns.bcr.banca.movil.BCRMovil;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import bcr.movil.R;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.drareza.fraudanalysissdk.FraudAnalysisSDK;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;
import com.drareza.vuonboardingsdk.utils.Storage;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.face.FaceRequestFunction;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.FaceRequest;
import tns.bcr.banca.movil.data.request.LoginFailNotificationRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.BiometryStateResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.temp.VURepository;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.RepositoryCallFunction;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

public class FacialBiometryFragment extends AuthenticationMethodBaseFragment {
    /**
     * Static handle to the most recently constructed fragment; the constructor sets it, and it is
     * cleared to null when the capture is cancelled or the attempt limit is reached.
     */
    public static FacialBiometryFragment currentInstance;
    public final String tag = "FacialBiometryFragment";
    /**
     * Counts failed responses for the attempt limit in handleResponseError. It starts at 1, and
     * failures seen at 1, 2, 3 and 4 raise it to 5, so the fifth failed response in a row triggers
     * the limit path. A session-expired code breaks the run by resetting it to 1.
     */
    public int retryCount = 1;
    /**
     * Receives the outcome on success: ActionEnum.CREATE with no payload after registration, or
     * ActionEnum.VERIFY with the FacialResponse after verification.
     */
    public final HelperCallback helperCallback;

    /**
     * Stores both callbacks and records itself as currentInstance; the callback field belongs to
     * the base class and onCancelled uses it.
     */
    public FacialBiometryFragment(HelperCallback helperCallback, AuthenticationCallback callback) {
        this.callback = callback;
        this.helperCallback = helperCallback;
        currentInstance = this;
    }

    @Override
    public final void afterViewsCreated() {

    }

    /**
     * Reached from onActivityResult when the selfie screen returns RESULT_CANCELED; it reports
     * completion to the authentication callback without any result data.
     */
    @Override
    public final void onCancelled() {
        this.callback.onAuthenticationDone();
    }

    @Override
    public final void onAuthenticationReady() {

    }

    @Override
    public final ArrayList getMethodItems() {
        return null;
    }

    @Override
    public final String getDefaultTitle() {
        return "";
    }

    @Override
    public final void setupViews() {

    }

    /**
     * Entry point of the capture: it checks the camera permission against the current activity
     * before anything is launched. Each listener branch catches its own exceptions, records them
     * and shows the general error, so a failure inside a callback is handled here and not thrown
     * back into Dexter.
     */
    @Override
    public final void confirmTransaction() {
        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_karumi));
        Dexter.withContext(BCRMovil.instance.currentActivity).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.CAM_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                    hideLoading();
                    launchSelfieSdk();
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    BCRMovil.instance.currentActivity.showGeneralError(new FacialBiometryDismissListener(FacialBiometryFragment.this, 2));
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                try {
                    // A permanent denial gets an explanatory dialog, because asking again would
                    // not bring up the system prompt. A plain denial only hides the loader and
                    // leaves the user on the current screen.
                    if (response.isPermanentlyDenied()) {
                        FirebaseManager.logMessage(LogPrefixEnum.CAM_AUTH + ": Status: " + CrashReportEnum.PERMISSION_DENIED.getCode());
                        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.biometric_title), BCRMovil.instance.getString(R.string.camera_permission_denied), BCRMovil.instance.currentActivity, new FacialBiometryDismissListener(FacialBiometryFragment.this, 0));
                    } else {
                        hideLoading();
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    BCRMovil.instance.currentActivity.showGeneralError(new FacialBiometryDismissListener(FacialBiometryFragment.this, 1));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Goes straight on to the system prompt without showing any rationale screen of
                // its own.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Fetches the ConfigurationViewModel from the current activity on first use, then tests the
     * biometry service code. The code must be non-null because equals is called on it. Any other
     * code, such as "DISABLE", returns false and leads to verification.
     */
    public final boolean isRegisterOrDefaultFlow() {
        if (configViewModel == null) {
            configViewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
        }
        return configViewModel.getBiometryServiceCode().equals("REGISTER") || configViewModel.getBiometryServiceCode().equals("DEFAULT");
    }

    public final void launchSelfieSdk() {
        FirebaseManager.logMessage(LogPrefixEnum.SDK_BIO.getCode() + ": SDK Start.");

        if (configViewModel == null) {
            configViewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
        }

        try {
            // The touch flag stops a second tap from opening another selfie screen;
            // onActivityResult clears it again for request code 987. If the flag is already set,
            // nothing is launched and no error is shown.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_vuonboardingsdk));
                ComponentActivity activity = BCRMovil.instance.currentActivity;
                Intent intent = new Intent(BCRMovil.instance.currentActivity, SelfieActivity.class);
                // The view model adds the face validation extras to the intent, and the boolean
                // tells it whether this is the register or default flow.
                configViewModel.putFaceValidationExtras(intent, isRegisterOrDefaultFlow());
                // Started from the current activity; 987 must match the request code that
                // onActivityResult tests.
                activity.startActivityForResult(intent, 987);
            }
        } catch (Exception e) {
            // Launch failures are recorded and not shown to the user.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Hides the loader for any result, then acts only on request code 987. RESULT_OK sends the
     * frames to registration or verification depending on isRegisterOrDefaultFlow, which also
     * makes sure configViewModel is set before validateUserFace reads it. RESULT_CANCELED drops
     * currentInstance and ends the flow through onCancelled, and other result codes do nothing
     * further.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            hideLoading();
            if (requestCode == 987) {
                // The capture is over, so the guard launchSelfieSdk set no longer blocks the request.
                OnTouchView.setTouched(false);
                if (resultCode == android.app.Activity.RESULT_OK) {
                    if (isRegisterOrDefaultFlow()) {
                        registerFacialBiometry(securityTransaction);
                    } else {
                        validateUserFace();
                    }
                } else if (resultCode == android.app.Activity.RESULT_CANCELED) {
                    currentInstance = null;
                    onCancelled();
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Registers the face by sending the captured frames with the user's identity, token, device OS
     * data and the given security factor transaction. It runs only when the touch flag is clear,
     * which onActivityResult has just made sure of, and sets the flag again before the request.
     */
    public final void registerFacialBiometry(SecurityFactorTransactionModel securityFactorTransactionModel) {
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            showLoading();
            FaceRequest request;
            FraudAnalysisSDK fraudAnalysisSDK;
            VURepository repository = VURepository.getInstance();
            FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_vuFraudAnalysisSDK_v2));
            // FingerprintVU is used here as a FraudAnalysisSDK, only for the OS name and version
            // placed on the request.
            fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);
            request = new FaceRequest();
            request.setUser(BCRMovil.instance.user.getUser());
            request.setToken(BCRMovil.instance.user.getToken());
            // Both selfie lists are filled from the same frame list held by the Storage singleton.
            request.setSelfieList(Storage.getInstance().frameList);
            request.setAnalysisSelfieList(Storage.getInstance().frameList);
            request.setRucIdentification(BCRMovil.instance.user.getRucIdentification());
            request.setOsVersion(fraudAnalysisSDK.getOsVersion());
            request.setOperativeSystem(fraudAnalysisSDK.getOsName());
            request.setSecurityFactorTransaction(securityFactorTransactionModel);

            // The IP address lookup runs first, and its result feeds FaceRequestFunction, which
            // makes the call on the repository. The work runs on a new thread, and the observer
            // runs on the main thread, where it touches the UI and the user state.
            HelperRepository.getIpAddress().flatMap(new FaceRequestFunction(repository, request, 0)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<BiometryStateResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.i(tag, "onSubscribe at registerFacialBiometry");
                        }

                        @Override
                        public void onSuccess(BiometryStateResponse biometryStateResponse) {
                            hideLoading();

                            // On success the user is marked as having biometry enabled and the
                            // returned security factor key is stored before the callback fires. A
                            // null or unsuccessful response goes to handleResponseError.
                            if (biometryStateResponse != null && biometryStateResponse.isSuccessful()) {
                                BCRMovil.instance.user.setBiometryServiceEnable(true);
                                BCRMovil.instance.user.setSecurityFactorKey(biometryStateResponse.getData().getSecurityFactorKey());
                                helperCallback.onSuccess(ActionEnum.CREATE, null);
                            } else {
                                handleResponseError(FacialBiometryFragment.this, biometryStateResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            // Errors from the chain itself do not count toward the attempt limit;
                            // they only show the default error alert.
                            ExceptionManager.recordException((Exception) e);
                            showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new FacialBiometryObserverAlert(FacialBiometryFragment.this, 0));
                        }
                    });
        }
    }

    /**
     * Verifies the captured face without a security factor transaction. It relies on
     * configViewModel having been set already, which isRegisterOrDefaultFlow does when
     * onActivityResult calls it.
     */
    public final void validateUserFace() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            showLoading();
            FaceRequest request;
            FraudAnalysisSDK fraudAnalysisSDK;

            // A "DISABLE" code adds the configuration screen over the biometry screen, which stays
            // (its onDestroy would clear the code the chooser's ManageState reads), and the face
            // request below is still sent.
            if (configViewModel.getBiometryServiceCode().equals("DISABLE")) {
                ConfigurationMainFragment configurationMainFragment = new ConfigurationMainFragment();
                BCRMovil.instance.currentActivity.getSupportFragmentManager().beginTransaction().add(R.id.mainFragment, ConfigurationMainFragment.newInstance()).commitAllowingStateLoss();
            }

            VURepository repository = VURepository.getInstance();
            FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_vuFraudAnalysisSDK_v2));
            fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);

            request = new FaceRequest();
            request.setUser(BCRMovil.instance.user.getUser());
            request.setToken(BCRMovil.instance.user.getToken());
            request.setSelfieList(Storage.getInstance().frameList);
            request.setAnalysisSelfieList(Storage.getInstance().frameList);
            request.setRucIdentification(BCRMovil.instance.user.getRucIdentification());
            request.setOsVersion(fraudAnalysisSDK.getOsVersion());
            request.setOperativeSystem(fraudAnalysisSDK.getOsName());
            // Same chain as registration, except that FaceRequestFunction is given 1 instead of 0
            // and a FacialResponse is expected.
            HelperRepository.getIpAddress().flatMap(new FaceRequestFunction(repository, request, 1)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<FacialResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.i(tag, "onSubscribe at validateUserFace");
                        }

                        @Override
                        public void onSuccess(FacialResponse facialResponse) {
                            // While BCRMovil.instance.isTimedOut is set, the loader is left in place.
                            if (!BCRMovil.instance.isTimedOut) {
                                hideLoading();
                            }
                            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), facialResponse);

                            // A successful response hands the whole FacialResponse to the callback
                            // as VERIFY. Anything else, including null, goes through
                            // handleResponseError and counts as a failed attempt unless it carries
                            // the session-expired code.
                            if (facialResponse != null && facialResponse.isSuccessful()) {
                                helperCallback.onSuccess(ActionEnum.VERIFY, facialResponse);
                            } else {
                                handleResponseError(FacialBiometryFragment.this, facialResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ExceptionManager.recordException((Exception) e);
                            hideLoading();
                            showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new FacialBiometryObserverAlert(FacialBiometryFragment.this, 1));
                        }
                    });
        }
    }

    /**
     * Shared error path for both requests; it is static and works on the fragment passed in. A
     * null response or a null code shows the default error and leaves retryCount unchanged. The
     * session-expired code resets retryCount to 1 and shows the server's description. Any other
     * code either increments retryCount and shows an alert, or, once retryCount has reached 5,
     * starts the failed-login notification.
     */
    public static void handleResponseError(FacialBiometryFragment facialBiometryFragment, BaseResponse response) {
        if (response != null && response.getCode() != null) {
            if (response.getCode().equals(AppCodeEnum.BIOMETRY_SESSION_EXPIRED.getCode())) {
                facialBiometryFragment.retryCount = 1;
                facialBiometryFragment.showAlert(AlertTypeEnum.ERROR, response.getDescription(), new FacialBiometryAlertListener(facialBiometryFragment, 0));
            } else {
                if (facialBiometryFragment.retryCount >= 5) {
                    // Too many failed attempts: notify the backend, then end the session
                    facialBiometryFragment.showLoading();
                    currentInstance = null;

                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    VURepository repository = VURepository.getInstance();
                    // The notification carries the user's identification, token, email, name, app
                    // version and operating system, and goes out through RepositoryCallFunction on
                    // the same IP address chain.
                    LoginFailNotificationRequest loginFailRequest = new LoginFailNotificationRequest();
                    loginFailRequest.setIdentification(BCRMovil.instance.user.getIdentification());
                    loginFailRequest.setToken(BCRMovil.instance.user.getToken());
                    loginFailRequest.setEmail(BCRMovil.instance.user.getEmail());
                    loginFailRequest.setUserName(BCRMovil.instance.user.getName());
                    loginFailRequest.setAppVersion(BCRMovil.instance.appVersion);
                    loginFailRequest.setOperativeSystem(BCRMovil.instance.operatingSystem);

                    HelperRepository.getIpAddress().flatMap(new RepositoryCallFunction(repository, loginFailRequest, 3)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(BaseResponse response) {
                            // Whether the notification succeeds or fails, onDismiss releases the
                            // screen and clears the touch flag, and the same attempt-limit warning
                            // is shown; only the listener index differs. The response is logged
                            // only when validateSessionResponse accepts it.
                            facialBiometryFragment.onDismiss();
                            if (HelperRepository.validateSessionResponse(response)) {
                                FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
                            }
                            facialBiometryFragment.showAlert(AlertTypeEnum.WARNING, BCRMovil.instance.getString(R.string.limit_failed_attempts) + " " + BCRMovil.instance.getString(R.string.expiration_session), new FacialBiometryLoginAlertListener(facialBiometryFragment, 1));
                        }

                        @Override
                        public void onError(Throwable e) {
                            ExceptionManager.recordException((Exception) e);
                            facialBiometryFragment.onDismiss();
                            facialBiometryFragment.showAlert(AlertTypeEnum.WARNING, BCRMovil.instance.getString(R.string.limit_failed_attempts) + " " + BCRMovil.instance.getString(R.string.expiration_session), new FacialBiometryLoginAlertListener(facialBiometryFragment, 0));
                        }
                    });
                } else {
                    // The counter is raised before any alert, so it already includes this failure.
                    // An alert appears only when validateSessionResponse accepts the response. It
                    // uses the server's title and description when a description is present, and
                    // the default message otherwise.
                    facialBiometryFragment.retryCount++;
                    if (HelperRepository.validateSessionResponse(response)) {
                        if (response.getDescription() != null) {
                            facialBiometryFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new FacialBiometryAlertListener(facialBiometryFragment, 1));
                        } else {
                            facialBiometryFragment.showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new FacialBiometryAlertListener(facialBiometryFragment, 2));
                        }
                    }
                }
            }
        } else {
            facialBiometryFragment.showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new FacialBiometryAlertListener(facialBiometryFragment, 3));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases the screen and clears the touch flag, which reopens the guard that launchSelfieSdk,
     * registerFacialBiometry and validateUserFace check.
     */
    @Override
    public final void onDismiss() {
        BaseFragmentActivity.releaseScreen();
        OnTouchView.setTouched(false);
    }
}
