/*
 * Loads the list of password expiration periods for the recovery form and stores it in the form's
 * view model. onSuccess logs the response and, if the list is still unset, turns each day count
 * into a PswPeriod. onError logs a null response. Both paths hide the form's loading indicator.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.data.response.ConfigurationExpirationDateResponse;
import tns.bcr.banca.movil.model.PswPeriod;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class ExpirationDateObserver implements SingleObserver {

    public final PswRecoverFormFragment fragment;

    public ExpirationDateObserver(PswRecoverFormFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onSuccess(Object response) {
        ConfigurationExpirationDateResponse expirationData = (ConfigurationExpirationDateResponse) response;

        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), expirationData);

            // A list that is already set is kept, so a repeated response does not replace the
            // periods.
            if (fragment.viewModel.validationList == null) {
                ArrayList<PswPeriod> newList = new ArrayList<>();
                for (Integer days : expirationData.getData().getExpirationTimeList()) {
                    // Each day count becomes its text form, so 90 becomes a PswPeriod built from
                    // "90".
                    newList.add(new PswPeriod(days.toString()));
                }
                fragment.viewModel.validationList = newList;
            }
            fragment.hideLoading();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            fragment.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        fragment.hideLoading();
    }
}
