/*
 * Observes a string value and, when it arrives, completes a stored LoyaltyPlanValidateRequest with
 * the signed-in user's data and device details, then enqueues a loyalty plan call. Mode 0 sends
 * the request to loyaltyPlanApply and any other mode sends it to loyaltyPlanVerify. Each call gets
 * its own callback, built from the stored repository, callback and action. The request object
 * passed to the constructor is filled in place, so each change overwrites the same fields.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.LoyaltyPlanValidateRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public final class LoyaltyPlanValidateObserver implements Observer {
    /**
     * Filled in by onChanged through its setters, so the caller's object holds those values
     * afterwards.
     */
    public final LoyaltyPlanValidateRequest request;
    public final HelperCallback callback;
    public final ActionEnum action;
    // Selects which service call onChanged performs
    public final int mode;

    public LoyaltyPlanValidateObserver(LoyaltyPlanRepository repository, LoyaltyPlanValidateRequest request, HelperCallback callback, ActionEnum action, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.request = request;
        this.callback = callback;
        this.action = action;
    }

    /**
     * Used only to build the reply callback.
     */
    public final LoyaltyPlanRepository repository;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                LoyaltyPlanValidateRequest request = this.request;
                HelperCallback callback = this.callback;
                ActionEnum action = this.action;
                // The observed value is sent as the client IP.
                String token = (String) obj;
                LoyaltyPlanRepository repository = this.repository;
                try {
                    BCRMovil instance = BCRMovil.instance;
                    // The identification and token come from the app-wide user at the time of the
                    // change, not from the constructor arguments.
                    UserModel user = instance.user;
                    FraudAnalysisSDK sdk = new FingerprintVU(instance.currentActivity);
                    request.setIdentification(user.getIdentification());
                    request.setToken(user.getToken());
                    // Two OS fields are sent: the operative system comes from BCRMovil's
                    // operatingSystem, and the OS version comes from the SDK.
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setClientIP(token);
                    request.setDeviceName(sdk.getDeviceName());
                    request.setOsVersion(sdk.getOsVersion());
                    // The apply result is handled by LoyaltyPlanApplyCallback, and the verify
                    // result by LoyaltyPlanValidateCallback.
                    ManagerAPI.getBCRServiceAPI().loyaltyPlanApply(request).enqueue(new LoyaltyPlanApplyCallback(repository, callback, action));
                    return;
                } catch (Exception e) {
                    callback.onError(action);
                    return;
                }
            }
            default: {
                LoyaltyPlanValidateRequest request = this.request;
                HelperCallback callback = this.callback;
                ActionEnum action = this.action;
                String token = (String) obj;
                LoyaltyPlanRepository repository = this.repository;
                try {
                    BCRMovil instance = BCRMovil.instance;
                    UserModel user = instance.user;
                    FraudAnalysisSDK sdk = new FingerprintVU(instance.currentActivity);
                    request.setIdentification(user.getIdentification());
                    request.setToken(user.getToken());
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setClientIP(token);
                    request.setDeviceName(sdk.getDeviceName());
                    request.setOsVersion(sdk.getOsVersion());
                    // The verify path fills the request exactly as the apply path does; only the
                    // service call and its callback differ.
                    ManagerAPI.getBCRServiceAPI().loyaltyPlanVerify(request).enqueue(new LoyaltyPlanValidateCallback(repository, callback, action));
                    return;
                } catch (Exception e) {
                    callback.onError(action);
                    return;
                }
            }
        }
    }
}
