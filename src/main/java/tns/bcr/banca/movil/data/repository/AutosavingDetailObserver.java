package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.AutomaticSavingDetailRequest;
import tns.bcr.banca.movil.data.request.AutomaticSavingsRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

// Builds and sends the request selected by mode once the observed value arrives.
public final class AutosavingDetailObserver implements Observer {
    public final AutosavingRepository repository;
    /**
     * Sent as its decimal string, for example 3 becomes "3".
     */
    public final int period;
    public final HelperCallback callback;
    public final ActionEnum action;
    public final int mode;

    /**
     * Mode 0 lists the automatic savings for the period; any other value loads the detail for that
     * period.
     */
    public AutosavingDetailObserver(final AutosavingRepository repository,
                                final int period,
                                final HelperCallback callback,
                                final ActionEnum action,
                                final int mode) {
        this.mode = mode;
        this.repository =repository;
        this.period = period;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(final Object object) {
        switch (mode){
            case 0: {
                // The observed value is the device IP, which fetchIpAddress also keeps in
                // deviceIp. The cast sits outside the try, so a non-String value is not reported
                // through the callback.
                String sessionKey = (String) object;
                try {
                    AutomaticSavingsRequest request = new AutomaticSavingsRequest();
                    // Defaults go in first so the token, session key and other values set after
                    // them take precedence.
                    request.loadSessionToken();
                    request.setToken(BCRMovil.instance.user.getToken());
                    request.setClientIP(sessionKey);
                    request.setClientIP(BCRMovil.instance.deviceIp);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    // Only the list request carries the default status; the detail request sends
                    // the period alone.
                    request.setRecordsPerPageDefault();
                    request.setPaginaActual(String.valueOf(period));
                    ManagerAPI.getBCRServiceAPI().getSavings(request)
                            .enqueue(new AutosavingSavingsCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
            default: {
                String sessionKey = (String) object;
                try {
                    AutomaticSavingDetailRequest request = new AutomaticSavingDetailRequest();
                    request.loadSessionToken();
                    request.setToken(BCRMovil.instance.user.getToken());
                    request.setClientIP(sessionKey);
                    request.setClientIP(BCRMovil.instance.deviceIp);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    request.setCodigoPlan(String.valueOf(period));
                    ManagerAPI.getBCRServiceAPI().getSavingsDetails(request)
                            .enqueue(new AutosavingDetailCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
        }
    }
}
