/*
 * Third step of the slider refresh: runs after the carousel images are stored. It builds a
 * one-element list holding a CacheDataStateDataModel made of the downloaded data's creation epoch
 * and the catalog's record id. It then hands that insert to SliderHeaderInsertObserver. An
 * image-insert error only logs and records, so no state record is written in that case.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.CacheDataStateDataModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class SliderImagesInsertObserver implements CompletableObserver {
    /**
     * Clear observer that started the image insert. It supplies the raw cache data, and through
     * its own parent, the fragment and catalog entity.
     */
    public final SliderClearObserver parent;

    public SliderImagesInsertObserver(SliderClearObserver parent) {
        this.parent = parent;
    }

    @Override // io.reactivex.CompletableObserver
    public void onSubscribe(@NonNull Disposable disposable) {
        Log.i("BANK_2", "subscripcion a la insercion de catalogo images");
    }

    @Override // io.reactivex.CompletableObserver
    public void onComplete() {
        SliderClearObserver sliderClearObserver = this.parent;
        sliderClearObserver.parent.fragment.statusMessage = "Se insertan los datos del catalogo images";
        FirebaseManager.logMessage(this.parent.parent.fragment.statusMessage);
        Log.i("BANK_2", this.parent.parent.fragment.statusMessage);
        // A failure while building or subscribing the state insert is recorded, leaving the state
        // record unwritten.
        try {
            ArrayList headerParamInsert = new ArrayList();
            // The creation epoch comes from the raw response kept by SliderClearObserver, and the
            // record id from the catalog entity that was requested.
            headerParamInsert.add(new CacheDataStateDataModel(Integer.valueOf(this.parent.cacheData.getCreateDateEpoch()),
                    this.parent.parent.catalogEntity.getRecordId()));
            this.parent.parent.fragment.catalogViewModel.cacheDataRepository.insertCatalogs(headerParamInsert).subscribe(new SliderHeaderInsertObserver(this));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override // io.reactivex.CompletableObserver
    public void onError(@NonNull Throwable th) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        SliderClearObserver sliderClearObserver = this.parent;
        sliderClearObserver.parent.fragment.statusMessage = "Error al insertar datos del catalogo images";
        FirebaseManager.logMessage(this.parent.parent.fragment.statusMessage);
        Log.e("BANK_2", this.parent.parent.fragment.statusMessage);
        ExceptionManager.recordException((Exception) th);
    }
}
