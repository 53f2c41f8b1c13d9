/*
 * An empty view model with no state or behaviour beyond ViewModel.
 */
package tns.bcr.banca.movil.viewmodel.main.card;

import androidx.lifecycle.ViewModel;

public class CardParameterViewModel extends ViewModel {


}
