/*
 * ViewModel with a public customData object and an untyped cache map; clear() empties only the
 * cache and leaves customData as it was.
 */
package tns.bcr.banca.movil.viewmodel.main;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import tns.bcr.banca.movil.model.CustomDataModel;

public class DynamicViewModel extends ViewModel {

    public CustomDataModel customData;

    public final HashMap cache = new HashMap();

    public final void clear() {
        cache.clear();
    }
}
