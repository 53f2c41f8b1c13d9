/*
 * Waits for a dynamic key to arrive as an observed value, then sends one account query that
 * carries the key along with the stored token and user. onChanged casts the value to String and
 * picks the endpoint by kind. Both paths build the same BaseRequest, take app version and
 * operating system from BCRMovil.instance, and enqueue through CallUtils.enqueueWithRetry. If
 * building or enqueuing throws, the exception is recorded and reported as
 * callback.onError(action).
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.CallUtils;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Observer that requests the accounts once the dynamic key is available
 */
public final class AccountRequestObserver implements Observer {

    /**
     * 0 and 1 run accounts (the PIN transfer's own accounts); any other value runs createAccount (the
     * customer's own accounts, read as an AccountBaseResponse).
     */
    public final int kind;

    public final AccountRepository repository;
    public final String token;
    public final String user;
    /**
     * The constructor always sets this to true. Only the PIN destiny accounts path passes it on;
     * the createAccount path never reads it.
     */
    public final boolean notifyOnError;
    public final HelperCallback callback;
    public final ActionEnum action;
    public AccountRequestObserver(AccountRepository repository, String token, String user, HelperCallback callback, ActionEnum action, int kind2){
        kind = kind2;
        this.repository = repository;
        this.token = token;
        this.user = user;
        this.notifyOnError = true;
        this.callback = callback;
        this.action = action;
    }
    @Override
    public void onChanged(Object o) {
        // Every emitted value starts a new request, so an observer that stays attached sends again
        // each time the key changes. The String cast happens here, outside both try blocks, so a
        // wrong value type is not reported through callback.
        switch(kind){
            case 0:
            case 1: // DTR brings funds from the customer's own accounts in other banks.
                accounts((String) o);
                break;
            default:
                createAccount((String) o);
        }
    }

    private void accounts(String dynamicKey) {
        try {
            BaseRequest request = new BaseRequest();
            request.setToken(token);
            request.setUser(user);
            request.setDynamicKey(dynamicKey);
            request.setAppVersion(BCRMovil.instance.appVersion);
            request.setOperativeSystem(BCRMovil.instance.operatingSystem);

            // Response handling, and any notification on error, are left to
            // PINDestinyAccountsCallback.
            CallUtils.enqueueWithRetry(ManagerAPI.getBCRServiceAPI().getPINDestinyAccounts(request), new PINDestinyAccountsCallback(repository, notifyOnError, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(action);
        }
    }

    private void createAccount(String dynamicKey) {
        try {
            BaseRequest request = new BaseRequest();
            request.setToken(token);
            request.setUser(user);
            request.setDynamicKey(dynamicKey);
            request.setAppVersion(BCRMovil.instance.appVersion);
            request.setOperativeSystem(BCRMovil.instance.operatingSystem);

            // The request is built exactly as in accounts but goes to getAllOwnAccounts.
            // AccountBaseCallback does not receive the notifyOnError flag.
            CallUtils.enqueueWithRetry(ManagerAPI.getBCRServiceAPI().getAllOwnAccounts(request), new AccountBaseCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(action);
        }
    }
}
