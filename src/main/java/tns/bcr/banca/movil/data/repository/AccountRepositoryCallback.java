package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import java.util.List;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.JWTTransactionRequest;
import tns.bcr.banca.movil.data.request.ProfileRequest;
import tns.bcr.banca.movil.data.request.RegisterAccountApplyRequest;
import tns.bcr.banca.movil.data.request.VerifyLoanPaymentRequest;
import tns.bcr.banca.movil.data.response.VerifyCDPResponse;
import tns.bcr.banca.movil.model.CDPResumeModel;
import tns.bcr.banca.movil.model.LoansDataModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.JWTUtil;

/**
 * Receives the device's IP address and sends one request, chosen by mode. 0: profile picture
 * (key, image). 1: account registration apply (short name, product value, security factor). 2:
 * CDP apply signed as JWT (summary, verify response, user). 4: loan payment verify (user, loan
 * data, the form's values). The answer goes to the callback through the repository's callback of
 * that response.
 */
public final class AccountRepositoryCallback implements Observer<String> {
    public final int mode;
    public final Object repository;
    public final Object first;
    public final Object second;
    public final Object third;
    public final HelperCallback callback;
    public final ActionEnum action;

    /** Mode 0: the profile picture request with its image and key (the profile action), as ProfileViewModel's callers pass them. */
    public AccountRepositoryCallback(ProfileRepository repository, String image, String key, HelperCallback callback, ActionEnum action) {
        this(repository, key, image, null, callback, action, 0);
    }

    public AccountRepositoryCallback(Object repository, Object first, Object second, Object third, HelperCallback callback, ActionEnum action, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onChanged(String ipAddress) {
        try {
            switch (mode) {
                case 0: {
                    ProfileRequest request = new ProfileRequest();
                    request.setClientIP(ipAddress);
                    request.setKey((String) first);
                    request.setImage((String) second);
                    ManagerAPI.getBCRServiceAPI().manageProfilePicture(request)
                            .enqueue(new ProfileCallback((ProfileRepository) repository, callback, action));
                    break;
                }
                case 1: {
                    RegisterAccountApplyRequest request = new RegisterAccountApplyRequest();
                    request.setClientIP(ipAddress);
                    request.setShortName((String) first);
                    request.setProductValue((String) second);
                    request.setSecurityFactorTransaction((SecurityFactorTransactionModel) third);
                    ManagerAPI.getBCRServiceAPI().registerApply(request)
                            .enqueue(new RegisteredAccountSaveCallback((AccountRepository) repository, callback, action));
                    break;
                }
                case 2: {
                    CDPRepository cdpRepository = (CDPRepository) repository;
                    JWTTransactionRequest request = JWTUtil.buildTransactionRequest(
                            cdpRepository.new CDP_JWT((CDPResumeModel) first), (VerifyCDPResponse) second, ipAddress, (UserModel) third);
                    ManagerAPI.getBCRServiceAPI().cdpApply(request)
                            .enqueue(new CDPApplyCallback(cdpRepository, callback, action));
                    break;
                }
                case 4: {
                    UserModel user = (UserModel) first;
                    VerifyLoanPaymentRequest request = new VerifyLoanPaymentRequest();
                    request.setClientIP(ipAddress);
                    request.setToken(user.getToken());
                    request.setUser(user.getUser());
                    request.setSICCIdentificacion(user.getPersonalIdentification());
                    request.setLoansDataModel((LoansDataModel) second);
                    request.setVerifyLoanPaymentItems((List) third);
                    ManagerAPI.getBCRServiceAPI().verifyLoanPayment(request)
                            .enqueue(new VerifyLoanPaymentCallback((LoansRepository) repository, callback, action));
                    break;
                }
                default:
                    callback.onError(action);
            }
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            callback.onError(action);
        }
    }
}
