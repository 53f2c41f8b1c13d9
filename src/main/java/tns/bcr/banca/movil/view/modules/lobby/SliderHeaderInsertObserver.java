/*
 * Final step of the slider refresh: observes the insert of the catalog state record built by
 * SliderImagesInsertObserver. Subscription and completion are only logged. On error it overwrites
 * the fragment's statusMessage, logs it, and records the throwable.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class SliderHeaderInsertObserver implements CompletableObserver {
    /**
     * The fragment is reached through three links: images observer, clear observer, download
     * observer.
     */
    public final SliderImagesInsertObserver parent;

    public SliderHeaderInsertObserver(SliderImagesInsertObserver parent) {
        this.parent = parent;
    }

    @Override // io.reactivex.CompletableObserver
    public void onSubscribe(@NonNull Disposable disposable) {
        Log.i("BANK_2", "subscripcion a la insercion de catalogo");
    }

    @Override // io.reactivex.CompletableObserver
    public void onComplete() {
        Log.i("BANK_2", "se inserto en cacheDataState");
    }

    @Override // io.reactivex.CompletableObserver
    public void onError(@NonNull Throwable th) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        SliderImagesInsertObserver sliderImagesInsertObserver = this.parent;
        // sliderImagesInsertObserver.parent.parent is the download observer, the same one that
        // this.parent.parent.parent reaches on the next lines.
        sliderImagesInsertObserver.parent.parent.fragment.statusMessage = "Error al insertar cacheDataState";
        FirebaseManager.logMessage(this.parent.parent.parent.fragment.statusMessage);
        Log.e("BANK_2", this.parent.parent.parent.fragment.statusMessage);
        ExceptionManager.recordException((Exception) th);
    }
}
