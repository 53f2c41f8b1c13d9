/*
 * An empty view model that holds no state and defines no behaviour.
 */
package tns.bcr.banca.movil.viewmodel.main.general;

import androidx.lifecycle.ViewModel;

public class MainCardsViewModel extends ViewModel {

    public MainCardsViewModel() {

    }
}
