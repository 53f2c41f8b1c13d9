/*
 * fetchLoans starts the loans request by observing the IP-address LiveData on the current activity
 * with a MultiRequestObserver that holds the loans repository, the session user and the callback;
 * it does nothing when a_2.B(LogPrefixEnum.CALL_API) is false. loanData is an instance field,
 * apart from this static request path.
 */
package tns.bcr.banca.movil.viewmodel.main.loans;

import androidx.lifecycle.ViewModel;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.LoansRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.model.LoanDataModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public class LoansViewModel extends ViewModel {

    public LoanDataModel loanData;

    public static void fetchLoans(HelperCallback callback, ActionEnum action) {

        UserModel user = BCRMovil.instance.user;

        LoansRepository repository = LoansRepository.getInstance();

        if (a_2.B(LogPrefixEnum.CALL_API)) {
            // A failure while getting the helper or registering the observer is recorded and
            // reported through callback.onError with the same action, so the caller still gets an
            // answer.
            try {
                // the trailing argument selects the request variant
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new MultiRequestObserver(repository, user, callback, action, 11));
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                callback.onError(action);
            }
        }
    }
}
