package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.AccountTransDocumentRequest;
import tns.bcr.banca.movil.data.request.ManageFavoritesRequest;
import tns.bcr.banca.movil.data.request.RecoverUserApplyRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.RecoveryDataObject;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

// Builds and sends the request selected by mode once the observed value arrives.
public final class TransactionResultObserver implements Observer {
    /**
     * Several fields change meaning by mode. recoveryData and the three document fields carry
     * different request values in each branch of onChanged, so their names match mode 0 only.
     */
    public final Object repository;
    public final String sessionToken;
    public final String userName;
    public final String documentType;
    public final String documentNumber;
    public final String documentCode;
    public final Object recoveryData;
    public final HelperCallback callback;
    public final ActionEnum action;
    public final int mode;


    /**
     * In this constructor recoveryData is a String, which is what modes 0 and 1 cast it to. With
     * mode 2 or higher, the default branch's RecoveryDataObject cast fails inside its try, and the
     * callback gets onError.
     */
    public TransactionResultObserver(final Object repository,
                                             final String sessionToken,
                                             final String userName,
                                             final String documentType,
                                             final String documentNumber,
                                             final String documentCode,
                                             final String recoveryData,
                                             final HelperCallback callback,
                                             final ActionEnum action,
                                             final int mode) {
        this.mode = mode;
        this.repository = repository;
        this.sessionToken = sessionToken;
        this.userName = userName;
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.documentCode = documentCode;
        this.recoveryData = recoveryData;
        this.callback = callback;
        this.action = action;
    }

    /**
     * This constructor always uses mode 2. It takes a RecoveryDataObject so the default branch's
     * cast succeeds, and repository must be a UserRepository.
     */
    public TransactionResultObserver(final UserRepository repository,
                                             final RecoveryDataObject recoveryData,
                                             final String sessionToken,
                                             final String userName,
                                             final String documentType,
                                             final String documentNumber,
                                             final String documentCode,
                                             final HelperCallback callback,
                                             final ActionEnum action) {
        this.mode = 2;
        this.repository = repository;
        this.recoveryData = recoveryData;
        this.sessionToken = sessionToken;
        this.userName = userName;
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.documentCode = documentCode;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(final Object object) {
        // Any mode other than 0 or 1 takes the default branch.
        switch (mode){
            case 0: {
                // In mode 0 the document fields carry the account, its currency and IBAN, and
                // recoveryData the client's name (the account statement). These casts run before the
                // try, so a value or repository of the wrong type throws out of onChanged instead
                // of reaching callback.onError.
                String reference = (String) recoveryData;
                String sessionKey = (String) object;
                AccountRepository accountRepository = (AccountRepository) repository;
                try {
                    AccountTransDocumentRequest request = new AccountTransDocumentRequest();
                    request.setToken(sessionToken);
                    request.setUser(userName);
                    request.setAccount(documentType);
                    request.setAccountCurrency(documentNumber);
                    request.setIbanAccount(documentCode);
                    request.setClientName(reference);
                    request.setClientIP(sessionKey);
                    ManagerAPI.getBCRServiceAPI().getTransactionDocument(request)
                            .enqueue(new TransactionDocumentCallback(accountRepository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
            case 1: {
                // In this mode recoveryData is the favorite operation, and documentType,
                // documentNumber and documentCode are the favorite id, name and type.
                String operation = (String) recoveryData;
                String sessionKey = (String) object;
                FavoriteRepository favoriteRepository = (FavoriteRepository) repository;
                // Creating the request and the first two setters sit outside the try. Only
                // failures from the session key onward are reported through the callback.
                ManageFavoritesRequest request = new ManageFavoritesRequest();
                request.setUser(sessionToken);
                request.setToken(userName);
                try {
                    request.setClientIP(sessionKey);
                    request.setFavoriteId(documentType);
                    request.setDescription(documentNumber);
                    request.setType(documentCode);
                    request.setOperation(operation);
                    ManagerAPI.getBCRServiceAPI().manageFavorites(request)
                            .enqueue(new FavoriteChangeCallback(favoriteRepository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
            default: {
                RecoveryDataObject data = (RecoveryDataObject) recoveryData;
                String sessionKey = (String) object;
                UserRepository userRepository = (UserRepository) repository;
                try {
                    RecoverUserApplyRequest request = new RecoverUserApplyRequest();
                    // Created inside the try, so a failure to build it is reported through onError
                    // before any request is sent.
                    FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
                    // The id data fills both user and identification. Here documentType and
                    // documentNumber carry the channel and app version, and documentCode carries
                    // the verification code.
                    request.setUser(data.getIdData());
                    request.setToken(sessionToken);
                    request.setUserName(userName);
                    request.setApplicationName(documentType);
                    request.setAppVersion(documentNumber);
                    request.setClientIP(sessionKey);
                    request.setClientIP(BCRMovil.instance.deviceIp);
                    request.setDeviceName(sdk.getDeviceName());
                    request.setIdentificationType(data.getIdType().getCode());
                    request.setProduct(data.getIbanOrCardData());
                    request.setKey(documentCode);
                    request.setRucIdentification(data.getIdData());
                    ManagerAPI.getBCRServiceAPI().recoveryUser(request)
                            .enqueue(new RecoverUserApplyCallback(userRepository, callback, action));
                } catch (Exception e) {
                    // Every failure while building or enqueuing reports the same action, so the
                    // callback cannot tell which step failed.
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
        }
    }
}
