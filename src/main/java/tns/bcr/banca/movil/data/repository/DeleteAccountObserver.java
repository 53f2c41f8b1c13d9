/*
 * Sends one of two account requests when the observed value changes: type 0 deletes an account,
 * and type 1 fetches DTR destiny accounts. Each constructor fixes the type and fills the same
 * seven fields, which hold different data for each type, and onChanged reads them back in the
 * layout that type expects. The observed value, cast to String, becomes the client IP. Failures
 * inside the try blocks are recorded and reported through onError with the stored action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.AccountDTRRequest;
import tns.bcr.banca.movil.data.request.DeleteAccountRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BCRUniqueSignUtil;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.account.RegisterAccountTabFragment;

public final class DeleteAccountObserver implements Observer {
    public final int type;
    public final AccountRepository repository;
    public final String accountNumber;
    public final String accountType;
    public final String reference;
    public final String alias;
    public final String productCode;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * Delete variant. The fragment is stored in a HelperCallback field, so it has to implement
     * that interface.
     */
    public DeleteAccountObserver(AccountRepository repository, String accountNumber, String accountType, String reference, String alias, String productCode, RegisterAccountTabFragment callback, ActionEnum action) {
        type = 0;
        this.repository = repository;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.reference = reference;
        this.alias = alias;
        this.productCode = productCode;
        this.callback = callback;
        this.action = action;
    }

    /**
     * DTR variant. accountNumber holds the token, accountType the user, alias the product value
     * sent as origin account, and productCode the currency. reference is fixed to an empty string.
     */
    public DeleteAccountObserver(AccountRepository repository, String token, String user, String productValue, String currency, HelperCallback callback, ActionEnum action) {
        type = 1;
        this.repository = repository;
        accountNumber = token;
        accountType = user;
        reference = "";
        alias = productValue;
        productCode = currency;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                String sessionValue = (String) value;
                try {
                    // Each stored field feeds one setter: accountNumber gives the product value,
                    // accountType the token, reference the user, alias the OS version and
                    // productCode the app version.
                    DeleteAccountRequest request = new DeleteAccountRequest();
                    request.setProductValue(accountNumber);
                    request.setToken(accountType);
                    request.setClientIP(sessionValue);
                    request.setUser(reference);
                    request.setOsVersion(alias);
                    request.setAppVersion(productCode);
                    ManagerAPI.getBCRServiceAPI().deleteAccount(request).enqueue(new DeleteAccountCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
            default: {
                String sessionValue = (String) value;
                // The first three setters run before the try, so an exception from them skips
                // onError and propagates out of onChanged.
                AccountDTRRequest request = new AccountDTRRequest();
                request.setToken(accountNumber);
                request.setUser(accountType);
                request.setReference(reference);
                try {
                    request.setClientIP(sessionValue);
                    request.setOriginAccount(alias);
                    request.setCurrency(productCode);
                    // A unique signature is obtained from BCRUniqueSignUtil for each request.
                    request.setUniqueSign(BCRUniqueSignUtil.getUniqueSign());
                    ManagerAPI.getBCRServiceAPI().getDTRDestinyAccounts(request).enqueue(new DTRDestinyAccountsCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
        }
    }
}
