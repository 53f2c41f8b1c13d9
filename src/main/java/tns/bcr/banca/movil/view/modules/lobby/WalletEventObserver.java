package tns.bcr.banca.movil.view.modules.lobby;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.model.WalletEventModel;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

/**
 * Refreshes the wallet status whenever a wallet event is emitted.
 */
public final class WalletEventObserver implements Observer
{
    /**
     * Handles wallet events.
     *
     * @param o emitted wallet event/model
     */
    @Override
    public final void onChanged (Object o)
    {
        // The event contents are never used. Any emission, including null, triggers a fresh wallet
        // status fetch.
        WalletEventModel walletResponse = (WalletEventModel) o;
        LobbyActivity lobbyActivity = LobbyActivity.getInstance();
        lobbyActivity.getWalletViewModel().fetchWalletStatus();
    }
}
