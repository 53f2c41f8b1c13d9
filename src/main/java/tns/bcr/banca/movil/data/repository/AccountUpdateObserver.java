/*
 * Turns an observed string into one of five account service calls chosen by requestType:
 * registration validation, account level upgrade, the account and card list for a virtual card,
 * account validation, or a short-name update. The constructors fill a shared set of fields whose
 * meaning depends on the type. onChanged copies those fields into the matching request, with the
 * observed value as the client IP. Each branch enqueues the call with a response callback built
 * from the repository, callback and action. On any exception it records the exception and calls
 * onError with the same action.
 */
package tns.bcr.banca.movil.data.repository;

import android.os.Build;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.RegisterApplyRequest;
import tns.bcr.banca.movil.data.request.UpdateAccountRequest;
import tns.bcr.banca.movil.data.request.VirtualCardAccountRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.card.virtual.UploadVirtualFragment;

public final class AccountUpdateObserver implements Observer<String> {

    public final int requestType;
    public final AccountRepository repository;
    public final String accountNumber;
    public final String accountName;
    /**
     * Sent as the extra field, or as the third BaseRequest argument for types 1 and 3. It is empty
     * unless the second constructor supplies it as email.
     */
    public final String extra;
    /**
     * Sent as the extra code, or as the service type for types 1 and 3.
     */
    public final String extraCode;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * preFix becomes accountName. The service code depends on type: 3 gives "TRANSFER", used by
     * the validateAccount call, and any other type, such as 1 for the level upgrade, gives
     * "HUB_CONNECTIVITY".
     */
    public AccountUpdateObserver(AccountRepository repository, String accountNumber, String preFix, HelperCallback callback, ActionEnum action, int type) {
        requestType = type;
        this.repository = repository;
        this.accountNumber = accountNumber;
        accountName = preFix;
        extra = "";
        extraCode = type == 3 ? "TRANSFER" : "HUB_CONNECTIVITY";
        this.callback = callback;
        this.action = action;
    }

    /**
     * Lets the caller supply extra and extraCode directly, for example for registration validation
     * (type 0) or the short-name update (types above 3).
     */
    public AccountUpdateObserver(AccountRepository repository, String accountNumber, String accountName, String email, String extraCode, HelperCallback callback, ActionEnum action, int type) {
        requestType = type;
        this.repository = repository;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        extra = email;
        this.extraCode = extraCode;
        this.callback = callback;
        this.action = action;
    }

    /**
     * Fixed to the virtual-card branch (type 2) with extra code "01". The fragment is stored in
     * the HelperCallback field, so it must implement that interface.
     */
    public AccountUpdateObserver(AccountRepository repository, String accountNumber, String accountName, UploadVirtualFragment callback, ActionEnum action) {
        requestType = 2;
        this.repository = repository;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        extra = "";
        extraCode = "01";
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(String time) {
        switch (requestType) {
            case 0:
                try {
                    RegisterApplyRequest request = new RegisterApplyRequest();
                    request.setProductValue(accountNumber);
                    request.setShortName(accountName);
                    request.setExtra(extra);
                    request.setExtraCode(extraCode);
                    request.setClientIP(time);
                    // Device model and app version come from the platform and the application
                    // instance, not from the constructor.
                    request.setDeviceModel(Build.MODEL);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    ManagerAPI.getBCRServiceAPI().registerValidate(request)
                            .enqueue(new RegisterAccountValidateCallback(repository, callback, action));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
                break;
            case 1:
                try {
                    // Types 1 and 3 build the same BaseRequest shape and differ only in endpoint
                    // and response callback.
                    BaseRequest request = new BaseRequest(accountNumber, accountName, extra, time);
                    request.setServiceType(extraCode);
                    ManagerAPI.getBCRServiceAPI().upgradeAccountLevels(request)
                            .enqueue(new UpgradeAccountLevelsCallback(repository, callback, action));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
                break;
            case 2:
                try {
                    VirtualCardAccountRequest request = new VirtualCardAccountRequest();
                    request.setAccountNumber(accountNumber);
                    request.setAccountName(accountName);
                    request.setExtra(extra);
                    request.setClientIP(time);
                    request.setExtraCode(extraCode);
                    // The device ID is read from the fraud analysis SDK at call time, so that SDK
                    // must be available on BCRMovil.instance before this branch runs.
                    request.setDeviceId(BCRMovil.instance.getFraudAnalysisSdk().getDeviceID());
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setDeviceModel(Build.MODEL);
                    ManagerAPI.getBCRServiceAPI().getAllAccountsAndCards(request)
                            .enqueue(new AllAccountsAndCardsCallback(repository, callback, action));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
                break;
            case 3:
                try {
                    BaseRequest request = new BaseRequest(accountNumber, accountName, extra, time);
                    request.setServiceType(extraCode);
                    ManagerAPI.getBCRServiceAPI().validateAccount(request)
                            .enqueue(new ValidateAccountCallback(repository, callback, action));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
                break;
            // Any type other than 0 to 3, for example 4, updates the account's short name.
            default:
                try {
                    UpdateAccountRequest request = new UpdateAccountRequest();
                    request.setProductValue(accountNumber);
                    request.setShortName(accountName);
                    request.setExtra(extra);
                    request.setClientIP(time);
                    request.setExtraCode(extraCode);
                    request.setDeviceModel(Build.MODEL);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    ManagerAPI.getBCRServiceAPI().updateShortNameAccount(request)
                            .enqueue(new RegisteredAccountSaveCallback(repository, callback, action));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
        }
    }
}
