package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.DTRTransferRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Observes the public IP address, sets it on the DTR transfer request and sends it;
 * the type selects which service is called.
 */
public final class DtrTransferRequestObserver implements Observer {

    public final ActionEnum action;

    public final int type;

    public final DTRTransferRequest request;

    public final TransferRepository repository;

    public final HelperCallback callback;

    /**
     * A type of 0 sends the DTR verify. Every other value, negatives included, sends
     * the DTR apply.
     */
    public DtrTransferRequestObserver(TransferRepository transferRepository, DTRTransferRequest dtrTransferRequest, HelperCallback helperCallback, ActionEnum actionEnum, int type) {
        this.type = type;
        this.repository = transferRepository;
        this.request = dtrTransferRequest;
        this.callback = helperCallback;
        this.action = actionEnum;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        final DTRTransferRequest dtrTransferRequest = this.request;
        final HelperCallback helperCallback = this.callback;
        final ActionEnum actionEnum = this.action;
        final TransferRepository transferRepository = this.repository;
        switch (type) {
            case 0:
                String destinyAccount = (String) obj;
                // This throws NullPointerException outside the try if the repository is null.
                transferRepository.getClass();
                try {
                    // The same request object is changed on every emission, so each new address
                    // overwrites the previous one before the send.
                    dtrTransferRequest.setClientIP(destinyAccount);
                    ManagerAPI.getBCRServiceAPI().verifyDTRTransfer(dtrTransferRequest).enqueue(new DTRTransferVerifyCallback(transferRepository, helperCallback, actionEnum));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                    return;
                }
            // Every type other than 0 lands here.
            default:
                String account = (String) obj;
                transferRepository.getClass();
                try {
                    dtrTransferRequest.setClientIP(account);
                    ManagerAPI.getBCRServiceAPI().applyDTRTransfer(dtrTransferRequest).enqueue(new DTRTransferApplyCallback(transferRepository, helperCallback, actionEnum));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                    return;
                }
        }
    }
}
