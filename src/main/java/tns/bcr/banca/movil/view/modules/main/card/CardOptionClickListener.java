/*
 * Routes clicks from card-screen views to an action chosen by the constructor's mode. Modes 0, 3
 * and any unlisted mode open the account list, mode 1 opens the system NFC settings, and mode 2
 * closes dialogs and releases the shared touch lock. Mode 4 requests a card's detail for the
 * pending card, or else the first listed card. It shows the detail at once when there is no
 * network, and otherwise waits for the IP address lookup and hands the result to
 * CardRequestObserver.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.content.Intent;
import android.view.View;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;

public final class CardOptionClickListener implements View.OnClickListener
{

    public final int mode;
    public final CardBaseFragment fragment;

    public CardOptionClickListener(CardBaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
            {
                BaseFragmentActivity activity = this.fragment;
                activity.openFragment(new AccountListFragment());
                return;
            }
            case 1:
            {
                CardBaseFragment fragment = this.fragment;
                // Both the fragment's dialogs and the activity-level ones are closed before
                // leaving for the screen opened by the standard android.settings.NFC_SETTINGS
                // action.
                fragment.dismissDialogs();
                BaseFragmentActivity.dismissDialogs();
                fragment.startActivity(new Intent("android.settings.NFC_SETTINGS"));
                return;
            }
            case 2:
                this.fragment.dismissDialogs();
                // Clearing the touched flag lets the next tap be handled, since
                // PaymentCardFragment.onClick ignores taps while the flag is set.
                OnTouchView.setTouched(false);
                return;
            case 3:
            {
                BaseFragmentActivity activity = this.fragment;
                activity.openFragment(new AccountListFragment());
                return;
            }
            case 4:
            {
                CardBaseFragment fragment = this.fragment;
                ServiceCardModel model;
                if (CardBaseFragment.getPendingCard() != null) {
                    model = CardBaseFragment.getPendingCard();
                } else {
                    // An empty card list makes get(0) throw outside the try block, so neither
                    // loading nor the detail is shown.
                    model = (ServiceCardModel) CardBaseFragment.getServiceCardList().get(0);
                }
                try {
                    FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
                    fragment.showLoading();
                    UserModel user = BCRMovil.instance.user;
                    if (!HelperRepository.hasNetwork()) {
                        // Without network the request is skipped and the detail is shown from the
                        // card already held.
                        fragment.dismissDialogs();
                        fragment.showCardDetail(model);

                    } else {
                        // The user is read before the request and handed to CardRequestObserver
                        // together with the fragment and the card.
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new CardRequestObserver(fragment, user, model));
                    }
                } catch (Exception e) {
                    // A failure while starting the request still ends in the card detail, after
                    // the loading dialog is closed and the exception is recorded.
                    fragment.dismissDialogs();
                    ExceptionManager.recordException(e);
                    fragment.showCardDetail(model);

                }
                return;
            }
            default:
            {
                BaseFragmentActivity activity = this.fragment;
                activity.openFragment(new AccountListFragment());
                return;
            }
        }
    }

}
