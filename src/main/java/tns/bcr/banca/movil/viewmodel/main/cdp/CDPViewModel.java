/*
 * Offers four static entry points that start CDP requests. Each takes the current user from
 * BCRMovil.instance and the CDPRepository singleton. When a_2.B(LogPrefixEnum.CALL_API) returns
 * true, it subscribes an observer to the IP address LiveData from HelperRepository, bound to the
 * current activity's lifecycle. The observer gets the repository, the user, the caller's inputs,
 * the listener and the action, and results reach the caller through the HelperCallback. The static
 * methods never touch the instance fields couponsData and coupons.
 */
package tns.bcr.banca.movil.viewmodel.main.cdp;

import androidx.lifecycle.ViewModel;

import java.util.List;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepositoryCallback;
import tns.bcr.banca.movil.data.repository.CDPRepository;
import tns.bcr.banca.movil.data.repository.CDPTokenObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.RepositoryObserver;
import tns.bcr.banca.movil.data.response.GetCDPCouponsResponse;
import tns.bcr.banca.movil.data.response.VerifyCDPResponse;
import tns.bcr.banca.movil.model.CDPResumeModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public class CDPViewModel extends ViewModel {

    public GetCDPCouponsResponse.Data couponsData;
    public List coupons;

    public static void verifyCDP(CDPResumeModel resumeModel, VerifyCDPResponse verifyCDPResponse, ActionEnum actionEnum, HelperCallback listener) {
        CDPRepository repository = CDPRepository.getInstance();
        UserModel user = BCRMovil.instance.user;
        // When a_2.B returns false the method returns without sending a request and without
        // calling the listener, so a caller must not count on a callback.
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                // The observer is registered with the current activity as its lifecycle owner, so
                // BCRMovil.instance.currentActivity must be non-null here; the trailing 2 is
                // passed to the observer unchanged.
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new AccountRepositoryCallback(repository, resumeModel, verifyCDPResponse, user, listener, actionEnum, 2));
            } catch (Exception e) {
                // An exception thrown while the observer is registered is recorded and then
                // reported to the listener with the same action, so the screen gets an error
                // callback instead of the exception.
                ExceptionManager.recordException(e);
                listener.onError(actionEnum);
            }
        }
    }

    public static void resumeCDP(CDPResumeModel resumeModel, ActionEnum actionEnum, HelperCallback listener) {
        UserModel user = BCRMovil.instance.user;
        CDPRepository repository = CDPRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new RepositoryObserver(repository, user, resumeModel, listener, actionEnum, 1));
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                listener.onError(actionEnum);
            }
        }
    }

    public static void fetchCDPCoupons(HelperCallback listener, ActionEnum actionEnum) {
        UserModel user = BCRMovil.instance.user;
        CDPRepository repository = CDPRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                // fetchCDPData builds the same observer type with the same arguments; the two
                // methods differ only in the trailing int, 0 here and 1 there.
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new CDPTokenObserver(repository, user, listener, actionEnum, 0));
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                listener.onError(actionEnum);
            }
        }
    }

    public static void fetchCDPData(HelperCallback listener, ActionEnum actionEnum) {
        UserModel user = BCRMovil.instance.user;
        CDPRepository repository = CDPRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new CDPTokenObserver(repository, user, listener, actionEnum, 1));
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                listener.onError(actionEnum);
            }
        }
    }

}
