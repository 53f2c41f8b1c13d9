/*
 * Pushes amount edits and pull-to-refresh from the card screens back into shared state. With mode
 * 0 it stores the typed amount and its formatted text and asks the fragment to update the button.
 * With any other mode it stores the amount and sets the button's enabled state itself.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;

public final class CardAmountListener implements CurrencyTextWatcher.CurrencyListener, SwipeRefreshLayout.OnRefreshListener
{
    public final int mode;
    public final CardBaseFragment fragment;

    public CardAmountListener(CardBaseFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onAmountChanged(String cleanValue, String formattedValue)
    {
        switch (mode) {
            case 0:
            {
                CardBaseFragment fragment = this.fragment;
                // A cleared field gives an empty clean value, which counts as 0.0. Any other text
                // goes through Double.parseDouble, so a non-numeric value throws out of this
                // method uncaught.
                CardConsultFragment.getConsultInstance().currentAmount = !cleanValue.isEmpty() ? Double.parseDouble(cleanValue) : 0.0;
                // PaymentCardFragment.restoreSelection writes this formatted text back into the
                // amount field when the screen is rebuilt.
                CardConsultFragment.getConsultInstance().amountText = formattedValue;
                fragment.updateButtonState();
                return;
            }
            default:
            {
                CardBaseFragment fragment = this.fragment;
                CardConsultFragment.getConsultInstance().currentAmount = !cleanValue.isEmpty() ? Double.parseDouble(cleanValue) : 0.0;
                AccountBaseModel account = CardFragment.getInstance().selectedAccount;
                ServiceCardModel card = CardBaseFragment.getPendingCard();
                double amount = CardBaseFragment.getCurrentAmount();

                // a payment needs a positive amount, a destination card and an origin account
                fragment.setButtonEnabled(!(amount <= 0.0) && card != null && account != null);
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        CardBaseFragment fragment = this.fragment;
        // refreshData is called before refreshRequested becomes true, so code that runs
        // synchronously inside refreshData still sees the flag's previous value.
        fragment.refreshData();
        fragment.refreshRequested = true;
    }
}
