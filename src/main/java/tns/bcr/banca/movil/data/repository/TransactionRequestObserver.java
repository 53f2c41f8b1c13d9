/*
 * Turns an observed string into one of three transaction calls: fetching account data, changing an
 * account's restriction, or applying a SINPE Móvil PAF payment. Each constructor fixes requestType
 * and stores its arguments in a small set of loosely typed fields whose meaning changes with the
 * type. onChanged casts those fields back according to the same type, so each constructor and its
 * branch must stay in step. Every branch enqueues its call with a matching response callback, and
 * on an exception it records it and calls onError with the stored action.
 */
package tns.bcr.banca.movil.data.repository;

import android.os.Build;

import androidx.lifecycle.Observer;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.AccountBaseRequest;
import tns.bcr.banca.movil.data.request.ChangeAccountRestrictionRequest;
import tns.bcr.banca.movil.data.request.SINPEApplyPAFRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BCRUniqueSignUtil;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.transfer.VerifyTransferFragment;

public final class TransactionRequestObserver implements Observer<String> {

    public final int requestType;
    /**
     * Holds an AccountRepository for types 0 and 1 and a TransferRepository for type 2.
     */
    public final Object repository;
    /**
     * Holds the expiration date string for type 0 and a SecurityFactorTransactionModel for types 1
     * and 2.
     */
    public final Object transaction;
    /**
     * Holds the receipt number for type 0, a UserModel for type 1 and the payment reference for
     * type 2.
     */
    public final Serializable user;
    /**
     * Holds the present date for type 0, a FingerprintVU for type 1 and the expiration date for
     * type 2.
     */
    public final Object fingerprint;
    public final HelperCallback callback;
    public final ActionEnum action;
    /**
     * Holds the sign flag for type 0, the restriction flag for type 1 and the last-page flag for
     * type 2.
     */
    public final boolean signed;
    /**
     * Holds the account number for types 0 and 1 and the currency for type 2.
     */
    public final String reference;

    /**
     * Type 0: the expiration date is stored in transaction and later sent as the request's service
     * type.
     */
    public TransactionRequestObserver(AccountRepository repository, boolean signed, String accountNumber, String receiptNumber, String presentDate, String expirationDate, HelperCallback callback, ActionEnum action) {
        requestType = 0;
        this.repository = repository;
        this.signed = signed;
        reference = accountNumber;
        user = receiptNumber;
        fingerprint = presentDate;
        transaction = expirationDate;
        this.callback = callback;
        this.action = action;
    }

    public TransactionRequestObserver(AccountRepository repository, UserModel user, FingerprintVU fingerprint, boolean signed, String accountNumber, SecurityFactorTransactionModel transaction, HelperCallback callback, ActionEnum action) {
        requestType = 1;
        this.repository = repository;
        this.user = user;
        this.fingerprint = fingerprint;
        this.signed = signed;
        reference = accountNumber;
        this.transaction = transaction;
        this.callback = callback;
        this.action = action;
    }


    /**
     * The argument named currency is stored in reference, and the one named reference is stored in
     * user. onChanged reads them back as the currency and the payment reference respectively.
     */
    public TransactionRequestObserver(TransferRepository repository, SecurityFactorTransactionModel transaction, String currency, String reference, String expirationDate, boolean lastPage, VerifyTransferFragment callback, ActionEnum action) {
        requestType = 2;
        this.repository = repository;
        this.transaction = transaction;
        this.reference = currency;
        user = reference;
        fingerprint = expirationDate;
        signed = lastPage;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(String time) {
        switch (requestType) {
            case 0: {
                String receiptNumber = (String) user;
                String presentDate = (String) fingerprint;
                String expirationDate = (String) transaction;
                // Each branch unpacks the shared fields using the mapping fixed by its own
                // constructor.
                AccountRepository accountRepository = (AccountRepository) repository;
                try {
                    AccountBaseRequest request = new AccountBaseRequest(reference, receiptNumber, presentDate, time, signed);
                    request.setServiceType(expirationDate);
                    ManagerAPI.getBCRServiceAPI().getAccounts(request)
                            .enqueue(new AccountBaseCallback(accountRepository, callback, action));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
                break;
            }
            case 1: {
                UserModel userModel = (UserModel) user;
                FingerprintVU fingerprintVU = (FingerprintVU) fingerprint;
                SecurityFactorTransactionModel securityFactor = (SecurityFactorTransactionModel) transaction;
                AccountRepository accountRepository = (AccountRepository) repository;
                try {
                    ChangeAccountRestrictionRequest request = new ChangeAccountRestrictionRequest();
                    request.setToken(userModel.getToken());
                    request.setUser(userModel.getUser());
                    request.setRucIdentification(userModel.getRucIdentification());
                    request.setSiccIdentification(userModel.getPersonalIdentification());
                    request.setDeviceName(fingerprintVU.getDeviceName());
                    request.setOsVersion(fingerprintVU.getOsVersion());
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    // The comment is always sent empty.
                    request.setComment("");
                    request.setDeviceModel(Build.MODEL);
                    request.setClientIP(time);
                    request.setMarketPlace(BCRMovil.instance.marketPlace);
                    // The unique sign is computed at send time by BCRUniqueSignUtil rather than
                    // captured at construction.
                    request.setUniqueSign(BCRUniqueSignUtil.getUniqueSign());
                    // The stored boolean decides which restriction state is requested for the IBAN
                    // held in reference.
                    request.setIsRestricted(signed);
                    request.setIban(reference);
                    request.setSecurityFactorTransaction(securityFactor);
                    ManagerAPI.getBCRServiceAPI().accountChangeAccountRestriction(request)
                            .enqueue(new ChangeAccountRestrictionCallback(accountRepository, callback, action));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
                break;
            }
            // Reached only by type 2, since the constructors set only 0, 1 or 2.
            default: {
                SecurityFactorTransactionModel securityFactor = (SecurityFactorTransactionModel) transaction;
                String paymentReference = (String) user;
                String expirationDate = (String) fingerprint;
                TransferRepository transferRepository = (TransferRepository) repository;
                try {
                    // Identification comes from the user held on BCRMovil.instance, not from the
                    // constructor, so that user must be set before this branch runs.
                    UserModel currentUser = BCRMovil.instance.user;
                    SINPEApplyPAFRequest request = new SINPEApplyPAFRequest();
                    request.setClientIP(time);
                    request.setRucIdentification(currentUser.getRucIdentification());
                    request.setSICCIdentificacion(currentUser.getPersonalIdentification());
                    request.setUniqueSign(BCRUniqueSignUtil.getUniqueSign());
                    request.setSecurityFactorTransaction(securityFactor);
                    request.setCurrency(reference);
                    request.setRFDXM(paymentReference);
                    request.setExpirationDate(expirationDate);
                    request.setLastPage(signed);
                    ManagerAPI.getBCRServiceAPI().applySinpeMovilPAF(request)
                            .enqueue(new SinpeMovilPAFApplyCallback(transferRepository, callback, action));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    // Here callback is the VerifyTransferFragment passed to the third constructor.
                    callback.onError(action);
                }
            }
        }
    }
}
