/*
 * Builds an empty request, fills token, user, identification and the emitted IP through setters,
 * and queues it asynchronously. RucIdentificationCallback, given the same repository, callback and
 * action, handles the reply. Each onChanged call sends one new request. An exception thrown while
 * building or queuing is recorded and turned into callback.onError(action) without a message.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.RUCIdentificationRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Looks up the RUC identification of an account holder once the public IP arrives. The reply
 * reaches the callback under the given action.
 */
public final class RucIdentificationObserver implements Observer<String> {
    public final GeneralRepository repository;
    public final String identification;
    public final String token;
    public final String user;
    public final HelperCallback callback;
    public final ActionEnum action;

    public RucIdentificationObserver(GeneralRepository repository, String identification, String token, String user, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.identification = identification;
        this.token = token;
        this.user = user;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onChanged(String ipAddress) {
        // Only failures before the call is queued land here; network and server errors go to
        // RucIdentificationCallback.
        try {
            RUCIdentificationRequest request = new RUCIdentificationRequest();
            request.setToken(token);
            request.setUser(user);
            request.setIdentification(identification);
            request.setClientIP(ipAddress);
            ManagerAPI.getBCRServiceAPI().getRUCIdentification(request)
                    .enqueue(new RucIdentificationCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(action);
        }
    }
}
