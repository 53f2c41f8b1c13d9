/*
 * Bundles several seed-driven requests behind one LiveData observer, and the mode picks which
 * repository, request type and service call are used when a String arrives. Fields are stored as
 * Object and cast per mode, so each mode fixes what repository, param, extra, callback and action
 * must hold; a wrong type fails with ClassCastException inside onChanged. The general constructor
 * accepts any mode, while the three typed constructors fix modes 2, 5 and 8 and fill the fields in
 * that mode's layout. Each mode hands its reply to its own callback class.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.ApplyLoanPaymentRequest;
import tns.bcr.banca.movil.data.request.ApplyPaymentRequest;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.CSc3ApplyPaymentRequest;
import tns.bcr.banca.movil.data.request.CatalogRequest;
import tns.bcr.banca.movil.data.request.GetCDPCouponsRequest;
import tns.bcr.banca.movil.data.request.VerifyCDPRequest;
import tns.bcr.banca.movil.data.response.VerifyLoanPaymentResponse;
import tns.bcr.banca.movil.model.CDPResumeModel;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.cdp.DetailCDPFragment;

public final class RepositoryObserver implements Observer {
    public final int mode;
    /**
     * Cast in onChanged to AccountRepository, CDPRepository, ConnectivityConcentratorRepository,
     * EnvelopeRepository, LoansRepository or VirtualCardRepository, depending on mode.
     */
    public final Object repository;
    public final Object param;
    public final Serializable extra;
    /**
     * Usually a HelperCallback, but in mode 5 a String sent as the request's additional values.
     */
    public final Object callback;
    /**
     * Usually an ActionEnum, but in mode 5 the MutableLiveData that receives a null value on
     * failure.
     */
    public final Object action;

    /**
     * General form for the modes whose callback and action are a HelperCallback and an ActionEnum.
     * param is Object and extra Serializable, so each mode's payload fits.
     */
    public RepositoryObserver(Object repository, Object param, Serializable extra, HelperCallback callback, ActionEnum action, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.param = param;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
    }

    /**
     * Fixes mode 2: extra is the user and param the certificate number. The fragment is stored as
     * the callback, so case 2's cast requires it to be a HelperCallback.
     */
    public RepositoryObserver(CDPRepository repository, UserModel extra, String param, DetailCDPFragment callback, ActionEnum action) {
        this.mode = 2;
        this.repository = repository;
        this.extra = extra;
        this.param = param;
        this.callback = callback;
        this.action = action;
    }

    /**
     * Fixes mode 5. callback is set to an empty string, so a categories request built through this
     * constructor always sends that empty string as additional values, and action holds the
     * LiveData that case 5 sets to null on failure.
     */
    public RepositoryObserver(EnvelopeRepository repository, String param, String extra, MutableLiveData action) {
        this.mode = 5;
        this.repository = repository;
        this.param = param;
        this.extra = extra;
        this.callback = "";
        this.action = action;
    }

    /**
     * Fixes mode 8, which falls to the default branch. param holds an empty string used as the
     * catalog, and extra holds the module "VIRTUAL_CARD".
     */
    public RepositoryObserver(VirtualCardRepository repository, HelperCallback callback, ActionEnum action) {
        this.mode = 8;
        this.repository = repository;
        this.param = "";
        this.extra = "VIRTUAL_CARD";
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every cast of the fields runs before any try. Modes 0, 5, 6 and the default guard
        // building and sending and report failures. Modes 1 to 4 and 7 have no try, so any
        // exception there leaves onChanged without reaching a callback.
        switch (this.mode) {
            case 0: {
                // Mode 0: param is the token and extra the user; the emitted seed goes into the
                // client IP field.
                String token = (String) this.param;
                String user = (String) this.extra;
                HelperCallback helperCallback = (HelperCallback) this.callback;
                ActionEnum actionEnum = (ActionEnum) this.action;
                String seed = (String) obj;
                AccountRepository accountRepository = (AccountRepository) this.repository;
                accountRepository.getClass();
                try {
                    BaseRequest baseRequest = new BaseRequest();
                    baseRequest.setToken(token);
                    baseRequest.setClientIP(seed);
                    baseRequest.setUser(user);
                    baseRequest.setOperativeSystem(BCRMovil.instance.operatingSystem);
                    baseRequest.setAppVersion(BCRMovil.instance.appVersion);
                    ManagerAPI.getBCRServiceAPI().getAccountsDetail(baseRequest).enqueue(new AccountsDetailCallback(accountRepository, helperCallback, actionEnum));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                    return;
                }
            }
            case 1: {
                // Mode 1: param is the UserModel and extra the CDPResumeModel, whose values are
                // copied one by one into the verification request.
                String seed = (String) obj;
                CDPRepository cDPRepository = (CDPRepository) this.repository;
                cDPRepository.getClass();
                // A new FingerprintVU is built from the current activity on each emission and
                // supplies the device ID.
                FraudAnalysisSDK fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
                VerifyCDPRequest verifyCDPRequest = new VerifyCDPRequest();
                verifyCDPRequest.setDeviceId(fingerprintVU.getDeviceID());
                verifyCDPRequest.setOperativeSystem(BCRMovil.instance.operatingSystem);
                verifyCDPRequest.setAdditionalValues("");
                verifyCDPRequest.setClientIP(seed);
                verifyCDPRequest.setAppVersion(BCRMovil.instance.appVersion);
                UserModel userModel = (UserModel) this.param;
                verifyCDPRequest.setToken(userModel.getToken());
                verifyCDPRequest.setRequestType("01");
                verifyCDPRequest.setUser(userModel.getUser());
                verifyCDPRequest.setSICCIdentificacion(userModel.getPersonalIdentification());
                CDPResumeModel cDPResumeModel = (CDPResumeModel) this.extra;
                verifyCDPRequest.setCertificateCurrency(cDPResumeModel.getCertificateCurrency());
                verifyCDPRequest.setCdpClass(cDPResumeModel.getCdpClass());
                verifyCDPRequest.setShortName(cDPResumeModel.getShortName());
                verifyCDPRequest.setTermDays(cDPResumeModel.getTermDays());
                verifyCDPRequest.setInterestPaymentFrequency(cDPResumeModel.getInterestPaymentFrequency());
                verifyCDPRequest.setDebitAccountIban(cDPResumeModel.getDebitAccountIban());
                verifyCDPRequest.setCapitalAccountIban(cDPResumeModel.getCapitalAccountIban());
                verifyCDPRequest.setInterestAccountIban(cDPResumeModel.getInterestAccountIban());
                verifyCDPRequest.setCertificateAmount(cDPResumeModel.getCertificateAmount());
                ManagerAPI.getBCRServiceAPI().cdpVerify(verifyCDPRequest).enqueue(new CDPVerifyCallback(cDPRepository, (HelperCallback) this.callback, (ActionEnum) this.action));
                return;
            }
            case 2: {
                // Mode 2 reads the certificate number from param and the user from extra, the
                // reverse of where mode 1 keeps the user.
                String seed = (String) obj;
                CDPRepository cDPRepository = (CDPRepository) this.repository;
                cDPRepository.getClass();
                FraudAnalysisSDK fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
                GetCDPCouponsRequest getCDPCouponsRequest = new GetCDPCouponsRequest();
                UserModel userModel = (UserModel) this.extra;
                getCDPCouponsRequest.setToken(userModel.getToken());
                getCDPCouponsRequest.setUser(userModel.getUser());
                getCDPCouponsRequest.setDeviceName(fingerprintVU.getDeviceName());
                // Here the operating system field receives the fingerprint's OS version, not the
                // app-wide operating system value.
                getCDPCouponsRequest.setOperativeSystem(fingerprintVU.getOsVersion());
                getCDPCouponsRequest.setAdditionalValues("");
                getCDPCouponsRequest.setAppVersion(BCRMovil.instance.appVersion);
                getCDPCouponsRequest.setClientIP(seed);
                getCDPCouponsRequest.setSICCIdentificacion(userModel.getPersonalIdentification());
                getCDPCouponsRequest.setCertificateNumber((String) this.param);
                ManagerAPI.getBCRServiceAPI().getCDPCoupons(getCDPCouponsRequest).enqueue(new CDPCouponsCallback(cDPRepository, (HelperCallback) this.callback, (ActionEnum) this.action));
                return;
            }
            case 3: {
                // Mode 3: param is a caller-built CSc3ApplyPaymentRequest that is filled in place.
                // The caller's object is changed, and a second emission overwrites the same fields
                // before sending it again.
                String seed = (String) obj;
                ConnectivityConcentratorRepository connectivityConcentratorRepository = (ConnectivityConcentratorRepository) this.repository;
                connectivityConcentratorRepository.getClass();
                FraudAnalysisSDK fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
                UserModel userModel = (UserModel) this.extra;
                String token = userModel.getToken();
                CSc3ApplyPaymentRequest request = (CSc3ApplyPaymentRequest) this.param;
                request.setToken(token);
                request.setClientIP(seed);
                request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                request.setOsVersion(fingerprintVU.getOsVersion());
                request.setDeviceName(fingerprintVU.getDeviceName());
                request.setUser(userModel.getUser());
                request.setAppVersion(BCRMovil.instance.appVersion);
                ManagerAPI.getBCRServiceAPI().applyConnectivityPaymentCSC3(request).enqueue(new ConnectivityPaymentCSC3ApplyCallback(connectivityConcentratorRepository, (HelperCallback) this.callback, (ActionEnum) this.action));
                return;
            }
            case 4: {
                // Mode 4 does the same as mode 3 with an ApplyPaymentRequest and the
                // applyConnectivityPayment call.
                String seed = (String) obj;
                ConnectivityConcentratorRepository connectivityConcentratorRepository = (ConnectivityConcentratorRepository) this.repository;
                connectivityConcentratorRepository.getClass();
                FraudAnalysisSDK fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
                UserModel userModel = (UserModel) this.extra;
                String token = userModel.getToken();
                ApplyPaymentRequest request = (ApplyPaymentRequest) this.param;
                request.setToken(token);
                request.setClientIP(seed);
                request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                request.setOsVersion(fingerprintVU.getOsVersion());
                request.setDeviceName(fingerprintVU.getDeviceName());
                request.setUser(userModel.getUser());
                request.setAppVersion(BCRMovil.instance.appVersion);
                ManagerAPI.getBCRServiceAPI().applyConnectivityPayment(request).enqueue(new ConnectivityPaymentApplyCallback(connectivityConcentratorRepository, (HelperCallback) this.callback, (ActionEnum) this.action));
                return;
            }
            case 5: {
                // Mode 5 reports through LiveData rather than a HelperCallback:
                // EnvelopeCategoriesCallback receives the LiveData, and a failure here sets it to
                // null.
                String token = (String) this.param;
                String user = (String) this.extra;
                String additionalValues = (String) this.callback;
                MutableLiveData mutableLiveData = (MutableLiveData) this.action;
                String seed = (String) obj;
                EnvelopeRepository envelopeRepository = (EnvelopeRepository) this.repository;
                envelopeRepository.getClass();
                try {
                    BaseRequest baseRequest = new BaseRequest();
                    baseRequest.setToken(token);
                    baseRequest.setUser(user);
                    baseRequest.setClientIP(seed);
                    baseRequest.setAdditionalValues(additionalValues);
                    ManagerAPI.getBCRServiceAPI().getCategories(baseRequest).enqueue(new EnvelopeCategoriesCallback(envelopeRepository, mutableLiveData));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    // setValue must run on the main thread, which holds when a LiveData delivers
                    // this onChanged to an observer.
                    mutableLiveData.setValue(null);
                    return;
                }
            }
            case 6: {
                // Mode 6: param and extra are passed as the first two BaseRequest constructor
                // arguments, with the emitted seed third.
                String first = (String) this.param;
                String second = (String) this.extra;
                HelperCallback helperCallback = (HelperCallback) this.callback;
                ActionEnum actionEnum = (ActionEnum) this.action;
                String randomSeed = (String) obj;
                EnvelopeRepository envelopeRepository = (EnvelopeRepository) this.repository;
                envelopeRepository.getClass();
                try {
                    BaseRequest baseRequest = new BaseRequest(first, second, randomSeed);
                    ManagerAPI.getBCRServiceAPI().getEnvelopesAccounts(baseRequest).enqueue(new EnvelopeAccountsCallback(envelopeRepository, helperCallback, actionEnum));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                    return;
                }
            }
            case 7: {
                // Mode 7: param is the UserModel and extra the loan verification response data,
                // whose loan data is copied into the payment request.
                String seed = (String) obj;
                LoansRepository loansRepository = (LoansRepository) this.repository;
                loansRepository.getClass();
                FraudAnalysisSDK fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
                ApplyLoanPaymentRequest applyLoanPaymentRequest = new ApplyLoanPaymentRequest();
                UserModel userModel = (UserModel) this.param;
                applyLoanPaymentRequest.setToken(userModel.getToken());
                applyLoanPaymentRequest.setUser(userModel.getUser());
                // As in mode 2, the fingerprint's OS version goes into the operating system field.
                applyLoanPaymentRequest.setOperativeSystem(fingerprintVU.getOsVersion());
                applyLoanPaymentRequest.setAdditionalValues("");
                applyLoanPaymentRequest.setAppVersion(BCRMovil.instance.appVersion);
                applyLoanPaymentRequest.setSICCIdentificacion(userModel.getPersonalIdentification());
                applyLoanPaymentRequest.setClientIP(seed);
                applyLoanPaymentRequest.setDeviceName(fingerprintVU.getDeviceName());
                applyLoanPaymentRequest.setLoansDataModel(((VerifyLoanPaymentResponse.Data) this.extra).getLoanData());
                ManagerAPI.getBCRServiceAPI().applyLoanPayment(applyLoanPaymentRequest).enqueue(new ApplyLoanPaymentCallback(loansRepository, (HelperCallback) this.callback, (ActionEnum) this.action));
                return;
            }
            default: {
                // Default branch, reached by mode 8 and by any mode not handled above: param is
                // the catalog and extra the module.
                String catalog = (String) this.param;
                String module = (String) this.extra;
                HelperCallback helperCallback = (HelperCallback) this.callback;
                ActionEnum actionEnum = (ActionEnum) this.action;
                String seed = (String) obj;
                VirtualCardRepository virtualCardRepository = (VirtualCardRepository) this.repository;
                virtualCardRepository.getClass();
                try {
                    // User and token come from the app-wide user, not from the fields. A null
                    // current user throws inside the try and is reported through onError.
                    UserModel userModel = BCRMovil.instance.user;
                    CatalogRequest catalogRequest = new CatalogRequest();
                    catalogRequest.setCatalog(catalog);
                    catalogRequest.setModule(module);
                    catalogRequest.setUser(userModel.getUser());
                    catalogRequest.setToken(userModel.getToken());
                    ManagerAPI.getBCRServiceAPI().getCatalogCall(catalogRequest).enqueue(new VirtualCardCatalogCallback(virtualCardRepository, helperCallback, actionEnum));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                    return;
                }
            }
        }
    }
}
