/*
 * Logs the outcome of a virtual card request. On success the response is passed to
 * FirebaseManager; on error a null response is logged and the exception recorded. Apart from
 * reading the fragment's log tag, nothing in the fragment is touched.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class VirtualCardRequestObserver implements SingleObserver<BaseResponse> {

    public final LoginFragment fragment;

    public VirtualCardRequestObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Log.i(fragment.logTag, "onSubscribe at request Virtual Card services");
    }

    @Override
    public void onSuccess(@NonNull BaseResponse response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        // Session validation runs only for unsuccessful responses, because && short-circuits.
        if (!response.isSuccessful() && HelperRepository.validateSessionResponse(response)) {
            String errorMsg = response.getDescription();
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception)e);
    }
}
