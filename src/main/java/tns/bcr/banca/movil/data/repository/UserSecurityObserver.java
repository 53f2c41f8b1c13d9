/*
 * Carries two unrelated requests in one observer, chosen by which constructor built it. The first
 * constructor sets mode 0 and sends a password recovery change, and the second sets mode 1 and
 * registers a notification token with device details. Both wait for a request token from the
 * observed value and build a new request from the stored strings, a FingerprintVU created from the
 * current activity, and global app settings in BCRMovil.instance. The loosely typed fields
 * callback, target and payload are cast back per mode, so their types must match the constructor
 * that set the mode. Mode 0 reports failures to its HelperCallback, while mode 1 only records
 * them.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;

import androidx.lifecycle.Observer;

import bcr.movil.R;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.io.Serializable;

import retrofit2.Call;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.callback.NotificationSetupCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.PswChangeRequest;
import tns.bcr.banca.movil.data.request.SetTokenNotificationRequest;
import tns.bcr.banca.movil.data.response.SetTokenNotificationResponse;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.PswRecoverObject;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class UserSecurityObserver implements Observer {

    // 0 changes the password, 1 registers the notification token
    public final int mode;

    public final UserRepository repository;

    public final String userId;

    public final String password;

    public final String newPassword;

    public final String confirmPassword;

    public final String deviceToken;

    public final String phone;

    public final String email;

    public final String identification;

    /**
     * Holds a PswRecoverObject in mode 0 and a UserModel, possibly null, in mode 1. onChanged
     * casts it accordingly.
     */
    public final Serializable payload;

    public final String extra;

    /**
     * A HelperCallback in mode 0 and a NotificationSetupCallback in mode 1.
     */
    public final Object callback;

    /**
     * An ActionEnum in mode 0, used with onError and passed to PswChangeCallback. A BaseActivity
     * in mode 1, passed to SetTokenNotificationCallback.
     */
    public final Object target;

    /**
     * Mode 0 constructor. Its PswRecoverObject, HelperCallback and ActionEnum parameters determine
     * the casts in the first branch of onChanged.
     */
    public UserSecurityObserver(
            UserRepository repository,
            String userId,
            String password,
            String newPassword,
            String confirmPassword,
            String deviceToken,
            String phone,
            String email,
            String identification,
            PswRecoverObject payload,
            String extra,
            HelperCallback callback,
            ActionEnum target) {
        this.mode = 0;
        this.repository = repository;
        this.userId = userId;
        this.password = password;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.deviceToken = deviceToken;
        this.phone = phone;
        this.email = email;
        this.identification = identification;
        this.payload = payload;
        this.extra = extra;
        this.callback = callback;
        this.target = target;
    }

    /**
     * Mode 1 constructor. The payload is a UserModel and sits in a different position than in the
     * mode 0 constructor, with email and identification moved after it.
     */
    public UserSecurityObserver(
            UserRepository repository,
            String userId,
            String password,
            String newPassword,
            String confirmPassword,
            String deviceToken,
            String phone,
            UserModel payload,
            String email,
            String identification,
            String extra,
            NotificationSetupCallback callback,
            BaseActivity target) {
        this.mode = 1;
        this.repository = repository;
        this.userId = userId;
        this.password = password;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.deviceToken = deviceToken;
        this.phone = phone;
        this.payload = payload;
        this.email = email;
        this.identification = identification;
        this.extra = extra;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 0:
                String userId = this.userId;
                String password = this.password;
                String newPassword = this.newPassword;
                String confirmPassword = this.confirmPassword;
                String deviceToken = this.deviceToken;
                String phone = this.phone;
                String email = this.email;
                String identification = this.identification;
                PswRecoverObject payload = (PswRecoverObject) this.payload;
                String extra = this.extra;
                HelperCallback callback = (HelperCallback) this.callback;
                ActionEnum target = (ActionEnum) this.target;
                String token = (String) object;
                UserRepository repository = this.repository;
                try {
                    // After the constructor takes userId, password, newPassword and
                    // confirmPassword, the setters below reuse stored values by position.
                    // deviceToken becomes the user, phone the token, userId the key, email the
                    // application name and identification the app version, while password and
                    // newPassword also fill the security factor and its key.
                    PswChangeRequest request = new PswChangeRequest(userId, password, newPassword, confirmPassword);
                    // The FingerprintVU is built from the activity current at emission time and is
                    // used only for the device name in this branch.
                    FraudAnalysisSDK vuFraud = new FingerprintVU(BCRMovil.instance.currentActivity);

                    request.setUser(deviceToken);
                    request.setToken(phone);
                    request.setKey(userId);
                    request.setApplicationName(email);
                    request.setAppVersion(identification);
                    request.setRequestToken(token);
                    request.setMarketPlace(BCRMovil.instance.marketPlace);
                    request.setSecurityFactor(password);
                    request.setSecurityFactorKey(newPassword);
                    request.setDeviceName(vuFraud.getDeviceName());
                    // New password, confirmation and term come from the PswRecoverObject, not from
                    // the string fields. A null payload or null period throws and is reported
                    // through onError.
                    request.setNewPassword(payload.getNewPassword());
                    request.setConfirmNewPassword(payload.getConfirmPassword());
                    request.setTerm(payload.getPswPeriod().getDescription());
                    request.setIDSession(extra);

                    ManagerAPI.getBCRServiceAPI().userRecoveryChangePassword(request).enqueue(new PswChangeCallback(
                            repository,
                            callback,
                            target
                    ));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(target);
                }
                break;
            case 1:
                userId = this.userId;
                password = this.password;
                newPassword = this.newPassword;
                confirmPassword = this.confirmPassword;
                deviceToken = this.deviceToken;
                phone = this.phone;
                email = this.email;
                identification = this.identification;
                extra = this.extra;
                // Mode 1 reads a different set of typed fields. A callback or target of the wrong
                // type throws ClassCastException here, outside the try.
                NotificationSetupCallback callback2 = (NotificationSetupCallback) this.callback;
                BaseActivity target2 = (BaseActivity) this.target;
                token = (String) object;
                repository = this.repository;
                SetTokenNotificationRequest request;
                try {
                    FraudAnalysisSDK vuFraud = new FingerprintVU(BCRMovil.instance.currentActivity);
                    request = new SetTokenNotificationRequest();
                    // Stored strings map by position: userId to the notification token, password
                    // to uuid, newPassword to model, confirmPassword to brand, deviceToken to
                    // token and phone to user.
                    request.setTokenNotification(userId);
                    request.setUuid(password);
                    request.setModel(newPassword);
                    request.setBrand(confirmPassword);
                    request.setFingerprint(vuFraud.getHash(true));
                    request.setToken(deviceToken);
                    request.setUser(phone);
                    request.setDeviceName(vuFraud.getDeviceName());
                    request.setOsVersion(UserRepository.getDeviceOsVersion());
                    request.setEventDescription("");
                    request.setEventData(null);
                    request.setApplicationName(BCRMovil.instance.getString(R.string.event_log_name));
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setRequestToken(token);
                    // Uses marketplaceName here, while mode 0 uses marketPlace. Both are read from
                    // BCRMovil.instance.
                    request.setMarketPlace(BCRMovil.instance.marketplaceName);
                    UserModel user = (UserModel) this.payload;
                    // The logged-in user's data takes precedence over the values passed in
                    if (user != null) {
                        request.setUser(user.getUser());
                        request.setToken(user.getToken());
                        request.setIdentificationType(user.getIdentificationType());
                        request.setRucIdentification(user.getRucIdentification());
                        request.setSICCIdentificacion(user.getPersonalIdentification());
                    } else {
                        request.setUser(phone);
                        request.setToken(deviceToken);
                        request.setIdentificationType(email);
                        request.setRucIdentification(identification);
                        request.setSICCIdentificacion(extra);
                    }

                    // The request is sent only when a user value is present. With a null user and
                    // a null or empty phone, nothing is queued and only a log line is written, so
                    // the callback is never invoked.
                    if (request.getUser() != null && !request.getUser().isEmpty()) {
                        Call<SetTokenNotificationResponse> call = ManagerAPI.getBCRServiceAPI().setTokenNotification(request);
                        Log.i("User/SetTokenNotification", "User/SetTokenNotification Request" + request);
                        call.enqueue(new SetTokenNotificationCallback(
                                repository,
                                callback2,
                                target2
                        ));
                    } else {
                        Log.i("Bitacora/EventLogToBCR", "Event wasn't invoke. Reason: None user was set");
                    }
                } catch (Exception exception) {
                    // Failures are recorded, but neither callback2 nor target2 is informed of
                    // them.
                    ExceptionManager.recordException(exception);
                }
        }
    }
}
