package tns.bcr.banca.movil.view.modules.main.card.wallet;

import tns.bcr.banca.movil.model.enums.WalletMenuEnum;

/**
 * Deferred wallet menu change; kind 0 opens the active cards, any other kind returns
 * from the change-PIN screen to the add-wallet menu.
 */
public final class WalletMenuRunnable implements Runnable {
    /**
     * Kind decides how target is cast in run: a WalletRemoveCardObserver for kind 0, a
     * WalletChangePinFragment otherwise.
     */
    public final int kind;
    public final Object target;

    public WalletMenuRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((WalletRemoveCardObserver) this.target).fragment.hideLoading();
                WalletFragment.getInstance().setWalletMenu(WalletMenuEnum.ACTIVE_CARDS);
                return;
            default:
                {
                    WalletChangePinFragment target = (WalletChangePinFragment) this.target;
                    // The menu switches back before the change-PIN screen's loader is hidden.
                    WalletFragment.getInstance().onSliderAction(WalletMenuEnum.ADD_WALLET);
                    target.hideLoading();
                    return;
                }
        }
    }
}
