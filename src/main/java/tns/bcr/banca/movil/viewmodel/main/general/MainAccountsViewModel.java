/*
 * Holds the shared AccountRepository instance, taken once at construction, as its only state.
 */
package tns.bcr.banca.movil.viewmodel.main.general;

import androidx.lifecycle.ViewModel;

import tns.bcr.banca.movil.data.repository.AccountRepository;

public class MainAccountsViewModel extends ViewModel {

    public final AccountRepository accountRepository = AccountRepository.getInstance();

}
