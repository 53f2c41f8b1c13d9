/*
 * Holds a ticket's primary and secondary click listeners, which TransferViewModel's ticket
 * builders assign directly through TicketHelper.ticketViewModel.
 */
package tns.bcr.banca.movil.viewmodel.main.ticket;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TicketViewModel extends AndroidViewModel {
    public View.OnClickListener onPrimaryClickListener;
    public View.OnClickListener onSecondaryClickListener;

    public TicketViewModel(@NonNull Application application) {
        super(application);
    }
}
