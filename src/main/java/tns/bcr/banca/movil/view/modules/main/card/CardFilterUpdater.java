/*
 * Runnable that hides the dialog background, derives a card filter from the shared static list
 * flags and applies it to the held CardConsultFragment.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;

public final class CardFilterUpdater implements Runnable {
  public final CardConsultFragment fragment;

  public CardFilterUpdater(CardConsultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    CardConsultFragment f = this.fragment;
    MainActivity.getInstance().hideDialogBackground();
    // firstListActive takes priority over secondListActive. Both true gives CREDIT, only the
    // second gives DEBIT, and neither gives VIRTUAL.
    if(CardBaseFragment.firstListActive) {
      f.filterType=CardConsultFragment.CardFilterType.CREDIT;
    }
    else {
      if(CardBaseFragment.secondListActive) {
        f.filterType=CardConsultFragment.CardFilterType.DEBIT;
      }
      else {
        f.filterType=CardConsultFragment.CardFilterType.VIRTUAL;
      }
    }
    // filterType is assigned before the CHANGE action is applied, with the fragment passed as its
    // own argument.
    f.performRestrictChange(ActionEnum.CHANGE, f, null);
  }

}
