/*
 * Static entry points for the login screen. Each one reads the operating system and app version
 * from the application singleton, fetches the device's IP address through HelperRepository, and
 * hands everything to an observer that makes the user-repository call once the address arrives,
 * observed with the current activity as owner. The device check and the biometric check first
 * build a fingerprint request from FingerprintVU. A request goes out only when hasNetwork or the
 * a_2.B call returns true, depending on the method; when it does not, the callback is never
 * invoked. sendBitacora is the exception: it returns a Single instead of observing.
 */
package tns.bcr.banca.movil.viewmodel.lobby;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Single;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.BitacoraMapper;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.data.repository.UserRequestObserver;
import tns.bcr.banca.movil.data.repository.InitDataObserver;
import tns.bcr.banca.movil.data.repository.LoginRequestObserver;
import tns.bcr.banca.movil.data.repository.BiometryLoginObserver;
import tns.bcr.banca.movil.data.repository.CheckDeviceObserver;
import tns.bcr.banca.movil.data.request.BitacoraRequest;
import tns.bcr.banca.movil.data.request.VUCheckDeviceRequest;
import tns.bcr.banca.movil.model.DeviceFingerPrintModel;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;

/**
 * Holds no fields. Every method is static, so callers need no instance.
 */
public class LoginViewModel extends AndroidViewModel {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Logs the API call, then fetches the IP address only when HelperRepository reports a network.
     * UserRequestObserver then calls the user repository with ActionEnum.DEFAULT and a trailing 0.
     * Without a network nothing is requested. Any exception is recorded rather than thrown, which
     * also leaves the callback silent.
     */
    public static void loadCatalog(final HelperCallback callback) {
        try {

            final String OS = BCRMovil.instance.operatingSystem;
            final String appVersion = BCRMovil.instance.appVersion;
            final UserRepository userRepository = UserRepository.getInstance();

            final ActionEnum actionEnum = ActionEnum.DEFAULT;

            FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
            HelperRepository.getInstance();

            if (HelperRepository.hasNetwork()) {
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new UserRequestObserver(userRepository, OS, appVersion, callback, actionEnum, 0));
            }

        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        }
    }

    /**
     * Builds a log-event request with transaction and service code BDISP and operation type T,
     * stamped with the default date and time. Returns a Single whose flatMap mapper runs only when
     * the Single is subscribed, so the request is not mapped at call time.
     */
    public static Single sendBitacora(String bioVerifyErrorCode, String emailAddress, String probableFraud,
                                      String responseCodeSred, String responseDescriptionSred, String srcDetail) {
        UserRepository.getInstance();
        BitacoraRequest request = new BitacoraRequest();
        request.setDefaultDate();
        request.setDefaultTime();
        request.setBioVerifyErrorCode(bioVerifyErrorCode);
        request.setTransactionCode("BDISP");
        request.setOperationType("T");
        request.setOperativeSystem(BCRMovil.instance.operatingSystem);
        request.setEmailAddress(emailAddress);
        request.setProbableFraud(probableFraud);
        request.setResponseCode(responseCodeSred);
        request.setResponseDescription(responseDescriptionSred);
        request.setToken("YOUR_DEFAULT_TOKEN");
        request.setServiceCode("BDISP");

        // Identification comes from the current user, then the pending user, then the given value.
        BCRMovil movil = BCRMovil.instance;
        UserModel currentUser = movil.currentUser;
        if (currentUser != null) {
            request.setPersonalIdentification(currentUser.getPersonalIdentification());
        } else {
            UserModel pendingUser = movil.user;
            if (pendingUser != null) {
                request.setPersonalIdentification(pendingUser.getPersonalIdentification());
            } else {
                request.setPersonalIdentification(srcDetail);
            }
        }

        HelperRepository.getInstance();
        // flatMap passes the resolved IP address to BitacoraMapper, which already holds this
        // request, so every field must be set before this line.
        return HelperRepository.getIpAddress().flatMap(new BitacoraMapper(request, 1));
    }

    /**
     * Sends the login once the IP address arrives. LoginRequestObserver receives the repository,
     * user identification, channel, password, OS, app version, callback, action and 0. The request
     * goes out only when the a_2.B call returns true. There is no catch here, so exceptions reach
     * the caller.
     */
    public static void requestLogin(final String userIdentification, final String password,
                                    final String loginChannel, final ActionEnum actionEnum, final HelperCallback callback) {

        final String OS = BCRMovil.instance.operatingSystem;
        final String appVersion = BCRMovil.instance.appVersion;

        final UserRepository userRepository = UserRepository.getInstance();

        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new LoginRequestObserver(userRepository, userIdentification, loginChannel, password, OS, appVersion, callback, actionEnum, 0));
        }
    }


    /**
     * Copies the FingerprintVU readings into a DeviceFingerPrintModel and wraps it, with the hash
     * and random seed, in a VUCheckDeviceRequest. When a network is present, CheckDeviceObserver
     * receives both, plus the login flags, chip and badge lists and the fragment, after the IP
     * address is fetched. Results go to the given LoginFragment, not to a HelperCallback. Any
     * exception, including one while reading the fingerprint, is recorded and no request is made.
     */
    public static void checkDevice(final String userId, final String loginChannel, final ActionEnum actionEnum,
                                   final boolean loginYSinpeMovilFlag, final ArrayList chipList,
                                   final String loginChannelRecovery, final ArrayList badgeList,
                                   final LoginFragment loginFragment) {

        try {

            final FingerprintVU fingerprint = new FingerprintVU(BCRMovil.instance.currentActivity);

            final String OS = BCRMovil.instance.operatingSystem;
            final String appVersion = BCRMovil.instance.appVersion;

            DeviceFingerPrintModel deviceFingerPrintModel = new DeviceFingerPrintModel();
            deviceFingerPrintModel.setApiLevel(fingerprint.getAPILevel());
            deviceFingerPrintModel.setDeviceId(fingerprint.getDeviceID());
            deviceFingerPrintModel.setDeviceManufacturer(fingerprint.getDeviceManufacturer());
            deviceFingerPrintModel.setDeviceName(fingerprint.getDeviceName());
            deviceFingerPrintModel.setDeviceResolution(fingerprint.getDeviceResolution());
            deviceFingerPrintModel.setIsFingerprintCompatible(fingerprint.isFingerprintCompatible());
            deviceFingerPrintModel.setIsGPSCompatible(fingerprint.isGPSCompatible());
            deviceFingerPrintModel.setIsRooted(fingerprint.isDeviceRooted());
            deviceFingerPrintModel.setOsName(fingerprint.getOsName());
            deviceFingerPrintModel.setOsVersion(fingerprint.getOsVersion());

            VUCheckDeviceRequest checkDeviceRequest = new VUCheckDeviceRequest();
            checkDeviceRequest.setFingerprint(fingerprint.getHash(true));
            checkDeviceRequest.setRandomSeed(fingerprint.getRandomSeed());
            // The model is embedded in the request and is also passed to the observer on its own.
            checkDeviceRequest.setDeviceFingerprintData(deviceFingerPrintModel);

            UserRepository userRepository = UserRepository.getInstance();

            FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
            HelperRepository.getInstance();

            if (HelperRepository.hasNetwork()) {
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new CheckDeviceObserver(userRepository, userId, loginChannel, OS, appVersion, checkDeviceRequest,
                                deviceFingerPrintModel, loginYSinpeMovilFlag, chipList, loginChannelRecovery, badgeList, actionEnum, loginFragment));
            }

        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        }
    }

    /**
     * Builds the same fingerprint request as checkDevice. Then, only when the a_2.B call returns
     * true, fetches the IP address and gives BiometryLoginObserver the biometric identifiers, the
     * factor and validation lists, the error code and the callback. Nothing here catches
     * exceptions, so a failure while reading the fingerprint propagates to the caller.
     */
    public static void verifyBiometric(final String loginChannel, final String deviceId, final String bioVerifyUserId,
                                       final String bioVerifyDeviceId, final String bioVerifyOS, final String bioVerifyServerTime,
                                       final ArrayList bcrFactorTypeList, final HelperCallback callback,
                                       final String bioVerifyErrorCode, final ArrayList validationCheckList) {

        DeviceFingerPrintModel deviceFingerPrintModel = new DeviceFingerPrintModel();

        VUCheckDeviceRequest checkDeviceRequest = new VUCheckDeviceRequest();

        FingerprintVU fingerprint = new FingerprintVU(BCRMovil.instance.currentActivity);

        final String OS = BCRMovil.instance.operatingSystem;
        final String appVersion = BCRMovil.instance.appVersion;

        deviceFingerPrintModel.setApiLevel(fingerprint.getAPILevel());
        deviceFingerPrintModel.setDeviceId(fingerprint.getDeviceID());
        deviceFingerPrintModel.setDeviceManufacturer(fingerprint.getDeviceManufacturer());
        deviceFingerPrintModel.setDeviceName(fingerprint.getDeviceName());
        deviceFingerPrintModel.setDeviceResolution(fingerprint.getDeviceResolution());
        deviceFingerPrintModel.setIsFingerprintCompatible(fingerprint.isFingerprintCompatible());
        deviceFingerPrintModel.setIsGPSCompatible(fingerprint.isGPSCompatible());
        deviceFingerPrintModel.setIsRooted(fingerprint.isDeviceRooted());
        deviceFingerPrintModel.setOsName(fingerprint.getOsName());
        deviceFingerPrintModel.setOsVersion(fingerprint.getOsVersion());

        checkDeviceRequest.setFingerprint(fingerprint.getHash(true));
        checkDeviceRequest.setRandomSeed(fingerprint.getRandomSeed());
        checkDeviceRequest.setDeviceFingerprintData(deviceFingerPrintModel);

        UserRepository userRepository = UserRepository.getInstance();
        // The action is fixed to BIO_VERIFY, so callers cannot choose it as they can in
        // requestLogin.
        ActionEnum bioVerify = ActionEnum.BIO_VERIFY;

        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new BiometryLoginObserver
                    (userRepository, loginChannel, OS, appVersion, deviceFingerPrintModel, checkDeviceRequest, deviceId, bioVerifyUserId,
                            bioVerifyDeviceId, bioVerifyOS, bioVerifyServerTime, bcrFactorTypeList, bioVerifyErrorCode, validationCheckList, bioVerify, callback));
        }
    }

    /**
     * Requests the user's start-up data again, as after a login, once the password has been dealt
     * with. The InitDataResponse reaches the callback under the given action. When the guard call
     * returns false nothing is sent and the callback is never invoked.
     */
    public static void sendPasswordAction(final String user, final String token, final String rucIdentification,
                                          final ActionEnum actionEnum, final HelperCallback callback) {
        final String OS = BCRMovil.instance.operatingSystem;
        final String appVersion = BCRMovil.instance.appVersion;

        final UserRepository userRepository = UserRepository.getInstance();

        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            // InitDataObserver takes rucIdentification before token, the reverse of this method's
            // parameter order. Keep that order if either signature changes.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new InitDataObserver(userRepository, user, rucIdentification, token, OS, appVersion, callback, actionEnum, 0));
        }
    }
}
