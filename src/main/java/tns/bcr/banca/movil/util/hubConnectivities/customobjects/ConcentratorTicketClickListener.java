package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.view.View;

/**
 * Routes a click to one of the fragment's actions, picked by actionType.
 */
public final class ConcentratorTicketClickListener implements View.OnClickListener {

    public final int actionType;
    public final ConcentratorTicketFragment fragment;

    public ConcentratorTicketClickListener (ConcentratorTicketFragment concentratorTicketFragment, int i) {
        this.actionType = i;
        this.fragment = concentratorTicketFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 (first button) runs the first action. Every other value, including negatives, falls through
        // to the second action.
        switch (this.actionType) {
            case 0:
                ConcentratorTicketFragment.onFirstActionClick(this.fragment, view);
                return;
            default:
                ConcentratorTicketFragment.onSecondActionClick(this.fragment, view);
                return;
        }
    }
}
