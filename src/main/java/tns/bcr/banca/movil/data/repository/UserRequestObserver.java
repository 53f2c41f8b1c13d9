/*
 * Runs one of three user-level service calls once a request token is observed, chosen by the fixed
 * mode: 0 posts a CheckVersionRequest to checkVersion, 1 posts a BaseRequest to getProducts, and
 * any other value posts a BaseRequest to logout. The stored reference and concept fill different
 * request fields in each mode. Replies are handed to CheckVersionCallback, ProductCallback or
 * BaseResponseCallback, each built with the repository, callback and action. Error handling
 * differs between branches, as noted on each catch.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.CheckVersionRequest;
import tns.bcr.banca.movil.data.response.CheckVersionBaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class UserRequestObserver implements Observer {

    // 0 checks the app version, 1 requests a testing ticket, anything else deletes the notification token
    public final int mode;

    public final UserRepository repository;

    /**
     * Used as the application name in mode 0, as the request's token in mode 1, and as the first
     * BaseRequest constructor argument in the default branch.
     */
    public final String reference;

    /**
     * Used as the app version in mode 0, as the user in mode 1, and as the second BaseRequest
     * constructor argument otherwise.
     */
    public final String concept;

    public final HelperCallback callback;

    public final ActionEnum action;

    public UserRequestObserver(
            UserRepository repository,
            String reference,
            String concept,
            HelperCallback callback,
            ActionEnum action,
            int mode) {
        this.mode = mode;
        this.repository = repository;
        this.reference = reference;
        this.concept = concept;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 0:
                String reference = this.reference;
                String concept = this.concept;
                HelperCallback callback = this.callback;
                ActionEnum action = this.action;
                String token = (String) object;
                UserRepository repository = this.repository;
                try {
                    CheckVersionRequest request = new CheckVersionRequest();
                    request.setApplicationName(reference);
                    request.setAppVersion(concept);
                    request.setRequestToken(token);
                    request.setMarketPlace(BCRMovil.instance.marketPlace);

                    Call<CheckVersionBaseResponse> call = ManagerAPI.getBCRServiceAPI().checkVersion(request);
                    // Sets a 3000 ms limit on this call's overall timeout through Call.timeout(),
                    // so a slow version check is cut off after three seconds instead of waiting
                    // for the client's default.
                    call.timeout().timeout(3000, TimeUnit.MILLISECONDS);
                    call.enqueue(new CheckVersionCallback(
                            repository,
                            callback,
                            action
                    ));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    // Reports ActionEnum.ERROR rather than the stored action, so the caller sees a
                    // generic error for a failed version check.
                    callback.onError(ActionEnum.ERROR);
                }
                return;
            case 1:
                reference = this.reference;
                concept = this.concept;
                callback = this.callback;
                action = this.action;
                token = (String) object;
                repository = this.repository;
                try {
                    BaseRequest request = new BaseRequest();
                    request.setToken(reference);
                    request.setUser(concept);
                    request.setRequestToken(token);
                    // Application name, marketplace and app version come from the global BCRMovil
                    // instance, not from the observer's fields.
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    request.setMarketPlace(BCRMovil.instance.marketPlace);
                    request.setAppVersion(BCRMovil.instance.appVersion);

                    ManagerAPI.getBCRServiceAPI().getProducts(request).enqueue(new ProductCallback(
                            repository,
                            callback,
                            action
                    ));
                } catch (Exception exception) {
                    // Here the exception is only recorded, and the callback is not notified.
                    ExceptionManager.recordException(exception);
                }
                return;
            default:
                reference = this.reference;
                concept = this.concept;
                callback = this.callback;
                action = this.action;
                token = (String) object;
                repository = this.repository;
                try {
                    BaseRequest request = new BaseRequest(reference, concept, token);
                    ManagerAPI.getBCRServiceAPI().logout(request).enqueue(new BaseResponseCallback(
                            repository,
                            callback,
                            action
                    ));
                } catch (Exception exception) {
                    // The logout failure is reported with the stored action but is not recorded
                    // with ExceptionManager.
                    callback.onError(action);
                }
        }
    }
}
