/*
 * Picks the next screen once the installed-card listing finishes. On subscribe it shows the PIN
 * fragment's loading indicator. On completion it reads the view model's cardStatus list and opens
 * card maintenance or the wallet menu. On error it hides loading. It reaches the fragment through
 * its parent WalletRequestPinObserver and through the static WalletRequestPinFragment.instance,
 * creating an instance when none is set.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

class InstalledCardsRouteObserver implements CompletableObserver {
    public final WalletRequestPinObserver parent;

    public InstalledCardsRouteObserver(WalletRequestPinObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if(WalletRequestPinFragment.instance == null) {
            WalletRequestPinFragment.instance = new WalletRequestPinFragment();
        }

        WalletRequestPinFragment.instance.showLoading();
    }

    @Override
    public final void onComplete() {
        // A null cardStatus value and an empty list both lead to CardMaintenanceFragment; for
        // example, a list holding two statuses opens MenuWalletFragment instead.
        if(this.parent.fragment.viewModel.cardStatus.getValue() == null || ((List) this.parent.fragment.viewModel.cardStatus.getValue()).size() <= 0) {
            if(WalletRequestPinFragment.instance == null) {
                WalletRequestPinFragment.instance = new WalletRequestPinFragment();
            }

            WalletRequestPinFragment.instance.openFragment(new CardMaintenanceFragment());
        } else {
            this.parent.fragment.openFragment(new MenuWalletFragment());
        }

    }

    @Override
    public final void onError(Throwable e) {
        this.parent.fragment.hideLoading();
    }
}
