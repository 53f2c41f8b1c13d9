/*
 * Sends a hub favorite save request each time it observes a value, using that value as the client
 * IP. The rest of the request comes from the constructor arguments, the user's token and user
 * value, and device data from FingerprintVU. The call is enqueued on ManagerAPI's service with a
 * HubConnFavSaveCallback-style HubConnectivityFavSaveCallback that receives the repository,
 * callback and action unchanged.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.HubConnFavSaveRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public final class HubFavSaveObserver implements Observer {
    public final HubConnectivityRepository repository;
    public final String emptyValue;
    public final UserModel user;
    public final String accountId;
    public final String defaultCode;
    public final String appVersion;
    public final String osName;
    public final String deviceModel;
    public final int pageSize;
    public final List connections;
    public final HubFavoriteModel favorite;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * Several arguments travel under other request fields: appVersion becomes the connectivity
     * code, osName the agreement code, deviceModel the connectivity name and pageSize the template
     * code; connections is the template field data list.
     */
    public HubFavSaveObserver(HubConnectivityRepository repository, UserModel user, String accountId, String appVersion, String osName, String deviceModel, int pageSize, List connections, HubFavoriteModel favorite, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        // Fixed values: emptyValue is sent as the additional values and defaultCode, set to "0"
        // below, as the currency.
        this.emptyValue = "";
        this.user = user;
        this.accountId = accountId;
        this.defaultCode = "0";
        this.appVersion = appVersion;
        this.osName = osName;
        this.deviceModel = deviceModel;
        this.pageSize = pageSize;
        this.connections = connections;
        this.favorite = favorite;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object object) {
        // A non-String value throws ClassCastException before any request is built; each emission
        // enqueues a separate save.
        String clientIp = (String)object;
        HubConnectivityRepository hubConnectivityRepository = this.repository;
        // Built from the activity BCRMovil currently holds; supplies the OS version and device
        // name.
        FraudAnalysisSDK fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
        HubConnFavSaveRequest hubConnFavSaveRequest = new HubConnFavSaveRequest();
        hubConnFavSaveRequest.setAdditionalValues(this.emptyValue);
        hubConnFavSaveRequest.setToken(this.user.getToken());
        hubConnFavSaveRequest.setClientIP(clientIp);
        hubConnFavSaveRequest.setRucIdentification(this.accountId);
        hubConnFavSaveRequest.setCurrency(this.defaultCode);
        hubConnFavSaveRequest.setOsVersion(fingerprintVU.getOsVersion());
        // The request's app version and version both come from BCRMovil.instance.appVersion, not
        // from the appVersion field.
        hubConnFavSaveRequest.setAppVersion(BCRMovil.instance.appVersion);
        hubConnFavSaveRequest.setDeviceName(fingerprintVU.getDeviceName());
        hubConnFavSaveRequest.setVersion(BCRMovil.instance.appVersion);
        hubConnFavSaveRequest.setUser(this.user.getUser());
        hubConnFavSaveRequest.setConnectivityCode(this.appVersion);
        hubConnFavSaveRequest.setAgreementCode(this.osName);
        hubConnFavSaveRequest.setConnectivityName(this.deviceModel);
        hubConnFavSaveRequest.setTemplateCode(this.pageSize);
        hubConnFavSaveRequest.setTemplateFieldDataList(this.connections);
        hubConnFavSaveRequest.setFavoriteData(this.favorite);
        ManagerAPI.getBCRServiceAPI().saveFavoriteHub(hubConnFavSaveRequest).enqueue(new HubConnectivityFavSaveCallback(hubConnectivityRepository, this.callback, this.action));
    }
}
