/*
 * Second step of the slider refresh. Once the repository finishes clearing the stored sliders, it
 * inserts the downloaded carousel images and hands their completion to SliderImagesInsertObserver.
 * It carries both the parsed carousel data and the raw CacheDataModel, because the next step needs
 * the raw creation epoch. A failed clear stops the chain after logging and recording the error.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.model.CacheDataCarouselDataModel;
import tns.bcr.banca.movil.model.CacheDataModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class SliderClearObserver implements CompletableObserver {
    /**
     * Raw download response. SliderImagesInsertObserver reads its creation epoch to build the
     * state record.
     */
    public final CacheDataModel cacheData;
    /**
     * Carousel data parsed from the response. Its image list is what gets inserted.
     */
    public final CacheDataCarouselDataModel carrouselData;
    /**
     * Link back to the download observer, through which the fragment and the catalog entity are
     * reached.
     */
    public final SliderDownloadObserver parent;

    public SliderClearObserver(SliderDownloadObserver parent, CacheDataCarouselDataModel carrouselData, CacheDataModel cacheData) {
        this.parent = parent;
        this.carrouselData = carrouselData;
        this.cacheData = cacheData;
    }

    @Override // io.reactivex.CompletableObserver
    public void onSubscribe(@NonNull Disposable disposable) {
        Log.i("BANK_2", "subscripcion a la insercion de catalogo");
    }

    @Override // io.reactivex.CompletableObserver
    public void onComplete() {
        SliderDownloadObserver sliderDownloadObserver = this.parent;
        // Each step of the chain overwrites statusMessage, so the message reflects the latest
        // stage reached.
        sliderDownloadObserver.fragment.statusMessage = "Se insertan los datos del catalogo";
        FirebaseManager.logMessage(sliderDownloadObserver.fragment.statusMessage);
        Log.i("BANK_2", this.parent.fragment.statusMessage);
        // Images are inserted only after preparation completes. Their completion continues in
        // SliderImagesInsertObserver.
        this.parent.fragment.catalogViewModel.cacheDataRepository.insertSliders(this.carrouselData.getImages()).subscribe(new SliderImagesInsertObserver(this));
    }

    @Override // io.reactivex.CompletableObserver
    public void onError(@NonNull Throwable th) {
        // Failure path: the response is logged as absent, the status text is replaced, and the
        // throwable is recorded. Images are then not inserted.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        SliderDownloadObserver sliderDownloadObserver = this.parent;
        sliderDownloadObserver.fragment.statusMessage = "Error al insertar datos del catalogo";
        FirebaseManager.logMessage(this.parent.fragment.statusMessage);
        Log.e("BANK_2", this.parent.fragment.statusMessage);
        ExceptionManager.recordException((Exception) th);
    }
}
