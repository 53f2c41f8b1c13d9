/*
 * Supplies lobby catalog data: a fixed list of slider images with their targets, and two RxJava
 * Single requests to the service API, one for cached data and one for its state. Both requests
 * carry the app version and call the reset methods for option, username and token before being
 * sent.
 */
package tns.bcr.banca.movil.viewmodel.lobby;

import androidx.lifecycle.ViewModel;

import io.reactivex.Single;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.SliderEntity;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.repository.CacheDataRepository;
import tns.bcr.banca.movil.data.request.GetCacheDataRequest;
import tns.bcr.banca.movil.data.request.GetCacheDataStateRequest;

public class CatalogViewModel extends ViewModel {

    public final CacheDataRepository cacheDataRepository = CacheDataRepository.getInstance();

    /**
     * Static and built fresh on each call, so a caller can change the returned list without
     * affecting others; it reads no view model state.
     */
    public static ArrayList<SliderEntity> getSliders() {
        ArrayList<SliderEntity> sliders = new ArrayList<>();
        sliders.add(new SliderEntity("http://www.bank.example/images/movil.jpg", "http://goo.gl/F4ahwZ"));
        sliders.add(new SliderEntity("http://www.bank.example/images/consejofinanciero-19.png", "http://www.bank.example/Responsabilidad_Social/Consejos_Fin/index.html"));
        sliders.add(new SliderEntity("http://www.bank.example/images/smovil.jpg", "http://www.bank.example/archivos-de-usuario/PDF/Promo/sinpe_movil.pdf"));
        return sliders;
    }

    /**
     * Adds the given record id and creation epoch string to the request and returns the service's
     * untyped Single; the caller subscribes and handles the result.
     */
    public final Single loadCacheData(String recordId, String creationDateEpoch) {
        final String VERSION = BCRMovil.instance.appVersion;
        GetCacheDataRequest request = new GetCacheDataRequest();
        request.resetOption();
        request.setVersion(VERSION);
        request.resetUsername();
        request.resetToken();
        request.setRecordId(recordId);
        request.setCreationDateEpoch(creationDateEpoch);
        return ManagerAPI.getBCRServiceAPI().getCacheData(request);
    }

    public final Single loadCacheDataState() {
        final String VERSION = BCRMovil.instance.appVersion;
        GetCacheDataStateRequest request = new GetCacheDataStateRequest();
        request.resetOption();
        request.setVersion(VERSION);
        request.resetUsername();
        request.resetToken();
        return ManagerAPI.getBCRServiceAPI().getCacheState(request);
    }
}
