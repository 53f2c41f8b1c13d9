/*
 * Sends one of two token-service requests for a given UserModel once the observed session value
 * arrives. Mode 0 makes the CDP catalog call and any other mode the user-certificates call, each
 * answered by its own callback holding this observer's repository, HelperCallback and action. Both
 * requests carry an empty OTP code and device data from a FingerprintVU built on the current
 * activity. Unlike the other observers here, onChanged has no try/catch, so any exception while
 * building or enqueuing propagates out of the method and callback.onError is not called.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import bcr.movil.R;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.GeneralTokenBaseRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;

// Builds and sends the token request selected by mode once the observed value arrives.
public final class CDPTokenObserver implements Observer {
    public final CDPRepository repository;
    public final HelperCallback callback;
    public final ActionEnum action;
    /**
     * Source of the token, user name and identification fields; it must be non-null or building
     * the request throws.
     */
    public final UserModel user;
    public final int mode;

    /**
     * Mode 0 requests the CDP catalog; any other value requests the user's certificates. Token and identity
     * come from the given user, not from the app's current user.
     */
    public CDPTokenObserver(final CDPRepository repository,
                            final UserModel user,
                            final HelperCallback callback,
                            final ActionEnum action,
                            final int mode) {
        this.mode = mode;
        this.repository =repository;
        this.user = user;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(final Object object) {
        // Cast once before the switch, so a non-String value fails for both modes; null passes the
        // cast.
        String sessionKey = (String) object;
        switch (mode){
            case 0: {
                FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
                GeneralTokenBaseRequest request = new GeneralTokenBaseRequest();
                // The catalog request carries the device ID, while the certificates branch instead
                // sends the device name and OS version.
                request.setDeviceId(sdk.getDeviceID());
                request.setApplicationName(BCRMovil.instance.applicationName);
                request.setOtpCode("");
                request.setClientIP(sessionKey);
                request.setAppVersion(BCRMovil.instance.appVersion);
                request.setToken(user.getToken());
                request.setOperationType("01");
                request.setUser(user.getUser());
                request.setSICCIdentificacion(user.getPersonalIdentification());
                ManagerAPI.getBCRServiceAPI().getCDPCatalog(request)
                        .enqueue(new CDPCatalogCallback(repository, callback, action));
                break;
            }
            default: {
                // This branch takes its channel from the event_log_name string. The first branch
                // and the other observers use the application name.
                FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
                GeneralTokenBaseRequest request = new GeneralTokenBaseRequest();
                request.setToken(user.getToken());
                request.setUser(user.getUser());
                request.setIdentificationType(user.getIdentificationType());
                request.setRucIdentification(user.getRucIdentification());
                request.setSICCIdentificacion(user.getPersonalIdentification());
                request.setDeviceName(sdk.getDeviceName());
                request.setOsVersion(sdk.getOsVersion());
                request.setOtpCode("");
                // Additional values are set to null explicitly rather than left at whatever the
                // request holds by default.
                request.setAdditionalValues(null);
                request.setApplicationName(BCRMovil.instance.getString(R.string.event_log_name));
                request.setAppVersion(BCRMovil.instance.appVersion);
                request.setClientIP(sessionKey);
                request.setClientIP(BCRMovil.instance.deviceIp);
                ManagerAPI.getBCRServiceAPI().getUserCertificates(request)
                        .enqueue(new CDPUserCertificatesCallback(repository, callback, action));
                break;
            }
        }
    }
}
