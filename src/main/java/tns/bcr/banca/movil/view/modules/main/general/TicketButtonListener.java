/*
 * Click handler for the two buttons of a ticket screen. It reads its listeners from
 * fragment.ticketHelper.ticketViewModel when the click happens, not when it is built. Option 0
 * uses the primary listener and any other value uses the secondary. When the chosen listener is
 * set, MainActivity's background is reverted before the click is passed on. When it is null, the
 * click does nothing at all, and the background stays as it is.
 */
package tns.bcr.banca.movil.view.modules.main.general;

import android.view.View;

import tns.bcr.banca.movil.view.modules.MainActivity;

public final class TicketButtonListener implements View.OnClickListener {

    public final int option;
    public final TicketFragment fragment;

    public TicketButtonListener(TicketFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
                if (fragment.ticketHelper.ticketViewModel.onPrimaryClickListener != null) {
                    MainActivity.getInstance().revertBackground();
                    fragment.ticketHelper.ticketViewModel.onPrimaryClickListener.onClick(view);
                }
                break;
            default:
                if (fragment.ticketHelper.ticketViewModel.onSecondaryClickListener != null) {
                    MainActivity.getInstance().revertBackground();
                    fragment.ticketHelper.ticketViewModel.onSecondaryClickListener.onClick(view);
                }
                break;
        }
    }
}
