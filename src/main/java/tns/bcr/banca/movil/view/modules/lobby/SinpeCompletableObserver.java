package tns.bcr.banca.movil.view.modules.lobby;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Delegate para cuando se borra un beneficiario.
 */
class SinpeCompletableObserver implements CompletableObserver {
    private final SINPEMovilFragment fragment;

    public SinpeCompletableObserver(SINPEMovilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        // After a delete, contacts is observed again with code 1, replacing the fragment's previous
        // observers.
        fragment.viewModel.contacts.removeObservers(fragment);
        fragment.viewModel.contacts.observe(fragment, new SinpeLiveDataObserver(fragment, 1));
    }

    @Override
    public void onError(Throwable e) {

    }
}
