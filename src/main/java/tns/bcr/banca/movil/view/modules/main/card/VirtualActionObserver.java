/*
 * Handles the reply to a virtual card request. On success it branches on the position of the
 * requested action within VirtualCardActionEnum. Position 0 chains a second request for
 * VIRTUAL_CARD_SUCCESSFUL_TRANSACTION with the same alert view. Position 1 hides the loading
 * indicator and shows a success alert with the server title and description. Other positions do
 * nothing. On failure the loading indicator is hidden before any message.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.VirtualCardActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

class VirtualActionObserver implements SingleObserver {
    public final VirtualCardActionEnum action;
    /**
     * Given to the success alert and handed on to the chained request, so the follow-up step
     * reports through the same view.
     */
    public final AlertView alertView;
    public final CardBaseFragment cardFragment;

    public VirtualActionObserver(CardBaseFragment cardFragment, VirtualCardActionEnum virtualCardActionEnum, AlertView alertView) {
        this.cardFragment = cardFragment;
        this.action = virtualCardActionEnum;
        this.alertView = alertView;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Log.i(this.cardFragment.tag, "onSubscribe at request Virtual Card services");
    }

    @Override
    public final void onSuccess(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), baseResponse);
        if (baseResponse.isSuccessful()) {
            CardBaseFragment cardBaseFragment;
            // Dispatch on the position of the requested action within VirtualCardActionEnum
            switch (this.action.ordinal()) {
                case 1:
                    cardBaseFragment = this.cardFragment;
                    cardBaseFragment.hideLoading();
                    cardBaseFragment.showAlert(AlertTypeEnum.SUCCESS, baseResponse.getTitle(), baseResponse.getDescription(), this.alertView);
                    break;
                case 0:
                    // The loading indicator is not hidden on this branch, so it stays visible
                    // across the chained request.
                    this.cardFragment.requestVirtualAction(VirtualCardActionEnum.VIRTUAL_CARD_SUCCESSFUL_TRANSACTION, this.alertView);
                    return;
                default:
                    return;
            }
        } else {
            this.cardFragment.hideLoading();
            if (HelperRepository.validateSessionResponse(baseResponse)) {
                if (baseResponse.getDescription() != null) {
                    // With a description, the error appears as an alert whose dismiss handler is
                    // built from this observer and the value 1. Without one, the fragment's
                    // no-argument error message is used.
                    this.cardFragment.showAlert(AlertTypeEnum.ERROR, baseResponse.getDescription(), new CardAlertDismissDispatcher(this, 1));
                } else {
                    this.cardFragment.showErrorMessage();
                }
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) throwable);
        this.cardFragment.showErrorMessage();
    }
}
