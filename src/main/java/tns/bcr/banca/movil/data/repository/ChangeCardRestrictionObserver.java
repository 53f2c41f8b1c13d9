/*
 * Turns an observed client IP into a change-card-restriction call and enqueues it on the service
 * API. The request combines several sources. The caller's user supplies the name and IDs, and the
 * fingerprint supplies the device name and OS version. The app-wide BCRMovil instance supplies the
 * token, app version, application name and session ID. A unique sign is generated for each
 * request. The card code, alias, restriction and security factor come from the constructor. The
 * asynchronous result goes to a CardDataCallback with the same repository, callback and action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.ChangeCardRestrictionRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BCRUniqueSignUtil;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;

public final class ChangeCardRestrictionObserver implements Observer {
    public final CardSensitiveDataRepository repository;
    public final UserModel user;
    public final FingerprintVU fingerprint;
    public final String cardId;
    public final String cardAlias;
    public final boolean enabled;
    public final String restriction;
    public final SecurityFactorTransactionModel securityFactor;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * The callback parameter is typed as CardConsultFragment but stored as a HelperCallback, so
     * only that fragment can build this observer.
     */
    public ChangeCardRestrictionObserver(CardSensitiveDataRepository repository, UserModel user, FingerprintVU fingerprint, String cardId, String cardAlias, boolean enabled, String restriction, SecurityFactorTransactionModel securityFactor, CardConsultFragment callback, ActionEnum action) {
        this.repository = repository;
        this.user = user;
        this.fingerprint = fingerprint;
        this.cardId = cardId;
        this.cardAlias = cardAlias;
        this.enabled = enabled;
        this.restriction = restriction;
        this.securityFactor = securityFactor;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object value) {
        String clientIP = (String) value;
        try {
            ChangeCardRestrictionRequest request = new ChangeCardRestrictionRequest();
            // The token is taken from the app-wide user, not from the user passed in.
            request.setToken(BCRMovil.instance.user.getToken());
            request.setUser(user.getUser());
            request.setRucIdentification(user.getRucIdentification());
            // The SICC identification field is filled with the user's personal identification.
            request.setSiccIdentification(user.getPersonalIdentification());
            request.setDeviceName(fingerprint.getDeviceName());
            request.setOsVersion(fingerprint.getOsVersion());
            request.setAppVersion(BCRMovil.instance.appVersion);
            request.setAdditionalValues("");
            request.setApplicationName(BCRMovil.instance.applicationName);
            request.setClientIP(clientIP);
            request.setSessionId(BCRMovil.instance.sessionId);
            // A new sign is taken on each onChanged, so every emitted IP sends a request with its
            // own sign.
            request.setUniqueSign(BCRUniqueSignUtil.getUniqueSign());
            request.setCardCode(cardId);
            request.setCardAlias(cardAlias);
            // The enabled flag is sent as isRestricted.
            request.setIsRestricted(enabled);
            request.setRestriction(restriction);
            request.setSecurityFactorTransaction(securityFactor);
            ManagerAPI.getBCRServiceAPI().changeCardRestriction(request).enqueue(new CardDataCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(action);
        }
    }
}
