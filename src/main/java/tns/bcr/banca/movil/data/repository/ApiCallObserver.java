/*
 * Turns each change of an observed LiveData value into one backend request, chosen by the type tag
 * fixed at construction. The constructors pack each caller's arguments into eight generic final
 * fields, and the same field holds different things for different types. onChanged casts the
 * fields back in the layout that matches the tag, builds the request and enqueues it through the
 * service API with a callback specific to that type. Most branches cast the observed value to
 * String and send it as the client IP. Branches wrapped in try report failures to their callback
 * or live data, and most of them also record the exception.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.ConnectivityConcentratorRequest;
import tns.bcr.banca.movil.data.request.EnvelopeBaseRequest;
import tns.bcr.banca.movil.data.request.HubConnFavDeleteMultipleRequest;
import tns.bcr.banca.movil.data.request.JudicialBaseRequest;
import tns.bcr.banca.movil.data.request.LogBCRRequest;
import tns.bcr.banca.movil.data.request.ManageFavoritesRequest;
import tns.bcr.banca.movil.data.request.OpenAccountValidateRequest;
import tns.bcr.banca.movil.data.request.ShortCutRequest;
import tns.bcr.banca.movil.model.BitacoraWalletBaseRequest;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.CallUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.view.modules.MainActivity;

public final class ApiCallObserver implements Observer {
    /**
     * Selects the branch of onChanged. Values 0 to 7 match their cases, and any other value,
     * including 8 from the event-log constructor, falls into the default event-log branch.
     */
    public final int type;
    /**
     * Generic slot whose meaning depends on type. For type 8 it holds the event response code as a
     * String rather than a repository, and case 8 casts it back to String.
     */
    public final Object repository;
    public final String text;
    public final String code;
    /**
     * Declared Serializable, so every value assigned here must be Serializable: the Strings used
     * by most types and the UserModel stored by type 5.
     */
    public final Serializable detail;
    public final Object extra;
    public final Object callback;
    public final Object action;

    /**
     * General constructor for the types that have no dedicated constructor, such as 2, 4 and 6.
     * The caller must pass the arguments in the slot layout the chosen case reads back. onChanged
     * casts without checks, so a mismatch raises ClassCastException when a change arrives, and
     * that exception is caught only in the branches wrapped in try.
     */
    public ApiCallObserver(Object repository, String text, String code, String detail, String extra, HelperCallback callback, ActionEnum action, int type) {
        this.type = type;
        this.repository = repository;
        this.text = text;
        this.code = code;
        this.detail = detail;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
    }

    //--- Special cases:
    //--- 0. AccountRepository
    public ApiCallObserver(AccountRepository accountRepository, String token, String agreementCode, FingerprintVU fingerPrint, String eventCollection, HelperCallback callback, ActionEnum action) {
        // The fingerprint goes into extra and the event collection into detail. Case 0 reads
        // detail back and sends it as the identification type.
        type = 0;
        repository = accountRepository;
        text = token;
        code = agreementCode;
        detail = eventCollection;
        extra = fingerPrint;
        this.callback = callback;
        this.action = action;
    }

    //--- 1. ConnectivityConcentratorRepository
    public ApiCallObserver(ConnectivityConcentratorRepository connectivityConcentratorRepository, UserModel userModel, String connectivityCode, String agreementCode, String connectivityName, HelperCallback callback, ActionEnum action) {
        // The whole user model goes into extra, so case 1 can take both the token and the user
        // name from it when the change arrives.
        type = 1;
        repository = connectivityConcentratorRepository;
        extra = userModel;
        text = connectivityCode;
        code = agreementCode;
        detail = connectivityName;
        this.callback = callback;
        this.action = action;
    }

    //--- 3. EnvelopeRepository
    public ApiCallObserver(EnvelopeRepository envelopeRepository, String envelopeType, String action, String accountNumber, String envelopeCode, MutableLiveData liveData) {
        // Case 3 reads these slots back under other roles: text as the token, code as the user,
        // detail as the account, callback as the reference and action as the live data. Extra is
        // fixed to "0" and is sent as the envelope code.
        type = 3;
        repository = envelopeRepository;
        text = envelopeType;
        code = action;
        detail = accountNumber;
        extra = "0";
        callback = envelopeCode;
        this.action = liveData;
    }

    //--- 5. HubConnectivityRepository
    public ApiCallObserver(HubConnectivityRepository hubConnectivityRepository, UserModel user, String token, ArrayList favoriteIDsList, HelperCallback callback, ActionEnum action) {
        // Text is fixed to an empty string, which case 5 sends as the request reference. The user
        // model sits in detail, the token in code (sent through setCode) and the favorite ID list
        // in extra.
        type = 5;
        repository = hubConnectivityRepository;
        text = "";
        detail = user;
        code = token;
        extra = favoriteIDsList;
        this.callback = callback;
        this.action = action;
    }

    //--- 7. ShortCutsRepository
    public ApiCallObserver(ShortCutsRepository shortCutsRepository, String shortCutList, String token, String action, MainActivity mainActivityInstance, ActionEnum shortCutsAction) {
        // The MainActivity instance is stored in callback, and case 7 casts it to HelperCallback,
        // so that cast only succeeds if the activity implements HelperCallback. Case 7 sends the
        // action string in detail as the user and the fixed empty extra as the reference.
        type = 7;
        repository = shortCutsRepository;
        text = shortCutList;
        code = token;
        detail = action;
        extra = "";
        callback = mainActivityInstance;
        this.action = shortCutsAction;
    }

    //--- 8. EventLogToBCR
    public ApiCallObserver(String eventType, String eventModule, String eventResponseCode, BitacoraWalletBaseRequest eventRequest, Object eventResponse, String eventInfo) {
        // Needs no repository. The event group is fixed to "BEEP", and the repository slot carries
        // the event response code instead.
        type = 8;
        text = eventType;
        code = "BEEP";
        detail = eventModule;
        repository = eventResponseCode;
        extra = eventRequest;
        this.callback = eventResponse;
        this.action = eventInfo;
    }

    @Override
    public final void onChanged(Object value) {
        // Each branch only enqueues an asynchronous call and returns, so results arrive later
        // through the callbacks. Nothing is cached between changes, so every change sends a fresh
        // request.
        switch (type) {
            case 0: {//--- 0. AccountRepository
                String token = text;
                String agreementCode = code;
                // The FingerprintVU stored in extra is used through its FraudAnalysisSDK type. It
                // supplies the operating system and device name, while the OS version comes from
                // UserRepository.
                FraudAnalysisSDK fingerPrint = (FingerprintVU) extra;
                String eventCollection = (String) detail;
                HelperCallback helperCallback = (HelperCallback) callback;
                ActionEnum actionEnum = (ActionEnum) action;
                // Casting a null observed value succeeds, so a null value is passed on as the
                // client IP.
                String sessionValue = (String) value;
                AccountRepository accountRepository = (AccountRepository) repository;
                try {
                    OpenAccountValidateRequest request = new OpenAccountValidateRequest();
                    request.setToken(token);
                    request.setClientIP(sessionValue);
                    request.setUser(agreementCode);
                    request.setOsVersion(UserRepository.getDeviceOsVersion());
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setOperativeSystem(fingerPrint.getOsVersion());
                    request.setDeviceName(fingerPrint.getDeviceName());
                    request.setIdentificationType(eventCollection);
                    // Reads the application-wide user. If that user is null, the call throws and
                    // the catch below reports the error.
                    request.setRucIdentification(BCRMovil.instance.user.getRucIdentification());
                    ManagerAPI.getBCRServiceAPI().validateOpenAccount(request).enqueue(new OpenAccountValidateCallback(accountRepository, helperCallback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    // The caller receives the same action it passed in, which tells it which
                    // request failed.
                    helperCallback.onError(actionEnum);
                }
                break;
            }
            case 1: {//--- 1. ConnectivityConcentratorRepository
                String sessionValue = (String) value;
                ConnectivityConcentratorRepository concentratorRepository = (ConnectivityConcentratorRepository) repository;
                // A new FingerprintVU is built from the current activity on every change to read
                // the OS version and device name. This branch has no try, so any exception here
                // propagates out of onChanged.
                FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
                ConnectivityConcentratorRequest request = new ConnectivityConcentratorRequest();
                UserModel userModel = (UserModel) extra;
                request.setToken(userModel.getToken());
                request.setClientIP(sessionValue);
                request.setUser(userModel.getUser());
                request.setOsVersion(sdk.getOsVersion());
                request.setDeviceName(sdk.getDeviceName());
                request.setVersion(BCRMovil.instance.appVersion);
                request.setConnectivityCode(text);
                request.setAgreementCode(code);
                request.setConnectivityName((String) detail);
                ManagerAPI.getBCRServiceAPI().getTemplateAgreements(request)
                        .enqueue(new ConnectivityConcentratorCallback(concentratorRepository, (HelperCallback) callback, (ActionEnum) action));
                break;
            }
            // Reached only through the general constructor with type 2. Text is read as the user,
            // code as the token, detail as the envelope code and extra as the account.
            case 2: {//--- 2. EnvelopeRepository
                // Case 2 does not read the observed value, so the transactions request carries no
                // session value.
                String user = text;
                String token = code;
                String envelopeCode = (String) detail;
                String account = (String) extra;
                HelperCallback helperCallback = (HelperCallback) callback;
                ActionEnum actionEnum = (ActionEnum) action;
                EnvelopeRepository envelopeRepository = (EnvelopeRepository) repository;
                try {
                    EnvelopeBaseRequest request = new EnvelopeBaseRequest();
                    request.setUser(user);
                    request.setToken(token);
                    request.envelopeCode = envelopeCode;
                    request.account = account;
                    ManagerAPI.getBCRServiceAPI().getTransactionsEnvelopes(request).enqueue(new EnvelopeTransactionsCallback(envelopeRepository, helperCallback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                }
                break;
            }
            // Errors go to the live data as null rather than to a helper callback. LiveData calls
            // observers on the main thread, so setValue in the catch runs where LiveData requires
            // it.
            case 3: {//--- 3. EnvelopeRepository
                String token = text;
                String user = code;
                String account = (String) detail;
                String envelopeCode = (String) extra;
                String reference = (String) callback;
                MutableLiveData liveData = (MutableLiveData) action;
                String sessionValue = (String) value;
                EnvelopeRepository envelopeRepository = (EnvelopeRepository) repository;
                try {
                    EnvelopeBaseRequest request = new EnvelopeBaseRequest();
                    request.setToken(token);
                    request.setUser(user);
                    request.setClientIP(sessionValue);
                    request.account = account;
                    request.envelopeCode = envelopeCode;
                    request.setReference(reference);
                    ManagerAPI.getBCRServiceAPI().getAllEnvelopes(request).enqueue(new EnvelopeListCallback(envelopeRepository, liveData));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    liveData.setValue(null);
                }
                break;
            }
            // Reached only through the general constructor with type 4. The connectivity code and
            // type are read from detail and extra.
            case 4: {//--- 4. FavoriteRepository
                String user = text;
                String token = code;
                String connectivityCode = (String) detail;
                String connectivityType = (String) extra;
                HelperCallback helperCallback = (HelperCallback) callback;
                ActionEnum actionEnum = (ActionEnum) action;
                String sessionValue = (String) value;
                FavoriteRepository favoriteRepository = (FavoriteRepository) repository;
                try {
                    ManageFavoritesRequest request = new ManageFavoritesRequest();
                    request.setUser(user);
                    request.setToken(token);
                    request.setClientIP(sessionValue);
                    request.setConnectivityCode(connectivityCode);
                    request.setConnectivityType(connectivityType);
                    ManagerAPI.getBCRServiceAPI().manageFavorites(request).enqueue(new FavoriteListCallback(favoriteRepository, helperCallback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                }
                break;
            }
            case 5: {//--- 5. HubConnectivityRepository
                String sessionValue = (String) value;
                HubConnectivityRepository hubConnectivityRepository = (HubConnectivityRepository) repository;
                // As in case 1, the device data comes from a FingerprintVU built on each change,
                // and there is no try around this branch.
                FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
                HubConnFavDeleteMultipleRequest request = new HubConnFavDeleteMultipleRequest();
                request.setReference(text);
                UserModel user = (UserModel) detail;
                request.setToken(user.getToken());
                request.setClientIP(sessionValue);
                request.setDeviceName(sdk.getDeviceName());
                request.setOsVersion(sdk.getOsVersion());
                request.setVersion(BCRMovil.instance.appVersion);
                request.setUser(user.getUser());
                // Both the version field and the app version field get the same application
                // version.
                request.setAppVersion(BCRMovil.instance.appVersion);
                request.setCode(code);
                // The ArrayList from the type-5 constructor is sent as the list of favorite IDs.
                request.setFavoriteListID((List) extra);
                ManagerAPI.getBCRServiceAPI().deleteMultipleFavoritesHub(request)
                        .enqueue(new HubConnectivityBaseCallback(hubConnectivityRepository, (HelperCallback) callback, (ActionEnum) action));
                break;
            }
            // Reached only through the general constructor with type 6. Unlike the other branches
            // with a try, this one reports failure without recording the exception.
            case 6: {//--- 6. JudicialRepository
                String token = text;
                String judicialAction = code;
                String sicc = (String) detail;
                String clientID = (String) extra;
                HelperCallback helperCallback = (HelperCallback) callback;
                ActionEnum actionEnum = (ActionEnum) action;
                String sessionValue = (String) value;
                JudicialRepository judicialRepository = (JudicialRepository) repository;
                try {
                    // All five values, including the session value used as client IP, go through
                    // the request constructor instead of setters.
                    JudicialBaseRequest request = new JudicialBaseRequest(token, judicialAction, sicc, clientID, sessionValue);
                    ManagerAPI.getBCRServiceAPI().getJudicialPaymentBill(request).enqueue(new JudicialValidationCallback(judicialRepository, helperCallback, actionEnum));
                } catch (Exception e) {
                    helperCallback.onError(actionEnum);
                }
                break;
            }
            case 7: {//--- 7. ShortCutsRepository
                String shortCutList = text;
                String token = code;
                String user = (String) detail;
                String reference = (String) extra;
                HelperCallback helperCallback = (HelperCallback) callback;
                ActionEnum actionEnum = (ActionEnum) action;
                String sessionValue = (String) value;
                ShortCutsRepository shortCutsRepository = (ShortCutsRepository) repository;
                try {
                    ShortCutRequest request = new ShortCutRequest();
                    request.setShorcutsList(shortCutList);
                    request.setToken(token);
                    request.setUser(user);
                    request.setReference(reference);
                    request.setClientIP(sessionValue);
                    // Enqueued through the CallUtils retry helper instead of a direct enqueue, so
                    // any retrying is decided there.
                    CallUtils.enqueueWithRetry(ManagerAPI.getBCRServiceAPI().manageShortcuts(request), new ShortCutsCallback(shortCutsRepository, helperCallback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                }
                break;
            }
            // Handles type 8 and any other unlisted type. There is no callback to notify, so
            // failures are only recorded.
            default: {//--- 8. EventLogToBCR
                String eventType = text;
                String eventGroup = code;
                String eventModule = (String) detail;
                String eventResponseCode = (String) repository;
                Object eventRequest = extra;
                Object eventResponse = callback;
                String eventInfo = (String) action;
                String sessionValue = (String) value;
                try {
                    LogBCRRequest request = new LogBCRRequest();
                    // The user is never set in this branch, so the check below depends only on
                    // what restoreSession() or LogBCRRequest itself provides.
                    request.restoreSession();
                    request.setEventType(eventType);
                    request.setEventGroup(eventGroup);
                    request.setEventModule(eventModule);
                    request.setResponseCode(eventResponseCode);
                    // The request and response objects are serialized to JSON strings before they
                    // are sent.
                    request.setRequest(JSONUtil.toJsonString(eventRequest));
                    request.setResponse(JSONUtil.toJsonString(eventResponse));
                    request.setInfo(eventInfo);
                    request.setClientIP(sessionValue);
                    // The log is only sent when a user is set on the request
                    if (request.getUser() != null && !request.getUser().isEmpty()) {
                        // No callback is passed, so the result of the log call is not reported
                        // back to any caller.
                        CallUtils.enqueueWithRetry(ManagerAPI.getBCRServiceAPI().bitacoraEventLogToBCRBiometry(request), null);
                    } else {
                        Log.i("Bitacora/EventLogToBCR", "Event wasn't invoke. Reason: None user was set");
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;
            }
        }
    }
}
