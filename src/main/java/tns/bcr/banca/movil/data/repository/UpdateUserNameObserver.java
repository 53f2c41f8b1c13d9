/*
 * Sends a custom user name update once a dynamic key is observed. It combines the constructor's
 * stored fields, device data from the fingerprint helper and app-wide values from
 * BCRMovil.instance into one UpdateUserNameRequest. The call's timeout is set before it is
 * enqueued, and the response goes to CustomUserNameErrorCallback with the stored callback and
 * action. Any exception while building or enqueuing is recorded and reported as ActionEnum.ERROR
 * instead of the stored action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.UpdateUserNameRequest;
import tns.bcr.banca.movil.data.response.CustomUserNameResponse;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Observer especifico para la actualización del nombre de usuario
 */
public final class UpdateUserNameObserver implements Observer {
    public final UserRepository repository;
    public final ActionEnum action;
    public final String token;
    public final String firstField;
    public final String user;
    public final String newUserName;
    public final String oldUserName;
    public final String secondField;
    public final String thirdField;
    public final String fourthField;
    public final SecurityFactorTransactionModel model;
    public final String fifthField;
    public final HelperCallback callback;
    /**
     * Holds the isNativeBiometryActive constructor argument, which is copied into the request's
     * native biometry flag.
     */
    public final boolean enabled;

    public UpdateUserNameObserver(UserRepository repository,
                                  String token,
                                  String user,
                                  String newUserName,
                                  String oldUserName,
                                  String firstField,
                                  String secondField,
                                  String thirdField,
                                  String fourthField,
                                  SecurityFactorTransactionModel model,
                                  String fifthField,
                                  boolean isNativeBiometryActive,
                                  HelperCallback callback,
                                  ActionEnum action){
        this.repository = repository;
        this.token = token;
        this.user = user;
        this.newUserName = newUserName;
        this.oldUserName = oldUserName;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.model = model;
        this.fifthField = fifthField;
        this.callback = callback;
        this.action = action;
        this.enabled = isNativeBiometryActive;
    }
    @Override
    public void onChanged(Object o) {
        // The cast is outside the try, so a non-String value is not reported through the callback.
        String dynamicKey = (String) o;
        try {
            FraudAnalysisSDK fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);
            UpdateUserNameRequest request = new UpdateUserNameRequest();
            request.setToken(token);
            request.setUser(user);
            // Arguments do not go where their names suggest. fourthField is sent as the new user
            // name, newUserName fills the identification type and oldUserName the RUC
            // identification. firstField goes to the operating system, secondField to the app
            // version, thirdField to the fingerprint and fifthField to data.
            request.setNewCustomUsername(fourthField);
            request.setIdentificationType(newUserName);
            request.setRucIdentification(oldUserName);
            // BCRMovil.instance.user must be set, or the NullPointerException is caught and
            // reported as ERROR.
            request.setSICCIdentificacion(BCRMovil.instance.user.getPersonalIdentification());
            request.setDeviceName(fraudAnalysisSDK.getDeviceName());
            // The OS version comes from UserRepository.getDeviceOsVersion, while the device name
            // comes from the fingerprint helper.
            request.setOsVersion(UserRepository.getDeviceOsVersion());
            // The session value is always sent empty.
            request.setSessionValue("");
            request.setOperativeSystem(firstField);
            request.setAppVersion(secondField);
            request.setClientIP(dynamicKey);
            request.setMarketPlace(BCRMovil.instance.marketPlace);
            request.setFingerPrint(thirdField);
            request.setSecurityFactorTransaction(model);
            request.setData(fifthField);
            request.setIsNativeBiometryActive(enabled);
            Call<CustomUserNameResponse> call = ManagerAPI.getBCRServiceAPI().updateCustomUsername(request);
            // Sets this call's overall timeout to 3000 ms (3 seconds) through Retrofit's
            // Call.timeout, before enqueue.
            call.timeout().timeout(3000L, TimeUnit.MILLISECONDS);
            call.enqueue(new CustomUserNameErrorCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(ActionEnum.ERROR);
        }
    }

}
