/*
 * Observes a string value and uses it to assemble a native biometry login request from device, app
 * and session data captured at construction. The request is not sent from here. It is handed to an
 * integrity request, made with the id number, the device check's random seed and the user id,
 * whose callback receives the built request. The session id and random seed must already be on
 * checkDeviceRequest when a value arrives. Any exception while assembling is recorded and reported
 * as callback.onError(action).
 */
package tns.bcr.banca.movil.data.repository;

import android.os.Build;

import androidx.lifecycle.Observer;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.request.NativeBiometryLoginRequest;
import tns.bcr.banca.movil.data.request.VUCheckDeviceRequest;
import tns.bcr.banca.movil.model.DeviceFingerPrintModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.IntegrityAPIManager;

public final class BiometryLoginObserver implements Observer<String> {

    public final UserRepository userRepository;
    public final String userId;
    public final String idNumber;
    public final String deviceName;
    public final DeviceFingerPrintModel deviceFingerPrint;
    /**
     * Source of the session id and random seed. The seed is read twice, once for the login request
     * and once for the integrity request, so both carry the same value.
     */
    public final VUCheckDeviceRequest checkDeviceRequest;
    public final String loginChannel;
    public final String appVersion;
    public final String osName;
    public final String osVersion;
    public final String deviceModel;
    public final ArrayList securityFlags;
    public final String deviceId;
    public final ArrayList sessionFlags;
    public final ActionEnum action;
    public final HelperCallback callback;

    /**
     * All sixteen arguments are stored unchanged. The repository is kept as userRepository and
     * passed on to the integrity callback.
     */
    public BiometryLoginObserver(UserRepository repository,     String userId, String idNumber, String deviceName,
                          DeviceFingerPrintModel fingerPrint,     VUCheckDeviceRequest checkDeviceRequest,
                          String loginChannel,                    String appVersion, String osName,
                          String osVersion,                       String deviceModel, ArrayList securityFlags,
                          String deviceId,                        ArrayList sessionFlags,
                          ActionEnum action,                      HelperCallback callback) {
        
        userRepository = repository;
        this.userId = userId;
        this.idNumber = idNumber;
        this.deviceName = deviceName;
        deviceFingerPrint = fingerPrint;
        this.checkDeviceRequest = checkDeviceRequest;
        this.loginChannel = loginChannel;
        this.appVersion = appVersion;
        this.osName = osName;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.securityFlags = securityFlags;
        this.deviceId = deviceId;
        this.sessionFlags = sessionFlags;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onChanged(String rsa) {
        try {
            // The observed value goes in as the second constructor argument. The session id and
            // random seed both come from the earlier device check request.
            NativeBiometryLoginRequest request = new NativeBiometryLoginRequest(userId, rsa, idNumber, deviceName);
            request.setDeviceFingerprintDataModel(deviceFingerPrint);
            request.setApiLevel(Build.VERSION.SDK_INT);
            // The rooted flag is always sent as false. No root check is made in this method.
            request.setRooted(false);
            request.setSessionId(checkDeviceRequest.getSessionId());
            // OS version is sent twice: the value from UserRepository.getDeviceOsVersion here, and
            // the stored osVersion further down.
            request.setDeviceOsVersion(UserRepository.getDeviceOsVersion());
            request.setLoginChannel(loginChannel);
            request.setAppVersion(appVersion);
            request.setRandomSeed(checkDeviceRequest.getRandomSeed());
            request.useDefaultPlatform();
            request.setOsName(osName);
            request.setOsVersion(osVersion);
            request.setDeviceModel(deviceModel);
            request.setMarketPlace(BCRMovil.instance.marketPlace);
            request.setSecurityFlags(securityFlags);
            request.setDeviceId(deviceId);
            request.setSessionFlags(sessionFlags);
            // Device info joins manufacturer, model, the operativeSystem label, the release and a
            // store label, separated by single spaces. The store label is huawei_store only when
            // marketPlace equals HUAWEI exactly, since the comparison is case-sensitive, and
            // google_store otherwise. A null marketPlace throws and ends in onError.
            request.setDeviceInfo(Build.MANUFACTURER + " " + Build.MODEL + " " + BCRMovil.instance.getString(R.string.operativeSystem)
                       + " " + Build.VERSION.RELEASE + " " + (BCRMovil.instance.marketPlace.equals("HUAWEI") ? BCRMovil.instance.getString(R.string.huawei_store)
                       : BCRMovil.instance.getString(R.string.google_store)));
            // NativeBiometryEncryptionCallback holds the assembled request, the repository, the
            // action and the callback for the step after the integrity check.
            IntegrityAPIManager.sendIntegrityRequest(idNumber, checkDeviceRequest.getRandomSeed(), userId,
                    new NativeBiometryEncryptionCallback(userRepository, request, action, callback));
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            callback.onError(action);
        }
    }
}
