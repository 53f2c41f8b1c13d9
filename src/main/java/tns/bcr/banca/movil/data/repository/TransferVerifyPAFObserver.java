/*
 * Builds a TransferVerifyPAFRequest each time a token arrives, then enqueues verifySinpeMovilPAF
 * with SinpeMovilPAFVerifyCallback handling the reply. The request is filled from the signed-in
 * user, a fresh unique sign, the reference, concept and account given at construction, and the
 * flag. Unlike the mode-based observers, it has a single path. Exceptions while building or
 * enqueuing are recorded and reported as callback.onError(action).
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.TransferVerifyPAFRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BCRUniqueSignUtil;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class TransferVerifyPAFObserver implements Observer {
    public final TransferRepository repository;
    public final String reference;
    public final String concept;
    public final String account;
    /**
     * Sent through setIsTPTransfer on every request. It is the one field that the PAF requests
     * built by TransferVerifyObserver do not set.
     */
    public final boolean flag;
    public final HelperCallback callback;
    public final ActionEnum action;

    public TransferVerifyPAFObserver(
            TransferRepository repository,
            String reference,
            String concept,
            String account,
            boolean flag,
            HelperCallback callback,
            ActionEnum action
    ) {
        this.repository = repository;
        this.reference = reference;
        this.concept = concept;
        this.account = account;
        this.flag = flag;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object data) {
        String reference = this.reference;
        String concept = this.concept;
        String account = this.account;
        boolean flag = this.flag;
        HelperCallback callback = this.callback;
        ActionEnum action = this.action;
        // The value must be a String or null. The cast runs before the try, so another type
        // escapes onChanged rather than reaching onError.
        String token = (String) data;
        TransferRepository repository = this.repository;
        try {
            // A null user makes the next getter call throw, which the catch reports through
            // onError.
            UserModel user = BCRMovil.instance.user;
            TransferVerifyPAFRequest request = new TransferVerifyPAFRequest();
            request.setRequestToken(token);
            request.setRucIdentification(user.getRucIdentification());
            request.setSICCIdentificacion(user.getPersonalIdentification());
            request.setUniqueSign(BCRUniqueSignUtil.getUniqueSign());
            request.setRFDXM(reference);
            request.setCFGHT(concept);
            request.setDFGHP(account);
            request.setIsTPTransfer(flag);

            ManagerAPI.getBCRServiceAPI().verifySinpeMovilPAF(request).enqueue(new SinpeMovilPAFVerifyCallback(
                    repository,
                    callback,
                    action
            ));
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            callback.onError(action);
        }
    }
}
