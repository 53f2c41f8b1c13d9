/*
 * Issues one of two auto-saving lookups when a session value arrives through a LiveData observer;
 * the constructor used decides which. The four-argument constructor sets mode 0 and sends the
 * caller's key to getDebitHours. The three-argument one sets mode 1 with a fixed JSON key and
 * sends it to getDonationDataCall. Both routes record synchronous exceptions and report them
 * through callback.onError, while responses come later through the matching Autosaving callback.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.DebitHoursRequest;
import tns.bcr.banca.movil.data.request.DonationDataRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

// Builds and sends the request selected by mode once the observed value arrives.
public final class DebitDonationObserver implements Observer {
    public final AutosavingRepository repository;
    /**
     * In mode 0 this holds the caller's value, sent as the auto-saving apply date; in mode 1 it
     * holds the fixed configuration JSON, sent as the donation data.
     */
    public final String key;
    public final HelperCallback callback;
    public final ActionEnum action;
    /**
     * Set only by the two constructors, so it is always 0 or 1.
     */
    public final int mode;

    public DebitDonationObserver(final AutosavingRepository repository,
                                final String key,
                                final HelperCallback callback,
                                final ActionEnum action) {
        this.mode = 0;
        this.repository =repository;
        this.key = key;
        this.callback = callback;
        this.action = action;
    }

    public DebitDonationObserver(final AutosavingRepository repository,
                                 final HelperCallback callback,
                                 final ActionEnum action) {
        this.mode = 1;
        this.repository =repository;
        // A JSON object naming AUTO_SAVINGS as both the configuration key and the transaction key.
        this.key = "{\"configurationKey\":\"AUTO_SAVINGS\", \"transactionKey\":\"AUTO_SAVINGS\"}";
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(final Object object) {
        switch (mode){
            case 0: {
                // Cast outside the try, so a non-String value throws out of onChanged rather than
                // reaching onError.
                String sessionKey = (String) object;
                try {
                    // This branch does not call loadSessionToken; it takes the token and user name
                    // straight from the current user.
                    DebitHoursRequest request = new DebitHoursRequest();
                    request.setToken(BCRMovil.instance.user.getToken());
                    request.setClientIP(sessionKey);
                    request.setUser(BCRMovil.instance.user.getUser());
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    request.setAutoSavingApplyDate(key);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    ManagerAPI.getBCRServiceAPI().getDebitHours(request)
                            .enqueue(new AutosavingDebitHoursCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
            default: {
                String sessionKey = (String) object;
                try {
                    DonationDataRequest request = new DonationDataRequest();
                    // Unlike mode 0, this request starts from loadSessionToken and sets no user or
                    // token from BCRMovil.instance.user.
                    request.loadSessionToken();
                    request.setClientIP(sessionKey);
                    request.setData(key);
                    request.resetAction();
                    request.setClientIP(BCRMovil.instance.deviceIp);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setApplicationName(BCRMovil.instance.applicationName);
                    ManagerAPI.getBCRServiceAPI().getDonationDataCall(request)
                            .enqueue(new AutosavingDonationCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
        }
    }
}
