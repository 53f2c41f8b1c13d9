/*
 * Observer that, when a client IP is delivered, builds and enqueues one of two hub connectivity
 * requests, chosen by which constructor was used. The first constructor sets kind to 0 and sends a
 * pending-items request; the second sets kind to 1 and sends a favorite modification handled by
 * HubConnectivityFavModifyCallback. Fields are typed loosely (Object, Serializable) so both
 * constructors can share them, and onChanged casts them back according to kind. Both paths report
 * through the same HelperCallback and action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.HubConnFavModifyRequest;
import tns.bcr.banca.movil.data.request.HubGetPendingsRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class FavoriteActionObserver implements Observer {
    // 0: pending-items request, 1: favorite modification request
    public final int kind;
    public final Object repository;
    /**
     * Always the empty string; both paths send it as the additional values.
     */
    public final String emptyValue;
    public final Object user;
    public final String code;
    public final String name;
    public final String description;
    public final int amount;
    /**
     * Holds an ArrayList of template field data for kind 0 and a favorite short name String for
     * kind 1.
     */
    public final Object items;
    /**
     * Holds a HubFavoriteModel for kind 0 and a service number String for kind 1; Serializable is
     * a type both can be assigned to.
     */
    public final Serializable favorite;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * For kind 0, code, name and description become the connectivity code, agreement code and
     * connectivity name, and amount becomes the template code.
     */
    public FavoriteActionObserver(ConnectivityConcentratorRepository repository, UserModel user, String code, String name, String description, int amount, ArrayList items, HubFavoriteModel favorite, HelperCallback callback, ActionEnum action) {
        this.kind = 0;
        this.repository = repository;
        this.emptyValue = "";
        this.user = user;
        this.code = code;
        this.name = name;
        this.description = description;
        this.amount = amount;
        this.items = items;
        this.favorite = favorite;
        this.callback = callback;
        this.action = action;
    }

    /**
     * For kind 1, code is sent as the session token, name as the user, description as the RUC
     * identification and amount as the favorite id.
     */
    public FavoriteActionObserver(HubConnectivityRepository repository, String code, FingerprintVU user, String name, String description, int amount, String items, String favorite, HelperCallback callback, ActionEnum action) {
        this.kind = 1;
        this.repository = repository;
        this.emptyValue = "";
        this.code = code;
        this.user = user;
        this.name = name;
        this.description = description;
        this.amount = amount;
        this.items = items;
        this.favorite = favorite;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        // Kind is fixed by the constructor, so a given observer always takes the same branch.
        switch (i) {
            case 0:
                // This branch has no try block: an exception while casting, building or enqueuing
                // propagates out of onChanged rather than being reported to the callback.
                final String clientIP = (String) obj;
                final ConnectivityConcentratorRepository repository = (ConnectivityConcentratorRepository) this.repository;
                // A new FingerprintVU is created on the current activity for each call, only to
                // read the OS version and device name.
                FraudAnalysisSDK fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);
                HubGetPendingsRequest request = new HubGetPendingsRequest();
                request.setAdditionalValues(this.emptyValue);
                request.setToken(((UserModel) user).getToken());
                request.setClientIP(clientIP);
                request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                request.setOsVersion(fraudAnalysisSDK.getOsVersion());
                request.setDeviceName(fraudAnalysisSDK.getDeviceName());
                request.setUser(((UserModel) user).getUser());
                request.setConnectivityCode(code);
                request.setAgreementCode(name);
                request.setConnectivityName(description);
                request.setTemplateCode(amount);
                request.setTemplateFieldDataList((List) items);
                request.setVersion(BCRMovil.instance.appVersion);
                request.setFavoriteData((HubFavoriteModel) favorite);

                // The result is handled by ConnectivityPendingsCallback with the same
                // callback and action.
                ManagerAPI.getBCRServiceAPI().getHubConectividadPendings(request)
                        .enqueue(new ConnectivityPendingsCallback(repository, callback, action));
                break;
            case 1:
            default:
                final String userIp = (String) obj;
                final HubConnectivityRepository repository2 = (HubConnectivityRepository) this.repository;
                try {
                    HubConnFavModifyRequest favoritesRequest = new HubConnFavModifyRequest();
                    favoritesRequest.setAdditionalValues(this.emptyValue);
                    favoritesRequest.setToken(code);
                    favoritesRequest.setClientIP(userIp);
                    // On this path, device details come from the FingerprintVU passed to the
                    // constructor rather than one created per call.
                    favoritesRequest.setDeviceName(((FingerprintVU) user).getDeviceName());
                    favoritesRequest.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    favoritesRequest.setOsVersion(((FingerprintVU) user).getOsVersion());
                    favoritesRequest.setUser(name);
                    favoritesRequest.setVersion(BCRMovil.instance.appVersion);
                    favoritesRequest.setRucIdentification(description);
                    favoritesRequest.setFavoriteId(amount);
                    favoritesRequest.setFavoriteShortName((String) items);
                    favoritesRequest.setServiceNumber((String) favorite);
                    ManagerAPI.getBCRServiceAPI().favoriteModifyHubConectividad(favoritesRequest)
                            .enqueue(new HubConnectivityFavModifyCallback(repository2, callback, action));
                } catch (Exception e) {
                    // Exceptions from the casts or from building and enqueuing are recorded and
                    // reported as onError with the stored action.
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
        }
    }
}
