/*
 * Defers an envelope save until an observed value arrives, then sends the save request with that
 * value as the client IP. The constructor captures the client id, envelope code, account, name,
 * description, target amount, origin balance, HelperCallback and action. onChanged copies them
 * into a new EnvelopeSaveRequest, enqueues saveEnvelope on ManagerAPI.getBCRServiceAPI() and hands
 * the reply to EnvelopeSaveCallback. Nothing here removes the observer, so each emission sends
 * another request.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.EnvelopeSaveRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Runs once the IP address is known. It builds an EnvelopeSaveRequest from the captured fields and
 * sends it, and EnvelopeSaveCallback handles the reply.
 */
public final class EnvelopeSaveObserver implements Observer {

    /**
     * Public final fields fixed at construction. onChanged only reads them.
     */
    public final EnvelopeRepository repository;
    public final String clientId;
    public final String envelopeId;
    public final String account;
    public final String envelopeName;
    public final String envelopeDescription;
    /**
     * Amounts stay doubles and are copied into the request unchanged, with no rounding or range
     * check here.
     */
    public final double targetAmount;
    public final double originBalance;
    public final HelperCallback callback;
    public final ActionEnum action;

    public EnvelopeSaveObserver(EnvelopeRepository repository, String clientId, String envelopeId, String account, String envelopeName, String envelopeDescription, double targetAmount, double originBalance, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.clientId = clientId;
        this.envelopeId = envelopeId;
        this.account = account;
        this.envelopeName = envelopeName;
        this.envelopeDescription = envelopeDescription;
        this.targetAmount = targetAmount;
        this.originBalance = originBalance;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onChanged(Object object) {
        String account = this.account;
        String envelopeName = this.envelopeName;
        String envelopeDescription = this.envelopeDescription;
        double targetAmount = this.targetAmount;
        double originBalance = this.originBalance;
        HelperCallback callback = this.callback;
        ActionEnum action = this.action;
        // The observed value must be a String. Any other type fails this cast outside the try
        // block, so the exception does not reach callback.onError. A null value passes the cast
        // and is sent as the IP.
        String iPAddress = (String) object;

        EnvelopeRepository repository = this.repository;
        repository.getClass();
        EnvelopeSaveRequest request = new EnvelopeSaveRequest();
        // Client id and envelope code are set before the try block, so an exception from these two
        // steps is not reported through the callback.
        request.setClientId(this.clientId);
        request.envelopeCode = this.envelopeId;
        // Any exception while filling or sending the request is recorded and reported once as
        // onError(action). The server outcome arrives later through EnvelopeSaveCallback.
        try {
            request.setClientIP(iPAddress);
            request.account = account;
            request.setEnvelopeName(envelopeName);
            request.setDescription(envelopeDescription);
            request.setAmount(targetAmount);
            request.originBalance = originBalance;
            // Because the service is obtained inside the try block, a failure in
            // ManagerAPI.getBCRServiceAPI() also ends in onError(action). enqueue returns at once.
            ManagerAPI.getBCRServiceAPI().saveEnvelope(request).enqueue(new EnvelopeSaveCallback(repository, callback, action));
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            callback.onError(action);
        }
    }
}
