/*
 * Builds a RegisterBiometryRequest from the values captured at construction plus the observed
 * string, then enqueues the biometry registration call. A failure while building or enqueuing is
 * recorded and reported to the callback's onError with the stored action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.RegisterBiometryRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.BiometryTermsFragment;

/**
 * Sends a biometry registration when the observed string arrives. The response is passed to
 * RegisterBiometryCallback together with callback and action.
 */
public final class RegisterBiometryObserver implements Observer<String> {

    public final UserRepository userRepository;
    public final int biometryType;
    public final String userId;
    public final String deviceId;
    public final String deviceName;
    public final String osVersion;
    public final String appVersion;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * The fragment is kept in the HelperCallback field, so it must implement that interface.
     */
    public RegisterBiometryObserver(UserRepository repository, String userId, String deviceId,
                             String deviceName, String osVersion, String appVersion, BiometryTermsFragment callback,
                             ActionEnum action) {
        userRepository = repository;
        // Set by the constructor alone, so every request from this observer carries the same
        // biometry type value.
        biometryType = 6;
        this.userId = userId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(String rsa) {
        try {
            RegisterBiometryRequest request = new RegisterBiometryRequest(biometryType, userId);
            request.setDeviceId(deviceId);
            request.setDeviceName(deviceName);
            // The observed value goes into the client IP field.
            request.setClientIP(rsa);
            request.setOsVersion(osVersion);
            request.setAppVersion(appVersion);
            // The marketplace is read from the application instance at send time, not taken from
            // the constructor.
            request.setMarketPlace(BCRMovil.instance.marketPlace);
            ManagerAPI.getBCRServiceAPI().registerBioemtryDataNTP(request)
                    .enqueue(new RegisterBiometryCallback(userRepository, callback, action));
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            callback.onError(action);
        }
    }
}
