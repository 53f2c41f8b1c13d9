/*
 * Observes a string value and, when it arrives, builds a HubFavoriteRequest for the stored user
 * and favorite id, then enqueues one of two hub service calls. Mode 0 deletes the favorite through
 * deleteFavoriteHub; every other mode asks for pending favorites through getPendingFavoriteHub.
 * Both branches fill the request the same way. They take the device name and OS version from a
 * FingerprintVU built on the current activity and the app version from BCRMovil. Any exception
 * while building or enqueuing is recorded and reported to the stored callback as onError with the
 * stored action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.HubFavoriteRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class HubFavoriteObserver implements Observer {
    /**
     * Passed to whichever hub callback handles the reply; nothing else reads it.
     */
    public final HubConnectivityRepository repository;
    /**
     * Supplies the token, user name and RUC identification placed in the request.
     */
    public final UserModel user;
    /**
     * Sent as the favorite id in both modes.
     */
    public final String identifier;
    public final HelperCallback callback;
    public final ActionEnum action;
    // Selects which service call onChanged performs
    public final int mode;

    public HubFavoriteObserver(HubConnectivityRepository repository, UserModel user, String identifier, HelperCallback callback, ActionEnum action, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.user = user;
        this.identifier = identifier;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                UserModel userModel = this.user;
                String favoriteId = this.identifier;
                HelperCallback helperCallback = this.callback;
                ActionEnum actionEnum = this.action;
                // The observed value is sent as the client IP.
                String payload = (String) obj;
                HubConnectivityRepository hubConnectivityRepository = this.repository;
                try {
                    // The device data comes from the activity that is current when the value
                    // arrives, not when the observer was built.
                    FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
                    HubFavoriteRequest hubFavoriteRequest = new HubFavoriteRequest();
                    hubFavoriteRequest.setAdditionalValues("");
                    hubFavoriteRequest.setToken(userModel.getToken());
                    hubFavoriteRequest.setClientIP(payload);
                    hubFavoriteRequest.setDeviceName(sdk.getDeviceName());
                    hubFavoriteRequest.setOperativeSystem(sdk.getOsVersion());
                    // The same app version is sent twice, once as the app version and once as the
                    // version.
                    hubFavoriteRequest.setAppVersion(BCRMovil.instance.appVersion);
                    hubFavoriteRequest.setUser(userModel.getUser());
                    hubFavoriteRequest.setVersion(BCRMovil.instance.appVersion);
                    hubFavoriteRequest.setRucIdentification(userModel.getRucIdentification());
                    hubFavoriteRequest.setFavoriteId(favoriteId);
                    // The result goes to HubConnectivityBaseCallback with the same callback and
                    // action given to this observer.
                    ManagerAPI.getBCRServiceAPI().deleteFavoriteHub(hubFavoriteRequest).enqueue(new HubConnectivityBaseCallback(hubConnectivityRepository, helperCallback, actionEnum));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                    return;
                }
            }
            default: {
                UserModel userModel = this.user;
                String favoriteId = this.identifier;
                HelperCallback helperCallback = this.callback;
                ActionEnum actionEnum = this.action;
                // As in mode 0, the observed value is sent as the client IP.
                String payload = (String) obj;
                HubConnectivityRepository hubConnectivityRepository = this.repository;
                try {
                    FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
                    HubFavoriteRequest hubFavoriteRequest = new HubFavoriteRequest();
                    hubFavoriteRequest.setAdditionalValues("");
                    hubFavoriteRequest.setToken(userModel.getToken());
                    hubFavoriteRequest.setClientIP(payload);
                    hubFavoriteRequest.setDeviceName(sdk.getDeviceName());
                    hubFavoriteRequest.setOperativeSystem(sdk.getOsVersion());
                    hubFavoriteRequest.setAppVersion(BCRMovil.instance.appVersion);
                    hubFavoriteRequest.setUser(userModel.getUser());
                    hubFavoriteRequest.setVersion(BCRMovil.instance.appVersion);
                    hubFavoriteRequest.setRucIdentification(userModel.getRucIdentification());
                    hubFavoriteRequest.setFavoriteId(favoriteId);
                    // The request is built exactly as in mode 0. Only the service call and its
                    // handler, HubConnectivityConcentratorCallback, differ.
                    ManagerAPI.getBCRServiceAPI().getPendingFavoriteHub(hubFavoriteRequest).enqueue(new HubConnectivityConcentratorCallback(hubConnectivityRepository, helperCallback, actionEnum));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                    return;
                }
            }
        }
    }
}
