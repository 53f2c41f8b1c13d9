/*
 * Finishes an automatic-saving request prepared by the caller and sends it once the observed
 * session value arrives. Mode 0 posts it to createSaving, and every other mode posts it to
 * verifySaving. Each endpoint has its own response callback that carries this observer's
 * repository, HelperCallback and action. Both branches stamp the same session, app and device
 * fields, with the device name taken from a FingerprintVU built on the current activity.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.AutomaticSavingsVerifyCreateRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

// Completes the given request and sends it once the observed value arrives.
public final class AutosavingVerifyCreateObserver implements Observer {
    /**
     * The same instance is changed on every onChanged call. If the observed value changes again,
     * the request is filled and sent again: the fields the caller set are kept and the stamped
     * fields are overwritten.
     */
    public final AutomaticSavingsVerifyCreateRequest request;
    public final AutosavingRepository repository;
    public final HelperCallback callback;
    public final ActionEnum action;
    public final int mode;

    public AutosavingVerifyCreateObserver(final AutosavingRepository repository,
                                final AutomaticSavingsVerifyCreateRequest request,
                                final HelperCallback callback,
                                final ActionEnum action,
                                final int mode) {
        this.mode = mode;
        this.request = request;
        this.repository =repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(final Object object) {
        switch (mode){
            case 0: {
                // Cast before the try, so a non-String value throws out of onChanged; null passes
                // the cast.
                String sessionKey = (String) object;
                try {
                    // FingerprintVU is built from BCRMovil.instance.currentActivity inside the
                    // try, so any exception it throws is recorded and reported through onError.
                    FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
                    request.loadSessionToken();
                    request.setToken(BCRMovil.instance.user.getToken());
                    request.setClientIP(sessionKey);
                    request.setClientIP(BCRMovil.instance.deviceIp);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setDeviceName(sdk.getDeviceName());
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    ManagerAPI.getBCRServiceAPI().createSaving(request)
                            .enqueue(new AutosavingCreateCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
            // Verification stamps the same fields as the create branch; only the endpoint and the
            // response callback differ.
            default: {
                String sessionKey = (String) object;
                try {
                    FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
                    request.loadSessionToken();
                    request.setDeviceName(sdk.getDeviceName());
                    request.setToken(BCRMovil.instance.user.getToken());
                    request.setClientIP(sessionKey);
                    request.setClientIP(BCRMovil.instance.deviceIp);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    ManagerAPI.getBCRServiceAPI().verifySaving(request)
                            .enqueue(new AutosavingVerifyCreateCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
        }
    }
}
