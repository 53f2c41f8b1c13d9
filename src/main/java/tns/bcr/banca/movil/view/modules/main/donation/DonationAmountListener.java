/*
 * Connects two callbacks back to the donation validation screen. Text typed into the currency
 * field is parsed into the screen's view model, and the validate button is then re-checked.
 * Swipe-to-refresh on the account picker asks for the donation accounts again, with the screen
 * receiving the response.
 */
package tns.bcr.banca.movil.view.modules.main.donation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.main.donation.DonationViewModel;

public final class DonationAmountListener implements SwipeRefreshLayout.OnRefreshListener, CurrencyTextWatcher.CurrencyListener {
    public final DonationValidationFragment fragment;

    public DonationAmountListener(DonationValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAmountChanged(String raw, String formatted) {
        DonationValidationFragment frag = this.fragment;
        // An empty raw value counts as zero, which leaves the validate button disabled. Any other
        // text must parse as a double, or Double.parseDouble throws.
        double amount = raw.isEmpty() ? 0.0 : Double.parseDouble(raw);
        DonationViewModel viewModel = frag.viewModel;
        viewModel.donationAmount = amount;
        viewModel.hasAmount = true;
        frag.updateButtonState();
    }

    @Override
    public void onRefresh() {
        DonationValidationFragment frag = this.fragment;
        try {
            frag.showLoading();
            ActionEnum action = ActionEnum.GET;
            UserModel user = BCRMovil.instance.user;
            AccountRepository.getInstance().requestAccounts(true, user.getToken(), user.getUser(), "", "DONATION", action, frag);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            frag.hideLoading();
            frag.showGenericError(frag);
            OnTouchView.setTouched(false);
        }
        // This is set whether or not the request threw, so the next opening of the account picker
        // replaces the fragment instead of opening over it.
        frag.pendingNavigation = true;
    }
}
