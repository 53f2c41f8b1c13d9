/*
 * Sends a delete-envelope request once the public IP address arrives through LiveData. The
 * constructor captures every request value up front. onChanged copies them, with the received
 * address, into an EnvelopeBaseRequest and enqueues deleteEnvelope. EnvelopeDeleteCallback handles
 * the reply, using the same repository, callback and action. Any exception while building or
 * enqueueing is recorded and reported through callback.onError with the stored action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.EnvelopeBaseRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class EnvelopeBaseObserver implements Observer {
    public final EnvelopeRepository repository;
    public final String account;
    public final String customerCode;
    public final String productCode;
    public final String envelopeCode;
    public final ActionEnum action;
    /**
     * Balance of the origin account, copied unchanged into the request; it is not checked or
     * recomputed here.
     */
    public final double originBalance;
    public final HelperCallback callback;

    public EnvelopeBaseObserver(EnvelopeRepository repository, String customerCode, String productCode, String account, String envelopeCode, double originBalance, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.customerCode = customerCode;
        this.productCode = productCode;
        this.account = account;
        this.envelopeCode = envelopeCode;
        this.originBalance = originBalance;
        this.callback = callback;
        this.action = action;
    }

    // Receives the public IP address and sends the envelope request with it
    @Override
    public final void onChanged(Object o) {
        String ipAddress = (String) o;
        try {
            EnvelopeBaseRequest request = new EnvelopeBaseRequest();
            request.setCustomerCode(customerCode);
            request.setProductCode(productCode);
            request.account = account;
            request.setClientIP(ipAddress);
            request.envelopeCode = envelopeCode;
            request.originBalance = originBalance;
            // enqueue returns at once; the caller learns the outcome later through
            // EnvelopeDeleteCallback, not from this method.
            ManagerAPI.getBCRServiceAPI().deleteEnvelope(request).enqueue(new EnvelopeDeleteCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(action);
        }
    }
}
