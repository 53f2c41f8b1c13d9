/*
 * Reacts to each emitted seed by assembling a biometric login request from the user, credential,
 * device data and the results of an earlier device check. It then hands the request to an
 * integrity check through IntegrityAPIManager, with BiometryLoginEncryptionCallback as the
 * continuation. The emitted seed goes into the request constructor, while the random seed used for
 * the request and the integrity call comes from the check-device request, so they are separate
 * values. The captured LoginFragment serves as the HelperCallback. A failure while building or
 * dispatching is recorded and reported to it through onError with the captured action.
 */
package tns.bcr.banca.movil.data.repository;

import android.os.Build;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.request.BiometryLoginRequest;
import tns.bcr.banca.movil.data.request.VUCheckDeviceRequest;
import tns.bcr.banca.movil.model.DeviceFingerPrintModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BCRUniqueSignUtil;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.IntegrityAPIManager;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;

public final class CheckDeviceObserver implements Observer {
    public final UserRepository repository;
    public final String user;
    public final String credential;
    public final String deviceId;
    public final String deviceName;
    public final boolean withoutCredential;
    public final VUCheckDeviceRequest checkDeviceRequest;
    public final DeviceFingerPrintModel deviceFingerPrintModel;
    public final boolean registerNativeBiometry;
    public final ArrayList validations;
    public final String sessionToken;
    public final ArrayList errors;
    public final ActionEnum action;
    public final HelperCallback callback;

    public CheckDeviceObserver(UserRepository userRepository, String user, String credential, String deviceId, String deviceName, VUCheckDeviceRequest vUCheckDeviceRequest, DeviceFingerPrintModel deviceFingerPrintModel, boolean registerNativeBiometry, ArrayList validations, String sessionToken, ArrayList errors, ActionEnum actionEnum, LoginFragment loginFragment) {
        this.repository = userRepository;
        this.user = user;
        this.credential = credential;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.withoutCredential = false;
        this.checkDeviceRequest = vUCheckDeviceRequest;
        this.deviceFingerPrintModel = deviceFingerPrintModel;
        this.registerNativeBiometry = registerNativeBiometry;
        this.validations = validations;
        this.sessionToken = sessionToken;
        this.errors = errors;
        this.action = actionEnum;
        // The LoginFragment is stored as the HelperCallback, so its onError receives the failures
        // reported below.
        this.callback = loginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String user = this.user;
        String credential = this.credential;
        String deviceId = this.deviceId;
        String deviceName = this.deviceName;
        VUCheckDeviceRequest vUCheckDeviceRequest = this.checkDeviceRequest;
        DeviceFingerPrintModel deviceFingerPrintModel = this.deviceFingerPrintModel;
        boolean registerNativeBiometry = this.registerNativeBiometry;
        ArrayList validations = this.validations;
        String sessionToken = this.sessionToken;
        ArrayList errors = this.errors;
        ActionEnum actionEnum = this.action;
        HelperCallback helperCallback = this.callback;
        String seed = (String) obj;
        UserRepository userRepository = this.repository;
        // getClass throws NullPointerException on a null repository before either try block, so
        // that case escapes onChanged without reaching onError.
        userRepository.getClass();
        BiometryLoginRequest biometryLoginRequest;
        // Construction has its own try that returns after reporting. Java requires
        // biometryLoginRequest to be definitely assigned before the code below, and this keeps a
        // failed construction from going on with no request.
        try {
            biometryLoginRequest = new BiometryLoginRequest(user, credential, seed, deviceId, deviceName);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            helperCallback.onError(actionEnum);
            return;
        }
        boolean withoutCredential = this.withoutCredential;
        try {
            if (withoutCredential) {
                biometryLoginRequest = new BiometryLoginRequest(user, seed, deviceId, deviceName);
            }
            // Fingerprint and random seed are copied from the device-check request; the random
            // seed set here is the same one passed to sendIntegrityRequest below.
            biometryLoginRequest.setFingerprint(vUCheckDeviceRequest.getFingerprint());
            biometryLoginRequest.setRandomSeed(vUCheckDeviceRequest.getRandomSeed());
            // SDK_INT is the platform API level of the running device, sent next to the OS version
            // string obtained from UserRepository.
            int apiLevel = Build.VERSION.SDK_INT;
            biometryLoginRequest.setOsVersion(UserRepository.getDeviceOsVersion());
            biometryLoginRequest.setApiLevel(apiLevel);
            biometryLoginRequest.setDeviceFingerprintDataModel(deviceFingerPrintModel);
            biometryLoginRequest.setMarketPlace(BCRMovil.instance.marketPlace);
            biometryLoginRequest.setRegisterNativeBiometry(registerNativeBiometry);
            biometryLoginRequest.setValidations(validations);
            biometryLoginRequest.setSessionToken(sessionToken);
            biometryLoginRequest.setErrors(errors);
            biometryLoginRequest.setUniqueSign(BCRUniqueSignUtil.getUniqueSign());
            // The finished request travels inside BiometryLoginEncryptionCallback to the integrity call and is
            // not sent here, so every field has to be set before this line.
            IntegrityAPIManager.sendIntegrityRequest(deviceId, vUCheckDeviceRequest.getRandomSeed(), user, new BiometryLoginEncryptionCallback(userRepository, biometryLoginRequest, actionEnum, helperCallback));
        } catch (Exception e) {
            // Exceptions from any setter or from sendIntegrityRequest land here, and then the
            // integrity call with the built request does not go out.
            ExceptionManager.recordException(e);
            helperCallback.onError(actionEnum);
        }
    }
}
