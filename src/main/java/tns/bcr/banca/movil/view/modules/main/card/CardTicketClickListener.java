/*
 * Handles a click on the ticket view. It hides the ticket, logs an API-call event, shows progress
 * and, when a network is available, fetches the IP address. The IP then goes to a
 * CardConsultResponseObserver in mode 2, which requests the cards for the current user.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.view.View;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.TicketHelper;

public final class CardTicketClickListener implements View.OnClickListener {

    public final CardBaseFragment fragment;
    public final TicketHelper ticketHelper;

    public CardTicketClickListener(CardBaseFragment fragment, TicketHelper ticketHelper) {
        this.fragment = fragment;
        this.ticketHelper = ticketHelper;
    }

    @Override
    public final void onClick(View v) {
        ticketHelper.visible = false;
        UserModel user = BCRMovil.instance.user;
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        fragment.showProgress();
        HelperRepository.getInstance();
        // Without a network, the method ends after logging and showing progress, and no request is
        // made.
        if (HelperRepository.hasNetwork()) {
            // The observer is bound to the current activity's lifecycle, so LiveData delivers the
            // IP only while that activity is at least started.
            HelperRepository.getInstance().fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity, new CardConsultResponseObserver(fragment, user, 2));
        }
    }
}
