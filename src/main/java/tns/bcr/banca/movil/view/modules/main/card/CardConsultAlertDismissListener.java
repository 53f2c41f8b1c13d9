/*
 * Maps each alert dismissal on the card consult screen to a follow-up chosen by mode. Most modes
 * do one of three things: close dialogs, clear the active card and loading state, or flag cards
 * for refresh and go to the main cards screen. Mode 12 rebuilds the consult screen from the static
 * refresh flags on CardBaseFragment, and mode 13 defers to CardConsultFragment.dismissFromCard.
 * Unknown modes close dialogs and go to the main cards screen.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CardConsultAlertDismissListener implements AlertView, Serializable {

    public final int mode;
    public final CardConsultFragment fragment;

    public CardConsultAlertDismissListener(CardConsultFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (mode) {
            case 0:
                fragment.openFragment(new MainCardsFragment());
                break;
            case 1:
                BaseFragmentActivity.dismissDialogs();
                break;
            case 2:
                BaseFragmentActivity.dismissDialogs();
                // firstLoad is cleared on the shared consult instance before that instance
                // replaces the current fragment; mode 12 sets it to true instead when the view is
                // not ready.
                CardConsultFragment.getConsultInstance().firstLoad = false;
                BCRMovil.instance.currentFragment.replaceFragment(CardConsultFragment.getInstance());
                break;
            case 3:
                fragment.goBack();
                break;
            case 4:
                // Posts null as the active card on the fragment's LiveData, then closes dialogs
                // and hides the loading indicator; mode 8 does the same.
                fragment.getActiveCardLiveData().setValue(null);
                BaseFragmentActivity.dismissDialogs();
                fragment.hideLoading();
                break;
            case 5:
                // Modes 5, 6, 7, 10 and 11 run the same steps; CardConsultResponseObserver uses 5
                // and 7 after a failed card request.
                CardBaseFragment.cardsRefreshPending = true;
                fragment.openFragment(new MainCardsFragment());
                break;
            case 6:
                CardBaseFragment.cardsRefreshPending = true;
                fragment.openFragment(new MainCardsFragment());
                break;
            case 7:
                CardBaseFragment.cardsRefreshPending = true;
                fragment.openFragment(new MainCardsFragment());
                break;
            case 8:
                fragment.getActiveCardLiveData().setValue(null);
                BaseFragmentActivity.dismissDialogs();
                fragment.hideLoading();
                break;
            case 9:
                BaseFragmentActivity.dismissDialogs();
                break;
            case 10:
                CardBaseFragment.cardsRefreshPending = true;
                fragment.openFragment(new MainCardsFragment());
                break;
            case 11:
                CardBaseFragment.cardsRefreshPending = true;
                fragment.openFragment(new MainCardsFragment());
                break;
            case 12:
                BaseFragmentActivity.dismissDialogs();
                // The reload picks one source by priority: credit cards if cardsRefreshPending is
                // set, else debit cards if servicesRefreshPending is set, else the slider is
                // rebuilt from the cached service card list. With both flags true, for example,
                // only loadCreditCards runs.
                if (fragment.isViewReady()) {
                    fragment.resetCardState();
                    if (CardBaseFragment.cardsRefreshPending) {
                        fragment.loadCreditCards(BCRMovil.instance.user);
                    } else if (CardBaseFragment.servicesRefreshPending) {
                        fragment.loadDebitCards(BCRMovil.instance.user);
                    } else {
                        fragment.setupCardSlider(CardBaseFragment.getServiceCardList());
                    }
                    BCRMovil.instance.currentFragment.replaceFragment(CardConsultFragment.getInstance());
                } else {
                    CardConsultFragment.getConsultInstance().firstLoad = true;
                    fragment.resetCardState();
                    BCRMovil.instance.currentFragment.openFragment(CardConsultFragment.getInstance());
                }
                break;
            case 13:
                CardConsultFragment.dismissFromCard(fragment);
                break;
            default:
                BaseFragmentActivity.dismissDialogs();
                fragment.openFragment(new MainCardsFragment());
                break;
        }
    }
}
