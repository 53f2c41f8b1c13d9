/*
 * Click listener for the two buttons on the loyalty plan result ticket. Mode 0 opens the account
 * list and any other mode opens the cards screen, in both cases through the validation fragment's
 * openFragment.
 */
package tns.bcr.banca.movil.view.modules.main.card.loyalty;

import android.view.View;

import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;

public final class LoyaltyNavigationClickListener implements View.OnClickListener {
    public final ValidateLoyaltyPlanFragment fragment;
    public final int mode;

    public LoyaltyNavigationClickListener(ValidateLoyaltyPlanFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // buildTicketHelper creates this listener with mode 0 for the ticket's primary action and
        // mode 1 for its secondary action.
        switch (this.mode) {
            case 0:
                this.fragment.openFragment(new AccountListFragment());
                break;
            default:
                this.fragment.openFragment(new MainCardsFragment());
                break;
        }
    }
}
