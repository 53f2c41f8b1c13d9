/*
 * Sends one server call, chosen by kind, when a value is observed. For most kinds that value is a
 * dynamic key, which goes into the request's client IP field. repository, payload and action are
 * stored as Object and each branch casts them to the types it expects, so the constructor caller
 * must pair kind with matching types. Each branch builds or completes a request, enqueues it on
 * the service API and passes the response to a repository-specific callback. Exceptions inside a
 * branch's try are recorded and reported through callback.onError with that branch's action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.AccountPermisionRequest;
import tns.bcr.banca.movil.data.request.AffiliationRequest;
import tns.bcr.banca.movil.data.request.DonationDataRequest;
import tns.bcr.banca.movil.data.request.DonationRequest;
import tns.bcr.banca.movil.data.request.DynamicDataEntryRequest;
import tns.bcr.banca.movil.data.request.EmailRequest;
import tns.bcr.banca.movil.data.request.GetLoansRequest;
import tns.bcr.banca.movil.data.request.HubConnectivityDataRequest;
import tns.bcr.banca.movil.data.request.PINTransferApplyRequest;
import tns.bcr.banca.movil.data.request.PINTransferVerifyRequest;
import tns.bcr.banca.movil.data.request.VUAddDeviceRequest;
import tns.bcr.banca.movil.data.request.VUCheckOTPRequest;
import tns.bcr.banca.movil.data.request.VUSendOTPRequest;
import tns.bcr.banca.movil.data.request.VirtualCardRequest;
import tns.bcr.banca.movil.model.AffiliationModel;
import tns.bcr.banca.movil.model.DeviceFingerprintDataModel;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AssociatedScreenEnum;
import tns.bcr.banca.movil.util.CallUtils;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Repetitive observer for several repositories
 */
public final class MultiRequestObserver implements Observer {

    /**
     * Selects the branch in onChanged. Values 0 to 13 map to specific requests, and any other
     * value loads the virtual card list. The email constructor fixes it at 9.
     */
    public final int kind;

    /**
     * Each branch casts this to its own type, for example AccountRepository for kind 0 or
     * GatewayRepository for kinds 6 to 8. It is only passed on to the response callback.
     */
    public final Object repository;
    /**
     * Usually an ActionEnum. The email constructor stores the recipient's name here as a String,
     * and kind 9 reads it back as the template value.
     */
    public final Object action;
    /**
     * Holds a data string for kinds 0, 2, 3 and 10 and a caller-built request for kinds 4, 6, 7,
     * 8, 12 and 13. For kind 1 it is an AffiliationModel, for kinds 5 and 11 a UserModel, for kind
     * 9 an email address, and for any other kind a DeviceFingerprintDataModel.
     */
    public final Object payload;
    public final HelperCallback callback;
    public MultiRequestObserver(Object repository, Object payload, HelperCallback callback, ActionEnum action2, int kind2){
        kind = kind2;
        this.repository = repository;
        this.payload = payload;
        this.callback = callback;
        this.action = action2;
    }
    /**
     * Fills payload with a fixed JSON string naming the ACCOUNT_REGISTER configuration and
     * transaction keys. Only the data-string kinds (0, 2, 3 and 10) read it as a String; any kind
     * that expects another payload type fails its cast.
     */
    public MultiRequestObserver(Object repository, HelperCallback callback, ActionEnum action2, int kind2){
        kind = kind2;
        this.repository = repository;
        this.payload = "{\"configurationKey\":\"ACCOUNT_REGISTER\", \"transactionKey\":\"ACCOUNT_REGISTER\"}";
        this.callback = callback;
        this.action = action2;
    }

    /**
     * Builds the kind 9 observer. payload takes the email address and action takes the name, so
     * neither field holds its usual type.
     */
    public MultiRequestObserver(GeneralRepository repository, String email, String name, HelperCallback callback) {
        kind = 9;
        this.repository = repository;
        this.payload = email;
        this.action = name;
        this.callback=callback;
    }

    @Override
    public void onChanged(Object o) {
        // In every branch the casts of payload, action, o and repository come before any try.
        // Kinds 5, 9 and 11 have no try at all. A failure at any of these points propagates out of
        // onChanged instead of reaching callback.onError.
        switch(kind){
            case 0: {
                String data = (String) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                AccountRepository accountRepository = (AccountRepository) repository;
                try {
                    AccountPermisionRequest request = new AccountPermisionRequest();
                    // loadSessionToken runs before setData and restoreSession runs after it. Kinds
                    // 2, 3 and 10 follow the same order.
                    request.loadSessionToken();
                    request.setData(data);
                    request.restoreSession();
                    request.setMarketPlace(BCRMovil.instance.marketPlace);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    request.setClientIP(dynamicKey);
                    // This call is enqueued directly, without the retry helper. In this class only
                    // kind 13 uses CallUtils.enqueueWithRetry.
                    ManagerAPI.getBCRServiceAPI().getAccountPermission(request).enqueue(new AccountRepositoryPermissionCallback(accountRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
            case 1: {
                AffiliationModel affiliationModel = (AffiliationModel) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                AffiliationRepository affiliationRepository = (AffiliationRepository) repository;
                try {
                    AffiliationRequest request = new AffiliationRequest();
                    // The fingerprint helper is created from BCRMovil.instance.currentActivity
                    // each time a key arrives. It supplies the device name and OS version.
                    FraudAnalysisSDK fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);
                    request.setIdentification(affiliationModel.getIdentification());
                    request.setIdentificationType(affiliationModel.getIdentificationType());
                    request.setProduct(affiliationModel.getProduct());
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    request.setClientIP(dynamicKey);
                    request.setDeviceName(fraudAnalysisSDK.getDeviceName());
                    request.setOsVersion(fraudAnalysisSDK.getOsVersion());
                    ManagerAPI.getBCRServiceAPI().biometryRegisterUser(request).enqueue(new AffiliationCallback(affiliationRepository, callback, actionEnum));
                } catch (Exception e) {
                    // Unlike the neighbouring branches, a failure here reaches the callback
                    // without ExceptionManager.recordException.
                    callback.onError(actionEnum);
                }
                break;
            }
            case 2: {
                String data = (String) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                ConfigurationRepository configurationRepository = (ConfigurationRepository) repository;
                try {
                    AccountPermisionRequest request = new AccountPermisionRequest();
                    request.loadSessionToken();
                    request.setData(data);
                    request.restoreSession();
                    request.setMarketPlace(BCRMovil.instance.marketPlace);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    request.setClientIP(dynamicKey);
                    // Builds the same request as kind 0, but the response goes to
                    // AccountPermissionCallback with a ConfigurationRepository instead of
                    // AccountRepositoryPermissionCallback.
                    ManagerAPI.getBCRServiceAPI().getAccountPermission(request).enqueue(new AccountPermissionCallback(configurationRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
            case 3: {
                String data = (String) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                DonationRepository donationRepository = (DonationRepository) repository;
                try {
                    // Uses the same session steps as kind 0. The result goes to
                    // DonationDataCallback.
                    DonationDataRequest request = new DonationDataRequest();
                    request.loadSessionToken();
                    request.setClientIP(dynamicKey);
                    request.setData(data);
                    request.restoreSession();
                    request.setMarketPlace(BCRMovil.instance.marketPlace);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    ManagerAPI.getBCRServiceAPI().getDonationDataCall(request).enqueue(new DonationDataCallback(donationRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
            case 4: {
                // The caller builds the DonationRequest. This branch only adds the session token,
                // the key as client IP, the app version and the operating system, so the caller's
                // object is modified in place.
                DonationRequest request = (DonationRequest) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                DonationRepository donationRepository = (DonationRepository) repository;
                try {
                    request.loadSessionToken();
                    request.setClientIP(dynamicKey);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    ManagerAPI.getBCRServiceAPI().applyDonation(request).enqueue(new DonationApplyCallback(donationRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
            case 5: {
                // The observed value is never read here. Client IP is sent empty and the user
                // fields come from the UserModel payload, so any emitted value triggers the call.
                DynamicDataEntryRespository dataEntryRepository = (DynamicDataEntryRespository) repository;
                FraudAnalysisSDK fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);
                DynamicDataEntryRequest request = new DynamicDataEntryRequest();
                UserModel userModel = (UserModel) payload;
                request.setToken(userModel.getToken());
                request.setUser(userModel.getUser());
                // The operating system field gets the fingerprint helper's OS version, not
                // BCRMovil.instance.operatingSystem as in other branches.
                request.setOperativeSystem(fraudAnalysisSDK.getOsVersion());
                request.setClientIP("");
                request.setDeviceName(fraudAnalysisSDK.getDeviceName());
                request.setAppVersion(BCRMovil.instance.appVersion);
                request.setSICCIdentificacion(userModel.getPersonalIdentification());
                // The associated screen is fixed to the loans payment action.
                request.setAssociatedScreen(AssociatedScreenEnum.LOANS_PAYMENT.getAction());
                ManagerAPI.getBCRServiceAPI().getCustomDataEntry(request).enqueue(new DynamicDataEntryCallback(dataEntryRepository, callback, (ActionEnum) action));
                break;
            }
            case 6: {
                // Kinds 6, 7 and 8 share one pattern. The caller's gateway request gets the key as
                // client IP, and each kind uses its own callback: the third, second and first
                // Gateway callback respectively.
                VUCheckOTPRequest request = (VUCheckOTPRequest) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                GatewayRepository gatewayRepository = (GatewayRepository) repository;
                try {
                    request.setClientIP(dynamicKey);
                    ManagerAPI.getBCRServiceAPI().vuCheckOTP(request).enqueue(new GatewayThirdCallback(gatewayRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
            case 7: {
                VUSendOTPRequest request = (VUSendOTPRequest) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                GatewayRepository gatewayRepository = (GatewayRepository) repository;
                try {
                    request.setClientIP(dynamicKey);
                    ManagerAPI.getBCRServiceAPI().vuSendOTP(request).enqueue(new GatewaySecondCallback(gatewayRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
            case 8: {
                VUAddDeviceRequest request = (VUAddDeviceRequest) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                GatewayRepository gatewayRepository = (GatewayRepository) repository;
                try {
                    request.setClientIP(dynamicKey);
                    ManagerAPI.getBCRServiceAPI().vuAddDevice(request).enqueue(new GatewayFirstCallback(gatewayRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
            case 9: {
                // Sends a success email: module TARJE, template TMPLT_WALLET_SUCCESS, and the
                // payload as recipient. It has one {NAME} placeholder, replaced by the name held
                // in action.
                String dynamicKey = (String) o;
                GeneralRepository generalRepository = (GeneralRepository) repository;
                EmailRequest request = new EmailRequest();
                // data is cleared to null first. It is replaced by the one-entry list only after
                // the placeholder has been built.
                request.data = null;
                request.loadSessionToken();
                request.setModule("TARJE");
                request.templateKey = "TMPLT_WALLET_SUCCESS";
                request.email = (String) payload;
                request.setClientIP(dynamicKey);
                ArrayList<EmailRequest.Data> list = new ArrayList<>();
                EmailRequest.Data data = new EmailRequest.Data();
                data.key = "{NAME}";
                data.value = (String) action;
                list.add(data);
                request.data = list;
                // SendResponseCallback receives no action, because in this branch action holds the
                // name string.
                ManagerAPI.getBCRServiceAPI().sendEmail(request).enqueue(new SendResponseCallback(generalRepository, callback));
                break;
            }
            case 10: {
                String data = (String) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                HubConnectivityRepository hubRepository = (HubConnectivityRepository) repository;
                try {
                    // Uses the same session pattern as kind 3, sent to the hub connectivity
                    // endpoint.
                    HubConnectivityDataRequest request = new HubConnectivityDataRequest();
                    request.loadSessionToken();
                    request.setClientIP(dynamicKey);
                    request.setData(data);
                    request.restoreSession();
                    request.setMarketPlace(BCRMovil.instance.marketPlace);
                    request.setAppVersion(BCRMovil.instance.appVersion);
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    ManagerAPI.getBCRServiceAPI().getHubConnectivityData(request).enqueue(new HubConnectivityDataCallback(hubRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
            case 11: {
                // As in kind 5, the key is unused and client IP is sent empty. The user fields
                // come from the UserModel payload, and no associated screen is set.
                LoansRepository loansRepository = (LoansRepository) repository;
                FraudAnalysisSDK fraudAnalysisSDK = new FingerprintVU(BCRMovil.instance.currentActivity);
                GetLoansRequest request = new GetLoansRequest();
                UserModel userModel = (UserModel) payload;
                request.setToken(userModel.getToken());
                request.setUser(userModel.getUser());
                request.setOperativeSystem(fraudAnalysisSDK.getOsVersion());
                request.setClientIP("");
                request.setAppVersion(BCRMovil.instance.appVersion);
                request.setSICCIdentificacion(userModel.getPersonalIdentification());
                ManagerAPI.getBCRServiceAPI().getloansData(request).enqueue(new UserLoansCallback(loansRepository, callback, (ActionEnum) action));
                break;
            }
            case 12: {
                // Kinds 12 and 13 complete caller-built PIN transfer requests with the key. The
                // apply call is enqueued directly.
                PINTransferApplyRequest request = (PINTransferApplyRequest) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                TransferRepository transferRepository = (TransferRepository) repository;
                try {
                    request.setClientIP(dynamicKey);
                    ManagerAPI.getBCRServiceAPI().pinTransferApply(request).enqueue(new PINTransferApplyCallback(transferRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
            case 13: {
                PINTransferVerifyRequest request = (PINTransferVerifyRequest) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                String dynamicKey = (String) o;
                TransferRepository transferRepository = (TransferRepository) repository;
                try {
                    request.setClientIP(dynamicKey);
                    // Unlike kind 12, the verify call goes through the retry helper.
                    CallUtils.enqueueWithRetry(ManagerAPI.getBCRServiceAPI().pinTransferVerify(request), new PINTransferVerifyCallback(transferRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
            // Reached for any kind outside 0 to 13. No dynamic key is sent. User, token and
            // identification come from BCRMovil.instance.user rather than payload, so that
            // model must be set before this runs.
            default: {
                // Only the device name is taken from the payload.
                DeviceFingerprintDataModel fingerprintData = (DeviceFingerprintDataModel) payload;
                ActionEnum actionEnum = (ActionEnum) action;
                VirtualCardRepository virtualCardRepository = (VirtualCardRepository) repository;
                try {
                    VirtualCardRequest request = new VirtualCardRequest();
                    UserModel userModel = BCRMovil.instance.user;
                    request.setUser(userModel.getUser());
                    request.setToken(userModel.getToken());
                    request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    // The app version goes into setVersion here, not setAppVersion as in the other
                    // branches.
                    request.setVersion(BCRMovil.instance.appVersion);
                    request.setDeviceName(fingerprintData.getDeviceName());
                    request.setSICCIdentificacion(BCRMovil.instance.user.getPersonalIdentification());
                    ManagerAPI.getBCRServiceAPI().getVirtualCards(request).enqueue(new VirtualCardListCallback(virtualCardRepository, callback, actionEnum));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(actionEnum);
                }
                break;
            }
        }
    }
}
