/*
 * Callbacks shared by three card fragments, with the branch picked by kind for amount changes and
 * fixed for refresh. An amount change stores the parsed amount in the static
 * CardBaseFragment.currentAmount, copies the currency label text into the fragment and enables or
 * disables its button. A refresh reloads whichever list the CardConsultFragment singleton has
 * active. Each branch casts the fragment, so its runtime type must match the kind or method used.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

public final class VirtualCardCallbacks implements CurrencyTextWatcher.CurrencyListener, SwipeRefreshLayout.OnRefreshListener {
    public final CardFragment fragment;
    public final int kind;

    public VirtualCardCallbacks(CardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onAmountChanged(String amount, String currencySymbol) {
        switch(kind) {
            case 0:
                DownloadVirtualFragment d = (DownloadVirtualFragment)fragment;
                // An empty amount counts as 0, so "" leaves the button disabled; a non-numeric
                // string makes parseDouble throw NumberFormatException.
                CardBaseFragment.currentAmount = !amount.isEmpty() ? Double.parseDouble(amount) : 0;

                String basicCurrency = d.binding.currencyLabel.getText().toString();
                d.currency = basicCurrency;
                d.setButtonEnabled((CardBaseFragment.currentAmount > 0));
                break;
            default:
                UploadVirtualFragment u = (UploadVirtualFragment)fragment;
                CardBaseFragment.currentAmount = !amount.isEmpty() ? Double.parseDouble(amount) : 0;
                u.currency = u.binding.currencyLabel.getText().toString();
                // Upload also needs a source: an account or a credit card must be set, so an
                // amount of 5 with both null keeps the button disabled.
                u.setButtonEnabled((u.account != null || u.creditCard != null) && CardBaseFragment.currentAmount > 0);
                break;
        }
    }

    @Override
    public void onRefresh() {
        TermsConditionsVirtual t = (TermsConditionsVirtual)fragment;
        // The credit list wins over the debit list when both flags are set, and virtual cards load
        // when neither is set.
        if (CardConsultFragment.getConsultInstance().firstListActive) {
            CardConsultFragment.getConsultInstance().loadCreditCards(BCRMovil.instance.user);
        } else if (CardConsultFragment.getConsultInstance().secondListActive) {
            CardConsultFragment.getConsultInstance().loadDebitCards(BCRMovil.instance.user);
        } else {
            CardConsultFragment.getConsultInstance().loadVirtualCards();
        }

        t.isAttached = true;
    }
}
