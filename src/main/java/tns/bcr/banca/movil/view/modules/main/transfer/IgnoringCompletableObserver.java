/*
 * A CompletableObserver whose completion, error and subscribe callbacks all do nothing, so a
 * Completable can be run purely for its side effects.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

class IgnoringCompletableObserver implements CompletableObserver
{
    public IgnoringCompletableObserver() {
    }

    @Override
    public final void onComplete()
    {}

    @Override
    public final void onError(Throwable e)
    {}

    @Override
    public final void onSubscribe(Disposable disposable)
    {}
}
