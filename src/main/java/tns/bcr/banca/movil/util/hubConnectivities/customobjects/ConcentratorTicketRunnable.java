/*
 * Runnable that runs one of the fragment's ticket-saving routines, chosen by an action type fixed
 * at construction.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

public final class ConcentratorTicketRunnable implements Runnable {

    public final int actionType;
    public final ConcentratorTicketFragment fragment;

    public ConcentratorTicketRunnable (ConcentratorTicketFragment concentratorTicketFragment, int i) {
        this.actionType = i;
        this.fragment = concentratorTicketFragment;
    }

    @Override
    public final void run() {
        // 0 calls saveTicket and 1 calls saveTicketApi30. Any other value, negatives included,
        // calls saveTicketImage.
        switch (this.actionType) {
            case 0:
                ConcentratorTicketFragment.saveTicket(this.fragment);
                return;
            case 1:
                ConcentratorTicketFragment.saveTicketApi30(this.fragment);
                return;
            default:
                ConcentratorTicketFragment.saveTicketImage(this.fragment);
        }
    }
}
