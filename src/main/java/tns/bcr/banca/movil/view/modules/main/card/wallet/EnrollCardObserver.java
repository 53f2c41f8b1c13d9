/*
 * Receives the result of the VCS card request in the PIN definition chain. It works out the
 * numeric card ID, then asks for VCS confirmation of that card and passes the outcome to
 * AcceptTermsObserver. Any failure refreshes the fragment, logs a failed enrollment and shows the
 * error message.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

class EnrollCardObserver implements CompletableObserver {
    public final WalletPINFragment fragment;

    public EnrollCardObserver(WalletPINFragment walletPINFragment) {
        fragment = walletPINFragment;
    }

    public void onSubscribe(Disposable disposable) {
        Log.i(fragment.TAG, " enrollmentCard onSubscribe");
        BCRMovil.instance.currentActivity.showLoader();
    }

    public void onComplete() {

        WalletCardModel selectedCard = CardFragment.getInstance().getSelectedCardLiveData().getValue();
        String cardID;

        // VISA cards are matched by their last four digits in the wallet view model, and any other
        // franchise takes the ID stored in the fragment's bitacoraResult. The comparison ignores
        // case, so "visa" also takes the first branch.
        if (selectedCard.getFranchise().equalsIgnoreCase("VISA")) {
            cardID = WalletViewModel.findCardIdByLast4(selectedCard.getPanLastFour());
        }else{
            cardID = (String) fragment.walletViewModel.bitacoraResult.getValue();
        }

        // parseLong throws NumberFormatException when the ID is null or not numeric; that case is
        // reported through onError.
        Long longCardId;
        try {
            longCardId = Long.parseLong(cardID);
        } catch (NumberFormatException e) {
            // Calling onError directly reuses its refresh, log and alert steps, and the return
            // keeps confirmation from being requested.
            onError(e);
            return;
        }

        String consoleLog = "CardNumber: " + selectedCard.getPanLastFour() + ", Brand: " + selectedCard.getFranchise() + ", CardID: " + longCardId;
        Log.i(fragment.TAG, consoleLog);


        CardFragment.getInstance().getVcsConfirmation(longCardId
                , selectedCard.getNumber())
                .subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AcceptTermsObserver(fragment));

    }

    public void onError(Throwable e) {
        fragment.refreshUi();
        // The raw exception message is both logged and shown to the user.
        String message = e.getMessage();
        WalletRepository.getInstance().logCardEnrollment(e.getMessage(), false);
        CardFragment.getInstance().showAlert(AlertTypeEnum.ERROR, message, new WalletReleaseDismissListener(this, 4));
    }
}
