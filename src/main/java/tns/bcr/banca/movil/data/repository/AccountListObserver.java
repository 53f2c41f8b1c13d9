/*
 * Turns each String delivered by a LiveData into one request for the user's account list and
 * enqueues it on the service API, with MyAccountsCallback handling the reply. The constructor
 * captures the user, token, filters and device fingerprint once, so every emission reuses them and
 * only the seed changes. A failure while building or enqueueing is recorded and passed to the
 * callback as onError with the captured action. The reply itself is left to MyAccountsCallback.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.AccountV2Request;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BCRUniqueSignUtil;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class AccountListObserver implements Observer {
    public final AccountRepository repository;
    public final boolean forceUpdate;
    public final String user;
    public final String token;
    public final String personalId;
    public final String accountType;
    public final String currency;
    public final String productCode;
    public final String module;
    public final FingerprintVU fingerprintVU;
    public final HelperCallback callback;
    public final ActionEnum action;

    public AccountListObserver(AccountRepository accountRepository, String user, String token, String personalId, String accountType, String currency, String productCode, FingerprintVU fingerprintVU, HelperCallback helperCallback, ActionEnum actionEnum) {
        this.repository = accountRepository;
        // forceUpdate is fixed at false and module at "MY_ACCOUNT_LIST", so no caller can choose
        // either value.
        this.forceUpdate = false;
        this.user = user;
        this.token = token;
        this.personalId = personalId;
        this.accountType = accountType;
        this.currency = currency;
        this.productCode = productCode;
        this.module = "MY_ACCOUNT_LIST";
        this.fingerprintVU = fingerprintVU;
        this.callback = helperCallback;
        this.action = actionEnum;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean forceUpdate = this.forceUpdate;
        String user = this.user;
        String token = this.token;
        String personalId = this.personalId;
        String accountType = this.accountType;
        String currency = this.currency;
        String productCode = this.productCode;
        String module = this.module;
        // The fingerprint is read through the FraudAnalysisSDK type, of which FingerprintVU is a
        // subtype; it supplies the OS version and device name set below.
        FraudAnalysisSDK fraudAnalysisSDK = this.fingerprintVU;
        HelperCallback helperCallback = this.callback;
        ActionEnum actionEnum = this.action;
        // The cast and the null check on the repository sit outside the try, so a non-String value
        // or a null repository throws out of onChanged and onError is not called.
        String seed = (String) obj;
        AccountRepository accountRepository = this.repository;
        accountRepository.getClass();
        try {
            // The freshly emitted seed is the last constructor argument, after the three filter
            // values.
            AccountV2Request accountV2Request = new AccountV2Request(user, token, personalId, forceUpdate, accountType, currency, productCode, seed);
            accountV2Request.setModule(module);
            accountV2Request.setDeviceInfo(BCRUniqueSignUtil.getUniqueSign());
            accountV2Request.setOsVersion(fraudAnalysisSDK.getOsVersion());
            accountV2Request.setOperativeSystem(BCRMovil.instance.operatingSystem);
            accountV2Request.setAppVersion(BCRMovil.instance.appVersion);
            accountV2Request.setMarketPlace(BCRMovil.instance.marketPlace);
            accountV2Request.setDeviceName(fraudAnalysisSDK.getDeviceName());
            ManagerAPI.getBCRServiceAPI().getMyAccounts(accountV2Request).enqueue(new MyAccountsCallback(accountRepository, helperCallback, actionEnum));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            helperCallback.onError(actionEnum);
        }
    }
}
