/*
 * Both callbacks end with throw null, which raises a NullPointerException; onError first passes
 * the error, cast to Exception, to ExceptionManager.recordException.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.util.ExceptionManager;

class ThrowingResponseObserver implements SingleObserver<BaseResponse> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(@NonNull BaseResponse response) {
        throw null;
    }

    @Override
    public void onError(Throwable e) {
        ExceptionManager.recordException((Exception)e);
        throw null;
    }
}
