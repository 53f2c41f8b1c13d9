package tns.bcr.banca.movil.view.modules.main.transfer;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Result of saving a picked contact. The contact list is a LiveData of the same table, so a
 * successful insert shows up by itself; a failed one is only recorded.
 */
public final class ContactSaveObserver implements CompletableObserver {

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
        ExceptionManager.recordException(new Exception(error));
    }
}
