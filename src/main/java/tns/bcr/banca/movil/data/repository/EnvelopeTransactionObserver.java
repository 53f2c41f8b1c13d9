/*
 * Sends an envelope transaction request, carrying an amount and two balances, once the public IP
 * address arrives through LiveData. The constructor stores the request values and a mode.
 * onChanged builds an EnvelopeTransactionRequest from them and the received address, then enqueues
 * either the upload or the download service call, depending on the mode. The reply goes to
 * EnvelopeUploadCallback or EnvelopeDownloadCallback, which share the stored repository, callback
 * and action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.EnvelopeTransactionRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class EnvelopeTransactionObserver implements Observer {
    public final EnvelopeRepository repository;
    public final String account;
    public final String customerCode;
    public final String productCode;
    public final String envelopeCode;
    public final ActionEnum action;
    public final double amount;
    public final double originBalance;
    public final double envelopeBalance;
    public final HelperCallback callback;
    /**
     * Selects the service call: 0 means uploadEnvelopeTransaccion, and any other value, such as 1
     * or -1, means DownloadEnvelopeTransaccion.
     */
    public final int mode;

    public EnvelopeTransactionObserver(EnvelopeRepository repository, String customerCode, String productCode, String account, String envelopeCode, double amount, double originBalance, double envelopeBalance, HelperCallback callback, ActionEnum action, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.customerCode = customerCode;
        this.productCode = productCode;
        this.account = account;
        this.envelopeCode = envelopeCode;
        this.amount = amount;
        this.originBalance = originBalance;
        this.envelopeBalance = envelopeBalance;
        this.callback = callback;
        this.action = action;
    }

    // Receives the public IP address and sends the envelope transaction with it
    @Override
    public final void onChanged(Object o) {
        // Both branches fill the same request fields; they differ only in the endpoint and in
        // which callback class receives the reply.
        switch (mode) {
            case 0: {
                // In this branch the cast and the first three setters run before the try, so an
                // exception from them leaves onChanged instead of reaching callback.onError.
                String ipAddress = (String) o;
                EnvelopeTransactionRequest request = new EnvelopeTransactionRequest();
                request.setCustomerCode(customerCode);
                request.setProductCode(productCode);
                request.account = account;
                try {
                    request.setClientIP(ipAddress);
                    request.envelopeCode = envelopeCode;
                    request.setAmount(amount);
                    request.originBalance = originBalance;
                    request.envelopeBalance = envelopeBalance;
                    // Upload path for mode 0; the result arrives later through
                    // EnvelopeUploadCallback.
                    ManagerAPI.getBCRServiceAPI().uploadEnvelopeTransaccion(request).enqueue(new EnvelopeUploadCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
            // Every mode other than 0 lands here, so an unexpected value still sends a download
            // request rather than nothing.
            default: {
                String ipAddress = (String) o;
                try {
                    EnvelopeTransactionRequest request = new EnvelopeTransactionRequest();
                    request.setCustomerCode(customerCode);
                    request.setProductCode(productCode);
                    request.account = account;
                    request.setClientIP(ipAddress);
                    request.envelopeCode = envelopeCode;
                    request.setAmount(amount);
                    request.originBalance = originBalance;
                    request.envelopeBalance = envelopeBalance;
                    ManagerAPI.getBCRServiceAPI().DownloadEnvelopeTransaccion(request).enqueue(new EnvelopeDownloadCallback(repository, callback, action));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(action);
                }
                break;
            }
        }
    }
}
