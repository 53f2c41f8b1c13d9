/*
 * A lazily created singleton that starts user-related service calls and hands their outcome to
 * callbacks. updateUserData, requestDynamicKey and getDataNonce wait for the IP address from
 * HelperRepository, observed against the current activity, and pass their arguments to an
 * observer. recoverPassword and recoverUser instead build a request from the recovery data and
 * device details and enqueue it directly. Those four request methods, other than getDataNonce, run
 * only when the guard call on LogPrefixEnum.CALL_API returns true. All methods but getInstance
 * read BCRMovil.instance at call time, so that instance and its current activity must be in place
 * first.
 */
package tns.bcr.banca.movil.data.repository;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.SingleObserver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.PswRecoverRequest;
import tns.bcr.banca.movil.data.request.UserRecoveryRequest;
import tns.bcr.banca.movil.data.response.PswRecoverResponse;
import tns.bcr.banca.movil.data.response.UserRecoveryResponse;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.RecoveryDataObject;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public class UserRepository {

    /**
     * The one shared instance, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static UserRepository repository;

    /**
     * synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized UserRepository getInstance() {
        if (repository == null) {
            repository = new UserRepository();
        }
        return repository;
    }

    /**
     * Creates a new FingerprintVU for the current activity on each call and returns its OS version
     * string; nothing is cached.
     */
    public static String getDeviceOsVersion() {
        FingerprintVU fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);
        return fraudAnalysisSDK.getOsVersion();
    }

    public void updateUserData(String _dynamicKey, String _tokenId, String userAnswer, String userId, String userName, String phoneNumber, ActionEnum _actionEnum, String phase, HelperCallback _callback) {
        // When this guard returns false, nothing is requested and _callback is never called, so a
        // caller waiting on it hears nothing.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            // No try block here, unlike requestDynamicKey; PasswordRecoveryObserver receives every
            // argument of this method, with the callback before the action.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new PasswordRecoveryObserver(this, userName, phoneNumber, phase, _dynamicKey, _tokenId, userAnswer, userId, _callback, _actionEnum));
        }
    }

    public void requestDynamicKey(String _userId, String _marketPlace, String _deviceId, ActionEnum _actionEnum, HelperCallback
            _callback) {
        // Same guard: if it returns false the method returns and _callback is never called.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                // Only exceptions thrown while getting the IP address source or registering the
                // observer are caught below and turned into a bare error.
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new OtpObserver(this, _userId, _marketPlace, _deviceId, _callback, _actionEnum, 1));
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                _callback.onError(_actionEnum);
            }
        }
    }

    public void recoverPassword(RecoveryDataObject _recoveryDataObj, String _tokenId, String _deviceId, String _phaseId, String
            _processId, ActionEnum _actionEnum, String
                                        _dateTime, String _phase, HelperCallback _callback) {
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                // _deviceId goes both to the constructor and to setKey below.
                PswRecoverRequest pswRecoverRequest = new PswRecoverRequest(_deviceId);

                // The device name and device ID in the request come from this helper, built on the
                // current activity.
                FraudAnalysisSDK fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);
                pswRecoverRequest.setUserId(_recoveryDataObj.getUserId());
                pswRecoverRequest.setToken(_tokenId);
                pswRecoverRequest.setKey(_deviceId);
                pswRecoverRequest.setPhaseId(_phaseId);
                pswRecoverRequest.setProcessId(_processId);
                pswRecoverRequest.setPhase(_phase);
                // marketPlace comes from BCRMovil.instance, not from a parameter.
                pswRecoverRequest.setMarketPlace(BCRMovil.instance.marketPlace);
                pswRecoverRequest.setDeviceName(fraudAnalysisSDK.getDeviceName());
                pswRecoverRequest.setDateTime(_dateTime);
                // The device ID sent is the helper's value; _deviceId is used only for the
                // constructor and the key.
                pswRecoverRequest.setDeviceId(fraudAnalysisSDK.getDeviceID());

                ManagerAPI.getBCRServiceAPI().userRecoveryPasswordValidate(pswRecoverRequest).enqueue(new Callback<PswRecoverResponse>() {
                    @Override
                    public void onResponse(Call<PswRecoverResponse> call, Response<PswRecoverResponse> response) {
                        PswRecoverResponse pswRecoverResponse = response.body();
                        // Success needs a 2xx status and the body flag; the early return keeps the
                        // error mapping below from also running.
                        if (response.raw().isSuccessful() && pswRecoverResponse != null && pswRecoverResponse.isSuccessful()) {
                            _callback.onSuccess(_actionEnum, pswRecoverResponse);
                            return;
                        }

                        // Retrofit gives a body only on 2xx replies, so a failed body with a
                        // description goes back with the error; otherwise the caller gets the
                        // action alone.
                        if (pswRecoverResponse != null && pswRecoverResponse.getDescription() != null) {
                            _callback.onError(_actionEnum, pswRecoverResponse);
                        } else {
                            _callback.onError(_actionEnum);
                        }

                    }

                    @Override
                    public void onFailure(Call<PswRecoverResponse> call, Throwable t) {
                        ExceptionManager.recordException((Exception) t);
                        _callback.onError(_actionEnum);
                    }
                });

            } catch (Exception e) {
                // Catches exceptions from building or enqueuing the request, for example a null
                // _recoveryDataObj, and reports them as a bare error after recording. Failures of
                // the enqueued call arrive in onFailure instead.
                ExceptionManager.recordException(e);
                _callback.onError(_actionEnum);
            }
        }

    }

    public void recoverUser(RecoveryDataObject _recoveryDataObj, String _tokenId, String _deviceId, String _phaseId, String
            _processId, ActionEnum _actionEnum, String
                                    _dateTime, String _phase, HelperCallback _callback) {
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                // Same shape as recoverPassword, but for the call that sends the user recovery
                // OTP; this request gets no device ID.
                UserRecoveryRequest userRecoveryRequest = new UserRecoveryRequest(_deviceId);
                FraudAnalysisSDK fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);
                // getIdData fills both the user ID and setRucIdentification; getUserId is not read
                // here.
                userRecoveryRequest.setUserId(_recoveryDataObj.getIdData());
                userRecoveryRequest.setToken(_tokenId);
                userRecoveryRequest.setKey(_deviceId);
                userRecoveryRequest.setPhaseId(_phaseId);
                userRecoveryRequest.setProcessId(_processId);
                userRecoveryRequest.setPhase(_phase);
                userRecoveryRequest.setMarketPlace(BCRMovil.instance.marketPlace);
                userRecoveryRequest.setDeviceName(fraudAnalysisSDK.getDeviceName());
                // getIbanOrCardData goes into the product field.
                userRecoveryRequest.setProduct(_recoveryDataObj.getIbanOrCardData());
                // A null getIdType() throws here, and the catch below turns it into a bare error.
                userRecoveryRequest.setIdentificationType(_recoveryDataObj.getIdType().getCode());
                userRecoveryRequest.setRucIdentification(_recoveryDataObj.getIdData());
                userRecoveryRequest.setDateTime(_dateTime);

                ManagerAPI.getBCRServiceAPI().userRecoverySendOTP(userRecoveryRequest).enqueue(new Callback<UserRecoveryResponse>() {
                    @Override
                    public void onResponse(Call<UserRecoveryResponse> call, Response<UserRecoveryResponse> response) {
                        UserRecoveryResponse userRecoveryResponse = response.body();
                        // The early return keeps a success from also reaching the error mapping
                        // below.
                        if (response.raw().isSuccessful() && userRecoveryResponse != null && userRecoveryResponse.isSuccessful()) {
                            _callback.onSuccess(_actionEnum, userRecoveryResponse);
                            return;
                        }

                        if (userRecoveryResponse != null && userRecoveryResponse.getDescription() != null) {
                            _callback.onError(_actionEnum, userRecoveryResponse);
                        } else {
                            _callback.onError(_actionEnum);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserRecoveryResponse> call, Throwable t) {
                        ExceptionManager.recordException((Exception) t);
                        _callback.onError(_actionEnum);
                    }
                });

            } catch (Exception e) {
                // Recorded and reported as a bare error, exactly as in recoverPassword.
                ExceptionManager.recordException(e);
                _callback.onError(_actionEnum);
            }
        }
    }

    /**
     * Asks for a data nonce that carries this device's push UUID once the public IP arrives. The
     * reply, or null on a failure, goes to the observer.
     */
    public final void getDataNonce(SingleObserver observer) {
        // Unlike the other request methods, no guard check and no try block wrap this call, so an
        // exception while subscribing reaches the caller.
        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new PushUuidObserver(this, observer));
    }
}
