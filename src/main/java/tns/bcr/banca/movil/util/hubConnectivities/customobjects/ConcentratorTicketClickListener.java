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
        // Only 0 runs the right-mid action. Every other value, including negatives, falls through
        // to the left action.
        switch (this.actionType) {
            case 0:
                ConcentratorTicketFragment.invokeRightMidAction(this.fragment, view);
                return;
            default:
                ConcentratorTicketFragment.invokeLeftAction(this.fragment, view);
                return;
        }
    }
}
