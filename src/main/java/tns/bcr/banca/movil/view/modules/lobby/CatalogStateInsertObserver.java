/*
 * Receives the outcome of the cache-state insert, only logging on subscription and completion. On
 * error it overwrites the fragment's shared statusMessage, logs that message to Firebase and
 * logcat, and records the throwable.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

/**
 * Observer for the cache-state insert started by CatalogStateObserver. Only failures change
 * fragment state.
 */
class CatalogStateInsertObserver implements CompletableObserver {
    /**
     * The observer that started the insert. The fragment is reached through it rather than being
     * held directly.
     */
    public final CatalogStateObserver parent;

    public CatalogStateInsertObserver(CatalogStateObserver parent) {
        this.parent = parent;
    }

    @Override // io.reactivex.CompletableObserver
    public void onSubscribe(@NonNull Disposable disposable) {
        Log.i("BANK_2", "subscripcion a la insercion de catalogo");
    }

    @Override // io.reactivex.CompletableObserver
    public void onComplete() {
        Log.i("BANK_2", "Se insertan los datos del catalogo");
    }

    @Override // io.reactivex.CompletableObserver
    public void onError(@NonNull Throwable th) {
        CatalogStateObserver catalogStateObserver = this.parent;
        // statusMessage is shared with the other catalog and slider observers, so whichever of
        // them writes last determines the message that is shown.
        catalogStateObserver.fragment.statusMessage = "Error al insertar datos del catalogo";
        FirebaseManager.logMessage(catalogStateObserver.fragment.statusMessage);
        Log.e("BANK_2", this.parent.fragment.statusMessage);
        ExceptionManager.recordException((Exception) th);
    }
}
