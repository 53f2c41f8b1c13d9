/*
 * Gathers the account-related calls for the signed-in user read from BCRMovil.instance, plus
 * helpers that interpret account responses and pick a default account. Most fetches wait for the
 * IP address LiveData from HelperRepository. They then pass the token, user name and other
 * identifiers to a per-call observer bound to a repository. fetchAccountDetail and
 * fetchAccountsOfType instead call AccountRepository.fetchAccounts directly. The observer calls
 * are gated either by HelperRepository.hasNetwork() or by a_2.B on the CALL_API prefix, and
 * nothing is sent when the gate fails. Of the instance fields, the methods here use the preference
 * pair consumed by selectAccount, lastResponse and accountType.
 */
package tns.bcr.banca.movil.viewmodel.main.account;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountListObserver;
import tns.bcr.banca.movil.data.repository.AccountSummaryObserver;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.ApiCallObserver;
import tns.bcr.banca.movil.data.repository.GeneralRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.RucIdentificationObserver;
import tns.bcr.banca.movil.data.repository.TransactionRequestObserver;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;

public class AccountViewModel extends AndroidViewModel {

    public String selectedIban;
    /**
     * Set by hasOnlyRestrictedAccounts to the last response it examined, whatever the result.
     */
    public BaseResponse lastResponse;
    /**
     * Fixed "C" account type sent by fetchAccountsOfType and fetchCustomerAccounts.
     */
    public final String accountType = "C";
    /**
     * One-shot preference read by selectAccount and reset to null at the end of every call, even
     * on an empty list; set it just before each selection it should steer.
     */
    public String preferredIban;
    /**
     * Compared with each account's relationship code, and only considered together with
     * preferredIban.
     */
    public String preferredAccount;
    public ArrayList<AccountModel> accounts;

    public AccountViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a FingerprintVU from the current activity and passes it to a
     * TransactionRequestObserver with the user, auth flag, transaction type and data. Nothing is
     * sent when HelperRepository reports no network.
     */
    public static void verifyTransaction(boolean isAuth, String transactionType, SecurityFactorTransactionModel transactionData, ActionEnum action, HelperCallback callback) {
        AccountRepository repository = AccountRepository.getInstance();
        FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
        BCRMovil application = BCRMovil.instance;
        UserModel user = application.user;
        FingerprintVU fingerprint = new FingerprintVU(application.currentActivity);
        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity,
                            new TransactionRequestObserver(repository,
                                    user,
                                    fingerprint,
                                    isAuth,
                                    transactionType,
                                    transactionData,
                                    callback,
                                    action));
        }
    }

    // True when neither regular nor restricted accounts came back
    public static boolean hasAnyAccount(AccountBaseResponse accountResponse) {

        // A list counts as absent when null, or when empty on a successful response; an empty list
        // on a failed response counts as present. getAccountResponse() is dereferenced unchecked,
        // so it must be non-null.
        boolean nullAccounts = accountResponse.getAccountResponse().getAccounts() == null
                || (accountResponse.isSuccessful() && accountResponse.getAccountResponse().getAccounts().isEmpty());

        // Same rule applied to the restricted-accounts list.
        boolean nullRestrictedAccounts = accountResponse.getAccountResponse().getModalRestrictedAccount() == null
                || (accountResponse.isSuccessful() && accountResponse.getAccountResponse().getModalRestrictedAccount().isEmpty());

        // Example: a successful response with accounts empty and the restricted list null gives
        // true; a failed response with both lists empty gives false.
        return nullAccounts && nullRestrictedAccounts;
    }

    public static void fetchAccountDetail(String accountNumber, HelperCallback callback, ActionEnum action) {
        UserModel user = BCRMovil.instance.user;

        // Goes straight to AccountRepository with no IP lookup or gate. Compared with
        // fetchAccountsOfType, it passes true as the first argument, an empty string where that
        // method passes accountType, and the account number where it passes the transaction type.
        AccountRepository.getInstance().fetchAccounts(true,
                user.getToken(),
                user.getUser(),
                "",
                accountNumber,
                action,
                callback);
    }

    public final boolean hasOnlyRestrictedAccounts(AccountBaseResponse response) {
        // Stored before testing, so the response is kept even when the result is false.
        lastResponse = response;
        // True only when the regular list is present but empty and the restricted list has at
        // least one entry; isSuccessful() is not consulted here. Example: accounts [] with
        // restricted [r1] gives true, and accounts null gives false.
        return (response.getAccountResponse().getAccounts() != null && (response.getAccountResponse().getAccounts().isEmpty()))
                && (response.getAccountResponse().getModalRestrictedAccount() != null && (!response.getAccountResponse().getModalRestrictedAccount().isEmpty()));
    }

    public static void fetchAccounts(HelperCallback callback, ActionEnum action) {
        UserModel user = BCRMovil.instance.user;
        AccountRepository repository = AccountRepository.getInstance();
        String token = user.getToken();
        String userName = user.getUser();
        // Gated by a_2.B rather than hasNetwork(), and the CALL_API prefix is not logged by this
        // method itself.
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity,
                            new AccountSummaryObserver(repository, token, userName, callback, action));
        }
    }

    /**
     * Sends the transaction type with token and user name through a RucIdentificationObserver
     * bound to GeneralRepository rather than AccountRepository.
     */
    public static void fetchGeneralData(String transactionType, HelperCallback callback, ActionEnum action) {
        UserModel user = BCRMovil.instance.user;
        GeneralRepository repository = GeneralRepository.getInstance();
        String token = user.getToken();
        String userName = user.getUser();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity,
                            new RucIdentificationObserver(repository, transactionType, token, userName, callback, action));
        }
    }

    public static void verifyIdentity(HelperCallback callback) {
        UserModel user = BCRMovil.instance.user;
        AccountRepository repository = AccountRepository.getInstance();
        String token = user.getToken();
        String userName = user.getUser();
        String identificationType = user.getIdentificationType();
        // The action is fixed to VERIFY whatever the caller wants.
        ActionEnum action = ActionEnum.VERIFY;
        FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
        // Built before the network check, so the fingerprint is created even when nothing is sent.
        FingerprintVU fingerprint = new FingerprintVU(BCRMovil.instance.currentActivity);
        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity,
                            new ApiCallObserver(repository,
                                    token,
                                    userName,
                                    fingerprint,
                                    identificationType,
                                    callback,
                                    action));
        }
    }

    // Prefers the account matching IBAN and preferred account, then IBAN only, else the first one
    public final AccountModel selectAccount(ArrayList<AccountModel> accounts) {
        // Requires a non-null list, and every non-null entry that gets compared must have a
        // non-null IBAN, since getIban().equals is called directly.
        AccountModel selectedAccount;

        // An empty list yields null, yet the preference fields are still cleared below.
        if (accounts.isEmpty()) {
            selectedAccount = null;
        } else if (preferredIban != null && !preferredIban.trim().isEmpty()) {
            // A non-blank preferredIban starts a two-pass search. The blank test trims, but
            // matching compares the untrimmed value, so " X" never matches IBAN "X".
            selectedAccount = null;

            for (AccountModel account : accounts) {
                if (account != null && account.getIban().equals(preferredIban)) {
                    // The first pass needs both IBAN and relationship code to match; with
                    // preferredAccount null nothing passes, because equals(null) is false.
                    if (account.getRelationshipCode() != null && account.getRelationshipCode().equals(preferredAccount)) {
                        selectedAccount = account;
                        break;
                    }
                }
            }

            // The second pass takes the first entry whose IBAN alone matches. Example: for [A(iban
            // X, rel 1), B(iban X, rel 2)], preference X with 2 picks B, and X with 3 picks A.
            if (selectedAccount == null) {
                for (AccountModel account : accounts) {
                    if(account != null && account.getIban().equals(preferredIban)){
                        selectedAccount = account;
                        break;
                    }
                }
            }

            if (selectedAccount == null) {
                // With no IBAN match the first element is returned, which may itself be null.
                selectedAccount = accounts.get(0);
            }
        } else {
            // A null or blank preferredIban picks the first element directly.
            selectedAccount = accounts.get(0);
        }

        // Clearing here makes a preference apply to a single selection only.
        preferredIban = null;
        preferredAccount = null;

        return selectedAccount;
    }

    public final void fetchAccountsOfType(String transactionType, HelperCallback callback, ActionEnum action) {
        UserModel user = BCRMovil.instance.user;
        // Calls AccountRepository without waiting for the IP address or checking any gate, passing
        // false first and accountType "C".
        AccountRepository.getInstance().fetchAccounts(false,
                user.getToken(),
                user.getUser(),
                accountType,
                transactionType,
                action,
                callback);
    }

    public final void fetchCustomerAccounts(HelperCallback callback, ActionEnum action) {
        UserModel user = BCRMovil.instance.user;
        AccountRepository repository = AccountRepository.getInstance();
        // Identification type, getRucIdentification and personal identification travel with token,
        // user name, accountType and a FingerprintVU through an AccountListObserver. Like
        // verifyIdentity, it is gated by hasNetwork().
        String identificationType = user.getIdentificationType();
        String rucIdentification = user.getRucIdentification();
        String personalIdentification = user.getPersonalIdentification();
        String token = user.getToken();
        String userName = user.getUser();
        FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
        FingerprintVU fingerprint = new FingerprintVU(BCRMovil.instance.currentActivity);
        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity,
                            new AccountListObserver(repository,
                                    identificationType,
                                    rucIdentification,
                                    personalIdentification,
                                    token,
                                    userName,
                                    accountType,
                                    fingerprint,
                                    callback,
                                    action));
        }
    }

    // Other names its callers outside the core folders use for the members above.
    public final void getAccounts(String transactionType, HelperCallback callback, ActionEnum action) { fetchAccountsOfType(transactionType, callback, action); }
}
