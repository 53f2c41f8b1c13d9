/*
 * Receives the slider download that downloadCatalog starts. A successful answer is parsed with
 * Gson into carousel data, which starts the clear, insert-images and insert-state chain and
 * interrupts the fragment's worker thread. An unsuccessful answer retries through downloadCatalog
 * while the shared retryCount is below 3, and every such answer logs the attempt number. Transport
 * errors only set, log and record the fragment's status.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.entity.CatalogEntity;
import tns.bcr.banca.movil.model.CacheDataCarouselDataModel;
import tns.bcr.banca.movil.model.CacheDataModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class SliderDownloadObserver implements SingleObserver<CacheDataModel> {
    public final CatalogEntity catalogEntity;
    public final InformativeFragment fragment;

    public SliderDownloadObserver(InformativeFragment informativeFragment, CatalogEntity catalogEntity) {
        this.fragment = informativeFragment;
        this.catalogEntity = catalogEntity;
    }

    @Override // io.reactivex.SingleObserver
    public void onSubscribe(@NonNull Disposable disposable) {
        Log.i("BANK_2", "subscrito al api de slider");
    }

    @Override // io.reactivex.SingleObserver
    public void onSuccess(@NonNull CacheDataModel cacheDataModel) {
        try {
            // Every delivered response is counted, successful or not. For example, starting from
            // 0, a first failed answer makes the counter 1 and retries, while a third makes it 3
            // and only logs.
            this.fragment.retryCount++;
            if (cacheDataModel.getIsSuccess()) {
                FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                // Gson maps the response data onto the carousel model. A parse failure lands in
                // the catch below, and the chain does not start.
                CacheDataCarouselDataModel carrouselData = new Gson().fromJson(cacheDataModel.getData(), CacheDataCarouselDataModel.class);
                this.fragment.catalogViewModel.cacheDataRepository.clearSliders().subscribe(new SliderClearObserver(this, carrouselData, cacheDataModel));
                // The null and isInterrupted checks interrupt the worker thread started in
                // setupListeners only once.
                Thread thread = this.fragment.workerThread;
                if (thread != null && !thread.isInterrupted()) {
                    this.fragment.workerThread.interrupt();
                }
            } else {
                // Only while fewer than 3 attempts have been counted, including those from
                // CatalogStateObserver, is another download started.
                if (this.fragment.retryCount < 3) {
                    // This call re-enters the fragment's synchronized downloadCatalog from this
                    // observer's background thread. The next query then waits 5 seconds before it
                    // runs.
                    this.fragment.downloadCatalog(this.catalogEntity);
                    InformativeFragment informativeFragment = this.fragment;
                    informativeFragment.statusMessage = "ERROR DESCARGAR IMAGENES " + this.fragment.retryCount;
                    FirebaseManager.logMessage(this.fragment.statusMessage);
                    Log.e("BANK_2", this.fragment.statusMessage);
                }
                // The attempt message is logged whether or not a retry was started, so it also
                // marks the point where retries stop.
                InformativeFragment informativeFragment2 = this.fragment;
                informativeFragment2.statusMessage = "INTENTO EN ACTUALIZAR: " + this.fragment.retryCount;
                FirebaseManager.logMessage(this.fragment.statusMessage);
                Log.e("BANK_2", this.fragment.statusMessage);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override // io.reactivex.SingleObserver
    public void onError(@NonNull Throwable th) {
        // Transport failures do not count toward retryCount and do not retry.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        InformativeFragment informativeFragment = this.fragment;
        informativeFragment.statusMessage = "Error en ejecucion";
        FirebaseManager.logMessage(informativeFragment.statusMessage);
        Log.e("BANK_2", this.fragment.statusMessage);
        ExceptionManager.recordException((Exception) th);
    }
}
