/*
 * Holds no state or behavior; it defines only an empty constructor.
 */
package tns.bcr.banca.movil.viewmodel.main.connectivity;

import androidx.lifecycle.ViewModel;

public class ConnectivityFavoriteViewModel extends ViewModel {

    public ConnectivityFavoriteViewModel() {}

}
