/*
 * Each time a token arrives, builds a fresh request from the signed-in user, a unique sign and the
 * three strings given at construction, then enqueues one Retrofit call whose answer goes to a
 * callback class matched to the endpoint. All four branches fill the fields in the same order and
 * differ only in request type, service method and callback. Exceptions while building or
 * enqueuing, including a null user, are recorded and reported as callback.onError(action). The
 * method returns without waiting for the server.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.ApplyBCRTransferRequest;
import tns.bcr.banca.movil.data.request.TransferVerifyPAFRequest;
import tns.bcr.banca.movil.data.request.VerifyBCRTransferRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.BCRUniqueSignUtil;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Sends the observed request token to one of four transfer endpoints chosen by mode: 0
 * applyPINTransfer, 1 verifyBCRTransfer, 2 applyBCRTransfer, any other value verifyPINTransfer.
 * Each emission builds and enqueues a new request.
 */
public final class TransferVerifyObserver implements Observer {
    // Selects which transfer endpoint the observed token is sent to
    public final int mode;
    public final TransferRepository repository;
    /**
     * Copied into setRFDXM of every request built, with concept going into setCFGHT and account
     * into setDFGHP.
     */
    public final String reference;
    public final String concept;
    public final String account;
    /**
     * Receives onError(action) directly when building fails. Otherwise it is handed to the
     * response callback.
     */
    public final HelperCallback callback;
    /**
     * Passed to every onError and to each response callback so the listener can tell which
     * operation ended.
     */
    public final ActionEnum action;

    public TransferVerifyObserver(
            TransferRepository repository,
            String reference,
            String concept,
            String account,
            HelperCallback callback,
            ActionEnum action,
            int mode
    ) {
        this.mode = mode;
        this.repository = repository;
        this.reference = reference;
        this.concept = concept;
        this.account = account;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.mode) {
            case 0:
                String reference = this.reference;
                String concept = this.concept;
                String account = this.account;
                HelperCallback callback = this.callback;
                ActionEnum action = this.action;
                // The token must be a String or null. The cast precedes the try, so another type
                // escapes onChanged instead of producing onError.
                String token = (String) data;
                TransferRepository repository = this.repository;
                try {
                    // Read on each emission, so the identifications sent follow whatever is stored
                    // in BCRMovil.instance.user at that moment. A null user makes the getters
                    // below throw a NullPointerException, which the catch turns into onError.
                    UserModel user = BCRMovil.instance.user;
                    TransferVerifyPAFRequest request = new TransferVerifyPAFRequest();
                    request.setRequestToken(token);
                    request.setRucIdentification(user.getRucIdentification());
                    request.setSICCIdentificacion(user.getPersonalIdentification());
                    // Fetched anew for each request built. Unlike the observers that reuse one
                    // request field, every emission here gets its own request object.
                    request.setUniqueSign(BCRUniqueSignUtil.getUniqueSign());
                    request.setRFDXM(reference);
                    request.setCFGHT(concept);
                    request.setDFGHP(account);

                    // enqueue does not wait for the response, so onChanged returns first. The
                    // result reaches the callback only through PINTransferPAFApplyCallback.
                    ManagerAPI.getBCRServiceAPI().applyPINTransfer(request).enqueue(new PINTransferPAFApplyCallback(
                            repository,
                            callback,
                            action
                    ));
                } catch (Exception exception) {
                    // Recording runs before onError, so the exception is logged even if the
                    // listener's onError itself throws.
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
                return;
            case 1:
                reference = this.reference;
                concept = this.concept;
                account = this.account;
                callback = this.callback;
                action = this.action;
                token = (String) data;
                repository = this.repository;
                try {
                    UserModel user = BCRMovil.instance.user;
                    VerifyBCRTransferRequest request = new VerifyBCRTransferRequest();
                    // Mode 1 fills a VerifyBCRTransferRequest exactly as mode 0 fills its request,
                    // and the reply goes to BCRTransferVerifyCallback.
                    request.setRequestToken(token);
                    request.setRucIdentification(user.getRucIdentification());
                    request.setSICCIdentificacion(user.getPersonalIdentification());
                    request.setUniqueSign(BCRUniqueSignUtil.getUniqueSign());
                    request.setRFDXM(reference);
                    request.setCFGHT(concept);
                    request.setDFGHP(account);

                    // As in every branch, the service API is fetched per call and a new Call is
                    // enqueued, so each emission produces a separate network request.
                    ManagerAPI.getBCRServiceAPI().verifyBCRTransfer(request).enqueue(new BCRTransferVerifyCallback(
                            repository,
                            callback,
                            action
                    ));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
                // Each explicit case returns so that control does not fall through into the next
                // branch and send a second request.
                return;
            case 2:
                reference = this.reference;
                concept = this.concept;
                account = this.account;
                callback = this.callback;
                action = this.action;
                token = (String) data;
                repository = this.repository;
                try {
                    UserModel user = BCRMovil.instance.user;
                    ApplyBCRTransferRequest request = new ApplyBCRTransferRequest();
                    // Mode 2 repeats the field order of modes 0 and 1. Adding a field means
                    // setting it in all four branches, since nothing is shared between them.
                    request.setRequestToken(token);
                    request.setRucIdentification(user.getRucIdentification());
                    request.setSICCIdentificacion(user.getPersonalIdentification());
                    request.setUniqueSign(BCRUniqueSignUtil.getUniqueSign());
                    request.setRFDXM(reference);
                    request.setCFGHT(concept);
                    request.setDFGHP(account);

                    // Mode 2 applies rather than verifies, using an ApplyBCRTransferRequest and
                    // BCRTransferApplyCallback as handler.
                    ManagerAPI.getBCRServiceAPI().applyBCRTransfer(request).enqueue(new BCRTransferApplyCallback(
                            repository,
                            callback,
                            action
                    ));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    // The failure is reported without a response body, using the single-argument
                    // onError.
                    callback.onError(action);
                }
                return;
            default:
                reference = this.reference;
                concept = this.concept;
                account = this.account;
                callback = this.callback;
                action = this.action;
                token = (String) data;
                repository = this.repository;
                try {
                    UserModel user = BCRMovil.instance.user;
                    // Any mode other than 0, 1 or 2 lands here. It uses the PAF request type of
                    // mode 0 but sends it to verifyPINTransfer instead of applyPINTransfer.
                    TransferVerifyPAFRequest request = new TransferVerifyPAFRequest();
                    request.setRequestToken(token);
                    request.setRucIdentification(user.getRucIdentification());
                    request.setSICCIdentificacion(user.getPersonalIdentification());
                    request.setUniqueSign(BCRUniqueSignUtil.getUniqueSign());
                    request.setRFDXM(reference);
                    request.setCFGHT(concept);
                    request.setDFGHP(account);

                    // The reply is handled by PINTransferPAFVerifyCallback. Being the last branch,
                    // it needs no return, as the switch ends after it.
                    ManagerAPI.getBCRServiceAPI().verifyPINTransfer(request).enqueue(new PINTransferPAFVerifyCallback(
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
}
