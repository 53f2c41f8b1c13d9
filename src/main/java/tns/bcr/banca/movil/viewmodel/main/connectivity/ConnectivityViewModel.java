/*
 * Defines no fields or logic beyond an empty public constructor.
 */
package tns.bcr.banca.movil.viewmodel.main.connectivity;

import androidx.lifecycle.ViewModel;

public class ConnectivityViewModel extends ViewModel {

    public ConnectivityViewModel() {
    }
}
