/*
 * Checks the catalog-state answer against the locally stored catalog. It looks for the "BCR
 * Slider" record and compares that record's creation epoch with the CatalogEntity epoch. When they
 * differ, it stores the returned state list and, while the fragment's shared retryCount is below
 * 3, starts another slider download through downloadCatalog. API errors only set, log and report
 * the fragment's statusMessage.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.CatalogEntity;
import tns.bcr.banca.movil.model.CacheDataStateDataModel;
import tns.bcr.banca.movil.model.CacheDataStateModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class CatalogStateObserver implements SingleObserver<CacheDataStateModel> {
    /**
     * Local catalog that supplies the baseline epoch and is handed back unchanged to
     * downloadCatalog.
     */
    public final CatalogEntity catalogEntity;
    public final InformativeFragment fragment;

    public CatalogStateObserver(InformativeFragment informativeFragment, CatalogEntity catalogEntity) {
        this.fragment = informativeFragment;
        this.catalogEntity = catalogEntity;
    }

    @Override // io.reactivex.SingleObserver
    public void onSubscribe(@NonNull Disposable disposable) {
        Log.i("BANK_2", "subscripcion al api de consulta del catalogo");
    }

    @Override // io.reactivex.SingleObserver
    public void onSuccess(@NonNull CacheDataStateModel cacheDataStateModel) {
        // A null model returns before retryCount is touched, so it does not use up an attempt.
        if (cacheDataStateModel == null) {
            Log.e("BANK_2", "cacheDataStateModel es null");
            return;
        }
        InformativeFragment informativeFragment = this.fragment;
        // The attempt is counted before the success flag is checked, so an unsuccessful API answer
        // still consumes one of the three attempts.
        informativeFragment.retryCount++;
        if (!cacheDataStateModel.getIsSuccess()) {
            Log.e("BANK_2", "Respuesta de error del api");
            return;
        }
        if (BCRMovil.instance.currentActivity != null) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        } else {
            Log.e("BANK_2", "getCurrentActivity es null");
        }
        CacheDataStateDataModel resultBalanceSlider = null;
        List<CacheDataStateDataModel> data = cacheDataStateModel.getData();
        if (data != null) {
            // The match ignores case and the loop has no break, so if several records match, the
            // last one wins.
            for (CacheDataStateDataModel cacheDataStateDataModel : data) {
                if (cacheDataStateDataModel.getRecordId().equalsIgnoreCase("BCR Slider")) {
                    resultBalanceSlider = cacheDataStateDataModel;
                }
            }
        }
        if (resultBalanceSlider != null) {
            // The epochs are compared as strings, ignoring case. For example, an API epoch of 123
            // against a stored "123" counts as equal and leaves the cache untouched.
            if (!resultBalanceSlider.getCreateDateEpoch().toString().equalsIgnoreCase(this.catalogEntity.getEpoch())) {
                // The insert is subscribed without waiting for it, so the retry download below can
                // start before the insert completes.
                this.fragment.catalogViewModel.cacheDataRepository.insertCatalogs(data).subscribe(new CatalogStateInsertObserver(this));
                // With the shared counter at 2 a new download starts; at 3 or more the method
                // returns without retrying.
                if (this.fragment.retryCount < 3) {
                    this.fragment.downloadCatalog(this.catalogEntity);
                    Log.e("BANK_2", "ERROR DESCARGAR IMAGENES " + this.fragment.retryCount);
                    return;
                }
                return;
            }
            return;
        }
        Log.i("BANK_2", "Mismos epoch almacenado como del api por lo que no se actualiza");
    }

    @Override // io.reactivex.SingleObserver
    public void onError(@NonNull Throwable th) {
        // Failures raised while logging are recorded and not rethrown.
        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            this.fragment.statusMessage = "Error al consultar el Api de catalogo";
            FirebaseManager.logMessage(this.fragment.statusMessage);
            Log.e("BANK_2", this.fragment.statusMessage);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
}
