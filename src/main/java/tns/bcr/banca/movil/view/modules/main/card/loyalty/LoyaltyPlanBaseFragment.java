/*
 * Base for loyalty-plan screens: it holds the product and account lists, reads the transfer amount
 * from the shared TransferFragment, and leaves click, button-state and toolbar handling empty for
 * subclasses to override.
 */
package tns.bcr.banca.movil.view.modules.main.card.loyalty;

import android.view.View;

import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;

public abstract class LoyaltyPlanBaseFragment extends CardFragment {
    public ArrayList products, accounts;

    @Override
    public void setButtonEnabled(boolean state) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void showGeneralError() {
        // This fragment is passed with the message, and its onDismiss below closes the alert and
        // clears the touch flag.
        showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_general_error), this);
    }

    @Override
    public final ArrayList getAccounts2() {
        return accounts;
    }

    @Override
    public final void onDismiss() {
        BaseFragmentActivity.dismissAlert();
        // Clearing the OnTouchView flag lets the subclass's onClick accept the next click.
        OnTouchView.setTouched(false);
    }

    public final Double getTransferAmount(){
        // A null shared amount reads as 0.0; otherwise its double value is returned, so an amount
        // of 2500 gives 2500.0.
        return TransferFragment.getInstance().amount == null ? 0.0 : TransferFragment.getInstance().amount.doubleValue();
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public final void setAccounts(ArrayList accounts) { this.accounts = accounts; }
}
