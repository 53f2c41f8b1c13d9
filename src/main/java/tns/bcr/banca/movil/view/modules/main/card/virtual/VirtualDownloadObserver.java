/*
 * Receives the single result of the chain started in
 * DownloadVirtualFragment.requestVirtualDownload and reports it on that fragment. A successful
 * response shows a success alert. A failed response that passes validateSessionResponse and has a
 * description shows an error alert. Any other response, or an error in the stream, refreshes the
 * cards.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class VirtualDownloadObserver implements SingleObserver {

    public final DownloadVirtualFragment fragment;

    public VirtualDownloadObserver(DownloadVirtualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable throwable) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) throwable);
        this.fragment.hideLoading();
        this.fragment.refreshCards();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The Disposable is only logged and not kept, so this observer cannot cancel the request.
        Log.i(this.fragment.logTag, "onSubscribe at request Virtual Card services");
    }

    @Override
    public final void onSuccess(Object object) {
        BaseResponse response = (BaseResponse) object;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        // Loading is hidden before deciding between an alert and a refresh.
        this.fragment.hideLoading();
        if (response.isSuccessful()) {
            this.fragment.showAlert(AlertTypeEnum.SUCCESS, response.getDescription(),
                    new VirtualDismissAction(this.fragment, 2));
        } else if (HelperRepository.validateSessionResponse(response) && response.getDescription() != null) {
            this.fragment.showAlert(AlertTypeEnum.ERROR, response.getDescription(),
                    new VirtualDismissAction(this.fragment, 3));
        } else {
            this.fragment.refreshCards();
        }
    }
}
