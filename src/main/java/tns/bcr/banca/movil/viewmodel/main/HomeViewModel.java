/*
 * Home-screen view model that lazily obtains child view models and forwards autosaving and account
 * requests to them. The autosaving and account children are fetched once through ViewModelProvider
 * and kept in fields. Later calls reuse that same instance even if the current fragment has
 * changed since. Each public method wraps its work in a catch that records any exception through
 * ExceptionManager and returns normally, so callers never see a failure from these methods.
 */
package tns.bcr.banca.movil.viewmodel.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AutosavingRepository;
import tns.bcr.banca.movil.data.repository.DebitDonationObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.autosaving.AutosavingViewModel;
import tns.bcr.banca.movil.viewmodel.main.donation.DonationViewModel;
import tns.bcr.banca.movil.viewmodel.main.envelope.EnvelopeViewModel;

public class HomeViewModel extends AndroidViewModel {

    public EnvelopeViewModel envelopeViewModel;

    public DonationViewModel donationViewModel;

    public AutosavingViewModel autosavingViewModel;

    public AccountViewModel accountViewModel;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public final void fetchAutosaving(HelperCallback callback, ActionEnum action) {
        try {
            // Scoped to whichever fragment is current on the first call; ViewModelProvider returns
            // the instance already stored for that fragment if there is one.
            if (autosavingViewModel == null) {
                autosavingViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(AutosavingViewModel.class);
            }
            AutosavingRepository repository = autosavingViewModel.autosavingRepository;
            // The prefix is logged before the network check, so it is logged even when no request
            // follows.
            FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
            HelperRepository.getInstance();
            // With no network the method returns without calling the callback.
            if (HelperRepository.hasNetwork()) {
                // The DebitDonationObserver receives the autosaving repository and runs when the
                // IP address is delivered, bound to the current activity's lifecycle.
                HelperRepository.getInstance().fetchIpAddress()
                        .observe(BCRMovil.instance.currentActivity, new DebitDonationObserver(repository, callback, action));
            }
        } catch (Exception ex) {
            // An exception raised before the observer is registered leaves the callback uncalled
            // by this method.
            ExceptionManager.recordException(ex);
        }
    }

    public final void runAutosaving(ActionEnum action, HelperCallback callback, int amount) {
        try {
            if (autosavingViewModel == null) {
                autosavingViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(AutosavingViewModel.class);
            }
            // The amount passes through unchanged.
            autosavingViewModel.callApi(action, callback, amount);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    public final void refreshAccounts(ActionEnum action, HelperCallback callback, BaseFragment currentFragment) {
        try {
            if (this.accountViewModel == null) {
                // Scoped to the fragment passed by the caller, not
                // BCRMovil.instance.currentFragment as in the autosaving methods.
                this.accountViewModel = new ViewModelProvider(currentFragment).get(AccountViewModel.class);
            }
            // "HOME" goes in as the transaction type, and the fetch uses AccountViewModel's fixed
            // account type.
            this.accountViewModel.fetchAccountsOfType("HOME", callback, action);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

}
