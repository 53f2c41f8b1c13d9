/*
 * Shared base for the donation screens: it attaches the DonationViewModel, installs the back, home
 * and logout toolbar buttons, clears the donation choices held in that view model, rebuilds a
 * fragment's view in place, and starts a donation request once the client IP address has been
 * fetched. loadViewModel must run before resetDonationState or executeDonation, because both
 * dereference viewModel. Toolbar taps arrive in onClick, which does nothing here and is overridden
 * by subclasses.
 */
package tns.bcr.banca.movil.view.modules.main.donation;

import androidx.fragment.app.Fragment;

import android.view.View;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.DonationRepository;
import tns.bcr.banca.movil.data.repository.DonationRequestObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.viewmodel.main.donation.DonationViewModel;

public class DonateBaseFragment extends BaseFragment {
    /**
     * Looked up with the current activity as owner rather than this fragment; it stays null until
     * loadViewModel runs.
     */
    public DonationViewModel viewModel;
    public ArrayList toolbarOptions;

    @Override
    public void onClick(View view) {
    }

    // This screen's own step: BaseFragment has no such hook to override
    public void loadViewModel() {
        // The screen is registered with a null fragment and true here, while
        // DonationPaymentFragment later registers itself with false on resume.
        BaseFragment.registerScreen(null, true);
        // An existing view model is reused, so values set on an earlier pass survive a view
        // rebuild such as the one done by reloadFragment.
        if (this.viewModel == null) {
            this.viewModel = (DonationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, DonationViewModel.class);
        }
        setupToolbar();
    }

    @Override // tns.bcr.banca.movil.util.BaseFragment
    public final void setupToolbar() {
        ArrayList arrayList = new ArrayList();
        // Each option passes this fragment as its click target, so taps on all three buttons reach
        // onClick.
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(arrayList);
    }

    public final void resetDonationState() {
        DonationViewModel donationViewModel = this.viewModel;
        // Clears the three fields the payment screen reads to build its summary and request; it
        // runs after a successful donation and when the user goes home.
        donationViewModel.selectedAccount = null;
        donationViewModel.donationAmount = 0.0d;
        donationViewModel.selectedAccountNumber = "";
    }

    /**
     * Builds the screen's view again in place: the fragment is detached and attached at once.
     */
    public final void reloadFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the transaction commit even after the fragment manager has
        // saved state, at the cost of losing the change if that state is restored.
        getParentFragmentManager().beginTransaction().detach(fragment).attach(fragment).commitAllowingStateLoss();
    }

    public final void executeDonation(String accountIban, String accountName, String accountType, String currency, String balance, String reason, double amount, ActionEnum actionEnum, HelperCallback helperCallback) {
        DonationRepository donationRepository = this.viewModel.repository;
        // Nothing is sent unless this check passes; the actual request is made by
        // DonationRequestObserver when the IP address LiveData emits, with the current activity as
        // lifecycle owner, and its result goes to helperCallback under actionEnum.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new DonationRequestObserver(donationRepository, accountIban, accountName, accountType, currency, balance, reason, amount, helperCallback, actionEnum));
        }
    }
}
