/*
 * Process-wide gateway to two local tables, catalogs and sliders, through DAOs taken once from
 * AppDatabase. Reads come back as LiveData from the DAOs' observe methods. Writes turn model lists
 * into entity arrays and return the DAO's Completable to the caller. Two further LiveData fields,
 * for a status message and an error, are exposed read-only.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.AppDatabase;
import tns.bcr.banca.movil.data.dao.CatalogDao;
import tns.bcr.banca.movil.data.dao.SliderDao;
import tns.bcr.banca.movil.data.entity.CatalogEntity;
import tns.bcr.banca.movil.data.entity.SliderEntity;
import tns.bcr.banca.movil.model.CacheDataStateDataModel;
import tns.bcr.banca.movil.model.CarouselImageModel;

public class CacheDataRepository {

    private static CacheDataRepository instance = null;
    private CatalogDao mCatalogDao;
    private SliderDao mSliderDao;
    /**
     * Held as MutableLiveData but handed out as LiveData, so callers can observe these values but
     * cannot post to them.
     */
    private final MutableLiveData<String> statusMessage = new MutableLiveData<>();
    private final MutableLiveData<Exception> error = new MutableLiveData<>();

    /**
     * Synchronized, and the DAOs are set before the instance is published, so no caller sees an
     * instance with null DAOs.
     */
    public static synchronized CacheDataRepository getInstance() {

        if (instance == null) {
            final CacheDataRepository repository = new CacheDataRepository();
            // BCRMovil.instance must already exist here; both DAOs come from the same
            // AppDatabase.getInstance.
            repository.mCatalogDao = AppDatabase.getInstance(BCRMovil.instance).getCatalogDao();
            repository.mSliderDao = AppDatabase.getInstance(BCRMovil.instance).getSliderDao();
            instance = repository;
        }

        return instance;
    }

    public LiveData getCatalogs() {
        return mCatalogDao.observeCatalog();
    }

    public Completable insertCatalogs(List<CacheDataStateDataModel> dtoList) {
        // Builds an anonymous ArrayList subclass whose initializer adds one CatalogEntity per
        // item, then copies it to an array. An empty list gives an empty array; a null list throws
        // NullPointerException.
        CatalogEntity[] entityList = new ArrayList<CatalogEntity>() {{
            for (CacheDataStateDataModel dto : dtoList) {
                // The epoch value is stored as text, for example 42 becomes "42".
                add(new CatalogEntity(dto.getRecordId(), String.valueOf(dto.getCreateDateEpoch())));
            }
        }}.toArray(new CatalogEntity[0]);
        // The DAO's Completable is returned unchanged, so the caller decides how to handle its
        // result.
        return mCatalogDao.insertCatalog(entityList);
    }

    public LiveData getSliders() {
        return mSliderDao.observeSliders();
    }

    /**
     * Separate from insertSliders, so callers that want a full replacement must clear first and
     * then insert.
     */
    public Completable clearSliders() {
        return mSliderDao.clearSliders();
    }

    public Completable insertSliders(List<CarouselImageModel> models) {
        // Maps each carousel model to a SliderEntity of image URL and redirect target, keeping the
        // list order in the array.
        SliderEntity[] sliderEntities = new ArrayList<SliderEntity>() {{
            for (CarouselImageModel model : models) {
                add(new SliderEntity(model.getImgUrl(), model.getRedirectTo()));
            }
        }}.toArray(new SliderEntity[0]);
        return mSliderDao.insertSliders(sliderEntities);
    }

    public LiveData<String> getStatusMessage() {
        return statusMessage;
    }

    public LiveData<Exception> getError() {
        return error;
    }
}
