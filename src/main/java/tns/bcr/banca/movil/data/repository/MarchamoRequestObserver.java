/*
 * Fetches one of four marchamo data sets each time the observed value changes, chosen by the mode
 * given at construction. Every branch wraps the stored user id and token, a null third value and
 * the emitted string in a BaseRequest. It then enqueues that request on the BCR service API and
 * routes the answer to the callback for that endpoint. All of these callbacks share the
 * repository, HelperCallback and action. Exceptions thrown while building or enqueueing go to the
 * HelperCallback as an error for the action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public final class MarchamoRequestObserver implements Observer {
    public final String userId;
    public final String token;
    public final HelperCallback callback;
    public final ActionEnum action;
    // Selects which service call onChanged performs
    public final int mode;

    public final MarchamoRepository repository;

    /**
     * mode picks the endpoint: 0 shipping data, 1 BCR plan, 2 accounts and credit cards, anything
     * else init data.
     */
    public MarchamoRequestObserver(MarchamoRepository repository, String userId, String token, HelperCallback callback, ActionEnum action, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.userId = userId;
        this.token = token;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                String userId = this.userId;
                String token = this.token;
                HelperCallback callback = this.callback;
                ActionEnum action = this.action;
                // The emitted string becomes the fourth BaseRequest argument; in every branch the
                // third is null.
                String payload = (String) obj;
                MarchamoRepository repo = this.repository;
                try {
                    BaseRequest request = new BaseRequest(userId, token, null, payload);
                    // Shipping data replies go to MarchamoGetShippingDataCallback.
                    ManagerAPI.getBCRServiceAPI().getMarchamoShippingData(request).enqueue(new MarchamoGetShippingDataCallback(repo, callback, action));
                    return;
                } catch (Exception e) {
                    // Only failures raised before the call is enqueued reach here; failures of the
                    // call are handled by the Retrofit callback.
                    callback.onError(action);
                    return;
                }
            }
            case 1: {
                String userId = this.userId;
                String token = this.token;
                HelperCallback callback = this.callback;
                ActionEnum action = this.action;
                String payload = (String) obj;
                MarchamoRepository repo = this.repository;
                try {
                    BaseRequest request = new BaseRequest(userId, token, null, payload);
                    // Plan replies go to MarchamoPlanBCRCallback.
                    ManagerAPI.getBCRServiceAPI().getMarchamoPlanBCR(request).enqueue(new MarchamoPlanBCRCallback(repo, callback, action));
                    return;
                } catch (Exception e) {
                    callback.onError(action);
                    return;
                }
            }
            case 2: {
                String userId = this.userId;
                String token = this.token;
                HelperCallback callback = this.callback;
                ActionEnum action = this.action;
                String payload = (String) obj;
                MarchamoRepository repo = this.repository;
                try {
                    BaseRequest request = new BaseRequest(userId, token, null, payload);
                    // Only this branch adds the app version and operating system to the request
                    // before sending.
                    request.setVersion(BCRMovil.instance.appVersion);
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    // Account and card replies go to AccountCardCallback.
                    ManagerAPI.getBCRServiceAPI().getMarchamoAllAccountAndCreditCard(request).enqueue(new AccountCardCallback(repo, callback, action));
                    return;
                } catch (Exception e) {
                    callback.onError(action);
                    return;
                }
            }
            // Any mode other than 0, 1 or 2 requests the initial marchamo data.
            default: {
                String userId = this.userId;
                String token = this.token;
                HelperCallback callback = this.callback;
                ActionEnum action = this.action;
                String payload = (String) obj;
                MarchamoRepository repo = this.repository;
                try {
                    BaseRequest request = new BaseRequest(userId, token, null, payload);
                    ManagerAPI.getBCRServiceAPI().getMarchamoInitData(request).enqueue(new MarchamoGetInitDataCallback(repo, callback, action));
                    return;
                } catch (Exception e) {
                    callback.onError(action);
                    return;
                }
            }
        }
    }
}
