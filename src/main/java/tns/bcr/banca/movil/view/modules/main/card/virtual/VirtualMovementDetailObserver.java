/*
 * Handles the result of the transaction-detail request that loadTransactionDetail subscribes on
 * the main thread. On a successful response it stores the response on CardFragment's singleton and
 * has the fragment rebuild its pager. On an unsuccessful response it defers to HelperRepository's
 * session check, then shows the server description in an error alert or the default error. A
 * stream error is logged and recorded, and the default error is shown.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.VirtualTransactionDetailResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

class VirtualMovementDetailObserver implements SingleObserver {
    public final VirtualMovementsFragment fragment;

    public VirtualMovementDetailObserver(VirtualMovementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable th) {
        // Logs a null response so the failed call still appears in the response log.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) th);
        fragment.showErrorMessage();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Log.i(fragment.tag, "onSubscribe at request Virtual Card services");
    }

    @Override
    public final void onSuccess(Object obj) {
        VirtualTransactionDetailResponse response = (VirtualTransactionDetailResponse) obj;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        // Loading is hidden before branching, so every successful emission clears it whichever
        // branch runs.
        fragment.hideLoading();
        if (response.isSuccessful()) {
            // The response must be stored before setupPager, because the list pages read it from
            // the singleton when they build their content.
            CardFragment.getInstance().virtualDetailResponse = response;
            fragment.setupPager();
        } else if (HelperRepository.validateSessionResponse(response)) {
            String description = response.getDescription();
            if (description != null) {
                // The alert's dismissal goes to VirtualMovementsDismissAction, built with 1 and
                // the fragment. The return skips the generic error.
                fragment.showAlert(AlertTypeEnum.ERROR, description, new VirtualMovementsDismissAction(1, fragment));
                return;
            }
            fragment.showErrorMessage();
        }
    }
}
