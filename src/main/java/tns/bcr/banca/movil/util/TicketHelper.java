/*
 * Holds the display fields of one ticket, a visibility flag that starts as true and a position
 * that starts at 0.
 */
package tns.bcr.banca.movil.util;

import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.viewmodel.main.ticket.TicketViewModel;

public class TicketHelper implements Serializable {
    /**
     * The view model is resolved at construction from BCRMovil's current activity, so a
     * TicketHelper can be built only while that activity is set.
     */
    public final TicketViewModel ticketViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(TicketViewModel.class);

    public ArrayList details;
    public ArrayList entries;

    public String ticketDate;
    public String ticketNumber;
    public String ticketAccount;
    public String ticketAmount;
    public String ticketReference;
    public boolean visible = true;

    public int position = 0;
}
