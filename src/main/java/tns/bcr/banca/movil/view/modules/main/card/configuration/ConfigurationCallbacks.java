/*
 * Bundles four callback interfaces for several card and account screens into one object holding a
 * selector and a fragment. The refresh callback uses the selector to choose which fragment type to
 * cast to and refresh. The other three callbacks always cast to one fixed type each:
 * LoyaltyPlanFragment, MarchamoPaymentResumeFragment and LoanPaymentFragment. An instance
 * therefore has to be built with a fragment of the type its callback expects, or the cast throws
 * ClassCastException when the callback fires.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.CardModelCreditCard;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicBackHandler;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.loyalty.LoyaltyPlanFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinSearchValidateFragment;
import tns.bcr.banca.movil.view.modules.main.connectivity.marchamo.MarchamoPaymentResumeFragment;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.loan.LoanPaymentFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.main.account.AccountCardListener;

public final class ConfigurationCallbacks implements SwipeRefreshLayout.OnRefreshListener, CurrencyTextWatcher.CurrencyListener, AccountCardListener, OnDynamicBackHandler {

    // Picks which fragment the refresh callback is meant for
    public final int selector;
    /**
     * Cast on every callback, so its runtime type must match the selector for onRefresh or the
     * fixed type of the other callback in use.
     */
    public final BaseFragment fragment;

    public ConfigurationCallbacks(int selector, BaseFragment fragment) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Selectors 0, 1, 2 and 4 name specific fragments, while 3 and any other value fall
        // through to AccountSelectionFragment; for example, selector 7 is cast to
        // AccountSelectionFragment.
        switch (this.selector){
            case 0:
                CardParameterFragment cpf = (CardParameterFragment) fragment;
                cpf.refreshData();
                // The fragment's flag is set only after refreshData has returned, and the same
                // pattern holds in the next two cases.
                cpf.isDialogMode = true;
                break;
            case 1:
                LockCardFragment lcf = (LockCardFragment) fragment;
                lcf.refreshData();
                lcf.isDynamic = true;
                break;
            case 2:
                UnlockCardFragment ucf = (UnlockCardFragment) fragment;
                ucf.refreshData();
                ucf.replaceFragment = true;
                break;
            case 4:
                PinSearchValidateFragment pvf = (PinSearchValidateFragment) fragment;
                pvf.refreshData();
                pvf.useReplace = true;
                break;
            case 3:
            default:
                AccountSelectionFragment asf = (AccountSelectionFragment) fragment;
                SwipeRefreshLayout swipeRefreshLayout = asf.binding.content.swipeRefresh;
                // Clears the refreshing state only while refreshing, then passes the refresh on; a
                // null refreshListener is skipped.
                if(swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                if(asf.refreshListener != null) asf.refreshListener.onRefresh();
                break;
        }

    }

    @Override
    public void onAmountChanged(String newAmount, String formatedAmount) {
        LoyaltyPlanFragment lpf = (LoyaltyPlanFragment) fragment;

        // An empty string gives 0.0, and text that is not a number makes parseDouble throw
        // NumberFormatException; for example, "12.5" gives 12.5 both here and in the transfer
        // amount below.
        lpf.selectedBalance = !newAmount.isEmpty() ? Double.parseDouble(newAmount) : 0.0;
        Double amount = !newAmount.isEmpty() ? Double.parseDouble(newAmount) : 0.0;
        TransferFragment.getInstance().amount = amount;
        // The destination name is copied from the text of the transfer fragment's amount watcher
        // field, not from newAmount.
        String destName = TransferFragment.getInstance().amountWatcher.editText.getText().toString();
        TransferFragment.getInstance().destinationName = destName;
        // Runs last, so the button check sees the selectedBalance that was just set.
        lpf.updateValidateButton();
    }

    @Override
    public void onAccountCardSelected(AccountBaseModel accountModel, CardModelCreditCard cardModel) {
        MarchamoPaymentResumeFragment mprf = (MarchamoPaymentResumeFragment) fragment;
        mprf.selectedAccount = accountModel;
        mprf.selectedCard = cardModel;
        // Both selections are stored before navigating, so the target screen already holds them.
        mprf.navigateTo(MarchamoPaymentResumeFragment.instance);
    }

    @Override
    public void onBack(BaseFragment back) {
        LoanPaymentFragment lpf = (LoanPaymentFragment) fragment;
        // A null back does nothing; otherwise the navigation goes to the loan payment fragment's
        // self, not to back.
        if(back != null) MainActivity.getInstance().goBackTo(lpf.self);
    }
}
