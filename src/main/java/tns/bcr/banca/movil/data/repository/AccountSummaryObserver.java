package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Asks for all of the user's own accounts once the public IP arrives; the reply reaches the
 * callback under the given action.
 */
public final class AccountSummaryObserver implements Observer<String> {
    public final AccountRepository repository;
    public final String token;
    public final String user;
    public final HelperCallback callback;
    public final ActionEnum action;

    public AccountSummaryObserver(AccountRepository repository, String token, String user, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.token = token;
        this.user = user;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onChanged(String ipAddress) {
        try {
            BaseRequest request = new BaseRequest(token, user, "", ipAddress);
            request.setAppVersion(BCRMovil.instance.appVersion);
            request.setOperativeSystem(BCRMovil.instance.operatingSystem);
            ManagerAPI.getBCRServiceAPI().getAllOwnAccounts(request)
                    .enqueue(new AccountSummaryCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(action);
        }
    }
}
