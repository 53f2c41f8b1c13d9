/*
 * Watches a Completable: completion only prints a message, while an error prints one and posts a
 * LobbyAlertDismissAction with code 1 to the fragment's main thread.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class LoginRefreshOnErrorObserver implements CompletableObserver {

    public final LoginFragment fragment;

    public LoginRefreshOnErrorObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
        System.out.println("Complete");
    }

    @Override
    public void onError(@NonNull Throwable e) {
        System.out.println("Hubo un error");
        // Posted through the fragment so that the action runs on the main thread even when the
        // error arrives on another thread.
        fragment.runOnMainThread(new LobbyAlertDismissAction(this, 1));
    }
}
