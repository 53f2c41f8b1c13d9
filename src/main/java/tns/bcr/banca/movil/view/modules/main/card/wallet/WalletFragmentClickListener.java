/*
 * Dispatches clicks on the wallet screen by mode, acting partly on the given fragment and partly
 * on the WalletFragment.getInstance() singleton. Mode 0 starts an asynchronous removal of the
 * selected card. Modes 1 and 3 dismiss, mode 2 sets activation as the wallet action and mode 4
 * repeats the last slider action. Any other value passes the click to the fragment's own onClick.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.WalletActionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.VCSHelper;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

// Click actions of the wallet screen, selected by mode.
public final class WalletFragmentClickListener implements View.OnClickListener {
    public final WalletFragment fragment;
    public final int mode;

    public WalletFragmentClickListener(WalletFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                WalletFragment fragment = this.fragment;
                fragment.hideKeyboard();
                // Submit is disabled before the asynchronous removal starts, so it cannot be
                // pressed again while the request is pending. Nothing here enables it again.
                fragment.disableSubmitButton();
                // The card is read from the singleton's live data. If that holds no value,
                // getCardId throws NullPointerException.
                WalletCardModel walletCardModel = WalletFragment.getInstance().getWalletCardLiveData().getValue();
                CardBaseFragment cardBaseFragment = WalletFragment.getInstance();
                Long cardId = walletCardModel.getCardId();
                String number = walletCardModel.getNumber();
                // The view model is created lazily on the singleton, from the current activity,
                // only when none exists yet.
                if (cardBaseFragment.walletViewModel == null) {
                    cardBaseFragment.walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
                }
                // removeCard runs on a new thread, and WalletRemoveCardObserver receives the result on the
                // main thread.
                VCSHelper.removeCard(cardId, number).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WalletRemoveCardObserver(fragment));
                return;
            case 1:
                WalletFragment fragment2 = this.fragment;
                fragment2.onDismiss();
                fragment2.hideLoading();
                return;
            case 2:
                BaseFragmentActivity fragment3 = this.fragment;
                // Clears the saved wallet status, then sets ACTIVATE as the wallet action on the
                // singleton.
                WalletFragment.getInstance().removeWalletStatusPreference();
                fragment3.hideKeyboard();
                WalletFragment.getInstance().setWalletAction(WalletActionEnum.ACTIVATE);
                return;
            case 3:
                this.fragment.onDismiss();
                return;
            case 4:
                WalletFragment walletFragment = this.fragment;
                // Passes lastMenu back in, so the slider action chosen last runs again.
                walletFragment.onSliderAction(walletFragment.lastMenu);
                return;
            default:
                this.fragment.onClick(v);
                return;
        }
    }
}
