/*
 * Forwards card selections from both wallet card adapters to a card fragment. Mode 0 treats the
 * fragment as a WalletCardSelectionFragment, and any other mode treats it as a
 * WalletCardToActivateFragment.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.view.adapter.CardWalletAdapter;
import tns.bcr.banca.movil.view.adapter.WalletCardAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

public final class WalletCardSelectionListener implements WalletCardAdapter.WalletCardListener, CardWalletAdapter.CardListener {
    public final int mode;
    public final CardFragment fragment;

    @Override
    public final void onCardSelected(WalletCardModel card) {
        switch(mode) {
            case 0: {
                ((WalletCardSelectionFragment)fragment).onCardSelected(card);
                return;
            }
            // The fragment passed in must match the mode; a mismatch makes this cast throw
            // ClassCastException.
            default: {
                ((WalletCardToActivateFragment)fragment).onCardSelected(card);
            }
        }
    }

    public WalletCardSelectionListener(CardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
