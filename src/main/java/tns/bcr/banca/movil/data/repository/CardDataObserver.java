/*
 * Turns an observed client IP into one of three card sensitive-data calls and enqueues it on the
 * service API. The selector, fixed at construction, picks the call: 0 generates a card data token,
 * 1 gets a card data token, and any other value gets the card data. Each branch builds its request
 * from the same parts. The application name, app version, session token and the device ID from the
 * fraud analysis SDK come from the app-wide BCRMovil instance, and the user name comes from the
 * user passed in. The matching callback gets the repository, helper callback and action, so the
 * outcome reaches the caller.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.GenerateCardDataTokenRequest;
import tns.bcr.banca.movil.data.request.GetCardDataRequest;
import tns.bcr.banca.movil.data.request.GetCardDataTokenRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.SensitiveDataActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class CardDataObserver implements Observer {
    public final int selector;
    public final CardSensitiveDataRepository repository;
    /**
     * Always empty; each branch sends it as the additional values.
     */
    public final String prefix;
    public final String cardId;
    /**
     * Fixed at "01" and sent as the currency in all three requests.
     */
    public final String defaultCode;
    public final UserModel user;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * Only cardId, user, callback and action come from the caller; prefix and defaultCode are set
     * here for every instance.
     */
    public CardDataObserver(CardSensitiveDataRepository repository, String cardId, UserModel user, HelperCallback callback, ActionEnum action, int selector) {
        this.selector = selector;
        this.repository = repository;
        prefix = "";
        this.cardId = cardId;
        defaultCode = "01";
        this.user = user;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object value) {
        String clientIP = (String) value;
        switch(selector){
            case 0: {
                try {
                    GenerateCardDataTokenRequest request = new GenerateCardDataTokenRequest();
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    request.setAdditionalValues(prefix);
                    request.setClientIP(clientIP);
                    request.setDeviceId(BCRMovil.instance.getFraudAnalysisSdk().getDeviceID());
                    request.setAction(SensitiveDataActionEnum.GENERATE_CARD_DATA_TOKEN.getAction());
                    request.setData(cardId);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    // The token comes from the app-wide user, while the user name below comes from
                    // the user given to the constructor.
                    request.setToken(BCRMovil.instance.user.getToken());
                    request.setCurrency(defaultCode);
                    request.setUser(user.getUser());
                    // The call is asynchronous, so onChanged returns at once and the result
                    // arrives later through GenerateCardDataTokenCallback.
                    ManagerAPI.getBCRServiceAPI().getGeneratedCardAccount(request).enqueue(new GenerateCardDataTokenCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                // Without this break control would fall into case 1 and send a second, token-fetch
                // request for the same IP.
                break;
            }
            case 1: {
                try {
                    GetCardDataTokenRequest request = new GetCardDataTokenRequest();
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    request.setAdditionalValues(prefix);
                    request.setClientIP(clientIP);
                    request.setAction(SensitiveDataActionEnum.GET_CARD_DATA_TOKEN.getAction());
                    request.setData(cardId);
                    request.setDeviceId(BCRMovil.instance.getFraudAnalysisSdk().getDeviceID());
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setToken(BCRMovil.instance.user.getToken());
                    request.setCurrency(defaultCode);
                    request.setUser(user.getUser());
                    ManagerAPI.getBCRServiceAPI().getGeneratedCardToken(request).enqueue(new GetCardDataTokenCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                // Without this break the default branch would also run and send a card-data
                // request.
                break;
            }
            default: {
                try {
                    GetCardDataRequest request = new GetCardDataRequest();
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    request.setAdditionalValues(prefix);
                    request.setDeviceId(BCRMovil.instance.getFraudAnalysisSdk().getDeviceID());
                    request.setClientIP(clientIP);
                    request.setAction(SensitiveDataActionEnum.GET_CARD_DATA.getAction());
                    request.setData(cardId);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setToken(BCRMovil.instance.user.getToken());
                    request.setCurrency(defaultCode);
                    request.setUser(user.getUser());
                    ManagerAPI.getBCRServiceAPI().getCardData(request).enqueue(new GetCardDataCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
            }
        }
    }
}
