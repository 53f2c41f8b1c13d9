/*
 * Reacts to a session value delivered through a LiveData observer by building one of three catalog
 * requests and enqueuing it on the service API from ManagerAPI. The mode fixed at construction
 * picks the request: mode 0 and the default branch build a BaseRequest filled from the app-wide
 * BCRMovil instance, while mode 1 builds a CatalogRequest. Each enqueued call gets its own
 * response callback holding the same repository, HelperCallback and action, so results and
 * failures reach the caller through that HelperCallback.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.CatalogRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

// Builds and sends the request selected by mode once the observed value arrives.
public final class AutosavingConfigObserver implements Observer {
    /**
     * Not used here except to be handed on to the response callback of whichever branch runs.
     */
    public final AutosavingRepository repository;
    public final HelperCallback callback;
    /**
     * Passed back unchanged through callback.onError and to each response callback.
     */
    public final ActionEnum action;
    public final int mode;

    /**
     * Mode 0 loads the saving catalog (interest types), 1 loads the AUTO_SAVING catalog, and any
     * other value loads the saving plan types.
     */
    public AutosavingConfigObserver(final AutosavingRepository repository,
                        final HelperCallback callback,
                        final ActionEnum action,
                        final int mode) {
        this.mode = mode;
        this.repository =repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(final Object object) {
        // Only 0 and 1 are matched; every other value, negatives included, takes the plan-types
        // branch.
        switch (mode){
            case 0: {
                // The cast sits outside the try, so a non-String value throws ClassCastException
                // out of onChanged instead of reaching onError; null passes the cast.
                String sessionKey = (String) object;
                try {
                    BaseRequest request = new BaseRequest();
                    // BCRMovil.instance.user must be set; if it is null, the NullPointerException
                    // from getToken is caught below and reported through onError.
                    request.loadSessionToken();
                    request.setToken(BCRMovil.instance.user.getToken());
                    request.setClientIP(sessionKey);
                    request.setClientIP(BCRMovil.instance.deviceIp);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    // Enqueue is asynchronous. The catch only sees failures while building or
                    // enqueuing, and the network result arrives later in
                    // AutosavingCatalogCallback.
                    ManagerAPI.getBCRServiceAPI().getSavingCatalog(request)
                            .enqueue(new AutosavingCatalogCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
            case 1: {
                String sessionKey = (String) object;
                try {
                    CatalogRequest request = new CatalogRequest();
                    // Token and user are sent empty, so the catalog is selected only by name and
                    // the fixed key.
                    request.setToken("");
                    request.setCatalog("AUTO_SAVING");
                    request.setModule("DEFAULT-F51E-4E4C-874C-D82D81270CF8");
                    request.setUser("");
                    request.setClientIP(sessionKey);
                    ManagerAPI.getBCRServiceAPI().getCatalogCall(request)
                            .enqueue(new AutosavingCatalogResponseCallback(repository, callback, action));
                } catch (Exception e) {
                    // Unlike the other two branches, this catch reports the error without
                    // recording the exception in ExceptionManager.
                    callback.onError(action);
                }
                break;
            }
            default: {
                String sessionKey = (String) object;
                try {
                    BaseRequest request = new BaseRequest();
                    request.loadSessionToken();
                    request.setToken(BCRMovil.instance.user.getToken());
                    request.setClientIP(sessionKey);
                    request.setClientIP(BCRMovil.instance.deviceIp);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    // Same request shape as the saving catalog; only the endpoint and the response handler
                    // differ.
                    ManagerAPI.getBCRServiceAPI().getSavingsProducts(request)
                            .enqueue(new AutosavingPlanTypeCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
        }
    }
}
