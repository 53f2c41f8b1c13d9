/*
 * Process-wide singleton with one LiveData; the constructor posts false, which arrives
 * asynchronously on the main thread.
 */
package tns.bcr.banca.movil.view.util;

import androidx.lifecycle.MutableLiveData;

public class ObserverMosaic {
    public static final ObserverMosaic instance = new ObserverMosaic();
    public final MutableLiveData liveData = new MutableLiveData();

    public static ObserverMosaic getInstance() {
        return instance;
    }

    public ObserverMosaic() {
        liveData.postValue(false);
    }
}
