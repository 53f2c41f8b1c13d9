/*
 * Sends connectivity payments and loads connectivity data for the connectivity and agreement
 * currently selected in the HubMenuViewModel of the current activity. Each request method first
 * refreshes hubMenuViewModel through getHubMenuViewModel and reads the selected codes and names
 * from it. When a_2.B(LogPrefixEnum.CALL_API) returns true, it then subscribes an observer to
 * HelperRepository's IP address LiveData, carrying the ConnectivityConcentratorRepository
 * singleton, the user, the data and the listener. The two payment methods also write the selection
 * into the request object and store the agreement name as the hub's lastSearchText.
 */
package tns.bcr.banca.movil.viewmodel.main.connectivity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.io.Serializable;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.ApiCallObserver;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.ConnectivityConcentratorRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.RepositoryObserver;
import tns.bcr.banca.movil.data.request.ApplyPaymentRequest;
import tns.bcr.banca.movil.data.request.CSc3ApplyPaymentRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

public class ConnectivityConcentratorViewModel extends AndroidViewModel implements Serializable {

    /**
     * Each request method overwrites this before reading it, so none of them reads a value left
     * from an earlier activity.
     */
    public HubMenuViewModel hubMenuViewModel;

    public ConnectivityConcentratorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Preconditions: the hub must have both selectedConnectivity and selectedAgreement set, or a
     * NullPointerException is thrown before any request, and applyPaymentRequest must be non-null
     * since it is filled in place.
     */
    public final void applyPayment(ActionEnum actionEnum, HelperCallback listener, ApplyPaymentRequest applyPaymentRequest) {
        final UserModel userModel = BCRMovil.instance.user;
        hubMenuViewModel = getHubMenuViewModel();
        // Codes are sent as decimal strings, so a code of 42 becomes "42".
        final String connectivityCode = Integer.toString(hubMenuViewModel.selectedConnectivity.getCode());
        final String agreementCode = Integer.toString(hubMenuViewModel.selectedAgreement.getCode());
        final String connectivityName = hubMenuViewModel.selectedConnectivity.getName();
        final String agreementName = hubMenuViewModel.selectedAgreement.getName();
        // This changes the shared hub: the agreement name becomes its last search text even if the
        // request is later skipped or fails.
        hubMenuViewModel.lastSearchText = agreementName;

        applyPaymentRequest.setConnectivityCode(connectivityCode);
        applyPaymentRequest.setAgreementCode(agreementCode);
        applyPaymentRequest.setConnectivityName(connectivityName);
        applyPaymentRequest.setAgreementName(agreementName);
        // favoriteToApply is copied from the hub as it is, so whatever favorite the hub holds at
        // this moment goes with the payment.
        applyPaymentRequest.setFavoriteData(hubMenuViewModel.favoriteToApply);

        ConnectivityConcentratorRepository repository = ConnectivityConcentratorRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                // The trailing 4 goes to the observer unchanged, and applyCSc3Payment passes 3 to
                // the same observer type; an exception thrown while registering is recorded and
                // reported as an error for actionEnum.
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new RepositoryObserver(repository, applyPaymentRequest, userModel, listener, actionEnum, 4));
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                listener.onError(actionEnum);
            }
        }
    }

    /**
     * Same steps as applyPayment but for a CSc3ApplyPaymentRequest, with the same preconditions on
     * the hub selection and the same lastSearchText change.
     */
    public final void applyCSc3Payment(ActionEnum actionEnum, HelperCallback listener, CSc3ApplyPaymentRequest applyPaymentRequest) {
        final UserModel userModel = BCRMovil.instance.user;
        hubMenuViewModel = getHubMenuViewModel();
        final String connectivityCode = Integer.toString(hubMenuViewModel.selectedConnectivity.getCode());
        final String agreementCode = Integer.toString(hubMenuViewModel.selectedAgreement.getCode());
        final String connectivityName = hubMenuViewModel.selectedConnectivity.getName();
        final String agreementName = hubMenuViewModel.selectedAgreement.getName();
        hubMenuViewModel.lastSearchText = agreementName;

        applyPaymentRequest.setConnectivityCode(connectivityCode);
        applyPaymentRequest.setAgreementCode(agreementCode);
        applyPaymentRequest.setConnectivityName(connectivityName);
        applyPaymentRequest.setAgreementName(agreementName);
        applyPaymentRequest.setFavoriteData(hubMenuViewModel.favoriteToApply);

        ConnectivityConcentratorRepository repository = ConnectivityConcentratorRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new RepositoryObserver(repository, applyPaymentRequest, userModel, listener, actionEnum, 3));
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                listener.onError(actionEnum);
            }
        }
    }

    /**
     * Looks the hub up again on every call, so hubMenuViewModel follows the activity that is current now,
     * not the one current at construction.
     */
    public final HubMenuViewModel getHubMenuViewModel() {
        hubMenuViewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);
        return hubMenuViewModel;
    }

    /**
     * Only reads the selection. It needs selectedAgreement for its code but not its name, and
     * unlike the payment methods it leaves lastSearchText unchanged.
     */
    public final void loadConnectivityData(HelperCallback listener, ActionEnum actionEnum) {
        final UserModel userModel = BCRMovil.instance.user;
        hubMenuViewModel = getHubMenuViewModel();
        final String connectivityCode = Integer.toString(hubMenuViewModel.selectedConnectivity.getCode());
        final String agreementCode = Integer.toString(hubMenuViewModel.selectedAgreement.getCode());
        final String connectivityName = hubMenuViewModel.selectedConnectivity.getName();
        ConnectivityConcentratorRepository repository = ConnectivityConcentratorRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new ApiCallObserver(repository, userModel, connectivityCode, agreementCode, connectivityName, listener, actionEnum));
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                listener.onError(actionEnum);
            }
        }
    }
}
