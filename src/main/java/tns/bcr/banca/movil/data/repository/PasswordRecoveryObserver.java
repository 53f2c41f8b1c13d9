/*
 * Sends one of two user requests once a dynamic key value is observed. With kind 0, set by the
 * first constructor, it applies a password recovery; with kind 1, set by the second, it validates
 * a dynamic card. Both constructors fill the same six string fields, but the two builders put them
 * into different request fields, so what each field means depends on kind. identifier is a
 * RecoveryDataObject for kind 0 and a String for kind 1, and the matching method casts it back.
 * Responses go to RecoverPswApplyCallback or DynamicKeyCallback with the stored callback and
 * action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.DynamicKeyValidateRequest;
import tns.bcr.banca.movil.data.request.RecoverPswApplyRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.RecoveryDataObject;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Observer for password recovery and dynamic key validation
 */
public final class PasswordRecoveryObserver implements Observer {

    /**
     * Only 0 or 1 is ever stored. Any value other than 0 takes the card validation path.
     */
    public final int kind;

    public final UserRepository repository;
    public final String sessionKey;
    public final String newPassword;
    public final String dynamicKey;
    public final String channel;
    public final String securityAnswer;
    public final String deviceId;
    /**
     * Typed Object because it holds either a RecoveryDataObject or the identification group
     * String.
     */
    public final Object identifier;
    public final HelperCallback callback;
    public final ActionEnum action;
    public PasswordRecoveryObserver(UserRepository repository, RecoveryDataObject identifier,
                                    String sessionKey, String newPassword, String dynamicKey,
                                    String channel, String securityAnswer, String deviceId, HelperCallback callback, ActionEnum action){
        kind = 0;
        this.repository = repository;
        this.identifier = identifier;
        this.sessionKey = sessionKey;
        this.newPassword = newPassword;
        this.dynamicKey = dynamicKey;
        this.channel = channel;
        this.securityAnswer = securityAnswer;
        this.deviceId = deviceId;
        this.callback = callback;
        this.action = action;
    }

    public PasswordRecoveryObserver(UserRepository repository, String sessionKey,
                                    String newPassword, String dynamicKey,
                                    String channel, String securityAnswer, String deviceId, String identificationGroup, HelperCallback callback, ActionEnum action){
        kind = 1;
        this.repository = repository;
        this.sessionKey = sessionKey;
        this.newPassword = newPassword;
        this.dynamicKey = dynamicKey;
        this.channel = channel;
        this.securityAnswer = securityAnswer;
        this.deviceId = deviceId;
        this.identifier = identificationGroup;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onChanged(Object o) {
        // The observed value is cast to String here, outside the try blocks of both methods.
        switch (kind) {
            case 0:
                recoveryRequestApply((String) o);
                break;
            default:
                userRequestApplyMigration((String) o);
                break;
        }
    }

    private void recoveryRequestApply(String dynamicKeyValue) {
        RecoveryDataObject identificationDataObject = (RecoveryDataObject) identifier;
        try {
            RecoverPswApplyRequest request = new RecoverPswApplyRequest();
            final FraudAnalysisSDK fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);

            // getUserId is called inside the try, so a null identifier is recorded and reported
            // through callback.onError(action).
            request.setUser(identificationDataObject.getUserId());
            request.setToken(sessionKey);
            request.setKey(newPassword);
            // Fields are mapped by position, not by name. The value stored as dynamicKey fills the
            // operating system, channel fills the app version, securityAnswer the token code and
            // deviceId the new session.
            request.setOperativeSystem(dynamicKey);
            request.setAppVersion(channel);
            // The observed value, not the dynamicKey field, becomes the request's dynamic key.
            request.setDynamicKey(dynamicKeyValue);
            request.setMarketPlace(BCRMovil.instance.marketPlace);
            request.setDeviceName(fraudAnalysisSDK.getDeviceName());
            request.setTokenCode(securityAnswer);
            request.setNewSession(deviceId);

            ManagerAPI.getBCRServiceAPI().recoverPasswordApply(request).enqueue(new RecoverPswApplyCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(action);
        }
    }

    private void userRequestApplyMigration(String dynamicKeyValue) {
        String identificationGroup = (String) identifier;
        DynamicKeyValidateRequest request = new DynamicKeyValidateRequest();
        // On this path sessionKey carries the user and newPassword the token. The remaining fields
        // fill card number, card type, cells and cell values.
        request.setUser(sessionKey);
        request.setToken(newPassword);

        // setModule is called only when a value was given; otherwise it is skipped.
        if(dynamicKey!=null)
            request.setModule(dynamicKey);

        try {
            request.setDynamicKey(dynamicKeyValue);
            request.setCardNumber(channel);
            request.setCardType(securityAnswer);
            request.setCells(deviceId);
            request.setCellValues(identificationGroup);

            ManagerAPI.getBCRServiceAPI().dynamicCardValidate(request).enqueue(new DynamicKeyCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // The error is reported with a null action rather than the stored one, unlike
            // recoveryRequestApply.
            callback.onError(null);
        }
    }
}
