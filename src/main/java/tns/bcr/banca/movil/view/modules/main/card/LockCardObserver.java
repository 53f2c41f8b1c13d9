/*
 * Receives the result of the card lock request that lockCard starts and turns it into an alert on
 * the fragment. It hides the loading indicator first on both paths. A successful response shows
 * its description as a success alert. A failed response that passes session validation shows its
 * description, or the default message when there is none. Each alert passes a distinct code to
 * CardFragmentNavigationListener.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.configuration.LockCardFragment;

class LockCardObserver implements SingleObserver<BaseResponse> {
    public final CardFragment fragment;

    public LockCardObserver(LockCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable e) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        // The Throwable is cast to Exception for recording, so an Error delivered here would throw
        // during the cast.
        ExceptionManager.recordException((Exception) e);
        this.fragment.hideLoading();
        this.fragment.showAlertMessage(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new CardFragmentNavigationListener(this, 4));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only logs; the Disposable is not kept, so this observer cannot cancel the request.
        Log.i("", "onSubscribe at getOptions services");
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        BaseFragmentActivity currentActivity = this.fragment;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        try {
            currentActivity.hideLoading();
            if (response.isSuccessful()) {
                try {
                    currentActivity.showAlertMessage(AlertTypeEnum.SUCCESS, response.getDescription(), new CardFragmentNavigationListener(this, 0));
                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                    currentActivity.showAlertMessage(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new CardFragmentNavigationListener(this, 1));
                }
            } else if (HelperRepository.validateSessionResponse(response)) {
                if (response.getDescription() != null) {
                    currentActivity.showAlertMessage(AlertTypeEnum.ERROR, response.getDescription(), new CardFragmentNavigationListener(this, 2));
                } else {
                    currentActivity.showAlertMessage(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new CardFragmentNavigationListener(this, 3));
                }
            }
        } catch (Exception ex2) {
            ExceptionManager.recordException(ex2);
        }
    }
}
